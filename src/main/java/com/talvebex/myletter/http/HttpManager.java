/*
 * Supplies Retrofit API services from one shared OkHttp client, with Gson parsing and RxJava 2
 * return types. The singleton holds the client, which applies BaseInterceptor to every call with a
 * 15 s connect timeout and a 30 s read timeout. It also caches a Retrofit that is rebuilt whenever
 * Config.BASEURL differs from that Retrofit's base URL.
 */
package com.talvebex.myletter.http;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class HttpManager {

    private static final HttpManager INSTANCE = new HttpManager();

    private final OkHttpClient client = new OkHttpClient.Builder()
            .addInterceptor(new BaseInterceptor())
            .connectTimeout(15, TimeUnit.SECONDS)
            .readTimeout(30, TimeUnit.SECONDS)
            .build();

    public static HttpManager getInstance() {
        return INSTANCE;
    }

    private Retrofit retrofit;

    /** One Retrofit serves every request; it is built again only when Config.BASEURL changes. */
    public synchronized <T> T getApiService(Class<T> service) {
        // A plain string compare, so Config.BASEURL must be written in the form Retrofit reports,
        // ending in '/'; the tests switch between the loopback server and NO_SERVER this way.
        if (retrofit == null || !retrofit.baseUrl().toString().equals(Config.BASEURL)) {
            retrofit = new Retrofit.Builder()
                    .baseUrl(Config.BASEURL)
                    .client(client)
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .build();
        }
        return retrofit.create(service);
    }
}
