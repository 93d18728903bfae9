/*
 * Adds an injected presenter of type T and a Gson instance to the base screen, plus helpers shared
 * by list screens and buttons. List loading goes through handleListResult, which ends the refresh,
 * sets the adapter's load-more state, and either fills the adapter or swaps in an empty view found
 * by fixed view ids. A notification check shows a lazily built dialog whose request code 1000
 * comes back through onResult to open the app settings. It also supplies scale animations,
 * RadioButton drawables, a back button, a version lookup and a two-press exit. Its finish override
 * hides the soft keyboard first.
 */
package com.rallemex.buildcloud.base;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.support.v4.app.NotificationManagerCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.ScaleAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import com.rallemex.buildcloud.R;
import com.rallemex.buildcloud.common.layoutmanager.FullyLinearLayoutManager;
import com.rallemex.buildcloud.common.utils.common.ToastUtils;
import com.rallemex.buildcloud.common.click.ViewClicks;
import com.rallemex.buildcloud.ui.view.dialog.CommonDialog;
import com.rallemex.buildcloud.ui.view.refresh.AutoSwipeRefreshLayout;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;

import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import io.reactivex.android.schedulers.AndroidSchedulers;

/**
 * 封装列表、动画、通知权限提示等常用操作
 */

public abstract class BaseActivity<T extends BasePresenter> extends AbstractBaseActivity implements BaseView, ViewClicks.OnViewClickListener, CommonDialog.CommonDialogListener {
    /**
     * Filled by field injection, so presenter and gson are usable only after injectComponent has
     * run in onCreate.
     */
    @Inject
    public T presenter;
    @Inject
    public Gson gson;
    /**
     * Built on the first checkNotificationPermission call and reused afterwards.
     */
    private CommonDialog permissionDialog;

    @Override
    public void onResult(int requestCode, boolean isRight) {
        // 1000 is the request code passed to the dialog in checkNotificationPermission. When
        // isRight is true, the app's system details page opens, where notifications can be
        // enabled.
        if (requestCode == 1000) {
            if (isRight) {
                Intent intent = new Intent();
                intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
                Uri uri = Uri.fromParts("package", getPackageName(), null);
                intent.setData(uri);
                startActivity(intent);
            }
        }
    }

    protected void setRefreshColors(SwipeRefreshLayout refresh) {
        refresh.setColorSchemeResources(
                android.R.color.holo_blue_bright,
                android.R.color.holo_orange_light,
                android.R.color.holo_green_light,
                android.R.color.holo_red_light);
    }

    /* 通知权限未开启时提示前往开启 */
    public void checkNotificationPermission() {
        if (permissionDialog == null) {
            permissionDialog = new CommonDialog(this, "通知权限未开启，推送提示功能不能正常使用。是否前去开启？",
                    "开启", "取消", 1000, this);
        }
        // Shown only from KitKat on, while the activity is not finishing, when notifications are
        // off and the dialog is not already up, so repeated calls show a single dialog.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            if (!isFinishing()) {
                if (!NotificationManagerCompat.from(this).areNotificationsEnabled()) {
                    // 未打开通知功能
                    if (!permissionDialog.isShowing()) permissionDialog.show();
                }
            }
        }
    }

    /* 按用户和当前项目读取保存的值，以"#!"分隔 */
    public String[] getUserProjectValues() {
        // The lookup key is built from the user id and the current project id, so each user and
        // project pair has its own stored value.
        String eventId = cryptoHelper.getString(keyProvider.getUserId() + cryptoHelper.getNowProjectId());
        // A stored value such as a#!b#!c yields three parts, and a value without the separator
        // gives a one-element array.
        String[] ids = eventId.split("#!");
        return ids;
    }

    /* 设置列表View的布局 */
    public void initRecyclerView(RecyclerView recyclerView) {
        recyclerView.setLayoutManager(new FullyLinearLayoutManager(this));
        recyclerView.setHasFixedSize(true);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
    }

    /* 结束刷新 */
    public void stopRefreshing(SwipeRefreshLayout swipeRefreshLayout) {
        // Does nothing for a null layout or when no refresh is running.
        if (swipeRefreshLayout != null && swipeRefreshLayout.isRefreshing())
            swipeRefreshLayout.setRefreshing(false);
    }

    /* 加载更多状态 */
    public void setLoadMoreState(BaseQuickAdapter adapter, boolean isEnd) {
        if (isEnd) {
            // At the end, load more is marked ended and disabled. Otherwise it is re-enabled and
            // the current load is marked complete, so another page can be requested.
            adapter.loadMoreEnd();//数据全部加载完毕
            adapter.setEnableLoadMore(false);
        } else {
            adapter.setEnableLoadMore(true);//是否开启上拉加载更多
            adapter.loadMoreComplete();//成功获取更多数据
        }
    }

    /* 设置列表数据加载返回的结果 */
    public boolean handleListResult(BaseQuickAdapter adapter, AutoSwipeRefreshLayout layout, int state, String message, List list, int page, int size) {
        // 结束刷新状态
        stopRefreshing(layout);
        // Only state 200 with a non-null list returns true. Fewer rows than size marks the last
        // page: with size 10, 7 rows end loading, while 10 rows keep it open.
        if (200 == state && null != list) {
            setLoadMoreState(adapter, list.size() < size);
            // 第一页数据清空原来的RecyclerView的List数据
            if (page == 1) adapter.getData().clear();
            // Page 1 has just cleared the old rows, so later pages append to them. The adapter's
            // own list is changed in place before notifyDataSetChanged.
            adapter.getData().addAll(list);
            adapter.notifyDataSetChanged();
            return true;
        } else if (state == 202) {
            // State 202 means no rows. Page 1 shows the empty view, while later pages only toast
            // and leave the existing rows visible.
            setLoadMoreState(adapter, true);
            if (page == 1) showEmptyView(R.mipmap.icon_kong, "暂无数据");
            else ToastUtils.showShort("暂无数据");
        } else {
            // Any other state, or 200 with a null list, ends load more and shows message in both
            // the empty view and a toast, using a generic text when message is empty.
            if (!TextUtils.isEmpty(message)) {
                setLoadMoreState(adapter, true);
                showEmptyView(R.mipmap.icon_kong, message);
                ToastUtils.showShort(message);
            } else {
                setLoadMoreState(adapter, true);
                showEmptyView(R.mipmap.icon_kong, "未知错误，请再试一次");
                ToastUtils.showShort("未知错误，请再试一次");
            }
        }
        return false;
    }

    /* 显示空的recyclerview */
    public void showEmptyView(int drawableId, String message) {
        // Needs the layout to contain rec_content, lin_kong, img_kong and txt_kong; a missing id
        // makes findViewById return null and the calls below throw.
        RecyclerView recyclerView = findViewById(R.id.rec_content);
        LinearLayout emptyView = findViewById(R.id.lin_kong);
        ImageView imageView = findViewById(R.id.img_kong);
        TextView textView = findViewById(R.id.txt_kong);
        recyclerView.setVisibility(View.GONE);
        emptyView.setVisibility(View.VISIBLE);
        imageView.setImageResource(drawableId);
        textView.setText(message);
    }

    /* 显示列表，隐藏空视图 */
    public void showContentView() {
        RecyclerView recyclerView = findViewById(R.id.rec_content);
        LinearLayout emptyView = findViewById(R.id.lin_kong);
        // Counterpart of showEmptyView. handleListResult does not call it, so a screen restores
        // the list itself after an empty state.
        recyclerView.setVisibility(View.VISIBLE);
        emptyView.setVisibility(View.GONE);
    }

    /**
     * 设置整体放大控件
     *
     * @param view 需要放大的控件
     */
    public void setScaleAnimation(View view) {
        // Grows the view from 90% to full size around its center over 100 ms.
        ScaleAnimation animation = new ScaleAnimation(0.9f, 1.0f, 0.9f, 1.0f,
                Animation.RELATIVE_TO_SELF, 0.5f,  //X轴的伸缩模式，以及中心点 X 坐标
                Animation.RELATIVE_TO_SELF, 0.5f);  //Y 轴的伸缩模式，以及中心点 Y 坐标
        animation.setInterpolator(new DecelerateInterpolator());
        animation.setDuration(100);
        view.startAnimation(animation);
    }

    /**
     * 设置缩小控件（按钮按下）
     *
     * @param view   需要缩小的控件
     * @param isFill 是否保持动画结束后的状态
     */
    public void animateShrink(View view, boolean isFill) {
        // A relative pivot of 0 is the top-left corner, so the view shrinks toward it to 70%. With
        // isFill true it stays shrunk after 100 ms; with false it returns to its starting size.
        ScaleAnimation animation = new ScaleAnimation(1.0f, 0.7f, 1.0f, 0.7f,
                Animation.RELATIVE_TO_SELF, 0,  //X轴的伸缩模式，以及中心点 X 坐标
                Animation.RELATIVE_TO_SELF, 0);  //Y 轴的伸缩模式，以及中心点 Y 坐标
        animation.setInterpolator(new DecelerateInterpolator());
        animation.setDuration(100);
        animation.setFillEnabled(isFill);//是否使用fillBefore,fillAfter的值
        animation.setFillAfter(isFill);//控件动画结束时是否保持动画最后的状态
        animation.setFillBefore(!isFill);//控件动画结束时是否还原为动画开始之前的状态
        view.startAnimation(animation);
    }

    /**
     * 展开控件（按钮离开）
     *
     * @param view   需要展开的控件
     * @param isFill 是否保持动画结束后的状态
     */
    public void animateExpand(View view, boolean isFill) {
        // Mirror of animateShrink, growing from 70% to full size from the top-left corner.
        ScaleAnimation animation = new ScaleAnimation(0.7f, 1.0f, 0.7f, 1.0f,
                Animation.RELATIVE_TO_SELF, 0,  //X轴的伸缩模式，以及中心点 X 坐标
                Animation.RELATIVE_TO_SELF, 0);  //Y 轴的伸缩模式，以及中心点 Y 坐标
        animation.setInterpolator(new DecelerateInterpolator());
        animation.setDuration(100);
        animation.setFillEnabled(isFill);//是否使用fillBefore,fillAfter的值
        animation.setFillAfter(isFill);//控件动画结束时是否保持动画最后的状态
        animation.setFillBefore(!isFill);//控件动画结束时是否还原为动画开始之前的状态
        view.startAnimation(animation);
    }

    /**
     * 设置RadioButton图片
     *
     * @param rb         控件
     * @param drawableId 图片id
     * @param location   位置（left、up、right、down）
     */
    public void setRadioDrawable(RadioButton rb, int drawableId, int location) {
        // setCompoundDrawables uses the drawable's existing bounds, so they are set to its
        // intrinsic size first; otherwise it would draw with empty bounds.
        Drawable drawable = getResources().getDrawable(drawableId);
        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        // A location outside 0 to 3 leaves the button's drawables unchanged.
        switch (location) {
            case 0://left
                rb.setCompoundDrawables(drawable, null, null, null);
                break;
            case 1://up
                rb.setCompoundDrawables(null, drawable, null, null);
                break;
            case 2://right
                rb.setCompoundDrawables(null, null, drawable, null);
                break;
            case 3://down
                rb.setCompoundDrawables(null, null, null, drawable);
                break;
        }
    }

    /**
     * 设置后退按钮
     */
    protected void setupBackButton() {
        // Does nothing when the layout has no img_btn_back view.
        final View backButton = findViewById(R.id.img_btn_back);
        if (backButton != null) {
            backButton.setOnClickListener(v -> {
                switch (v.getId()) {
                    case R.id.img_btn_back:
                        onBackPressed();
                        finish();
                        break;
                }
            });

        }
    }

    /**
     * textview是否为空
     */
    public boolean isTextEmpty(TextView view) {
        // Trims first, so text of only spaces counts as empty: "  " gives true, while " a " gives
        // false.
        if (view.getText().toString().trim().length() > 0)
            return false;
        else
            return true;
    }

    @Override
    public void finish() {
        // Every close, including the back button and the two-press exit, passes through here and
        // hides the soft keyboard first.
        ensureStoragePermission();        //关闭前收起软键盘
        super.finish();
    }

    /**
     * Empty default for ViewClicks; subclasses override it to handle clicks.
     */
    @Override
    public void onRxViewClicked(View view) {
    }

    /**
     * 获取软件版本号
     */
    public int getVersionCode() {
        // Stays 0 when the package lookup throws NameNotFoundException.
        int verCode = 0;
        try {
            verCode = getPackageManager().getPackageInfo(
                    getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return verCode;
    }

    /**
     * 0 before the first call, 2 right after a call, and 1 once that call's timer fires; only 2
     * lets the next call finish.
     */
    private int backPressCount = 0;

    /**
     * 两秒内再次调用时退出
     */
    @SuppressLint("CheckResult")
    protected void handleBackExit() {
        // A first call (0), or a call after the timer reset the count (1), shows the exit toast,
        // while a call that still finds 2 finishes. For example, calls at 0 s and 1.5 s exit,
        // while calls at 0 s and 3 s show the toast twice.
        if (backPressCount == 2) {
            finish();
        } else {
            ToastUtils.showShort(getStringById(R.string.exit_app));
        }
        backPressCount = 2;

        // The timer waits on the io scheduler and sets the count back on the main thread, closing
        // the two-second window.
        io.reactivex.Observable.timer(2, TimeUnit.SECONDS)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(aLong -> backPressCount = 1);
    }
}
