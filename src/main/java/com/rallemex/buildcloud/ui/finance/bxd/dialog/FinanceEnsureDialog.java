/*
 * Shows a deposit order in a dialog whose wording depends on a direction string passed in with the
 * order bean. onCreate inflates the layout, binds the views and maps the order's type code to a
 * display name. It then fills the party, amount and progress lines using either the collection
 * labels or the return labels. Tapping the confirm text or outside the dialog closes it.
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
import com.rallemex.buildcloud.data.bean.finance.EnsureBackOrReturnDetailsBean;

public class FinanceEnsureDialog extends Dialog {


    @BindView(R.id.dialog_ensure_order_id)
    TextView dialogEnsureOrderId;
    @BindView(R.id.dialog_order_ensure_type)
    TextView dialogOrderEnsureType;
    @BindView(R.id.dialog_order_ensure_money)
    TextView dialogOrderEnsureMoney;
    @BindView(R.id.dialog_order_payed_person)
    TextView dialogOrderPayedPerson;
    @BindView(R.id.dialog_order_ensure_pay_money)
    TextView dialogOrderEnsurePayMoney;
    @BindView(R.id.dialog_order_payed_money)
    TextView dialogOrderPayedMoney;
    @BindView(R.id.dialog_order_now_payed_money)
    TextView dialogOrderNowPayedMoney;
    @BindView(R.id.dialog_txt_sure)
    TextView dialogTxtSure;

    private Unbinder mUnbinder;

    private EnsureBackOrReturnDetailsBean.ContentBean.OrderInfoBean mOrderBean;
    /**
     * Only the exact string 收回保证金 selects the collection wording; any other value, including null,
     * selects the return wording.
     */
    private String mType;

    public FinanceEnsureDialog(@NonNull Context context, String mType, EnsureBackOrReturnDetailsBean.ContentBean.OrderInfoBean borrowBean) {
        super(context, R.style.MyDialog);
        this.mOrderBean = borrowBean;
        this.mType = mType;
    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.view_finance_ensure_order);

        mUnbinder = ButterKnife.bind(this);

        //触摸外部取消
        this.setCanceledOnTouchOutside(true);
        setCancelable(true);
        dialogTxtSure.setOnClickListener(v -> dismiss());

        dialogEnsureOrderId.setText("订单号：" + mOrderBean.getOrder_id());

        String type = "";
        // Switching on a String throws NullPointerException if getType returns null. An
        // unrecognised code leaves type empty, so the label is shown with nothing after it.
        switch (mOrderBean.getType()) {
            case "bond":
                type = "履约保证金";
                break;
            case "labour":
                type = "劳保金";
                break;
            case "quality":
                type = "质保金";
                break;
            default:
        }
        dialogOrderEnsureType.setText("保证金类型：" + type);

        // equals is called on the literal, so a null mType is handled here and falls to the else
        // branch.
        if ("收回保证金".equals(mType)) {
            // A project value of 1 uses the individual label (人), and any other value uses the
            // party label (方). The name shown is the same in both cases.
            if (mOrderBean.getProject() == 1) {
                dialogOrderPayedPerson.setText("收款人：" + mOrderBean.getBorrow_name());
            } else {
                dialogOrderPayedPerson.setText("收款方：" + mOrderBean.getBorrow_name());
            }
            // The price is shown unformatted both as the amount and as the amount due. A null paid
            // amount is shown as 0.00.
            dialogOrderEnsureMoney.setText("支出金额：" + mOrderBean.getPrice() + "元");
            dialogOrderEnsurePayMoney.setText("应收：" + mOrderBean.getPrice() + "元");
            dialogOrderPayedMoney.setText("已收：" + (mOrderBean.getPayed_price() == null ? "0.00" : mOrderBean.getPayed_price()) + "元");
            dialogOrderNowPayedMoney.setText("本次收款：" + mOrderBean.getChecking_price() + "元");
        } else {
            // Same project test as above, with payer wording instead of payee wording.
            if (mOrderBean.getProject() == 1) {
                dialogOrderPayedPerson.setText("付款人：" + mOrderBean.getBorrow_name());
            } else {
                dialogOrderPayedPerson.setText("付款方：" + mOrderBean.getBorrow_name());
            }
            dialogOrderEnsureMoney.setText("收入金额：" + mOrderBean.getPrice() + "元");
            dialogOrderEnsurePayMoney.setText("应归还：" + mOrderBean.getPrice() + "元");
            dialogOrderPayedMoney.setText("已归还：" + (mOrderBean.getPayed_price() == null ? "0.00" : mOrderBean.getPayed_price()) + "元");
            dialogOrderNowPayedMoney.setText("本次归还：" + mOrderBean.getChecking_price() + "元");

        }
    }

    @Override
    public void setOnDismissListener(@Nullable OnDismissListener listener) {
        super.setOnDismissListener(listener);
        if (mUnbinder.equals(Unbinder.EMPTY)) {
            mUnbinder.unbind();
        }
    }
}
