/*
 * Shows photo items, each handed to Glide as it is, with a delete icon shown only while the
 * adapter is editable. The photo area and the delete icon are both child-click targets, so the
 * host handles opening and removing photos by view ID.
 */
package com.rallemex.buildcloud.ui.goods.adapter;

import android.view.View;
import android.widget.ImageView;

import com.rallemex.buildcloud.R;
import com.rallemex.buildcloud.common.utils.common.ContextHolder;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class GoodsCarImgAdapter extends BaseQuickAdapter<Object, BaseViewHolder> {

    private boolean editable;

    public GoodsCarImgAdapter(boolean editable) {
        super(R.layout.view_goods_car_img_item);
        this.editable = editable;
    }


    /**
     * Only the flag changes here. Rows already on screen keep their delete icon until they are
     * bound again, for example after a notify call.
     */
    public void setEditable(boolean editable) {
        this.editable = editable;
    }

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        helper.addOnClickListener(R.id.lin_photo)
                .addOnClickListener(R.id.img_photo_delete);

        ImageView img_photo = helper.itemView.findViewById(R.id.img_photo);
        ImageView img_photo_delete = helper.itemView.findViewById(R.id.img_photo_delete);

        if (editable) {
            img_photo_delete.setVisibility(View.VISIBLE);
        } else {
            img_photo_delete.setVisibility(View.GONE);
        }
        // Loads go through the application context, so they are not tied to an activity's
        // lifecycle; the same loading image shows while loading and on error.
        Glide.with(ContextHolder.getContext().getApplicationContext())
                .load(item)
                .asBitmap()
                .error(R.mipmap.picture_loading)
                .placeholder(R.mipmap.picture_loading)
                .into(img_photo);
    }
}
