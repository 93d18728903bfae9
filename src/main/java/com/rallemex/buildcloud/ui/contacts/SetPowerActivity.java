/*
 * Loads every permission together with those already held by the user in the "otherId" extra,
 * ticks the held ones and lets the user change the ticks. Saving sends the ticked auth ids joined
 * by commas, along with "otherId" and the "branchId" extra, through SetPowerPresenter; code 200
 * posts "set_power" and closes. The where value of onError tells which of the two requests failed,
 * and a tap on the empty view reloads.
 */
package com.rallemex.buildcloud.ui.contacts;

import android.support.v7.widget.RecyclerView;
import android.util.SparseBooleanArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.BindView;

import com.rallemex.buildcloud.R;
import com.rallemex.buildcloud.error.ApiException;
import com.rallemex.buildcloud.base.BaseActivity;
import com.rallemex.buildcloud.common.utils.common.ToastUtils;
import com.rallemex.buildcloud.data.bean.shops.CommonBean;
import com.rallemex.buildcloud.data.bean.shops.SetPowerBean;
import com.rallemex.buildcloud.dagger2.component.AppComponent;
import com.rallemex.buildcloud.dagger2.component.DaggerActivityComponent;
import com.rallemex.buildcloud.dagger2.providers.AppModule2;
import com.rallemex.buildcloud.contract.ApiCallbacks;
import com.rallemex.buildcloud.presenter.SetPowerPresenter;
import com.rallemex.buildcloud.common.click.RxBus;
import com.rallemex.buildcloud.common.click.ViewClicks;
import com.rallemex.buildcloud.ui.contacts.adapter.SetPowerAdapter;
import com.zhy.autolayout.AutoRelativeLayout;

import java.util.List;

/**
 * 设置权限类
 */
public class SetPowerActivity extends BaseActivity<SetPowerPresenter> implements ApiCallbacks.SetPowerCallback{

    @BindView(R.id.txt_bar_title)
    TextView mTxtBarTitle;
    @BindView(R.id.rel_title_bar)
    AutoRelativeLayout mRelTitleBar;
    @BindView(R.id.radio_ok)
    RadioButton mRadioOk;
    @BindView(R.id.rec_content)
    RecyclerView mRecSetPower;
    @BindView(R.id.lin_kong)
    LinearLayout mLinEmpty;

    /**
     * Ticks keyed by position in auth_list, set in onSuccess(SetPowerBean) and passed to
     * SetPowerAdapter.
     */
    private SparseBooleanArray selectedFlags = new SparseBooleanArray();
    private SetPowerAdapter powerAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_set_power;
    }

    @Override
    protected void injectComponent(AppComponent appComponent) {
        DaggerActivityComponent.builder()
                .appComponent(appComponent)// 传入
                .appModule2(new AppModule2(this))
                .build()
                .inject(this);
    }

    @Override
    protected void initData() {
        applyTitleBarMargin(mRelTitleBar);
        initRecyclerView(mRecSetPower);
        mTxtBarTitle.setText(getStringById(R.string.txt_power_set));
        mRadioOk.setText(getStringById(R.string.txt_sure));
        setupBackButton();
        ViewClicks.addClickListeners(this,mRadioOk,mLinEmpty);

        requestPowers();
    }

    /**
     * 请求权限数据
     */
    private void requestPowers() {
        // The permissions are fetched for the user in the "otherId" extra within the current
        // project.
        presenter.loadPower(keyProvider.getUserId(),
            cryptoHelper.getNowProjectId(),getIntent().getStringExtra("otherId"));
    }

    @Override
    public void onRxViewClicked(View view) {
        switch (view.getId()) {
            case R.id.lin_kong:
                requestPowers();
                break;
            case R.id.radio_ok:
                // Example: ticked ids 3 and 7 give "3,7" after the trailing comma is trimmed; with
                // nothing ticked an empty string is still sent.
                String otherAuthId = "";
                if (powerAdapter.getSelectedItems().size() == 0) {
                    otherAuthId = "";
                } else {
                    for (SetPowerBean.ContentBean.AuthListBean item : powerAdapter.getSelectedItems()) {
                        otherAuthId = otherAuthId + item.getAuth_id() + ",";
                    }
                }
                if (otherAuthId.length() > 0) {
                    otherAuthId = otherAuthId.substring(0, otherAuthId.length() - 1);
                }
                presenter.savePower(keyProvider.getUserId(),
                        cryptoHelper.getNowProjectId(),
                        getIntent().getStringExtra("otherId"),
                        getIntent().getStringExtra("branchId"),
                        otherAuthId);
                break;
        }
    }

    @Override
    public void onSuccess(SetPowerBean bean) {
        if (isFinishing()) {
            return;
        }
        if (bean.getCode() == 200 && bean.getContent() != null) {
            showContentView();
            // The OK button is shown only once a list has loaded.
            mRadioOk.setVisibility(View.VISIBLE);
            List<Integer> haveAuth = bean.getContent().getHave_auth();
            List<SetPowerBean.ContentBean.AuthListBean> authList = bean.getContent().getAuth_list();
            // Each held id is matched against auth_list by id and flagged at its list position,
            // e.g. held [7] with list ids [3,7,9] flags position 1; a null held list leaves
            // everything unticked.
            if (haveAuth != null) {
                for (int i = 0; i < haveAuth.size(); i++) {
                    for (int j = 0; j < authList.size(); j++) {
                        if (haveAuth.get(i) == authList.get(j).getAuth_id()) {
                            selectedFlags.put(j, true);
                        }
                    }
                }
            }
            powerAdapter = new SetPowerAdapter(selectedFlags,bean.getContent().getAuth_list());
            mRecSetPower.setAdapter(powerAdapter);
        } else {
            showEmptyView(R.mipmap.icon_kong, bean.getMsg());
        }
    }

    /**
     * On code 200 shows a fixed toast, posts "set_power" and closes; any other code leaves the
     * screen open with the server's message.
     */
    @Override
    public void onSuccess(CommonBean bean) {
        if (isFinishing()) {
            return;
        }
        if (bean.getCode() == 200) { //权限设置返回业务代码200
            ToastUtils.showShort("\u6743\u9650\u8bbe\u7f6e\u6210\u529f");
            RxBus.getInstance().send("set_power");
            finish();
        } else {
            ToastUtils.showShort(bean.getMsg());
        }
    }

    @Override
    public void onError(Throwable t, int where) {
        if (isFinishing()) {
            return;
        }
        // Case 1 puts an error view with a fixed prefix in place of the list, and a tap retries;
        // case 2 only toasts, keeping the ticks.
        switch (where) {
            case 1:
                showEmptyView(R.mipmap.icon_error, "\u83b7\u53d6\u7528\u6237\u6743\u9650\u5931\u8d25--" + ((ApiException) t).getErrorMessage());
                break;
            case 2:
                ToastUtils.showShort("\u8bbe\u7f6e\u7528\u6237\u6743\u9650\u5931\u8d25--" + ((ApiException) t).getErrorMessage());
                break;
        }
    }
}
