/*
 * MainActivity hosts a four-page ViewPager driven by a bottom tab bar, routes an incoming
 * push-message bundle to a detail screen, and runs an app-update check whose result can show a
 * dialog. initData builds the tabs, then reads the "zhuyuyun" bundle, then asks the presenter to
 * check for an update. handleMessageIntent stores messageNode and financeState in fields that
 * startFinanceDetails reads while filling the shared intent. onSuccess stores downloadUrl and
 * forceUpdate for onResult to use after the dialog closes. UpdateAppDialog reports button choices
 * to onResult with the code the dialog was built with: 0 for update, 1 for re-login and 2 for
 * project removal.
 */
package com.rallemex.buildcloud.ui.main;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.RequiresApi;
import android.support.v4.view.ViewPager;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;

import butterknife.BindView;

import com.rallemex.buildcloud.R;
import com.rallemex.buildcloud.base.BaseActivity;
import com.rallemex.buildcloud.common.click.RxBus;
import com.rallemex.buildcloud.common.utils.activity.IntentLauncher;
import com.rallemex.buildcloud.common.utils.bar.StatusBarUtils;
import com.rallemex.buildcloud.common.utils.common.ContextHolder;
import com.rallemex.buildcloud.common.utils.common.NumberFormatUtils;
import com.rallemex.buildcloud.dagger2.component.AppComponent;
import com.rallemex.buildcloud.dagger2.component.DaggerActivityComponent;
import com.rallemex.buildcloud.dagger2.providers.AppModule2;
import com.rallemex.buildcloud.data.bean.shops.FragmentInfo;
import com.rallemex.buildcloud.data.bean.shops.UpdateAppBean;
import com.rallemex.buildcloud.contract.ApiCallbacks.AppUpdateCallback;
import com.rallemex.buildcloud.presenter.UpdateAppPresenter;
import com.rallemex.buildcloud.server.DownLoadService;
import com.rallemex.buildcloud.ui.approval.LeaveApprovalDetailsActivity;
import com.rallemex.buildcloud.ui.check.GetGoodsDetailsActivity;
import com.rallemex.buildcloud.ui.daylog.DayLogDetailsActivity;
import com.rallemex.buildcloud.ui.finance.approval.FinanceApprovalBxdDetailsActivity;
import com.rallemex.buildcloud.ui.goods.GoodsInformDetailsActivity;
import com.rallemex.buildcloud.ui.mechanical.MechanicaContractDetailsActivity;
import com.rallemex.buildcloud.ui.mechanical.MechanicalUseListActivity;
import com.rallemex.buildcloud.ui.pager.FragmentInfoAdapter;
import com.rallemex.buildcloud.ui.project.MineProjects;
import com.rallemex.buildcloud.ui.sign.SignInListActivity;
import com.rallemex.buildcloud.ui.user.activity.LoginActivity;
import com.rallemex.buildcloud.ui.view.bottombar.BottomBarItem;
import com.rallemex.buildcloud.ui.view.bottombar.BottomBarLayout;
import com.rallemex.buildcloud.ui.view.dialog.UpdateAppDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements both callback interfaces, so update-check results and dialog button choices both
 * arrive in this activity.
 */
public class MainActivity extends BaseActivity<UpdateAppPresenter> implements AppUpdateCallback, UpdateAppDialog.UpdateAppListener {

    @BindView(R.id.main_view_pager)
    ViewPager mMainViewPager;
    @BindView(R.id.bottom_bar_layout)
    BottomBarLayout mBottomBarLayout;

    /**
     * Set in onSuccess from the update info list and read only when DownLoadService is started in
     * onResult case 0.
     */
    private String downloadUrl;
    /**
     * True only when the server's is_coercion value is 2. It makes the update dialog
     * non-cancelable, and declining the update then finishes the activity.
     */
    private boolean forceUpdate;
    /**
     * Passed unchanged as the "type" extra of finance details. Unlike messageNode it is not reset
     * to an empty string afterwards, so an absent key leaves it null.
     */
    private String financeState = "";
    private String messageNode = "";

    /**
     * Created lazily on the first refresh tap and reused for every later one.
     */
    private RotateAnimation rotateAnimation;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    protected void injectComponent(AppComponent component) {
        // Builds an activity component on top of the app-wide component, with AppModule2 given
        // this activity, and injects into this instance.
        DaggerActivityComponent.builder().appComponent(component).appModule2(new AppModule2(MainActivity.this)).build().inject(this);
    }

    @Override
    protected void initData() {
        buildFragmentList();
        initMainTabs();
        handleMessageIntent();
        // The outcome comes back through the AppUpdateCallback methods onSuccess and onError
        // below.
        presenter.checkUpdate(false);
    }

    /**
     * 处理消息Intent
     */
    private void handleMessageIntent() {
        // Without the "zhuyuyun" bundle nothing is routed. Its "messageType" string selects the
        // target screen.
        if (getIntent().getBundleExtra("zhuyuyun") != null) {
            Bundle bundle = getIntent().getBundleExtra("zhuyuyun");
            String type = bundle.getString("messageType");

            messageNode = bundle.getString("messageNode");//订单或者申请id
            financeState = bundle.getString("financeState");//跳转到财务审批详情，状态的type
            // Normalised so that every "id"-style extra below is at least an empty string.
            messageNode = messageNode == null ? "" : messageNode;

            Intent intent = new Intent();
            // A single intent is shared by all cases. Each case only sets the class and extras,
            // and the one startActivity after the switch launches it.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

            // A null messageType starts nothing.
            if (type != null) {
                switch (type) {
                    // This case, "4" and "9" post a bus string instead of opening a screen.
                    // "login_again", "get_message" and "remove_user_from_project" are the strings
                    // onStringEvent below reacts to.
                    case "LOGIN":
                        RxBus.getInstance().send("login_again");
                        return;
                    // Cases "1" and "3" open the same leave-detail screen and differ only in the
                    // tag, "mine_order" versus "approval_order".
                    case "1"://请假人看到的
                        intent.setClass(ContextHolder.getContext(), LeaveApprovalDetailsActivity.class);
                        intent.putExtra("tag", "mine_order");
                        intent.putExtra("type", "待审批");
                        intent.putExtra("leaveId", messageNode);
                        break;
                    // Cases "2" and "8" open the goods-notice screen. "8" uses type "again" and
                    // also adds personType "delivery".
                    case "2":
                        intent.setClass(ContextHolder.getContext(), GoodsInformDetailsActivity.class);
                        intent.putExtra("type", "first");
                        intent.putExtra("goodsId", messageNode);
                        break;
                    case "3": //请假审核
                        intent.setClass(ContextHolder.getContext(), LeaveApprovalDetailsActivity.class);
                        intent.putExtra("tag", "approval_order");
                        intent.putExtra("type", "待审批");
                        intent.putExtra("leaveId", messageNode);
                        break;
                    case "4":
                        RxBus.getInstance().send("get_message");
                        return;
                    case "5":
                        intent.setClass(ContextHolder.getContext(), SignInListActivity.class);
                        break;
                    case "6":
                        // Cases "6" and "7" differ only in type and tag, "recheck" versus "check".
                        intent.setClass(ContextHolder.getContext(), GetGoodsDetailsActivity.class);
                        intent.putExtra("type", "recheck");
                        intent.putExtra("progress", false);
                        intent.putExtra("tag", "recheck");
                        intent.putExtra("id", messageNode);
                        break;
                    case "7":
                        intent.setClass(ContextHolder.getContext(), GetGoodsDetailsActivity.class);
                        intent.putExtra("type", "check");
                        intent.putExtra("progress", false);
                        intent.putExtra("tag", "check");
                        intent.putExtra("id", messageNode);
                        break;
                    case "8":
                        intent.setClass(ContextHolder.getContext(), GoodsInformDetailsActivity.class);
                        intent.putExtra("type", "again");
                        intent.putExtra("personType", "delivery");
                        intent.putExtra("goodsId", messageNode);
                        break;
                    case "9": //用户被移出项目
                        RxBus.getInstance().send("remove_user_from_project");
                        return;

                    //审批
                    case "10":
                        // Codes 10–18 use "approval_order", 19–27 use "cashier_order" and 28–36
                        // use "mine_order". Each block lists the same nine type names in the same
                        // order, so code n in the cashier block matches code n−9 in the approval
                        // block. For example, "20" gives the same type name as "11", with tag
                        // "cashier_order".
                        startFinanceDetails(intent, "材料报销", "approval_order");
                        break;
                    case "11":
                        startFinanceDetails(intent, "日常报销", "approval_order");
                        break;
                    case "12":
                        startFinanceDetails(intent, "零星材料报销", "approval_order");
                        break;
                    case "13":
                        startFinanceDetails(intent, "进度款", "approval_order");
                        break;
                    case "14":
                        startFinanceDetails(intent, "项目借款", "approval_order");
                        break;
                    case "15":
                        startFinanceDetails(intent, "收回借款", "approval_order");
                        break;
                    case "16":
                        startFinanceDetails(intent, "个人借款", "approval_order");
                        break;
                    case "17":
                        startFinanceDetails(intent, "单位借款", "approval_order");
                        break;
                    case "18":
                        startFinanceDetails(intent, "项目还款", "approval_order");
                        break;

                    //出纳
                    case "19":
                        startFinanceDetails(intent, "材料报销", "cashier_order");
                        break;
                    case "20":
                        startFinanceDetails(intent, "日常报销", "cashier_order");
                        break;
                    case "21":
                        startFinanceDetails(intent, "零星材料报销", "cashier_order");
                        break;
                    case "22":
                        startFinanceDetails(intent, "进度款", "cashier_order");
                        break;
                    case "23":
                        startFinanceDetails(intent, "项目借款", "cashier_order");
                        break;
                    case "24":
                        startFinanceDetails(intent, "收回借款", "cashier_order");
                        break;
                    case "25":
                        startFinanceDetails(intent, "个人借款", "cashier_order");
                        break;
                    case "26":
                        startFinanceDetails(intent, "单位借款", "cashier_order");
                        break;
                    case "27":
                        startFinanceDetails(intent, "项目还款", "cashier_order");
                        break;

                    //申请记录
                    case "28":
                        startFinanceDetails(intent, "材料报销", "mine_order");
                        break;
                    case "29":
                        startFinanceDetails(intent, "日常报销", "mine_order");
                        break;
                    case "30":
                        startFinanceDetails(intent, "零星材料报销", "mine_order");
                        break;
                    case "31":
                        startFinanceDetails(intent, "进度款", "mine_order");
                        break;
                    case "32":
                        startFinanceDetails(intent, "项目借款", "mine_order");
                        break;
                    case "33":
                        startFinanceDetails(intent, "收回借款", "mine_order");
                        break;
                    case "34":
                        startFinanceDetails(intent, "个人借款", "mine_order");
                        break;
                    case "35":
                        startFinanceDetails(intent, "单位借款", "mine_order");
                        break;
                    case "36":
                        startFinanceDetails(intent, "项目还款", "mine_order");
                        break;

                    case "37":
                        // Codes 37–51 form three more blocks of five: approval, cashier, then
                        // mine. Within each block the second and third codes share one type name,
                        // for example "43" and "44" both give 支出履约保证金 with "cashier_order".
                        startFinanceDetails(intent, "贷款", "approval_order");
                        break;
                    case "38":
                    case "39":
                        startFinanceDetails(intent, "支出履约保证金", "approval_order");
                        break;
                    case "40":
                        startFinanceDetails(intent, "收回保证金", "approval_order");
                        break;
                    case "41":
                        startFinanceDetails(intent, "归还保证金", "approval_order");
                        break;
                    case "42":
                        startFinanceDetails(intent, "贷款", "cashier_order");
                        break;
                    case "43":
                    case "44":
                        startFinanceDetails(intent, "支出履约保证金", "cashier_order");
                        break;
                    case "45":
                        startFinanceDetails(intent, "收回保证金", "cashier_order");
                        break;
                    case "46":
                        startFinanceDetails(intent, "归还保证金", "cashier_order");
                        break;
                    case "47":
                        startFinanceDetails(intent, "贷款", "mine_order");
                        break;
                    case "48":
                    case "49":
                        startFinanceDetails(intent, "支出履约保证金", "mine_order");
                        break;
                    case "50":
                        startFinanceDetails(intent, "收回保证金", "mine_order");
                        break;
                    case "51":
                        startFinanceDetails(intent, "归还保证金", "mine_order");
                        break;
                    case "52":
                        intent.setClass(ContextHolder.getContext(), DayLogDetailsActivity.class);
                        // The ISWRITE flag is false and the log is identified by messageNode.
                        intent.putExtra("ISWRITE", false);
                        intent.putExtra("JOURNALGUID", messageNode);
                        break;
                    case "53":
                    case "56":
                        // "53" and "56" open the same contract screen and differ only in TYPE:
                        // "53" gives "1", "56" gives "2". CREATEID is always passed empty.
                        intent.setClass(ContextHolder.getContext(), MechanicaContractDetailsActivity.class);
                        intent.putExtra("GUID", messageNode);
                        intent.putExtra("CREATEID", "");
                        intent.putExtra("TYPE", "53".equals(type) ? "1" : "2");
                        break;
                    case "54":
                    case "55":
                        // Opens the usage list with no extras, so messageNode is not used here.
                        intent.setClass(ContextHolder.getContext(), MechanicalUseListActivity.class);
                        break;
                    default:
                        // Unknown codes return before startActivity, so no screen is opened.
                        return;
                }
                startActivity(intent);
            }
        }
    }

    /**
     * Only fills the intent; the caller's break reaches the startActivity in handleMessageIntent.
     * It reads the messageNode and financeState fields, so handleMessageIntent must have set them
     * first. Example: code "28" yields typeName 材料报销, tag "mine_order", orderId equal to
     * messageNode.
     */
    private void startFinanceDetails(Intent intent, String financeDealType, String intentType) {
        intent.setClass(ContextHolder.getContext(), FinanceApprovalBxdDetailsActivity.class);
        intent.putExtra("typeName", financeDealType);
        intent.putExtra("type", financeState);
        intent.putExtra("tag", intentType);
        intent.putExtra("orderId", messageNode);
    }

    private void initMainTabs() {
        // The adapter gets its own fresh list of four pages.
        FragmentInfoAdapter mAdapter = new FragmentInfoAdapter(getSupportFragmentManager(), buildFragmentList());
        // A limit equal to the page count (4) keeps every page alive, so switching tabs does not
        // rebuild fragments.
        mMainViewPager.setOffscreenPageLimit(mAdapter.getCount()); //设置缓存数量
        mMainViewPager.setAdapter(mAdapter);

        // Links tab selection and page swipes in both directions.
        mBottomBarLayout.setViewPager(mMainViewPager);

        /*
         * 点击Item事件
         */
        mBottomBarLayout.setOnItemSelectedListener((bottomBarItem, position) -> {
            // Tapping the message tab (position 0) while it is already current starts a refresh.
            // Any other selection resets the message tab. During a refresh the item is disabled so
            // repeated taps cannot start overlapping refreshes.
            if (position == 0 && mBottomBarLayout.getCurrentItem() == position) {
                bottomBarItem.setIconSelectedResourceId(R.mipmap.icon_message_loading);
                bottomBarItem.setStatus(true);
                bottomBarItem.setEnabled(false);

                if (rotateAnimation == null) {
                    // One full turn about the icon's centre every 1000 ms, repeating until
                    // stopIconAnimation cancels it.
                    rotateAnimation = new RotateAnimation(0, 360,
                            Animation.RELATIVE_TO_SELF, 0.5f,
                            Animation.RELATIVE_TO_SELF, 0.5f);
                    rotateAnimation.setDuration(1000);
                    rotateAnimation.setRepeatCount(Animation.INFINITE);
                }

                ImageView icon = bottomBarItem.getImageView();
                icon.setAnimation(rotateAnimation);
                icon.startAnimation(rotateAnimation);
                // The refresh ends when "update_message_end" reaches onStringEvent, which calls
                // resetMessageTab to restore the icon and re-enable the item.
                RxBus.getInstance().send("update_message");
            } else {
                resetMessageTab();
            }
        });
        mMainViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {
            }

            @Override
            public void onPageSelected(int position) {
                BottomBarItem bottomBarItem = mBottomBarLayout.getBottomItem(0);
                // Any page change stops a running spin on the message icon. It does not restore
                // the normal icon or re-enable the item; resetMessageTab does that.
                stopIconAnimation(bottomBarItem);
                switch (position) {
                    // Pages 0 and 2 share one status-bar setup with dark mode on, and pages 1 and
                    // 3 share the other with dark mode off. Other positions leave the bar
                    // unchanged.
                    case 0:
                        StatusBarUtils.applyStatusBarStyle(MainActivity.this, false, false);
                        StatusBarUtils.setStatusBarDarkMode(true, MainActivity.this);
                        break;
                    case 2:
                        StatusBarUtils.applyStatusBarStyle(MainActivity.this, false, false);
                        StatusBarUtils.setStatusBarDarkMode(true, MainActivity.this);
                        break;
                    case 1:
                        StatusBarUtils.applyStatusBarStyle(MainActivity.this, false, true);
                        StatusBarUtils.setStatusBarDarkMode(false, MainActivity.this);
                        break;
                    case 3:
                        StatusBarUtils.applyStatusBarStyle(MainActivity.this, false, true);
                        StatusBarUtils.setStatusBarDarkMode(false, MainActivity.this);
                        break;
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {
            }
        });
    }

    /**
     * Puts back the normal selected icon for the message tab and marks it selected only when the
     * pager is on page 0. It then cancels any spin and re-enables the item.
     */
    private void resetMessageTab() {
        BottomBarItem bottomBarItem = mBottomBarLayout.getBottomItem(0);
        bottomBarItem.setIconSelectedResourceId(R.mipmap.icon_message_selected);

        if (mBottomBarLayout.getCurrentItem() == 0) {
            bottomBarItem.setStatus(true);
        } else {
            bottomBarItem.setStatus(false);
        }
        stopIconAnimation(bottomBarItem);
        bottomBarItem.setEnabled(true);
    }

    private List<FragmentInfo> buildFragmentList() {
        // The order fixes tab positions: 0 message, 1 cloud, 2 contacts, 3 mine. The position-0
        // checks, the status-bar switch and setCurrentItem(0) all rely on this order.
        List<FragmentInfo> fragmentInfoList = new ArrayList<>(4);
        fragmentInfoList.add(new FragmentInfo(getStringById(R.string.main_message), FragmentMessage.class));
        fragmentInfoList.add(new FragmentInfo(getStringById(R.string.main_cloud), FragmentCloud.class));
        fragmentInfoList.add(new FragmentInfo(getStringById(R.string.main_contacts), FragmentContacts.class));
        fragmentInfoList.add(new FragmentInfo(getStringById(R.string.main_mine), FragmentMine.class));
        return fragmentInfoList;
    }

    /**
     * Does nothing when no animation is attached to the icon.
     */
    private void stopIconAnimation(BottomBarItem bottomBarItem) {
        ImageView icon = bottomBarItem.getImageView();
        Animation animation = icon.getAnimation();
        if (animation != null) {
            animation.cancel();
        }
    }

    @Override
    public void onSuccess(UpdateAppBean updateAppBean) {
        // The check may finish after the activity starts finishing, so no dialog is shown then.
        if(isFinishing()) return;
        // Only a response with code 200 and non-null content is considered. Any other response is
        // dropped silently.
        if (updateAppBean.getCode() == 200 && updateAppBean.getContent() != null) {
            UpdateAppBean.ContentBean contentBean = updateAppBean.getContent();

            // Compares the server's version string, parsed as an int, with the installed version
            // code. Example: server "12" against installed 11 prompts, while "11" or lower does
            // nothing.
            if (Integer.parseInt(contentBean.getVersion()) > getVersionCode()) {//版本不高于当前版本不提示

                String title = "版本更新V" + contentBean.getName();
                String str = "";
                // Builds a numbered changelog. The list ["A", "B"] becomes "1、A\n2、B\n".
                for (int i = 0, size = contentBean.getContent().size(); i < size; i++) {
                    str = str + (i + 1) + "、" + contentBean.getContent().get(i) + "\n";
                }
                forceUpdate = contentBean.getIs_coercion() == 2;

                // 有渠道时取同名渠道的下载地址，否则取第一个
                if (contentBean.getInfo() != null) {
                    // The returned string is matched against each info entry's name. A non-empty
                    // value that matches no entry leaves downloadUrl unchanged, and a null or
                    // empty value takes the first entry's link.
                    String channel = com.a.a.a_2.b(context);
                    if (channel != null && !NumberFormatUtils.isEmpty(channel)) {
                        for (UpdateAppBean.ContentBean.InfoBean infoBean : contentBean.getInfo()) {
                            if (channel.equals(infoBean.getName())) {
                                downloadUrl = infoBean.getLink();
                                break;
                            }
                        }
                    } else {
                        downloadUrl = contentBean.getInfo().get(0).getLink();
                    }
                }

                // Code 0 tells onResult that the choice belongs to this update dialog.
                UpdateAppDialog updateAppDialog = new UpdateAppDialog(context, title, str, 0, this);
                updateAppDialog.show();
                if (forceUpdate) {
                    // Applied after show, so a forced update cannot be dismissed with back or an
                    // outside tap.
                    updateAppDialog.setCancelable(false);
                }
            }
        }
    }

    @Override
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
    public void onResult(int code, boolean result) {

        // The code identifies the dialog: 0 for update, 1 for re-login and 2 for removal from a
        // project. No dialog created in this class uses 1000; confirming it opens this app's
        // system details page.
        switch (code) {
            case 0:
                if (result) {
                    // Confirming the update requests storage read and write permissions. The
                    // callback starts DownLoadService with downloadUrl as its "url" extra.
                    requestPermissions(new String[]{"android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE"}, "该功能需要读写存储卡权限，是否前去开启？", () -> {
                        Intent intent = new Intent(MainActivity.this, DownLoadService.class);
                        intent.putExtra("url", downloadUrl);
                        startService(intent);
                    });
                } else {
                    if (forceUpdate) {
                        finish();
                    }
                }
                break;
            case 1:
                if (result) {
                    IntentLauncher.launch(this, LoginActivity.class);
                }
                // The activity finishes whichever button is chosen; confirming only adds the
                // launch of the login screen first.
                finish();
                break;
            case 2:
                if (result) {
                    Intent intent = new Intent(this, MineProjects.class);
                    intent.putExtra("type", "first");
                    startActivity(intent);
                }
                // The current project id is cleared whichever button is chosen, before the
                // activity finishes.
                userSession.setNowProjectId("");
                finish();
                break;
            case 1000:
                if (result) {
                    Intent intent = new Intent();
                    intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
                    intent.setData(Uri.fromParts("package", getPackageName(), null));
                    startActivity(intent);
                }
                break;
        }
    }

    @Override
    public void onError(Throwable throwable) {

    }

    @Override
    public void onBackPressed() {
        // Back is routed to the base class's exit handling instead of the default finish.
        handleBackExit();
    }

    @Override
    protected void onStringEvent(String string) {

        // Bus events that arrive while the activity is finishing are ignored.
        if(isFinishing()) return;

        switch (string) {
            case "update_message_end":
                // Ends a refresh started by tapping the already-current message tab.
                resetMessageTab();
                break;
            case "remove_user_from_project":
                // Code 2 sends the choice to onResult case 2. The dialog is made non-cancelable,
                // so the user must pick one of the two buttons.
                UpdateAppDialog updateAppDialog = new UpdateAppDialog(this, "通知",
                        "您已被该项目管理员移除，\n是否重新选择项目？", "重新选择","退出",
                        2, this);

                IntentLauncher.launch(this, MainActivity.class);
                if(!isFinishing() && !updateAppDialog.isShowing()) {
                    updateAppDialog.show();
                    updateAppDialog.setCancelable(false);
                }
                break;
            case "login_again":

                // Must run before loginUser.logout(), because it reads the user id. For example,
                // user "u1" with project "p9" is stored as "u1p9".
                userSession.resetProject(loginUser.getUserId() + userSession.getNowProjectId());
                // Logging out and clearing project data happen before the dialog, so both buttons
                // leave no logged-in state. Code 1 routes the choice to onResult case 1.
                loginUser.logout();
                projectInfo.clearDataHelper();

                UpdateAppDialog dialog = new UpdateAppDialog(this, "通知",
                        "您的账号在另一台设备上登录，\n是否重新登录？", "重新登录", "退出",
                        1, this);

                IntentLauncher.launch(this, MainActivity.class);
                if(!isFinishing() && !dialog.isShowing()) {
                    dialog.show();
                    dialog.setCancelable(false);
                }

                break;

            case "get_message":
                IntentLauncher.launch(this, MainActivity.class);
                // Switches the pager to the message tab at position 0.
                mMainViewPager.setCurrentItem(0);
                break;
        }
    }
}
