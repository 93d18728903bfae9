/*
 * Shared ObservableTransformer that adds delayed retry, subscribes and unsubscribes on the io
 * scheduler, and delivers results on the Android main thread.
 */
package com.rallemex.buildcloud.observer;

import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;

import com.rallemex.buildcloud.error.RetryWithDelay;

/**
 * 描述：
 * 统一处理请求：失败重试、切换订阅线程，结果在主线程呈现
 * <p>
 */

public class RxSchedulers {

    public static <T> ObservableTransformer<T, T> applySchedulers() {
        // A new RetryWithDelay is created each time the transformer is applied, so every request
        // chain gets its own retry count.
        return upstream -> upstream
                .retryWhen(new RetryWithDelay())//请求失败重连
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .unsubscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());//观察结果在主线程
    }
}
