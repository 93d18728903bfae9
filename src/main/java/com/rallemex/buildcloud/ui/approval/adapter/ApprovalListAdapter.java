/*
 * Binds AllApprovalListBean.ContentBean items into approval list rows. convert casts each item and
 * passes it to bindListItem, which builds the row texts, registers a click on the row layout,
 * loads a circular header image with Glide and colors the status text by the status string.
 */
package com.rallemex.buildcloud.ui.approval.adapter;

import android.graphics.Color;
import android.widget.ImageView;
import android.widget.TextView;

import com.rallemex.buildcloud.finance.net.ServerUrl;
import com.rallemex.buildcloud.R;
import com.rallemex.buildcloud.common.transform.CircleCropTransform;
import com.rallemex.buildcloud.common.utils.common.ContextHolder;
import com.rallemex.buildcloud.data.bean.finance.AllApprovalListBean;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class ApprovalListAdapter extends BaseQuickAdapter {

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        // The cast fails with ClassCastException for any item that is not a ContentBean.
        bindListItem(helper, (AllApprovalListBean.ContentBean) item);
    }

    public ApprovalListAdapter() {
        super(R.layout.view_mine_send_approval_item);
    }

    protected void bindListItem(BaseViewHolder helper, AllApprovalListBean.ContentBean bean) {
        // Only the title and third value fall back to "无" when null or empty; the first two values
        // are concatenated as they are, so a null name1 with explain1 "类型" shows "类型：null".
        String txtTitleStr = (bean.getName() != null && !bean.getName().isEmpty()) ? bean.getName() : "无";
        // The label and value are joined with a full-width colon.
        String txtTag1Str = bean.getExplain1() + "：" + bean.getName1();
        String txtTag2Str = bean.getExplain2() + "：" + bean.getName2();
        String txtTag3Str = (bean.getName3() != null && !bean.getName3().isEmpty()) ? bean.getName3() : "无";
        String tag3Text = bean.getExplain3() + "：" + txtTag3Str;
        String txtTimeStr = bean.getTime();
        String headerImgUrl = bean.getImg();
        String statueExplain = bean.getStatue_explain();

        // The status text is set here and its color is chosen further below, so both follow the
        // same statueExplain value.
        helper.setText(R.id.txt_title, txtTitleStr)
                .setText(R.id.txt_tag1, txtTag1Str)
                .setText(R.id.txt_tag2, txtTag2Str)
                .setText(R.id.txt_tag3, tag3Text)
                .setText(R.id.txt_time, txtTimeStr)
                .setText(R.id.txt_state, statueExplain)
                .addOnClickListener(R.id.rel_mine_send_approval_item);

        // The application context is used so the load is not tied to an activity's lifecycle. The
        // image path is appended to the ServerUrl.of result, so a null img becomes the text "null"
        // in the URL and the error drawable is shown if that load fails.
        Glide.with(ContextHolder.getContext().getApplicationContext())
                .load(ServerUrl.of("http://www.app-server.example/uploads/") + headerImgUrl)
                .asBitmap()
                .error(R.mipmap.icon_header)
                .placeholder(R.mipmap.icon_header)
                .transform(new CircleCropTransform(ContextHolder.getContext().getApplicationContext()))
                .into((ImageView) helper.itemView.findViewById(R.id.img_header));

        // Green for passed, red for rejected or failed, orange for anything else
        TextView txt_state = helper.itemView.findViewById(R.id.txt_state);
        // A null status is treated as an empty string and gets orange. Only
        // the five listed strings get green or red.
        switch (statueExplain != null ? statueExplain : "") {
            case "复核通过":
            case "审批通过":
                txt_state.setTextColor(Color.parseColor("#5DC663"));
                break;
            case "复核未通过":
            case "审批未通过":
            case "已拒绝":
                txt_state.setTextColor(Color.parseColor("#ff0000"));
                break;
            default:
                txt_state.setTextColor(Color.parseColor("#FDA32B"));
                break;
        }
    }
}
