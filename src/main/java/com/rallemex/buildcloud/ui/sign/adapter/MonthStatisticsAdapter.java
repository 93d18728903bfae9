/*
 * Renders one row per member for the month, showing the name and the signed, not-signed and leave
 * counts, and registers the row's month_sign_item view for the adapter's child-click callback.
 */
package com.rallemex.buildcloud.ui.sign.adapter;

import com.rallemex.buildcloud.R;
import com.rallemex.buildcloud.data.bean.shops.StatisticsMonthBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class MonthStatisticsAdapter extends BaseQuickAdapter {

    public MonthStatisticsAdapter() {
        super(R.layout.view_month_statistics_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        // Each item is cast to DataBean here, so the list may hold only that type.
        bindItem(helper, (StatisticsMonthBean.ContentBean.DataBean) item);
    }

    protected void bindItem(BaseViewHolder helper, StatisticsMonthBean.ContentBean.DataBean bean) {
        helper.setText(R.id.txt_name, bean.getUsername());
        // Appending "" turns each count into text; for example, 12 becomes "12".
        helper.setText(R.id.txt_sign_in, bean.getSingedNum() + "");
        helper.setText(R.id.txt_un_sign, bean.getSingNotNum() + "");
        helper.setText(R.id.txt_leave, bean.getLeaveNum() + "");
        helper.addOnClickListener(R.id.month_sign_item);
    }

}
