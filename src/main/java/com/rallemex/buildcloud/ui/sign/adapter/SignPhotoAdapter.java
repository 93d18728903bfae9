/*
 * Shows sign-in photos as thumbnails, loading each item's medium image with Glide into img_photo
 * of view_sign_photo_item, with img_photo registered as a child click target.
 */
package com.rallemex.buildcloud.ui.sign.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.rallemex.buildcloud.finance.net.ServerUrl;
import com.rallemex.buildcloud.R;
import com.rallemex.buildcloud.common.utils.common.DensityUtils;
import com.rallemex.buildcloud.data.bean.shops.DaySignDetailsBean;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class SignPhotoAdapter extends BaseQuickAdapter<DaySignDetailsBean.ContentBean.SignBean.ListBean.ImgBean,BaseViewHolder> {
    /**
     * Held only to reach the application context for Glide.
     */
    private Context context;

    public SignPhotoAdapter(Context context) {
        super(R.layout.view_sign_photo_item);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, DaySignDetailsBean.ContentBean.SignBean.ListBean.ImgBean item) {
        bindItem(helper, item);
    }

    protected void bindItem(BaseViewHolder helper, DaySignDetailsBean.ContentBean.SignBean.ListBean.ImgBean list) {
        // Taps on the photo are delivered to the adapter's item-child-click listener rather than
        // handled here.
        helper.addOnClickListener(R.id.img_photo);
        ImageView imgPhoto = helper.itemView.findViewById(R.id.img_photo);
        // The image address is the ServerUrl.of base joined with medium_img; picture_loading shows
        // while loading and on failure, and the bitmap is sized to 83 by 113 dp converted to
        // pixels.
        Glide.with(context.getApplicationContext()).load(ServerUrl.of("http://www.app-host.example/uploads/") + list.getMedium_img()).asBitmap()
                .error(R.mipmap.picture_loading).placeholder(R.mipmap.picture_loading)
                .override(DensityUtils.dp2pxInt(83.0F), DensityUtils.dp2pxInt(113.0F)).into(imgPhoto);
    }

}
