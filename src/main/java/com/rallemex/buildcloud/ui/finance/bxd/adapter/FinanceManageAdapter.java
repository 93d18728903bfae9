/*
 * Shows each FinanceManagerBean as a radio button with an icon above its label, plus a
 * message-count badge that appears only when the count is positive. convert casts the untyped item
 * and hands it to bindFinanceItem, which finds the three views by id on every bind. Taps on the
 * radio button go through the holder to whatever child-click listener the adapter's owner
 * registers.
 */
package com.rallemex.buildcloud.ui.finance.bxd.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import com.rallemex.buildcloud.R;
import com.rallemex.buildcloud.data.bean.finance.FinanceManagerBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class FinanceManageAdapter extends BaseQuickAdapter {

    /**
     * Used only to resolve drawable resources; it is kept for the adapter's whole lifetime.
     */
    private Context context;

    public FinanceManageAdapter(Context context) {
        super(R.layout.view_finance_manage_item);
        this.context = context;
    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void convert(BaseViewHolder holder, Object o) {
        // Every item in the list must be a FinanceManagerBean; any other type throws
        // ClassCastException here.
        FinanceManagerBean item = (FinanceManagerBean) o;
        bindFinanceItem(holder, item);
    }

    @SuppressLint("SetTextI18n")
    protected void bindFinanceItem(BaseViewHolder holder, FinanceManagerBean item) {
        // Registers the radio button as a child click target, so a tap reaches the owner's
        // item-child click listener and does not just toggle the button.
        holder.addOnClickListener(R.id.radio_finance_item);
        RadioButton radioButton = holder.itemView.findViewById(R.id.radio_finance_item);
        FrameLayout frmMessageRadioFinance = holder.itemView.findViewById(R.id.frm_message_radio_finance);
        TextView txtMessageRadioFinance = holder.itemView.findViewById(R.id.txt_message_radio_finance);

        Drawable drawable = context.getResources().getDrawable(item.getImgId());
        // setCompoundDrawables draws the drawable within its existing bounds, so the bounds are
        // set here to the drawable's minimum size; without them the icon would have empty bounds.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        radioButton.setCompoundDrawables(null, drawable, null, null);
        radioButton.setText(item.getName());

        // A count of zero or less uses GONE, so the badge takes no space. A count of 3 shows the
        // text "3".
        if (item.getMessageCount() <= 0) {
            frmMessageRadioFinance.setVisibility(View.GONE);
        } else {
            frmMessageRadioFinance.setVisibility(View.VISIBLE);
            // Appending "" turns the int into text; passing the bare int to setText would make it
            // be treated as a string resource id.
            txtMessageRadioFinance.setText(item.getMessageCount() + "");
        }
    }
}
