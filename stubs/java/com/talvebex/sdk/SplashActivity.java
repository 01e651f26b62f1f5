package com.talvebex.sdk;

import android.app.Activity;
import android.content.Intent;
import android.widget.FrameLayout;

import com.talvebex.utils.CsjId;

/**
 * Stand-in for the ad SDK's splash ad (not served): shows no ad, opens the main activity set on
 * CsjId and closes the launching one, as the splash does once its ad ends.
 */
public class SplashActivity {

    public void Splash(Activity activity, FrameLayout container, Activity launcher) {
        activity.startActivity(new Intent(activity, CsjId.newCsjId().getMain()));
        launcher.finish();
    }
}
