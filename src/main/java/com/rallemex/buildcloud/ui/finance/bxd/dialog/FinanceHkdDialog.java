/*
 * Shows one loan order in a dialog. The order bean passed to the constructor is read in onCreate
 * after the layout is inflated and bound, and each value is written into its labelled TextView.
 * Amounts are appended exactly as the bean returns them, with no two-decimal formatting.
 */
package com.rallemex.buildcloud.ui.finance.bxd.dialog;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.rallemex.buildcloud.R;
import com.rallemex.buildcloud.data.bean.finance.FinanceApprovalHkdProjectBean;

public class FinanceHkdDialog extends Dialog {


    @BindView(R.id.dialog_order_id)
    TextView dialogOrderId;
    @BindView(R.id.dialog_order_name)
    TextView dialogOrderName;
    @BindView(R.id.dialog_order_tel)
    TextView dialogOrderTel;
    @BindView(R.id.dialog_order_pay_money)
    TextView dialogOrderPayMoney;
    @BindView(R.id.dialog_order_payed_money)
    TextView dialogOrderPayedMoney;
    @BindView(R.id.dialog_order_payed_money_time)
    TextView dialogOrderPayedMoneyTime;
    @BindView(R.id.dialog_order_now_payed_money)
    TextView dialogOrderNowPayedMoney;
    @BindView(R.id.dialog_txt_sure)
    TextView dialogTxtSure;

    private Unbinder mUnbinder;

    /**
     * Must be non-null by the time onCreate runs, since it is read there without checks.
     */
    private FinanceApprovalHkdProjectBean.ContentBean.OderInfoBean mOrderBean;

    public FinanceHkdDialog(@NonNull Context context, FinanceApprovalHkdProjectBean.ContentBean.OderInfoBean orderBean) {
        super(context, R.style.MyDialog);
        this.mOrderBean = orderBean;
    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.view_finance_hkd_order);

        // Binding follows setContentView because the views exist only after inflation.
        mUnbinder = ButterKnife.bind(this);

        //触摸外部取消
        this.setCanceledOnTouchOutside(true);
        setCancelable(true);
        dialogTxtSure.setOnClickListener(v -> dismiss());

        dialogOrderId.setText("借款编号：" + mOrderBean.getOrder_id());
        dialogOrderName.setText("付款人：" + mOrderBean.getPay_name());
        dialogOrderTel.setText("电话：" + mOrderBean.getTel());
        dialogOrderPayMoney.setText("应付：" + mOrderBean.getPrice() + "元");
        // A null paid amount falls back to the text 0.00. The other getters are concatenated as
        // returned.
        dialogOrderPayedMoney.setText("已付：" + (mOrderBean.getPayed_price() == null ? "0.00" : mOrderBean.getPayed_price()) + "元");
        dialogOrderNowPayedMoney.setText("本次付款：" + mOrderBean.getChecking_price() + "元");
        // The creation time is shown as the bean gives it, with no date formatting.
        dialogOrderPayedMoneyTime.setText("借款时间：" + mOrderBean.getCreate_time());


    }

    @Override
    public void setOnDismissListener(@Nullable OnDismissListener listener) {
        super.setOnDismissListener(listener);
        // Depends on onCreate having assigned mUnbinder, so call it only after the dialog has been
        // created.
        if (mUnbinder.equals(Unbinder.EMPTY)) {
            mUnbinder.unbind();
        }
    }
}
