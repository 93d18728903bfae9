/*
 * Sets up every screen that extends it, in a fixed order during onCreate: window flags and a
 * portrait lock, an optional pre-layout hook, the layout from getLayoutId with ButterKnife
 * binding, a permissions helper, a loading dialog, three preference objects under many alias
 * fields, dependency injection, registration in ActivityRegistry and RxBus subscriptions, with
 * initData called last. Subclasses supply the layout, the injection and the data loading. They may
 * override beforeSetContentView, onStringEvent, onCommonEvent and onImagesCompressed. It also
 * offers helpers for keyboard-driven padding and hiding, horizontal lists, runtime permissions
 * with a settings prompt, image picking and compression behind the shared loading dialog, and
 * search keys. onDestroy undoes the binding, the registry entry and the subscriptions.
 */
package com.rallemex.buildcloud.base;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.support.annotation.ColorInt;
import android.support.annotation.ColorRes;
import android.support.annotation.LayoutRes;
import android.support.annotation.StringRes;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.LinearSnapHelper;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SnapHelper;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.rallemex.buildcloud.R;
import com.rallemex.buildcloud.app.MyApplication;
import com.rallemex.buildcloud.common.KeyValue;
import com.rallemex.buildcloud.common.PositionCallback;
import com.rallemex.buildcloud.common.layoutmanager.FullyLinearLayoutManager;
import com.rallemex.buildcloud.common.utils.bar.StatusBarUtils;
import com.rallemex.buildcloud.common.utils.common.DensityUtils;
import com.rallemex.buildcloud.common.utils.common.FileUtils;
import com.rallemex.buildcloud.common.utils.common.KeyboardUtils;
import com.rallemex.buildcloud.common.utils.common.ToastUtils;
import com.rallemex.buildcloud.dagger2.component.AppComponent;
import com.rallemex.buildcloud.data.prefs.DataHelperPrefs;
import com.rallemex.buildcloud.data.prefs.LoginPrefs;
import com.rallemex.buildcloud.data.prefs.UserPowerPrefs;
import com.rallemex.buildcloud.common.click.RxBus;
import com.rallemex.buildcloud.ui.main.MainActivity;
import com.rallemex.buildcloud.ui.view.dialog.LoadingDialog;
import com.bumptech.glide.Glide;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;
import com.yancy.gallerypick.d.b;
import com.yancy.gallerypick.widget.GalleryImageView;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

/**
 * 基类
 */

public abstract class AbstractBaseActivity extends RxAppCompatActivity {
    /**
     * Set in onCreate from getApplication(), and its AppComponent is what injectComponent
     * receives.
     */
    protected MyApplication application;
    /* 上下文 */
    protected Context context;
    /**
     * Created fresh in every onCreate. The loginUser, userInfo, userPrefs and userInfoHelper
     * aliases point at this same object, so every name reads and writes one instance.
     */
    protected LoginPrefs keyProvider;
    protected UserPowerPrefs cryptoHelper;
    protected DataHelperPrefs dataRepository;
    /* Names the screens read the same three prefs under */
    protected LoginPrefs loginUser, userInfo, userPrefs, userInfoHelper;
    /**
     * All four names hold the cryptoHelper instance assigned in onCreate; they are not separate
     * preference stores.
     */
    protected UserPowerPrefs userSession, preferences, companyPrefs, appInfoHelper;
    /**
     * Each of these seven names refers to the single dataRepository object, so a subclass may use
     * whichever name without creating another store.
     */
    protected DataHelperPrefs companyInfo, projectInfo, sharedPrefs, selectionStore, checkerPreferences, checkerPrefs, store;

    /**
     * Released in onDestroy unless it is the EMPTY placeholder.
     */
    private Unbinder unbinder;
    /**
     * Created in onCreate and used only by requestPermissions, whose array parameter shares this
     * name, so that method reaches the field through this.
     */
    private RxPermissions permissions;
    /**
     * Both disposables are kept so onDestroy can dispose the two event streams, alongside the
     * bindUntilEvent binding set in subscribeEvents.
     */
    private Disposable busSubscription;
    private Disposable eventSubscription;
    /**
     * One dialog per activity, created in onCreate and shared by the compression flow, showLoading
     * and hideLoading.
     */
    private LoadingDialog loadingDialog;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Must run before super.onCreate and before any content is set, because window features
        // cannot be requested once the content view exists.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        /**主componentActivity*/
        if (this instanceof MainActivity) {
            // A MainActivity that is not the task root but was started by the launcher's MAIN
            // intent is a second launch into an existing task. It finishes at once and returns, so
            // no layout, binding, injection, registration, subscription or initData happens for
            // it.
            if (!isTaskRoot()) {
                final Intent intent = getIntent();
                final String action = intent.getAction();
                if (intent.hasCategory(Intent.CATEGORY_LAUNCHER)
                        && Intent.ACTION_MAIN.equals(action)) {
                    finish();
                    return;
                }
            }
        }

        StatusBarUtils.setFullScreenLayout(this);
        // 只允许竖屏
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        // 隐藏键盘
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        // 把背景设置为空
        getWindow().setBackgroundDrawable(null);

        // 子类初始化，在setContentView之前调用
        beforeSetContentView();

        // Inflates the subclass's layout after beforeSetContentView has run; ButterKnife can only
        // bind the views once this line has created them.
        super.setContentView(getLayoutId());
        unbinder = ButterKnife.bind(this);
        // The cast requires the manifest's application class to be MyApplication; otherwise it
        // throws ClassCastException.
        application = (MyApplication) getApplication();
        context = this;
        permissions = RxPermissions.a(this);
        // On a fresh instance the field is always null here, so the dialog is built once per
        // activity.
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(context, "处理中...");
        }

        // The prefs and their aliases are set before injectComponent and initData, so subclass
        // code in those hooks can already read them.
        keyProvider = new LoginPrefs();
        cryptoHelper = new UserPowerPrefs();
        dataRepository = new DataHelperPrefs();
        loginUser = userInfo = userPrefs = userInfoHelper = keyProvider;
        userSession = preferences = companyPrefs = appInfoHelper = cryptoHelper;
        companyInfo = projectInfo = sharedPrefs = selectionStore = checkerPreferences = checkerPrefs = store = dataRepository;

        // Injection comes before subscribeEvents and initData, so injected fields are ready by the
        // time events or data loading use them.
        injectComponent(application.getAppComponent());
        ActivityRegistry.getInstance().register(this);
        subscribeEvents();

        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.KITKAT) {
            StatusBarUtils.applyStatusBarStyle(this, true, false);
            StatusBarUtils.setStatusBarDarkMode(true, this);
        }
        // Runs last, after layout, binding, prefs, injection and subscriptions are all in place.
        initData();
    }

    /* 注册全局监听，按键盘占用的高度设置内容底部内边距 */
    public void listenKeyboardPadding() {
        // Not called by onCreate; a screen opts in by calling it, and each call adds one more
        // listener that is not removed here.
        final View decorView = getWindow().getDecorView();
        final View contentView = findViewById(android.R.id.content);
        decorView.getViewTreeObserver()
                .addOnGlobalLayoutListener(keyboardPaddingListener(decorView, contentView));
    }

    /* 键盘监听 */
    private ViewTreeObserver.OnGlobalLayoutListener keyboardPaddingListener(View decorView, View contentView) {
        // Runs on every global layout pass of the decor view. The gap between the screen height
        // and the bottom of the visible frame is taken as the keyboard height and applied as
        // bottom padding. For example, heightPixels 1920 and outRect.bottom 1100 give 820 px of
        // padding, and a gap of 0 restores the padding to 0.
        return () -> {
            final Rect outRect = new Rect();
            decorView.getWindowVisibleDisplayFrame(outRect);
            // 当前界面可视区域不同的高度
            int difference = decorView.getContext().getResources()
                    .getDisplayMetrics().heightPixels - outRect.bottom;
            // 说明可视区域有不可见的地方一般为键盘
            if (difference != 0) {
                // Padding is set only when it changes, because setPadding requests a new layout
                // that would fire this listener again.
                if (contentView.getPaddingBottom() != difference) {
                    // Left, top and right padding are forced to 0 as well.
                    contentView.setPadding(0, 0, 0, difference);
                }
            } else {// 说明键盘隐藏了,把底部高度设置回0
                if (contentView.getPaddingBottom() != 0) {
                    contentView.setPadding(0, 0, 0, 0);
                }
            }
        };
    }

    /**
     * 设置横向滑动的recyclerView
     *
     * @param recyclerView      列表
     * @param isSimpleScrolling 是否按条目吸附滑动
     */
    public void setupRecyclerView(RecyclerView recyclerView, boolean isSimpleScrolling) {
        FullyLinearLayoutManager linearLayoutManager;
        linearLayoutManager = new FullyLinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        linearLayoutManager.setSmoothScrollbarEnabled(true);
        linearLayoutManager.setAutoMeasureEnabled(true);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setHasFixedSize(true);
        recyclerView.setNestedScrollingEnabled(false);//增加滑动连贯性
        if (isSimpleScrolling) {
            // LinearSnapHelper settles a fling with the item nearest the center aligned to the
            // center.
            SnapHelper helper = new LinearSnapHelper();
            // attachToRecyclerView throws IllegalStateException if the list already has a fling
            // listener, so it is cleared first; this also lets the method run twice on the same
            // list.
            recyclerView.setOnFlingListener(null);
            helper.attachToRecyclerView(recyclerView);
        }
    }

    // 软键盘正在显示时将其收起
    protected void ensureStoragePermission() {
        // Only hides the soft keyboard when it is showing; BaseActivity.finish calls it before
        // every close.
        if (KeyboardUtils.isSoftInputShown(this)) {
            KeyboardUtils.hideSoftInput(this);
        }
    }

    /* 请求权限，被拒绝时提示前往设置开启 */
    @SuppressLint("CheckResult")
    public void requestPermissions(String[] permissions, final String callBackContent, final PermissionCallback callback) {
        // The request yields one boolean. True runs callback.onGranted. False shows a dialog with
        // callBackContent whose confirm button opens the system settings page, and cancel closes
        // the dialog without notifying the callback.
        this.permissions.request(permissions).subscribe(granted -> {
            if (granted) {
                // 获取权限成功
                callback.onGranted();
            }
            if (!granted) {// 获取权限失败的处理
                new AlertDialog.Builder(context)
                        .setTitle("提示")
                        .setMessage(callBackContent)
                        .setPositiveButton("开启", (dialogInterface, i) -> {
                            Intent intent = new Intent();
                            intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
                            // A package URI carrying this app's package name makes the
                            // details-settings action open this app's own page.
                            Uri uri = Uri.fromParts("package", getPackageName(), null);
                            intent.setData(uri);
                            startActivity(intent);
                        })
                        .setNegativeButton("取消", null)
                        .show();
            }
        });
    }

    /**
     * Null until setCallback is called, and galleryListener calls it without a check, so it must
     * be set before a picker returns results.
     */
    public OnImagesPickedListener callback;

    // 设置回调
    public void setCallback(OnImagesPickedListener callback) {
        this.callback = callback;
    }

    // 图片结果的回调
    public interface OnImagesPickedListener {
        void onImagesPicked(List<String> imagesPath);
    }

    /**
     * 创建图片选择配置
     *
     * @param showCamera 未使用
     * @return 图片选择配置
     */
    public com.yancy.gallerypick.c.a_2 createGalleryPicker(boolean showCamera){
        // Wires in the shared imageLoader and galleryListener, so results from a picker built here
        // reach callback.
        return new com.yancy.gallerypick.c.a_2
                .a_3()
                .a(imageLoader)
                .a(galleryListener)
                .a("com.rallemex.buildcloud.provider")
                .b("/Gallery/Pictures")
                .c(true)
                .a();
    }

    /**
     * 清除Gallery目录下缓存的图片
     */
    public void clearGalleryCache(){
        // Removes the whole Gallery folder at the top of external storage, with everything beneath
        // it.
        File mCropFile = new File(Environment.getExternalStorageDirectory() + "/Gallery");
        FileUtils.deleteDir(mCropFile.toString());
    }

    /* 图片选择回调 */
    com.yancy.gallerypick.d.a_2 galleryListener = new com.yancy.gallerypick.d.a_2() {
        @Override
        public void a(List<String> imagePathList) {
            // Forwards the chosen paths unchanged to the listener registered through setCallback.
            callback.onImagesPicked(imagePathList);
        }

        @Override
        public void a() {

        }

        @Override
        public void b() {
        }

        @Override
        public void c() {

        }

        @Override
        public void d() {

        }
    };
    // 配置imageLoader
    b imageLoader = new b() {
        @Override
        public void a(Activity activity, Context context, String path, GalleryImageView imageView, int width, int height) {
            // Loads each path with Glide, center-cropped into the view, with gallery_pick_photo as
            // the placeholder until the image arrives.
            Glide.with(context)
                    .load(path)
                    .placeholder(R.mipmap.gallery_pick_photo)
                    .centerCrop()
                    .into(imageView);
        }
    };

    /**
     * 创建带数量参数的图片选择配置
     *
     * @param showCamera 传给配置的开关
     * @param limit      数量
     * @return 图片选择配置
     */
    public com.yancy.gallerypick.c.a_2 createGalleryPickerWithLimit(boolean showCamera, int limit){
        // Unlike createGalleryPicker, this builder receives showCamera and limit together.
        return new com.yancy.gallerypick.c.a_2
                .a_3()
                .a(imageLoader)
                .a(galleryListener )
                .a("com.rallemex.buildcloud.provider")
                .a(true)
                .b(false)
                .a(showCamera, limit)
                .b("/Gallery/Pictures")
                .a();
    }


    /**
     * 压缩图片，全部完成后回调onImagesCompressed
     *
     * @param images 图片路径
     */
    public void compressImages(List<String> images) {
        // Results are gathered in completion order, not input order. When their count reaches
        // images.size(), the dialog closes and onImagesCompressed receives the list, e.g. three
        // inputs trigger it after the third onSuccess.
        List<File> result = new ArrayList<>(images.size());
        Luban.with(this)
                .load(images)
                .b(100)
                .a(3)
                .setCompressListener(new OnCompressListener() {

                    @Override
                    public void onStart() {
                        // showLoading ignores repeat calls while the dialog is up, so several
                        // start events still show a single dialog.
                        showLoading();
                    }

                    @Override
                    public void onSuccess(File file) {
                        result.add(file);
                        if (result.size() == images.size()) {
                            if (loadingDialog.isShowing()) loadingDialog.dismiss();
                            onImagesCompressed(result);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // On an error the dialog closes and a toast asks for a retry; this branch
                        // does not call onImagesCompressed.
                        if (loadingDialog.isShowing()) loadingDialog.dismiss();
                        ToastUtils.showShort("图片处理出错，请重试");
                    }
                }).a();
    }

    /**
     * Empty by default; override it to use the files produced by compressImages.
     */
    public void onImagesCompressed(List<File> result) {

    }


    // ---------------------------------------- 数据加载中提示 View -----------------------------------------------
    // 显示Loading
    private void showLoading() {
        // Skips showing on a finishing activity, where attaching a dialog window can fail.
        if (!isFinishing() && loadingDialog != null && !loadingDialog.isShowing())
            loadingDialog.show();
    }

    // 隐藏Loading
    protected void hideLoading() {
        if (loadingDialog != null && loadingDialog.isShowing()) loadingDialog.dismiss();
    }

    /* 注入依赖，在onCreate方法中调用 */
    protected abstract void injectComponent(AppComponent appComponent);

    /* 初始化需要的数据 */
    protected abstract void initData();

    /* 获取当前布局ID */
    @LayoutRes
    protected abstract int getLayoutId();

    /* 往布局（view）上方设置－标题栏高度（dp）距离 */
    protected void applyTitleBarMargin(View targetView) {
        // Replaces the view's layout params with RelativeLayout params, so the view must sit in a
        // RelativeLayout. The height is the h_44dp dimension converted to pixels.
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                (int) getResources().getDimension(R.dimen.h_44dp)
        );
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.KITKAT) {
            // From KitKat on, the top margin equals the status bar height, e.g. a 72 px status bar
            // gives a 72 px top margin.
            params.setMargins(0, DensityUtils.getStatusBarHeight(this), 0, 0);
        } else {
            params.setMargins(0, 0, 0, 0);
        }
        targetView.setLayoutParams(params);
    }

    /* 获取当前系统保存的颜色 */
    @ColorInt
    public int getColorCompat(@ColorRes int id) {
        // Context.getColor arrived in API 23 and resolves against the theme; older versions fall
        // back to the deprecated Resources.getColor.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            return getColor(id);
        } else {
            return getResources().getColor(id);
        }
    }

    /* 使用ID获取字符串 */
    public java.lang.String getStringById(@StringRes int id) {
        return getResources().getString(id);
    }

    /* 在setContentView之前调用，可以在这里面写一些需要优先加载的服务或者操作 */
    protected void beforeSetContentView() {
    }

    // 收到RxBus的String事件，子类按需重写
    protected void onStringEvent(String str) {
    }

    // 收到RxBus的KeyValue事件，子类按需重写
    protected void onCommonEvent(KeyValue keyValue) {
    }

    // 订阅事件
    private void subscribeEvents() {
        // Both streams are observed on the main thread, so overrides may touch views, and they are
        // bound to DESTROY so they end with the activity.
        busSubscription = RxBus.getInstance()
                .observeType(String.class)
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(this::onStringEvent);

        eventSubscription = RxBus.getInstance()
                .observeType(KeyValue.class)
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(this::onCommonEvent);
    }

    private void unsubscribeEvents() {
        // The null checks cover an onDestroy reached without subscribeEvents having run, as on the
        // early-finish MainActivity path.
        if (busSubscription != null && !busSubscription.isDisposed()) {
            busSubscription.dispose();
        }
        if (eventSubscription != null && !eventSubscription.isDisposed()) {
            eventSubscription.dispose();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        com.a.a.b.b(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        com.a.a.b.a(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // unbinder is null when onCreate returned early for a duplicate MainActivity, and EMPTY
        // means nothing was bound.
        if (unbinder != null && unbinder != Unbinder.EMPTY) unbinder.unbind();
        ActivityRegistry.getInstance().unregister(this);
        unsubscribeEvents();
    }


    /**
     * 软键盘弹出时隐藏view，收起后延迟200毫秒再显示
     */
    public void hideViewOnKeyboardShow(View activityRootView, View view) {

        // On each layout pass, compares the root view's height with activityRootView's height. A
        // difference above 200 dp counts as an open keyboard, e.g. at density 3 the threshold is
        // 600 px.
        activityRootView.getViewTreeObserver().addOnGlobalLayoutListener(
                () -> {
                    int heightDiff = activityRootView.getRootView().getHeight() - activityRootView.getHeight();
                    if (heightDiff > DensityUtils.dp2pxInt(200.0F)) { // if more than 200 dp, its probably a keyboard...
                        view.setVisibility(View.GONE);
                    } else {
                        // Each layout pass with the keyboard closed posts its own delayed show.
                        // new Handler() binds to the main looper because layout listeners run on
                        // the UI thread.
                        new Handler().postDelayed(
                                () -> view.setVisibility(View.VISIBLE)
                                , 200);
                    }
                }
        );
    }

    /**
     * 搜索监听
     */
    public void setOnSearchListener(EditText editText, PositionCallback callback) {
        // Only the search action is consumed: it hides the keyboard and calls back with the
        // EditText's id and a null item. Any other action returns false so default handling
        // proceeds.
        editText.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                KeyboardUtils.hideSoftInput((Activity) context);//收起键盘
                callback.onItem(editText.getId(), null);
                return true;
            }
            return false;
        });
    }
}
