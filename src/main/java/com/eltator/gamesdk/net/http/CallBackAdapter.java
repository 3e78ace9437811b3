/*
 * Base for request callbacks. TwHttpUtils parses the reply into mClass and calls onAnswer on the
 * main thread; onAnswer closes the loading dialog, then routes the reply to onNext or onErrorData.
 */
package com.eltator.gamesdk.net.http;

import com.eltator.gamesdk.net.model.CommenHttpResult;
import com.eltator.gamesdk.widget.TwLoadingDialog;

/** 请求回调：ret 为 1 交给 onNext，否则交给 onErrorData */
public abstract class CallBackAdapter<T extends CommenHttpResult> {
    final Class<T> mClass;

    public CallBackAdapter(Class<T> clazz) { mClass = clazz; }

    protected abstract void onNext(T t);

    protected abstract void onError(int ret, String msg);

    public void onErrorData(int ret, String msg, String url, String mParameters) { onError(ret, msg); }

    void onAnswer(T result, String url, String parameters) {
        TwLoadingDialog.closeDialog();
        // A null result means no reply could be read or parsed, reported as ret -1. Subclasses can
        // override onErrorData to use the url and parameters.
        if (result == null) {
            onErrorData(-1, "网络连接失败", url, parameters);
        } else if (result.ret == 1) {
            onNext(result);
        } else {
            onErrorData(result.ret, result.msg, url, parameters);
        }
    }
}
