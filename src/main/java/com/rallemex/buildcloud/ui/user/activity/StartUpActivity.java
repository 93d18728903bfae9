/*
 * Splash screen that decides where a launch goes. After 3.5 seconds, or sooner if the skip text is
 * tapped, navigateNext runs once. Without a stored login it opens the login screen. With a login
 * older than the allowed span it clears the session and opens the login screen. Otherwise it
 * refreshes the login time and asks the presenter for the account state, whose answer or error
 * routes to home, project selection, real-name verification or login before this screen finishes.
 */
package com.rallemex.buildcloud.ui.user.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.rallemex.buildcloud.R;
import com.rallemex.buildcloud.presenter.StartUpPresenter;
import com.rallemex.buildcloud.base.BaseActivity;
import com.rallemex.buildcloud.common.utils.activity.IntentLauncher;
import com.rallemex.buildcloud.common.utils.bar.BarUtils;
import com.rallemex.buildcloud.common.utils.bar.StatusBarUtils;
import com.rallemex.buildcloud.common.utils.common.SmsCountDownTimer;
import com.rallemex.buildcloud.common.utils.common.ToastUtils;
import com.rallemex.buildcloud.contract.ApiCallbacks;
import com.rallemex.buildcloud.dagger2.component.AppComponent;
import com.rallemex.buildcloud.dagger2.component.DaggerActivityComponent;
import com.rallemex.buildcloud.dagger2.providers.AppModule2;
import com.rallemex.buildcloud.data.bean.shops.StartUpBean;
import com.rallemex.buildcloud.ui.main.MainActivity;
import com.rallemex.buildcloud.ui.project.MineProjects;

public class StartUpActivity extends BaseActivity<StartUpPresenter> implements ApiCallbacks.StartUpCallback {

    @BindView(R.id.activity_start_up)
    RelativeLayout mActivityStartUp;
    @BindView(R.id.tvSkip)
    TextView mTvSkip;
    @BindView(R.id.progress_wait)
    ProgressBar mProgressBar;

    private SmsCountDownTimer countDownTimer;
    /**
     * Kept so onDestroy can remove the pending auto-advance.
     */
    private Runnable skipRunnable;

    /**
     * Set by the first navigateNext and by onDestroy; any later navigateNext returns at once.
     */
    private boolean hasNavigated = false;

    @Override
    protected void injectComponent(AppComponent appComponent) {
        DaggerActivityComponent.builder()
                .appComponent(appComponent)
                .appModule2(new AppModule2(this))
                .build().inject(this);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // When this is not the task root and the intent was brought to front, a task is already
        // running, so this instance finishes before showing the splash.
        if (!isTaskRoot()) {
            if ((getIntent().getFlags() & Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT) != 0) {
                finish();
                return;
            }
        }
    }

    @Override
    protected void initData() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            StatusBarUtils.applyStatusBarStyle(this, false, false);
            StatusBarUtils.setStatusBarDarkMode(true, this);
        }
        BarUtils.setStatusBarColor(this, Color.TRANSPARENT, null);
        // The delay and the countdown both use 3500 ms, so the visible count and the auto-advance
        // end together.
        skipRunnable = () -> navigateNext();
        mTvSkip.postDelayed(skipRunnable, 3500);
        countDownTimer = new SmsCountDownTimer(mTvSkip, "guide", 3500, 1000);
        countDownTimer.start();
    }

    @Override
    protected void onDestroy() {
        // Blocks navigation and drops the pending runnable, so a destroyed splash never launches
        // another screen.
        hasNavigated = true;
        if (skipRunnable != null) {
            mTvSkip.removeCallbacks(skipRunnable);
        }
        super.onDestroy();
    }

    /**
     * Both the skip tap and the delayed runnable call this; the flag lets only the first through.
     */
    private synchronized void navigateNext() {
        if (hasNavigated) return;
        hasNavigated = true;
        countDownTimer.cancel();
        mTvSkip.setVisibility(View.GONE);
        mProgressBar.setVisibility(View.VISIBLE);
        if (loginUser.isLoggedIn()) {
            long nowTime = System.currentTimeMillis();
            long lastLoginTime = loginUser.getLoginTime();
            long timeDifference = nowTime - lastLoginTime;
            // 以整周计算距上次登录的时间
            long timeWeek = timeDifference / (7 * 24 * 60 * 60 * 1000L);
            if (timeWeek > 1) {
                ToastUtils.showShort("登录失效，需重新登录");
                IntentLauncher.launch(this, LoginActivity.class);
                clearLoginState();
                finish();
            } else {
                // The login time is refreshed before the server check, so each accepted launch
                // restarts the span.
                loginUser.setLoginTime(nowTime);
                presenter.startUp(loginUser.getUserId(), loginUser.getDeviceId(context));
            }
        } else {
            IntentLauncher.launch(this, LoginActivity.class);
            finish();
        }
    }

    private void clearLoginState() {
        // Stores the guid joined with the project id as the last project. This must run before
        // loginUser.logout() wipes the guid.
        userSession.resetProject(loginUser.getUserId() + userSession.getNowProjectId());
        loginUser.logout();
        companyInfo.clearDataHelper();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_start_up;
    }

    @Override
    public void onSuccess(StartUpBean data) {
        if (isFinishing()) return;
        if (data.getCode() == 200 && data.getContent() != null) {
            if (data.getContent().getInfo() != null) {
                // "again" set to "YES" forces a fresh login: local state is cleared and the login
                // screen opens.
                if ("YES".equals(data.getContent().getInfo().getAgain())) {
                    ToastUtils.showShort("你的账号在其他设备上登录过，请重新登录");
                    clearLoginState();
                    IntentLauncher.launch(this, LoginActivity.class);
                } else {
                    // is_authen "YES" goes home; otherwise authen "YES" opens verification;
                    // otherwise only the info message is shown and no next screen is opened.
                    if ("YES".equals(data.getContent().getInfo().getIs_authen())) {
                        gotoHome();
                    } else {
                        if (data.getContent().getInfo().getAuthen() != null && data.getContent().getInfo().getAuthen().equals("YES")) {
                            IntentLauncher.launch(this, RegisterActivity.class);
                        } else {
                            if (data.getContent().getInfo().getMsg() != null) {
                                ToastUtils.showShort(data.getContent().getInfo().getMsg());
                            }
                        }
                    }
                }
            }
        } else {
            // A non-200 or empty answer falls back on the locally stored real-name flag.
            if (loginUser.isRealNameVerified()) {
                gotoHome();
            } else {
                IntentLauncher.launch(this, RegisterActivity.class);
            }
        }
        // Finishes after every answer, so the splash never stays on the back stack.
        finish();
    }

    private void gotoHome() {
        // With a stored project id, home is opened and the "zhuyuyun" bundle from the launching
        // intent is passed on; project selection receives only the "first" marker.
        if (userSession.getNowProjectId() != null && !userSession.getNowProjectId().isEmpty()) {
            Intent intent = new Intent(this, MainActivity.class);
            if (getIntent().getBundleExtra("zhuyuyun") != null)
                intent.putExtra("zhuyuyun", getIntent().getBundleExtra("zhuyuyun"));
            startActivity(intent);
        } else {
            Intent intent = new Intent(this, MineProjects.class);
            intent.putExtra("type", "first");
            startActivity(intent);
        }
    }

    @Override
    public void onError(Throwable e) {
        if (isFinishing()) return;
        // Same fallback as a rejected answer: the stored real-name flag decides between home and
        // verification.
        if (loginUser.isRealNameVerified()) {
            gotoHome();
        } else {
            IntentLauncher.launch(this, RegisterActivity.class);
        }
        finish();
    }


    @OnClick({R.id.tvSkip})
    public void onViewClicked() {
        navigateNext();
    }

}
