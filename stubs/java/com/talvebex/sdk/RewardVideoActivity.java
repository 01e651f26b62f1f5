package com.talvebex.sdk;

import android.app.Activity;
import android.content.Context;

/** Stand-in for the ad SDK's reward video (not served): shows no ad. */
public class RewardVideoActivity {

    public RewardVideoActivity(Context context, Activity activity) {
    }
}
