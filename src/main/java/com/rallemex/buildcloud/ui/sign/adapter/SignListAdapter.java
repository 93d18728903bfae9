/*
 * Binds each sign entry of a DaySignDetailsBean into a view_sign_list_item row; BaseQuickAdapter
 * calls convert once per item and this class forwards to bindItem.
 */
package com.rallemex.buildcloud.ui.sign.adapter;

import com.rallemex.buildcloud.R;
import com.rallemex.buildcloud.common.utils.common.DateUtils;
import com.rallemex.buildcloud.data.bean.shops.DaySignDetailsBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class SignListAdapter extends BaseQuickAdapter<DaySignDetailsBean.ContentBean.SignBean.ListBean,BaseViewHolder> {

    public SignListAdapter() {
        super(R.layout.view_sign_list_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, DaySignDetailsBean.ContentBean.SignBean.ListBean item) {
        bindItem(helper, item);
    }

    protected void bindItem(BaseViewHolder helper, DaySignDetailsBean.ContentBean.SignBean.ListBean content) {
        // The creation time is turned into text before hour-minute formatting, and rel_sign_item
        // is registered as a child click target, so taps on it go to the adapter's
        // item-child-click listener set by the hosting screen.
        helper.setText(R.id.txt_time, DateUtils.formatHourMinute(content.getCreate_time() + ""))
                .setText(R.id.txt_address, content.getAddress())
                .addOnClickListener(R.id.rel_sign_item);
    }
}
