/*
 * Builds and submits an expense reimbursement form for the current project. The user picks one of
 * three reimbursement types, fills that type's list of rows, may attach up to 10 proof images, and
 * picks approvers. Rows are kept in one list per type, while typed text (amounts, explanations,
 * supplier names) sits in row-index-keyed collections on the content adapter, so row positions and
 * those keys must stay aligned. On submit, checkAndSubmit validates the active type and then
 * either calls submitBxd at once or compresses and uploads the images first; the upload reply
 * fills the image URL lists before the form is serialized and posted. Choices made in other
 * screens come back through onStringEvent and are written into the row at currentPosition.
 */
package com.rallemex.buildcloud.ui.finance.bxd;

import android.Manifest;
import android.content.Intent;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.rallemex.buildcloud.R;
import com.rallemex.buildcloud.base.BaseActivity;
import com.rallemex.buildcloud.common.click.ViewClicks;
import com.rallemex.buildcloud.common.utils.common.NumberFormatUtils;
import com.rallemex.buildcloud.common.utils.common.ToastUtils;
import com.rallemex.buildcloud.contract.FinanceContract;
import com.rallemex.buildcloud.dagger2.component.AppComponent;
import com.rallemex.buildcloud.dagger2.component.DaggerFinanceComponent;
import com.rallemex.buildcloud.dagger2.providers.ProviderModule;
import com.rallemex.buildcloud.data.bean.finance.FinanceBxdBean;
import com.rallemex.buildcloud.data.bean.finance.FinanceBxdContentBean;
import com.rallemex.buildcloud.data.bean.finance.UploadsImgBean;
import com.rallemex.buildcloud.data.bean.finance.UserBean;
import com.rallemex.buildcloud.data.bean.shops.CommonBean;
import com.rallemex.buildcloud.error.ApiException;
import com.rallemex.buildcloud.finance.approval.SubmitPresenter;
import com.rallemex.buildcloud.ui.approval.MineSendApprovalActivity;
import com.rallemex.buildcloud.ui.finance.bxd.adapter.FinanceBxdContentAdapter;
import com.rallemex.buildcloud.ui.goods.ChooseGoodsStyleActivity;
import com.rallemex.buildcloud.ui.leave.SelectCheckerActivity;
import com.rallemex.buildcloud.ui.leave.adapter.CheckerHeaderAdapter;
import com.rallemex.buildcloud.ui.project.adapter.PhotoAdapter;
import com.rallemex.buildcloud.ui.view.picker.OptionPicker;
import com.rallemex.buildcloud.ui.view.dialog.CommonDialog;
import com.rallemex.buildcloud.ui.view.popupwindow.ThreeSelectPopupWindow;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.yancy.gallerypick.config.GalleryPick;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Screen for one reimbursement form. It uses the injected SubmitPresenter for image upload and
 * form submission, and gets results through the ImgPostView callbacks onSuccess and onError.
 */
public class FinanceBxdActivity extends BaseActivity<SubmitPresenter> implements FinanceContract.ImgPostView {

    @BindView(R.id.img_btn_back)
    ImageButton mImgBtnBack;
    @BindView(R.id.txt_bar_title)
    TextView mTxtBarTitle;
    @BindView(R.id.txt_bx_type)
    TextView mTxtBxType;
    @BindView(R.id.rec_finance_bx)
    RecyclerView mRecFinanceBx;
    @BindView(R.id.img_finance_prove)
    ImageView mImgFinanceProve;
    @BindView(R.id.rec_finance_prove)
    RecyclerView mRecFinanceProve;
    @BindView(R.id.rel_finance_prove)
    AutoRelativeLayout mRelFinanceProve;
    @BindView(R.id.img_add_checker)
    ImageView mImgAddChecker;
    @BindView(R.id.rel_bx_type)
    AutoRelativeLayout mRelBxType;
    @BindView(R.id.txt_company_apply)
    TextView mTxtCompanyApply;
    @BindView(R.id.rel_company_apply)
    AutoRelativeLayout mRelCompanyApply;
    @BindView(R.id.rel_add_finance_bx)
    AutoRelativeLayout mRelAddFinanceBx;
    @BindView(R.id.btn_commit)
    AppCompatButton mBtnCommit;
    @BindView(R.id.rel_title_bar)
    AutoRelativeLayout mRelTitleBar;

    @BindView(R.id.activity_finance_bx)
    AutoRelativeLayout mFinanceBx;
    @BindView(R.id.rec_finance_person)
    RecyclerView mRecFinancePerson;
    @BindView(R.id.nested_scroll_view)
    NestedScrollView mNestedScrollView;
    @BindView(R.id.rel_finance_bx_bottom)
    AutoRelativeLayout mRelFinanceBxBottom;

    /**
     * Holds whichever confirmation dialog was shown last (exit, type change or row delete); each
     * show replaces the reference.
     */
    private CommonDialog dialog;
    private FinanceBxdContentAdapter contentAdapter;
    private PhotoAdapter proveAdapter;//凭证图片适配器
    private CheckerHeaderAdapter checkerAdapter;//审核人列表适配器
    /**
     * Row index saved by chooseShop and chooseGoods before another screen opens; onStringEvent
     * writes the returned selection into this row of the active list.
     */
    private int currentPosition;//当前更新位置
    /**
     * Each reimbursement type has its own row list, and only the list matching bxType is handed to
     * the adapter. The other lists keep their rows until a type change clears the chosen list.
     */
    private List<FinanceBxdContentBean> materialContents = new ArrayList<>();
    private List<FinanceBxdContentBean> everydayContents = new ArrayList<>();
    private List<FinanceBxdContentBean> scatteredContents = new ArrayList<>();
    /**
     * Options for the type picker, filled by initBxTypeData; the strings must match the case
     * labels in every switch on bxType.
     */
    private List<String> bxTypeList = new ArrayList<>(3);
    /**
     * Local paths of the chosen proof images. Its size drives both the 10-image cap and the choice
     * between direct submit and upload-then-submit.
     */
    private List<String> imagePaths = new ArrayList<>();
    /**
     * Comma-joined approver ids; an empty string means no approver and blocks submission.
     */
    private String checkerIds = "";//审批人ID
    /**
     * Kept parallel to checkerNames by index, so removal at one position must happen in both
     * lists.
     */
    private List<UserBean> checkerUsers = new ArrayList<>();//审批人列表
    private List<String> checkerNames = new ArrayList<>();//审批人ID列表
    /**
     * Mirrors the type label text; checkAndSubmit and submitBxd branch on it, and addContentItem
     * and the type picker refresh it.
     */
    private String bxType = "材料报销";
    /**
     * URL lists taken from the upload reply and sent with the form; they stay empty when no image
     * was attached.
     */
    private List<String> bigImages=new ArrayList<>();
    private List<String> mediumImages=new ArrayList<>();
    private List<String> smallImages=new ArrayList<>();
    /**
     * Request payload parts, cleared and rebuilt on every submitBxd call so repeated submits do
     * not duplicate entries.
     */
    private List<FinanceBxdBean.ContentBean> contentBeans=new ArrayList<>();
    private List<FinanceBxdBean.CheckBean>checkBeans=new ArrayList<>();
    @Override
    protected void injectComponent(AppComponent appComponent) {
        // Builds the component with this view in ProviderModule and injects the presenter used for
        // upload and submit.
        DaggerFinanceComponent.builder()
                .initialize(appComponent)
                .providerModule(new ProviderModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected void initData() {
        mTxtBarTitle.setText(getStringById(R.string.txt_bxd));
        applyTitleBarMargin(mRelTitleBar);
        listenKeyboardPadding();
        hideViewOnKeyboardShow(mFinanceBx, mRelFinanceBxBottom);
        initBxTypeData();
        initRecyclerViews();
        setClickListeners();
    }


    //初始化报销类型数据
    private void initBxTypeData() {
        // The starting label must equal the first picker option, since bxType and the switches
        // compare this exact text.
        mTxtBxType.setText("材料报销");
        bxTypeList.add("材料报销");
        bxTypeList.add("日常报销");
        bxTypeList.add("零星材料报销");
    }

    //初始化 RecyclerView
    private void initRecyclerViews() {
        // 初始化不同的 RecyclerView
        initRecyclerView(mRecFinanceBx, true);
        // The proof image strip and the approver strip scroll horizontally; only the row list is
        // vertical.
        initRecyclerView(mRecFinanceProve, false);
        initRecyclerView(mRecFinancePerson, false);

        // 根据报销类型初始化内容适配器
        initContentAdapter();

        // 初始化审批凭证适配器----图片上传适配器
        proveAdapter = new PhotoAdapter(context, imagePaths);
        // The image adapter is built on imagePaths, and every later change to that list is
        // followed by notifyDataSetChanged on it.
        mRecFinanceProve.setAdapter(proveAdapter);

        // 初始化审批人 RecyclerView
        checkerAdapter = new CheckerHeaderAdapter();
        // Binding to the RecyclerView lets the quick adapter resolve item child clicks for the
        // touch listener below.
        checkerAdapter.bindToRecyclerView(mRecFinancePerson);
        checkerAdapter.openLoadAnimation(BaseQuickAdapter.ALPHAIN);
        mRecFinancePerson.setAdapter(checkerAdapter);
        // 设置审批人-item点击事件
        mRecFinancePerson.addOnItemTouchListener(new OnItemChildClickListener() {
            @Override
            public void onSimpleItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Removes the clicked approver from both parallel lists, refills the adapter and
                // rebuilds checkerIds from the remaining ids. For example, ids a,b,c with position
                // 1 clicked give "a,c," with a trailing comma.
                checkerNames.remove(position);
                checkerUsers.remove(position);
                checkerAdapter.getData().clear();
                checkerAdapter.addData(checkerUsers);
                AutoLinearLayout.LayoutParams params = new AutoLinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
                mRecFinancePerson.setLayoutParams(params);
                checkerAdapter.notifyDataSetChanged();
                checkerIds = "";
                // After the last approver is removed the strip is hidden and checkerIds stays
                // empty, so checkAndSubmit stops at the approver check.
                if (checkerNames.size() == 0) {
                    mRecFinancePerson.setVisibility(View.GONE);
                } else {
                    for (String checkerName : checkerNames) {
                        checkerIds = checkerIds + checkerName + ",";
                    }
                }
            }
        });
    }

    // 初始化内容适配器
    private void initContentAdapter() {
        // The adapter gets the current type label at construction; a type change later builds a
        // new adapter instead of reusing this one.
        contentAdapter = new FinanceBxdContentAdapter(this, mTxtBxType.getText().toString());
        mRecFinanceBx.setAdapter(contentAdapter);
        // Seeds the form with one blank row of the starting type.
        addContentItem();
    }

    // 初始化通用的 RecyclerView
    private void initRecyclerView(RecyclerView recyclerView, boolean isLinear) {
        LinearLayoutManager mLayoutManager;
        // The vertical row list stacks from the end, so newly appended rows stay in view.
        if (isLinear) {
            mLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
            mLayoutManager.setStackFromEnd(true); // 保持 LayoutManager 在底部
        } else {
            mLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        }
        mLayoutManager.setSmoothScrollbarEnabled(true);
        mLayoutManager.setAutoMeasureEnabled(true);
        recyclerView.setLayoutManager(mLayoutManager);
        // Nested scrolling is turned off so that the enclosing NestedScrollView handles scrolling
        // for all three lists.
        recyclerView.setHasFixedSize(true);
        recyclerView.setNestedScrollingEnabled(false);
    }

    /**
     * 增加报销单
     */
    private void addContentItem() {
        // Re-reads the label so bxType matches the type the new row is added to.
        bxType = mTxtBxType.getText().toString();
        switch (bxType) {
            case "材料报销":
                // A material row starts with three empty strings, an everyday row with one and a
                // scattered row with none; fields such as orderId, moneyPoint, moneyCl and
                // moneyProject are filled in later.
                materialContents.add(new FinanceBxdContentBean("", "", ""));
                contentAdapter.setItems(materialContents);
                break;
            case "日常报销":
                everydayContents.add(new FinanceBxdContentBean(""));
                contentAdapter.setItems(everydayContents);
                break;
            case "零星材料报销":
                scatteredContents.add(new FinanceBxdContentBean());
                contentAdapter.setItems(scatteredContents);
                break;
        }
        // Announces the insert at the last index (with 3 rows, index 2), then refreshes row 0 with
        // the new row count as payload.
        contentAdapter.notifyItemInserted(contentAdapter.getItemCount() - 1);
        contentAdapter.notifyItemChanged(0, contentAdapter.getItemCount());
        //滚动到列表底部
        mRecFinanceBx.scrollToPosition(contentAdapter.getItemCount());
    }

    private void setClickListeners() {
        // All these views report to onRxViewClicked.
        ViewClicks.addClickListeners(this,
                mImgBtnBack,
                mRelBxType,
                mRelCompanyApply,
                mRelAddFinanceBx,
                mImgFinanceProve,
                mRelFinanceProve,
                mImgAddChecker,
                mBtnCommit);
    }

    //按手机返回键触发的方法
    @Override
    public void onBackPressed() {
        // The back key asks for confirmation instead of closing the screen directly.
        showExitDialog();
    }

    //点击返回按钮弹出的对话框提示
    private void showExitDialog() {
        // Only a confirmed answer finishes the screen; cancelling keeps the unsaved form.
        dialog = new CommonDialog(this, "您还未提交该报销单，是否退出？", (code, isConfirm) -> {
            if (isConfirm) {
                finish();
            }
        });
        dialog.show();
    }

    @Override
    public void onRxViewClicked(View view) {
        // Runs ensureStoragePermission before every click is dispatched, whichever view was
        // tapped.
        ensureStoragePermission();
        switch (view.getId()) {
            //返回按钮
            case R.id.img_btn_back:
                showExitDialog();
                break;
            //选择报销类型
            case R.id.rel_bx_type:
                showChangeTypeDialog();
                break;
            //是否公司报销
            case R.id.rel_company_apply:
                // The picker preselects the current answer and writes the choice back to the
                // label; submitBxd turns "是" into YES and anything else into NO.
                OptionPicker.show(this, Arrays.asList("是", "否"), mTxtCompanyApply.getText().toString(),
                        selectStr -> mTxtCompanyApply.setText(selectStr),null);
                break;
            //增加报销项
            case R.id.rel_add_finance_bx:
                addContentItem();
                break;
            //上传报销凭证图片
            case R.id.img_finance_prove:
            case R.id.rel_finance_prove:
                // At 10 images no picker opens. With fewer, the gallery path below is given the
                // remaining room, so 7 images allow at most 3 more.
                if (imagePaths.size() == 10) {
                    ToastUtils.showShort("最多只能上传10张附件图片");
                    return;
                }
                ThreeSelectPopupWindow takePhotoPopWin = new ThreeSelectPopupWindow(this, getStringById(R.string.txt_up_finance_picture),
                        new ThreeSelectPopupWindow.ThreeSelectListener() {
                            @Override
                            public void onTakenSelected() {
                                requestPermissions(new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE}, "该功能需要相机权限和读写存储卡权限，是否前去开启？",()->{
                                    // The camera path and the gallery path differ only in the
                                    // picker config. pickImages registers the callback that
                                    // appends the returned paths.
                                    GalleryPick.getInstance().setGalleryConfig(createGalleryPicker(false)).open(FinanceBxdActivity.this);
                                    pickImages();
                                });
                            }

                            @Override
                            public void onSdCardSelected() {
                                requestPermissions(new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE}, "该功能需要相机权限和读写存储卡权限，是否前去开启？",()->{
                                    // The limit of 10 - imagePaths.size() keeps the total at or
                                    // below the cap that the check above enforces.
                                    GalleryPick.getInstance().setGalleryConfig(createGalleryPickerWithLimit(true, 10 - imagePaths.size())).open(FinanceBxdActivity.this);
                                    pickImages();
                                });
                            }
                        });
                takePhotoPopWin.show();
                break;
            case R.id.btn_commit://提交报销单
                checkAndSubmit();
                break;
            case R.id.img_add_checker:// 审批人
                Intent intent1 = new Intent(this, SelectCheckerActivity.class);
                // Passes the current comma-joined ids under "id"; onStringEvent's select_cheack
                // case later rebuilds the approver lists from companyInfo.
                intent1.putExtra("id", checkerIds);
                startActivity(intent1);
                break;
        }

    }

    // 检查并提交数据
    private void checkAndSubmit(){
        // Each type checks only its own required fields; the first missing field shows a toast and
        // stops submission.
        switch (bxType) {
            case "材料报销":
                for (FinanceBxdContentBean materialBean : materialContents) {
                    // Every material row needs an order id, which is filled through the
                    // select_order_id event.
                    if (NumberFormatUtils.isBlankText(materialBean.getOrderId())) {
                        ToastUtils.showShort("请选择材料订单号");
                        return;
                    }
                }
                break;
            case "日常报销":
                for (FinanceBxdContentBean everydayBean : everydayContents) {
                    if (NumberFormatUtils.isBlankText(everydayBean.getMoneyProject())) {
                        ToastUtils.showShort("请选择费用项目");
                        return;
                    }
                }
                // Amounts are read from the adapter's rcMoneys by row index, so each row index
                // needs an entry there for the check to pass.
                for(int i=0,size=everydayContents.size();i<size;i++){
                    if(NumberFormatUtils.isBlankText(contentAdapter.rcMoneys.get(i))){
                        ToastUtils.showShort("请填写金额数");
                        return;
                    }
                }
                break;
            case "零星材料报销":
                // Scattered rows need both a material name and an amount, read from lxNames and
                // lxMoneys by row index.
                for(int i=0,size=scatteredContents.size();i<size;i++){
                    if (NumberFormatUtils.isBlankText(contentAdapter.lxNames.get(i))) {
                        ToastUtils.showShort("请填写材料名称");
                        return;
                    }
                }
                for(int i=0,size=scatteredContents.size();i<size;i++){
                    if(NumberFormatUtils.isBlankText(contentAdapter.lxMoneys.get(i))){
                        ToastUtils.showShort("请填写金额数");
                        return;
                    }
                }
                break;
        }

        // Applies to every type: at least one approver id is required.
        if (NumberFormatUtils.isBlankText(checkerIds)) {
            ToastUtils.showShort("请选择审批人");
            return;
        }
        // Without images the form is posted directly. Otherwise the chain is compression, then
        // onImagesCompressed, the upload, onSuccess(UploadsImgBean) and finally submitBxd.
        if(imagePaths.size()==0){
            submitBxd();
        }else{
        compressImages(imagePaths);

        }
    }
    /**
     * Called once compression has finished; the upload reply arrives in onSuccess(UploadsImgBean)
     * or onError with status 1.
     */
    @Override
    public void onImagesCompressed(List<File> files) {
        //上传图片
        presenter.uploadImages(files);
    }

    private void submitBxd(){
        checkBeans.clear();
        contentBeans.clear();
        String money_type = "";
        // One CheckBean per approver in selection order, carrying the GUID and the name from
        // UserBean.
        for (UserBean name:checkerUsers){
            FinanceBxdBean.CheckBean checkBean=new FinanceBxdBean.CheckBean();
            checkBean.setCheck_guid(name.getGuid());//审批人GUID
            checkBean.setCheck_name(name.getName());//审批人姓名
            checkBeans.add(checkBean);
        }
        switch (bxType) {
            case "材料报销":
                money_type = "materials";//费用类型
                for(int i=0,size=materialContents.size();i<size;i++){
                    List<FinanceBxdBean.ContentBean.OrderBean>orderBeans=new ArrayList<>();//材料订单号
                    FinanceBxdBean.ContentBean contentBean=new FinanceBxdBean.ContentBean();
                    FinanceBxdContentBean materialBean = materialContents.get(i);
                    // orderId and moneyPoint are parallel comma-joined strings. For example,
                    // "A1,A2" with "30,20" yields orders (A1,30) and (A2,20), so moneyPoint needs
                    // at least as many parts as orderId.
                    String [] orderIds=materialBean.getOrderId().split(",");//订单编号
                    String [] moneyPoints=materialBean.getMoneyPoint().split(",");//材料金额
                    for(int j=0,length=orderIds.length;j<length;j++) {
                        FinanceBxdBean.ContentBean.OrderBean orderBean=new FinanceBxdBean.ContentBean.OrderBean();
                        orderBean.setOrder_id(orderIds[j]);//材料订单号
                        orderBean.setPrice(moneyPoints[j]);//材料金额
                        orderBeans.add(orderBean);
                    }
                    // The row total comes from moneyCl, which is set by select_order_id, while the
                    // explanation and supplier come from the adapter by row index.
                    contentBean.setPrice(materialBean.getMoneyCl());//每个报销单金额
                    contentBean.setExplain(contentAdapter.clExplains.get(i));//每个报销单附加说明
                    contentBean.setOrder(orderBeans);//材料信息
                    contentBean.setSupplier(contentAdapter.shopNames.get(i));//供应商
                    contentBeans.add(contentBean);
                }
                break;
            case "日常报销":
                money_type = "everyday";//费用类型
                for (int i = 0, size = everydayContents.size(); i < size; i++) {
                    FinanceBxdBean.ContentBean contentBean=new FinanceBxdBean.ContentBean();
                    // Everyday rows take the expense item from the row bean, and the amount and
                    // explanation from the adapter by row index.
                    contentBean.setPrice_object(everydayContents.get(i).getMoneyProject());//费用项目
                    contentBean.setPrice(contentAdapter.rcMoneys.get(i));//费用金额
                    contentBean.setExplain(contentAdapter.rcExplains.get(i));//附加说明
                    contentBeans.add(contentBean);
                }
                break;
            case "零星材料报销":
                money_type = "scattered";//费用类型
                for (int i = 0, size = scatteredContents.size(); i < size; i++) {
                    FinanceBxdBean.ContentBean contentBean=new FinanceBxdBean.ContentBean();
                    // Scattered rows take all four values from the adapter's lx collections by row
                    // index.
                    contentBean.setMaterials_name(contentAdapter.lxNames.get(i));//购买材料名称
                    contentBean.setSupplier(contentAdapter.lxShopNames.get(i));//供应商名称
                    contentBean.setPrice(contentAdapter.lxMoneys.get(i));//费用金额
                    contentBean.setExplain(contentAdapter.lxExplains.get(i));//附加说明
                    contentBeans.add(contentBean);
                }
                break;
        }
        String is_company ="";
        // Any label other than "是", including an untouched one, is sent as NO.
        if("是".equals(mTxtCompanyApply.getText().toString())){
            is_company="YES";
        }else{
            is_company="NO";
        }
        // Combines the current project id, the logged-in user id, the type code, the company flag,
        // the rows, the three image URL lists and the approvers.
        FinanceBxdBean financeBxdBean=new FinanceBxdBean(userSession.getNowProjectId(),
                loginUser.getUserId(),
                money_type,
                is_company,
                contentBeans,
                bigImages,
                mediumImages,
                smallImages,
                checkBeans);
        // Posts the form as JSON; the result comes back in onSuccess(CommonBean) or onError with
        // status 2.
        presenter.submit(gson.toJson(financeBxdBean));
    }

    //更改报销类型的对话框
    private void showChangeTypeDialog() {
        // The warning says the current rows will not be kept, and the picker opens only after the
        // user confirms.
        dialog = new CommonDialog(this, "是否确认更换报销类型？\n若更换后该报销单信息不会保存", (code, isConfirm) -> {
            if (isConfirm) {
                OptionPicker.show(this, bxTypeList, mTxtBxType.getText().toString(), s -> {
                    mNestedScrollView.scrollTo(0, 0);
                    // Picking the type that is already active returns early and keeps the rows as
                    // they are.
                    if (s.equals(mTxtBxType.getText().toString())) {
                        return;
                    }
                    mTxtBxType.setText(s);
                    bxType=s;
                    // A fresh adapter is built so its row-indexed text collections start empty.
                    // The chosen type's list is then cleared and reseeded with one blank row, and
                    // the other type lists are left untouched.
                    contentAdapter=new FinanceBxdContentAdapter(this,s);
                    switch(s){
                        case "材料报销":
                            materialContents.clear();
                            materialContents.add(new FinanceBxdContentBean("", "", ""));
                            contentAdapter.setItems(materialContents);
                            break;
                        case "日常报销":
                            everydayContents.clear();
                            everydayContents.add(new FinanceBxdContentBean(""));
                            contentAdapter.setItems(everydayContents);
                            break;
                        case "零星材料报销":
                            scatteredContents.clear();
                            scatteredContents.add(new FinanceBxdContentBean());
                            contentAdapter.setItems(scatteredContents);
                            break;
                    }
                    // The new adapter must be attached here, because later row operations and
                    // events use the contentAdapter field.
                    mRecFinanceBx.setAdapter(contentAdapter);
                    contentAdapter.notifyDataSetChanged();
                },null);
            }
        });
        dialog.show();
    }


    // 选择图片
    private void pickImages() {
        // Registers the handler for picked paths: it appends them to imagePaths, shows the strip
        // and refreshes the image adapter.
        setCallback(paths -> {
            imagePaths.addAll(paths);
            mRecFinanceProve.setVisibility(View.VISIBLE);
            proveAdapter.notifyDataSetChanged();
        });
    }

    /**
     * 从佐证材料里删除一个图片
     */
    public void removeProve(int position) {
        // Removes by index, and hides the strip once no image remains, matching the check that
        // shows it in pickImages.
        imagePaths.remove(position);
        proveAdapter.notifyDataSetChanged();
        if (imagePaths.size() <= 0) {
            mRecFinanceProve.setVisibility(View.GONE);
        }
    }

    //选择供应商
    public void chooseShop(int position) {
        // Saves the row index before GetShopsListActivity opens, so the chosen shop can be matched
        // to this row.
        currentPosition=position;
        GetShopsListActivity.start(this,"报销单");
    }
    //删除一个报销明细单
    public void deleteItem(String type,int position) {
        // After confirmation, deletes row position of the given type and shifts that type's
        // adapter text entries down. For example, with 4 rows and position 1, entries 2 and 3 move
        // to keys 1 and 2, key 3 is removed, and then row 1 is removed. A single row is never
        // removed; it is cleared and replaced by a blank one, so the form always keeps at least
        // one row.
        dialog=new CommonDialog(this, "是否确认删除该项报销明细？",
                (code, isConfirm) -> {
                    if(isConfirm){
                        switch (type){
                            case "材料报销":
                                if (materialContents.size() > 1) {
                                    if(position==materialContents.size()-1){
                                        contentAdapter.shopNames.remove(position);
                                        contentAdapter.clExplains.remove(position);
                                    }else{
                                        for(int i=position;i<materialContents.size()-1;i++){
                                            contentAdapter.shopNames.put(i,contentAdapter.shopNames.get(i+1));
                                            contentAdapter.clExplains.put(i,contentAdapter.clExplains.get(i+1));
                                        }
                                        contentAdapter.shopNames.remove(materialContents.size()-1);
                                        contentAdapter.clExplains.remove(materialContents.size()-1);
                                    }

                                    materialContents.remove(position);
                                    contentAdapter.notifyDataSetChanged();
                                } else {
                                    materialContents.clear();
                                    contentAdapter.clExplains.clear();
                                    contentAdapter.shopNames.clear();
                                    materialContents.add(new FinanceBxdContentBean("", "", ""));
                                    contentAdapter.setItems(materialContents);
                                }
                                break;
                            case "日常报销":
                                if (everydayContents.size() > 1){
                                    if(position==everydayContents.size()-1){
                                        contentAdapter.rcMoneys.remove(position);
                                        contentAdapter.rcExplains.remove(position);
                                    }else{
                                        for(int i=position;i<everydayContents.size()-1;i++){
                                            contentAdapter.rcMoneys.put(i,contentAdapter.rcMoneys.get(i+1));
                                            contentAdapter.rcExplains.put(i,contentAdapter.rcExplains.get(i+1));
                                        }
                                        contentAdapter.rcMoneys.remove(everydayContents.size()-1);
                                        contentAdapter.rcExplains.remove(everydayContents.size()-1);
                                    }
                                    everydayContents.remove(position);
                                    contentAdapter.notifyDataSetChanged();
                                } else {
                                    everydayContents.clear();
                                    contentAdapter.rcMoneys.clear();
                                    contentAdapter.rcExplains.clear();
                                    everydayContents.add(new FinanceBxdContentBean(""));
                                    contentAdapter.setItems(everydayContents);
                                }
                                break;
                            case "零星材料报销":
                                if (scatteredContents.size() > 1) {
                                    if(position==scatteredContents.size()-1){
                                        contentAdapter.lxNames.remove(position);
                                        contentAdapter.lxShopNames.remove(position);
                                        contentAdapter.lxMoneys.remove(position);
                                        contentAdapter.lxExplains.remove(position);
                                    }else{
                                        for(int i=position;i<scatteredContents.size()-1;i++){
                                            contentAdapter.lxNames.put(i,contentAdapter.lxNames.get(i+1));
                                            contentAdapter.lxShopNames.put(i,contentAdapter.lxShopNames.get(i+1));
                                            contentAdapter.lxMoneys.put(i,contentAdapter.lxMoneys.get(i+1));
                                            contentAdapter.lxExplains.put(i,contentAdapter.lxExplains.get(i+1));
                                        }
                                        contentAdapter.lxNames.remove(scatteredContents.size()-1);
                                        contentAdapter.lxShopNames.remove(scatteredContents.size()-1);
                                        contentAdapter.lxMoneys.remove(scatteredContents.size()-1);
                                        contentAdapter.lxExplains.remove(scatteredContents.size()-1);
                                    }
                                    scatteredContents.remove(position);
                                    contentAdapter.notifyDataSetChanged();
                                } else {
                                    scatteredContents.clear();
                                    contentAdapter.lxNames.clear();
                                    contentAdapter.lxShopNames.clear();
                                    contentAdapter.lxMoneys.clear();
                                    contentAdapter.lxExplains.clear();
                                    scatteredContents.add(new FinanceBxdContentBean());
                                    contentAdapter.setItems(scatteredContents);
                                }
                                break;
                        }
                        // Refreshes the affected position and scrolls the list to its end after
                        // any of the three branches.
                        contentAdapter.notifyItemChanged(position);
                        mRecFinanceBx.scrollToPosition(contentAdapter.getItemCount());
                    }
                });
        dialog.show();
    }

    //选择材料订单号
    public void chooseGoods(String shopName,int position){
        // Saves the row, then opens goods selection with type 3 and the row's shop name; the
        // chosen orders return through select_order_id.
        currentPosition=position;
        Intent intent=new Intent(this, ChooseGoodsStyleActivity.class);
        intent.putExtra("type",3);
        intent.putExtra("name",shopName);
        startActivity(intent);
    }

    //提交报销单结果
    @Override
    public void onSuccess(CommonBean commonBean) {
        // Skips toasts and navigation once the screen is finishing.
        if (isFinishing()) {return;}
        // Code 200 closes this form and opens the sent-approvals list; any other code shows the
        // server message.
        if(200==commonBean.getCode()){
            ToastUtils.showShort("提交成功");
            finish();
            startActivity(new Intent(this, MineSendApprovalActivity.class));
        }else{
            ToastUtils.showShort(commonBean.getMsg());
        }
    }

    //批量上传图片结果
    @Override
    public void onSuccess(UploadsImgBean uploadsImgBean) {
        if (isFinishing()) { return; }
        // Needs code 200 and a content object. Each URL field is pipe-separated, so "a|b" becomes
        // [a, b]. The lists are cleared first so a second upload does not add to the first one.
        if(200==uploadsImgBean.getCode()&&uploadsImgBean.getContent()!=null){
            UploadsImgBean.ContentBean contentBean=uploadsImgBean.getContent();
            bigImages.clear();
            mediumImages.clear();
            smallImages.clear();
            String bigImg=contentBean.getBig_img();
            //将字符串拆分为数组
            String[] bigValues=bigImg.split("\\|");
            //将拆分后的值添加到 List 中
            List<String> big_img=new ArrayList<>(Arrays.asList(bigValues));
            bigImages.addAll(big_img);

            String mediumImg=contentBean.getMedium_img();
            String [] mediumValues= mediumImg.split("\\|");
            mediumImages.addAll(Arrays.asList(mediumValues));

            String smallImg=contentBean.getSmall_img();
            String [] smallValues= smallImg.split("\\|");
            smallImages.addAll(Arrays.asList(smallValues));
            //提交报销单
            submitBxd();
        }else{
            ToastUtils.showShort("上传图片失败");
        }
    }

    //请求失败
    @Override
    public void onError(Throwable throwable, int status) {
        if (isFinishing()) {return;}
        // Status 1 comes from the image upload and status 2 from the form submit; the throwable is
        // cast to ApiException to read its message.
        switch (status){
            case 1:
                ToastUtils.showShort("上传图片失败--" + ((ApiException) throwable).getErrorMessage());
                break;
            case 2:
                ToastUtils.showShort("提交报销单失败--" + ((ApiException) throwable).getErrorMessage());
                break;
        }
    }

    @Override
    protected void onStringEvent(String action) {
        if (isFinishing()) {return;}
        switch (action){
            // Rebuilds the approvers from companyInfo. Ids come from the comma-split getGuids, and
            // the third UserBean value and the names come from the "#!"-split getImgs and
            // userName. The loop runs once per getImgs entry, so the id and name arrays need at
            // least that many entries.
            case "select_cheack": //检测审批人列表的选择
                checkerUsers.clear();
                checkerNames.clear();
                checkerIds = companyInfo.getGuids();
                String[] userIds = companyInfo.getGuids().split(",");
                Collections.addAll(checkerNames, userIds);
                String guids[] = companyInfo.getImgs().split("#!");
                String userNames[] = companyInfo.getString("userName").split("#!");
                UserBean user;
                for (int i = 0,size=guids.length; i <size; i++) {
                    user = new UserBean(userIds[i],userNames[i],guids[i]);
                    checkerUsers.add(user);
                }
                checkerAdapter.getData().clear();
                checkerAdapter.addData(checkerUsers);
                AutoLinearLayout.LayoutParams params = new AutoLinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
                mRecFinancePerson.setLayoutParams(params);
                mRecFinancePerson.setVisibility(View.VISIBLE);
                break;
            case "select_order_id": // 选择订单号(材料报销)
                // Writes the total, the comma-joined order ids and the per-order amounts into the
                // saved row; checkAndSubmit and submitBxd later read these fields.
                materialContents.get(currentPosition).setMoneyCl(companyInfo.getString("AllMoney"));
                materialContents.get(currentPosition).setOrderId(companyInfo.getString("OrderIds"));
                materialContents.get(currentPosition).setMoneyPoint(companyInfo.getString("moneyPoint"));
                contentAdapter.notifyItemChanged(currentPosition);
                break;
            case "choose_price_project": // 选择费用项目(日常报销)
                // Sets the everyday row's expense item from getDataHelper; this field is what
                // checkAndSubmit requires for everyday rows.
                everydayContents.get(currentPosition).setMoneyProject(companyInfo.getDataHelper());
                contentAdapter.notifyItemChanged(currentPosition);
                break;
        }
    }
    @Override
    protected int getLayoutId() {
        // Layout that holds every view bound above.
        return R.layout.activity_finance_bx;
    }

}
