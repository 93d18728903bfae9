package com.rallemex.buildcloud.ui.approval;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.rallemex.buildcloud.finance.net.ServerUrl;
import com.rallemex.buildcloud.R;
import com.rallemex.buildcloud.base.BaseActivity;
import com.rallemex.buildcloud.common.click.RxBus;
import com.rallemex.buildcloud.common.click.ViewClicks;
import com.rallemex.buildcloud.common.utils.common.ToastUtils;
import com.rallemex.buildcloud.common.utils.photo.PhotoPreviewUtils;
import com.rallemex.buildcloud.contract.ApiCallbacks;
import com.rallemex.buildcloud.dagger2.component.AppComponent;
import com.rallemex.buildcloud.dagger2.component.DaggerActivityComponent;
import com.rallemex.buildcloud.dagger2.providers.AppModule2;
import com.rallemex.buildcloud.data.bean.shops.CommonBean;
import com.rallemex.buildcloud.data.bean.shops.LeaveApprovalDetailsBean;
import com.rallemex.buildcloud.error.ApiException;
import com.rallemex.buildcloud.presenter.LeaveApprovalPresenter;
import com.rallemex.buildcloud.ui.approval.adapter.ApprovalPictureAdapter;
import com.rallemex.buildcloud.ui.approval.adapter.ApprovalProgressAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 请假审批详情。Extras: "leaveId" 请假单 guid; "tag" mine_order（申请人）、approval_order 或 cashier_order
 * （审批人）; "type" 状态文字，"待审批" 时才有操作按钮; "isShow" 为 "NO" 时不显示操作按钮。
 * 审批人可同意或拒绝（拒绝到 LeaveApprovalRefuseActivity 填理由），申请人可撤销。
 */
public class LeaveApprovalDetailsActivity extends BaseActivity<LeaveApprovalPresenter>
        implements ApiCallbacks.LeaveApprovalDetailsCallback {

    private TextView mTxtBarTitle;
    private TextView mTxtUser;
    private TextView mTxtState;
    private TextView mTxtType;
    private TextView mTxtStart;
    private TextView mTxtEnd;
    private TextView mTxtDuration;
    private TextView mTxtCause;
    private View mRelImg;
    private RecyclerView mRecImg;
    private RecyclerView mRecProgress;
    private View mLinButtons;
    private Button mBtnRefuse;
    private Button mBtnAgree;
    private Button mBtnCancel;

    private ApprovalPictureAdapter pictureAdapter;
    private ApprovalProgressAdapter progressAdapter;
    private List<String> pictureUrls = new ArrayList<>();
    private String leaveId;
    private String tag;
    private String type;
    private String isShow;

    @Override
    protected void injectComponent(AppComponent appComponent) {
        DaggerActivityComponent.builder()
                .appComponent(appComponent)
                .appModule2(new AppModule2(this))
                .build()
                .inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.sign_activity_leave_approval_details;
    }

    @Override
    protected void initData() {
        applyTitleBarMargin(findViewById(R.id.rel_title_bar));
        setupBackButton();
        mTxtBarTitle = findViewById(R.id.txt_bar_title);
        mTxtUser = findViewById(R.id.sign_txt_leave_user);
        mTxtState = findViewById(R.id.sign_txt_leave_state);
        mTxtType = findViewById(R.id.sign_txt_leave_type);
        mTxtStart = findViewById(R.id.sign_txt_leave_start);
        mTxtEnd = findViewById(R.id.sign_txt_leave_end);
        mTxtDuration = findViewById(R.id.sign_txt_leave_duration);
        mTxtCause = findViewById(R.id.sign_txt_leave_cause);
        mRelImg = findViewById(R.id.sign_rel_leave_img);
        mRecImg = findViewById(R.id.sign_rec_leave_img);
        mRecProgress = findViewById(R.id.sign_rec_leave_progress);
        mLinButtons = findViewById(R.id.sign_lin_leave_buttons);
        mBtnRefuse = findViewById(R.id.sign_btn_leave_refuse);
        mBtnAgree = findViewById(R.id.sign_btn_leave_agree);
        mBtnCancel = findViewById(R.id.sign_btn_leave_cancel);
        mTxtBarTitle.setText("请假详情");

        leaveId = getIntent().getStringExtra("leaveId");
        tag = getIntent().getStringExtra("tag");
        type = getIntent().getStringExtra("type");
        isShow = getIntent().getStringExtra("isShow");

        setupButtons();
        ViewClicks.addClickListeners(this, mBtnRefuse, mBtnAgree, mBtnCancel);

        setupRecyclerView(mRecImg, false);
        pictureAdapter = new ApprovalPictureAdapter();
        pictureAdapter.bindToRecyclerView(mRecImg);
        pictureAdapter.openLoadAnimation(BaseQuickAdapter.ALPHAIN);
        mRecImg.setAdapter(pictureAdapter);
        pictureAdapter.setOnItemChildClickListener((adapter, view, position) ->
                PhotoPreviewUtils.previewPhotos(context, pictureUrls, position));

        mRecProgress.setLayoutManager(new LinearLayoutManager(this));
        mRecProgress.setNestedScrollingEnabled(false);
        progressAdapter = new ApprovalProgressAdapter(this);
        progressAdapter.bindToRecyclerView(mRecProgress);
        progressAdapter.openLoadAnimation(BaseQuickAdapter.ALPHAIN);
        mRecProgress.setAdapter(progressAdapter);

        loadDetails();
    }

    /**
     * Approvers get refuse/agree and the applicant gets cancel, only while the leave is pending and
     * "isShow" is not "NO".
     */
    private void setupButtons() {
        boolean pending = "待审批".equals(type) && !"NO".equals(isShow);
        boolean mine = "mine_order".equals(tag);
        mLinButtons.setVisibility(pending ? View.VISIBLE : View.GONE);
        mBtnRefuse.setVisibility(pending && !mine ? View.VISIBLE : View.GONE);
        mBtnAgree.setVisibility(pending && !mine ? View.VISIBLE : View.GONE);
        mBtnCancel.setVisibility(pending && mine ? View.VISIBLE : View.GONE);
    }

    private void loadDetails() {
        presenter.loadLeaveApprovalDetails(leaveId, loginUser.getUserId());
    }

    @Override
    public void onRxViewClicked(View view) {
        switch (view.getId()) {
            case R.id.sign_btn_leave_refuse:
                Intent intent = new Intent(this, LeaveApprovalRefuseActivity.class);
                intent.putExtra("leaveId", leaveId);
                startActivity(intent);
                break;
            case R.id.sign_btn_leave_agree:
                presenter.approveLeaveApproval(leaveId, loginUser.getUserId());
                break;
            case R.id.sign_btn_leave_cancel:
                presenter.cancelLeaveApproval(leaveId, loginUser.getUserId());
                break;
        }
    }

    @Override
    public void onSuccess(LeaveApprovalDetailsBean bean) {
        if (isFinishing()) return;
        if (bean.getCode() != 200 || bean.getContent() == null) {
            ToastUtils.showShort(bean.getMsg());
            return;
        }
        LeaveApprovalDetailsBean.ContentBean.DataBean data = bean.getContent().getData();
        if (data != null) {
            mTxtUser.setText(data.getUsername() + "的请假");
            mTxtState.setText(data.getStatue_explain());
            mTxtType.setText(data.getType());
            mTxtStart.setText(data.getStart_time() + " " + stageText(data.getStart_stage()));
            mTxtEnd.setText(data.getEnd_time() + " " + stageText(data.getEnd_stage()));
            mTxtDuration.setText(data.getDuration());
            mTxtCause.setText(data.getCause());
            pictureUrls.clear();
            pictureAdapter.getData().clear();
            if (data.getImg() != null && !data.getImg().isEmpty()) {
                for (LeaveApprovalDetailsBean.ContentBean.DataBean.ImgBean img : data.getImg()) {
                    pictureUrls.add(ServerUrl.of("http://www.app-server.example/uploads/") + img.getBig_img());
                }
                pictureAdapter.addData(data.getImg());
                mRelImg.setVisibility(View.VISIBLE);
            } else {
                mRelImg.setVisibility(View.GONE);
            }
            pictureAdapter.notifyDataSetChanged();
        }
        progressAdapter.getData().clear();
        if (bean.getContent().getProgress() != null) {
            progressAdapter.addData(bean.getContent().getProgress());
        }
        progressAdapter.notifyDataSetChanged();
    }

    private String stageText(String stage) {
        if ("am".equals(stage)) return "上午";
        if ("pm".equals(stage)) return "下午";
        return stage == null ? "" : stage;
    }

    /**
     * 撤销的结果
     */
    @Override
    public void onSuccess(CommonBean bean) {
        if (isFinishing()) return;
        ToastUtils.showShort(bean.getMsg());
        if (bean.getCode() == 200) {
            RxBus.getInstance().send("send_leave");
            finish();
        }
    }

    /**
     * 同意的结果
     */
    @Override
    public void onSubmitted(CommonBean bean) {
        if (isFinishing()) return;
        ToastUtils.showShort(bean.getMsg());
        if (bean.getCode() == 200) {
            RxBus.getInstance().send("approval_agree");
            finish();
        }
    }

    /**
     * 驳回的结果
     */
    @Override
    public void onUpdated(CommonBean bean) {
        if (isFinishing()) return;
        ToastUtils.showShort(bean.getMsg());
        if (bean.getCode() == 200) {
            RxBus.getInstance().send("approval_refuse");
            finish();
        }
    }

    @Override
    public void onError(Throwable error, int tag) {
        if (isFinishing()) return;
        ToastUtils.showShort(((ApiException) error).getErrorMessage());
    }

    @Override
    protected void onStringEvent(String event) {
        if (isFinishing()) return;
        // A refusal sent from LeaveApprovalRefuseActivity closes this screen too.
        if ("approval_refuse".equals(event)) {
            finish();
        }
    }
}
