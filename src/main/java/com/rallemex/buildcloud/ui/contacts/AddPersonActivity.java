/*
 * Screen that offers two ways to bring someone into the current project. The phone option opens
 * AddPersonByTelActivity with isFromBranch set to false. The code option shows an
 * AddPersonPopupWindow, whose choice returns in onModeSelected. That method stores the choice in
 * inviteType and asks the InvitationPresenter for an invitation code. onSuccess then reads
 * inviteType to decide what to do with the code: mode 1 shows it in a VerifyCodeDialog, and mode 2
 * builds a share text around it. Because the reply is read against the last stored mode,
 * inviteType has to be set before the request goes out.
 */
package com.rallemex.buildcloud.ui.contacts;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.rallemex.buildcloud.R;
import com.rallemex.buildcloud.error.ApiException;
import com.rallemex.buildcloud.base.BaseActivity;
import com.rallemex.buildcloud.common.utils.common.ToastUtils;
import com.rallemex.buildcloud.dagger2.component.AppComponent;
import com.rallemex.buildcloud.dagger2.component.DaggerActivityComponent;
import com.rallemex.buildcloud.dagger2.providers.AppModule2;
import com.rallemex.buildcloud.data.bean.shops.InvitationCodeBean;
import com.rallemex.buildcloud.contract.ApiCallbacks.InvitationCodeCallback;
import com.rallemex.buildcloud.presenter.InvitationPresenter;
import com.rallemex.buildcloud.common.click.ViewClicks;
import com.rallemex.buildcloud.ui.view.dialog.VerifyCodeDialog;
import com.rallemex.buildcloud.ui.view.popupwindow.AddPersonPopupWindow;
import com.liulishuo.share.content.ShareContentText;
import com.zhy.autolayout.AutoRelativeLayout;

public class AddPersonActivity extends BaseActivity<InvitationPresenter>
        implements InvitationCodeCallback, AddPersonPopupWindow.OnModeSelectListener {

    /**
     * Last mode picked in the popup, 1 or 2. It stays 0 until a pick is made, and while it is 0
     * onSuccess drops a returned code without using it.
     */
    private int inviteType;
    @BindView(R.id.rel_title_bar)
    AutoRelativeLayout mRelTitleBar;
    @BindView(R.id.txt_bar_title)
    TextView mTxtBarTitle;
    @BindView(R.id.img_add_person_by_phone)
    ImageView mImgAddPersonByPhone;
    @BindView(R.id.img_add_person_by_code)
    ImageView mImgAddPersonByCode;


    /**
     * Created once in initData and reused for every code shown. onSuccess creates it again if it
     * is null.
     */
    private VerifyCodeDialog verifyCodeDialog;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_add_person;
    }

    @Override
    protected void injectComponent(AppComponent appComponent) {
        DaggerActivityComponent.builder()
                .appComponent(appComponent)
                .appModule2(new AppModule2(this))
                .build()
                .inject(this);
    }

    @Override
    protected void initData() {
        applyTitleBarMargin(mRelTitleBar);
        mTxtBarTitle.setText(getStringById(R.string.txt_add_person));
        setupBackButton();
        ViewClicks.addClickListeners(this, mImgAddPersonByPhone, mImgAddPersonByCode);

        verifyCodeDialog = new VerifyCodeDialog(context);

    }

    @Override
    public void onRxViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_add_person_by_phone:
                setScaleAnimation(mImgAddPersonByPhone);
                Intent intent = new Intent(this, AddPersonByTelActivity.class);
                // false tells the phone screen that the branch is not fixed, so the user must pick
                // one there.
                intent.putExtra("isFromBranch", false);
                startActivity(intent);
                break;
            case R.id.img_add_person_by_code:
                setScaleAnimation(mImgAddPersonByCode);
                // A new popup is built on every tap of the code option, and this activity is given
                // to it as the selection listener.
                AddPersonPopupWindow addPersonPopupWindow = new AddPersonPopupWindow(AddPersonActivity.this, false);
                if (!isFinishing() && !addPersonPopupWindow.isShowing()) {
                    addPersonPopupWindow.show();
                }
                addPersonPopupWindow.setListener(this);
                break;
        }
    }

    @Override
    public void onModeSelected(int selectMode) {
        // Only modes 1 and 2 start a request. Any other value is ignored, and inviteType keeps its
        // earlier value.
        switch (selectMode) {
            case 1:
            case 2:
                inviteType = selectMode;
                // Both modes send the same request with an empty third argument. They differ only
                // in how onSuccess uses the returned code.
                presenter.loadInvitationCode(keyProvider.getUserId(), cryptoHelper.getNowProjectId(), "");
                break;
        }
    }

    @Override
    public void onSuccess(InvitationCodeBean bean) {
        if (isFinishing()) {
            return;
        }
        // A 200 reply without content falls to the else branch and shows the server message.
        if (bean.getCode() == 200 && bean.getContent() != null) {
            if (inviteType == 1) {
                if (verifyCodeDialog == null) {
                    verifyCodeDialog = new VerifyCodeDialog(context);
                }
                verifyCodeDialog.setVerifyCode(bean.getContent().getVerify_code());
                if (!isFinishing() && verifyCodeDialog != null) {
                    if (!verifyCodeDialog.isShowing()) {
                        verifyCodeDialog.show();
                    }
                }
            } else if (inviteType == 2) {
                // If this check returns false, a toast is shown and the code is not shared.
                if (!com.liulishuo.share.a_2.c(context)) {
                    ToastUtils.showShort("你还未安装微信应用");
                    return;
                }
                // For a project named P and a code 1234, the text names project P, gives code
                // 1234, and says the code is valid for ten minutes.
                String text = "【筑域云】项目名称为“" + cryptoHelper.getProjectName() + "”的邀请码为：" + bean.getContent().getVerify_code() + "，请在10分钟内通过该邀请码加入项目，过时无效！";
                // Each override in the callback calls super first. a(), c() and a(String) then
                // show a toast, and a(String) adds the message it receives to its toast; b() only
                // calls super.
                com.liulishuo.share.e.a(this, "WEIXIN_FRIEND", new ShareContentText(text), new com.liulishuo.share.e.a_2() {
                    @Override
                    public void a() {
                        super.a();
                        ToastUtils.showShort("分享成功");
                    }

                    @Override
                    protected void b() {
                        super.b();
                    }

                    @Override
                    public void c() {
                        super.c();
                        ToastUtils.showShort("取消分享");
                    }

                    @Override
                    public void a(String message) {
                        super.a(message);
                        ToastUtils.showShort("分享失败--" + message);
                    }
                });
            }
        } else {
            ToastUtils.showShort(bean.getMsg());
        }
    }

    @Override
    public void onError(Throwable e) {
        if (isFinishing()) {
            return;
        }
        // Shows the failure prefix followed by the error message. No retry is made, and the user
        // can tap again.
        ToastUtils.showShort("获取邀请码失败--" + ((ApiException) e).getErrorMessage());
    }
}
