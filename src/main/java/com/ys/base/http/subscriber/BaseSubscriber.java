/*
 * Base observer for requests that return a BaseBean<T> envelope, giving subclasses a set of
 * callbacks to fill in. On start it hands itself, as a Disposable, to onResponseDisposable so
 * callers can hold and dispose the request. onError sends every throwable except ApiException to
 * showNetWorkErrorDialog and then always calls onErrors. Subclasses turn onNext and onComplete
 * into onResponse and onFailure style callbacks, while the optional hooks do nothing by default.
 */
package com.ys.base.http.subscriber;

import android.content.Context;

import com.lxj.xpopup.impl.ConfirmPopupView;
import com.ys.base.http.bean.BaseBean;

import io.reactivex.disposables.Disposable;
import io.reactivex.observers.DisposableObserver;

import java.lang.ref.WeakReference;
import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import javax.net.ssl.SSLHandshakeException;

import org.apache.http.conn.ConnectTimeoutException;

import retrofit2.HttpException;

public abstract class BaseSubscriber<T> extends DisposableObserver<BaseBean<T>> {
    /**
     * Set only by the Context constructor; it stays null when the no-argument constructor or a
     * null context is used.
     */
    public WeakReference<Context> contextWeakReference;
    private ConfirmPopupView confirmPopupView;

    public BaseSubscriber() {

    }

    @Override
    protected void onStart() {
        onResponseDisposable(BaseSubscriber.this);
    }

    /**
     * 请求开始时回调当前订阅
     */
    public void onResponseDisposable(Disposable disposable) {
    }

    /**
     * 请求出错时回调
     *
     * @param e 异常
     */
    public abstract void onErrors(Throwable e);

    /**
     * 请求失败,返回错误信息
     *
     * @param error msg
     */
    public abstract void onFailure(String error);

    /**
     * 请求失败,返回错误信息和状态码
     *
     * @param error       msg
     * @param FailureCode code
     */
    public void onFailureCode(String error, int FailureCode) {
    }

    /**
     * 请求失败且带有数据时回调
     *
     * @param error       msg
     * @param FailureCode code
     * @param data        T
     */
    public void onFailureDataCode(String error, int FailureCode, T data) {
    }

    /**
     * 请求成功
     *
     * @param t data
     */
    public abstract void onResponse(T t);

    /**
     * 请求成功,带状态码和信息
     *
     * @param t       data
     * @param code    state
     * @param message msg
     */
    public void onResponseCode(T t, int code, String message) {
    }

    /**
     * 请求成功,带完整返回体
     *
     * @param t       data
     * @param code    state
     * @param message msg
     */
    public void onResponseDataCode(final BaseBean<T> t, int code, String message) {
    }

    /**
     * 请求完成时调用
     */
    public void onResponseComplete() {
    }

    public BaseSubscriber(Context context) {
        if (context != null) {
            contextWeakReference = new WeakReference<>(context);
        }
    }

    @Override
    public void onError(Throwable e) {
        // Every branch makes the same dialog call, and only ApiException skips it: an
        // UnknownHostException shows the dialog, an ApiException does not, and onErrors runs
        // afterwards in both cases.
        if (e instanceof ConnectException) {
            showNetWorkErrorDialog();
        } else if (e instanceof SSLHandshakeException) {
            showNetWorkErrorDialog();
        } else if (e instanceof ConnectTimeoutException) {
            showNetWorkErrorDialog();
        } else if (e instanceof SocketTimeoutException) {
            showNetWorkErrorDialog();
        } else if (e instanceof UnknownHostException) {
            //没有网络数据
            showNetWorkErrorDialog();
        } else if (e instanceof HttpException) {
            showNetWorkErrorDialog();
        } else if (!(e instanceof ApiException)) {
            //其他不常见的异常,自定义的ApiException除外
            showNetWorkErrorDialog();
        }
        onErrors(e);
    }


    /**
     * Empty here; override it to show the network error UI.
     */
    public void showNetWorkErrorDialog() {
    }

    /**
     * Does nothing, so subclasses that call super.onNext get no side effect; the envelope handling
     * lives in the subclasses.
     */
    @Override
    public void onNext(BaseBean<T> tBaseBean) {

    }

    @Override
    public void onComplete() {

    }

}
