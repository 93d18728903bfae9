/*
 * Shows a cancellable dialog summing up one loan repayment order. The constructor stores the order
 * bean, and onCreate inflates the layout, binds the TextView fields through ButterKnife, makes the
 * confirm text dismiss the dialog, and fills each field with a labelled value from the bean. The
 * bean is read only in onCreate, so it must be supplied before the dialog is first shown.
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
import com.rallemex.buildcloud.data.bean.finance.FinanceApprovalSkdBean;

public class FinanceSkdDialog extends Dialog {

    private Unbinder mUnbinder;

    /**
     * Order whose getters fill every label; a null bean makes onCreate throw at its first getter.
     */
    private FinanceApprovalSkdBean.ContentBean.OderInfoBean mOrderBean;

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

    public FinanceSkdDialog(@NonNull Context context, FinanceApprovalSkdBean.ContentBean.OderInfoBean bean) {
        super(context, R.style.MyDialog);
        mOrderBean = bean;
    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.view_finance_skd_order);
        // Binding must follow setContentView, because the binding looks up each id in the inflated
        // layout and fails if one is absent; the returned Unbinder is kept in mUnbinder.
        mUnbinder = ButterKnife.bind(this);

        setCanceledOnTouchOutside(true);
        setCancelable(true);

        dialogTxtSure.setOnClickListener((v) -> {
            this.dismiss();
        });

        dialogOrderId.setText("借款单号：" + mOrderBean.getOrder_id());
        dialogOrderName.setText("借款人：" + mOrderBean.getUsername());
        dialogOrderTel.setText("电话：" + mOrderBean.getTel());
        dialogOrderPayMoney.setText("应还：" + mOrderBean.getPrice() + "元");
        // A null paid amount is shown as 0.00, so an order with no payments yet reads 已还：0.00元;
        // the other getters are concatenated as they are, so a null there prints as "null".
        dialogOrderPayedMoney.setText("已还：" + (mOrderBean.getPayed_price() == null ? "0.00" : mOrderBean.getPayed_price()) + "元");
        dialogOrderNowPayedMoney.setText("本次还款：" + mOrderBean.getChecking_price() + "元");
        dialogOrderPayedMoneyTime.setText("借款时间：" + mOrderBean.getCreate_time());
    }

    @Override
    public void setOnDismissListener(@Nullable OnDismissListener listener) {
        super.setOnDismissListener(listener);
        if (mUnbinder.equals(Unbinder.EMPTY)) {
            mUnbinder.unbind();
        }
    }

}
