package com.bigkoo.pickerview.listener;

import android.view.View;

import java.util.Date;

/** Stand-in for the picker library's callback (not served). */
public interface OnTimeSelectListener {
    void onTimeSelect(Date date, View v);
}
