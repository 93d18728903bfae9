/*
 * Shows the user's profile for the current project (name, duty, username and round avatar) along
 * with account actions: project switching, info pages, cache clearing, app sharing and logout.
 * Pull-to-refresh recomputes the manage-projects entry and asks the presenter for the profile,
 * which is answered by onSuccess(MineCenterInfoBean) or onError. Confirming the logout dialog
 * sends presenter.logout; a 200 reply in onSuccess(CommonBean) resets the project, clears user and
 * session data and opens LoginActivity. avatarUrl is shared between the profile load and the
 * header tap, and toast gravity set for cache messages is reset in onPause.
 */
package com.rallemex.buildcloud.ui.main;

import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Handler;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.BindView;

import com.rallemex.buildcloud.finance.net.ServerUrl;
import com.rallemex.buildcloud.R;
import com.rallemex.buildcloud.error.ApiException;
import com.rallemex.buildcloud.base.BaseLazyFragment;
import com.rallemex.buildcloud.common.transform.CircleCropTransform;
import com.rallemex.buildcloud.common.utils.activity.IntentLauncher;
import com.rallemex.buildcloud.common.utils.common.CacheUtils;
import com.rallemex.buildcloud.common.utils.common.DensityUtils;
import com.rallemex.buildcloud.common.utils.common.ToastUtils;
import com.rallemex.buildcloud.common.utils.photo.PhotoPreviewUtils;
import com.rallemex.buildcloud.data.bean.shops.CommonBean;
import com.rallemex.buildcloud.data.bean.shops.MineCenterInfoBean;
import com.rallemex.buildcloud.dagger2.component.AppComponent;
import com.rallemex.buildcloud.dagger2.component.DaggerActivityComponent;
import com.rallemex.buildcloud.dagger2.providers.AppModule2;
import com.rallemex.buildcloud.contract.ApiCallbacks;
import com.rallemex.buildcloud.presenter.MineCenterPresenter;
import com.rallemex.buildcloud.common.click.ViewClicks;
import com.rallemex.buildcloud.ui.mine.AboutUsActivity;
import com.rallemex.buildcloud.ui.mine.GoodsLogActivity;
import com.rallemex.buildcloud.ui.mine.MangerProjectActivity;
import com.rallemex.buildcloud.ui.mine.MineInfoActivity;
import com.rallemex.buildcloud.ui.project.MineProjects;
import com.rallemex.buildcloud.ui.user.activity.LoginActivity;
import com.rallemex.buildcloud.ui.view.dialog.CommonDialog;
import com.rallemex.buildcloud.ui.view.popupwindow.AddPersonPopupWindow;
import com.rallemex.buildcloud.ui.view.popupwindow.ShareAppPopupWindow;
import com.rallemex.buildcloud.ui.view.refresh.AutoSwipeRefreshLayout;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.liulishuo.share.content.ShareContentWebPage;
import com.zhy.autolayout.AutoRelativeLayout;

public class FragmentMine extends BaseLazyFragment<MineCenterPresenter> implements SwipeRefreshLayout.OnRefreshListener, ApiCallbacks.MineCenterInfoCallback, CommonDialog.CommonDialogListener, AddPersonPopupWindow.OnModeSelectListener {
    @BindView(R.id.mine_txt_cache)
    TextView mMineTxtCache;
    @BindView(R.id.radio_right)
    RadioButton mRadioRight;
    @BindView(R.id.btn_exit_app)
    Button mExitApp;
    @BindView(R.id.rel_mine_clean_cache)
    AutoRelativeLayout mRelMineCleanCache;
    @BindView(R.id.rel_mine_recommend_app)
    AutoRelativeLayout mRelMineRecommendApp;
    @BindView(R.id.rel_mine_about_us)
    AutoRelativeLayout mRelMineAboutUs;
    @BindView(R.id.swipe_refresh)
    AutoSwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.img_header)
    ImageView mImgHeader;
    @BindView(R.id.rel_mine_libs)
    AutoRelativeLayout mRelMineLibs;
    @BindView(R.id.rel_mine_manger_projects)
    AutoRelativeLayout mRelMineMangerProjects;
    @BindView(R.id.rel_title_bar)
    AutoRelativeLayout mRelTitleBar;
    @BindView(R.id.txt_name)
    TextView mTxtName;
    @BindView(R.id.txt_position)
    TextView mTxtPosition;
    @BindView(R.id.txt_project_name)
    TextView mProjectName;
    @BindView(R.id.view_empty)
    View mViewEmpty;
    @BindView(R.id.rel_mine_goods_log)
    AutoRelativeLayout mRelMineGoodsLog;

    private CommonDialog logoutDialog;
    private ProgressDialog cacheDialog;

    /**
     * Stays empty until a profile response carries an image, and while it is empty a header tap
     * does nothing. A response without images leaves the previous value.
     */
    private String avatarUrl = "";

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_mine;
    }

    @Override
    protected void injectComponent(AppComponent appComponent) {
        DaggerActivityComponent.builder().appComponent(appComponent).appModule2(new AppModule2(this)).build().inject(this);
    }

    @Override
    protected void initData() {
        // 退出登录对话框
        logoutDialog = new CommonDialog(getActivity(), "是否退出登录？", this);
        //状态栏适配
        adjustTopMarginForStatusBar(mRelTitleBar);

        //注册需要处理的点击事件
        ViewClicks.addClickListeners(this, mRadioRight, mImgHeader, mRelMineLibs, mRelMineMangerProjects, mRelMineGoodsLog, mRelMineRecommendApp, mRelMineCleanCache, mRelMineAboutUs, mExitApp);
        //初始化SwipeRefresh
        setupRefreshLayout();
    }

    private void updateManagerEntry() {
        // The manage-projects row is shown as soon as any item equals "1", "4" or "5", and the
        // loop stops there; each item checked before a match hides the row. For example, ["2","4"]
        // hides it and then shows it, ["4","2"] shows it without reaching "2", ["2"] leaves it
        // hidden, and an empty list changes nothing. mViewEmpty is only made visible here.
        for (String editPower : getDecryptedItems()) {
            if (editPower.equals("1") || editPower.equals("4") || editPower.equals("5")) {
                mRelMineMangerProjects.setVisibility(View.VISIBLE);
                mViewEmpty.setVisibility(View.VISIBLE);
                break;
            } else {
                mRelMineMangerProjects.setVisibility(View.GONE);

            }
        }
    }

    private void setupRefreshLayout() {
        initSwipeRefresh(mSwipeRefreshLayout);
        mSwipeRefreshLayout.setOnRefreshListener(this);
    }

    @Override
    protected void loadData() {
        // Focus moves to the project name before the refresh indicator starts.
        mProjectName.requestFocus();
        mSwipeRefreshLayout.showRefreshing();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The cache size is read again on each resume.
        showCacheSize();
    }

    private void showCacheSize() {
        // If measuring fails, the stack trace is printed and the label keeps its previous text.
        try {
            mMineTxtCache.setText(CacheUtils.getCacheSize(getActivity()));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onRxViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_header:
                if (avatarUrl.isEmpty()) {
                    return;
                }
                PhotoPreviewUtils.previewPhoto(getActivity(), avatarUrl);
                break;
            case R.id.radio_right:
                // Opens MineProjects with type "again". The del_project event instead sends
                // "first" and also finishes the activity.
                Intent intent = new Intent(getActivity(), MineProjects.class);
                intent.putExtra("type", "again");
                startActivity(intent);
                break;
            case R.id.rel_mine_goods_log:
                IntentLauncher.launch(getActivity(), GoodsLogActivity.class);
                break;
            case R.id.rel_mine_libs:
                IntentLauncher.launch(getActivity(), MineInfoActivity.class);
                break;
            case R.id.rel_mine_manger_projects:
                IntentLauncher.launch(getActivity(), MangerProjectActivity.class);
                break;
            case R.id.rel_mine_clean_cache:
                // Clearing runs only when the label is neither blank nor "0MB"; the label text is
                // the only thing checked to decide whether there is cache to clear.
                if (!mMineTxtCache.getText().toString().trim().isEmpty() && !"0MB".equals(mMineTxtCache.getText().toString().trim())) {
                    cacheDialog = ProgressDialog.show(getActivity(), "", "正在清除缓存...", false, false);
                    // The clear is posted 1500 ms later on a new Handler, so the non-cancelable
                    // progress dialog stays up at least that long. Afterwards the label is set to
                    // "0MB" directly instead of being measured again.
                    new Handler().postDelayed(() -> {
                        CacheUtils.clearCache(getActivity());
                        if (cacheDialog != null && cacheDialog.isShowing()) {
                            cacheDialog.dismiss();
                        }
                        mMineTxtCache.setText("0MB");
                        // Centered toasts stay in effect until onPause calls resetPosition.
                        ToastUtils.setPosition(Gravity.CENTER, 0, 0);
                        ToastUtils.showShort("清除缓存成功");
                    }, 1500);
                } else {
                    ToastUtils.setPosition(Gravity.CENTER, 0, 0);
                    ToastUtils.showShort("暂无缓存可清除");
                }
                break;
            case R.id.rel_mine_recommend_app:
                // A new popup is built on every tap. The listener is attached after show, and it
                // routes the choice to onModeSelected.
                ShareAppPopupWindow shareAppPopupWindow = new ShareAppPopupWindow(getActivity());
                if (!getActivity().isFinishing()) {
                    if (!shareAppPopupWindow.isShowing()) {
                        shareAppPopupWindow.show();
                    }
                }
                shareAppPopupWindow.setListener(this);
                break;
            case R.id.rel_mine_about_us:
                IntentLauncher.launch(getActivity(), AboutUsActivity.class);
                break;
            case R.id.btn_exit_app:
                if (!getActivity().isFinishing()) {
                    if (logoutDialog != null && !logoutDialog.isShowing()) {
                        logoutDialog.show();
                    }
                }
                break;
        }
    }

    @Override
    public void onSuccess(MineCenterInfoBean bean) {
        if (!getActivity().isFinishing()) {
            // The indicator is stopped for every response, but only while the activity is not
            // finishing.
            stopRefresh(mSwipeRefreshLayout);
            if (bean.getCode() == 200 && bean.getContent() != null) {
                MineCenterInfoBean.ContentBean content = bean.getContent();
                mProjectName.setText(content.getProject().getPro_name());
                mTxtPosition.setText(content.getProject().getDuty());
                mTxtName.setText(content.getUser().getUsername());
                // Both the preview URL and the Glide load use the first image; without one the
                // default header stays. The avatar is loaded at 50dp square with a circular crop.
                if (content.getUser().getImg() == null || content.getUser().getImg().isEmpty()) return;
                avatarUrl = ServerUrl.of("http://www.app-host.example/uploads/") + content.getUser().getImg().get(0).getBig_img();
                // The same URL is built a second time for loading, and icon_header is used as both
                // the error image and the placeholder.
                Glide.with(getActivity()).load(ServerUrl.of("http://www.app-host.example/uploads/") + content.getUser().getImg().get(0).getBig_img())
                        .asBitmap().error(R.mipmap.icon_header).placeholder(R.mipmap.icon_header)
                        .override(DensityUtils.dp2pxInt(50.0F), DensityUtils.dp2pxInt(50.0F))
                        .transform(new BitmapTransformation[]{new CircleCropTransform(getActivity())})
                        .into(mImgHeader);
            } else {
                ToastUtils.showShort(bean.getMsg());
            }
        }
    }

    @Override
    public void onSuccess(CommonBean bean) {
        if (bean.getCode() == 200) {
            // The project key is built from the token before logout runs, because clearing the
            // user first would lose the token. The server message is toasted whatever the code.
            projectInfo.resetProject(userInfo.getUserId() + projectInfo.getNowProjectId());
            userInfo.logout();
            // Session data is cleared after the user logout and before LoginActivity opens, and
            // finishing the activity takes this screen away.
            sessionManager.clearDataHelper();
            IntentLauncher.launch(getActivity(), LoginActivity.class);
            getActivity().finish();
        }
        ToastUtils.showShort(bean.getMsg());
    }

    @Override
    public void onError(Throwable e) {
        if (!getActivity().isFinishing()) {
            stopRefresh(mSwipeRefreshLayout);
            // Every error shows the ApiException message as a long toast.
            ToastUtils.showLong(((ApiException) e).getErrorMessage());
        }
    }

    @Override
    protected void onRxEvent(String event) {
        if (!getActivity().isFinishing()) {
            switch (event) {
                case "update_photo":
                case "update_project":
                case "change_project":
                case "update_power":
                    mSwipeRefreshLayout.showRefreshing();
                    break;
                // Deleting a project reopens MineProjects with type "first" and finishes the
                // current activity instead of refreshing.
                case "del_project":
                    Intent intent = new Intent(getActivity(), MineProjects.class);
                    intent.putExtra("type", "first");
                    startActivity(intent);
                    getActivity().finish();
                    break;
            }
        }
    }

    @Override
    public void onResult(int type, boolean yesOrNo) {
        // Only a true result sends the logout request, whose reply arrives in
        // onSuccess(CommonBean).
        if (yesOrNo) {
            presenter.logout(userInfo.getUserId());
        }
    }

    @Override
    public void onRefresh() {
        // Refreshing re-evaluates the manage-projects entry and reloads the profile.
        refreshMineInfo();
    }

    private void refreshMineInfo() {
        // The entry visibility is updated locally before the network request, so it does not wait
        // for the response.
        updateManagerEntry();
        presenter.getMineCenterInfo(userInfo.getUserId(), projectInfo.getNowProjectId());
    }

    @Override
    public void onPause() {
        super.onPause();
        // Restores the toast position that the cache actions set to center.
        ToastUtils.resetPosition();
    }

    @Override
    public void onModeSelected(int mode) {
        // Modes 1 and 2 pass the same check and differ only in the platform string, while mode 3
        // uses a different check. When a check returns false, a toast is shown and nothing is
        // shared; any other mode does nothing.
        switch (mode) {
            case 1:
                if (com.liulishuo.share.a_2.c(getActivity())) {
                    shareToPlatform("WEIXIN_FRIEND");
                } else {
                    ToastUtils.showShort("你还未安装微信应用");
                }
                break;
            case 2:
                if (com.liulishuo.share.a_2.c(getActivity())) {
                    shareToPlatform("WEIXIN_FRIEND_ZONE");
                } else {
                    ToastUtils.showShort("你还未安装微信应用");
                }
                break;
            case 3:
                if (com.liulishuo.share.a_2.a(getActivity())) {
                    shareToPlatform("QQ_FRIEND");
                } else {
                    ToastUtils.showShort("你还未安装QQ应用");
                }
                break;
        }
    }

    private void shareToPlatform(String platform) {
        // The web page has a fixed title, text and download link, and the same round logo bitmap
        // is passed for both images.
        ShareContentWebPage content = new ShareContentWebPage("示例应用",
                "让天下没有难做的工程",
                "http://www.app-host.example/index/index/downLoad.html",
                ((BitmapDrawable) getResources().getDrawable(R.mipmap.icon_round_logo)).getBitmap(),
                ((BitmapDrawable) getResources().getDrawable(R.mipmap.icon_round_logo)).getBitmap());
        // Each callback override calls super first. Three of them then show a toast, while b only
        // calls super.
        com.liulishuo.share.e.a(getActivity(), platform, content, new com.liulishuo.share.e.a_2() {
            @Override
            protected void b() {
                super.b();
            }

            @Override
            public void a() {
                super.a();
                ToastUtils.showShort("分享成功");
            }

            @Override
            public void a(String reason) {
                super.a(reason);
                ToastUtils.showShort("分享失败--" + reason);
            }

            @Override
            public void c() {
                super.c();
                ToastUtils.showShort("取消分享");
            }
        });
    }
}
