/*
 * Retry policy for RxJava's retryWhen. Each upstream error is turned either into a one-second
 * timer, whose emission resubscribes the source, or into a final error. Retries happen only while
 * the network reports as available, and at most three times for the whole life of the instance,
 * since retryCount is never reset.
 */
package com.rallemex.buildcloud.error;

import com.rallemex.buildcloud.common.utils.common.ContextHolder;
import com.rallemex.buildcloud.common.utils.common.NetworkUtils;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Function;

import java.util.concurrent.TimeUnit;

/**
 * 请求失败时延迟重试
 */
public class RetryWithDelay implements Function<Observable<? extends Throwable>, Observable<?>> {

    //重试次数
    private int maxRetries = 3;
    //延迟
    private long retryDelay = 1000;
    //重试计数
    private int retryCount;

    @Override
    public Observable<?> apply(@NonNull Observable<? extends Throwable> errors) {
        return errors.flatMap(new Function<Throwable, ObservableSource<?>>() {
            @Override
            public ObservableSource<?> apply(@NonNull Throwable throwable) {
                //网络可用且未超过重试次数时，延迟一段时间后重新请求
                if (NetworkUtils.isNetworkAvailable(ContextHolder.getContext())
                        && ++retryCount <= maxRetries) {
                    // Reached only when the network is up and the incremented count is still
                    // within maxRetries. The increment sits after &&, so failures while offline do
                    // not use up retries. For example, the third failure raises the count to 3 and
                    // retries; the fourth raises it to 4 and falls through.
                    return Observable.timer(retryDelay, TimeUnit.MILLISECONDS);
                }
                // Emitting an error from the handler ends retryWhen, so the original throwable
                // reaches the subscriber's onError.
                return Observable.error(throwable);
            }
        });
    }
}
