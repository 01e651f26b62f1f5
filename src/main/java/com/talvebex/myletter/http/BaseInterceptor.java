/*
 * OkHttp interceptor that passes each request on unchanged and logs the reply: its URL, up to 1
 * MiB of body, the elapsed time in milliseconds and the headers.
 */
package com.talvebex.myletter.http;

import android.util.Log;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

public class BaseInterceptor implements Interceptor {


    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        long start = System.nanoTime();

        request.headers("baseurl");       //获取某个单独的请求头
        Response response = getResponse(chain, request);
        long end = System.nanoTime();
        // peekBody copies up to 1024*1024 bytes without consuming the body, so the caller can
        // still read the whole response.
        ResponseBody formatBody = response.peekBody(1024*1024);
        // Nanoseconds divided by 1e6 give milliseconds, so 250,000,000 ns is logged as 250.0ms.
        Log.d("---------返回结果--------", String.format("接收响应: [%s] %n返回json:【%s】 %.1fms%n%s",
                response.request().url(),
                formatBody.string(),
                (end - start) / 1e6d,
                response.headers()));

        return response;

    }

    private Response getResponse(Chain chain, Request request) throws IOException {
        Response response;
        try {
            response = chain.proceed(request);

        } catch (IOException e) {
            throw e;
        }
        return response;
    }
}
