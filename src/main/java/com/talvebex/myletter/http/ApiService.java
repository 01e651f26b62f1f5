package com.talvebex.myletter.http;

import com.talvebex.myletter.bean.LetterCountBean;
import com.talvebex.myletter.bean.LoginBean;
import com.talvebex.myletter.bean.MsgBean;
import com.talvebex.myletter.bean.PublicLetterBean;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.PartMap;
import retrofit2.http.Query;

/**
 * Retrofit description of the server endpoints. Each method names a path relative to the base
 * address and returns an Observable of the server's BaseJson envelope, which performs the call
 * once subscribed, as HttpUtils does.
 */
public interface ApiService {

    /**
     * Passes emailName as a URL query parameter of a GET request.
     */
    @GET("user/sendEmail")
    Observable<BaseJson<MsgBean>> sendEmail(@Query("emailName") String emailName);

    /**
     * Sends emailName and code as form fields in the POST body rather than in the URL.
     */
    @FormUrlEncoded
    @POST("user/letterLogin")
    Observable<BaseJson<LoginBean>> letterLogin(@Field("emailName") String emailName, @Field("code") String code);

    /**
     * Multipart upload: each map entry becomes a named part, and each element of files is added as
     * its own part.
     */
    @Multipart
    @POST("letter/writeLetters")
    Observable<BaseJson<MsgBean>> writeLetters(@PartMap Map<String, RequestBody> body,@Part() List<MultipartBody.Part>files);

    @GET("letter/selectFutureMailbox")
    Observable<BaseJson<PublicLetterBean>> selectFutureMailbox(@Query("userId") String userId,@Query("page") int page,@Query("pagesize") int pagesize,@Query("is") String is);

    @GET("letter/selectPublicLetter")
    Observable<BaseJson<PublicLetterBean>> selectPublicLetter(@Query("page") int page,@Query("pagesize") int pagesize);

    @GET("letter/selectUserEncourage")
    Observable<BaseJson<PublicLetterBean>> selectUserEncourage(@Query("userId") String userId,@Query("page") int page,@Query("pagesize") int pagesize);

    @GET("letter/selectUserCountLetter")
    Observable<BaseJson<LetterCountBean>> selectUserCountLetter(@Query("userId") String userId,@Query("is") String is);

}
