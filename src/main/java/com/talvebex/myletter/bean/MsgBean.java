/*
 * The message string of a server answer; the tests wait for it to be non-null.
 */
package com.talvebex.myletter.bean;

public class MsgBean {
    private String msg;

    public String getMsg() {
        return msg;
    }
}
