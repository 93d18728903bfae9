/*
 * Shows one line per day in a member's month detail list, taking the date and a bracketed suffix
 * from whichever of the signed, not-signed or leave beans the item is. An item of any other type
 * is shown with an empty date and suffix. Every row registers month_statistics_sign_item for child
 * clicks.
 */
package com.rallemex.buildcloud.ui.sign.adapter;

import com.rallemex.buildcloud.R;
import com.rallemex.buildcloud.data.bean.shops.MonthStatisticsDetailsBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class MonthStatisticsSignAdapter extends BaseQuickAdapter<Object, BaseViewHolder> {

    public MonthStatisticsSignAdapter() {
        super(R.layout.view_month_statistics_sign_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        String date ="";
        String week ="";
        if (item instanceof MonthStatisticsDetailsBean.ContentBean.SignedBean) {
            date = ((MonthStatisticsDetailsBean.ContentBean.SignedBean) item).getSign_time();
            week = ((MonthStatisticsDetailsBean.ContentBean.SignedBean) item).getWeek();
            // A non-empty weekday is wrapped in brackets; an empty one stays empty, so no bare
            // "()" is shown.
            if (!week.isEmpty()){
                week = "(" + week + ")";
            }
        } else if (item instanceof MonthStatisticsDetailsBean.ContentBean.SignnotBean) {
            date = ((MonthStatisticsDetailsBean.ContentBean.SignnotBean) item).getSign_time();
            week = ((MonthStatisticsDetailsBean.ContentBean.SignnotBean) item).getWeek();
            if (!week.isEmpty()){
                week = "(" + week + ")";
            }
        } else if (item instanceof MonthStatisticsDetailsBean.ContentBean.LeaveBean) {
            date = ((MonthStatisticsDetailsBean.ContentBean.LeaveBean) item).getLeave_time();
            // For leave rows the suffix is the duration, not a weekday.
            week = ((MonthStatisticsDetailsBean.ContentBean.LeaveBean) item).getDuration();
            if (!week.isEmpty()){
                // The day unit is added only when it is missing: "2" becomes "(2天)", and "2天"
                // becomes "(2天)" too.
                if (!week.contains("天")){
                    week = "(" + week + "天)";
                }else {
                    week = "(" + week + ")";
                }
            }
        }
        helper.setText(R.id.txt_date, date);
        helper.setText(R.id.txt_week, week);
        helper.addOnClickListener(R.id.month_statistics_sign_item);
    }
}
