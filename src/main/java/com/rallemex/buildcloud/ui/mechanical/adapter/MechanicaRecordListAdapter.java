/*
 * Fills one row per mechanical work record: the working duration, the time interval, the start and
 * end addresses, and a start and an end photo loaded through Glide. Tapping either photo opens a
 * two-image preview at that photo's index. The type string given to the constructor is fixed for
 * the adapter's life. For every row it decides whether the operator's name, phone and round avatar
 * are shown; only the value "2" shows them.
 */
package com.rallemex.buildcloud.ui.mechanical.adapter;

import android.widget.ImageView;

import com.rallemex.buildcloud.finance.net.ServerUrl;
import com.rallemex.buildcloud.R;
import com.rallemex.buildcloud.common.transform.CircleCropTransform;
import com.rallemex.buildcloud.common.utils.common.DensityUtils;
import com.rallemex.buildcloud.common.utils.photo.PhotoPreviewUtils;
import com.rallemex.buildcloud.data.bean.shops.MechanicaRecordBean;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;

public class MechanicaRecordListAdapter extends BaseQuickAdapter<MechanicaRecordBean.ContentBean.DataBean,BaseViewHolder> {
    /**
     * Must not be null, because convertRecord calls equals on it for every row.
     */
    private String type;

    public MechanicaRecordListAdapter(String type) {

        super(R.layout.item_mechanica_record);
        this.type=type;

    }

    @Override
    protected void convert(BaseViewHolder helper, MechanicaRecordBean.ContentBean.DataBean item) {
        convertRecord(helper,item);
    }


    protected void convertRecord(BaseViewHolder helper, MechanicaRecordBean.ContentBean.DataBean item) {
        // The times and location getters are used without checks, so both objects must be
        // non-null. The duration gets a fixed label in front of it.
        helper.setText(R.id.time_long,"工作时长:"+item.getTimes().getDuration())
                .setText(R.id.time_star_and_end,item.getTimes().getInterval())
                .setText(R.id.start_info,item.getLocation().getStart_addr())
                .setText(R.id.end_info,item.getLocation().getEnd_addr());
                ImageView pic_left = helper.itemView.findViewById(R.id.pic_left);

                // The URL is the ServerUrl prefix plus the big image of the first start image. The
                // start image list must hold at least one entry, since get(0) is called without a
                // check.
                String startImgUrl =ServerUrl.of("http://www.photohost.example/uploads/") + item.getImg().getStart_img().get(0).getBig_img();
                // Glide decodes the photo to a bitmap of 83 by 113 dp converted to pixels. It
                // shows the loading picture both while the photo loads and when the load fails.
                Glide.with(mContext)
                .load(startImgUrl)
                .asBitmap()
                .error(R.mipmap.picture_loading)
                .placeholder(R.mipmap.picture_loading)
                .override(DensityUtils.dp2pxInt(83.0F), DensityUtils.dp2pxInt(113.0F))
                .into(pic_left);



        ImageView pic_rit = helper.itemView.findViewById(R.id.pic_rit);
        String endImgUrl =ServerUrl.of("http://www.photohost.example/uploads/") + item.getImg().getEnd_img().get(0).getBig_img();
        Glide.with(mContext)
                .load(endImgUrl)
                .asBitmap()
                .error(R.mipmap.picture_loading)
                .placeholder(R.mipmap.picture_loading)
                .override(DensityUtils.dp2pxInt(83.0F), DensityUtils.dp2pxInt(113.0F))
                .into(pic_rit);

        // The preview list holds the start URL at index 0 and the end URL at index 1, which is why
        // the two listeners pass 0 and 1.
        ArrayList<String> previewUrls = new ArrayList<>();
        previewUrls.add(startImgUrl);
        previewUrls.add(endImgUrl);
        // Setting the listener on each bind replaces the one from the row's previous item, so a
        // recycled view never previews stale URLs.
        pic_left.setOnClickListener(v -> {
            PhotoPreviewUtils.previewPhotos(mContext, previewUrls, 0);
        });
        pic_rit.setOnClickListener(v -> {
            PhotoPreviewUtils.previewPhotos(mContext, previewUrls, 1);
        });

        if (type.equals("2")) {
            // In BaseViewHolder, setGone with true makes the view visible and with false sets it
            // to GONE. This branch therefore shows the user block.
            helper.setGone(R.id.user_info, true);
            helper.setText(R.id.user_name, item.getUser_info().getUsername());
            helper.setText(R.id.user_tel, item.getUser_info().getTel());

            ImageView user_img = helper.getView(R.id.user_img);
            // The avatar uses the first small image, loaded at 30x30 dp and cropped to a circle; a
            // user with no images gets the placeholder.
            String url = item.getUser_info().getImg().isEmpty() ? null
                    : ServerUrl.of("http://www.photohost.example/uploads/") + item.getUser_info().getImg().get(0).getSmall_img();
            // The avatar is cached on disk in all forms. icon_header serves as both placeholder
            // and error image, so a failed load also ends on the header icon.
            Glide.with(mContext)
                    .load(url)
                    .asBitmap()
                    .override(DensityUtils.dp2pxInt(30.0F), DensityUtils.dp2pxInt(30.0F))
                    .placeholder(R.mipmap.icon_header)
                    .error(R.mipmap.icon_header)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .transform(new CircleCropTransform(mContext))
                    .into(user_img);
        } else {
            helper.setGone(R.id.user_info, false);
        }
    }


}
