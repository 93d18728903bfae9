/*
 * Real-name verification screen: the user enters an ID card number and a name, and the submit
 * button stays enabled only while both fit the length rules. Submitting sends the stored user id
 * with the trimmed name and number to the presenter, whose answer arrives in onSuccess or onError.
 * On success the local real-name flag is set and, after a short pause, the user goes to home or to
 * project selection, the same routing used after login. A second tappable text opens a web page
 * with the verification notice.
 */
package com.rallemex.buildcloud.ui.user.activity;

import android.content.Intent;
import android.os.Handler;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.BindView;

import com.rallemex.buildcloud.R;
import com.rallemex.buildcloud.presenter.RealNameVerifyPresenter;
import com.rallemex.buildcloud.base.BaseActivity;
import com.rallemex.buildcloud.common.click.ViewClicks;
import com.rallemex.buildcloud.common.utils.activity.IntentLauncher;
import com.rallemex.buildcloud.common.utils.common.ToastUtils;
import com.rallemex.buildcloud.contract.ApiCallbacks;
import com.rallemex.buildcloud.dagger2.component.AppComponent;
import com.rallemex.buildcloud.dagger2.component.DaggerActivityComponent;
import com.rallemex.buildcloud.dagger2.providers.AppModule2;
import com.rallemex.buildcloud.error.ApiException;
import com.rallemex.buildcloud.data.bean.shops.RealNameBean;
import com.rallemex.buildcloud.ui.main.MainActivity;
import com.rallemex.buildcloud.ui.project.MineProjects;
import com.rallemex.buildcloud.ui.view.ClearEditTextView;
import com.rallemex.buildcloud.ui.view.LoadingButton;
import com.rallemex.buildcloud.ui.webview.WebViewActivity;
import com.zhy.autolayout.AutoRelativeLayout;

import io.reactivex.Observable;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.BiFunction;
import io.reactivex.functions.Consumer;

public class RegisterActivity extends BaseActivity<RealNameVerifyPresenter> implements ApiCallbacks.RealNameCallback {
    @BindView(R.id.register_id_card)
    ClearEditTextView mRegisterIdCard;
    @BindView(R.id.register_name)
    ClearEditTextView mRegisterName;
    @BindView(R.id.btn_register)
    LoadingButton mRegister;
    @BindView(R.id.img_btn_back)
    ImageButton mBack;
    @BindView(R.id.txt_bar_title)
    TextView mTxtBarTitle;
    @BindView(R.id.rel_title_bar)
    AutoRelativeLayout mRelativeLayout;
    @BindView(R.id.txt_register_tag)
    TextView mTxtRegisterTag;

    @Override
    protected void injectComponent(AppComponent appComponent) {
        DaggerActivityComponent.builder()
                .appComponent(appComponent)
                .appModule2(new AppModule2(this))
                .build().inject(this);
    }

    @Override
    protected void initData() {
        // The back arrow is hidden and the back key goes through handleBackExit; the submit button
        // and the notice text are the two views onRxViewClicked tells apart.
        mTxtBarTitle.setText(getResources().getText(R.string.real_name_authentication));
        mBack.setVisibility(View.GONE);
        applyTitleBarMargin(mRelativeLayout);
        setupBackButton();
        ViewClicks.addThrottledClickListener(mRegister, this);
        ViewClicks.addThrottledClickListener(mTxtRegisterTag, this);
        listenKeyboardPadding();
        observeInputs();
    }

    private void observeInputs() {
        // The button state is first set once both fields have emitted, then recomputed on every
        // edit. Example: an 18-character number with a 2-character name enables it, while a
        // 16-character number disables it whatever the name.
        Observable.combineLatest(com.jakewharton.rxbinding2.widget.RxTextView.textChanges(mRegisterIdCard),
                com.jakewharton.rxbinding2.widget.RxTextView.textChanges(mRegisterName),
                new BiFunction<CharSequence, CharSequence, Boolean>() {
                    @Override
                    public Boolean apply(@NonNull CharSequence textInput1, @NonNull CharSequence textInput2)   {
                        //身份证号为15或18位，姓名至少2个字符
                        return (textInput1.toString().trim().length() == 15 || textInput1.toString().trim().length() == 18)
                                && textInput2.toString().trim().length() >= 2;
                    }
                }).subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(@NonNull Boolean aBoolean) throws Exception {
                        com.jakewharton.rxbinding2.view.RxView.enabled(mRegister).accept(aBoolean);
                    }
                });
    }

    @Override
    public void onRxViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.btn_register) {
            // Values are only trimmed here; the enable rule in observeInputs is the only length
            // check before submitting.
            presenter.verifyRealName(loginUser.getUserId(), mRegisterName.getText().toString().trim(), mRegisterIdCard.getText().toString().trim());
        } else if (id == R.id.txt_register_tag) {
            // Opens the in-app web view, passing its title and page address as the extras "name"
            // and "url".
            Intent intent = new Intent(this, WebViewActivity.class);
            intent.putExtra("name", "实名认证须知");
            intent.putExtra("url", "http://www.company.example/index/index/verify.html");
            startActivity(intent);
        }
    }


    @Override
    public void onSuccess(RealNameBean data) {
        if (isFinishing()) return;
        // Only code 200 counts as verified; any other code leaves the flag and the screen
        // unchanged and just shows the server message below.
        if (data.getCode() == 200) {
            // Stored before navigating; StartUpActivity falls back on this flag when its start-up
            // check fails or is rejected.
            loginUser.setRealNameVerified(true);
            // Navigation waits 1500 ms on this thread's looper, so the message toasted right after
            // posting shows while this screen is still up. The project id is checked when the
            // delay ends, not when the response arrives.
            new android.os.Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (userSession.getNowProjectId() != null && !userSession.getNowProjectId().isEmpty()) {
                        IntentLauncher.launch(RegisterActivity.this, MainActivity.class);
                    } else {
                        Intent intent = new Intent(RegisterActivity.this, MineProjects.class);
                        intent.putExtra("type", "first");
                        startActivity(intent);
                    }
                    finish();
                }
            }, 1500);
        }
        ToastUtils.showShort(data.getMsg());
    }

    @Override
    public void onError(Throwable e) {
        // Skipped once finishing; otherwise the API error text is shown and the user stays to
        // retry.
        if (isFinishing()) return;
        ToastUtils.showLong(((ApiException) e).getErrorMessage());
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_register;
    }

    @Override
    public void onBackPressed() {
        handleBackExit();
    }
}
