/*
 * Shows a list of photo paths, each loaded by Glide at a fixed dp size, with a delete button and
 * tap-to-preview. Delete never edits photos here; it hands the position, or the path for
 * MangerProjectActivity, to the hosting activity found by instanceof checks on the context. The
 * delete button is always visible, except in three host types, which use the value given to
 * setDeleteVisibility.
 */
package com.rallemex.buildcloud.ui.project.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.rallemex.buildcloud.R;
import com.rallemex.buildcloud.common.utils.common.DensityUtils;
import com.rallemex.buildcloud.common.utils.photo.PhotoPreviewUtils;
import com.rallemex.buildcloud.ui.approval.LeaveApprovalRefuseActivity;
import com.rallemex.buildcloud.ui.daylog.DayLogDetailsActivity;
import com.rallemex.buildcloud.ui.finance.approval.FinanceApprovalRejectActivity;
import com.rallemex.buildcloud.ui.finance.bxd.FinanceBxdActivity;
import com.rallemex.buildcloud.ui.finance.ensure.EnsurePullOrPushActivity;
import com.rallemex.buildcloud.ui.finance.jhkd.FinanceJkdActivity;
import com.rallemex.buildcloud.ui.finance.jhkd.FinanceSkdActivity;
import com.rallemex.buildcloud.ui.finance.payment.FinancePaymentActivity;
import com.rallemex.buildcloud.ui.leave.LeaveActivity;
import com.rallemex.buildcloud.ui.mechanical.MechanicaContractDetailsActivity;
import com.rallemex.buildcloud.ui.mechanical.NewMechanicalContractActivity;
import com.rallemex.buildcloud.ui.mine.MangerProjectActivity;
import com.rallemex.buildcloud.ui.project.NewProject;
import com.rallemex.buildcloud.ui.sign.SignInActivity;
import com.bumptech.glide.Glide;

import java.util.List;

public class PhotoAdapter extends RecyclerView.Adapter {

    private Context context;

    /**
     * Held by reference, so later changes the host makes to this list appear after a notify call.
     * getItemCount treats null as empty.
     */
    private List<String> photos;

    /**
     * Defaults to 0, which is View.VISIBLE. Until setDeleteVisibility is called, the three special
     * host types also show the delete button.
     */
    private int deleteVisibility;

    public PhotoAdapter(Context context, List<String> photos) {
        this.context = context;
        this.photos = photos;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return createPhotoViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because createPhotoViewHolder only ever returns this class's ViewHolder.
        bindPhoto((ViewHolder) holder, position);
    }

    @NonNull
    public ViewHolder createPhotoViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.add_photo_item, parent, false);
        return new ViewHolder(view);
    }

    public void bindPhoto(ViewHolder holder, final int position) {

        // The placeholder and error images are the same picture; override decodes at 83 by 113 dp
        // converted to pixels.
        Glide.with(context).load(photos.get(position)).asBitmap().error(R.mipmap.picture_loading).placeholder(R.mipmap.picture_loading).override(DensityUtils.dp2pxInt(83.0F), DensityUtils.dp2pxInt(113.0F)).into(holder.mImgPhoto);

        holder.mImgPhotoDelete.setOnClickListener(view -> {
            // Checks run in order and the first matching type wins. MangerProjectActivity receives
            // the photo path rather than the index. A context that matches none of them, such as
            // MechanicaContractDetailsActivity, makes the click do nothing.
            if (context instanceof NewProject) {
                ((NewProject) context).removePhoto(position);
            } else if (context instanceof SignInActivity) {
                ((SignInActivity) context).removePhoto(position);
            } else if (context instanceof LeaveActivity) {
                ((LeaveActivity) context).removeProveImage(position);
            } else if (context instanceof LeaveApprovalRefuseActivity) {
                ((LeaveApprovalRefuseActivity) context).removePhoto(position);
            } else if (context instanceof MangerProjectActivity) {
                ((MangerProjectActivity) context).removePhoto(photos.get(position));
            }  else if (context instanceof FinanceBxdActivity) {
                ((FinanceBxdActivity) context).removeProve(position);
            }  else if (context instanceof FinanceJkdActivity) {
                ((FinanceJkdActivity) context).removeProveImage(position);
            } else if (context instanceof FinanceSkdActivity) {
                ((FinanceSkdActivity) context).removeProveImage(position);
            }  else if (context instanceof FinancePaymentActivity) {
                ((FinancePaymentActivity) context).removePhoto(position);
            }  else if (context instanceof FinanceApprovalRejectActivity) {
                ((FinanceApprovalRejectActivity) context).removeImage(position);
            }  else if (context instanceof EnsurePullOrPushActivity) {
                ((EnsurePullOrPushActivity) context).removePhoto(position);
            } else if (context instanceof DayLogDetailsActivity) {
                ((DayLogDetailsActivity) context).removePic(position);
            } else if (context instanceof NewMechanicalContractActivity) {
                ((NewMechanicalContractActivity) context).removePic(position);
            }
        });

        // Only these three host types honour deleteVisibility. For example,
        // setDeleteVisibility(View.GONE) has no effect when the host is SignInActivity.
        if (context instanceof MangerProjectActivity ||
                context instanceof DayLogDetailsActivity ||
                context instanceof MechanicaContractDetailsActivity) {
            holder.mImgPhotoDelete.setVisibility(deleteVisibility);
        } else {
            holder.mImgPhotoDelete.setVisibility(View.VISIBLE);
        }

        // Passes the whole list together with the tapped index to the preview helper.
        holder.mImgPhoto.setOnClickListener(view -> PhotoPreviewUtils.previewPhotos(context, photos, position));
    }

    /**
     * Read only in bindPhoto, so rows already bound keep their old visibility until they are
     * rebound.
     */
    public void setDeleteVisibility(int deleteVisibility) {
        this.deleteVisibility = deleteVisibility;
    }

    @Override
    public int getItemCount() {
        return photos == null ? 0 : photos.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.img_photo)
        ImageView mImgPhoto;
        @BindView(R.id.img_photo_delete)
        ImageView mImgPhotoDelete;

        ViewHolder(View view) {
            super(view);
            // Fills mImgPhoto and mImgPhotoDelete through PhotoAdapter$ViewHolder_ViewBinding.
            ButterKnife.bind(this, view);
        }
    }

}
