/*
 * Binds each project row with its number, name and address, and registers the whole
 * rel_project_item container as a clickable child. It picks the row background from the user's
 * level. When the item's system count is nonzero, it shows a dot and a pending-count text.
 */
package com.rallemex.buildcloud.ui.project.adapter;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.rallemex.buildcloud.R;
import com.rallemex.buildcloud.data.bean.shops.MineProjectListBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class MineProjectsAdapter extends BaseQuickAdapter<MineProjectListBean.ContentBean, BaseViewHolder> {

    public MineProjectsAdapter() {
        super(R.layout.item_mine_project_list);
    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void convert(BaseViewHolder helper, MineProjectListBean.ContentBean item) {
        bindProject(helper, item);
    }

    @SuppressLint("SetTextI18n")
    protected void bindProject(BaseViewHolder holder, MineProjectListBean.ContentBean item) {

        // The clickable id is the row container itself, so taps on the row arrive through the
        // adapter's child-click listener.
        holder.setText(R.id.txt_project_code, item.getProject().getNumber())
                .setText(R.id.txt_project_name, item.getProject().getPro_name())
                .setText(R.id.txt_project_address, item.getProject().getPro_address())
                .addOnClickListener(R.id.rel_project_item);

        RelativeLayout rel_project_item = holder.itemView.findViewById(R.id.rel_project_item);

        // Only level 1 gets bg_new_project; any other level, such as 0 or 2, falls through to
        // bg_add_project.
        if (item.getUser().getLevel() == 1) {
            rel_project_item.setBackgroundResource(R.mipmap.bg_new_project);
        } else {
            rel_project_item.setBackgroundResource(R.mipmap.bg_add_project);
        }

        View view_point = holder.itemView.findViewById(R.id.view_point);

        TextView txt_message_count = holder.itemView.findViewById(R.id.txt_message_count);

        int count = item.getSystem().getCount();

        // Rows are recycled, so the zero branch must hide the dot and clear the text. Otherwise a
        // row that earlier showed a count of 3 would keep it.
        if (count == 0) {
            view_point.setVisibility(View.GONE);
            txt_message_count.setText("");
        } else {
            view_point.setVisibility(View.VISIBLE);
            // A count of 3 is shown as "3" followed by the fixed suffix.
            txt_message_count.setText(count + "条待处理");
        }
    }
}
