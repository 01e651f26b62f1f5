package com.talvebex.utils;

import android.content.Context;

/** Stand-in for the ad SDK's set-up (not served): there is no ad network to set up. */
public class TTAdManagerHolder {

    public static void init(Context context) {
    }
}
