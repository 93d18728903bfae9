/*
 * Binds one approval-history row in a RecyclerView, and a single adapter serves ten different
 * approval detail screens. convert first checks which of ten bean types the item is and copies its
 * approver name, result label, duration, rejection reason, time and image list into shared locals.
 * It then colors the result label by status text and picks whether the time view shows a duration
 * or a timestamp. When a rejection reason is present it shows that reason and, if the step has
 * images, a horizontal thumbnail strip whose taps open a full-size preview in the stored Activity.
 */
package com.rallemex.buildcloud.ui.approval.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.graphics.Color;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.rallemex.buildcloud.finance.net.ServerUrl;
import com.rallemex.buildcloud.R;
import com.rallemex.buildcloud.common.layoutmanager.FullyLinearLayoutManager;
import com.rallemex.buildcloud.common.utils.common.ContextHolder;
import com.rallemex.buildcloud.common.utils.photo.PhotoPreviewUtils;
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
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * 类描述：审批进度adapter
 */
@SuppressWarnings("unchecked")
public class ApprovalProgressAdapter extends BaseQuickAdapter<Object, BaseViewHolder> {
    /**
     * Used only as the host for PhotoPreviewUtils.previewPhotos when a thumbnail is tapped.
     */
    private Activity activity;
    /**
     * Every row inflates view_leave_approval_item, so all ten bean types share one layout and one
     * set of view ids.
     */
    public ApprovalProgressAdapter(Activity activity) {
        super(R.layout.view_leave_approval_item);
        this.activity = activity;
    }

    /**
     * Called by BaseQuickAdapter for each row it binds, including recycled rows, so every branch
     * that shows or hides a view matters for what the next item inherits.
     */
    @SuppressLint("SetTextI18n")
    @Override
    protected void convert(BaseViewHolder holder, Object o) {
        // These locals are filled from whichever bean type matched. Duration, reason, time and
        // images are typed Object, and the code below only null-checks them and calls toString on
        // them.
        String username;
        String app_result;
        Object length;
        Object reject_cause;
        Object img;
        Object repulser_time;
        // At most one of these ten lists is ever assigned: the one matching the bean type. It
        // stays null if that bean's getImg returns null. Later code uses whichever list is
        // non-null both to decide on the image strip and to pick the element type.
        List<LeaveApprovalDetailsBean.ContentBean.ProgressBean.ImgBeanX> img_regular = null;
        List<FinanceApprovalBxdCLBean.ContentBeanX.CheckBean.CheckDataBean.ImgBean> img_imprest = null;
        List<FinanceApprovalBxdDayBean.ContentBeanX.CheckBean.CheckDataBean.ImgBean> img_on_job = null;
        List<FinanceApprovalBxdLxBean.ContentBeanX.CheckBean.CheckDataBean.ImgBean> img_mileage = null;
        List<FinanceApprovalJkCompanyBean.ContentBean.CheckBean.CheckDataBean.ImgBean> img_fund_com = null;
        List<FinanceApprovalJkPersonBean.ContentBean.CheckBean.CheckDataBean.ImgBean> img_fund_pri = null;
        List<FinanceApprovalSkdBean.ContentBean.CheckBean.CheckDataBean.ImgBean> img_if_pay = null;
        List<FinanceApprovalHkdProjectBean.ContentBean.CheckBean.CheckDataBean.ImgBean> img_payment_man = null;
        List<EnsurePullOrPushDetailsBean.ContentBean.DataBean.ImgBean> img_borrow = null;
        List<EnsureBackOrReturnDetailsBean.ContentBean.DataBean.ImgBean> img_give_back = null;
        // Leave approvals use their own getter names (getUsername, getApp_result, getLength,
        // getRepulse_time). Every other branch reads the same fields through getCheck_name,
        // getStatue_explain, getDuration, getReject_reasons and getCreate_time.
        if (o instanceof LeaveApprovalDetailsBean.ContentBean.ProgressBean) {
            LeaveApprovalDetailsBean.ContentBean.ProgressBean bean = (LeaveApprovalDetailsBean.ContentBean.ProgressBean) o;
            username = bean.getUsername();
            app_result = bean.getApp_result();
            length = bean.getLength();
            reject_cause = bean.getReject_cause();
            repulser_time = bean.getRepulse_time();
            img = bean.getImg();
            // The generic cast is unchecked because of type erasure. A list with the wrong element
            // type is not caught here but only when an element is read later.
            img_regular = (List<LeaveApprovalDetailsBean.ContentBean.ProgressBean.ImgBeanX>) img;
        } else if (o instanceof FinanceApprovalBxdCLBean.ContentBeanX.CheckBean.CheckDataBean) {
            FinanceApprovalBxdCLBean.ContentBeanX.CheckBean.CheckDataBean bean = (FinanceApprovalBxdCLBean.ContentBeanX.CheckBean.CheckDataBean) o;
            username = bean.getCheck_name();
            app_result = bean.getStatue_explain();
            length = bean.getDuration();
            reject_cause = bean.getReject_reasons();
            repulser_time = bean.getCreate_time();
            img = bean.getImg();
            img_imprest = (List<FinanceApprovalBxdCLBean.ContentBeanX.CheckBean.CheckDataBean.ImgBean>) img;
        } else if (o instanceof FinanceApprovalBxdDayBean.ContentBeanX.CheckBean.CheckDataBean) {
            FinanceApprovalBxdDayBean.ContentBeanX.CheckBean.CheckDataBean bean = (FinanceApprovalBxdDayBean.ContentBeanX.CheckBean.CheckDataBean) o;
            username = bean.getCheck_name();
            app_result = bean.getStatue_explain();
            length = bean.getDuration();
            reject_cause = bean.getReject_reasons();
            repulser_time = bean.getCreate_time();
            img = bean.getImg();
            img_on_job = (List<FinanceApprovalBxdDayBean.ContentBeanX.CheckBean.CheckDataBean.ImgBean>) img;
        } else if (o instanceof FinanceApprovalBxdLxBean.ContentBeanX.CheckBean.CheckDataBean) {
            FinanceApprovalBxdLxBean.ContentBeanX.CheckBean.CheckDataBean bean = (FinanceApprovalBxdLxBean.ContentBeanX.CheckBean.CheckDataBean) o;
            username = bean.getCheck_name();
            app_result = bean.getStatue_explain();
            length = bean.getDuration();
            reject_cause = bean.getReject_reasons();
            repulser_time = bean.getCreate_time();
            img = bean.getImg();
            img_mileage = (List<FinanceApprovalBxdLxBean.ContentBeanX.CheckBean.CheckDataBean.ImgBean>) img;
        } else if (o instanceof FinanceApprovalJkPersonBean.ContentBean.CheckBean.CheckDataBean) {
            FinanceApprovalJkPersonBean.ContentBean.CheckBean.CheckDataBean bean = (FinanceApprovalJkPersonBean.ContentBean.CheckBean.CheckDataBean) o;
            username = bean.getCheck_name();
            app_result = bean.getStatue_explain();
            length = bean.getDuration();
            reject_cause = bean.getReject_reasons();
            repulser_time = bean.getCreate_time();
            img = bean.getImg();
            img_fund_pri = (List<FinanceApprovalJkPersonBean.ContentBean.CheckBean.CheckDataBean.ImgBean>) img;
        } else if (o instanceof FinanceApprovalJkCompanyBean.ContentBean.CheckBean.CheckDataBean) {
            FinanceApprovalJkCompanyBean.ContentBean.CheckBean.CheckDataBean bean = (FinanceApprovalJkCompanyBean.ContentBean.CheckBean.CheckDataBean) o;
            username = bean.getCheck_name();
            app_result = bean.getStatue_explain();
            length = bean.getDuration();
            reject_cause = bean.getReject_reasons();
            repulser_time = bean.getCreate_time();
            img = bean.getImg();
            img_fund_com = (List<FinanceApprovalJkCompanyBean.ContentBean.CheckBean.CheckDataBean.ImgBean>) img;
        } else if (o instanceof FinanceApprovalSkdBean.ContentBean.CheckBean.CheckDataBean) {
            FinanceApprovalSkdBean.ContentBean.CheckBean.CheckDataBean bean = (FinanceApprovalSkdBean.ContentBean.CheckBean.CheckDataBean) o;
            username = bean.getCheck_name();
            app_result = bean.getStatue_explain();
            length = bean.getDuration();
            reject_cause = bean.getReject_reasons();
            repulser_time = bean.getCreate_time();
            img = bean.getImg();
            img_if_pay = (List<FinanceApprovalSkdBean.ContentBean.CheckBean.CheckDataBean.ImgBean>) img;
        } else if (o instanceof FinanceApprovalHkdProjectBean.ContentBean.CheckBean.CheckDataBean) {
            FinanceApprovalHkdProjectBean.ContentBean.CheckBean.CheckDataBean bean = (FinanceApprovalHkdProjectBean.ContentBean.CheckBean.CheckDataBean) o;
            username = bean.getCheck_name();
            app_result = bean.getStatue_explain();
            length = bean.getDuration();
            reject_cause = bean.getReject_reasons();
            repulser_time = bean.getCreate_time();
            img = bean.getImg();
            img_payment_man = (List<FinanceApprovalHkdProjectBean.ContentBean.CheckBean.CheckDataBean.ImgBean>) img;
        } else if (o instanceof EnsurePullOrPushDetailsBean.ContentBean.CheckBean.CheckDataBean) {
            EnsurePullOrPushDetailsBean.ContentBean.CheckBean.CheckDataBean bean = (EnsurePullOrPushDetailsBean.ContentBean.CheckBean.CheckDataBean) o;
            username = bean.getCheck_name();
            app_result = bean.getStatue_explain();
            length = bean.getDuration();
            reject_cause = bean.getReject_reasons();
            repulser_time = bean.getCreate_time();
            img = bean.getImg();
            // The element type named in this cast is DataBean.ImgBean, not a CheckDataBean type.
            // Only getBig_img is called on these elements later.
            img_borrow = (List<EnsurePullOrPushDetailsBean.ContentBean.DataBean.ImgBean>) img;
        } else if (o instanceof EnsureBackOrReturnDetailsBean.ContentBean.CheckBean.CheckDataBean) {
            EnsureBackOrReturnDetailsBean.ContentBean.CheckBean.CheckDataBean bean = (EnsureBackOrReturnDetailsBean.ContentBean.CheckBean.CheckDataBean) o;
            username = bean.getCheck_name();
            app_result = bean.getStatue_explain();
            length = bean.getDuration();
            reject_cause = bean.getReject_reasons();
            repulser_time = bean.getCreate_time();
            img = bean.getImg();
            img_give_back = (List<EnsureBackOrReturnDetailsBean.ContentBean.DataBean.ImgBean>) img;
        } else {
            return;
        }

        // A null app_result is switched on as an empty string and takes the default branch.
        holder.setText(R.id.txt_user_name, username)
                .setText(R.id.txt_leave_type, app_result);
        // txt_leave_type was already filled through the holder above. It is looked up again here
        // so the switch can recolor it.
        TextView txtTime = holder.itemView.findViewById(R.id.txt_time);
        TextView txtLeaveType = holder.itemView.findViewById(R.id.txt_leave_type);
        TextView txtRefuser = holder.itemView.findViewById(R.id.refuse_info);
        TextView refuseInfo = holder.itemView.findViewById(R.id.txt_refuse_info);
        RecyclerView recRefuseImg = holder.itemView.findViewById(R.id.rec_refuse_img);

        // The status label decides both the label color and what the time view shows. Approved and
        // rejected labels show the step's timestamp, or the placeholder "暂无" when it is null.
        // In-progress labels show "时长：" followed by the duration. Withdrawn and unknown labels
        // show the bare duration.
        switch (app_result == null ? "" : app_result) {
            case "已通过":
            case "复核通过":
            case "通过":
                txtTime.setText(repulser_time == null ? "暂无" : repulser_time.toString());
                txtLeaveType.setTextColor(Color.parseColor("#5DC663"));
                break;
            case "已拒绝":
            case "复核被拒":
            case "复核未通过":
            case "审核被拒":
            case "审批被拒":
                txtTime.setText(repulser_time == null ? "暂无" : repulser_time.toString());
                // The rejected group is the only one that takes its color from a resource,
                // R.color.common_yes, through mContext. The other groups parse fixed hex strings.
                txtLeaveType.setTextColor(mContext.getResources().getColor(R.color.common_yes));
                break;
            case "审批中":
            case "待审批":
                txtLeaveType.setTextColor(Color.parseColor("#666666"));
                txtTime.setText("时长："+(length == null ? "暂无" : length.toString()));
                break;
            case "已撤回":
                txtTime.setText(length == null ? "暂无" : length.toString());
                txtLeaveType.setTextColor(Color.parseColor("#F29426"));
                break;
            default:
                txtTime.setText(length == null ? "暂无" : length.toString());
                txtLeaveType.setTextColor(Color.parseColor("#666666"));
                break;
        }
        // A reason made only of whitespace counts as absent. When a reason is present, the time
        // view is overwritten with the timestamp, or an empty string when it is null, whatever the
        // switch put there. For example, an in-progress row with duration "2h" and a reason would
        // end up showing the timestamp instead of "时长：2h".
        if (reject_cause != null && !reject_cause.toString().trim().isEmpty()) {
            txtRefuser.setVisibility(View.VISIBLE);
            refuseInfo.setVisibility(View.VISIBLE);
            refuseInfo.setText(reject_cause.toString());
            txtTime.setText(repulser_time == null ? "" : repulser_time.toString());
            // All ten lists being null means the matched bean's getImg returned null, so there is
            // nothing to show and the strip is hidden.
            if (img_regular == null && img_imprest == null && img_on_job == null && img_mileage == null && img_fund_pri == null
                    && img_fund_com == null && img_if_pay == null && img_payment_man == null && img_borrow == null && img_give_back == null) {
                recRefuseImg.setVisibility(View.GONE);
            } else {
                // Only the first element of a non-empty list is checked; an empty list skips the
                // check. If the first big image is null, the method returns with
                // recRefuseImg's visibility unchanged from the recycled row.
                if(img_regular!=null&&!img_regular.isEmpty()&&img_regular.get(0).getBig_img()==null){
                    return;
                }
                if(img_imprest!=null&&!img_imprest.isEmpty()&&img_imprest.get(0).getBig_img()==null){
                    return;
                }
                if(img_on_job!=null&&!img_on_job.isEmpty()&&img_on_job.get(0).getBig_img()==null){
                    return;
                }
                if(img_mileage!=null&&!img_mileage.isEmpty()&&img_mileage.get(0).getBig_img()==null){
                    return;
                }
                if(img_fund_pri!=null&&!img_fund_pri.isEmpty()&&img_fund_pri.get(0).getBig_img()==null){
                    return;
                }
                if(img_fund_com!=null&&!img_fund_com.isEmpty()&&img_fund_com.get(0).getBig_img()==null){
                    return;
                }
                if(img_if_pay!=null&&!img_if_pay.isEmpty()&&img_if_pay.get(0).getBig_img()==null){
                    return;
                }
                if(img_payment_man!=null&&!img_payment_man.isEmpty()&&img_payment_man.get(0).getBig_img()==null){
                    return;
                }
                if(img_borrow!=null&&!img_borrow.isEmpty()&&img_borrow.get(0).getBig_img()==null){
                    return;
                }
                if(img_give_back!=null&&!img_give_back.isEmpty()&&img_give_back.get(0).getBig_img()==null){
                    return;
                }
                //处理图片
                recRefuseImg.setVisibility(View.VISIBLE);
                // A fresh horizontal layout manager and picture adapter are built on every bind,
                // so a recycled row's strip is fully replaced rather than appended to. Nested
                // scrolling is turned off so the strip does not take scroll events from the outer
                // list.
                FullyLinearLayoutManager manager = new FullyLinearLayoutManager(ContextHolder.getContext());
                manager.setOrientation(LinearLayoutManager.HORIZONTAL);
                manager.setSmoothScrollbarEnabled(true);
                manager.setAutoMeasureEnabled(true);
                recRefuseImg.setLayoutManager(manager);
                recRefuseImg.setHasFixedSize(true);
                recRefuseImg.setNestedScrollingEnabled(false);
                // bindToRecyclerView attaches the adapter to recRefuseImg, setAdapter sets it on
                // the same view again, and the load animation is set before any data is added.
                ApprovalPictureAdapter adapter = new ApprovalPictureAdapter();
                adapter.bindToRecyclerView(recRefuseImg);
                adapter.getData().clear();
                adapter.openLoadAnimation(BaseQuickAdapter.ALPHAIN);
                recRefuseImg.setAdapter(adapter);

                //大图地址
                final List<String> bigImgUrls = new ArrayList<>();

                // Because at most one list is non-null, only one branch of this chain ever runs,
                // and the branch order does not change the result. Each full-size URL is the
                // ServerUrl.of result for the uploads base joined with the image's getBig_img
                // value.
                if (img_regular != null) {
                    for (LeaveApprovalDetailsBean.ContentBean.ProgressBean.ImgBeanX regular : img_regular) {
                        bigImgUrls.add(ServerUrl.of("http://www.uploads.example/uploads/") + regular.getBig_img());
                    }
                    // addData receives the bean list itself. ApprovalPictureAdapter therefore gets
                    // the raw image beans and reads its own fields from them, while this method
                    // keeps only the full-size URLs.
                    adapter.addData(img_regular);
                } else if (img_imprest != null) {
                    for (FinanceApprovalBxdCLBean.ContentBeanX.CheckBean.CheckDataBean.ImgBean imgString : img_imprest) {
                        bigImgUrls.add(ServerUrl.of("http://www.uploads.example/uploads/") + imgString.getBig_img());
                    }
                    adapter.addData(img_imprest);
                } else if (img_on_job != null) {
                    for (FinanceApprovalBxdDayBean.ContentBeanX.CheckBean.CheckDataBean.ImgBean imgString : img_on_job) {
                        bigImgUrls.add(ServerUrl.of("http://www.uploads.example/uploads/") + imgString.getBig_img());
                    }
                    adapter.addData(img_on_job);
                } else if (img_mileage != null) {
                    for (FinanceApprovalBxdLxBean.ContentBeanX.CheckBean.CheckDataBean.ImgBean imgString : img_mileage) {
                        bigImgUrls.add(ServerUrl.of("http://www.uploads.example/uploads/") + imgString.getBig_img());
                    }
                    adapter.addData(img_mileage);
                } else if (img_fund_pri != null) {
                    for (FinanceApprovalJkPersonBean.ContentBean.CheckBean.CheckDataBean.ImgBean imgString : img_fund_pri) {
                        bigImgUrls.add(ServerUrl.of("http://www.uploads.example/uploads/") + imgString.getBig_img());
                    }
                    adapter.addData(img_fund_pri);
                } else if (img_fund_com != null) {
                    for (FinanceApprovalJkCompanyBean.ContentBean.CheckBean.CheckDataBean.ImgBean imgString : img_fund_com) {
                        bigImgUrls.add(ServerUrl.of("http://www.uploads.example/uploads/") + imgString.getBig_img());
                    }
                    adapter.addData(img_fund_com);
                } else if (img_if_pay != null) {
                    for (FinanceApprovalSkdBean.ContentBean.CheckBean.CheckDataBean.ImgBean imgString : img_if_pay) {
                        bigImgUrls.add(ServerUrl.of("http://www.uploads.example/uploads/") + imgString.getBig_img());
                    }
                    adapter.addData(img_if_pay);
                } else if (img_payment_man != null) {
                    for (FinanceApprovalHkdProjectBean.ContentBean.CheckBean.CheckDataBean.ImgBean imgString : img_payment_man) {
                        bigImgUrls.add(ServerUrl.of("http://www.uploads.example/uploads/") + imgString.getBig_img());
                    }
                    adapter.addData(img_payment_man);
                } else if (img_borrow != null){
                    for (EnsurePullOrPushDetailsBean.ContentBean.DataBean.ImgBean imgString : img_borrow) {
                        bigImgUrls.add(ServerUrl.of("http://www.uploads.example/uploads/") + imgString.getBig_img());
                    }
                    adapter.addData(img_borrow);
                }else if (img_give_back != null){
                    for (EnsureBackOrReturnDetailsBean.ContentBean.DataBean.ImgBean imgString : img_give_back) {
                        bigImgUrls.add(ServerUrl.of("http://www.uploads.example/uploads/") + imgString.getBig_img());
                    }
                    adapter.addData(img_give_back);
                }

                // The lambda captures the final bigImgUrls built above for this bind. The tapped
                // position is passed to the preview as its starting index into that list.
                adapter.setOnItemChildClickListener((adapter1, view, position) ->
                        PhotoPreviewUtils.previewPhotos(activity,bigImgUrls,position));
            }
        } else {
            // Rows without a rejection reason hide the label, the reason and the image strip. This
            // clears anything a recycled row showed for an earlier rejected item.
            txtRefuser.setVisibility(View.GONE);
            refuseInfo.setVisibility(View.GONE);
            recRefuseImg.setVisibility(View.GONE);
        }
    }
}
