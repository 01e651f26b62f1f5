/*
 * Unlike the library's wheel picker, show opens platform dialogs one after the other on a Calendar
 * seeded with now. Without hours, the picked date keeps the current time of day.
 */
package com.bigkoo.pickerview.view;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.Context;
import android.widget.DatePicker;
import android.widget.TimePicker;

import com.bigkoo.pickerview.listener.OnTimeSelectListener;

import java.util.Calendar;

/**
 * Stand-in for the picker library's time picker (not served): the platform date picker, then the
 * time picker when hours are asked for, calling back with the chosen Date.
 */
public class TimePickerView {

    private final Context context;
    private final OnTimeSelectListener listener;
    private final boolean withTime;

    public TimePickerView(Context context, OnTimeSelectListener listener, boolean withTime) {
        this.context = context;
        this.listener = listener;
        this.withTime = withTime;
    }

    public void show() {
        final Calendar calendar = Calendar.getInstance();
        new DatePickerDialog(context, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(final DatePicker datePicker, int year, int month, int day) {
                calendar.set(year, month, day);
                if (!withTime) {
                    listener.onTimeSelect(calendar.getTime(), datePicker);
                    return;
                }
                new TimePickerDialog(context, new TimePickerDialog.OnTimeSetListener() {
                    @Override
                    public void onTimeSet(TimePicker timePicker, int hour, int minute) {
                        calendar.set(Calendar.HOUR_OF_DAY, hour);
                        calendar.set(Calendar.MINUTE, minute);
                        // Seconds are always 0 here, whatever the type array asks for.
                        calendar.set(Calendar.SECOND, 0);
                        listener.onTimeSelect(calendar.getTime(), timePicker);
                    }
                }, calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE), true).show();
            }
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)).show();
    }
}
