/*
 * Shows the about screen with the installed version, an update check and a link to the user
 * agreement. A tap on the version line asks the presenter for update data. onSuccess compares
 * versions, builds the changelog, picks a download link and shows an UpdateAppDialog with this
 * activity as listener. The dialog's answer returns through onResult, which reads downloadUrl and
 * forceUpdate as set by onSuccess, so it depends on onSuccess having run first.
 */
package com.rallemex.buildcloud.ui.mine;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.support.annotation.RequiresApi;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.rallemex.buildcloud.R;
import com.rallemex.buildcloud.base.BaseActivity;
import com.rallemex.buildcloud.common.utils.common.NumberFormatUtils;
import com.rallemex.buildcloud.common.utils.common.ToastUtils;
import com.rallemex.buildcloud.dagger2.component.AppComponent;
import com.rallemex.buildcloud.dagger2.component.DaggerActivityComponent;
import com.rallemex.buildcloud.dagger2.providers.AppModule2;
import com.rallemex.buildcloud.data.bean.shops.UpdateAppBean;
import com.rallemex.buildcloud.contract.ApiCallbacks;
import com.rallemex.buildcloud.presenter.UpdateAppPresenter;
import com.rallemex.buildcloud.error.ApiException;
import com.rallemex.buildcloud.common.click.ViewClicks;
import com.rallemex.buildcloud.server.DownLoadService;
import com.rallemex.buildcloud.ui.view.dialog.UpdateAppDialog;
import com.rallemex.buildcloud.ui.webview.WebViewActivity;
import com.zhy.autolayout.AutoRelativeLayout;

public class AboutUsActivity extends BaseActivity<UpdateAppPresenter> implements ApiCallbacks.AppUpdateCallback, UpdateAppDialog.UpdateAppListener {
	@BindView(R.id.txt_bar_title)
	TextView mTxtBarTitle;
	@BindView(R.id.rel_title_bar)
	AutoRelativeLayout mRelTitleBar;
	@BindView(R.id.txt_app_code)
	TextView mTxtAppCode;
	@BindView(R.id.txt_user_agreement)
	TextView mTxtUserAgreement;

	/**
	 * Link given to DownLoadService in onResult; only assigned when the response carries an info
	 * list, otherwise it keeps its earlier value.
	 */
	private String downloadUrl;
	/**
	 * Set when the server's is_coercion equals 2; a declining answer in onResult then finishes
	 * this activity.
	 */
	private boolean forceUpdate;

	@Override
	protected int getLayoutId() {
		return R.layout.activity_about_us;
	}

	@Override
	protected void injectComponent(AppComponent appComponent) {
		DaggerActivityComponent.builder().appComponent(appComponent).appModule2(new AppModule2(this)).build().inject(this);
	}

	@Override
	protected void initData() {
		applyTitleBarMargin(mRelTitleBar);
		mTxtBarTitle.setText(getStringById(R.string.txt_about_us));
		setupBackButton();
		ViewClicks.addClickListeners(this, mTxtAppCode, mTxtUserAgreement);

		mTxtAppCode.setText(getVersionText());
	}

	/**
	 * Reads versionName for this app's own package; on NameNotFoundException it toasts the
	 * exception message and returns a fixed label instead.
	 */
	private String getVersionText() {
		boolean isSuccess = true;
		String msg = "";
		try {
			PackageManager manager = getPackageManager();
			PackageInfo info = manager.getPackageInfo(getPackageName(), 0);
			String version = info.versionName;
			return "版本号：V" + version;
		} catch (PackageManager.NameNotFoundException e) {
			isSuccess = false;
			msg = e.getMessage();
		}

		if (!isSuccess) {
			ToastUtils.showShort("版本检测异常——" + msg);
		}
		return "版本号V2.0.0";
	}

	@Override
	public void onRxViewClicked(View view) {
		switch (view.getId()) {
			case R.id.txt_app_code:
				presenter.checkUpdate(true);
				break;
			case R.id.txt_user_agreement:
				// WebViewActivity gets the page title under "name" and the address under "url".
				Intent intent = new Intent(this, WebViewActivity.class);
				intent.putExtra("name", "用户协议");
				intent.putExtra("url", "http://www.app.example/index/index/agree.html");
				startActivity(intent);
				break;
			default:
				break;
		}
	}

	@Override
	public void onSuccess(UpdateAppBean appBean) {
		// Responses can arrive after the user has left, so nothing is shown on a finishing
		// activity.
		if (isFinishing()) return;
		if (appBean.getCode() == 200 && appBean.getContent() != null) {
			UpdateAppBean.ContentBean content = appBean.getContent();
			// The server version string is parsed as an integer and compared with the local code:
			// server 12 against local 12 gives the up-to-date toast, server 13 goes on to the
			// dialog.
			int serviceCode = Integer.parseInt(content.getVersion());
			int localCode = getVersionCode();
			if (serviceCode <= localCode) {
				ToastUtils.showShort("已是最新版本");
				return;
			}

			String title = "版本更新V" + content.getName();
			String info = "";
			// Numbers lines from 1, so ["A", "B"] becomes "1、A\n2、B\n".
			for (int i = 0; i < content.getContent().size(); i++) {
				int serial = i + 1;
				info += serial + "、" + content.getContent().get(i) + "\n";
			}

			forceUpdate = content.getIs_coercion() == 2;
			if (content.getInfo() != null) {
				// This value is compared with each info entry's name, and the first equal name
				// supplies downloadUrl.
				String cN = com.a.a.a_2.b(context);
				if (cN != null && !NumberFormatUtils.isEmptyText(cN)) {
					for (UpdateAppBean.ContentBean.InfoBean infoBean : content.getInfo()) {
						if (cN.equals(infoBean.getName())) {//通道渠道与后台渠道一致
							downloadUrl = infoBean.getLink();
							break;
						}
					}
				} else {//获取不到渠道名称
					// With a null or empty value, the first info entry's link is used.
					downloadUrl = content.getInfo().get(0).getLink();
				}
			}
			UpdateAppDialog dialog = new UpdateAppDialog(context, title, info, 0, this);
			if (!isFinishing() && !dialog.isShowing()) {
				dialog.show();
			}
			if (forceUpdate) dialog.setCancelable(false);
		} else {
			ToastUtils.showShort(appBean.getMsg());
		}
	}

	@Override
	public void onError(Throwable throwable) {
		if (isFinishing()) return;
		// Only the ApiException error message is shown, so the throwable must be an ApiException.
		ApiException apiException = (ApiException) throwable;
		ToastUtils.showShort(apiException.getErrorMessage());
	}

	@RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
	@Override
	public void onResult(int result, boolean hasPermission) {
		if (hasPermission) {
			requestPermissions(new String[] {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE}, "该功能需要读写存储卡权限，是否前去开启？", () -> {
				Intent intent = new Intent(AboutUsActivity.this, DownLoadService.class);
				intent.putExtra("url", downloadUrl);
				startService(intent);
			});
		} else {
			if (forceUpdate) finish();
		}
	}
}
