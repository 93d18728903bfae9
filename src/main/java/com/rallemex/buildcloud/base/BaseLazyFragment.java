/*
 * Base fragment that inflates the subclass layout, binds its views, injects dependencies through
 * the application's Dagger component, and then calls initData. It holds back loadData until the
 * fragment is both visible to the user and past onActivityCreated, and runs it once per view
 * creation. It also routes String events from RxBus to onRxEvent. It offers shared helpers for
 * lists, swipe refresh, load-more and the empty view.
 */
package com.rallemex.buildcloud.base;

import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.annotation.StringRes;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.rallemex.buildcloud.R;
import com.rallemex.buildcloud.app.MyApplication;
import com.rallemex.buildcloud.common.click.RxBus;
import com.rallemex.buildcloud.common.click.ViewClicks;
import com.rallemex.buildcloud.common.layoutmanager.FullyLinearLayoutManager;
import com.rallemex.buildcloud.common.utils.common.DensityUtils;
import com.rallemex.buildcloud.dagger2.component.AppComponent;
import com.rallemex.buildcloud.data.prefs.DataHelperPrefs;
import com.rallemex.buildcloud.data.prefs.LoginPrefs;
import com.rallemex.buildcloud.data.prefs.UserPowerPrefs;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.trello.rxlifecycle2.android.FragmentEvent;
import com.trello.rxlifecycle2.components.support.RxFragment;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import javax.inject.Inject;

/**
 * 普通（抽象）fragment父类
 */

public abstract class BaseLazyFragment<T extends BasePresenter> extends RxFragment implements
        BaseView,
        ViewClicks.OnViewClickListener {

    /**
     * Set by ButterKnife.bind in onViewCreated and released in onDestroy.
     */
    private Unbinder unbinder;
    private MyApplication app;

    /**
     * 子类实现, 布局资源ID
     *
     * @return ID
     */
    protected abstract int getLayoutId();

    /**
     * 子类实现, 初始化各种视图
     */
    protected abstract void initData();

    /**
     * 通过应用的Dagger组件注入依赖
     *
     * @param appComponent 应用的Dagger组件
     */
    protected abstract void injectComponent(AppComponent appComponent);

    /**
     * Last value passed to setUserVisibleHint; this is one of the two conditions loadDataIfReady
     * needs.
     */
    protected boolean isVisibleToUser;
    /**
     * True once loadData has run for the current view; onViewCreated resets it so a recreated view
     * loads again.
     */
    protected boolean isDataLoaded;
    protected boolean isActivityCreated;
    /**
     * Kept from onCreateView so onViewCreated can bind views against it.
     */
    private View rootView;
    /**
     * The three prefs objects are created anew on every view creation; the alias fields below
     * point to these same instances.
     */
    protected LoginPrefs keyStore;
    protected UserPowerPrefs cipherHelper;
    protected DataHelperPrefs repository;
    /* Names the screens read the same three prefs under */
    protected LoginPrefs userSession, loginUser, userInfo, mUserInfo;
    protected UserPowerPrefs companyInfo, projectInfo, mProjectInfo;
    protected DataHelperPrefs sessionManager, branchInfo, preferenceHelper;

    /**
     * Filled by injectComponent during onViewCreated, so it is null before that call and ready
     * inside initData and loadData.
     */
    @Inject
    public T presenter;

    @Inject
    public Gson gson;


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        rootView = inflater.inflate(getLayoutId(), container, false);
        return rootView;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The flag must be set before tryLoadData, or the readiness check in loadDataIfReady fails
        // here.
        isActivityCreated = true;
        tryLoadData();
    }

    /**
     * 子类实现, 加载数据
     */
    protected abstract void loadData();

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        keyStore = new LoginPrefs();
        cipherHelper = new UserPowerPrefs();
        repository = new DataHelperPrefs();
        // Chained assignments make every alias share one object, so a write through one name is
        // seen through all of them.
        userSession = loginUser = userInfo = mUserInfo = keyStore;
        companyInfo = projectInfo = mProjectInfo = cipherHelper;
        sessionManager = branchInfo = preferenceHelper = repository;
        unbinder = ButterKnife.bind(this, rootView);

        // Events are delivered on the main thread and stop at DESTROY or when the view is recreated.
        unsubscribeRxBus();
        // Disposing first means a second onViewCreated on the same instance leaves one live
        // subscription, not two, so each event reaches onRxEvent only once.
        subscribeRxBus();
        isDataLoaded = false;

        // Requires the Application to be MyApplication, or this cast throws; injection runs before
        // initData so initData can use presenter and gson.
        BaseLazyFragment.this.app = (MyApplication)getActivity().getApplication();
        injectComponent(BaseLazyFragment.this.app.getAppComponent());
        initData();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Opts the fragment into options-menu callbacks.
        setHasOptionsMenu(true);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        this.isVisibleToUser = isVisibleToUser;
        // The hint can arrive before the activity exists; tryLoadData then returns false, and
        // onActivityCreated retries.
        tryLoadData();
    }

    /**
     * Returns true only if loadData actually ran on this call.
     */
    public boolean tryLoadData() {
        return loadDataIfReady(false);
    }

    private boolean loadDataIfReady(boolean force) {
        // For example, visible=true with the activity not yet created gives false; after
        // onActivityCreated it gives true once; later calls give false until isDataLoaded is
        // reset, unless force is true.
        if (isVisibleToUser && isActivityCreated && (!isDataLoaded || force)) {
            loadData();
            // Set only after loadData returns, so an exception thrown by loadData leaves the flag
            // false and a later call retries.
            isDataLoaded = true;
            return true;
        } else {
            return false;
        }
    }

    /**
     * Empty hook; subclasses override it to react to bus events on the main thread.
     */
    protected void onRxEvent(String event) {}

    private Disposable subscription;

    private void subscribeRxBus() {
        subscription = RxBus.getInstance().observeType(String.class)
                .observeOn(AndroidSchedulers.mainThread())
                .compose(this.bindUntilEvent(FragmentEvent.DESTROY))
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(@NonNull String event) {
                        onRxEvent(event);
                    }
                });
    }

    private void unsubscribeRxBus() {
        // The guard makes repeated calls, or a call before any subscription, do nothing.
        if (subscription != null && !subscription.isDisposed()) {
            subscription.dispose();
        }
    }

    public String[] getDecryptedItems() {
        // The key is the user id followed directly by the current project id; the stored value is
        // split on the "#!" separator.
        return cipherHelper.getString(keyStore.getUserId()+cipherHelper.getNowProjectId()).split("#!");
    }

    /**
     * Gives the header a fixed h_44dp height and, on KitKat and later, a top margin equal to the
     * status bar height.
     */
    protected void adjustTopMarginForStatusBar(View header) {
        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT,
                (int) getResources().getDimension(R.dimen.h_44dp)
        );
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            lp.setMargins(0, DensityUtils.getStatusBarHeight(getActivity()), 0, 0);
        } else {
            // Explicitly zeroes the margins, replacing any margin the header had before.
            lp.setMargins(0, 0, 0, 0);
        }
        header.setLayoutParams(lp);
    }

    public void initRecyclerView(RecyclerView mRecyclerView) {
        // Uses FullyLinearLayoutManager for a vertical list.
        mRecyclerView.setLayoutManager(new FullyLinearLayoutManager(getActivity()));
        //设置固定大小
        mRecyclerView.setHasFixedSize(true);
        //设置默认的item动画
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
    }

    /**
     * 获取文字资源
     *
     * @return string
     */
    public String getStringById(@StringRes int resId) {
        return getResources().getString(resId);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // ButterKnife returns Unbinder.EMPTY when there is nothing to bind, so unbind is skipped
        // in that case.
        if (unbinder != Unbinder.EMPTY)
            unbinder.unbind();
        // The bindUntilEvent(DESTROY) link also ends the stream; this disposes it directly as
        // well.
        unsubscribeRxBus();
    }

    protected void initSwipeRefresh(SwipeRefreshLayout swipeRefresh) {
        // The refresh spinner cycles through these four colors.
        swipeRefresh.setColorSchemeResources(android.R.color.holo_blue_bright,
                android.R.color.holo_orange_light,
                android.R.color.holo_green_light,
                android.R.color.holo_red_light);
    }

    public void stopRefresh(SwipeRefreshLayout swipeRefresh) {
        // Does nothing if the layout is null or not currently refreshing.
        if (swipeRefresh != null && swipeRefresh.isRefreshing()) {
            swipeRefresh.setRefreshing(false);
        }
    }

    public void setLoadMoreState(BaseQuickAdapter adapter, boolean isEnd) {
        // At the end of the list, show the adapter's end state and stop further load-more
        // requests; otherwise re-enable load-more and mark the current page complete so the next
        // one can be requested.
        if (isEnd) {
            adapter.loadMoreEnd();
            adapter.setEnableLoadMore(false);
        } else {
            adapter.setEnableLoadMore(true);
            adapter.loadMoreComplete();
        }
    }

    /**
     * 显示空内容提示
     */
    public void showEmptyView(int resId, String err) {
        // Views are looked up in the whole activity, not in rootView, so all four ids must exist
        // there or a setVisibility call throws NullPointerException.
        RecyclerView recContent = getActivity().findViewById(R.id.rec_content);
        LinearLayout kong = getActivity().findViewById(R.id.lin_kong);
        ImageView imgKong = getActivity().findViewById(R.id.img_kong);
        TextView txtKong = getActivity().findViewById(R.id.txt_kong);
        recContent.setVisibility(View.GONE);
        kong.setVisibility(View.VISIBLE);
        imgKong.setImageResource(resId);
        txtKong.setText(err);
    }

    /**
     * Reverses showEmptyView and needs the same two ids.
     */
    public void hideEmptyView() {
        RecyclerView recContent = getActivity().findViewById(R.id.rec_content);
        LinearLayout kong = getActivity().findViewById(R.id.lin_kong);
        recContent.setVisibility(View.VISIBLE);
        kong.setVisibility(View.GONE);
    }

    /**
     * Empty default; subclasses override it to handle clicks.
     */
    @Override
    public void onRxViewClicked(View view) {}

}
