/*
 * Formats and parses dates in the device's default time zone, creating a fresh SimpleDateFormat on
 * every call so that no formatter is shared between threads.
 */
package com.talvebex.myletter.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class TimeUtils {

    /** Date and time, as sent for receivingTime. */
    public static String DateToString(Date date) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(date);
    }

    /** Date only. */
    public static String DateToString1(Date date) {
        return new SimpleDateFormat("yyyy-MM-dd").format(date);
    }

    public static Date getDateAfter(Date date, int days) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        // Days roll over months and years: 30 Jan plus 3 days is 2 Feb, and negative days go back.
        calendar.add(Calendar.DAY_OF_MONTH, days);
        return calendar.getTime();
    }

    /** Milliseconds of a date written by DateToString1. */
    public static long stringToLongTime(String date) {
        try {
            // Gives midnight local time of that day; parsing stops after the date, so "2030-01-01
            // 00:00:00" also gives midnight.
            return new SimpleDateFormat("yyyy-MM-dd").parse(date).getTime();
        } catch (ParseException e) {
            // Text that cannot be parsed becomes an unchecked exception that carries it.
            throw new IllegalArgumentException(date, e);
        }
    }

    /** The current time in milliseconds. */
    public static long getWebsiteDatetime() {
        return System.currentTimeMillis();
    }
}
