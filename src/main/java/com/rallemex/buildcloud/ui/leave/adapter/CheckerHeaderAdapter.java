/*
 * Shows one row per UserBean with its name and a round 30 dp avatar, using BaseQuickAdapter's
 * single-layout setup. addOnClickListener routes taps on the avatar view to the adapter's
 * child-click listener, so the owner handles them there.
 */
package com.rallemex.buildcloud.ui.leave.adapter;

import android.widget.ImageView;

import com.rallemex.buildcloud.finance.net.ServerUrl;
import com.rallemex.buildcloud.R;
import com.rallemex.buildcloud.common.transform.CircleCropTransform;
import com.rallemex.buildcloud.common.utils.common.ContextHolder;
import com.rallemex.buildcloud.common.utils.common.DensityUtils;
import com.rallemex.buildcloud.data.bean.finance.UserBean;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class CheckerHeaderAdapter extends BaseQuickAdapter<UserBean, BaseViewHolder> {

    public CheckerHeaderAdapter() {
        super(R.layout.view_cheacker_header_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, UserBean header) {
        helper.setText(R.id.txt_checker_name, header.getName())
                .addOnClickListener(R.id.select_checker_header);

        ImageView imageView = helper.itemView.findViewById(R.id.select_checker_header);
        // The application context ties the load to the app, not to one screen. The URL is the
        // server base plus getHeaderImg, and icon_header shows while loading and on error.
        Glide.with(ContextHolder.getContext().getApplicationContext())
                .load(ServerUrl.of("http://www.images.example/uploads/") + header.getHeaderImg())
                .asBitmap()
                .error(R.mipmap.icon_header)
                .placeholder(R.mipmap.icon_header)
                .override(DensityUtils.dp2pxInt(30.0F), DensityUtils.dp2pxInt(30.0F))
                .centerCrop()
                .transform(new BitmapTransformation[]{new CircleCropTransform(ContextHolder.getContext().getApplicationContext())})
                .into(imageView);
    }
}
