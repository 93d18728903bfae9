/*
 * Binds day-log list rows: each ContentBean gives the author name, the time part of its creation
 * stamp, the finished-task text and a view count, and its first image becomes a round 30dp header
 * loaded through Glide. A second image marks whether the entry has been looked at. Clicks on the
 * row's parent layout are reported through BaseQuickAdapter's child-click listener.
 */
package com.rallemex.buildcloud.ui.daylog.adapter;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.rallemex.buildcloud.finance.net.ServerUrl;
import com.rallemex.buildcloud.R;
import com.rallemex.buildcloud.common.transform.CircleCropTransform;
import com.rallemex.buildcloud.common.utils.common.ContextHolder;
import com.rallemex.buildcloud.common.utils.common.DensityUtils;
import com.rallemex.buildcloud.data.bean.finance.DayLogListBean;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class FragmentDayLogAdapter extends BaseQuickAdapter {


    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        bindItem(helper, (DayLogListBean.ContentBean) item);
    }

    public FragmentDayLogAdapter(int layoutResId, @Nullable List data) {
        super(layoutResId, data);
    }


    protected void bindItem(BaseViewHolder holder, DayLogListBean.ContentBean bean) {
        String create_time = bean.getCreate_time();
        // Only a stamp with exactly one space is cut, e.g. "day 10:30" shows "10:30"; a stamp with
        // no space or several spaces is shown whole. create_time must not be null.
        String[] split = create_time.split(" ");
        String time = create_time;
        if (split.length == 2) {
            time = split[1];
        }
        holder.setText(R.id.txt_name, bean.getUsername())
                .setText(R.id.tv_time, time).setText(R.id.txt_content, bean.getFinish_task())
                .setText(R.id.is_look_num, "已有" + bean.getLook_num() + "查看任务")
                .addOnClickListener(R.id.rl_parent);
        ImageView img_header = holder.itemView.findViewById(R.id.img_header);
        java.util.List<DayLogListBean.ContentBean.ImgBean> images = bean.getImg();
        // With no images the model is null and the header icon shows, since placeholder and error
        // are both icon_header; otherwise the first image's small_img is appended to the uploads
        // base. getImg() must not be null.
        String headerUrl = images.isEmpty() ? null
                : ServerUrl.of("http://www.app-server.example/uploads/") + images.get(0).getSmall_img();
        Glide.with(ContextHolder.getContext().getApplicationContext())
                .load(headerUrl)
                .asBitmap()
                .override(DensityUtils.dp2pxInt(30.0F), DensityUtils.dp2pxInt(30.0F))
                .placeholder(R.mipmap.icon_header)
                .error(R.mipmap.icon_header)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .transform(new BitmapTransformation[]{new CircleCropTransform(mContext)})
                .into(img_header);

        ImageView is_look_pic = holder.itemView.findViewById(R.id.is_look_pic);
        // Only the exact string "NO" picks icon_lck; any other value, null included, picks
        // icon_hck.
        if ("NO".equals(bean.getIs_look())) {
            Glide.with(ContextHolder.getContext().getApplicationContext())
                    .load(R.mipmap.icon_lck)
                    .asBitmap()
                    .error(R.mipmap.picture_loading)
                    .placeholder(R.mipmap.picture_loading)
                    .into(is_look_pic);
        } else {
            Glide.with(ContextHolder.getContext().getApplicationContext())
                    .load(R.mipmap.icon_hck)
                    .asBitmap()
                    .error(R.mipmap.picture_loading)
                    .placeholder(R.mipmap.picture_loading)
                    .into(is_look_pic);
        }


    }
}
