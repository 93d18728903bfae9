/*
 * Lists the order ids of one expense group, each followed by a separator except the last. Tapping
 * an id saves its row position and entry index under the preference key orderId, then posts
 * finance_order on RxBus so a listener can read which entry was chosen.
 */
package com.rallemex.buildcloud.ui.finance.approval.adapter;

import android.view.View;
import android.widget.TextView;

import com.rallemex.buildcloud.R;
import com.rallemex.buildcloud.common.click.RxBus;
import com.rallemex.buildcloud.data.bean.finance.FinanceOrderIdBean;
import com.rallemex.buildcloud.data.prefs.DataHelperPrefs;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class FinanceOrderIdAdapter extends BaseQuickAdapter<FinanceOrderIdBean,BaseViewHolder> {

    private DataHelperPrefs tracker = new DataHelperPrefs();

    FinanceOrderIdAdapter() {
        super(R.layout.view_fiance_bxd_order_id_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, final FinanceOrderIdBean item) {
        helper.setText(R.id.txt_order_id, item.getOrderId());
        TextView txt = helper.itemView.findViewById(R.id.txt_order_id_split);
        // hide the separator after the last order id
        if ((getItemCount() - 1) == item.getIndex()) {
            txt.setVisibility(View.GONE);
        } else {
            txt.setVisibility(View.VISIBLE);
        }
        helper.itemView.findViewById(R.id.txt_order_id).setOnClickListener(v -> {
            // Stored as row#!index, so row 2, entry 0 gives 2#!0. It is written before the event
            // is sent so the receiver sees the new value.
            tracker.putString("orderId",item.getIndexOfList()+"#!"+item.getIndex());
            RxBus.getInstance().send("finance_order");
        });
    }
}
