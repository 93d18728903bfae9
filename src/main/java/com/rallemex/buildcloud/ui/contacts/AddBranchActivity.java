/*
 * Screen for adding a new branch to the current project. The user types a name, and the click
 * handler checks it and passes it with the user id and current project id to the ItemAddPresenter.
 * The presenter answers through onSuccess or onError. On a 200 reply the screen sends "add_branch"
 * on RxBus, so listeners on that bus learn of the change, and then closes itself.
 */
package com.rallemex.buildcloud.ui.contacts;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import com.rallemex.buildcloud.R;
import com.rallemex.buildcloud.error.ApiException;
import com.rallemex.buildcloud.base.BaseActivity;
import com.rallemex.buildcloud.common.utils.common.ToastUtils;
import com.rallemex.buildcloud.dagger2.component.AppComponent;
import com.rallemex.buildcloud.dagger2.component.DaggerActivityComponent;
import com.rallemex.buildcloud.dagger2.providers.AppModule2;
import com.rallemex.buildcloud.data.bean.shops.CommonBean;
import com.rallemex.buildcloud.contract.ApiCallbacks.CommonReplyCallback;
import com.rallemex.buildcloud.presenter.ItemAddPresenter;
import com.rallemex.buildcloud.common.click.RxBus;
import com.rallemex.buildcloud.common.click.ViewClicks;
import com.zhy.autolayout.AutoRelativeLayout;

public class AddBranchActivity extends BaseActivity<ItemAddPresenter>
        implements CommonReplyCallback {

    @BindView(R.id.rel_title_bar)
    AutoRelativeLayout mRelTitleBar;
    @BindView(R.id.txt_bar_title)
    TextView mTxtBarTitle;
    @BindView(R.id.edit_new_branch_name)
    EditText mEditNewBranchName;
    @BindView(R.id.btn_add_new_branch_name)
    Button mBtnAddNewBranchName;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_add_branch;
    }

    @Override
    protected void injectComponent(AppComponent appComponent) {
        // Builds the activity component with AppModule2 bound to this activity and injects this
        // activity's dependencies through it.
        DaggerActivityComponent.builder()
                .appComponent(appComponent)
                .appModule2(new AppModule2(this))
                .build()
                .inject(this);
    }

    @Override
    protected void initData() {
        applyTitleBarMargin(mRelTitleBar);
        mTxtBarTitle.setText(getStringById(R.string.txt_add_branch));
        setupBackButton();
        // Sends taps on the add button to onRxViewClicked, the only click path on this screen.
        ViewClicks.setClickListener(mBtnAddNewBranchName, this);
    }

    @Override
    public void onRxViewClicked(View view) {
        // The name is trimmed first, so a name made only of spaces counts as empty and is rejected
        // before any request is sent.
        String name = mEditNewBranchName.getText().toString().trim();
        if(name.isEmpty()){
            ToastUtils.showShort("请输入新的部门名称");
            return;
        }
        presenter.addItem(keyProvider.getUserId(), cryptoHelper.getNowProjectId(),name);
    }

    @Override
    public void onSuccess(CommonBean bean) {
        // The reply can arrive after the user has left the screen; in that case the toast and the
        // bus event are both skipped.
        if (isFinishing()) {
            return;
        }
        // Only code 200 counts as success. Any other code shows the server's message and keeps the
        // screen open for another try.
        if (bean.getCode() == 200) {
            ToastUtils.showShort("添加部门成功");
            RxBus.getInstance().send("add_branch");
            finish();
        } else {
            ToastUtils.showShort(bean.getMsg());
        }
    }

    @Override
    public void onError(Throwable e) {
        if (isFinishing()) {
            return;
        }
        ToastUtils.showShort(((ApiException) e).getErrorMessage());
    }
}
