/*
 * Shows each branch in the branch_selected_item row layout, with its name in txt_branch_name and
 * img_delete registered as a child-click view.
 */
package com.rallemex.buildcloud.ui.contacts.adapter;

import com.rallemex.buildcloud.R;
import com.rallemex.buildcloud.data.bean.shops.BranchListBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class BranchSelectedAdapter extends BaseQuickAdapter<BranchListBean.ContentBean,BaseViewHolder> {
    public BranchSelectedAdapter() {
        super(R.layout.branch_selected_item);
    }
    @Override
    protected void convert(BaseViewHolder helper, BranchListBean.ContentBean item) {
        bindBranchItem(helper,item);
    }

    /**
     * convert delegates here; addOnClickListener only marks img_delete as clickable, so any tap is
     * handled by the child-click listener set on the adapter.
     */
    protected void bindBranchItem(BaseViewHolder holder, BranchListBean.ContentBean item) {
        holder.setText(R.id.txt_branch_name,item.getName())
        .addOnClickListener(R.id.img_delete);
    }
}
