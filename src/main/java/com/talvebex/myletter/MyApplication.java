/*
 * Stores the Application in a static field for getInstance, which returns null until onCreate
 * runs, and installs Logger's Android adapter once per process.
 */
package com.talvebex.myletter;

import android.app.Application;

import com.orhanobut.logger.AndroidLogAdapter;
import com.orhanobut.logger.Logger;

public class MyApplication extends Application {

    private static MyApplication instance;

    public static MyApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        Logger.addLogAdapter(new AndroidLogAdapter());
    }
}
