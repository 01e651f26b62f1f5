/*
 * Template for the app's activities: onCreate sets the subclass's layout, binds ButterKnife views
 * to it, then calls init and initData in that order, so init can use bound views and wire
 * listeners before data loads.
 */
package com.talvebex.myletter.base;

import android.os.Bundle;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;

public abstract class BaseActivity extends AppCompatActivity {

    /**
     * Simple name of the runtime subclass, e.g. WelcomeActivity.
     */
    protected final String TAG = getClass().getSimpleName();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(setLayout());
        ButterKnife.bind(this);
        init();
        initData();
    }

    protected abstract int setLayout();

    protected abstract void init();

    protected abstract void initData();

    public void showShortToast(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    public void showLongToast(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_LONG).show();
    }
}
