/*
 * Fills one row per mechanical list entry in the shared approval-item layout: a title, three tag
 * lines built as explain, colon, name, a time, a status text and a round header image. The status
 * colour is chosen in two steps, first mapping the text to a case number and then the number to a
 * colour. The whole row is registered as a child click target, so the host receives row taps
 * through the adapter's child-click listener.
 */
package com.rallemex.buildcloud.ui.mechanical.adapter;

import android.graphics.Color;
import android.widget.ImageView;
import android.widget.TextView;

import com.rallemex.buildcloud.finance.net.ServerUrl;
import com.rallemex.buildcloud.R;
import com.rallemex.buildcloud.common.transform.CircleCropTransform;
import com.rallemex.buildcloud.common.utils.common.ContextHolder;
import com.rallemex.buildcloud.data.bean.shops.MechanicalListBaen;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class MechanicalListAdapter extends BaseQuickAdapter<MechanicalListBaen.ContentBean, BaseViewHolder> {


    public MechanicalListAdapter() {
        super(R.layout.view_mine_send_approval_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, MechanicalListBaen.ContentBean item) {
        convertItem(helper,item);
    }

    protected void convertItem(BaseViewHolder helper, MechanicalListBaen.ContentBean item) {
        String name = item.getName();
        // A null or empty name is replaced by the fixed placeholder text; any other name is kept
        // as returned.
        if (name != null && !name.isEmpty()) {
            name = item.getName();
        } else {
            name = "无";
        }

        // These two tags take the explain and name values as returned. Java string concatenation
        // writes a null part as the text "null".
        String tag1Text = item.getExplain1() + "：" + item.getName1();
        String tag2Text = item.getExplain2() + "：" + item.getName2();
        String name3Text = item.getName3();
        if (name3Text == null || name3Text.isEmpty()) {
            name3Text = "无";

        }
        String tag3Text = item.getExplain3() + "：" + name3Text;
        String time = item.getTime();
        String img = item.getImg();
        String statue_explain = item.getStatue_explain();
        // Stays -1 for any status text the first switch does not list, which leads to the default
        // colour.
        int case_number = -1;
        // Registering the root view as a child click target lets the host handle row taps in
        // setOnItemChildClickListener, using this item's position.
        helper.setText(R.id.txt_title, name)
                .setText(R.id.txt_tag1, tag1Text)
                .setText(R.id.txt_tag2, tag2Text)
                .setText(R.id.txt_tag3, tag3Text)
                .setText(R.id.txt_time, time)
                .setText(R.id.txt_state, statue_explain)
                .addOnClickListener(R.id.rel_mine_send_approval_item);
        ImageView imgHeader = helper.itemView.findViewById(R.id.img_header);
        // Glide is bound to the application context, so the load follows the application's
        // lifecycle rather than an activity's. The image is circle-cropped, with the header icon
        // shown while loading and on error.
        Glide.with(ContextHolder.getContext().getApplicationContext())
                .load(ServerUrl.of("http://www.photohost.example/uploads/") + img)
                .asBitmap()
                .error(R.mipmap.icon_header)
                .placeholder(R.mipmap.icon_header)
                .transform(new CircleCropTransform(ContextHolder.getContext().getApplicationContext()))
                .into(imgHeader);
        TextView txt_state = helper.itemView.findViewById(R.id.txt_state);
        // For example, "审批未通过" sets case 3, which the second switch colours #ff0000. A null status
        // becomes an empty string, keeps -1 and gets #FDA32B.
        switch (statue_explain == null ? "" : statue_explain) {
            case "复核通过":
                case_number = 0;
                break;
            case "审批通过":
                case_number = 1;
                break;
            case "复核未通过":
                case_number = 2;
                break;
            case "审批未通过":
                case_number = 3;
                break;
            case "已拒绝":
                case_number = 4;
                break;
            default:
                break;
        }


        // 通过为绿色，未通过或拒绝为红色，其余为橙色
        switch (case_number) {
            case 0:
            case 1:
                txt_state.setTextColor(Color.parseColor("#5DC663"));
                break;
            case 2:
            case 3:
            case 4:
                txt_state.setTextColor(Color.parseColor("#ff0000"));
                break;
            default:
                txt_state.setTextColor(Color.parseColor("#FDA32B"));
                break;

        }


    }

}
