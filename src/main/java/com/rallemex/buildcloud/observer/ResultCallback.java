/*
 * Outcome contract that LoadingObserver drives: a success value, a mapped failure, or a
 * cancellation when its loading dialog is dismissed.
 */
package com.rallemex.buildcloud.observer;

public interface ResultCallback<T> {
    /**
     * 请求成功
     */
    void onSuccess(T t);

    /**
     * 请求失败
     */
    void onFailure(Throwable e);

    /**
     * 取消加载
     */
    void onCancel();
}
