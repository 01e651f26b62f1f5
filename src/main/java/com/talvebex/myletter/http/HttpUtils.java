/*
 * Entry point through which the app calls the server. Each public request method fetches an
 * ApiService from HttpManager, builds that endpoint's Observable and hands it to post. post runs
 * the call on an IO thread, delivers the result on the main thread and turns the BaseJson envelope
 * into one RequestBack call: success with the data, or error with a message. The select methods
 * return post's Disposable to the caller, while sendEmail, letterLogin and writeLetters ignore it.
 * postWeb is the same pipeline for replies that have no envelope.
 */
package com.talvebex.myletter.http;

import android.util.Log;
import android.widget.Toast;

import com.google.gson.GsonBuilder;
import com.talvebex.myletter.MyApplication;
import com.talvebex.myletter.bean.LetterCountBean;
import com.talvebex.myletter.bean.LoginBean;
import com.talvebex.myletter.bean.MsgBean;
import com.talvebex.myletter.bean.PublicLetterBean;
import com.orhanobut.logger.Logger;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.json.JSONObject;

public class HttpUtils {

    /**
     * 发送验证码邮件
     *
     * @param emailName
     * @param back
     */
    public static void sendEmail(String emailName, final RequestBack<MsgBean> back) {
        // The request is only built here; it is sent when post subscribes to the Observable.
        ApiService service = HttpManager.getInstance().getApiService(ApiService.class);
        Observable<BaseJson<MsgBean>> observable = service.sendEmail(emailName);
        HttpUtils.post(observable, back);
    }

    /**
     * 使用邮箱验证码登录
     *
     * @param emailName
     * @param code
     * @param back
     */
    public static void letterLogin(String emailName, String code, final RequestBack<LoginBean> back) {
        ApiService service = HttpManager.getInstance().getApiService(ApiService.class);
        Observable<BaseJson<LoginBean>> observable = service.letterLogin(emailName, code);
        HttpUtils.post(observable, back);
    }

    /**
     * params supplies the named parts and partList the file parts of the multipart body sent to
     * letter/writeLetters.
     */
    public static void writeLetters(Map<String, RequestBody> params, List<MultipartBody.Part> partList, final RequestBack<MsgBean> back) {
        ApiService service = HttpManager.getInstance().getApiService(ApiService.class);
        Observable<BaseJson<MsgBean>> observable = service.writeLetters(params, partList);
        Log.e("www", "writeLetters: --------------->\n" + params.toString());
        HttpUtils.post(observable, back);
    }

    public static Disposable selectFutureMailbox(String userId, int page, int pagesize, String is, final RequestBack<PublicLetterBean> back) {
        ApiService service = HttpManager.getInstance().getApiService(ApiService.class);
        Observable<BaseJson<PublicLetterBean>> observable = service.selectFutureMailbox(userId, page, pagesize, is);
        Log.e("www", "writeLetters: --------------->\n" + userId);
        return HttpUtils.post(observable, back);
    }

    public static Disposable selectPublicLetter(int page, int pagesize, final RequestBack<PublicLetterBean> back) {
        ApiService service = HttpManager.getInstance().getApiService(ApiService.class);
        Observable<BaseJson<PublicLetterBean>> observable = service.selectPublicLetter(page, pagesize);
        return HttpUtils.post(observable, back);
    }

    public static Disposable selectUserEncourage(String userId, int page, int pagesize, final RequestBack<PublicLetterBean> back) {
        ApiService service = HttpManager.getInstance().getApiService(ApiService.class);
        Observable<BaseJson<PublicLetterBean>> observable = service.selectUserEncourage(userId, page, pagesize);
        return HttpUtils.post(observable, back);
    }

    /**
     * Follows the same pattern as the other select methods; the caller keeps the returned
     * Disposable, as HomeFragment does by adding it to its disposables.
     */
    public static Disposable selectUserCountLetter(String userId, String is,final RequestBack<LetterCountBean>back){
        ApiService service = HttpManager.getInstance().getApiService(ApiService.class);
        Observable<BaseJson<LetterCountBean>> observable =service.selectUserCountLetter(userId,is);
        return HttpUtils.post(observable,back);
    }


    /**
     * 构建body
     *
     * @param object
     * @return
     */
    private static RequestBody getRequestBody(JSONObject object) {
        // Serializes the JSONObject to text and marks it as application/json for a request body.
        return RequestBody.create(MediaType.parse("application/json"), object.toString());
    }

    /** The returned handle lets a screen cancel the request and drop its answer once it closes. */
    public static <T> Disposable post(final Observable<BaseJson<T>> observable, final RequestBack<T> requestBack) {
        // subscribeOn moves the network call to an IO thread, and observeOn brings every callback
        // below back to the main thread, so RequestBack implementations may update views directly.
        return observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableObserver<BaseJson<T>>() {
                    @Override
                    public void onNext(BaseJson<T> t) {
                        // The whole envelope is pretty-printed to the log before its code is
                        // checked, so failed replies are logged too.
                        Logger.json(new GsonBuilder().setPrettyPrinting().disableHtmlEscaping().create().toJson(t));//would produce nice json output
                        // Only a code of exactly 20000 counts as success; any other code, even on
                        // a normal HTTP reply, sends the envelope's message to error and the data
                        // is dropped.
                        if (t.getCode() == 20000) {
                            Log.e("服务端返回", "onNext: ------>" + t.getData());
                            requestBack.success(t.getData());
                        } else {
                            requestBack.error(t.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        Logger.e("onError" + e.getLocalizedMessage());
                        e.printStackTrace();
                        Log.e("debug", "=========onError:====== " + Log.getStackTraceString(e));
                        // Transport and parsing failures land here. With no connection the user
                        // gets a toast and the callback an empty message; otherwise the callback
                        // gets the timeout text, whatever the real cause.
                        if (!NetUtils.isConnected(MyApplication.getInstance())) {
                            Toast.makeText(MyApplication.getInstance(), "网络错误", Toast.LENGTH_SHORT).show();
                            requestBack.error("");
                            return;
                        }
                        Log.e("错误", "onError: ---------------->" + e.getMessage());
                        requestBack.error("请求超时");
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Unlike post, there is no code check and nothing is returned: every emitted value goes
     * straight to success.
     */
    public static <T> void postWeb(final Observable<T> observable, final RequestBack<T> requestBack) {
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<T>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(T t) {
                        requestBack.success(t);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Log rejects a null message, and many exceptions carry none
                        Log.e("———————  错误  —————————", String.valueOf(e.getMessage()));
                        // Uses the same connectivity split as post, but the fallback message is
                        // the connection-timeout text instead.
                        if (!NetUtils.isConnected(MyApplication.getInstance())) {
                            Toast.makeText(MyApplication.getInstance(), "网络错误", Toast.LENGTH_SHORT).show();
                            requestBack.error("");
                            return;
                        }
                        requestBack.error("连接超时");
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
