package com.rallemex.buildcloud.ui.finance.approval;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.BindView;

import com.rallemex.buildcloud.finance.net.ServerUrl;
import com.rallemex.buildcloud.R;
import com.rallemex.buildcloud.base.BaseActivity;
import com.rallemex.buildcloud.common.transform.CircleCropTransform;
import com.rallemex.buildcloud.common.click.RxBus;
import com.rallemex.buildcloud.common.click.ViewClicks;
import com.rallemex.buildcloud.common.utils.common.DensityUtils;
import com.rallemex.buildcloud.common.utils.common.ToastUtils;
import com.rallemex.buildcloud.common.utils.photo.PhotoPreviewUtils;
import com.rallemex.buildcloud.contract.FinanceContract.FinanceApprovalView;
import com.rallemex.buildcloud.dagger2.component.AppComponent;
import com.rallemex.buildcloud.dagger2.component.DaggerFinanceComponent;
import com.rallemex.buildcloud.dagger2.providers.ProviderModule;
import com.rallemex.buildcloud.error.ApiException;
import com.rallemex.buildcloud.finance.approval.FinanceApprovalPresenter;
import com.rallemex.buildcloud.data.bean.finance.EnsureBackOrReturnDetailsBean;
import com.rallemex.buildcloud.data.bean.finance.EnsurePullOrPushDetailsBean;
import com.rallemex.buildcloud.data.bean.finance.FinanceApprovalBxdCLBean;
import com.rallemex.buildcloud.data.bean.finance.FinanceApprovalBxdDayBean;
import com.rallemex.buildcloud.data.bean.finance.FinanceApprovalBxdLxBean;
import com.rallemex.buildcloud.data.bean.finance.FinanceApprovalHkdProjectBean;
import com.rallemex.buildcloud.data.bean.finance.FinanceApprovalJkCompanyBean;
import com.rallemex.buildcloud.data.bean.finance.FinanceApprovalJkPersonBean;
import com.rallemex.buildcloud.data.bean.finance.FinanceApprovalSkdBean;
import com.rallemex.buildcloud.data.bean.shops.CommonBean;
import com.rallemex.buildcloud.ui.approval.adapter.ApprovalPictureAdapter;
import com.rallemex.buildcloud.ui.approval.adapter.ApprovalProgressAdapter;
import com.rallemex.buildcloud.ui.finance.approval.adapter.EnsureBackOrReturnAdapter;
import com.rallemex.buildcloud.ui.finance.approval.adapter.EnsurePullOrPushAdapter;
import com.rallemex.buildcloud.ui.finance.approval.adapter.FinanceApprovalHkdAdapter;
import com.rallemex.buildcloud.ui.finance.approval.adapter.FinanceApprovalJkdAdapter;
import com.rallemex.buildcloud.ui.finance.approval.adapter.FinanceApprovalSkdAdapter;
import com.rallemex.buildcloud.ui.finance.approval.adapter.FinanceBxdDayAdapter;
import com.rallemex.buildcloud.ui.finance.approval.adapter.FinanceBxdLxAdapter;
import com.rallemex.buildcloud.ui.finance.approval.adapter.FinanceBxdOrderAdapter;
import com.rallemex.buildcloud.ui.finance.bxd.dialog.FinanceBxdDialog;
import com.rallemex.buildcloud.ui.finance.bxd.dialog.FinanceEnsureDialog;
import com.rallemex.buildcloud.ui.finance.bxd.dialog.FinanceHkdDialog;
import com.rallemex.buildcloud.ui.finance.bxd.dialog.FinanceSkdDialog;
import com.rallemex.buildcloud.ui.view.MyNestedScrollView;
import com.rallemex.buildcloud.ui.view.dialog.CommonDialog;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

import java.util.ArrayList;
import java.util.List;

public class FinanceApprovalBxdDetailsActivity extends BaseActivity<FinanceApprovalPresenter> implements FinanceApprovalView {
    /**
     * 审批详情
     */

    @BindView(R.id.rel_title_bar)
    AutoRelativeLayout mRelTitleBar;
    @BindView(R.id.nested_finance_details)
    MyNestedScrollView mNestedSFinanceDetails;
    @BindView(R.id.rel_finance_bottom)
    AutoRelativeLayout mRelFinanceBottom;
    @BindView(R.id.img_header)
    ImageView mImgHeader;
    @BindView(R.id.txt_finance_commit_person)
    TextView mTxtFinanceCommitPerson;
    @BindView(R.id.txt_finance_type)
    TextView mTxtFinanceType;
    @BindView(R.id.rec_finance_approval_progress)
    RecyclerView mRecFinanceApprovalProgress;
    @BindView(R.id.txt_finance_cancel)
    TextView mTxtFinanceCancel;
    @BindView(R.id.rel_do)
    AutoLinearLayout mRelDo;
    @BindView(R.id.txt_bar_title)
    TextView mTxtBarTitle;
    @BindView(R.id.txt_finance_approval_type)
    TextView mTxtFinanceApprovalType;
    @BindView(R.id.lin_kong)
    AutoLinearLayout mLinKong;
    @BindView(R.id.txt_finance_approval_tag)
    TextView mTxtFinanceApprovalTag;
    @BindView(R.id.lin_finance_approval_tag)
    AutoLinearLayout mLinFinanceApprovalTag;
    @BindView(R.id.radio_agree)
    RadioButton mRadioAgree;
    @BindView(R.id.radio_refuse)
    RadioButton mRadioRefuse;
    @BindView(R.id.img_kong)
    ImageView mImgKong;
    @BindView(R.id.txt_kong)
    TextView mTxtKong;
    @BindView(R.id.txt_finance_tag)
    TextView mTxtFianceTag;
    @BindView(R.id.rec_finance_prove)
    RecyclerView mRecFinanceProve;
    @BindView(R.id.txt_finance_bxd_title)
    TextView mTxtFinanceBxdTitle;
    @BindView(R.id.txt_fiance_bxd_tag)
    TextView mTxtFianceBxdTag;
    @BindView(R.id.rec_finance_bxd)
    RecyclerView mRecFinanceBxd;

    //操作提示框状态值
    private static final int STATE_CANCEL = 1;
    private static final int STATE_AGREE = 2;
    private static final int STATE_DEL = 3;
    //操作提示框
    private CommonDialog cancelDialog;
    private CommonDialog deleteDialog;
    private CommonDialog agreeDialog;
    /**
     * 标题
     **/
    private String statusText;
    /**
     * 流程名称
     */
    private String typeName;
    //来源列表
    private String sourceTag;
    /**
     * id
     */
    private String orderId;
    /**
     * 拒绝时角色
     */
    private String roleCode;

    /**
     * 图片浏览地址
     **/
    private List<String> pictureUrls;
    //凭证集合
    private ApprovalPictureAdapter pictureAdapter;
    //进度集合
    private ApprovalProgressAdapter progressAdapter;
    //材料报销
    private FinanceBxdOrderAdapter orderAdapter;
    //日常报销
    private FinanceBxdDayAdapter dayAdapter;
    //零星材料
    private FinanceBxdLxAdapter lxAdapter;
    //借款单
    private FinanceApprovalJkdAdapter jkdAdapter;
    //收款单
    private FinanceApprovalSkdAdapter skdAdapter;
    //还款单
    private FinanceApprovalHkdAdapter hkdAdapter;
    //上拉下推
    private EnsurePullOrPushAdapter ensurePullOrPushAdapter;
    //退还回收
    private EnsureBackOrReturnAdapter ensureBackOrReturnAdapter;
    private List<List<FinanceApprovalBxdCLBean.ContentBeanX.ContentBean>> contentGroups;
    private List<FinanceApprovalSkdBean.ContentBean.OderInfoBean> skdOrderInfos;
    private List<FinanceApprovalHkdProjectBean.ContentBean.OderInfoBean> hkdOrderInfos;
    private List<EnsureBackOrReturnDetailsBean.ContentBean.OrderInfoBean> ensureOrderInfos;

    /**
     * 启动Activity
     **/
    public static void start(Context context, String name, String statusText, String sourceTag, String orderId) {
        Intent intent = new Intent(context, FinanceApprovalBxdDetailsActivity.class);
        // The extra keys differ from the parameter names. statusText goes under "type" and the
        // flow name goes under "typeName"; initData reads them back with the same keys.
        intent.putExtra("type", statusText);
        intent.putExtra("typeName", name);
        intent.putExtra("tag", sourceTag);
        intent.putExtra("orderId", orderId);
        context.startActivity(intent);
    }

    @Override
    protected void injectComponent(AppComponent appComponent) {
        DaggerFinanceComponent.builder().initialize(appComponent).providerModule(new ProviderModule(this)).build().inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_finance_bxd_approval_details;
    }

    @Override
    protected void initData() {
        typeName = getIntent().getStringExtra("typeName");
        // The initial bar title comes from the caller until a loaded detail replaces it.
        statusText = getIntent().getStringExtra("type");
        sourceTag = getIntent().getStringExtra("tag");
        orderId = getIntent().getStringExtra("orderId");

        // Each dialog carries its state constant, which comes back as taskId in onResult.
        cancelDialog = new CommonDialog(context, "是否撤销该申请单？", STATE_CANCEL, this);
        agreeDialog = new CommonDialog(context, "是否同意该申请单？", STATE_AGREE, this);
        deleteDialog = new CommonDialog(context, "是否删除该申请单？", STATE_DEL, this);
        setupBackButton();
        applyTitleBarMargin(mRelTitleBar);
        //初始化控件
        initRecyclerViews();
        //监听
        ViewClicks.addClickListeners(this, mTxtFinanceCancel, mRadioAgree, mRadioRefuse);
        //获取详情
        loadDetails();

    }

    @Override
    public void onRxViewClicked(View view) {
        switch (view.getId()) {
            case R.id.txt_finance_cancel:
                // One button serves both cancel and delete. Which dialog opens depends on its
                // current text, and updateActionButtons switches that text to xml_del only for a
                // withdrawn order opened from mine_order.
                if (getStringById(R.string.xml_del).equals(mTxtFinanceCancel.getText().toString())) {
                    if (deleteDialog != null) {
                        deleteDialog.show();
                    }
                } else {
                    if (cancelDialog != null) {
                        cancelDialog.show();
                    }
                }
                break;
            case R.id.radio_agree://同意
                if (agreeDialog != null) {
                    agreeDialog.show();
                }
                break;
            case R.id.radio_refuse://拒绝
                FinanceApprovalRejectActivity.start(this, roleCode, typeName, orderId);
                break;
        }
    }


    /**
     * taskId is the state value each CommonDialog was built with. When isOk is false, no request
     * is sent.
     */
    @Override
    public void onResult(int taskId, boolean isOk) {
        if (!isOk) {
            return;
        }
        switch (taskId) {
            case STATE_CANCEL://撤销
                presenter.cancel(loginUser.getUserId(), userSession.getNowProjectId(), orderId, typeName);
                break;
            case STATE_AGREE://同意
                // Agreeing sends "YES" as the decision, together with the current roleCode.
                // Refusal does not use this call; it goes through FinanceApprovalRejectActivity
                // instead.
                presenter.approve(loginUser.getUserId(), userSession.getNowProjectId(), orderId, "YES", typeName, roleCode);
                break;
            case STATE_DEL://删除
                presenter.delete(loginUser.getUserId(), orderId);
                break;
        }
    }

    /**
     * 初始化RecylerView
     **/
    private void initRecyclerViews() {
        //凭证
        initPictureList();
        //进度
        initProgressList();
        //类型
        initTypeList();

    }

    private void initProgressList() {
        initRecyclerView(mRecFinanceApprovalProgress);
        // With setHasFixedSize(false), the RecyclerView re-measures whenever the progress list
        // changes length, which happens on every reload.
        mRecFinanceApprovalProgress.setHasFixedSize(false);
        progressAdapter = new ApprovalProgressAdapter(this);
        progressAdapter.bindToRecyclerView(mRecFinanceApprovalProgress);
        progressAdapter.openLoadAnimation(BaseQuickAdapter.ALPHAIN);
        mRecFinanceApprovalProgress.setAdapter(progressAdapter);
    }


    private void initPictureList() {
        setupRecyclerView(mRecFinanceProve, false);
        pictureAdapter = new ApprovalPictureAdapter();
        pictureAdapter.bindToRecyclerView(mRecFinanceProve);
        pictureAdapter.openLoadAnimation(BaseQuickAdapter.ALPHAIN);
        //按下监听
        pictureAdapter.setOnItemChildClickListener((adapter, view, position) -> PhotoPreviewUtils.previewPhotos(context, pictureUrls, position));
        //设置adapter
        mRecFinanceProve.setAdapter(pictureAdapter);
    }

    /**
     * 初始化每个type中的内容数据
     **/
    private void initTypeList() {
        initRecyclerView(mRecFinanceBxd);
        // typeName must be non-null, because switching on a null String throws
        // NullPointerException. Only the adapter for the matching case is created, so the detail
        // bean that comes back must be the kind that bindDetail pairs with that adapter.
        switch (typeName) {
            case "材料报销"://材料报销
                orderAdapter = new FinanceBxdOrderAdapter(this);
                mRecFinanceBxd.setAdapter(orderAdapter);
                // Only the three reimbursement types and the two loan types show the tag row. The
                // other types leave it as the layout defines it.
                mTxtFinanceApprovalTag.setText("公司代付：");
                mLinFinanceApprovalTag.setVisibility(View.VISIBLE);
                break;
            case "日常报销"://日常报销
                dayAdapter = new FinanceBxdDayAdapter();
                mRecFinanceBxd.setAdapter(dayAdapter);
                mTxtFinanceApprovalTag.setText("公司代付：");
                mLinFinanceApprovalTag.setVisibility(View.VISIBLE);
                break;
            case "零星材料报销"://零星材料
                lxAdapter = new FinanceBxdLxAdapter();
                mRecFinanceBxd.setAdapter(lxAdapter);
                mTxtFinanceApprovalTag.setText("公司代付：");
                mLinFinanceApprovalTag.setVisibility(View.VISIBLE);
                break;
            case "单位借款"://单位借款
            case "个人借款"://个人借款
                mTxtFinanceApprovalType.setText("借款对象：");
                mTxtFinanceApprovalTag.setText("借款类型：");
                mLinFinanceApprovalTag.setVisibility(View.VISIBLE);
                jkdAdapter = new FinanceApprovalJkdAdapter(typeName);
                mRecFinanceBxd.setAdapter(jkdAdapter);
                break;
            case "贷款":
            case "经营收入":
            case "项目借款":
            case "收回借款":
            case "进度款"://收款单
                mTxtFinanceApprovalType.setText("入账类型：");
                skdAdapter = new FinanceApprovalSkdAdapter(context, typeName);
                mRecFinanceBxd.setAdapter(skdAdapter);
                break;
            case "项目还款"://还款单
                mTxtFinanceApprovalType.setText("还款类型：");
                hkdAdapter = new FinanceApprovalHkdAdapter(context);
                mRecFinanceBxd.setAdapter(hkdAdapter);
                break;
            case "收入履约保证金"://上拉下推
            case "收入质保金":
            case "收入劳保金":
            case "支出履约保证金":
            case "支出质保金":
            case "支出劳保金":
                ensurePullOrPushAdapter = new EnsurePullOrPushAdapter();
                mRecFinanceBxd.setAdapter(ensurePullOrPushAdapter);
                break;
            case "收回保证金"://退还回收。
            case "归还保证金":
                ensureBackOrReturnAdapter = new EnsureBackOrReturnAdapter(context, typeName);
                mRecFinanceBxd.setAdapter(ensureBackOrReturnAdapter);
                break;
        }
    }


    /***
     * 获取详情
     */
    private void loadDetails() {
        // sourceTag must be non-null for the same reason. The role code chosen here is sent with
        // the load, approve and reject requests: approval_order gives "1", mine_order gives "2",
        // cashier_order gives "3", and anything else gives "".
        switch (sourceTag) {
            case "approval_order"://审批流程
                roleCode = "1";
                break;
            case "cashier_order"://复核流程
                roleCode = "3";
                break;
            case "mine_order"://我发起的
                roleCode = "2";
                break;
            default:
                roleCode = "";
                break;
        }
        // This is called again after cancel, after agree and after a reject event, so roleCode is
        // recomputed each time from the unchanged sourceTag.
        presenter.loadDetail(loginUser.getUserId(), orderId, roleCode, typeName);
    }

    @Override
    public void onSuccess(FinanceApprovalBxdCLBean bean) {
        showResult(200 == bean.getCode() && bean.getContent() != null, bean, bean.getMsg());
    }

    @Override
    public void onSuccess(FinanceApprovalBxdDayBean bean) {
        showResult(200 == bean.getCode() && bean.getContent() != null, bean, bean.getMsg());
    }

    @Override
    public void onSuccess(FinanceApprovalBxdLxBean bean) {
        showResult(200 == bean.getCode() && bean.getContent() != null, bean, bean.getMsg());
    }

    @Override
    public void onSuccess(FinanceApprovalJkPersonBean bean) {
        showResult(200 == bean.getCode() && bean.getContent() != null, bean, bean.getMsg());
    }

    @Override
    public void onSuccess(FinanceApprovalJkCompanyBean bean) {
        showResult(200 == bean.getCode() && bean.getContent() != null, bean, bean.getMsg());
    }

    @Override
    public void onSuccess(FinanceApprovalSkdBean bean) {
        showResult(200 == bean.getCode() && bean.getContent() != null, bean, bean.getMsg());
    }

    @Override
    public void onSuccess(FinanceApprovalHkdProjectBean bean) {
        showResult(200 == bean.getCode() && bean.getContent() != null, bean, bean.getMsg());
    }

    @Override
    public void onSuccess(EnsurePullOrPushDetailsBean bean) {
        showResult(200 == bean.getCode() && bean.getContent() != null, bean, bean.getMsg());
    }

    @Override
    public void onSuccess(EnsureBackOrReturnDetailsBean bean) {
        showResult(200 == bean.getCode() && bean.getContent() != null, bean, bean.getMsg());
    }



    /**
     * 撤销申请单结果
     **/
    @Override
    public void onSuccess(CommonBean bean) {
        if (isFinishing()) return;
        if (200 == bean.getCode()) {
            ToastUtils.showShort("撤销成功");
            // The local status is set ahead of the reload. bindDetail replaces it once the new
            // details include check data.
            statusText = "已撤回";
            // Both cancel and delete broadcast "approval_cancel" on RxBus, while agree broadcasts
            // "approval_agree".
            RxBus.getInstance().send("approval_cancel");
            //再次获取详情
            loadDetails();
        } else {
            ToastUtils.showShort(bean.getMsg());
        }
    }

    /**
     * 删除结果
     */
    @Override
    public void onTertiarySuccess(CommonBean bean) {
        if (isFinishing()) return;
        if (200 == bean.getCode()) {
            ToastUtils.showShort("删除成功");
            RxBus.getInstance().send("approval_cancel");
            // A deleted order has no details to reload, so the screen closes instead.
            finish();
        } else {
            ToastUtils.showShort("删除失败--" + bean.getMsg());
        }
    }

    /**
     * 同意申请单结果
     **/
    @Override
    public void onSecondarySuccess(CommonBean bean) {
        if (isFinishing()) return;
        if (200 == bean.getCode()) {
            ToastUtils.showShort("同意申请");
            statusText = "通过";
            RxBus.getInstance().send("approval_agree");
            //再次获取详情
            loadDetails();
        } else {
            ToastUtils.showShort(bean.getMsg());
        }
    }

    @Override
    public void onError(Throwable throwable, int code) {
        // Callbacks can arrive after the activity has started finishing. They stop here so that no
        // view is touched.
        if (isFinishing()) return;
        switch (code) {
            case 1://获取详情失败
                // The cast requires the presenter to report these codes with an ApiException. Code
                // 1 replaces the whole detail view with the error state; codes 2, 3 and 6 only
                // show a toast.
                showEmptyState(R.mipmap.icon_error, ((ApiException) throwable).getErrorMessage());
                break;
            case 2://撤销申请单失败
                ToastUtils.showShort("撤销申请单失败--" + ((ApiException) throwable).getErrorMessage());
                break;
            case 3://同意申请单失败
                ToastUtils.showShort("同意申请单失败--" + ((ApiException) throwable).getErrorMessage());
                break;
            case 6://删除申请单失败
                ToastUtils.showShort("删除订单失败--" + ((ApiException) throwable).getErrorMessage());
                break;
        }
    }

    /**
     * isSuccess requires code 200 and non-null content; anything else shows the empty state with
     * the server message. The bean's runtime class picks the branch in bindDetail.
     */
    private void showResult(boolean isSuccess, Object detailsBean, String msg) {
        if (isFinishing()) return;
        if (isSuccess) {
            mNestedSFinanceDetails.setVisibility(View.VISIBLE);
            mLinKong.setVisibility(View.GONE);
            //展示数据
            bindDetail(detailsBean);
        } else {
            showEmptyState(R.mipmap.icon_kong, msg);
        }

    }

    /**
     * 设置底部按钮展示状态值
     */
    private void updateActionButtons() {
        mTxtBarTitle.setText(statusText);
        // Any sourceTag other than the three handled here leaves the bottom bar as it was.
        if ("mine_order".equals(sourceTag)) {//展示撤销
            // A withdrawn order of one's own can no longer be cancelled. The same button is
            // relabelled to delete, and the agree and refuse group is hidden.
            if (statusText.equals("已撤回")) {
                mTxtFinanceCancel.setVisibility(View.VISIBLE);
                mTxtFinanceCancel.setText(getStringById(R.string.xml_del));
                mRelDo.setVisibility(View.GONE);
                mRelFinanceBottom.setVisibility(View.VISIBLE);
            } else {
                // 0 and 8 are View.VISIBLE and View.GONE. Pending orders of one's own show the
                // cancel button and hide agree and refuse.
                setBottomVisibility("待审批".equals(statusText) || "审批中".equals(statusText), 0, 8);
            }
        } else if ("approval_order".equals(sourceTag)) {//审批流程，同意和拒绝
            // Approvers get the reverse: cancel is hidden and agree and refuse are shown, but only
            // while the order is 待审批 or 审批中.
            setBottomVisibility("待审批".equals(statusText) || "审批中".equals(statusText), 8, 0);
        } else if ("cashier_order".equals(sourceTag)) {//复核流程，拒绝和通过
            String[] status = getUserProjectValues();
            boolean isOk = false;
            for (String se : status) {
                // Cashier actions need two things: a "9" among the status codes, and a status of
                // 待复核 or 复核中. Any other combination hides the bottom bar.
                if (se.equals("9") && ("待复核".equals(statusText) || "复核中".equals(statusText))) {
                    isOk = true;
                    break;
                }
            }
            setBottomVisibility(isOk, 8, 0);
        }
    }

    /**
     * firstVisibility goes to the cancel button and secondVisibility to the agree and refuse
     * group. When isShow is false the whole bar is hidden and both arguments are ignored.
     */
    private void setBottomVisibility(boolean isShow, int firstVisibility, int secondVisibility) {
        if (isShow) {
            mTxtFinanceCancel.setVisibility(firstVisibility);
            mRelDo.setVisibility(secondVisibility);
            mRelFinanceBottom.setVisibility(View.VISIBLE);
        } else {
            mRelFinanceBottom.setVisibility(View.GONE);
        }
    }


    @SuppressLint("SetTextI18n")
    private void bindDetail(Object obj) {
        String headerUrl = "";
        String userName = "";
        String nameFirst = "";
        if (obj instanceof FinanceApprovalBxdCLBean) {//材料
            FinanceApprovalBxdCLBean.ContentBeanX content = ((FinanceApprovalBxdCLBean) obj).getContent();
            // contentGroups is kept for onStringEvent, which indexes it by group and then by item.
            contentGroups = content.getContent();
            FinanceApprovalBxdCLBean.ContentBeanX.CheckBean check = content.getCheck();
            FinanceApprovalBxdCLBean.ContentBeanX.DataBean data = content.getData();
            FinanceApprovalBxdCLBean.ContentBeanX.TypeBean type = content.getType();
            orderAdapter.setGroups(contentGroups);
            orderAdapter.notifyDataSetChanged();
            if (type != null) {
                headerUrl = type.getImg();
                nameFirst = type.getName();
            }
            if (data != null) {
                userName = data.getUsername();
                // is_another "YES" shows 是. Any other value, including null, shows 否.
                mTxtFianceTag.setText("YES".equals(data.getIs_another()) ? "是" : "否");
            }

            if (data != null) {
                //凭证
                if (data.getImg() != null && !TextUtils.isEmpty(data.getImg().get(0).getBig_img())) {
                    // URLs are built in the same order as the images handed to the adapter, so a
                    // clicked position indexes the matching URL in the preview. This runs only
                    // when the first image has a non-empty big_img; otherwise the previous
                    // pictures and URLs stay.
                    pictureUrls = new ArrayList<>(data.getImg().size());
                    for (FinanceApprovalBxdCLBean.ContentBeanX.DataBean.ImgBeanX img : data.getImg()) {
                        pictureUrls.add(ServerUrl.of("http://www.files.example/uploads/") + img.getBig_img());
                    }
                    // Clearing before addData replaces the pictures rather than appending them to
                    // those from an earlier load.
                    pictureAdapter.getData().clear();
                    pictureAdapter.addData(data.getImg());
                }
                //审批进度
                if (check != null && check.getCheck_data() != null) {
                    //加上发起
                    FinanceApprovalBxdCLBean.ContentBeanX.CheckBean.CheckDataBean checkDataBean = new FinanceApprovalBxdCLBean
                            .ContentBeanX.CheckBean
                            .CheckDataBean(userName, "发起申请", null, null, data.getCreate_time(), null);
                    //已撤回
                    if (data.getTotal_app_statue() == 5) {
                        FinanceApprovalBxdCLBean.ContentBeanX.CheckBean.CheckDataBean checkDataBean1 = new FinanceApprovalBxdCLBean
                                .ContentBeanX.CheckBean
                                .CheckDataBean(userName, "已撤回", null, null, data.getCheck_pass_time(), null);
                        // The withdrawal entry goes in at the front, timed by check_pass_time. It
                        // is inserted before the re-submission check, so a later re-submission
                        // entry ends up above it.
                        check.getCheck_data().add(0, checkDataBean1);
                    }

                    if (content.getReCheckBean() != null) {//最新重新提交审批
                        FinanceApprovalBxdCLBean.ContentBeanX.ReCheckBean reCheckBean = content.getReCheckBean();
                        List<FinanceApprovalBxdCLBean.ContentBeanX.CheckBean.CheckDataBean.ImgBean> imgBeans = reCheckBean.getImg();
                        // A re-submission whose first image has an empty big_img is treated as
                        // having no images, so its progress row gets null instead of a list.
                        if (reCheckBean.getImg() == null || TextUtils.isEmpty(reCheckBean.getImg().get(0).getBig_img())) {
                            imgBeans = null;
                        }
                        FinanceApprovalBxdCLBean.ContentBeanX.CheckBean.CheckDataBean checkDataBean1 = new FinanceApprovalBxdCLBean
                                .ContentBeanX.CheckBean
                                .CheckDataBean(reCheckBean.getUsername(), reCheckBean.getState(), reCheckBean.getReject_reasons(), reCheckBean.getRe_check_time(), null, imgBeans);
                        // The re-submission entry is inserted at position 0 after the withdrawal
                        // one, which pushes the withdrawal down to position 1.
                        check.getCheck_data().add(0, checkDataBean1);
                    }
                    // The submission entry is appended last, after both front insertions, so the
                    // progress list reads newest first: re-submission, withdrawal, the server's
                    // own steps, then the submission itself.
                    check.getCheck_data().add(checkDataBean);
                    // Clearing first keeps a reload from stacking a second copy of the progress
                    // steps.
                    progressAdapter.getData().clear();
                    progressAdapter.addData(check.getCheck_data());
                    //审批状态

                    if (check.getCheck_self() != null && data.getTotal_app_statue() != 5) {
                        // For a withdrawn order (code 5) the server's check_self text is ignored
                        // and the code table decides the title. In every other case check_self's
                        // explanation wins when it is present.
                        statusText = check.getCheck_self().getStatue_explain();
                    } else {
                        // setStatusByCode leaves statusText unchanged for codes outside 1 to 6, so
                        // the previous title stays.
                        setStatusByCode(data.getTotal_app_statue());
                    }
                    // The buttons and bar title are refreshed only inside this branch. When check
                    // or its data is missing, both keep their previous state.
                    updateActionButtons();
                }
            }
        } else if (obj instanceof FinanceApprovalBxdDayBean) {//日常报销
            FinanceApprovalBxdDayBean.ContentBeanX content = ((FinanceApprovalBxdDayBean) obj).getContent();
            FinanceApprovalBxdDayBean.ContentBeanX.CheckBean check = content.getCheck();
            FinanceApprovalBxdDayBean.ContentBeanX.DataBean data = content.getData();
            FinanceApprovalBxdDayBean.ContentBeanX.TypeBean type = content.getType();
            dayAdapter.setDataList(content.getContent());
            dayAdapter.notifyDataSetChanged();
            if (type != null) {
                headerUrl = type.getImg();
                nameFirst = type.getName();
            }
            if (data != null) {
                userName = data.getUsername();
                mTxtFianceTag.setText("YES".equals(data.getIs_another()) ? "是" : "否");
            }

            if (data != null) {
                //凭证
                if (data.getImg() != null && !TextUtils.isEmpty(data.getImg().get(0).getBig_img())) {
                    pictureUrls = new ArrayList<>(data.getImg().size());
                    for (FinanceApprovalBxdDayBean.ContentBeanX.DataBean.ImgBean img : data.getImg()) {
                        pictureUrls.add(ServerUrl.of("http://www.files.example/uploads/") + img.getBig_img());
                    }
                    pictureAdapter.getData().clear();
                    pictureAdapter.addData(data.getImg());
                }
                //审批进度
                if (check != null && check.getCheck_data() != null) {
                    //加上发起
                    FinanceApprovalBxdDayBean.ContentBeanX.CheckBean.CheckDataBean checkDataBean = new FinanceApprovalBxdDayBean
                            .ContentBeanX.CheckBean
                            .CheckDataBean(userName, "发起申请", null, null, data.getCreate_time(), null);
                    //已撤回
                    if (data.getTotal_app_statue() == 5) {
                        FinanceApprovalBxdDayBean.ContentBeanX.CheckBean.CheckDataBean checkDataBean1 = new FinanceApprovalBxdDayBean
                                .ContentBeanX.CheckBean
                                .CheckDataBean(userName, "已撤回", null, null, data.getCheck_pass_time(), null);
                        check.getCheck_data().add(0, checkDataBean1);
                    }

                    if (content.getRe_check() != null) {//最新重新提交审批
                        FinanceApprovalBxdDayBean.ContentBeanX.ReCheckBean reCheckBean = content.getRe_check();
                        List<FinanceApprovalBxdDayBean.ContentBeanX.CheckBean.CheckDataBean.ImgBean> imgBeans = reCheckBean.getImg();
                        if (reCheckBean.getImg() == null || TextUtils.isEmpty(reCheckBean.getImg().get(0).getBig_img())) {
                            imgBeans = null;
                        }
                        FinanceApprovalBxdDayBean.ContentBeanX.CheckBean.CheckDataBean checkDataBean1 = new FinanceApprovalBxdDayBean
                                .ContentBeanX.CheckBean
                                .CheckDataBean(reCheckBean.getUsername(), reCheckBean.getState(), reCheckBean.getReject_reasons(), reCheckBean.getRe_check_time(), null, imgBeans);
                        check.getCheck_data().add(0, checkDataBean1);
                    }

                    check.getCheck_data().add(checkDataBean);
                    progressAdapter.getData().clear();
                    progressAdapter.addData(check.getCheck_data());
                    //审批状态
                    if (check.getCheck_self() != null && data.getTotal_app_statue() != 5) {
                        statusText = check.getCheck_self().getStatue_explain();
                    } else {
                        setStatusByCode(data.getTotal_app_statue());
                    }
                    updateActionButtons();
                }
            }

        } else if (obj instanceof FinanceApprovalBxdLxBean) {//零星材料
            FinanceApprovalBxdLxBean.ContentBeanX content = ((FinanceApprovalBxdLxBean) obj).getContent();
            FinanceApprovalBxdLxBean.ContentBeanX.CheckBean check = content.getCheck();
            FinanceApprovalBxdLxBean.ContentBeanX.DataBean data = content.getData();
            FinanceApprovalBxdLxBean.ContentBeanX.TypeBean type = content.getType();
            lxAdapter.setDataList(content.getContent());
            lxAdapter.notifyDataSetChanged();
            if (type != null) {
                headerUrl = type.getImg();
                nameFirst = type.getName();
            }
            if (data != null) {
                userName = data.getUsername();
                mTxtFianceTag.setText("YES".equals(data.getIs_another()) ? "是" : "否");
            }

            if (data != null) {
                //凭证
                if (data.getImg() != null && !TextUtils.isEmpty(data.getImg().get(0).getBig_img())) {
                    pictureUrls = new ArrayList<>(data.getImg().size());
                    for (FinanceApprovalBxdLxBean.ContentBeanX.DataBean.ImgBean img : data.getImg()) {
                        pictureUrls.add(ServerUrl.of("http://www.files.example/uploads/") + img.getBig_img());
                    }
                    pictureAdapter.getData().clear();
                    pictureAdapter.addData(data.getImg());
                }
                //审批进度
                if (check != null && check.getCheck_data() != null) {
                    //加上发起
                    FinanceApprovalBxdLxBean.ContentBeanX.CheckBean.CheckDataBean checkDataBean = new FinanceApprovalBxdLxBean
                            .ContentBeanX.CheckBean
                            .CheckDataBean(userName, "发起申请", null, null, data.getCreate_time(), null);
                    //已撤回
                    if (data.getTotal_app_statue() == 5) {
                        FinanceApprovalBxdLxBean.ContentBeanX.CheckBean.CheckDataBean checkDataBean1 = new FinanceApprovalBxdLxBean
                                .ContentBeanX.CheckBean
                                .CheckDataBean(userName, "已撤回", null, null, data.getCheck_pass_time(), null);
                        check.getCheck_data().add(0, checkDataBean1);
                    }

                    if (content.getReCheckBean() != null) {//最新重新提交审批
                        FinanceApprovalBxdLxBean.ContentBeanX.ReCheckBean reCheckBean = content.getReCheckBean();
                        List<FinanceApprovalBxdLxBean.ContentBeanX.CheckBean.CheckDataBean.ImgBean> imgBeans = reCheckBean.getImg();
                        if (reCheckBean.getImg() == null || TextUtils.isEmpty(reCheckBean.getImg().get(0).getBig_img())) {
                            imgBeans = null;
                        }
                        FinanceApprovalBxdLxBean.ContentBeanX.CheckBean.CheckDataBean checkDataBean1 = new FinanceApprovalBxdLxBean
                                .ContentBeanX.CheckBean
                                .CheckDataBean(reCheckBean.getUsername(), reCheckBean.getState(), reCheckBean.getReject_reasons(), reCheckBean.getRe_check_time(), null, imgBeans);
                        check.getCheck_data().add(0, checkDataBean1);
                    }

                    check.getCheck_data().add(checkDataBean);
                    progressAdapter.getData().clear();
                    progressAdapter.addData(check.getCheck_data());
                    //审批状态
                    if (check.getCheck_self() != null && data.getTotal_app_statue() != 5) {
                        statusText = check.getCheck_self().getStatue_explain();
                    } else {
                        setStatusByCode(data.getTotal_app_statue());
                    }
                    updateActionButtons();
                }
            }
        } else if (obj instanceof FinanceApprovalJkPersonBean) {//个人借款申请
            FinanceApprovalJkPersonBean.ContentBean content = ((FinanceApprovalJkPersonBean) obj).getContent();
            FinanceApprovalJkPersonBean.ContentBean.CheckBean check = content.getCheck();
            FinanceApprovalJkPersonBean.ContentBean.DataBean data = content.getData();
            FinanceApprovalJkPersonBean.ContentBean.TypeBean type = content.getType();
            // The detail holds a single loan. It is wrapped in a one-item list because the adapter
            // takes lists.
            List<FinanceApprovalJkPersonBean.ContentBean.DataBean> personList = new ArrayList<>();
            personList.add(content.getData());
            jkdAdapter.setPersonList(personList);
            jkdAdapter.notifyDataSetChanged();

            if (type != null) {
                headerUrl = type.getImg();
                nameFirst = type.getName();
            }
            if (data != null) {
                userName = data.getUsername();
                // Borrow type mapping: an empty value shows 未知, "company" shows 公司, and any other
                // value shows 项目.
                mTxtFianceTag.setText(TextUtils.isEmpty(data.getBorrow_type()) ? "未知" : "company".equals(data.getBorrow_type()) ? "公司" : "项目");
            }

            if (data != null) {
                //凭证
                if (data.getImg() != null && !TextUtils.isEmpty(data.getImg().get(0).getBig_img())) {
                    pictureUrls = new ArrayList<>(data.getImg().size());
                    for (FinanceApprovalJkPersonBean.ContentBean.DataBean.ImgBean img : data.getImg()) {
                        pictureUrls.add(ServerUrl.of("http://www.files.example/uploads/") + img.getBig_img());
                    }
                    pictureAdapter.getData().clear();
                    pictureAdapter.addData(data.getImg());
                }
                //审批进度
                if (check != null && check.getCheck_data() != null) {
                    //加上发起
                    FinanceApprovalJkPersonBean.ContentBean.CheckBean.CheckDataBean checkDataBean = new FinanceApprovalJkPersonBean
                            .ContentBean.CheckBean
                            .CheckDataBean(userName, "发起申请", null, null, data.getCreate_time(), null);
                    //已撤回
                    if (data.getTotal_app_statue() == 5) {
                        FinanceApprovalJkPersonBean.ContentBean.CheckBean.CheckDataBean checkDataBean1 = new FinanceApprovalJkPersonBean
                                .ContentBean.CheckBean
                                .CheckDataBean(userName, "已撤回", null, null, data.getCheck_pass_time(), null);
                        check.getCheck_data().add(0, checkDataBean1);
                    }

                    if (content.getReCheckBean() != null) {//最新重新提交审批
                        FinanceApprovalJkPersonBean.ContentBean.ReCheckBean reCheckBean = content.getReCheckBean();
                        List<FinanceApprovalJkPersonBean.ContentBean.CheckBean.CheckDataBean.ImgBean> imgBeans = reCheckBean.getImg();
                        if (reCheckBean.getImg() == null || TextUtils.isEmpty(reCheckBean.getImg().get(0).getBig_img())) {
                            imgBeans = null;
                        }
                        FinanceApprovalJkPersonBean.ContentBean.CheckBean.CheckDataBean checkDataBean1 = new FinanceApprovalJkPersonBean
                                .ContentBean.CheckBean
                                .CheckDataBean(reCheckBean.getUsername(), reCheckBean.getState(), reCheckBean.getReject_reasons(), reCheckBean.getRe_check_time(), null, imgBeans);
                        check.getCheck_data().add(0, checkDataBean1);
                    }

                    check.getCheck_data().add(checkDataBean);
                    progressAdapter.getData().clear();
                    progressAdapter.addData(check.getCheck_data());
                    //审批状态
                    if (check.getCheck_self() != null && data.getTotal_app_statue() != 5) {
                        statusText = check.getCheck_self().getStatue_explain();
                    } else {
                        setStatusByCode(data.getTotal_app_statue());
                    }
                    updateActionButtons();
                }
            }

        } else if (obj instanceof FinanceApprovalJkCompanyBean) {//单位借款
            FinanceApprovalJkCompanyBean.ContentBean content = ((FinanceApprovalJkCompanyBean) obj).getContent();
            FinanceApprovalJkCompanyBean.ContentBean.CheckBean check = content.getCheck();
            FinanceApprovalJkCompanyBean.ContentBean.DataBean data = content.getData();
            FinanceApprovalJkCompanyBean.ContentBean.TypeBean type = content.getType();
            List<FinanceApprovalJkCompanyBean.ContentBean.DataBean> companyList = new ArrayList<>();
            companyList.add(data);
            jkdAdapter.setCompanyList(companyList);
            jkdAdapter.notifyDataSetChanged();

            if (type != null) {
                headerUrl = type.getImg();
                nameFirst = type.getName();
            }
            if (data != null) {
                userName = data.getUsername();
                mTxtFianceTag.setText(TextUtils.isEmpty(data.getBorrow_type()) ? "未知" : "company".equals(data.getBorrow_type()) ? "公司" : "项目");
            }

            if (data != null) {
                //凭证
                if (data.getImg() != null && !TextUtils.isEmpty(data.getImg().get(0).getBig_img())) {
                    pictureUrls = new ArrayList<>(data.getImg().size());
                    for (FinanceApprovalJkCompanyBean.ContentBean.DataBean.ImgBean img : data.getImg()) {
                        pictureUrls.add(ServerUrl.of("http://www.files.example/uploads/") + img.getBig_img());
                    }
                    pictureAdapter.getData().clear();
                    pictureAdapter.addData(data.getImg());
                }
                //审批进度
                if (check != null && check.getCheck_data() != null) {
                    //加上发起
                    FinanceApprovalJkCompanyBean.ContentBean.CheckBean.CheckDataBean checkDataBean = new FinanceApprovalJkCompanyBean
                            .ContentBean.CheckBean
                            .CheckDataBean(userName, "发起申请", null, null, data.getCreate_time(), null);
                    //已撤回
                    if (data.getTotal_app_statue() == 5) {
                        FinanceApprovalJkCompanyBean.ContentBean.CheckBean.CheckDataBean checkDataBean1 = new FinanceApprovalJkCompanyBean
                                .ContentBean.CheckBean
                                .CheckDataBean(userName, "已撤回", null, null, data.getCheck_pass_time(), null);
                        check.getCheck_data().add(0, checkDataBean1);
                    }

                    if (content.getRe_check() != null) {//最新重新提交审批
                        FinanceApprovalJkCompanyBean.ContentBean.ReCheckBean reCheckBean = content.getRe_check();
                        List<FinanceApprovalJkCompanyBean.ContentBean.CheckBean.CheckDataBean.ImgBean> imgBeans = reCheckBean.getImg();
                        if (reCheckBean.getImg() == null || TextUtils.isEmpty(reCheckBean.getImg().get(0).getBig_img())) {
                            imgBeans = null;
                        }
                        FinanceApprovalJkCompanyBean.ContentBean.CheckBean.CheckDataBean checkDataBean1 = new FinanceApprovalJkCompanyBean
                                .ContentBean.CheckBean
                                .CheckDataBean(reCheckBean.getUsername(), reCheckBean.getState(), reCheckBean.getReject_reasons(), reCheckBean.getRe_check_time(), null, imgBeans);
                        check.getCheck_data().add(0, checkDataBean1);
                    }

                    check.getCheck_data().add(checkDataBean);
                    progressAdapter.getData().clear();
                    progressAdapter.addData(check.getCheck_data());
                    //审批状态
                    if (check.getCheck_self() != null && data.getTotal_app_statue() != 5) {
                        statusText = check.getCheck_self().getStatue_explain();
                    } else {
                        setStatusByCode(data.getTotal_app_statue());
                    }
                    updateActionButtons();
                }
            }

        } else if (obj instanceof FinanceApprovalSkdBean) {//收款单
            FinanceApprovalSkdBean.ContentBean content = ((FinanceApprovalSkdBean) obj).getContent();
            FinanceApprovalSkdBean.ContentBean.CheckBean check = content.getCheck();
            FinanceApprovalSkdBean.ContentBean.DataBean data = content.getData();
            FinanceApprovalSkdBean.ContentBean.TypeBean type = content.getType();
            List<FinanceApprovalSkdBean.ContentBean.DataBean> skdList = new ArrayList<>();
            skdOrderInfos = content.getOder_info();
            // The order list lives on content, not on data. It is copied onto data so the
            // single-row adapter can see it, and it is kept in skdOrderInfos for the index lookups
            // in onStringEvent.
            data.setOder_info(skdOrderInfos);
            skdList.add(data);
            skdAdapter.setDataList(skdList);
            skdAdapter.notifyDataSetChanged();

            if (type != null) {
                headerUrl = type.getImg();
                nameFirst = type.getName();
            }
            userName = data.getUsername();

            //凭证
            if (data.getImg() != null && !TextUtils.isEmpty(data.getImg().get(0).getBig_img())) {
                pictureUrls = new ArrayList<>(data.getImg().size());
                for (FinanceApprovalSkdBean.ContentBean.DataBean.ImgBean img : data.getImg()) {
                    pictureUrls.add(ServerUrl.of("http://www.files.example/uploads/") + img.getBig_img());
                }
                pictureAdapter.getData().clear();
                pictureAdapter.addData(data.getImg());
            }
            //审批进度
            if (check != null && check.getCheck_data() != null) {
                //加上发起
                FinanceApprovalSkdBean.ContentBean.CheckBean.CheckDataBean checkDataBean = new FinanceApprovalSkdBean
                        .ContentBean.CheckBean
                        .CheckDataBean(userName, "发起申请", null, null, data.getCreate_time(), null);
                //已撤回
                if (data.getTotal_app_statue() == 5) {
                    FinanceApprovalSkdBean.ContentBean.CheckBean.CheckDataBean checkDataBean1 = new FinanceApprovalSkdBean
                            .ContentBean.CheckBean
                            .CheckDataBean(userName, "已撤回", null, null, data.getCheck_pass_time(), null);
                    check.getCheck_data().add(0, checkDataBean1);
                }

                if (content.getReCheckBean() != null) {//最新重新提交审批
                    FinanceApprovalSkdBean.ContentBean.ReCheckBean reCheckBean = content.getReCheckBean();
                    List<FinanceApprovalSkdBean.ContentBean.CheckBean.CheckDataBean.ImgBean> imgBeans = reCheckBean.getImg();
                    if (reCheckBean.getImg() == null || TextUtils.isEmpty(reCheckBean.getImg().get(0).getBig_img())) {
                        imgBeans = null;
                    }
                    FinanceApprovalSkdBean.ContentBean.CheckBean.CheckDataBean checkDataBean1 = new FinanceApprovalSkdBean
                            .ContentBean.CheckBean
                            .CheckDataBean(reCheckBean.getUsername(), reCheckBean.getState(), reCheckBean.getReject_reasons(), reCheckBean.getRe_check_time(), null, imgBeans);
                    check.getCheck_data().add(0, checkDataBean1);
                }

                check.getCheck_data().add(checkDataBean);
                progressAdapter.getData().clear();
                progressAdapter.addData(check.getCheck_data());
                //审批状态
                if (check.getCheck_self() != null && data.getTotal_app_statue() != 5) {
                    statusText = check.getCheck_self().getStatue_explain();
                } else {
                    setStatusByCode(data.getTotal_app_statue());
                }
                updateActionButtons();
            }

        } else if (obj instanceof FinanceApprovalHkdProjectBean) {//还款单
            FinanceApprovalHkdProjectBean.ContentBean content = ((FinanceApprovalHkdProjectBean) obj).getContent();
            FinanceApprovalHkdProjectBean.ContentBean.CheckBean check = content.getCheck();
            FinanceApprovalHkdProjectBean.ContentBean.DataBean data = content.getData();
            FinanceApprovalHkdProjectBean.ContentBean.TypeBean type = content.getType();
            List<FinanceApprovalHkdProjectBean.ContentBean.DataBean> hkdList = new ArrayList<>();
            hkdOrderInfos = content.getOder_info();
            // As with receipts, the order list is moved from content onto data for the adapter,
            // and kept in hkdOrderInfos for onStringEvent.
            data.setOder_info(hkdOrderInfos);
            hkdList.add(data);
            hkdAdapter.setDataList(hkdList);
            hkdAdapter.notifyDataSetChanged();

            if (type != null) {
                headerUrl = type.getImg();
                nameFirst = type.getName();
            }
            userName = data.getUsername();

            //凭证
            if (data.getImg() != null && !TextUtils.isEmpty(data.getImg().get(0).getBig_img())) {
                pictureUrls = new ArrayList<>(data.getImg().size());
                for (FinanceApprovalHkdProjectBean.ContentBean.DataBean.ImgBean img : data.getImg()) {
                    pictureUrls.add(ServerUrl.of("http://www.files.example/uploads/") + img.getBig_img());
                }
                pictureAdapter.getData().clear();
                pictureAdapter.addData(data.getImg());
            }
            //审批进度
            if (check != null && check.getCheck_data() != null) {
                //加上发起
                FinanceApprovalHkdProjectBean.ContentBean.CheckBean.CheckDataBean checkDataBean = new FinanceApprovalHkdProjectBean
                        .ContentBean.CheckBean
                        .CheckDataBean(userName, "发起申请", null, null, data.getCreate_time(), null);
                //已撤回
                if (data.getTotal_app_statue() == 5) {
                    FinanceApprovalHkdProjectBean.ContentBean.CheckBean.CheckDataBean checkDataBean1 = new FinanceApprovalHkdProjectBean
                            .ContentBean.CheckBean
                            .CheckDataBean(userName, "已撤回", null, null, data.getCheck_pass_time(), null);
                    check.getCheck_data().add(0, checkDataBean1);
                }

                if (content.getReCheckBean() != null) {//最新重新提交审批
                    FinanceApprovalHkdProjectBean.ContentBean.ReCheckBean reCheckBean = content.getReCheckBean();
                    List<FinanceApprovalHkdProjectBean.ContentBean.CheckBean.CheckDataBean.ImgBean> imgBeans = reCheckBean.getImg();
                    if (reCheckBean.getImg() == null || TextUtils.isEmpty(reCheckBean.getImg().get(0).getBig_img())) {
                        imgBeans = null;
                    }
                    FinanceApprovalHkdProjectBean.ContentBean.CheckBean.CheckDataBean checkDataBean1 = new FinanceApprovalHkdProjectBean
                            .ContentBean.CheckBean
                            .CheckDataBean(reCheckBean.getUsername(), reCheckBean.getState(), reCheckBean.getReject_reasons(), reCheckBean.getRe_check_time(), null, imgBeans);
                    check.getCheck_data().add(0, checkDataBean1);
                }

                check.getCheck_data().add(checkDataBean);
                progressAdapter.getData().clear();
                progressAdapter.addData(check.getCheck_data());
                //审批状态
                if (check.getCheck_self() != null && data.getTotal_app_statue() != 5) {
                    statusText = check.getCheck_self().getStatue_explain();
                } else {
                    setStatusByCode(data.getTotal_app_statue());
                }
                updateActionButtons();
            }

        } else if (obj instanceof EnsurePullOrPushDetailsBean) {//上拉结果
            EnsurePullOrPushDetailsBean.ContentBean content = ((EnsurePullOrPushDetailsBean) obj).getContent();
            EnsurePullOrPushDetailsBean.ContentBean.CheckBean check = content.getCheck();
            EnsurePullOrPushDetailsBean.ContentBean.DataBean data = content.getData();
            EnsurePullOrPushDetailsBean.ContentBean.TypeBean type = content.getType();
            List<EnsurePullOrPushDetailsBean.ContentBean.DataBean> ensureList = new ArrayList<>();
            ensureList.add(content.getData());
            // The single pull-or-push record is wrapped in a one-item list for the adapter.
            ensurePullOrPushAdapter.setItems(ensureList);
            ensurePullOrPushAdapter.notifyDataSetChanged();

            if (type != null) {
                headerUrl = type.getImg();
                nameFirst = type.getName();
                // For deposit orders the label is the type's explain text plus a full-width colon,
                // which replaces any label set in initTypeList.
                mTxtFinanceApprovalType.setText(type.getExplain() + "：");
            }
            userName = data.getUsername();

            //凭证
            if (data.getImg() != null && !TextUtils.isEmpty(data.getImg().get(0).getBig_img())) {
                pictureUrls = new ArrayList<>(data.getImg().size());
                for (EnsurePullOrPushDetailsBean.ContentBean.DataBean.ImgBean img : data.getImg()) {
                    pictureUrls.add(ServerUrl.of("http://www.files.example/uploads/") + img.getBig_img());
                }
                pictureAdapter.getData().clear();
                pictureAdapter.addData(data.getImg());
            }
            //审批进度
            if (check != null && check.getCheck_data() != null) {
                //加上发起
                EnsurePullOrPushDetailsBean.ContentBean.CheckBean.CheckDataBean checkDataBean = new EnsurePullOrPushDetailsBean
                        .ContentBean.CheckBean
                        .CheckDataBean(userName, "发起申请", null, null, data.getCreate_time(), null);
                //已撤回
                if (data.getTotal_app_statue() == 5) {
                    EnsurePullOrPushDetailsBean.ContentBean.CheckBean.CheckDataBean checkDataBean1 = new EnsurePullOrPushDetailsBean
                            .ContentBean.CheckBean
                            .CheckDataBean(userName, "已撤回", null, null, data.getCheck_pass_time(), null);
                    check.getCheck_data().add(0, checkDataBean1);
                }

                if (content.getRe_check() != null) {//最新重新提交审批
                    EnsurePullOrPushDetailsBean.ContentBean.ReCheckBean reCheckBean = content.getRe_check();
                    List<EnsurePullOrPushDetailsBean.ContentBean.DataBean.ImgBean> imgBeans = reCheckBean.getImg();
                    if (reCheckBean.getImg() == null || TextUtils.isEmpty(reCheckBean.getImg().get(0).getBig_img())) {
                        imgBeans = null;
                    }
                    EnsurePullOrPushDetailsBean.ContentBean.CheckBean.CheckDataBean checkDataBean1 = new EnsurePullOrPushDetailsBean
                            .ContentBean.CheckBean
                            .CheckDataBean(reCheckBean.getUsername(), reCheckBean.getState(), reCheckBean.getReject_reasons(), reCheckBean.getRe_check_time(), null, imgBeans);
                    check.getCheck_data().add(0, checkDataBean1);
                }

                check.getCheck_data().add(checkDataBean);
                progressAdapter.getData().clear();
                progressAdapter.addData(check.getCheck_data());
                //审批状态
                if (check.getCheck_self() != null && data.getTotal_app_statue() != 5) {
                    statusText = check.getCheck_self().getStatue_explain();
                } else {
                    setStatusByCode(data.getTotal_app_statue());
                }
                updateActionButtons();
            }

        } else if (obj instanceof EnsureBackOrReturnDetailsBean) {//退还保证金
            EnsureBackOrReturnDetailsBean.ContentBean content = ((EnsureBackOrReturnDetailsBean) obj).getContent();
            EnsureBackOrReturnDetailsBean.ContentBean.CheckBean check = content.getCheck();
            EnsureBackOrReturnDetailsBean.ContentBean.DataBean data = content.getData();
            EnsureBackOrReturnDetailsBean.ContentBean.TypeBean type = content.getType();
            List<EnsureBackOrReturnDetailsBean.ContentBean> backOrReturnList = new ArrayList<>();
            // The back-or-return adapter receives the whole content object; order_info is kept
            // here only for the dialog lookups in onStringEvent.
            ensureOrderInfos = content.getOrder_info();
            backOrReturnList.add(content);
            ensureBackOrReturnAdapter.setItems(backOrReturnList);
            ensureBackOrReturnAdapter.notifyDataSetChanged();

            if (type != null) {
                headerUrl = type.getImg();
                nameFirst = type.getName();
                // As with pull and push, the deposit back-or-return label comes from the type's
                // explain text.
                mTxtFinanceApprovalType.setText(type.getExplain() + "：");
            }
            userName = data.getUsername();

            //凭证
            if (data.getImg() != null && !TextUtils.isEmpty(data.getImg().get(0).getBig_img())) {
                pictureUrls = new ArrayList<>(data.getImg().size());
                for (EnsureBackOrReturnDetailsBean.ContentBean.DataBean.ImgBean img : data.getImg()) {
                    pictureUrls.add(ServerUrl.of("http://www.files.example/uploads/") + img.getBig_img());
                }
                pictureAdapter.getData().clear();
                pictureAdapter.addData(data.getImg());
            }
            //审批进度
            if (check != null && check.getCheck_data() != null) {
                //加上发起
                EnsureBackOrReturnDetailsBean.ContentBean.CheckBean.CheckDataBean checkDataBean = new EnsureBackOrReturnDetailsBean
                        .ContentBean.CheckBean
                        .CheckDataBean(userName, "发起申请", null, null, data.getCreate_time(), null);
                //已撤回
                if (data.getTotal_app_statue() == 5) {
                    EnsureBackOrReturnDetailsBean.ContentBean.CheckBean.CheckDataBean checkDataBean1 = new EnsureBackOrReturnDetailsBean
                            .ContentBean.CheckBean
                            .CheckDataBean(userName, "已撤回", null, null, data.getCheck_pass_time(), null);
                    check.getCheck_data().add(0, checkDataBean1);
                }

                if (content.getRe_check() != null) {//最新重新提交审批
                    EnsureBackOrReturnDetailsBean.ContentBean.ReCheckBean reCheckBean = content.getRe_check();
                    List<EnsureBackOrReturnDetailsBean.ContentBean.DataBean.ImgBean> imgBeans = reCheckBean.getImg();
                    if (reCheckBean.getImg() == null || TextUtils.isEmpty(reCheckBean.getImg().get(0).getBig_img())) {
                        imgBeans = null;
                    }
                    EnsureBackOrReturnDetailsBean.ContentBean.CheckBean.CheckDataBean checkDataBean1 = new EnsureBackOrReturnDetailsBean
                            .ContentBean.CheckBean
                            .CheckDataBean(reCheckBean.getUsername(), reCheckBean.getState(), reCheckBean.getReject_reasons(), reCheckBean.getRe_check_time(), null, imgBeans);
                    check.getCheck_data().add(0, checkDataBean1);
                }

                check.getCheck_data().add(checkDataBean);
                progressAdapter.getData().clear();
                progressAdapter.addData(check.getCheck_data());
                //审批状态
                if (check.getCheck_self() != null && data.getTotal_app_statue() != 5) {
                    statusText = check.getCheck_self().getStatue_explain();
                } else {
                    setStatusByCode(data.getTotal_app_statue());
                }
                updateActionButtons();
            }

        }

        //头像加载
        Glide.with(getApplicationContext())
                .load(ServerUrl.of("http://www.files.example/uploads/") + headerUrl)
                .asBitmap()
                .error(R.mipmap.icon_header)
                .placeholder(R.mipmap.icon_header)
                .override(DensityUtils.dp2pxInt(30.0F), DensityUtils.dp2pxInt(30.0F))
                .centerCrop()
                .transform(new CircleCropTransform(getApplicationContext()))
                .into(mImgHeader);
        // This runs after the type branches, so the tag copies the bar title that
        // updateActionButtons has just set. With no check data, it copies whatever title was shown
        // before.
        mTxtFianceBxdTag.setText(mTxtBarTitle.getText());
        if ("mine_order".equals(sourceTag)) {
            // Orders from mine_order are titled with "我" in place of the submitter's name, and the
            // same replacement reaches the commit person field below.
            mTxtFinanceBxdTitle.setText("我  提交的" + nameFirst.trim() + "申请");
            userName = "我";
        } else {
            mTxtFinanceBxdTitle.setText(userName + "  提交的" + nameFirst.trim() + "申请");
        }
        mTxtFinanceCommitPerson.setText(userName);
        mTxtFinanceType.setText(nameFirst);
    }

    /**
     * Mapping of total_app_statue: 1 is 已通过, 2 is 审批被拒, 3 is 待审批, 4 is 复核中, 5 is 已撤回 and 6 is 已拒绝.
     * Any other code keeps the current statusText.
     */
    private void setStatusByCode(int total_app_statue) {
        switch (total_app_statue) {
            case 1:
                statusText = "已通过";
                break;
            case 2:
                statusText = "审批被拒";
                break;
            case 3:
                statusText = "待审批";
                break;
            case 4:
                statusText = "复核中";
                break;
            case 5:
                statusText = "已撤回";
                break;
            case 6:
                statusText = "已拒绝";
                break;
            default:
                break;
        }
    }

    /**
     * 展示空态样式
     **/
    private void showEmptyState(int imgId, String msg) {
        mNestedSFinanceDetails.setVisibility(View.GONE);
        mLinKong.setVisibility(View.VISIBLE);
        mImgKong.setImageResource(imgId);
        mTxtKong.setText(msg);
    }


    @Override
    protected void onStringEvent(String res) {
        switch (res) {
            case "finance_order"://点击每条数据的详情
                String values = companyInfo.getString("orderId");
                // The "orderId" value carries two indexes joined by "#!", group first and item
                // second. For "2#!1" the material case opens item 1 of group 2; the other cases
                // use only the second part, as an index into their own order list.
                String[] whichs = values.split("#!");
                switch (typeName) {
                    case "材料报销"://材料报销
                        // contentGroups is assigned only in the material branch of bindDetail, so
                        // this case depends on the material details having loaded first.
                        if (contentGroups.get(Integer.parseInt(whichs[0])).get(Integer.parseInt(whichs[1])).getOrder().getOrder_info() == null) {
                            ToastUtils.showShort("订单数据丢失");
                            return;
                        }
                        new FinanceBxdDialog(this, contentGroups.get(Integer.parseInt(whichs[0])).get(Integer.parseInt(whichs[1])).getOrder()).show();
                        break;
                    case "收回借款"://收款单
                        // skdOrderInfos is the order list kept from the last receipt response; the
                        // index is the second part of the event value.
                        if (skdOrderInfos.get(Integer.parseInt(whichs[1])) == null) {
                            ToastUtils.showShort("订单数据丢失");
                            return;
                        }
                        new FinanceSkdDialog(this, skdOrderInfos.get(Integer.parseInt(whichs[1]))).show();
                        break;
                    case "项目还款"://还款单
                        // hkdOrderInfos is the order list kept from the last repayment response;
                        // the index is the second part of the event value.
                        if (hkdOrderInfos.get(Integer.parseInt(whichs[1])) == null) {
                            ToastUtils.showShort("订单数据丢失");
                            return;
                        }
                        new FinanceHkdDialog(this, hkdOrderInfos.get(Integer.parseInt(whichs[1]))).show();
                        break;
                    case "收回保证金"://退还回收。
                    case "归还保证金":
                        // ensureOrderInfos is the order_info list kept from the last
                        // back-or-return response; the index is the second part of the event
                        // value.
                        if (ensureOrderInfos.get(Integer.parseInt(whichs[1])) == null) {
                            ToastUtils.showShort("订单数据丢失");
                            return;
                        }
                        new FinanceEnsureDialog(this, typeName, ensureOrderInfos.get(Integer.parseInt(whichs[1]))).show();
                        break;
                }
                break;
            // A reject raised from the reject screen triggers a reload, so the status and the
            // buttons reflect it.
            case "approval_refuse"://主动拒绝
                loadDetails();
                break;
        }
    }
}
