/*
 * A letter count from a server answer; it has no setter.
 */
package com.talvebex.myletter.bean;

public class LetterCountBean {
    private int count;

    public int getCount() {
        return count;
    }
}
