/*
 * Confirms deletion of the current project with an SMS code sent to the company phone. initData
 * shows the number, wires both buttons, watches the code field, and at once requests a first code
 * and starts the resend countdown. Verify submits the user id, the current project id, the phone
 * without spaces, the trimmed code and "del". Send results come back through
 * onSuccess(VerifyCodeBean), submit results through onSuccess(CommonBean), and failures through
 * onError.
 */
package com.rallemex.buildcloud.ui.mine;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;

import com.rallemex.buildcloud.R;
import com.rallemex.buildcloud.base.BaseActivity;
import com.rallemex.buildcloud.common.utils.common.MoneyUtils;
import com.rallemex.buildcloud.common.utils.common.SmsCountDownTimer;
import com.rallemex.buildcloud.common.utils.common.ToastUtils;
import com.rallemex.buildcloud.dagger2.component.AppComponent;
import com.rallemex.buildcloud.dagger2.component.DaggerActivityComponent;
import com.rallemex.buildcloud.dagger2.providers.AppModule2;
import com.rallemex.buildcloud.data.bean.shops.CommonBean;
import com.rallemex.buildcloud.data.bean.shops.VerifyCodeBean;
import com.rallemex.buildcloud.contract.ApiCallbacks;
import com.rallemex.buildcloud.presenter.VerifyCodePresenter;
import com.rallemex.buildcloud.error.ApiException;
import com.rallemex.buildcloud.common.click.RxBus;
import com.rallemex.buildcloud.common.click.ViewClicks;
import com.rallemex.buildcloud.ui.view.ClearEditTextView;
import com.zhy.autolayout.AutoRelativeLayout;

public class DelProjectActivity extends BaseActivity<VerifyCodePresenter> implements ApiCallbacks.VerifyCodeCallback {
	@BindView(R.id.txt_bar_title)
	TextView mTxtBarTitle;
	@BindView(R.id.rel_title_bar)
	AutoRelativeLayout mRelTitleBar;
	@BindView(R.id.txt_now_tel)
	TextView mTxtNowTel;
	@BindView(R.id.btn_get_verify_code)
	TextView mBtnGetVerifyCode;
	@BindView(R.id.btn_verify_tel)
	Button mBtnVerifyTel;
	@BindView(R.id.edit_verify_code)
	ClearEditTextView mEditVerifyCode;

	/**
	 * Latest countdown, kept so cancelCountdown can stop it; each send replaces it.
	 */
	private SmsCountDownTimer verifyCodeTimer;

	@Override
	protected int getLayoutId() {
		return R.layout.activity_del_project;
	}

	@Override
	protected void injectComponent(AppComponent appComponent) {
		DaggerActivityComponent.builder().appComponent(appComponent).appModule2(new AppModule2(this)).build().inject(this);
	}

	@Override
	protected void initData() {
		applyTitleBarMargin(mRelTitleBar);
		setupBackButton();
		mTxtBarTitle.setText(getStringById(R.string.txt_verify_tel));
		mTxtNowTel.setText(companyInfo.getTel());
		ViewClicks.addClickListeners(this, mBtnGetVerifyCode, mBtnVerifyTel);
		bindInputWatcher();
		// The first code is requested as soon as the screen opens, with no tap.
		startVerifyCountdown();
	}

	@Override
	public void onRxViewClicked(View view) {
		switch (view.getId()) {
			case R.id.btn_get_verify_code:
				startVerifyCountdown();
				break;
			case R.id.btn_verify_tel:
				presenter.submit(loginUser.getUserId(), userSession.getNowProjectId(), MoneyUtils.stripSpaces(companyInfo.getTel()), mEditVerifyCode.getText().toString().trim(), "del");
				break;
			default:
				break;
		}
	}

	/**
	 * 获取验证码
	 */
	private void startVerifyCountdown() {
		presenter.sendVerifyCode(MoneyUtils.stripSpaces(companyInfo.getTel()));
		mEditVerifyCode.requestFocus();
		// Runs 60000 ms in 1000 ms ticks on the resend button, 60 one-second steps.
		verifyCodeTimer = new SmsCountDownTimer(mBtnGetVerifyCode, "update_tel", 60000L, 1000L);
		verifyCodeTimer.start();
	}

	/**
	 * 监听验证码输入
	 */
	private void bindInputWatcher() {
		/* 监听验证码输入 */
		mEditVerifyCode.addTextChangedListener(new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
			}

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				// Trimming means whitespace alone, such as "  ", leaves verify disabled.
				String verifyCode = s.toString().trim();
				if (verifyCode.length() == 0) {
					mBtnVerifyTel.setEnabled(false);
				} else {
					mBtnVerifyTel.setEnabled(true);
				}
			}

			@Override
			public void afterTextChanged(Editable s) {
			}
		});
	}

	@Override
	public void onSuccess(VerifyCodeBean verifyCodeBean) {
		if (isFinishing()) return;
		if (verifyCodeBean.getCode() == 200) {
			ToastUtils.showShort("验证码将以短信形式发送，请注意查收");
		} else {
			// A rejected send ends the running countdown before the server message shows.
			cancelCountdown();
			ToastUtils.showShort(verifyCodeBean.getMsg());
		}
	}

	@Override
	public void onSuccess(CommonBean commonBean) {
		if (isFinishing()) return;
		if (commonBean.getCode() == 200) {
			ToastUtils.showShort("删除成功");
			// Posts "del_project" on RxBus before this screen closes.
			RxBus.getInstance().send("del_project");
			finish();
		} else {
			ToastUtils.showShort(commonBean.getMsg());
		}
	}

	@Override
	public void onError(Throwable throwable, int type) {
		if (isFinishing()) return;
		// Type 1 is a failed send and also ends the countdown; type 2 is a failed verification;
		// other types are ignored.
		switch (type) {
			case 1:
				cancelCountdown();
				ToastUtils.showShort("获取验证码失败--" + ((ApiException) throwable).getErrorMessage());
				break;
			case 2:
				ToastUtils.showShort("验证失败--" + ((ApiException) throwable).getErrorMessage());
				break;
			default:
				break;
		}
	}

	/**
	 * Calls onFinish before cancel, so the timer's finish handling runs even when stopped early;
	 * does nothing before any countdown exists.
	 */
	private void cancelCountdown() {
		if (verifyCodeTimer != null) {
			verifyCodeTimer.onFinish();
			verifyCodeTimer.cancel();
		}
	}
}
