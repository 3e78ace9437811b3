/*
 * Collects form fields from chained calls and POSTs them to BASE_URL on a new thread, then passes
 * the parsed reply to the callback on the main thread. Each getInstance call returns a fresh
 * object, so parameters never carry over between requests. postBASE_URL and build only return
 * this.
 */
package com.eltator.gamesdk.net.http;

import android.net.Uri;
import android.os.*;

import com.eltator.gamesdk.net.model.CommenHttpResult;
import com.google.gson.Gson;

import java.io.InputStreamReader;
import java.net.*;

/** 向 SDK 服务器提交表单，在主线程回调 */
public class TwHttpUtils {
    /** SDK 服务器的地址 */
    public static String BASE_URL = "http://127.0.0.1:8080/";
    private final Uri.Builder mParameters = new Uri.Builder();

    public static TwHttpUtils getInstance() { return new TwHttpUtils(); }

    public TwHttpUtils postBASE_URL() { return this; }

    public TwHttpUtils addDo(String action) { return addParams("do", action); }

    public TwHttpUtils addParams(String key, String value) {
        mParameters.appendQueryParameter(key, value);
        return this;
    }

    public TwHttpUtils build() { return this; }

    public <T extends CommenHttpResult> void execute(CallBackAdapter<T> callBack) {
        // Both values are captured before the thread starts, so a later change to BASE_URL does
        // not affect this request. addDo("x") then addParams("k", "a b") encodes to do=x&k=a%20b.
        // With no parameters the query is null, and the request ends as a null result.
        String url = BASE_URL, parameters = mParameters.build().getEncodedQuery();
        new Thread(() -> {
            T result = null;
            try {
                URLConnection connection = new URL(url).openConnection();
                // With output enabled, writing the body sends the request as a POST.
                connection.setDoOutput(true);
                connection.getOutputStream().write(parameters.getBytes("UTF-8"));
                // Any exception here, including a reply Gson cannot parse, leaves result null.
                result = new Gson().fromJson(new InputStreamReader(connection.getInputStream(), "UTF-8"), callBack.mClass);
            } catch (Exception e) {
                // 连接失败
            }
            T answer = result;
            // The final copy exists because the lambda cannot capture result, which is reassigned.
            new Handler(Looper.getMainLooper()).post(() -> callBack.onAnswer(answer, url, parameters));
        }).start();
    }
}
