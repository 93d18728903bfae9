/*
 * Edits one branch: it can rename the branch, change its manager or delete it, starting from the
 * "name" and "branchId" extras. initData fills the form and loads the current manager, whose id is
 * kept in managerId. A member picked on SelectUserInfoActivity comes back through a
 * "single_select" event and the shared data helper. Confirming sends the trimmed name and
 * managerId as one update, while deleting first goes through a confirmation dialog. Each success
 * broadcasts "change_manager" or "del_branch" so the branch screen reloads or closes, and then
 * this screen finishes.
 */
package com.rallemex.buildcloud.ui.contacts;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.BindView;

import com.rallemex.buildcloud.R;
import com.rallemex.buildcloud.base.BaseActivity;
import com.rallemex.buildcloud.common.utils.common.ToastUtils;
import com.rallemex.buildcloud.dagger2.component.AppComponent;
import com.rallemex.buildcloud.dagger2.component.DaggerActivityComponent;
import com.rallemex.buildcloud.dagger2.providers.AppModule2;
import com.rallemex.buildcloud.data.bean.shops.BranchManagerInfoBean;
import com.rallemex.buildcloud.data.bean.shops.CommonBean;
import com.rallemex.buildcloud.data.bean.shops.OrganizationBean;
import com.rallemex.buildcloud.error.ApiException;
import com.rallemex.buildcloud.contract.ApiCallbacks;
import com.rallemex.buildcloud.presenter.BranchManagerPresenter;
import com.rallemex.buildcloud.common.click.RxBus;
import com.rallemex.buildcloud.common.click.ViewClicks;
import com.rallemex.buildcloud.ui.view.dialog.CommonDialog;
import com.google.gson.reflect.TypeToken;
import com.zhy.autolayout.AutoRelativeLayout;

/**
 * 部门设置界面
 */

@SuppressWarnings("all")
public class BranchSetActivity extends BaseActivity<BranchManagerPresenter> implements ApiCallbacks.BranchManagerInfoCallback, CommonDialog.CommonDialogListener {

    @BindView(R.id.txt_bar_title)
    TextView mTxtBarTitle;
    @BindView(R.id.radio_ok)
    RadioButton mRadioOk;
    @BindView(R.id.rel_title_bar)
    AutoRelativeLayout mRelTitleBar;
    @BindView(R.id.txt_branch_name)
    EditText mTxtBranchName;
    @BindView(R.id.txt_branch_manager)
    TextView mTxtBranchManager;
    @BindView(R.id.btn_del_branch)
    Button mBtnDelBranch;
    @BindView(R.id.rel_branch_manager)
    AutoRelativeLayout mRelBranchManager;
    @BindView(R.id.rel_branch_name)
    AutoRelativeLayout mRelBranchName;

    /**
     * Branch being edited, taken from the "branchId" extra; every presenter call here is scoped to
     * it.
     */
    private String branchId = "";
    /**
     * Manager guid sent with each update; it stays empty until the load succeeds or a member is
     * picked.
     */
    private String managerId = "";
    //删除部门确认对话框
    private CommonDialog deleteDialog;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_branch_set;
    }

    @Override
    protected void injectComponent(AppComponent appComponent) {
        DaggerActivityComponent.builder().appComponent(appComponent)
                .appModule2(new AppModule2(this))
                .build().inject(this);
    }

    @Override
    protected void initData() {
        // The dialog reports the user's answer back to this activity through onResult.
        deleteDialog = new CommonDialog(context, "确定删除部门吗？", "否", "是", this);
        applyTitleBarMargin(mRelTitleBar);
        mTxtBarTitle.setText(getStringById(R.string.txt_branch_setting));
        setupBackButton();
        mTxtBranchName.setText(getIntent().getStringExtra("name"));
        // Puts the cursor after the existing name, so typing continues it.
        mTxtBranchName.setSelection(mTxtBranchName.getText().length());
        mRadioOk.setText(getStringById(R.string.txt_sure));
        mRadioOk.setVisibility(View.VISIBLE);
        branchId = getIntent().getStringExtra("branchId");
        ViewClicks.addClickListeners(this, mRadioOk, mRelBranchManager, mBtnDelBranch);
        loadBranchManager();
    }

    private void loadBranchManager() {
        presenter.loadBranchManager(keyProvider.getUserId(), cryptoHelper.getNowProjectId(), branchId);
    }

    @Override
    public void onRxViewClicked(View v) {
        switch (v.getId()) {
            case R.id.radio_ok:
                // A blank name is rejected before any request is made, and the trimmed text is
                // what gets saved.
                if (mTxtBranchName.getText().toString().trim().isEmpty()) {
                    ToastUtils.showShort("部门名称不能为空");
                    break;
                }
                String nameNew = mTxtBranchName.getText().toString().trim();
                presenter.updateBranchManager(keyProvider.getUserId(), managerId, cryptoHelper.getNowProjectId(), branchId, nameNew);
                break;
            case R.id.lin_kong:
                loadBranchManager();
                break;
            case R.id.btn_del_branch:
                if (!isFinishing() && deleteDialog != null && !deleteDialog.isShowing()) {
                    deleteDialog.show();
                }
                break;
            case R.id.rel_branch_manager:
                //select branch manager
                Intent intent = new Intent(context, SelectUserInfoActivity.class);
                intent.putExtra("name", mTxtBranchName.getText().toString().trim());
                intent.putExtra("data", getIntent().getStringExtra("data"));
                intent.putExtra("managerId", managerId);
                startActivity(intent);
                break;
        }
    }

    @Override
    public void onResult(int tag, boolean cancel) {
        // Only a non-cancel answer deletes; onUpdated then broadcasts "del_branch" on success.
        if (!cancel) {
            //delete branch
            presenter.deleteBranch(keyProvider.getUserId(), cryptoHelper.getNowProjectId(), branchId);
        }
    }

    @Override
    public void onSuccess(BranchManagerInfoBean bean) {
        if (isFinishing()) {
            return;
        }
        // Without manager data, the manager field keeps its text and managerId keeps its previous
        // value.
        if (bean.getCode() == 200 && bean.getContent() != null) {
            mTxtBranchManager.setText(bean.getContent().getUsername());
            managerId = bean.getContent().getUser_guid();
        } else {
            //显示没有经理
            ToastUtils.showShort("暂无部门经理");
        }
    }

    @Override
    public void onSuccess(CommonBean bean) {
        if (isFinishing()) {
            return;
        }
        // On code 200 the "change_manager" broadcast makes BranchDetailsActivity reload before
        // this screen closes; the server message is shown either way.
        if (bean.getCode() == 200) {
            //updated
            RxBus.getInstance().send("change_manager");
            finish();
        }
        ToastUtils.showShort(bean.getMsg());
    }

    @Override
    public void onUpdated(CommonBean bean) {
        if (isFinishing()) {
            return;
        }
        // On code 200 the "del_branch" broadcast closes BranchDetailsActivity as well; the server
        // message is shown either way.
        if (bean.getCode() == 200) {
            //deleted
            RxBus.getInstance().send("del_branch");
            finish();
        }
        ToastUtils.showShort(bean.getMsg());
    }

    @Override
    @SuppressLint("SetTextI18n")
    public void onError(Throwable throwable, int i) {
        if (isFinishing()) {
            return;
        }
        // i identifies the failed request by its message: 0 is the manager load, 1 the update and
        // 2 the delete; any other value shows nothing.
        switch (i) {
            case 0:
                ToastUtils.showShort("获取部门经理失败--" + ((ApiException) throwable).getErrorMessage());
                break;
            case 1:
                ToastUtils.showLong("更换部门经理失败--" + ((ApiException) throwable).getErrorMessage());
                break;
            case 2:
                ToastUtils.showLong("删除部门失败-- " + ((ApiException) throwable).getErrorMessage());
                break;
        }
    }

    @Override
    protected void onStringEvent(String s) {
        if (isFinishing()) {
            return;
        }
        switch (s) {
            // The picker leaves the chosen member as JSON in the data helper. The JSON is parsed
            // and shown, and its guid becomes the managerId sent on confirm. The helper is then
            // cleared so a later event cannot reuse it, and an empty helper means the event is
            // ignored.
            case "single_select":
                if (dataRepository.getDataHelper().isEmpty()) {
                    return;
                }
                OrganizationBean.ContentBean.SectionBean.InfoBeanX manager = gson.fromJson(dataRepository.getDataHelper(), new TypeToken<OrganizationBean.ContentBean.SectionBean.InfoBeanX>() {
                }.getType());
                mTxtBranchManager.setText(manager.getName());
                managerId = manager.getGuid();
                dataRepository.clearDataHelper();
                break;
        }
    }
}
