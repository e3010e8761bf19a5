/*
 * Gives an Observable transformer that subscribes on the IO scheduler and delivers results on the
 * Android main thread; io_main returns the same transformer.
 */
package com.ys.base.http.rx;

import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * 线程切换: io 线程执行,主线程回调
 */
public class RxSchedulers {

    public static <T> ObservableTransformer<T, T> applySchedulers() {
        return upstream -> upstream.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public static <T> ObservableTransformer<T, T> io_main() {
        return applySchedulers();
    }
}
