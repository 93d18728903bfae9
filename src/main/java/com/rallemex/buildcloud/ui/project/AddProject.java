/*
 * Screen where the user joins a project by typing an invite code. initData sets up the title bar
 * and routes taps on the join button and the help link to onRxViewClicked. The join button sends
 * the trimmed code and the user id to the injected presenter, whose reply arrives in onSuccess or
 * onError. A reply with code 200 sends "add_project" on RxBus so listening screens reload, then
 * closes this screen; any other code shows the server message.
 */
package com.rallemex.buildcloud.ui.project;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;

import com.rallemex.buildcloud.R;
import com.rallemex.buildcloud.base.BaseActivity;
import com.rallemex.buildcloud.common.utils.common.ToastUtils;
import com.rallemex.buildcloud.dagger2.component.AppComponent;
import com.rallemex.buildcloud.dagger2.component.DaggerActivityComponent;
import com.rallemex.buildcloud.dagger2.providers.AppModule2;
import com.rallemex.buildcloud.data.bean.shops.CommonBean;
import com.rallemex.buildcloud.contract.ApiCallbacks;
import com.rallemex.buildcloud.presenter.ActionPresenter;
import com.rallemex.buildcloud.error.ApiException;
import com.rallemex.buildcloud.common.click.RxBus;
import com.rallemex.buildcloud.common.click.ViewClicks;
import com.rallemex.buildcloud.ui.view.ClearEditTextView;
import com.rallemex.buildcloud.ui.webview.WebViewActivity;
import com.zhy.autolayout.AutoRelativeLayout;

public class AddProject extends BaseActivity<ActionPresenter> implements ApiCallbacks.CommonNoDataCallback {
    @BindView(R.id.txt_get_project_code)
    TextView mTxtGetProjectCode;
    @BindView(R.id.txt_bar_title)
    TextView mTxtBarTitle;
    @BindView(R.id.rel_title_bar)
    AutoRelativeLayout mRelTitleBar;
    @BindView(R.id.edit_add_project)
    ClearEditTextView mEditAddProject;
    @BindView(R.id.btn_add_project)
    Button mBtnAddProject;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_add_project;
    }

    @Override
    protected void injectComponent(AppComponent appComponent) {
        // Builds the activity component with this activity wrapped in AppModule2, then injects
        // this activity's dependencies.
        DaggerActivityComponent.builder()
                .appComponent(appComponent)
                .appModule2(new AppModule2(this))
                .build()
                .inject(this);
    }

    @Override
    protected void initData() {
        mTxtBarTitle.setText(getResources().getText(R.string.add_project));
        applyTitleBarMargin(mRelTitleBar);
        setupBackButton();
        // These views report taps through ViewClicks, so they arrive in onRxViewClicked; the edit
        // field itself is not registered.
        ViewClicks.addClickListeners(this, mBtnAddProject, mTxtGetProjectCode);
    }

    @Override
    public void onRxViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_add_project:
                // Input with only whitespace counts as empty: "   " trims to "", so the prompt
                // toast shows and the presenter is not called.
                if (mEditAddProject.getText().toString().trim().isEmpty()) {
                    ToastUtils.showShort("请输入邀请码");
                } else {
                    // The code is trimmed again before sending, so " ab12 " reaches the server as
                    // "ab12".
                    presenter.joinByInviteCode(userInfo.getUserId(), mEditAddProject.getText().toString().trim());
                }
                break;
            case R.id.txt_get_project_code:
                // Opens the invite-code help page in WebViewActivity, passing a label under "name"
                // and the page address under "url".
                Intent intent = new Intent(this, WebViewActivity.class);
                intent.putExtra("name", "如何获取邀请码");
                intent.putExtra("url", "http://www.invite-help.example/index/index/inviteCode.html");
                startActivity(intent);
                break;
        }
    }

    @Override
    public void onSuccess(CommonBean o) {
        // A reply that arrives after the screen began finishing is dropped, so no toast or event
        // follows a closed screen.
        if (isFinishing())
            return;
        // Only code 200 counts as joined; any other code keeps the screen open and shows getMsg(),
        // so the user can try again.
        if (o.getCode() == 200) {
            ToastUtils.showShort("加入项目成功");
            // MineProjects handles "add_project" in onStringEvent by refreshing its list.
            RxBus.getInstance().send("add_project");
            AddProject.this.finish();
        } else {
            ToastUtils.showShort(o.getMsg());
        }
    }

    @Override
    public void onError(Throwable t) {
        if (isFinishing())
            return;
        // A failed request only shows a toast with the error text, and the screen stays open.
        ToastUtils.showShort("加入项目失败--" + ((ApiException) t).getErrorMessage());
    }

}
