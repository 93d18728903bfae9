/*
 * RxJava Observer that shows a LoadingDialog while a request runs and forwards the outcome to a
 * ResultCallback. Each constructor passes the callback to the shared CachePolicy with
 * setCachedData and then keeps the SoftReference that getCachedData returns. onNext, handleError
 * and the dialog's dismiss listener all reach the callback through that reference. onSubscribe
 * stores the Disposable and shows the dialog, while onError and onComplete close the dialog and
 * dispose the request.
 */
package com.rallemex.buildcloud.observer;

import android.content.Context;

import com.rallemex.buildcloud.app.MyApplication;
import com.rallemex.buildcloud.common.utils.common.ToastUtils;
import com.rallemex.buildcloud.error.ApiException;
import com.rallemex.buildcloud.finance.net.CachePolicy;
import com.rallemex.buildcloud.ui.view.dialog.LoadingDialog;
import com.google.gson.JsonParseException;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.lang.ref.SoftReference;
import java.net.ConnectException;
import java.net.SocketException;
import java.net.SocketTimeoutException;

import retrofit2.HttpException;

public class LoadingObserver<T> implements Observer<T> {

    private Context context;
    private LoadingDialog loadingDialog;
    /**
     * This field is always true. The third constructor reads its own parameter of the same name,
     * not this field.
     */
    private boolean showLoading = true;
    /**
     * The text has to be set before createDialog runs, which is why the second constructor assigns
     * it before that call.
     */
    private String loadingMessage = "加载中...";
    private Disposable disposable;
    private ApiException apiError;
    private SoftReference<ResultCallback> callbackRef;
    /**
     * Strong reference kept so onNext can rebuild callbackRef if the soft reference has been
     * cleared.
     */
    private ResultCallback callback;
    private CachePolicy observerManager;

    /**
     * 默认显示加载框
     */
    public LoadingObserver(Context context, ResultCallback<T> resultCallback) {
        this.context = context;
        observerManager = ((MyApplication) context.getApplicationContext()).getObserverManager();
        callback = resultCallback;
        // setCachedData must come before getCachedData, because callbackRef is read from the
        // shared CachePolicy right after it has been given this callback.
        observerManager.setCachedData(resultCallback);
        callbackRef = observerManager.getCachedData();
        // This is the field, which is always true, so the first two constructors always create the
        // dialog.
        if (showLoading) {
            createDialog();
        }
    }

    /**
     * 默认显示加载框，可指定加载提示文字
     */
    public LoadingObserver(Context context, String loadingMsg, ResultCallback<T> resultCallback) {
        this.context = context;
        observerManager = ((MyApplication) context.getApplicationContext()).getObserverManager();
        callback = resultCallback;
        observerManager.setCachedData(resultCallback);
        loadingMessage = loadingMsg;
        callbackRef = observerManager.getCachedData();
        if (showLoading) {
            createDialog();
        }
    }

    /**
     * 是否显示加载框
     * 传入false不显示
     */
    public LoadingObserver(boolean showLoading, Context context, ResultCallback<T> resultCallback) {
        this.context = context;
        observerManager = ((MyApplication) context.getApplicationContext()).getObserverManager();
        callback = resultCallback;
        observerManager.setCachedData(resultCallback);
        callbackRef = observerManager.getCachedData();
        // Here showLoading is the parameter, which hides the field. Passing false skips
        // createDialog and leaves loadingDialog null, so showing and closing then do nothing, but
        // dismissDialog still disposes the request.
        if (showLoading) {
            createDialog();
        }
    }

    private void createDialog() {
        // The dialog is built at most once, and only when a context exists.
        if (loadingDialog == null && context != null) {
            loadingDialog = new LoadingDialog(context, loadingMessage);
        }
        if (loadingDialog != null) {
            // Dismissing the dialog calls the callback's onCancel and then dismissDialog, which
            // disposes the subscription, so closing the dialog also cancels the request. If the
            // soft reference has been cleared, neither step happens.
            loadingDialog.setDismissListener(() -> {
                if (callbackRef.get() != null) {
                    callbackRef.get().onCancel();
                    dismissDialog();
                }
            });
        }
    }

    private void disposeRequest() {
        // Skips disposal if onSubscribe has not run or the request is already disposed, so
        // repeated calls from onError, onComplete and the dismiss listener do nothing extra.
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
    }

    private void showDialog() {
        if (loadingDialog != null && context != null && !loadingDialog.isShowing()) {
            loadingDialog.show();
        }
    }

    private void dismissDialog() {
        if (loadingDialog != null && context != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
        disposeRequest();
    }

    private void startLoading() {
        showDialog();
    }

    @Override
    public void onSubscribe(Disposable d) {
        // The Disposable is stored before the dialog shows, because dismissing the dialog disposes
        // through this field.
        disposable = d;
        startLoading();
    }

    @Override
    public void onNext(T t) {

        // Results are delivered only through the soft reference; the strong callback is used only
        // to rebuild it.
        if (callbackRef.get() != null) {
            callbackRef.get().onSuccess(t);
        } else {
            // Gets the CachePolicy again, hands it the strong callback and reads the reference
            // once more. If that is still empty, the user sees a toast and the request is torn
            // down.
            observerManager = ((MyApplication) context.getApplicationContext()).getObserverManager();
            observerManager.setCachedData(callback);
            callbackRef = observerManager.getCachedData();
            if (callbackRef.get() != null) {
                callbackRef.get().onSuccess(t);
            } else {
                ToastUtils.showShort("网络请求出错，请重试");
                dismissDialog();
            }
        }
    }

    @Override
    public void onError(Throwable e) {
        // The dialog closes and the request is disposed before the error is mapped and reported.
        dismissDialog();
        handleError(e);
    }

    @Override
    public void onComplete() {
        dismissDialog();
    }

    /**
     * 处理错误
     */
    private void handleError(Throwable e) {
        // Without a context the error is dropped and never reaches the callback.
        if (context == null) {
            return;
        }
        // One ApiException is created on first use and reused, so each later error overwrites its
        // code and message.
        if (apiError == null) {
            apiError = new ApiException();
        }
        // Order matters: ConnectException is a subclass of SocketException, so it must be checked
        // first. A refused connection therefore gets code 18, not 19.
        if (e instanceof SocketTimeoutException) {
            apiError.setCode(17);
            apiError.setMessage("网络请求超时");
        } else if (e instanceof ConnectException) {
            apiError.setCode(18);
            apiError.setMessage("连接异常");
        } else if (e instanceof SocketException) {
            apiError.setCode(19);
            apiError.setMessage("网络请求超时");
        } else if (e instanceof HttpException) {
            apiError.setCode(20);
            apiError.setMessage("网络异常");
        } else if (e instanceof JsonParseException) {
            apiError.setCode(21);
            apiError.setMessage("Json格式转换异常");
        } else {
            // Any throwable type not matched above gets code 16 and the generic message.
            apiError.setCode(16);
            apiError.setMessage("未知错误，请再试一次");
        }
        // onFailure receives the mapped ApiException, not the original throwable. If the reference
        // has been cleared, nothing is reported.
        if (callbackRef.get() != null) {
            callbackRef.get().onFailure(apiError);
        }

    }
}
