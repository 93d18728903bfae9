package com.rallemex.buildcloud.ui.approval.adapter;

import android.widget.ImageView;

import com.rallemex.buildcloud.finance.net.ServerUrl;
import com.rallemex.buildcloud.R;
import com.rallemex.buildcloud.common.utils.common.ContextHolder;
import com.rallemex.buildcloud.data.bean.finance.EnsureBackOrReturnDetailsBean;
import com.rallemex.buildcloud.data.bean.finance.EnsurePullOrPushDetailsBean;
import com.rallemex.buildcloud.data.bean.finance.FinanceApprovalBxdCLBean;
import com.rallemex.buildcloud.data.bean.finance.FinanceApprovalBxdDayBean;
import com.rallemex.buildcloud.data.bean.finance.FinanceApprovalBxdLxBean;
import com.rallemex.buildcloud.data.bean.finance.FinanceApprovalHkdProjectBean;
import com.rallemex.buildcloud.data.bean.finance.FinanceApprovalJkCompanyBean;
import com.rallemex.buildcloud.data.bean.finance.FinanceApprovalJkPersonBean;
import com.rallemex.buildcloud.data.bean.finance.FinanceApprovalSkdBean;
import com.rallemex.buildcloud.data.bean.shops.LeaveApprovalDetailsBean;
import com.rallemex.buildcloud.data.bean.shops.MechanicalDetailsBean;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

/**
 * Shows one image thumbnail per item for approval, finance, deposit and mechanical detail screens.
 * convert picks the image path by testing the item against a fixed chain of nested ImgBean types,
 * then loads the upload prefix plus that path into the row's ImageView with Glide, full disk
 * caching and a loading placeholder. Items are plain Objects, so any type can be added, but only
 * the listed ones yield a path. A matched item with a null big image skips loading entirely.
 */
public class ApprovalPictureAdapter extends BaseQuickAdapter<Object, BaseViewHolder> {

    public ApprovalPictureAdapter() {
        super(R.layout.view_img_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        // The click listener is registered before any early return, so a tap on an item that has
        // no image still reaches the adapter's child click listener.
        helper.addOnClickListener(R.id.img_photo);

        ImageView img_photo = helper.itemView.findViewById(R.id.img_photo);
        // Stays empty when the item matches none of the types below, and then the load uses the
        // upload prefix alone.
        String imgUrl = "";
        // Each branch follows the same pattern: if the item is that type and its big image is
        // null, return without touching the view; otherwise take the big image as the path. The
        // first matching type wins, and each branch tests a different nested class.
        if (item instanceof LeaveApprovalDetailsBean.ContentBean.DataBean.ImgBean) {
            if (((LeaveApprovalDetailsBean.ContentBean.DataBean.ImgBean) item).getBig_img() == null) {
                // Returning here leaves the recycled ImageView showing whatever it had from its
                // earlier binding, and no placeholder is set.
                return;
            }
            // The two leave-approval branches convert getBig_img with toString, while the later
            // branches assign it directly, so their getters must return a String.
            imgUrl = ((LeaveApprovalDetailsBean.ContentBean.DataBean.ImgBean) item).getBig_img().toString();
        } else if (item instanceof LeaveApprovalDetailsBean.ContentBean.ProgressBean.ImgBeanX) {
            if (((LeaveApprovalDetailsBean.ContentBean.ProgressBean.ImgBeanX) item).getBig_img() == null) {
                return;
            }
            imgUrl = ((LeaveApprovalDetailsBean.ContentBean.ProgressBean.ImgBeanX) item).getBig_img().toString();
        } else if (item instanceof FinanceApprovalBxdCLBean.ContentBeanX.DataBean.ImgBeanX) {
            if (((FinanceApprovalBxdCLBean.ContentBeanX.DataBean.ImgBeanX) item).getBig_img() == null) {
                return;
            }
            imgUrl = ((FinanceApprovalBxdCLBean.ContentBeanX.DataBean.ImgBeanX) item).getBig_img();
        } else if (item instanceof FinanceApprovalBxdCLBean.ContentBeanX.CheckBean.CheckDataBean.ImgBean) {
            if (((FinanceApprovalBxdCLBean.ContentBeanX.CheckBean.CheckDataBean.ImgBean) item).getBig_img() == null) {
                return;
            }
            imgUrl = ((FinanceApprovalBxdCLBean.ContentBeanX.CheckBean.CheckDataBean.ImgBean) item).getBig_img();
        } else if (item instanceof FinanceApprovalBxdDayBean.ContentBeanX.DataBean.ImgBean) {
            if (((FinanceApprovalBxdDayBean.ContentBeanX.DataBean.ImgBean) item).getBig_img() == null) {
                return;
            }
            imgUrl = ((FinanceApprovalBxdDayBean.ContentBeanX.DataBean.ImgBean) item).getBig_img();
        } else if (item instanceof FinanceApprovalBxdDayBean.ContentBeanX.CheckBean.CheckDataBean.ImgBean) {
            if (((FinanceApprovalBxdDayBean.ContentBeanX.CheckBean.CheckDataBean.ImgBean) item).getBig_img() == null) {
                return;
            }
            imgUrl = ((FinanceApprovalBxdDayBean.ContentBeanX.CheckBean.CheckDataBean.ImgBean) item).getBig_img();
        } else if (item instanceof FinanceApprovalBxdLxBean.ContentBeanX.DataBean.ImgBean) {
            if (((FinanceApprovalBxdLxBean.ContentBeanX.DataBean.ImgBean) item).getBig_img() == null) {
                return;
            }
            imgUrl = ((FinanceApprovalBxdLxBean.ContentBeanX.DataBean.ImgBean) item).getBig_img();
        } else if (item instanceof FinanceApprovalBxdLxBean.ContentBeanX.CheckBean.CheckDataBean.ImgBean) {
            if (((FinanceApprovalBxdLxBean.ContentBeanX.CheckBean.CheckDataBean.ImgBean) item).getBig_img() == null) {
                return;
            }
            imgUrl = ((FinanceApprovalBxdLxBean.ContentBeanX.CheckBean.CheckDataBean.ImgBean) item).getBig_img();
        } else if (item instanceof FinanceApprovalJkPersonBean.ContentBean.DataBean.ImgBean) {
            if (((FinanceApprovalJkPersonBean.ContentBean.DataBean.ImgBean) item).getBig_img() == null) {
                return;
            }
            imgUrl = ((FinanceApprovalJkPersonBean.ContentBean.DataBean.ImgBean) item).getBig_img();
        } else if (item instanceof FinanceApprovalJkPersonBean.ContentBean.CheckBean.CheckDataBean.ImgBean) {
            if (((FinanceApprovalJkPersonBean.ContentBean.CheckBean.CheckDataBean.ImgBean) item).getBig_img() == null) {
                return;
            }
            imgUrl = ((FinanceApprovalJkPersonBean.ContentBean.CheckBean.CheckDataBean.ImgBean) item).getBig_img();
        } else if (item instanceof FinanceApprovalJkCompanyBean.ContentBean.DataBean.ImgBean) {
            if (((FinanceApprovalJkCompanyBean.ContentBean.DataBean.ImgBean) item).getBig_img() == null) {
                return;
            }
            imgUrl = ((FinanceApprovalJkCompanyBean.ContentBean.DataBean.ImgBean) item).getBig_img();
        } else if (item instanceof FinanceApprovalJkCompanyBean.ContentBean.CheckBean.CheckDataBean.ImgBean) {
            if (((FinanceApprovalJkCompanyBean.ContentBean.CheckBean.CheckDataBean.ImgBean) item).getBig_img() == null) {
                return;
            }
            imgUrl = ((FinanceApprovalJkCompanyBean.ContentBean.CheckBean.CheckDataBean.ImgBean) item).getBig_img();
        } else if (item instanceof FinanceApprovalSkdBean.ContentBean.DataBean.ImgBean) {
            if (((FinanceApprovalSkdBean.ContentBean.DataBean.ImgBean) item).getBig_img() == null) {
                return;
            }
            imgUrl = ((FinanceApprovalSkdBean.ContentBean.DataBean.ImgBean) item).getBig_img();
        } else if (item instanceof FinanceApprovalSkdBean.ContentBean.CheckBean.CheckDataBean.ImgBean) {
            if (((FinanceApprovalSkdBean.ContentBean.CheckBean.CheckDataBean.ImgBean) item).getBig_img() == null) {
                return;
            }
            imgUrl = ((FinanceApprovalSkdBean.ContentBean.CheckBean.CheckDataBean.ImgBean) item).getBig_img();
        } else if (item instanceof FinanceApprovalHkdProjectBean.ContentBean.DataBean.ImgBean) {
            if (((FinanceApprovalHkdProjectBean.ContentBean.DataBean.ImgBean) item).getBig_img() == null) {
                return;
            }
            imgUrl = ((FinanceApprovalHkdProjectBean.ContentBean.DataBean.ImgBean) item).getBig_img();
        } else if (item instanceof FinanceApprovalHkdProjectBean.ContentBean.CheckBean.CheckDataBean.ImgBean) {
            if (((FinanceApprovalHkdProjectBean.ContentBean.CheckBean.CheckDataBean.ImgBean) item).getBig_img() == null) {
                return;
            }
            imgUrl = ((FinanceApprovalHkdProjectBean.ContentBean.CheckBean.CheckDataBean.ImgBean) item).getBig_img();
        }else if (item instanceof EnsurePullOrPushDetailsBean.ContentBean.DataBean.ImgBean) {
            if (((EnsurePullOrPushDetailsBean.ContentBean.DataBean.ImgBean) item).getBig_img() == null) {
                return;
            }
            imgUrl = ((EnsurePullOrPushDetailsBean.ContentBean.DataBean.ImgBean) item).getBig_img();
        }else if (item instanceof EnsureBackOrReturnDetailsBean.ContentBean.DataBean.ImgBean) {
            if (((EnsureBackOrReturnDetailsBean.ContentBean.DataBean.ImgBean) item).getBig_img() == null) {
                return;
            }
            imgUrl = ((EnsureBackOrReturnDetailsBean.ContentBean.DataBean.ImgBean) item).getBig_img();
        }else if (item instanceof MechanicalDetailsBean.ContentBean.CheckBean.CheckDataBean.ImgBean) {
            if (((MechanicalDetailsBean.ContentBean.CheckBean.CheckDataBean.ImgBean) item).getBig_img() == null) {
                return;
            }
            imgUrl = ((MechanicalDetailsBean.ContentBean.CheckBean.CheckDataBean.ImgBean) item).getBig_img();
        }

        // The application context keeps the load independent of any activity's lifecycle. The same
        // loading drawable is used for both placeholder and error, so a failed or bad URL looks
        // like an image that is still loading. DiskCacheStrategy.ALL stores both the original and
        // the resized image on disk.
        Glide.with(ContextHolder.getContext().getApplicationContext())
                .load(ServerUrl.of("http://www.app-server.example/uploads/") + imgUrl)
                .placeholder(R.mipmap.picture_loading)
                .error(R.mipmap.picture_loading)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(img_photo);
    }
}
