/*
 * Fills one row per review step of a mechanical-details record: the reviewer name, a status text
 * coloured by its value, a time, an optional rejection reason and an optional horizontal strip of
 * images. BaseQuickAdapter calls convert for each row, and convert only forwards to
 * convertProgress. For rows with images, a new ApprovalPictureAdapter is built and attached to the
 * row's nested RecyclerView. Tapping one of those pictures opens a preview over the full-size URLs
 * of that same row.
 */
package com.rallemex.buildcloud.ui.mechanical.adapter;

import android.graphics.Color;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.rallemex.buildcloud.finance.net.ServerUrl;
import com.rallemex.buildcloud.R;
import com.rallemex.buildcloud.common.layoutmanager.FullyLinearLayoutManager;
import com.rallemex.buildcloud.common.utils.common.ContextHolder;
import com.rallemex.buildcloud.common.utils.photo.PhotoPreviewUtils;
import com.rallemex.buildcloud.data.bean.shops.MechanicalDetailsBean;
import com.rallemex.buildcloud.ui.approval.adapter.ApprovalPictureAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

public class MechanicaProgressAdapter extends BaseQuickAdapter<MechanicalDetailsBean.ContentBean.CheckBean.CheckDataBean, BaseViewHolder> {
    public MechanicaProgressAdapter(@Nullable List<MechanicalDetailsBean.ContentBean.CheckBean.CheckDataBean> data) {
        super(R.layout.mechanica_prigress_adapter_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MechanicalDetailsBean.ContentBean.CheckBean.CheckDataBean item) {
        convertProgress(helper, item);
    }

    /**
     * 填充数据
     */
    protected void convertProgress(BaseViewHolder helper, MechanicalDetailsBean.ContentBean.CheckBean.CheckDataBean item) {
        helper.setText(R.id.txt_user_name, item.getCheck_name());
        String statueExplain = item.getStatue_explain();
        helper.setText(R.id.txt_leave_type, statueExplain);
        TextView  txt_state = helper.itemView.findViewById(R.id.txt_leave_type);
        // A null status is switched on as an empty string, because a switch on a null String
        // throws NullPointerException. It then takes the default #333333 colour.
        switch (statueExplain == null ? "" : statueExplain){
            case "已通过":

                txt_state.setTextColor(Color.parseColor("#5DC663"));
                break;
            case "已拒绝":
                txt_state.setTextColor(Color.parseColor("#ff0000"));
                break;
            default:
                txt_state.setTextColor(Color.parseColor("#333333"));
                break;
        }
        // The duration is shown when present. When TextUtils.isEmpty finds it null or empty, the
        // creation time is shown instead.
        if (TextUtils.isEmpty(item.getDuration())) {
            helper.setText(R.id.txt_time, item.getCreate_time());
        }else {
            helper.setText(R.id.txt_time, item.getDuration());
        }
        View inflate = helper.getView(R.id.refuse_info);
        TextView txt_refuse_info = helper.getView(R.id.txt_refuse_info);
        // The reason block and its text are shown only when getStatue() returns 2. Every other
        // status hides both, which matters because a recycled row may still show a reason from its
        // previous item.
        if (item.getStatue() == 2) {
            inflate.setVisibility(View.VISIBLE);
            txt_refuse_info.setVisibility(View.VISIBLE);
            txt_refuse_info.setText(item.getReject_reasons());
        } else {
            inflate.setVisibility(View.GONE);
            txt_refuse_info.setVisibility(View.GONE);
        }
        RecyclerView rec_refuse_img = helper.itemView.findViewById(R.id.rec_refuse_img);

        List<MechanicalDetailsBean.ContentBean.CheckBean.CheckDataBean.ImgBean> imgList = item.getImg();
        // The strip is shown only if the list is non-null and non-empty and its first entry has a
        // small image. Later entries are not checked, so an empty first small image hides the
        // whole strip.
        if (imgList!= null&&!imgList.isEmpty()&&!TextUtils.isEmpty(imgList.get(0).getSmall_img())) {
            rec_refuse_img.setVisibility(View.VISIBLE);
            // Each bind builds a new layout manager and picture adapter, so no images from a
            // recycled row's earlier item are carried over.
            FullyLinearLayoutManager photoManager = new FullyLinearLayoutManager(ContextHolder.getContext());
            photoManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            photoManager.setSmoothScrollbarEnabled(true);
            photoManager.setAutoMeasureEnabled(true);
            rec_refuse_img.setLayoutManager(photoManager);
            rec_refuse_img.setHasFixedSize(true);
            // With nested scrolling off, the horizontal strip does not take part in the outer
            // list's scrolling.
            rec_refuse_img.setNestedScrollingEnabled(false);
            ApprovalPictureAdapter approvalPictureAdapter = new ApprovalPictureAdapter();
            approvalPictureAdapter.bindToRecyclerView(rec_refuse_img);
            approvalPictureAdapter.getData().clear();
            approvalPictureAdapter.openLoadAnimation(BaseQuickAdapter.ALPHAIN);
            rec_refuse_img.setAdapter(approvalPictureAdapter);
            // Preview URLs are built from each image's big image in list order. Index n here
            // therefore matches row n of the picture adapter, which holds the ImgBean objects
            // themselves.
            final List<String> files = new ArrayList<>();
            for (MechanicalDetailsBean.ContentBean.CheckBean.CheckDataBean.ImgBean img : imgList) {
                files.add(ServerUrl.of("http://www.photohost.example/uploads/") + img.getBig_img());
            }
            approvalPictureAdapter.addData(imgList);
            approvalPictureAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                    // The tapped position from the picture adapter is used as the starting index
                    // into files. The list is declared final so the anonymous listener can capture
                    // it.
                    PhotoPreviewUtils.previewPhotos(mContext, files, position);
                }
            });
        } else {
            // Hiding the strip here is needed for the same reason as the reason block: a recycled
            // row may still show images from an earlier item.
            rec_refuse_img.setVisibility(View.GONE);

        }

    }
}
