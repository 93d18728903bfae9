/*
 * Fills one row per mechanical usage contract with the party name, contract number, operating
 * duration and validity period, each behind a fixed label. The start button and its companion view
 * are hidden only when the status equals "finish". The record and start views are both registered
 * as child click targets, so the host tells which was tapped from the view id passed to its
 * child-click listener.
 */
package com.rallemex.buildcloud.ui.mechanical.adapter;

import android.text.TextUtils;
import android.view.View;

import com.rallemex.buildcloud.R;
import com.rallemex.buildcloud.data.bean.shops.MechanicalUserListBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class MechanicalUseListAdpter extends BaseQuickAdapter<MechanicalUserListBean.ContentBean, BaseViewHolder> {

    public MechanicalUseListAdpter() {
        super(R.layout.mechanical_use_list_adaper_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, MechanicalUserListBean.ContentBean item) {
        convertUseItem(helper,item);
    }

    protected void convertUseItem(BaseViewHolder helper, MechanicalUserListBean.ContentBean item) {
        // A null or empty duration is shown as a fixed zero-hours text.
        helper.setText(R.id.contant_name, item.getFirst_party())
                .setText(R.id.contant_code, "合同编号:" + item.getOrder_id())
                .setText(R.id.contant_time, "操作时长:" + (TextUtils.isEmpty(item.getDuration()) ? "0小时" : item.getDuration()))
                .setText(R.id.contant_startimte_endtime, "合同有效期:" + item.getTime());


        View start_do = helper.itemView.findViewById(R.id.start_do);


        View vview = helper.itemView.findViewById(R.id.vview);

        // The constant is on the left of equals, so a null status counts as not finished and the
        // controls stay visible. Both branches set visibility because a recycled row may carry the
        // other state.
        if ("finish".equals(item.getStatue())) {
            start_do.setVisibility(View.GONE);
            vview.setVisibility(View.GONE);
        } else {
            start_do.setVisibility(View.VISIBLE);
            vview.setVisibility(View.VISIBLE);
        }

        // This runs on every bind. A start_do tap can only arrive while that view is visible,
        // since a GONE view receives no touches.
        helper.addOnClickListener(R.id.record)
                .addOnClickListener(R.id.start_do);
    }
}
