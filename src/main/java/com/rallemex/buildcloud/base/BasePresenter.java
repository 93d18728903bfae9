package com.rallemex.buildcloud.base;

import android.app.Activity;
import android.app.Fragment;
import android.content.Context;

import com.google.gson.Gson;
import com.trello.rxlifecycle2.components.support.RxFragment;

import javax.inject.Inject;

/**
 * 普通presenter
 */

public class BasePresenter<M, V extends BaseView> {

    public V view;
    protected M model;
    protected Context context;
    @Inject
    protected Gson gson;

    /**
     * gson is injected after construction, so it is null inside this constructor.
     */
    public BasePresenter(M model, V view) {
        this.model = model;
        this.view = view;
        resolveActivity();
    }

    private void resolveActivity() {
        // 获取v的Activity
        if (view instanceof Fragment) {
            context = ((Fragment) view).getActivity();
        } else if (view instanceof RxFragment) {
            context = ((RxFragment) view).getActivity();
        } else {
            // Any view that is neither a Fragment nor an RxFragment must be an Activity, or this cast
            // throws.
            context = (Activity) view;
        }
    }
}
