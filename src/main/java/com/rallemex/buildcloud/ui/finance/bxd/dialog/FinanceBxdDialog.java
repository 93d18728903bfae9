/*
 * Shows one material order's details in a modal dialog. The caller passes the order bean to the
 * constructor, and onCreate inflates the layout, binds the text views through ButterKnife and
 * fills each one with a labelled value. The confirm text dismisses the dialog. The line total is
 * computed here from unit price times quantity rather than read from the bean.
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
import com.rallemex.buildcloud.data.bean.finance.FinanceApprovalBxdCLBean;

import java.math.BigDecimal;

public class FinanceBxdDialog extends Dialog {


    @BindView(R.id.dialog_order_id)
    TextView dialogOrderId;
    @BindView(R.id.dialog_order_name)
    TextView dialogOrderName;
    @BindView(R.id.dialog_order_type)
    TextView dialogOrderType;
    @BindView(R.id.dialog_order_unit)
    TextView dialogOrderUnit;
    @BindView(R.id.dialog_order_num)
    TextView dialogOrderNum;
    @BindView(R.id.dialog_order_price)
    TextView dialogOrderPrice;
    @BindView(R.id.dialog_order_all_price)
    TextView dialogOrderAllPrice;
    @BindView(R.id.dialog_order_pay_money)
    TextView dialogOrderPayMoney;
    @BindView(R.id.dialog_order_payed_money)
    TextView dialogOrderPayedMoney;
    @BindView(R.id.dialog_order_now_payed_money)
    TextView dialogOrderNowPayedMoney;
    @BindView(R.id.dialog_txt_sure)
    TextView dialogSure;

    private Unbinder mUnbinder;

    /**
     * Held from construction until onCreate reads it. It and its order_info must be non-null by
     * then, because onCreate dereferences both without checks.
     */
    private FinanceApprovalBxdCLBean.ContentBeanX.ContentBean.OrderBean mOrderBean;

    public FinanceBxdDialog(@NonNull Context context, FinanceApprovalBxdCLBean.ContentBeanX.ContentBean.OrderBean orderBean) {
        super(context, R.style.MyDialog);
        this.mOrderBean = orderBean;
    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.view_finance_bxd_order);

        // Binding has to come after setContentView, since the views are looked up in the inflated
        // window. The returned Unbinder is kept for setOnDismissListener.
        mUnbinder = ButterKnife.bind(this);

        //触摸外部取消
        this.setCanceledOnTouchOutside(true);
        setCancelable(true);
        dialogSure.setOnClickListener(v -> dismiss());

        dialogOrderId.setText("订单号：" + mOrderBean.getOrder_id());

        FinanceApprovalBxdCLBean.ContentBeanX.ContentBean.OrderBean.OrderInfoBean orderInfo = mOrderBean.getOrder_info();
        dialogOrderName.setText("材料名称：" + orderInfo.getDateil());
        dialogOrderType.setText("材料类型：" + orderInfo.getType());
        dialogOrderUnit.setText("单位：" + orderInfo.getUnit());
        dialogOrderNum.setText("数量：" + orderInfo.getNumber());
        dialogOrderPrice.setText("单价：" + orderInfo.getPrice() + "元");
        // BigDecimal keeps the product exact: a price of 12.5 and a quantity of 3 give 37.5. The
        // %.2f format then prints that as 37.50 on both the total and the payable line.
        BigDecimal multiply = new BigDecimal(orderInfo.getPrice()).multiply(new BigDecimal(orderInfo.getNumber()));
        dialogOrderAllPrice.setText("总价：" + String.format("%.2f", multiply) + "元");
        dialogOrderPayMoney.setText("应付：" + String.format("%.2f", multiply) + "元");
        // A null paid amount is shown as 0.00.
        dialogOrderPayedMoney.setText("已付：" + (orderInfo.getPayed_price() == null ? "0.00" : orderInfo.getPayed_price()) + "元");
        dialogOrderNowPayedMoney.setText("本次付款：" + orderInfo.getChecking_price() + "元");

    }

    @Override
    public void setOnDismissListener(@Nullable OnDismissListener listener) {
        super.setOnDismissListener(listener);
        // mUnbinder is assigned in onCreate, so this override expects the dialog to have been
        // created first; otherwise the equals call is made on a null reference.
        if (mUnbinder.equals(Unbinder.EMPTY)) {
            mUnbinder.unbind();
        }
    }
}
