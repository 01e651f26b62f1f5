package com.talvebex.sdk;

import android.app.Activity;
import android.content.Context;

/** Stand-in for the ad SDK's full-screen and interstitial ad (not served): shows no ad. */
public class FullandInsert {

    public FullandInsert(Context context, String adId, Activity activity) {
    }
}
