/*
 * Renders one row per person in a day's attendance statistics, with name, phone, a status tag and
 * an avatar loaded with Glide. The status tag comes from the item's type code, and the whole row
 * is registered as a child click target for the hosting screen. The avatar is loaded through the
 * context passed to the constructor and passed through CircleCropTransform.
 */
package com.rallemex.buildcloud.ui.sign.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.rallemex.buildcloud.finance.net.ServerUrl;
import com.rallemex.buildcloud.R;
import com.rallemex.buildcloud.common.transform.CircleCropTransform;
import com.rallemex.buildcloud.common.utils.common.DensityUtils;
import com.rallemex.buildcloud.data.bean.shops.DayStatisticsDetailsBean;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class StatisticsDayDetailsAdapter extends BaseQuickAdapter<DayStatisticsDetailsBean.ContentBean.DataBean,BaseViewHolder> {
    private Context context;

    public StatisticsDayDetailsAdapter(Context context) {
        super(R.layout.statistics_day_item);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, DayStatisticsDetailsBean.ContentBean.DataBean item) {
        bindItem(helper, item);
    }

    protected void bindItem(BaseViewHolder helper, DayStatisticsDetailsBean.ContentBean.DataBean content) {
        String type = content.getType();
        // Type "2" becomes signed in, "3" not signed in and "4" on leave; any other code leaves
        // the tag empty, while a null type throws in the string switch.
        String result = "";
        switch (type) {
            case "2":
                result = "已签到";
                break;
            case "3":
                result = "未签到";
                break;
            case "4":
                result = "请假";
                break;
        }
        helper.setText(R.id.txt_name, content.getUsername())
                .setText(R.id.txt_tel, content.getTel())
                .setText(R.id.txt_tag, result)
                .addOnClickListener(R.id.rel_day_statistics_item);
        // The avatar address is the ServerUrl.of base joined with the small_img path; a null img
        // object would throw here, and icon_header shows while loading and on failure.
        ImageView imgHeader = helper.itemView.findViewById(R.id.img_header);
        // The bitmap is sized to 30 by 30 dp in pixels before CircleCropTransform is applied.
        Glide.with(context).load(ServerUrl.of("http://www.app-host.example/uploads/") + content.getImg().getSmall_img()).asBitmap()
                .error(R.mipmap.icon_header).placeholder(R.mipmap.icon_header)
                .override(DensityUtils.dp2pxInt(30.0F), DensityUtils.dp2pxInt(30.0F))
                .transform(new BitmapTransformation[]{new CircleCropTransform(context)}).into(imgHeader);
    }

}
