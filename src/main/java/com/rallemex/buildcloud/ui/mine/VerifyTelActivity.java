/*
 * Runs a two-step phone number change. The activity opens on the company's current number and
 * sends it an SMS code; the first successful submit switches the screen to entering a new number,
 * and the second stores that number and closes the screen. The presenter does the network work and
 * reports back through the two onSuccess overloads and onError, which read and change the shared
 * telUpdated and telFlow state.
 */
package com.rallemex.buildcloud.ui.mine;

import android.annotation.SuppressLint;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;

import com.rallemex.buildcloud.R;
import com.rallemex.buildcloud.common.click.RxBus;
import com.rallemex.buildcloud.common.click.ViewClicks;
import com.rallemex.buildcloud.common.utils.common.MoneyUtils;
import com.rallemex.buildcloud.common.utils.common.PhoneNumberFormatter;
import com.rallemex.buildcloud.common.utils.common.SmsCountDownTimer;
import com.rallemex.buildcloud.common.utils.common.ToastUtils;
import com.rallemex.buildcloud.contract.ApiCallbacks;
import com.rallemex.buildcloud.dagger2.component.AppComponent;
import com.rallemex.buildcloud.dagger2.component.DaggerActivityComponent;
import com.rallemex.buildcloud.dagger2.providers.AppModule2;
import com.rallemex.buildcloud.base.BaseActivity;
import com.rallemex.buildcloud.data.bean.shops.CommonBean;
import com.rallemex.buildcloud.data.bean.shops.VerifyCodeBean;
import com.rallemex.buildcloud.error.ApiException;
import com.rallemex.buildcloud.presenter.VerifyCodePresenter;
import com.rallemex.buildcloud.ui.view.ClearEditTextView;
import com.jakewharton.rxbinding2.widget.RxTextView;
import com.zhy.autolayout.AutoRelativeLayout;

import io.reactivex.Observable;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.BiFunction;
import io.reactivex.functions.Consumer;

/**
 * 更改手机号
 */

public class VerifyTelActivity extends BaseActivity<VerifyCodePresenter> implements ApiCallbacks.VerifyCodeCallback {
    @BindView(R.id.txt_bar_title)   TextView txtBarTitle;
    @BindView(R.id.rel_title_bar)   AutoRelativeLayout relTitleBar;
    @BindView(R.id.edit_new_tel)    ClearEditTextView editNewTel;
    @BindView(R.id.txt_get_verify_code) TextView txtGetVerifyCode;
    @BindView(R.id.edit_verify_code)    ClearEditTextView editVerifyCode;
    @BindView(R.id.btn_verify_tel)  Button        btnVerifyTel;

    /**
     * Stays false until the first successful submit. onSuccess(CommonBean) uses it to choose
     * between moving to step two and finishing the change.
     */
    private boolean               telUpdated  = false; // 原手机号是否已验证
    private SmsCountDownTimer     verifyTimer;
    /**
     * Sent with every submit: it is "old" during the first step and becomes "news" after the first
     * success, and the code never sets it back.
     */
    private String                telFlow     = "old";
    private String                newTel;

    @Override
    protected void injectComponent(AppComponent appComponent) {
        DaggerActivityComponent.builder().appComponent(appComponent)
                .appModule2(new AppModule2(this)).build().inject(this);
    }

    @Override
    protected void initData() {
        applyTitleBarMargin(relTitleBar);
        txtBarTitle.setText(getStringById(R.string.txt_verify_tel));
        setupBackButton();
        // The field is filled before the text watcher is added in addTelWatcher, so this prefill
        // does not go through PhoneNumberFormatter.
        editNewTel.setText(companyInfo.getTel());
        newTel = MoneyUtils.stripSpaces(editNewTel.getText().toString().trim());
        // This runs after the prefill, so the first emission sees a number but an empty code and
        // leaves the button disabled.
        observeInputs();
        ViewClicks.addClickListeners(this, txtGetVerifyCode, btnVerifyTel);
        // On opening, a code is requested at once for the prefilled current number.
        sendVerifyCode();
        addTelWatcher();
    }

    @Override
    public void onRxViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_verify_tel:
                // The number is sent with MoneyUtils.stripSpaces applied, while the code is only
                // trimmed; telFlow tells the presenter which step this is.
                presenter.submit(
                        loginUser.getUserId(),
                        userSession.getNowProjectId(),
                        MoneyUtils.stripSpaces(editNewTel.getText().toString().trim()),
                        editVerifyCode.getText().toString().trim(),
                        telFlow);
                break;

            case R.id.txt_get_verify_code:
                sendVerifyCode();
                break;
        }
    }

    private void sendVerifyCode() {
        String tel = MoneyUtils.stripSpaces(editNewTel.getText().toString().trim());
        // The number must pass MoneyUtils.setDigitsValue and be exactly 11 characters after
        // stripping; a 10-character entry shows the error toast, and no request or countdown
        // starts.
        if (MoneyUtils.setDigitsValue(tel) && tel.length() == 11) {
            presenter.sendVerifyCode(tel);
            editVerifyCode.requestFocus();
            // The countdown lasts 60 seconds in 1-second ticks and drives txtGetVerifyCode.
            verifyTimer = new SmsCountDownTimer(txtGetVerifyCode, "update_tel", 60 * 1000, 1000);
            verifyTimer.start();
        } else {
            ToastUtils.showShort(getStringById(R.string.txt_error_tel));
        }
    }

    private void observeInputs() {
        // combineLatest emits only once both sources have emitted, and RxTextView.textChanges
        // emits the current text on subscribe, so the button state is set right away. The button
        // is enabled only while both trimmed fields are non-empty.
        Observable.combineLatest(
                RxTextView.textChanges(editNewTel),
                RxTextView.textChanges(editVerifyCode),
                new BiFunction<CharSequence, CharSequence, Boolean>() {
                    @Override
                    public Boolean apply(@NonNull CharSequence tel, @NonNull CharSequence smsCode) {
                        return tel.toString().trim().length() > 0
                                && smsCode.toString().trim().length() > 0;
                    }
                })
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(@NonNull Boolean result) {
                        btnVerifyTel.setEnabled(result);
                    }
                });
    }

    private void addTelWatcher() {
        editNewTel.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @SuppressLint("SetTextI18n")
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Called on every edit of the number field and passed the change position, so
                // PhoneNumberFormatter can reformat the text as the user types.
                PhoneNumberFormatter.formatPhoneNumber(editNewTel, s, start, before);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @Override
    public void onSuccess(VerifyCodeBean data) {
        // A code of 200 means the SMS request was accepted; any other code stops the countdown so
        // the user can ask again, and shows the server message.
        if (data.getCode() == 200) {
            ToastUtils.showShort("验证码将以短信形式发送，请注意查收");
        } else {
            cancelVerifyTimer();
            ToastUtils.showShort(data.getMsg());
        }
    }

    @Override
    public void onSuccess(CommonBean data) {
        // Results that arrive while the activity is finishing are ignored.
        if (isFinishing()) {
            return;
        }

        if (data.getCode() == 200) {
            if (telUpdated) {
                ToastUtils.showShort("更改手机号成功");
                // The stored number is the displayed text, which is only trimmed and not stripped
                // of spaces, unlike what submit sends; the "update_tel" event on RxBus is sent
                // before finishing.
                companyInfo.setTel(editNewTel.getText().toString().trim());
                RxBus.getInstance().send("update_tel");
                finish();
            } else {
                // This is the first success: the screen is reset for entering and verifying a new
                // number, and the countdown is stopped so a new code can be requested at once.
                txtBarTitle.setText(getStringById(R.string.txt_update_tel));
                editNewTel.setText("");
                editVerifyCode.setText("");
                btnVerifyTel.setText(getStringById(R.string.txt_update_tel1));
                editNewTel.setEnabled(true);
                cancelVerifyTimer();
                editNewTel.requestFocus();
                telUpdated = true;
                if (telFlow.equals("old")) {
                    telFlow = "news";
                }
            }
        } else {
            ToastUtils.showShort(data.getMsg());
        }
    }

    @Override
    public void onError(Throwable e, int failType) {
        if (isFinishing()) {
            return;
        }

        // failType 1 is a failed code request and also stops the countdown; 2 is a failed submit.
        // Other values are ignored, and e is cast to ApiException to read its message.
        switch (failType) {
            case 1:
                cancelVerifyTimer();
                ToastUtils.showShort("获取验证码失败--" + ((ApiException) e).getErrorMessage());
                break;

            case 2:
                ToastUtils.showShort("验证失败--" + ((ApiException) e).getErrorMessage());
                break;
        }
    }

    private void cancelVerifyTimer() {
        if (verifyTimer != null) {
            // onFinish is called directly before cancel, so the timer's finish handling runs at
            // once even though time remains.
            verifyTimer.onFinish();
            verifyTimer.cancel();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_verify_tel;
    }
}
