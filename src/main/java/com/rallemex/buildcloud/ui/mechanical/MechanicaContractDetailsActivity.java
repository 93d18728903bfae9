/*
 * Shows one mechanical contract: it fills a read-only form, the operator header list, photos,
 * approval progress and a set of action buttons from a MechanicalDetailsBean that the presenter
 * returns. Pull-to-refresh calls refreshData, and the bean arrives in
 * onSuccess(MechanicalDetailsBean), which stores it and calls showDetails. Button taps open
 * CommonDialogs with numeric ids, and onResult turns a confirmed id into a presenter call. The
 * other callbacks broadcast an RxBus string and close the screen on code 200. selectedUsers holds
 * the edited operator list and originalUsers the loaded one; the two are compared before
 * submitting changes and used to restore the list on failure.
 */
package com.rallemex.buildcloud.ui.mechanical;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.Nullable;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.BindView;

import com.rallemex.buildcloud.finance.net.ServerUrl;
import com.rallemex.buildcloud.R;
import com.rallemex.buildcloud.base.BaseActivity;
import com.rallemex.buildcloud.common.click.RxBus;
import com.rallemex.buildcloud.common.click.ViewClicks;
import com.rallemex.buildcloud.common.transform.CircleCropTransform;
import com.rallemex.buildcloud.common.utils.common.DensityUtils;
import com.rallemex.buildcloud.common.utils.common.ToastUtils;
import com.rallemex.buildcloud.contract.ApiCallbacks;
import com.rallemex.buildcloud.dagger2.component.AppComponent;
import com.rallemex.buildcloud.dagger2.component.DaggerActivityComponent;
import com.rallemex.buildcloud.dagger2.providers.AppModule2;
import com.rallemex.buildcloud.data.bean.finance.UserBean;
import com.rallemex.buildcloud.data.bean.shops.CommonBean;
import com.rallemex.buildcloud.data.bean.shops.MechanicalDetailsBean;
import com.rallemex.buildcloud.ui.finance.approval.FinanceApprovalRejectActivity;
import com.rallemex.buildcloud.ui.leave.SelectCheckerActivity;
import com.rallemex.buildcloud.ui.leave.adapter.CheckerHeaderAdapter;
import com.rallemex.buildcloud.ui.mechanical.adapter.MechanicaProgressAdapter;
import com.rallemex.buildcloud.ui.mechanical.injection.MechanicalOperationPresenter;
import com.rallemex.buildcloud.ui.project.adapter.PhotoAdapter;
import com.rallemex.buildcloud.ui.view.dialog.CommonDialog;
import com.rallemex.buildcloud.ui.view.refresh.AutoSwipeRefreshLayout;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 机械合同详情页面
 */

public class MechanicaContractDetailsActivity extends BaseActivity<MechanicalOperationPresenter> implements ApiCallbacks.MechanicalDetailsCallback {
    /**
     * Holds the last response with code 200 and stays null until then; the finish, undo, delete
     * and operator-change calls read the contract guid from it.
     */
    private MechanicalDetailsBean mechanicalDetails;
    /**
     * Parallel to statusNames by index: a total status of 5 matches index 3 and shows the fourth
     * label, and a code not listed leaves the state text as it was. The button logic reads index 0
     * (code 1), 2 (code 3), 3 (code 5) and 4 (code 7).
     */
    private int[] statusCodes = {1, 2, 3, 5, 7};
    /**
     * Filled by initFieldLabels with nine row ids, whose order must match the hints array there
     * and fildsContent in showDetails.
     */
    private int[] fieldIds;
    private String[] statusNames = {"审批通过", "未通过", "审批中","已撤回", "已结束"};
    private String createId;
    /**
     * Set by showDetails; while false, tapping an operator header does not remove it.
     */
    private boolean canModify;
    private CheckerHeaderAdapter checkerAdapter;
    private PhotoAdapter photoAdapter;
    private MechanicaProgressAdapter progressAdapter;
    /**
     * Launch type from the intent, sent to loadMechanicalDetails; the values "1", "2" and "3"
     * choose which buttons showDetails reveals.
     */
    private String type;
    @BindView(R.id.rel_title_bar)
    AutoRelativeLayout mRelTitleBar;
    @BindView(R.id.all_content)
    NestedScrollView mAllContent;
    @BindView(R.id.record)
    AppCompatButton mRecord;
    @BindView(R.id.undo)
    AppCompatButton mUndo;
    @BindView(R.id.over)
    AppCompatButton mOver;
    @BindView(R.id.approval)
    AppCompatButton approval;
    @BindView(R.id.un_approval)
    AppCompatButton unApproval;
    @BindView(R.id.delete)
    AppCompatButton mDelete;
    @BindView(R.id.botton_all)
    AutoLinearLayout mBottonAll;
    @BindView(R.id.swipe_refresh)
    AutoSwipeRefreshLayout mSwipeRefresh;
    @BindView(R.id.txt_progress)
    TextView mTxtProgress;
    @BindView(R.id.text_content)
    TextView mTextContent;
    @BindView(R.id.edit_content)
    EditText mEditContent;
    @BindView(R.id.state)
    TextView state;
    @BindView(R.id.rec_finance_approval_progress)
    RecyclerView mRecFinanceApprovalProgress;
    @BindView(R.id.img_btn_back)
    ImageButton mImgBtnBack;
    @BindView(R.id.txt_bar_title)
    TextView mTxtBarTitle;
    @BindView(R.id.img_btn_close_back)
    ImageButton mImgBtnCloseBack;
    @BindView(R.id.txt_type)
    TextView mTxtType;
    @BindView(R.id.img_type)
    ImageView mImgType;
    @BindView(R.id.img_add_checker)
    ImageView mImgAddChecker;
    @BindView(R.id.ll_add_checker)
    AutoLinearLayout mLlAddChecker;
    @BindView(R.id.rec_content)
    RecyclerView mRecContent;
    @BindView(R.id.img_kong)
    ImageView mImgKong;
    @BindView(R.id.txt_checker_name)
    TextView mTxtCheckerName;
    @BindView(R.id.user_name_ll)
    AutoLinearLayout mUserNameLl;
    @BindView(R.id.radio_ok)
    RadioButton mRadioOk;
    @BindView(R.id.radio_right)
    RadioButton mRadioRight;
    @BindView(R.id.rec_pic)
    RecyclerView mRecPic;
    @BindView(R.id.txt_send)
    TextView mTxtSend;
    @BindView(R.id.selector_pic)
    AutoRelativeLayout mSelectorPic;
    @BindView(R.id.shuoming_edittext)
    EditText mShuomingEdittext;
    @BindView(R.id.note)
    AutoRelativeLayout note;
    @BindView(R.id.lin_kong)
    LinearLayout mLinKong;
    @BindView(R.id.txt_kong)
    TextView mTxtKong;
    @BindView(R.id.txt_can_delete)
    TextView mTxtCanDelete;
    @BindView(R.id.txt_shuoming)
    TextView mTxtShuoming;
    /**
     * Extra keys shared by start(), which writes them, and initData, which reads them back.
     */
    private static String guidExtraKey = "GUID";
    private static String createIdExtraKey = "CREATEID";
    private static String typeExtraKey = "TYPE";
    /**
     * Edited operator list that checkerAdapter displays; it is replaced by a selection event,
     * shrunk by header taps and reset from originalUsers when an operator change fails.
     */
    private ArrayList<UserBean> selectedUsers = new ArrayList<>();
    //初始操作人员
    private ArrayList<UserBean> originalUsers = new ArrayList<>();
    /**
     * Passed to photoAdapter at construction; showDetails appends full URLs here and then calls
     * notifyDataSetChanged.
     */
    private List<String> photoUrls = new ArrayList<>();
    /**
     * Passed to progressAdapter; showDetails appends the server check entries and then the
     * applicant entry.
     */
    private List<MechanicalDetailsBean.ContentBean.CheckBean.CheckDataBean> progressList = new ArrayList<>();
    /**
     * Each dialog is created on the first tap and reused; the int given to CommonDialog comes back
     * as the id in onResult.
     */
    private CommonDialog overDialog;
    private CommonDialog undoDialog;
    private CommonDialog approvalDialog;
    private CommonDialog unApprovalDialog;
    private CommonDialog deleteDialog;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_mechanicadatails;
    }

    @Override
    protected void injectComponent(AppComponent appComponent) {
        // Builds the Dagger component with this activity's module and injects the activity's
        // fields.
        DaggerActivityComponent.builder()
                .appComponent(appComponent)
                .appModule2(new AppModule2(this))
                .build()
                .inject(this);
    }

    @Override
    protected void initData() {
        // createId may be null, because start() accepts a null creator id.
        contractGuid = getIntent().getStringExtra(guidExtraKey);
        createId = getIntent().getStringExtra(createIdExtraKey);
        type = getIntent().getStringExtra(typeExtraKey);
        if (TextUtils.isEmpty(contractGuid)) {
            ToastUtils.showShort("未知错误，请再试一次");
            finish();
        }
        // The list adapters and fieldIds must exist before the first response, because showDetails
        // uses them without checks.
        applyTitleBarMargin(mRelTitleBar);
        setRefreshColors(mSwipeRefresh);
        setupBackButton();
        mTxtBarTitle.setText(getString(R.string.txt_operation));
        mSwipeRefresh.showRefreshing();
        // Each pull calls refreshData; onSuccess disables the gesture after a good load and
        // enables it again after a failed one so the user can retry.
        mSwipeRefresh.setOnRefreshListener(this::refreshData);
        initFieldLabels();
        initCheckerList();
        initPhotoList();
        initProgressList();
        initClickListeners();
    }

    @Override
    protected void onStringEvent(String string) {
        super.onStringEvent(string);
        switch (string) {
            case "select_cheack":
                //选择操作员
                selectedUsers.clear();
                checkerGuids = checkerPreferences.getGuids();
                String ids = checkerPreferences.getGuids();
                String[] guidArray = ids.split(",");
                String imgs = checkerPreferences.getImgs();
                String[] imgArray = imgs.split("#!");
                String[] names = checkerPreferences.getString("userName").split("#!");
                for (int i = 0, length = imgArray.length; i < length; i++) {
                    selectedUsers.add(new UserBean(guidArray[i], names[i], imgArray[i]));
                }
                refreshCheckerList();
                break;
            // Re-sends the approval event under "consent_to_mechanical_contract", the same name
            // the approval path in onSuccess(CommonBean, String) uses, and then closes.
            case "approval_refuse":
                RxBus.getInstance().send("consent_to_mechanical_contract");
                finish();
                break;
        }
    }

    @Override
    public void onRxViewClicked(View view) {
        super.onRxViewClicked(view);
        // Only the views registered in initClickListeners arrive here; the dialog ids are 1 end, 2
        // undo, 3 approve, 4 reject and 5 delete.
        switch (view.getId()) {
            //审核通过
            case R.id.approval:
                if (approvalDialog == null) {
                    approvalDialog = new CommonDialog(MechanicaContractDetailsActivity.this, "您确定要同意该合同吗?"
                            , 3, this);
                }
                approvalDialog.show();
                break;
            //删除
            case R.id.delete:
                if (deleteDialog == null) {
                    deleteDialog = new CommonDialog(MechanicaContractDetailsActivity.this, "您确定要删除该合同吗?"
                            , 5, this);
                }
                deleteDialog.show();
                break;
            //添加操作人员
            case R.id.img_add_checker:
                //拼装已选人员字符串guids
                checkerGuids = "";
                for (UserBean item : selectedUsers) {
                    checkerGuids += item.getGuid() + ",";
                }
                Intent intent = new Intent(this, SelectCheckerActivity.class);
                intent.putExtra("id", checkerGuids);
                startActivity(intent);
                break;
            //结束
            case R.id.over:
                if (overDialog == null) {
                    overDialog = new CommonDialog(MechanicaContractDetailsActivity.this, "您确定要结束合同吗?"
                            , 1, this);
                }
                overDialog.show();
                break;
            //提交修改后的操作人员
            case R.id.radio_ok:
                // Joins names and guids with "|", and substring strips the trailing bar: users
                // (g1,A) and (g2,B) give "A|B" and "g1|g2". An empty selection would make
                // substring(0, -1) throw, but hasCheckersChanged returns false for it first, so
                // the call is skipped.
                String userName = "";
                String userGuid = "";
                for (UserBean item : selectedUsers) {
                    userName += item.getName() + "|";
                    userGuid += item.getGuid() + "|";
                }
                // Sends the change only when the selection differs from the loaded one; the
                // presenter's answer arrives in onDeleted.
                if (hasCheckersChanged()) {
                    presenter.changeOperators(keyProvider.getUserId(), cryptoHelper.getNowProjectId(),
                            mechanicalDetails.getContent().getData().getGuid(),
                            userName.substring(0, userName.length() - 1),
                            userGuid.substring(0, userGuid.length() - 1));
                }
                break;
            //查看操作记录
            case R.id.record:
                // Opens the operation record list for this contract, passing the fixed type "2".
                MechanicalRecordListActivity.launch(this, contractGuid, "2");
                break;
            //不同意
            case R.id.un_approval:
                if (unApprovalDialog == null) {
                    unApprovalDialog = new CommonDialog(MechanicaContractDetailsActivity.this, "您确定要拒绝该合同吗?"
                            , 4, this);
                }
                unApprovalDialog.show();
                break;
            case R.id.undo:
                if (undoDialog == null) {
                    undoDialog = new CommonDialog(MechanicaContractDetailsActivity.this, "您确定要撤销合同吗?"
                            , 2, this);
                }
                undoDialog.show();
                break;
        }
    }

    //操作人员检测,是否可以提交
    private boolean hasCheckersChanged() {
        if (selectedUsers.size() == 0) {
            ToastUtils.showShort("至少选择一个操作员");
            return false;
        }
        boolean count = originalUsers.size() != selectedUsers.size();
        if (!count) {
            for (UserBean originalChecker : originalUsers) {
                if (!selectedUsers.contains(originalChecker)) {
                    count = true;
                    break;
                }
            }
        }
        if (!count) {
            ToastUtils.showShort("您没有修改操作员");
        }
        return count;
    }

    @Override
    public void onResult(int id, boolean isOk) {
        super.onResult(id, isOk);
        //防止弹窗异常关闭后不作处理
        if (isFinishing()) {
            return;
        }
        if (isOk) {
            switch (id) {
                //结束
                case 1:
                    presenter.finishContract(keyProvider.getUserId(), cryptoHelper.getNowProjectId(), mechanicalDetails.getContent().getData().getGuid());
                    break;
                //撤销
                case 2:
                    presenter.repealContract(keyProvider.getUserId(), cryptoHelper.getNowProjectId(), mechanicalDetails.getContent().getData().getGuid());
                    break;
                //审核通过
                case 3:
                    presenter.handleApproval(cryptoHelper.getNowProjectId(), keyProvider.getUserId(),
                            "YES",contractGuid,
                            "", "", "", "");
                    break;
                //审核拒绝
                case 4:
                    // Rejection is not sent from here: it opens the reject screen with type "8"
                    // and this contract's guid.
                    FinanceApprovalRejectActivity.start(this, "", "8", contractGuid);
                    break;
                //删除
                case 5:
                    presenter.deleteContract(keyProvider.getUserId(), cryptoHelper.getNowProjectId(), mechanicalDetails.getContent().getData().getGuid());
                    break;
            }
        }
    }

    //初始化点击事件
    private void initClickListeners() {
        // Registers the action views for onRxViewClicked; a view left out here never reaches that
        // switch.
        ViewClicks.addClickListeners(this, mOver, mRecord, mUndo, approval,
                unApproval, mDelete, mRadioOk, mImgAddChecker);
    }
    //初始化进度列表
    private void initProgressList() {
        // progressAdapter reads progressList, so the list must not be replaced later, only changed
        // in place.
        initRecyclerView(mRecFinanceApprovalProgress);
        progressAdapter = new MechanicaProgressAdapter(
                progressList);
        mRecFinanceApprovalProgress.setAdapter(progressAdapter);
    }

    //初始化照片列表
    private void initPhotoList() {
        // 8 is the value of View.GONE, passed to the adapter's delete-visibility setting.
        setupRecyclerView(mRecPic, false);
        photoAdapter = new PhotoAdapter(context, photoUrls);
        photoAdapter.setDeleteVisibility(8);
        mRecPic.setAdapter(photoAdapter);
    }

    //刷新操作人列表
    private void refreshCheckerList() {
        // Rebuilds the adapter data from selectedUsers and resets the width to wrap content. The
        // list is made visible even when the selection is empty.
        checkerAdapter.getData().clear();
        checkerAdapter.addData(selectedUsers);
        AutoLinearLayout.LayoutParams linLp = new AutoLinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
        mRecContent.setLayoutParams(linLp);
        mRecContent.setVisibility(View.VISIBLE);
    }

    //初始化操作人列表
    private void initCheckerList() {
        setupRecyclerView(mRecContent, false);
        checkerAdapter = new CheckerHeaderAdapter();
        checkerAdapter.bindToRecyclerView(mRecContent);
        checkerAdapter.openLoadAnimation(BaseQuickAdapter.ALPHAIN);
        mRecContent.setAdapter(checkerAdapter);
        // position indexes selectedUsers directly, because the adapter data is always rebuilt from
        // that list in the same order. A removal only changes the local list; the server sees it
        // only after radio_ok.
        mRecContent.addOnItemTouchListener(new OnItemChildClickListener() {
            @Override
            public void onSimpleItemChildClick(BaseQuickAdapter adapter, View view, int
                    position) {
                if (canModify) {
                    selectedUsers.remove(position);
                    checkerAdapter.getData().clear();
                    checkerAdapter.addData(selectedUsers);
                    AutoLinearLayout.LayoutParams linLp = new AutoLinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
                    mRecContent.setLayoutParams(linLp);
                    checkerAdapter.notifyDataSetChanged();
                    if (selectedUsers.size() == 0) {
                        mRecContent.setVisibility(View.GONE);
                    }
                }
            }
        });
    }

    /**
     * Requests the details with the user id, the contract guid and the launch type; the answer
     * comes back through onSuccess or onError id 1.
     */
    private void refreshData() {
        presenter.loadMechanicalDetails(keyProvider.getUserId(), contractGuid,type);
    }

    //显示详情
    private void showDetails() {
        // A missing bean is reported like a load failure through onError id 1.
        if (mechanicalDetails == null) {
            onError(null, 1);
            return;
        }
        // Values in fieldIds order; for example, index 6 is the price, which goes into the
        // R.id.money row.
        String[] fildsContent = new String[]{mechanicalDetails.getContent().getData().getFirst_party(),
                mechanicalDetails.getContent().getData().getFirst_tel(),
                mechanicalDetails.getContent().getData().getFirst_regis_num(),
                mechanicalDetails.getContent().getData().getSecond_party(),
                mechanicalDetails.getContent().getData().getSecond_tel(),
                mechanicalDetails.getContent().getData().getSecond_regis_num(),
                mechanicalDetails.getContent().getData().getPrice(),
                mechanicalDetails.getContent().getData().getPeriod(),
                mechanicalDetails.getContent().getData().getUsername()
        };
        //赋初值
        for (int i = 0; i < fieldIds.length; i++) {
            View[] views = findFieldViews(fieldIds[i]);
            EditText editText = (EditText) views[1];
            editText.setText(fildsContent[i]);
        }
        // Chooses the money row's label from the contract type: "times" gives one string resource
        // and any other value gives the other.
        if ("times".equals(mechanicalDetails.getContent().getData().getType())) {
            ((TextView) (findFieldViews(R.id.money)[0])).setText(getString(R.string.txt_money_day));
        } else {
            ((TextView) (findFieldViews(R.id.money)[0])).setText(getString(R.string.txt_money_moon));
        }

        //项目信息赋值
        Glide.with(this).load(ServerUrl.of("http://www.cloudsite.example/uploads/") + mechanicalDetails.getContent().
                getType().getImg())
                .asBitmap()
                .override(DensityUtils.dp2pxInt(30.0F), DensityUtils.dp2pxInt(30.0F))
                .placeholder(R.mipmap.icon_header)
                .error(R.mipmap.icon_header)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .transform(new BitmapTransformation[]{new CircleCropTransform(context)})
                .into(mImgType);

        mTxtType.setText(mechanicalDetails.getContent().getType().getTitle());

        //审批状态设置
        int totalStatus = mechanicalDetails.getContent().getData().getTotal_app_statue();
        for (int i = 0; i < statusCodes.length; i++) {
            if (totalStatus == statusCodes[i]) {
                state.setText(statusNames[i]);
                break;
            }
        }

        //操作人员列表赋值
        List<MechanicalDetailsBean.ContentBean.OperatorBean> operator = mechanicalDetails.getContent().getOperator();
        // An operator with no images gets an empty header. These lists are appended to, not
        // cleared. onSuccess turns off pull-to-refresh after the first good load,
        // so this normally runs once.
        if (operator != null && !operator.isEmpty()) {
            // The same UserBean instance goes into both lists, so contains in hasCheckersChanged
            // matches them even by identity.
            for (MechanicalDetailsBean.ContentBean.OperatorBean rb : operator) {
              UserBean  info = new UserBean(rb.getUser_guid(), rb.
                        getUsername(), rb.getImg().isEmpty() ? "" : rb.getImg().get(0).getSmall_img());
              selectedUsers.add(info);
              originalUsers.add(info);
            }
            refreshCheckerList();
        }
        //说明
        String explain = mechanicalDetails.getContent().getData().getExplain();
        // The note block is hidden for a null or empty explanation.
        if(TextUtils.isEmpty(explain)){
            note.setVisibility(View.GONE);
        }else {
            note.setVisibility(View.VISIBLE);
            mShuomingEdittext.setText(explain);
        }

        //图片初始化
        List<MechanicalDetailsBean.ContentBean.DataBean.ImgBean> img = mechanicalDetails.getContent().getData().getImg();
        // Only the first image's small URL is checked, but every image's big URL is appended with
        // the server prefix.
        if (img == null || img.isEmpty() || TextUtils.isEmpty(img.get(0).getSmall_img())) {
            mSelectorPic.setVisibility(View.GONE);
            mRecPic.setVisibility(View.GONE);
        } else {
            for (MechanicalDetailsBean.ContentBean.DataBean.ImgBean imgBean : img) {
                photoUrls.add(ServerUrl.of("http://www.cloudsite.example/uploads/") + imgBean.getBig_img());
            }
            mSelectorPic.setVisibility(View.VISIBLE);
            mRecPic.setVisibility(View.VISIBLE);
            photoAdapter.notifyDataSetChanged();
        }
        //显示审核进度
        List<MechanicalDetailsBean.ContentBean.CheckBean.CheckDataBean> checkData =
                mechanicalDetails.getContent().getCheck().getCheck_data();
        // With no check data, both the progress list and its heading are hidden.
        if (checkData == null || checkData.isEmpty()) {
            mRecFinanceApprovalProgress.setVisibility(View.GONE);
            mTxtProgress.setVisibility(View.GONE);
        } else {
            //添加申请人
            MechanicalDetailsBean.ContentBean.CheckBean.CheckDataBean apply = new MechanicalDetailsBean.ContentBean.CheckBean.CheckDataBean();
            apply.setCheck_name(mechanicalDetails.getContent().getData().getUsername());
            apply.setCreate_time(mechanicalDetails.getContent().getData().getCreate_time());
            apply.setStatue_explain("发起申请");

            mRecFinanceApprovalProgress.setVisibility(View.VISIBLE);
            mTxtProgress.setVisibility(View.VISIBLE);
            progressList.addAll(checkData);
            progressList.add(apply);
            progressAdapter.notifyDataSetChanged();
        }
        //按钮显示控制
        boolean isSelfChecking = false;
        // Approve and reject appear only for type "1" when both the contract and this user's own
        // check have status 3. Otherwise the owner branch runs.
        boolean checking = totalStatus == statusCodes[2];
        MechanicalDetailsBean.ContentBean.CheckBean.CheckSelfBean checkSelf = mechanicalDetails.getContent().getCheck().getCheck_self();
        if (checkSelf != null) {
            isSelfChecking = checkSelf.getStatue() == statusCodes[2];
        }
        if ("1".equals(type) && isSelfChecking && checking) {
            mBottonAll.setVisibility(View.VISIBLE);
            approval.setVisibility(View.VISIBLE);
            unApproval.setVisibility(View.VISIBLE);
        } else {
            //如果是我的审批页面，或者操作人和创建人相同，则显示操作按钮
            boolean nameEqual = "3".equals(type) || keyProvider.getUserId().equals(createId);
            //通过状态能显示出操作记录
            boolean okInStatus = nameEqual && totalStatus == statusCodes[0];
            //已结束状态能显示出操作记录
            boolean overInStatus = totalStatus == statusCodes[4];
            if (okInStatus || overInStatus) {
                mBottonAll.setVisibility(View.VISIBLE);
                mRecord.setVisibility(View.VISIBLE);
            }
            if (nameEqual && totalStatus == statusCodes[0]) {
                mBottonAll.setVisibility(View.VISIBLE);
                mOver.setVisibility(View.VISIBLE);
            }
            //没有审核记录，或者所有审核记录都还在审批中时可撤回
            boolean canUndo = false;
            // Undo is allowed when there is no check data, or when every check entry has status 3
            // (an empty list counts as all pending). Statuses [3,3] allow it, while [3,1] stops at
            // the second entry.
            if (checkData == null) {
                canUndo = true;
            } else {
                boolean allPending = true;
                for (MechanicalDetailsBean.ContentBean.CheckBean.CheckDataBean pb : checkData) {
                    if (pb.getStatue() != 3) {
                        allPending = false;
                        break;
                    }
                }
                canUndo = allPending;
            }
            // Undo needs type "2" and a total status of 3, and delete needs type "2" and a total
            // status of 5.
            if ("2".equals(type) && canUndo
                    && totalStatus == statusCodes[2]) {
                mBottonAll.setVisibility(View.VISIBLE);
                mUndo.setVisibility(View.VISIBLE);
            }
            if ("2".equals(type) && totalStatus == statusCodes[3]) {
                mBottonAll.setVisibility(View.VISIBLE);
                mDelete.setVisibility(View.VISIBLE);
            }
        }
        //操作人员能否可编,可编辑也就可以提交修改
        boolean nameEqual = "3".equals(type) || keyProvider.getUserId().equals(createId);
        boolean modifyInStatus = totalStatus == statusCodes[0] || totalStatus == statusCodes[2];
        if (nameEqual && modifyInStatus) {
            mLlAddChecker.setVisibility(View.VISIBLE);
            canModify = true;
            mRadioOk.setText("修改");
            mRadioOk.setVisibility(View.VISIBLE);
            mTxtCanDelete.setVisibility(View.VISIBLE);
        } else {
            mLlAddChecker.setVisibility(View.GONE);
            canModify = false;
            mRadioOk.setText("");
            mRadioOk.setVisibility(View.GONE);
            mTxtCanDelete.setVisibility(View.GONE);
        }
    }

    /**
     * Set from the intent in initData; an empty value closes the screen there.
     */
    private String contractGuid = "";
    /**
     * Rewritten both by the selection event and before launching the selector.
     */
    private String checkerGuids = ""; // 已选择操作人员guids列表。

    //初始化表单标签文字显示
    private void initFieldLabels() {
        fieldIds = new int[]{R.id.one_name, R.id.one_tel, R.id.one_unit, R.id.two_name, R.id.two_tel, R.id.two_unit, R.id.money, R.id.all_time, R.id.create_name};
        String[] hints = new String[]{getString(R.string.txt_one_use), getString(R.string.txt_use_tel),
                getString(R.string.txt_unit_name),
                getString(R.string.txt_two_use), getString(R.string.txt_use_tel),
                getString(R.string.txt_unit_name),
                getString(R.string.txt_money_day), getString(R.string.txt_use_time),
                getString(R.string.txt_create_name)};
        for (int i = 0; i < fieldIds.length; i++) {
            View[] views = findFieldViews(fieldIds[i]);
            TextView textView = (TextView) views[0];
            textView.setText(hints[i]);
            EditText editText = (EditText) views[1];
            editText.setEnabled(false);
            editText.setHint("");
        }
    }

    //查找表单项中的标签和输入控件
    private View[] findFieldViews(int id) {
        return new View[]{
                findViewById(id).findViewById(R.id.text_content),
                findViewById(id).findViewById(R.id.edit_content)
        };
    }

    /**
     * Writes the three extras that initData reads; creareId may be null.
     */
    public static void start(Context context, String id, @Nullable String creareId, String type) {
        final Intent intent = new Intent(context, MechanicaContractDetailsActivity.class);
        intent.putExtra(guidExtraKey, id);
        intent.putExtra(createIdExtraKey, creareId);
        intent.putExtra(typeExtraKey, type);
        context.startActivity(intent);
    }

    @Override
    public void onError(Throwable throwable, int id) {
        switch (id) {
            case 1:
                mSwipeRefresh.setEnabled(false);
                showEmptyView(R.mipmap.icon_kong,"连接异常");
                ToastUtils.showShort("连接异常");
                break;
            case 2:
                ToastUtils.showShort("操作失败");
                break;
            case 3:
                ToastUtils.showShort("操作失败");
                break;
            case 4:
                ToastUtils.showShort("操作失败");
                break;
            case 5:
                ToastUtils.showShort("操作失败");
                break;
            case 6:
                ToastUtils.showShort("操作失败");
                break;
        }
    }

    @Override
    public void onSuccess(MechanicalDetailsBean mechanicalDetailsBean) {
        // The spinner stops on any answer before the code is checked.
        stopRefreshing(mSwipeRefresh);
        if (mechanicalDetailsBean.getCode()==200) {
            // Disabling refresh after a good load keeps showDetails from running again, since it
            // appends to its lists without clearing them.
            mSwipeRefresh.setEnabled(false);
            mechanicalDetails = mechanicalDetailsBean;
            showDetails();
        } else if(mechanicalDetailsBean!= null && !TextUtils.isEmpty(mechanicalDetailsBean.getMsg())){
            mSwipeRefresh.setEnabled(true);
            ToastUtils.showShort(mechanicalDetailsBean.getMsg());
            showEmptyView(R.mipmap.icon_kong, mechanicalDetailsBean.getMsg());
        }else {
            mSwipeRefresh.setEnabled(true);
            ToastUtils.showShort("未知错误，请再试一次");
            showEmptyView(R.mipmap.icon_kong, "未知错误，请再试一次");
        }
    }

    @Override
    public void onSuccess(CommonBean submitMechanicalContractBean) {
        if (submitMechanicalContractBean.getCode() == 200) {
            RxBus.getInstance().send("mechanicalfinish");
            ToastUtils.showShort(submitMechanicalContractBean.getMsg());
            finish();
        } else if (submitMechanicalContractBean != null &&
                !TextUtils.isEmpty(submitMechanicalContractBean.getMsg())) {
            ToastUtils.showShort(submitMechanicalContractBean.getMsg());
        } else {
            onError(null, 2);
        }
    }


    @Override
    public void onSubmitted(CommonBean commonBean) {
        if (commonBean.getCode() == 200) {
            RxBus.getInstance().send("mechanicalrepeal");
            ToastUtils.showShort(commonBean.getMsg());
            finish();
        } else if (commonBean != null &&
                !TextUtils.isEmpty(commonBean.getMsg())) {
            ToastUtils.showShort(commonBean.getMsg());
        } else {
            onError(null, 3);
        }
    }


    @Override
    public void onUpdated(CommonBean commonBean) {
        if (commonBean.getCode() == 200) {
            RxBus.getInstance().send("mechanicaldelete");
            ToastUtils.showShort(commonBean.getMsg());
            finish();
        } else if (commonBean != null &&
                !TextUtils.isEmpty(commonBean.getMsg())) {
            ToastUtils.showShort(commonBean.getMsg());
        } else {
            onError(null, 5);
        }
    }

    @Override
    public void onDeleted(CommonBean bean) {
        if (bean.getCode() == 200) {
            ToastUtils.showShort("操作成功");
        } else {
            // 还原操作员列表
            selectedUsers.clear();
            selectedUsers.addAll(originalUsers);
            refreshCheckerList();
            onError(null, 6);
        }
    }

    @Override
    public void onSuccess(CommonBean commonBean, String message) {
        if (commonBean.getCode() == 200) {
            RxBus.getInstance().send("consent_to_mechanical_contract");
            ToastUtils.showShort(commonBean.getMsg());
            finish();
        } else if (commonBean != null && !TextUtils.isEmpty(commonBean.getMsg())) {
            ToastUtils.showShort(commonBean.getMsg());
        } else {
            ToastUtils.showShort("未知错误，请再试一次");
        }
    }
}
