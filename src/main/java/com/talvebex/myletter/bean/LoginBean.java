/*
 * Holds the data of a login reply: a user id kept in usreId and a message, each read and set
 * through plain accessors.
 */
package com.talvebex.myletter.bean;

public class LoginBean {
    private String usreId;
    private String msg;

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getUsreId() {
        return usreId;
    }

    public void setUsreId(String usreId) {
        this.usreId = usreId;
    }
}
