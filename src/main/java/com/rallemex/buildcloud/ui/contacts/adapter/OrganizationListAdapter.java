/*
 * Lists organization sections, each with its name and its count followed by "人". Each row's
 * rel_item is registered for child clicks. A section's is_read flag decides whether the row is
 * white and enabled, or grey and disabled.
 */
package com.rallemex.buildcloud.ui.contacts.adapter;

import android.graphics.Color;
import android.widget.RelativeLayout;

import com.rallemex.buildcloud.R;
import com.rallemex.buildcloud.data.bean.shops.OrganizationBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class OrganizationListAdapter extends BaseQuickAdapter<OrganizationBean.ContentBean.SectionBean,BaseViewHolder> {
    public OrganizationListAdapter() {
        super(R.layout.organization_list_item);
    }
    @Override
    protected void convert(BaseViewHolder helper, OrganizationBean.ContentBean.SectionBean item) {
        bindSection(helper,item);
    }

    protected void bindSection(BaseViewHolder holder, OrganizationBean.ContentBean.SectionBean item) {
        holder.setText(R.id.txt_name,item.getName())
                .setText(R.id.txt_info,item.getCount()+"人")
                .addOnClickListener(R.id.rel_item);

        // Both branches set the colour and enabled state on every bind, because rows are recycled
        // and a grey, disabled row would otherwise keep its look when reused.
        RelativeLayout relItem = holder.itemView.findViewById(R.id.rel_item);
        if (item.isIs_read()) {
            relItem.setBackgroundColor(Color.parseColor("#FFFFFF"));
            relItem.setEnabled(true);
        } else {
            relItem.setBackgroundColor(Color.parseColor("#FFEFEFEF"));
            relItem.setEnabled(false);
        }
    }
}
