/*
 * Binds project rows to a layout showing each project's number and name, and registers a child
 * click on the radio_top view. It shows the txt_now_tag label only on the row whose project guid
 * matches the current project id read from UserPowerPrefs.
 */
package com.rallemex.buildcloud.ui.project.adapter;

import android.view.View;
import android.widget.TextView;

import com.rallemex.buildcloud.R;
import com.rallemex.buildcloud.data.bean.shops.MineProjectListBean;
import com.rallemex.buildcloud.data.prefs.UserPowerPrefs;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class ManagerProjectAdapter extends BaseQuickAdapter<MineProjectListBean.ContentBean, BaseViewHolder> {

    public ManagerProjectAdapter() {
        super(R.layout.view_manager_project_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, MineProjectListBean.ContentBean item) {
        bindProject(helper, item);
    }

    protected void bindProject(BaseViewHolder helper, MineProjectListBean.ContentBean item) {

        helper.setText(R.id.txt_project_code, item.getProject().getNumber())
                .setText(R.id.txt_project_name, item.getProject().getPro_name())
                .addOnClickListener(R.id.radio_top);

        TextView img_state = helper.itemView.findViewById(R.id.txt_now_tag);


        // A new UserPowerPrefs is created for every bound row. equals is called on the item's
        // guid, so a null stored id simply hides the tag, but a null guid would throw.
        if (item.getProject().getGuid().equals(new UserPowerPrefs().getNowProjectId())) {
            img_state.setVisibility(View.VISIBLE);
        } else {
            img_state.setVisibility(View.GONE);
        }
    }
}
