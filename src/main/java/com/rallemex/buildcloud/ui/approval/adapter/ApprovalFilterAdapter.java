/*
 * Binds FilterBean items into filter chips for a list built on BaseQuickAdapter. convert casts
 * each item and hands it to bindFilterItem, which sets the label, registers a child click on the
 * chip and styles it by its selected flag and state.
 */
package com.rallemex.buildcloud.ui.approval.adapter;

import android.graphics.Color;
import android.widget.TextView;

import com.rallemex.buildcloud.R;
import com.rallemex.buildcloud.data.bean.finance.FilterBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class ApprovalFilterAdapter extends BaseQuickAdapter {
    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        // The cast fails with ClassCastException if anything other than a FilterBean is added.
        bindFilterItem(helper, (FilterBean) item);
    }

    public ApprovalFilterAdapter() {
        super(R.layout.view_filter_item);
    }

    protected void bindFilterItem(BaseViewHolder helper, FilterBean bean) {
        // Registering the chip as a clickable child routes taps to the adapter's child click
        // listener rather than the row.
        helper.addOnClickListener(R.id.txt_filter_item);

        TextView txt_filter_item = helper.itemView.findViewById(R.id.txt_filter_item);
        txt_filter_item.setText(bean.getName());

        // Unselected chips get the grey style whatever their state.
        if (!bean.isSelected()) {
            txt_filter_item.setBackgroundResource(R.drawable.bg_un_filter);
            txt_filter_item.setTextColor(Color.parseColor("#666666"));
            return;
        }

        // A selected chip whose state is neither 0 nor 1 matches no case, so it keeps the
        // background and text color left on the reused view.
        switch (bean.getState()) {
            case 0://蓝色
                txt_filter_item.setBackgroundResource(R.drawable.bg_filter_blue);
                txt_filter_item.setTextColor(Color.WHITE);
                break;
            case 1://绿色
                txt_filter_item.setBackgroundResource(R.drawable.bg_filter_green);
                txt_filter_item.setTextColor(Color.WHITE);
                break;
        }
    }
}
