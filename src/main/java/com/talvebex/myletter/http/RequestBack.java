package com.talvebex.myletter.http;

/**
 * Callback that receives either the decoded data or an error message for one request.
 */
public interface RequestBack <T> {

    void success(T data);

    void error(String msg);
}
