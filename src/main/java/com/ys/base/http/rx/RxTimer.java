/*
 * Wraps RxJava timers that deliver ticks to an RxAction on the Android main thread. All three
 * starters write their subscription into the single mDisposable field, so starting a new timer
 * replaces the handle and cancel() then stops only the most recent one, while earlier timers keep
 * running. The one-shot and counted timers dispose themselves on completion only while their own
 * subscription is still the one held, which keeps a finished older timer from cancelling a newer
 * one.
 */
package com.ys.base.http.rx;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

public class RxTimer {

    /**
     * Handle of the most recently started timer, and the only one cancel() can reach.
     */
    private Disposable mDisposable;

    /**
     * 倒计时
     *
     * @param milliseconds 毫秒
     * @param next         回调
     */
    public void timer(long milliseconds, final RxAction next) {
        // Emits 0 once after the delay, on the main thread. Completion disposes via cancel() while
        // this timer is still the one held.
        Observable.timer(milliseconds, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Long>() {
                    private Disposable own;

                    @Override
                    public void onSubscribe(Disposable d) {
                        mDisposable = own = d;
                    }

                    @Override
                    public void onNext(Long number) {
                        // A null action is allowed; the tick is then consumed with no effect.
                        if (next != null) {
                            next.action(number);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (mDisposable == own) cancel();
                    }

                    @Override
                    public void onComplete() {
                        if (mDisposable == own) cancel();
                    }
                });
    }

    /**
     * 轮询
     *
     * @param milliseconds 毫秒
     * @param next         回调
     */
    public void interval(long milliseconds, final RxAction next) {
        // Ticks 0, 1, 2… one period apart, the first after one period; it never completes and
        // errors are ignored, so only cancel() stops it, and only while no later timer has
        // replaced mDisposable.
        Observable.interval(milliseconds, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Long>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mDisposable = d;
                    }

                    @Override
                    public void onNext(Long number) {
                        if (next != null) {
                            next.action(number);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * 轮询 n次后停止,回调剩余次数
     *
     * @param count   轮询次数
     * @param start   首次延迟,秒
     * @param seconds 间隔,秒
     * @param next    回调
     */
    public void interval(int count, int start, int seconds, final RxAction next) {
        // take(count+1) lets count+1 ticks through, and mapping each index to count - index turns
        // them into remaining counts: with count 3 the callback gets 3, 2, 1, 0, the first after
        // start seconds and the rest seconds apart.
        Observable.interval(start, seconds, TimeUnit.SECONDS).take(count+1).map(aLong -> {
            return count - aLong;
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Long>() {
                    private Disposable own;

                    @Override
                    public void onSubscribe(Disposable d) {
                        mDisposable = own = d;
                    }

                    @Override
                    public void onNext(Long number) {
                        if (next != null) {
                            next.action(number);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {
                        if (mDisposable == own) cancel();
                    }
                });
    }

    /**
     * 取消订阅
     */
    public void cancel() {
        // Does nothing when no timer was started or the held one is already disposed.
        if (mDisposable != null && !mDisposable.isDisposed())
            mDisposable.dispose();
    }

    /**
     * Receives the tick value: 0 for timer(), the tick index for the fixed interval, and the
     * remaining count for the counted interval.
     */
    public interface RxAction {
        void action(long number);
    }
}
