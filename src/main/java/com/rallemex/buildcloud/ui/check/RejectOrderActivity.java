/*
 * Lets the user enter a reason and reject an order through the injected CreateShopPresenter.
 * initData reads the order id and check type from the launching intent's "id" and "type" extras.
 * The button handler checks the text and calls rejectReceipt, whose result comes back through
 * onSuccess or onError. On success the activity sends a type-specific event on RxBus and closes.
 */
package com.rallemex.buildcloud.ui.check;

import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.rallemex.buildcloud.R;
import com.rallemex.buildcloud.error.ApiException;
import com.rallemex.buildcloud.base.BaseActivity;
import com.rallemex.buildcloud.common.click.RxBus;
import com.rallemex.buildcloud.common.utils.common.ToastUtils;
import com.rallemex.buildcloud.data.bean.shops.CommonBean;
import com.rallemex.buildcloud.dagger2.component.AppComponent;
import com.rallemex.buildcloud.dagger2.component.DaggerActivityComponent;
import com.rallemex.buildcloud.dagger2.providers.AppModule2;
import com.rallemex.buildcloud.contract.ApiCallbacks;
import com.rallemex.buildcloud.presenter.CreateShopPresenter;
import com.zhy.autolayout.AutoRelativeLayout;

public class RejectOrderActivity extends BaseActivity<CreateShopPresenter> implements ApiCallbacks.CommonActionCallback {

    @BindView(R.id.txt_bar_title)
    TextView mTxtBarTitle;
    @BindView(R.id.rel_title_bar)
    AutoRelativeLayout mRelTitleBar;
    @BindView(R.id.edit_reject_order)
    EditText mEditRejectOrder;

    /**
     * Both values come from intent extras and are null when an extra is missing; a null checkType
     * matches neither branch in onSuccess.
     */
    private String orderId;
    private String checkType;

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
        mTxtBarTitle.setText(getStringById(R.string.txt_reject_info));

        setupBackButton();

        orderId = getIntent().getStringExtra("id");
        checkType = getIntent().getStringExtra("type");
    }

    @OnClick(R.id.btn_reject_order)
    public void onClick() {

        // Text is trimmed before the empty check, so whitespace-only input is refused with a toast
        // and nothing is sent.
        if (mEditRejectOrder.getText().toString().trim().isEmpty()) {
            ToastUtils.showShort("请输入驳回理由");
            return;
        }
        presenter.rejectReceipt(keyProvider.getUserId(), cryptoHelper.getNowProjectId(), orderId,
                mEditRejectOrder.getText().toString().trim(), checkType);
    }

    @Override
    public void onSuccess(CommonBean bean) {
        // A result can arrive after the screen has started closing; returning early avoids toasts
        // and events for a screen that is going away.
        if (isFinishing())
            return;

        // Only code 200 counts as success; any other code keeps the screen open, and the server's
        // message is shown in both cases.
        if (bean.getCode() == 200) {
            // The event name tells listeners which check produced the rejection: "recheck" and
            // "check" each send their own string, while any other type sends nothing but still
            // finishes.
            if ("recheck".equals(checkType)) {
                RxBus.getInstance().send("rejected_get_goods_recheck");
            } else if ("check".equals(checkType)) {
                RxBus.getInstance().send("rejected_get_goods_check");
            }
            finish();
        }

        ToastUtils.showShort(bean.getMsg());
    }

    @Override
    public void onError(Throwable e) {
        if (isFinishing())
            return;

        // Shows the message carried by the ApiException that the presenter reports.
        ToastUtils.showShort(((ApiException) e).getErrorMessage());
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_reject_order;
    }
}
