/*
 * Login screen that signs a user in with a phone number and an SMS code. Two input observers
 * enable the login button only for a full-length phone and code, and a formatter rewrites the
 * phone text as it is typed. Tapping the code text requests a code and starts a countdown on that
 * text. Tapping login sends the phone number without spaces, the code, the platform and the device
 * id to the presenter, whose results come back through the two onSuccess overloads and onError. A
 * successful login registers push tags and an alias, then routes by the returned state to home,
 * project selection or real-name verification.
 */
package com.rallemex.buildcloud.ui.user.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.BindView;

import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.api.TagAliasCallback;

import com.rallemex.buildcloud.R;
import com.rallemex.buildcloud.presenter.LoginPresenter;
import com.rallemex.buildcloud.base.BaseActivity;
import com.rallemex.buildcloud.common.click.ViewClicks;
import com.rallemex.buildcloud.common.utils.activity.IntentLauncher;
import com.rallemex.buildcloud.common.utils.common.MoneyUtils;
import com.rallemex.buildcloud.common.utils.common.PhoneNumberFormatter;
import com.rallemex.buildcloud.common.utils.common.SmsCountDownTimer;
import com.rallemex.buildcloud.common.utils.common.ToastUtils;
import com.rallemex.buildcloud.contract.ApiCallbacks;
import com.rallemex.buildcloud.dagger2.component.AppComponent;
import com.rallemex.buildcloud.dagger2.component.DaggerActivityComponent;
import com.rallemex.buildcloud.dagger2.providers.AppModule2;
import com.rallemex.buildcloud.error.ApiException;
import com.rallemex.buildcloud.data.bean.shops.LoginOrRegisterBean;
import com.rallemex.buildcloud.data.bean.shops.VerifyCodeBean;
import com.rallemex.buildcloud.ui.main.MainActivity;
import com.rallemex.buildcloud.ui.project.MineProjects;
import com.rallemex.buildcloud.ui.view.ClearEditTextView;
import com.rallemex.buildcloud.ui.view.LoadingButton;
import com.zhy.autolayout.AutoRelativeLayout;

import io.reactivex.Observable;

import java.util.LinkedHashSet;
import java.util.Set;

public class LoginActivity extends BaseActivity<LoginPresenter> implements ApiCallbacks.LoginCallback {

    @BindView(R.id.login_tel)
    ClearEditTextView mLoginTel;
    @BindView(R.id.login_code)
    ClearEditTextView mLoginCode;
    @BindView(R.id.txt_code)
    TextView mTxtCode;
    @BindView(R.id.btn_login)
    LoadingButton mBtnLogin;
    @BindView(R.id.img_btn_back)
    ImageButton mImgBtnBack;
    @BindView(R.id.txt_bar_title)
    TextView mTxtBarTitle;
    @BindView(R.id.rel_title_bar)
    AutoRelativeLayout mRelTitleBar;

    /**
     * Countdown shown on the code text; null until the first accepted code request, replaced by
     * each new request, and stopped through stopCountDown when a code request fails.
     */
    private SmsCountDownTimer countDownTimer;

    @Override
    protected void injectComponent(AppComponent appComponent) {
        // Builds an activity component from the app-wide component plus a module wrapping this
        // activity, then injects this activity's dependencies.
        DaggerActivityComponent.builder()
                .appComponent(appComponent)
                .appModule2(new AppModule2(this))
                .build().inject(this);
    }

    @Override
    protected void initData() {
        // The back arrow is hidden, so leaving goes through onBackPressed; the login button and
        // the code text are the two views whose ids onRxViewClicked switches on.
        applyTitleBarMargin(mRelTitleBar);
        mImgBtnBack.setVisibility(View.GONE);
        mTxtBarTitle.setText(getResources().getText(R.string.login_register));
        ViewClicks.addThrottledClickListener(mBtnLogin, this);
        ViewClicks.addThrottledClickListener(mTxtCode, this);
        observeInputs();
        setupBackButton();
        addTelWatcher();
        listenKeyboardPadding();
    }

    @SuppressLint("CheckResult")
    private void observeInputs() {
        // combineLatest emits only after both fields have produced text, then again on every edit
        // of either. The phone length is counted on the displayed text, not on the 11-character
        // stripped number used in onRxViewClicked; for example "123 4567 8901" is 13 characters
        // and, with a 6-character code, enables the button.
        Observable.combineLatest(com.jakewharton.rxbinding2.widget.RxTextView.textChanges(mLoginTel),
                com.jakewharton.rxbinding2.widget.RxTextView.textChanges(mLoginCode),
                (textInput1, textInput2) -> textInput1.toString().trim().length() == 13 &&
                        textInput2.toString().trim().length() == 6)
                .subscribe(aBoolean -> com.jakewharton.rxbinding2.view.RxView.enabled(mBtnLogin).accept(aBoolean));
    }


    //添加手机号格式监听器
    private void addTelWatcher() {
        // Reformats the phone field on every change by passing the field itself, the new text, the
        // change start and the replaced length to the formatter.
        mLoginTel.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int before, int count) {
            }

            @SuppressLint("SetTextI18n")
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                //调用手机号格式处理类
                PhoneNumberFormatter.formatPhoneNumber(mLoginTel, s, start, before);
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }


    @Override
    public void onRxViewClicked(View view) {
        // Spaces are stripped from the trimmed phone text before either request, so both the login
        // and the code request send the number without separators.
        String phone = mLoginTel.getText().toString().trim();
        String tel = MoneyUtils.stripSpaces(phone);
        switch (view.getId()) {
            case R.id.btn_login:
                String inputCode = mLoginCode.getText().toString().trim();
                // Login sends the fixed platform string "android" and the stored device id along
                // with the stripped number and the trimmed code.
                presenter.login(tel, inputCode, "android", loginUser.getDeviceId(context));
                break;
            case R.id.txt_code:
                //获取验证码
                if (MoneyUtils.setDigitsValue(tel) && tel.length() == 11) {
                    presenter.requestVerifyCode(tel);
                    //游标移动到验证码输入框
                    mLoginCode.requestFocus();
                    //开始倒计时
                    countDownTimer = new SmsCountDownTimer(mTxtCode, "login", 60000, 1000);
                    countDownTimer.start();
                } else {
                    ToastUtils.showShort(getStringById(R.string.txt_error_tel));
                }
                break;
        }
    }


    @Override
    public void onSuccess(VerifyCodeBean data) {
        // Results can arrive after the screen has started finishing, so UI work is skipped then.
        if (isFinishing()) return;
        // Code 200 keeps the countdown running; any other code stops it and shows the server's
        // message instead.
        if (data.getCode() == 200) {
            ToastUtils.showShort("验证码将以短信形式发送，请注意查收！");
        } else {
            stopCountDown();
            ToastUtils.showShort(data.getMsg());
        }
    }

    @Override
    public void onSuccess(LoginOrRegisterBean data) {

        if (isFinishing()) return;

        // Only a 200 with content proceeds; the closing toast below still runs for every response,
        // including rejected ones.
        if (data.getCode() == 200 && data.getContent() != null) {

            //记录用户名到本地
            companyInfo.setTel(mLoginTel.getText().toString().trim());
            ToastUtils.showShort(data.getMsg());

            // 设置极光推送别名和标签
            if (data.getContent().getJpush() != null) {
                // LinkedHashSet keeps the server's tag order and drops duplicates; a null tag list
                // leaves the set empty, and setJPushTags is still called with it.
                Set<String> tags = new LinkedHashSet<>();
                if (data.getContent().getJpush().getTags() != null)
                    tags.addAll(data.getContent().getJpush().getTags());
                setJPushTags(tags);
                setJPushAlias(data.getContent().getJpush().getAlias());
            }

            //记录登录状态到本地
            String guid = data.getContent().getInfo().getGuid();
            String stateStr = data.getContent().getInfo().getState();
            String authen = data.getContent().getInfo().getAuthen();

            boolean isAuthenticated;

            // State "YES" means signed in: home if a project id is stored, otherwise project
            // selection marked "first"; finish takes the login screen off the back stack.
            if ("YES".equals(stateStr)) {
                isAuthenticated = true;
                if (userSession.getNowProjectId() != null && !userSession.getNowProjectId().isEmpty()) {
                    IntentLauncher.launch(this, MainActivity.class);
                } else {
                    Intent intent = new Intent(this, MineProjects.class);
                    intent.putExtra("type", "first");
                    startActivity(intent);
                }
                finish();
            } else {
                isAuthenticated = false;
                // Not signed in but authen is "YES": go to real-name verification. Otherwise the
                // screen stays and shows the info message, and nothing is saved.
                if ("YES".equals(authen)) {
                    IntentLauncher.launch(this, RegisterActivity.class);
                    finish();
                } else
                    ToastUtils.showShort(data.getContent().getInfo().getMsg());
            }
            // Saved on the branches that leave this screen (home or real-name verification).
            if (isAuthenticated || "YES".equals(authen)) loginUser.saveLogin(guid, isAuthenticated);
        }

        ToastUtils.showShort(data.getMsg());

    }

    /**
     * Retries by calling itself with the same set each time the callback reports a nonzero result;
     * a zero result ends the chain. The callback's own set argument is not used.
     */
    private void setJPushTags(final Set<String> tags) {
        JPushInterface.setTags(context, tags, new TagAliasCallback() {
            @Override
            public void gotResult(int i, String s, Set<String> set) {
                if (i != 0) {
                    setJPushTags(tags);
                }
            }
        });
    }

    /**
     * Same retry rule as setJPushTags: a nonzero result resends the same alias.
     */
    private void setJPushAlias(final String alias) {
        JPushInterface.setAlias(context, alias, new TagAliasCallback() {
            @Override
            public void gotResult(int i, String s, Set<String> set) {
                if (i != 0) {
                    setJPushAlias(alias);
                }
            }
        });
    }

    @Override
    public void onError(int apiType, Throwable e) {
        if (isFinishing()) return;
        switch (apiType) {
            // Type 1 pairs with the code request: the countdown is stopped before the error text
            // is toasted.
            case 1:
                stopCountDown();
                ToastUtils.showLong("获取验证码失败--" + ((ApiException) e).getErrorMessage());
                break;
            // Type 2 only toasts; the countdown, if any, keeps running.
            case 2:
                ToastUtils.showLong("操作失败--" + ((ApiException) e).getErrorMessage());
                break;
            default:
                break;
        }
    }

    /**
     * Calls onFinish on the timer itself before cancel stops further ticks; a null timer means no
     * code was requested on this screen.
     */
    private void stopCountDown() {
        if (countDownTimer != null) {
            countDownTimer.onFinish();
            countDownTimer.cancel();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_login;
    }

    @Override
    public void onBackPressed() {
        handleBackExit();
    }
}
