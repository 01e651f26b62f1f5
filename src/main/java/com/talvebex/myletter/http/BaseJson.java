package com.talvebex.myletter.http;

/**
 * The server's answer: code 20000 is success, and data holds the result.
 */
public class BaseJson<T> {
    private int code;
    private String message;
    private T data;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public T getData() {
        return data;
    }
}
