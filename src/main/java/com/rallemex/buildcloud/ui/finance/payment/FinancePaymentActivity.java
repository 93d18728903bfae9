/*
 * Runs a repayment form screen where the user picks orders, attaches up to ten proof images,
 * chooses approvers and writes a note before submitting. Order and approver choices arrive as
 * string events that refill shared fields, and a child click in the approver strip removes one
 * approver while keeping the id string and the parallel lists aligned. On commit the form is
 * checked in order: order code, then approvers, then images. With images, the files are
 * compressed, passed to the presenter for upload, and the returned URL lists feed
 * submitPaymentBill, which serializes the bean with Gson for the presenter. Presenter callbacks
 * toast errors, and a 200 result opens the sent-approvals list.
 */
package com.rallemex.buildcloud.ui.finance.payment;

import android.content.Intent;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.rallemex.buildcloud.R;
import com.rallemex.buildcloud.base.BaseActivity;
import com.rallemex.buildcloud.common.click.ViewClicks;
import com.rallemex.buildcloud.common.utils.common.NumberFormatUtils;
import com.rallemex.buildcloud.common.utils.common.ToastUtils;
import com.rallemex.buildcloud.dagger2.component.AppComponent;
import com.rallemex.buildcloud.dagger2.component.DaggerFinanceComponent;
import com.rallemex.buildcloud.dagger2.providers.ProviderModule;
import com.rallemex.buildcloud.data.bean.finance.FinancePaymentBean;
import com.rallemex.buildcloud.data.bean.finance.UploadsImgBean;
import com.rallemex.buildcloud.data.bean.finance.UserBean;
import com.rallemex.buildcloud.data.bean.shops.CommonBean;
import com.rallemex.buildcloud.error.ApiException;
import com.rallemex.buildcloud.contract.FinanceContract;
import com.rallemex.buildcloud.finance.approval.ImgUploadPresenter;
import com.rallemex.buildcloud.ui.approval.MineSendApprovalActivity;
import com.rallemex.buildcloud.ui.finance.bxd.GetShopsListActivity;
import com.rallemex.buildcloud.ui.leave.SelectCheckerActivity;
import com.rallemex.buildcloud.ui.leave.adapter.CheckerHeaderAdapter;
import com.rallemex.buildcloud.ui.project.adapter.PhotoAdapter;
import com.rallemex.buildcloud.ui.view.dialog.CommonDialog;
import com.rallemex.buildcloud.ui.view.popupwindow.ThreeSelectPopupWindow;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class FinancePaymentActivity extends BaseActivity<ImgUploadPresenter>
        implements FinanceContract.ImgUploadView {

    @BindView(R.id.img_btn_back)
    ImageButton mImgBtnBack;
    @BindView(R.id.txt_bar_title)
    TextView mTxtBarTitle;
    @BindView(R.id.rel_title_bar)
    AutoRelativeLayout mRelTitleBar;
    @BindView(R.id.rel_payment_order_code)
    AutoRelativeLayout mRelPaymentOrderCode;
    @BindView(R.id.txt_payment_code)
    TextView mTxtPaymentCode;
    @BindView(R.id.txt_payment_money)
    TextView mTxtPaymentMoney;
    @BindView(R.id.edit_payment_explain)
    AppCompatEditText mEditPaymentExplain;
    @BindView(R.id.img_finance_prove)
    ImageView mImgFinanceProve;
    @BindView(R.id.rel_finance_prove)
    AutoRelativeLayout mRelFinanceProve;
    @BindView(R.id.rec_finance_prove)
    RecyclerView mRecFinanceProve;
    @BindView(R.id.rec_finance_person)
    RecyclerView mRecFinancePerson;
    @BindView(R.id.img_add_checker)
    ImageView mImgAddChecker;
    @BindView(R.id.btn_commit)
    AppCompatButton mBtnCommit;
    @BindView(R.id.rel_finance_payment_bottom)
    AutoRelativeLayout mRelFinancePaymentBottom;
    @BindView(R.id.activity_finance_payment)
    AutoRelativeLayout mFinancePayment;

    private PhotoAdapter photoAdapter;
    //    审核人适配器
    private CheckerHeaderAdapter checkerAdapter;
    /**
     * Local paths of the picked proof images. The same list instance is given to PhotoAdapter, so
     * it has to be changed in place with addAll or remove and never reassigned, or the adapter
     * would keep showing the old list.
     */
    private List<String> photoPaths = new ArrayList<>();
    /**
     * Comma-separated approver ids. A selection event sets it directly, and a removal rebuilds it
     * with a trailing comma, so ids a and b become "a,b,". It is sent to SelectCheckerActivity and
     * checked for blank before submit.
     */
    private String checkerIds = "";
    /**
     * Kept parallel with checkerIdList: the same index holds the same approver, and a removal
     * drops the same position from both lists.
     */
    private List<UserBean> checkers = new ArrayList<>();
    private List<String> checkerIdList = new ArrayList<>();
    /**
     * Filled from the upload response and cleared before each refill. They stay empty when no
     * image was attached, and they are handed to the bean as they are.
     */
    private List<String> bigImages = new ArrayList<>();
    private List<String> mediumImages = new ArrayList<>();
    private List<String> smallImages = new ArrayList<>();
    private List<FinancePaymentBean.CheckBean> checkBeans = new ArrayList<>();
    /**
     * Comma-separated per-order amounts from the order picker. They are split alongside the
     * comma-separated order codes, so the i-th amount pairs with the i-th code.
     */
    private String moneyPoints = "";
    private List<FinancePaymentBean.OrderInfoBean> orderInfos = new ArrayList<>();


    @Override
    protected int getLayoutId() {
        return R.layout.activity_finance_payment;
    }

    @Override
    protected void injectComponent(AppComponent appComponent) {
        // Builds the finance component with this activity's provider module. Injection fills
        // presenter and gson, as the members injector shows.
        DaggerFinanceComponent.builder()
                .initialize(appComponent)
                .providerModule(new ProviderModule(this))
                .build()
                .inject(this);
    }

    /**
     * The adapters are created here, and both the click handlers and onStringEvent depend on
     * checkerAdapter and photoAdapter existing.
     */
    @Override
    protected void initData() {
//        设置标题
        mTxtBarTitle.setText(getStringById(R.string.txt_hk));
        applyTitleBarMargin(mRelTitleBar);
//        监听键盘
        listenKeyboardPadding();
//        输入框弹起后隐藏其它控件
        hideViewOnKeyboardShow(mFinancePayment, mRelFinancePaymentBottom);
//        初始化监听事件
        bindClickListeners();
//        初始化适配器
        setupRecyclerViews();
//        监听备注内容
        setupPaymentExplainWatcher();
    }

    //    监听备注内容
    private void setupPaymentExplainWatcher() {
        // Only afterTextChanged acts. It toasts when the length lands exactly on 100, for example
        // going from 99 to 100 characters, and other lengths pass silently.
        mEditPaymentExplain.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
//                最多只能输入100个字符
                if (editable.length() == 100) {
                    ToastUtils.showShort("最多只能输入100个字符");
                }
            }
        });
    }

    /**
     * Uses a horizontal, non-reversed layout. Nested scrolling is turned off so the strip does not
     * take part in the parent's scrolling.
     */
    private void initLinearRecycler(RecyclerView recyclerView) {
//        设置recycler
        LinearLayoutManager manager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        manager.setSmoothScrollbarEnabled(true);//设置滚动过程平滑
        manager.setAutoMeasureEnabled(true);//设置自动测量
        recyclerView.setLayoutManager(manager);
        recyclerView.setHasFixedSize(true);//设置固定大小
        recyclerView.setNestedScrollingEnabled(false);//设置没有嵌套
    }

    //    初始化适配器
    private void setupRecyclerViews() {
        initLinearRecycler(mRecFinanceProve);
        initLinearRecycler(mRecFinancePerson);
        photoAdapter = new PhotoAdapter(context, photoPaths);
        mRecFinanceProve.setAdapter(photoAdapter);
//        审核列表
        checkerAdapter = new CheckerHeaderAdapter();
        checkerAdapter.bindToRecyclerView(mRecFinancePerson);
        checkerAdapter.openLoadAnimation(BaseQuickAdapter.ALPHAIN);
        mRecFinancePerson.setAdapter(checkerAdapter);
        // A child click in an approver item removes that approver. Position indexes both
        // checkerIdList and checkers, the adapter data is replaced from checkers, and checkerIds
        // is rebuilt from the ids that remain.
        mRecFinancePerson.addOnItemTouchListener(new OnItemChildClickListener() {
            @Override
            public void onSimpleItemChildClick(BaseQuickAdapter adapter, View view, int position) {
//                删除选中的审核人
                checkerIdList.remove(position);
                checkers.remove(position);
                checkerAdapter.getData().clear();
                checkerAdapter.addData(checkers);
                // Width is reset to wrap content so the strip shrinks to the remaining items.
                AutoLinearLayout.LayoutParams layoutParams = new AutoLinearLayout.LayoutParams(AutoLinearLayout.LayoutParams.WRAP_CONTENT, AutoLinearLayout.LayoutParams.MATCH_PARENT);
                mRecFinancePerson.setLayoutParams(layoutParams);
                checkerAdapter.notifyDataSetChanged();
                // Reset before rebuilding. Ids [a,b,c] minus position 1 give "a,c,". With none
                // left the string stays empty and the strip is hidden, and submitPayment then
                // rejects the form.
                checkerIds = "";
                if (checkerIdList.size() == 0) {
                    mRecFinancePerson.setVisibility(View.GONE);
                } else {
                    for (String id : checkerIdList) {
                        checkerIds += id + ",";
                    }
                }
            }
        });
    }

    //    初始化监听事件
    private void bindClickListeners() {
        ViewClicks.addClickListeners(
                this,
                mImgBtnBack,
                mRelPaymentOrderCode,
                mImgFinanceProve,
                mRelFinanceProve,
                mImgAddChecker,
                mBtnCommit
        );
    }

    @Override
    public void onRxViewClicked(View view) {
        // Runs before the dispatch on every click, whichever view was tapped.
        ensureStoragePermission();
        switch (view.getId()) {
            case R.id.img_btn_back:
//                退出当前页面
                showExitDialog();
                break;
            case R.id.rel_payment_order_code:
//                选择订单
                GetShopsListActivity.start(this, "项目还款");
                break;
            case R.id.img_finance_prove:
            case R.id.rel_finance_prove:
//                选择附件图片
                if (photoPaths.size() == 10) {
                    ToastUtils.showShort("最多只能上传10张附件图片");
                    return;
                }
                new ThreeSelectPopupWindow(this, getStringById(R.string.txt_up_finance_picture), new ThreeSelectPopupWindow.ThreeSelectListener() {
                    @Override
                    public void onTakenSelected() {
                        requestPermissions(new String[]{"android.permission.CAMERA", "android.permission.WRITE_EXTERNAL_STORAGE"}, "该功能需要相机权限和读写存储卡权限，是否前去开启？", () -> {
                            com.yancy.gallerypick.c.b.a().a(createGalleryPicker(false))
                                    .a(FinancePaymentActivity.this);
                            // Registers the callback that appends the returned paths to the strip.
                            addPickedImages();
                        });
                    }

                    @Override
                    public void onSdCardSelected() {
                        requestPermissions(new String[]{"android.permission.CAMERA", "android.permission.WRITE_EXTERNAL_STORAGE"}, "该功能需要相机权限和读写存储卡权限，是否前去开启？", () -> {
                            com.yancy.gallerypick.c.b.a().a(createGalleryPickerWithLimit(true, 10 - photoPaths.size()))
                                    .a(FinancePaymentActivity.this);
                            addPickedImages();
                        });
                    }
                }).show();
                break;
            case R.id.img_add_checker:
//                添加审核人
                Intent intent = new Intent(this, SelectCheckerActivity.class);
                // The current selection is sent to the picker. onStringEvent's "select_cheack"
                // case later replaces the approver lists from companyInfo.
                intent.putExtra("id", checkerIds);
                startActivity(intent);
                break;
            case R.id.btn_commit:
//                提交申请
                submitPayment();
                break;
        }
    }

    //    提交申请
    private void submitPayment() {
        if (mTxtPaymentCode.getText().toString().trim().isEmpty()) {
            ToastUtils.showShort("请选择借款编号");
        } else if (NumberFormatUtils.isBlankText(checkerIds)) {
            ToastUtils.showShort("请选择审批人");
        } else if (photoPaths.size() == 0) {
            submitPaymentBill();
        } else {
//            压缩图片并上传
            compressImages(photoPaths);
        }
    }

    //    提交还款单
    public void submitPaymentBill() {
        // Both lists are rebuilt from scratch on each call, so a retry does not send duplicate
        // approvers or orders.
        checkBeans.clear();
        orderInfos.clear();
        for (UserBean userBean : checkers) {
            FinancePaymentBean.CheckBean checkBean = new FinancePaymentBean.CheckBean();
            checkBean.setCheck_guid(userBean.getGuid());
            checkBean.setCheck_name(userBean.getName());
            checkBeans.add(checkBean);
        }
        // Codes and amounts are paired by index, so "A1,A2" with "10,20" gives A1 → 10 and A2 →
        // 20.
        String[] orderIds = mTxtPaymentCode.getText().toString().split(",");
        String[] moneys = moneyPoints.split(",");
        for (int i = 0, len = orderIds.length; i < len; i++) {
            FinancePaymentBean.OrderInfoBean orderInfo = new FinancePaymentBean.OrderInfoBean();
            orderInfo.setOrder_id(orderIds[i]);
            orderInfo.setPrice(moneys[i]);
            orderInfos.add(orderInfo);
        }
        // Holds the user id, current project id, total amount text, trimmed note, the three image
        // URL lists, the approvers and the orders.
        FinancePaymentBean financeData = new FinancePaymentBean(
                loginUser.getUserId(),
                userSession.getNowProjectId(),
                mTxtPaymentMoney.getText().toString(),
                mEditPaymentExplain.getText().toString().trim(),
                bigImages,
                mediumImages,
                smallImages,
                checkBeans,
                orderInfos
        );
        // Uses the injected Gson. The result arrives in onSuccess(CommonBean), and failures go to
        // onError, whose case 2 handles submit errors.
        presenter.submitForm(gson.toJson(financeData));
    }


    @Override
    public void onImagesCompressed(List<File> files) {
//        上传图片
        presenter.uploadImages(files);
    }

    //    添加图片
    private void addPickedImages() {
        // Appends rather than replaces, so earlier picks stay, and the strip is shown as soon as
        // paths arrive.
        setCallback(imagePaths -> {
            photoPaths.addAll(imagePaths);
            mRecFinanceProve.setVisibility(View.VISIBLE);
            photoAdapter.notifyDataSetChanged();
        });
    }

    //    删除选中的图片
    public void removePhoto(int i) {
        // Removes by index and hides the strip once the list is empty.
        photoPaths.remove(i);
        photoAdapter.notifyDataSetChanged();
        if (photoPaths.size() <= 0) {
            mRecFinanceProve.setVisibility(View.GONE);
        }
    }

    @Override
    public void onBackPressed() {
//        退出当前页面
        showExitDialog();
    }

    //    退出当前页面
    private void showExitDialog() {
        CommonDialog dialog = new CommonDialog(this, "您还未提交该项目还款单，\n是否退出？", (dialog1, confirm) -> {
            // The screen closes only on confirm, and cancelling keeps the form as it is.
            if (confirm) {
                finish();
            }
        });
        dialog.show();
    }

    @Override
    public void onSuccess(CommonBean process) {
        // The guard stops toasts and navigation after the screen has started closing.
        if (isFinishing()) {
            return;
        }
//        判断是否提交成功
        if (200 == process.getCode()) {
//            成功
            ToastUtils.showShort("提交成功");
            // On code 200 this screen closes and the sent-approvals list opens. Any other code
            // toasts the server message and leaves the form so the user can retry.
            finish();
            startActivity(new Intent(this, MineSendApprovalActivity.class));
        } else {
            ToastUtils.showShort("提交项目还款单失败--" + process.getMsg());
        }
    }

    @Override
    public void onSuccess(UploadsImgBean imgBean) {
        if (isFinishing()) {
            return;
        }
//        判断图片是否上传成功
        if (200 == imgBean.getCode() && imgBean.getContent() != null) {
            UploadsImgBean.ContentBean content = imgBean.getContent();
            mediumImages.clear();
            smallImages.clear();
            bigImages.clear();
            // Each URL field is a pipe-separated string, so "a|b" becomes [a, b]. The pipe is
            // escaped because split takes a regex.
            bigImages.addAll(Arrays.asList(content.getBig_img().split("\\|")));
            mediumImages.addAll(Arrays.asList(content.getMedium_img().split("\\|")));
            smallImages.addAll(Arrays.asList(content.getSmall_img().split("\\|")));
//            提交还款单
            submitPaymentBill();
        } else {
            ToastUtils.showShort("上传图片失败");
        }
    }

    @Override
    public void onError(Throwable throwable, int index) {
        if (isFinishing()) {
            return;
        }
        // Case 1 reports upload errors and case 2 submit errors, and any other index is ignored.
        switch (index) {
            case 1:
//                上传图片失败
                ToastUtils.showShort("上传图片失败--" + ((ApiException) throwable).getErrorMessage());
                break;
            case 2:
//                提交失败
                ToastUtils.showShort("提交还款单失败--" + ((ApiException) throwable).getErrorMessage());
                break;
        }
    }

    @Override
    protected void onStringEvent(String event) {
        if (isFinishing()) {
            return;
        }
        switch (event) {
            case "select_cheack":
//                选择审核人
                checkers.clear();
                checkerIdList.clear();
                // Ids are split on commas, while images and names are split on "#!". The entries
                // are matched by index, and the loop count comes from the image count.
                checkerIds = companyInfo.getGuids();
                String[] idList = companyInfo.getGuids().split(",");
                Collections.addAll(checkerIdList, idList);
                String[] imagUrls = companyInfo.getImgs().split("#!");
                String[] names = companyInfo.getString("userName").split("#!");
                // For example, guids "u1,u2", imgs "p1#!p2" and names "n1#!n2" give two UserBeans.
                for (int i = 0, len = imagUrls.length; i < len; i++) {
                    checkers.add(new UserBean(idList[i], names[i], imagUrls[i]));
                }
                // Replaces the adapter data, resets the strip width and shows the strip.
                checkerAdapter.getData().clear();
                checkerAdapter.addData(checkers);
                AutoLinearLayout.LayoutParams layoutParams = new AutoLinearLayout.LayoutParams(AutoLinearLayout.LayoutParams.WRAP_CONTENT, AutoLinearLayout.LayoutParams.MATCH_PARENT);
                mRecFinancePerson.setLayoutParams(layoutParams);
                mRecFinancePerson.setVisibility(View.VISIBLE);
                break;
            case "select_order_id":
//                选择订单编号
                mTxtPaymentMoney.setText(companyInfo.getString("AllMoney"));
                mTxtPaymentCode.setText(companyInfo.getString("OrderIds"));
                moneyPoints = companyInfo.getString("moneyPoint");
                break;
        }
    }
}
