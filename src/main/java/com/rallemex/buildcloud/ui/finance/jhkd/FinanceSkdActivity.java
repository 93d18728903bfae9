/*
 * Builds and submits a receipt form for the current user and project. The user picks one of four
 * type options, fills the input group for that type, chooses approvers and optional attachment
 * images, then commits. Commit checks the fields for the chosen type. If images are attached they
 * are compressed, and the files handed to onImagesCompressed are uploaded by the presenter. The
 * upload result fills the three URL lists before submitRecord serializes a FinanceSkdBean to JSON
 * and sends it. financeType, users and checkerIdsText link the type picker, the checks and the
 * request.
 */
package com.rallemex.buildcloud.ui.finance.jhkd;

import android.Manifest;
import android.content.Intent;
import android.os.Handler;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.rallemex.buildcloud.R;
import com.rallemex.buildcloud.contract.FinanceContract;
import com.rallemex.buildcloud.finance.approval.ImgSubmitPresenter;
import com.rallemex.buildcloud.base.BaseActivity;
import com.rallemex.buildcloud.common.click.ViewClicks;
import com.rallemex.buildcloud.common.utils.common.NumberFormatUtils;
import com.rallemex.buildcloud.common.utils.common.ToastUtils;
import com.rallemex.buildcloud.dagger2.component.AppComponent;
import com.rallemex.buildcloud.dagger2.component.DaggerFinanceComponent;
import com.rallemex.buildcloud.dagger2.providers.ProviderModule;
import com.rallemex.buildcloud.data.bean.finance.FinanceSkdBean;
import com.rallemex.buildcloud.data.bean.finance.UploadsImgBean;
import com.rallemex.buildcloud.data.bean.finance.UserBean;
import com.rallemex.buildcloud.data.bean.shops.CommonBean;
import com.rallemex.buildcloud.error.ApiException;
import com.rallemex.buildcloud.ui.approval.MineSendApprovalActivity;
import com.rallemex.buildcloud.ui.finance.bxd.GetShopsListActivity;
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
 * Approver and order selections made on other screens are read back from shared preferences in
 * onStringEvent. Presenter results arrive through the ImgSubmitView callbacks, which do nothing
 * once the activity is finishing.
 */
public class FinanceSkdActivity extends BaseActivity<ImgSubmitPresenter> implements FinanceContract.ImgSubmitView {

    @BindView(R.id.rec_finance_prove)
    RecyclerView mRecFinanceProve;
    @BindView(R.id.lin_sk_get)
    AutoLinearLayout mLinSkGet;
    @BindView(R.id.rec_finance_person)
    RecyclerView mRecFinancePerson;
    @BindView(R.id.img_add_checker)
    ImageView mImgAddChecker;
    @BindView(R.id.edit_sk_get_explain)
    AppCompatEditText mEditSkGetExplain;
    @BindView(R.id.lin_sk_loans)
    AutoLinearLayout linSkLoans;
    @BindView(R.id.edit_sk_loans_name)
    EditText editSkLoansName;
    @BindView(R.id.edit_sk_loans_tel)
    EditText editSkLoansTel;
    @BindView(R.id.edit_sk_loans_money)
    EditText editSkLoansMoney;
    @BindView(R.id.edit_sk_loans_explain)
    AppCompatEditText editSkLoansExplain;
    @BindView(R.id.rel_finance_prove)
    AutoRelativeLayout mRelFinanceProve;
    @BindView(R.id.img_finance_prove)
    ImageView mImgFinanceProve;
    @BindView(R.id.lin_sk_jy)
    AutoLinearLayout mLinSkJy;
    @BindView(R.id.rel_title_bar)
    AutoRelativeLayout mRelTitleBar;
    @BindView(R.id.txt_bar_title)
    TextView mTxtBarTitle;
    @BindView(R.id.img_btn_back)
    ImageButton mImgBtnBack;
    @BindView(R.id.txt_sk_get_money)
    TextView mTxtSkGetMoney;
    @BindView(R.id.edit_sk_get_code)
    TextView mTxtSkGetCode;
    @BindView(R.id.rel_sk_get_code)
    AutoRelativeLayout mRelSkGetCode;
    @BindView(R.id.edit_sk_jr_name)
    EditText mEditSkJrName;
    @BindView(R.id.edit_sk_jr_tel)
    EditText mEditSkJrTel;
    @BindView(R.id.edit_sk_jr_money)
    EditText mEditSkJrMoney;
    @BindView(R.id.edit_sk_jr_explain)
    AppCompatEditText mEditSkJrExplain;
    @BindView(R.id.edit_sk_jy)
    EditText mEditSkJy;
    @BindView(R.id.edit_sk_jy_tel)
    EditText mEditSkJyTel;
    @BindView(R.id.edit_sk_jy_money)
    EditText mEditSkJyMoney;
    @BindView(R.id.edit_sk_jy_explain)
    AppCompatEditText mEditSkJyExplain;
    @BindView(R.id.lin_sk_jr)
    AutoLinearLayout mLinSkJr;
    @BindView(R.id.rel_finance_sk_bottom)
    AutoRelativeLayout mRelFinanceSkBottom;
    @BindView(R.id.rel_sk_type)
    AutoRelativeLayout mRelSkType;
    @BindView(R.id.txt_sk_type)
    TextView mTxtSkType;
    @BindView(R.id.btn_commit)
    AppCompatButton mBtnCommit;
    @BindView(R.id.activity_finance_sk)
    AutoRelativeLayout mFinanceSk;

    private CheckerHeaderAdapter checkerAdapter;
    private PhotoAdapter photoAdapter;

    /**
     * This is the same list instance handed to photoAdapter, so adding or removing paths and then
     * calling notifyDataSetChanged keeps the attachment strip in step. The click handler caps it
     * at 10 entries.
     */
    private List<String> proveImagePaths = new ArrayList<>();// 附件图片

    /**
     * Comma-separated approver ids. A blank value blocks commit. It is also passed to
     * SelectCheckerActivity as the "id" extra.
     */
    private String checkerIdsText = "";//审批人id
    /**
     * Parallel to checkerIdList and to the approver adapter positions: the same index means the
     * same approver. The removal handler depends on this alignment.
     */
    private List<UserBean> users = new ArrayList<>();
    private List<String> checkerIdList = new ArrayList<>();
    /**
     * Replaced by "进度款" in initTypeOptions. The switches in checkAndSubmit and submitRecord only
     * act when this equals one of the four typeNames strings.
     */
    private String financeType = "个人";//收款单类型

    // 上传图片的url路径
    private List<String> bigImgUrls = new ArrayList<>();
    private List<String> mediumImgUrls = new ArrayList<>();
    private List<String> smallImgUrls = new ArrayList<>();
    /**
     * Options for the type picker, filled by initTypeOptions. The capacity of 2 is only the
     * initial size.
     */
    private List<String> typeNames = new ArrayList<>(2);

    /**
     * Comma-separated per-order amounts from the "moneyPoint" preference. They are paired by index
     * with the ids in mTxtSkGetCode when order entries are built.
     */
    private String moneyPoints = "";

    /**
     * Both lists are cleared and rebuilt on every submitRecord call, so a retried submit does not
     * repeat entries.
     */
    private List<FinanceSkdBean.CheckBean> checkBeans = new ArrayList<>();
    private List<FinanceSkdBean.OrderBean> orderBeans = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_finance_skd;
    }

    @Override
    protected void injectComponent(AppComponent appComponent) {
        // Injects this activity through DaggerFinanceComponent, giving ProviderModule this view
        // instance.
        DaggerFinanceComponent.builder().initialize(appComponent)
                .providerModule(new ProviderModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected void initData() {
        mTxtBarTitle.setText(getStringById(R.string.txt_skd));
        applyTitleBarMargin(mRelTitleBar);
        listenKeyboardPadding();
        // Hides the bottom commit bar while the soft keyboard is shown.
        hideViewOnKeyboardShow(mFinanceSk, mRelFinanceSkBottom);
        // Must run before the type picker can open, because showTypeSelector lists typeNames.
        initTypeOptions();
        bindClickListeners();
        initAdapters();
        addInputLimitWatchers();
    }
    /**
     * The two arrays are aligned by index. For example, index 0 is mEditSkJyMoney with limit 12,
     * and index 6 is mEditSkJrMoney, also 12. The four loans inputs get no watcher.
     */
    private void addInputLimitWatchers() {

        EditText[] inputs = {
                mEditSkJyMoney,
                mEditSkJy,
                mEditSkJyTel,
                mEditSkJyExplain,
                mEditSkJrName,
                mEditSkJrTel,
                mEditSkJrMoney,
                mEditSkJrExplain,
                mEditSkGetExplain
        };

        Integer[] maxLengths = {
                12, 15, 18, 100,
                15, 18, 12, 100, 100
        };

        for (int i = 0; i < inputs.length; i++) {
            // A per-iteration copy, so each lambda keeps its own index.
            int position = i;
            inputs[i].addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }
                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }
                @Override
                public void afterTextChanged(final Editable s) {
                    // The check runs 500 ms later and reads the Editable as it is at that moment,
                    // not as it was when the watcher fired.
                    new Handler().postDelayed(() -> {
                        // 金额输入框不能以小数点开头
                        if (position == 0 || position == 6){
                            if(s.toString().startsWith(".")){
                                ToastUtils.showShort("输入金额数格式错误");
                                inputs[position].setText("");
                            }
                        }
                        // The notice appears only when the length equals the limit exactly. For
                        // example, typing the 15th character into mEditSkJy shows "最多只能输入15个字符".
                        if (s.length() == maxLengths[position]){
                            ToastUtils.showShort("最多只能输入" + maxLengths[position] + "个字符");
                        }

                    }, 500);
                }
            });
        }
    }

    /**
     * Sets up a horizontal list for both the attachment strip and the approver strip.
     */
    private void setupRecyclerView(RecyclerView recyclerView) {

        LinearLayoutManager manager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        manager.setSmoothScrollbarEnabled(true);
        manager.setAutoMeasureEnabled(true);
        recyclerView.setLayoutManager(manager);

        recyclerView.setHasFixedSize(true);
        // Keeps the list out of nested scrolling with its parents.
        recyclerView.setNestedScrollingEnabled(false);
    }

    /**
     * 适配器
     */
    private void initAdapters() {
        setupRecyclerView(mRecFinanceProve);
        setupRecyclerView(mRecFinancePerson);

        // Shares proveImagePaths with the adapter instead of a copy of it.
        photoAdapter = new PhotoAdapter(context, proveImagePaths);
        mRecFinanceProve.setAdapter(photoAdapter);

        checkerAdapter = new CheckerHeaderAdapter();
        checkerAdapter.bindToRecyclerView(mRecFinancePerson);
        checkerAdapter.openLoadAnimation(BaseQuickAdapter.ALPHAIN);
        mRecFinancePerson.setAdapter(checkerAdapter);

        // A child click on an approver item removes that approver from both parallel lists, then
        // reloads the adapter from users.
        mRecFinancePerson.addOnItemTouchListener(new OnItemChildClickListener() {
            @Override
            public void onSimpleItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                checkerIdList.remove(position);
                users.remove(position);
                checkerAdapter.getData().clear();
                checkerAdapter.addData(users);
                // Width is reset to wrap content so the horizontal strip resizes to the approvers
                // that remain.
                AutoLinearLayout.LayoutParams layoutParams = new AutoLinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.MATCH_PARENT);
                mRecFinancePerson.setLayoutParams(layoutParams);
                checkerAdapter.notifyDataSetChanged();

                // The id text is rebuilt with a trailing comma. For example, remaining ids u1 and
                // u2 give "u1,u2,". When none remain the strip is hidden and the text stays empty,
                // so commit asks for an approver again.
                checkerIdsText = "";
                if (checkerIdList.size() == 0) {
                    mRecFinancePerson.setVisibility(View.GONE);
                } else {
                    for (String id : checkerIdList) {
                        checkerIdsText += (id + ",");
                    }
                }
            }
        });
    }

    /**
     * 单据类型配置
     */
    private void initTypeOptions() {
        // Starts on the first option and shows its label, so the label and financeType agree from
        // the start.
        financeType = "进度款";
        mTxtSkType.setText(financeType);
        typeNames.add("进度款");
        typeNames.add("项目借款");
        typeNames.add("收回借款");
        typeNames.add("贷款");
    }

    private void bindClickListeners() {
        // Every listed view routes its clicks to onRxViewClicked.
        ViewClicks.addClickListeners(
                this,
                mImgBtnBack,
                mRelSkType,
                mRelSkGetCode,
                mImgFinanceProve, mRelFinanceProve,
                mImgAddChecker,
                mBtnCommit
        );
    }

    @Override
    public void onRxViewClicked(View v) {
        // Runs on every click before the click is handled.
        ensureStoragePermission();

        switch (v.getId()){
            case R.id.img_btn_back:
                confirmExit();
                break;
            case R.id.rel_sk_type: //选择单据类型
                showTypeSelector();
                break;

            case R.id.rel_sk_get_code: //选择待收款编号
                GetShopsListActivity.start(this, "收款单");
                break;

            case R.id.img_add_checker:  //添加审核人
                // Passes the current ids to the selection screen. onStringEvent's "select_cheack"
                // branch reads the chosen approvers back from shared preferences.
                Intent intent = new Intent(this, SelectCheckerActivity.class);
                intent.putExtra("id", checkerIdsText);
                startActivity(intent);
                break;
            case R.id.img_finance_prove://添加附件
            case R.id.rel_finance_prove:
                // With 10 attachments already present, the popup is not shown at all.
                if (proveImagePaths.size() == 10) {
                    ToastUtils.showShort("最多只能上传10张附件图片");
                    return;
                }
                new ThreeSelectPopupWindow(this, getStringById(R.string.txt_up_finance_picture), new ThreeSelectPopupWindow.ThreeSelectListener() {
                    @Override
                    public void onTakenSelected() {
                        // Both the camera and the album choice ask for camera and storage
                        // permission before opening the picker.
                        requestPermissions(new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE},
                                "该功能需要相机权限和读写存储卡权限，是否前去开启？",
                                () -> {
                                    // Opens the picker with the false configuration. pickImages
                                    // sets the callback that appends the returned paths.
                                    GalleryPick.getInstance().setGalleryConfig(createGalleryPicker(false)).open(FinanceSkdActivity.this);
                                    pickImages();
                                });
                    }

                    @Override
                    public void onSdCardSelected() {
                        requestPermissions(new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE},
                                "该功能需要相机权限和读写存储卡权限，是否前去开启？",
                                () -> {
                                    // Limits the album selection to the remaining room. For
                                    // example, with 3 attachments present up to 7 more can be
                                    // chosen, keeping the total at 10 or fewer.
                                    GalleryPick.getInstance()
                                            .setGalleryConfig(createGalleryPickerWithLimit(true, 10 - proveImagePaths.size()))
                                            .open(FinanceSkdActivity.this);
                                    pickImages();
                                });
                    }
                }).show();
                break;
            case R.id.btn_commit: // 提交收款单
                checkAndSubmit();
                break;
            default:
                break;
        }
}

    /**
     * 验证表单并提交
     */
    private void checkAndSubmit() {

        // Stops at the first missing required field for the current type and shows a toast. "收回借款"
        // only needs a selected code, because its amount comes from that selection.
        switch (financeType) {
            case "进度款":
                if (mEditSkJyMoney.getText().toString().trim().isEmpty()) {
                    ToastUtils.showShort("请输入金额数");
                    return;
                }
                if (mEditSkJy.getText().toString().trim().isEmpty()) {
                    ToastUtils.showShort("请输入付款人");
                    return;
                }
                break;
            case "项目借款":
                if ("".equals(mEditSkJrName.getText().toString().trim())) {
                    ToastUtils.showShort("请输入付款人");
                    return;
                }
                if ("".equals(mEditSkJrMoney.getText().toString().trim())) {
                    ToastUtils.showShort("请输入金额数");
                    return;
                }
                break;
            case "收回借款":
                if ("".equals(mTxtSkGetCode.getText().toString().trim())) {
                    ToastUtils.showShort("请选择借款编号");
                    return;
                }
                break;
            case "贷款":
                if ("".equals(editSkLoansName.getText().toString().trim())) {
                    ToastUtils.showShort("请输入付款人");
                    return;
                }
                if ("".equals(editSkLoansMoney.getText().toString().trim())) {
                    ToastUtils.showShort("请输入金额数");
                    return;
                }
                break;
        }
        // Approver presence is checked only after the type fields pass.
        if (NumberFormatUtils.isBlankText(checkerIdsText)) {
            ToastUtils.showShort("请选择审批人");
        } else {

            // Without images the form is submitted at once. With images the order is compress,
            // upload, then onSuccess(UploadsImgBean), which calls submitRecord after filling the
            // URL lists.
            if (proveImagePaths.size() == 0) {
                submitRecord();
            } else {
                // 上传图片
                compressImages(proveImagePaths);
            }
        }

    }

    /**
     * 提交收款单
     */
    private void submitRecord() {
        checkBeans.clear();
        orderBeans.clear();
        String bizType = "", name = "", tel = "", money = "", explain = "";
        // One approver entry per selected user, in selection order.
        for (UserBean userBean : users) {
            FinanceSkdBean.CheckBean checkBean = new FinanceSkdBean.CheckBean();
            checkBean.setCheck_guid(userBean.getGuid());
            checkBean.setCheck_name(userBean.getName());
            checkBeans.add(checkBean);
        }
        // Reads only the input group for the current type. Text left in hidden groups is ignored.
        switch (financeType) {
            case "进度款" :
                bizType = "manage";
                name = mEditSkJy.getText().toString().trim();
                tel = mEditSkJyTel.getText().toString().trim();
                money = mEditSkJyMoney.getText().toString().trim();
                explain = mEditSkJyExplain.getText().toString().trim();
                break;
            case "项目借款" :
                bizType = "borrow";
                name = mEditSkJrName.getText().toString().trim();
                tel = mEditSkJrTel.getText().toString().trim();
                money = mEditSkJrMoney.getText().toString().trim();
                explain = mEditSkJrExplain.getText().toString().trim();
                break;
            case "收回借款" :
                bizType = "recycle";
                money = mTxtSkGetMoney.getText().toString().trim();
                explain = mEditSkGetExplain.getText().toString().trim();
                // Pairs ids with amounts by position and expects moneyPoints to hold one amount
                // per id in the same order. For example, "A1,A2" with "100,250" gives the entries
                // (A1, 100) and (A2, 250).
                String[] ids = mTxtSkGetCode.getText().toString().split(",");
                String[] prices = moneyPoints.split(",");
                for (int i=0; i<ids.length; i++) {
                    FinanceSkdBean.OrderBean orderBean = new FinanceSkdBean.OrderBean();
                    orderBean.setOrder_id(ids[i]);
                    orderBean.setPrice(prices[i]);
                    orderBeans.add(orderBean);
                }
                break;
            case "贷款" :
                bizType = "loans";
                name = editSkLoansName.getText().toString().trim();
                tel = editSkLoansTel.getText().toString().trim();
                money = editSkLoansMoney.getText().toString().trim();
                explain = editSkLoansExplain.getText().toString().trim();
                break;
        }

        // The URL lists hold whatever the last successful upload returned, and are empty if
        // nothing was uploaded.
        FinanceSkdBean request = new FinanceSkdBean(
                bizType,
                userInfoHelper.getUserId(),
                appInfoHelper.getNowProjectId(),
                name, tel, money, explain,
                bigImgUrls, mediumImgUrls, smallImgUrls,
                orderBeans, checkBeans);

        // The reply arrives in onSuccess(CommonBean), or in onError with type 2.
        presenter.submitForm(gson.toJson(request));
    }

    @Override
    public void onImagesCompressed(List<File> compressedFiles) {
        // Sends the compressed attachments to the presenter. The result comes back in
        // onSuccess(UploadsImgBean), or in onError with type 1.
        presenter.uploadImages(compressedFiles);
    }

    /**
     * 选取图片
     */
    private void pickImages() {
        // Registers the callback that appends the chosen paths and shows the attachment strip.
        setCallback(images -> {
            proveImagePaths.addAll(images);
            mRecFinanceProve.setVisibility(View.VISIBLE);
            photoAdapter.notifyDataSetChanged();
        });
    }

    /**
     * 移除图片（点击列表图片）
     *
     * @param position:图片列表中的位置
     */
    public void removeProveImage(int position) {
        // The position must be a valid index into proveImagePaths. The strip is hidden once the
        // last attachment is removed.
        proveImagePaths.remove(position);
        photoAdapter.notifyDataSetChanged();
        if (proveImagePaths.size() <= 0) {
            mRecFinanceProve.setVisibility(View.GONE);
        }
    }

    /**
     * 显示可选的条目选择器
     */
    private void showTypeSelector() {

        // Opens the picker with the current label preselected. Picking the same label changes
        // nothing.
        OptionPicker.show(this, typeNames, mTxtSkType.getText().toString(), name -> {
            if (name.equals(mTxtSkType.getText().toString())) {
                return;
            }

            mTxtSkType.setText(name);
            financeType = name;

            // Shows exactly one of the four input groups, the one matching the chosen type, and
            // hides the other three.
            switch (name) {
                case "进度款":
                    mLinSkJy.setVisibility(View.VISIBLE);
                    mLinSkJr.setVisibility(View.GONE);
                    mLinSkGet.setVisibility(View.GONE);
                    linSkLoans.setVisibility(View.GONE);
                    break;
                case "项目借款":
                    mLinSkJr.setVisibility(View.VISIBLE);
                    mLinSkJy.setVisibility(View.GONE);
                    mLinSkGet.setVisibility(View.GONE);
                    linSkLoans.setVisibility(View.GONE);
                    break;
                case "收回借款":
                    mLinSkGet.setVisibility(View.VISIBLE);
                    mLinSkJr.setVisibility(View.GONE);
                    mLinSkJy.setVisibility(View.GONE);
                    linSkLoans.setVisibility(View.GONE);
                    break;
                case "贷款":
                    linSkLoans.setVisibility(View.VISIBLE);
                    mLinSkGet.setVisibility(View.GONE);
                    mLinSkJr.setVisibility(View.GONE);
                    mLinSkJy.setVisibility(View.GONE);
                    break;
            }
        }, null);
    }


    @Override
    public void onBackPressed() {
        // Back press asks for confirmation instead of closing at once.
        confirmExit();
    }

    /**
     * 退出确认对话框
     */
    private void confirmExit() {
        // Closes only when the dialog is confirmed. Otherwise the form stays as it is.
        new CommonDialog(this, "您还未提交该收款单，是否退出？", (which, confirmed) -> {
            if (confirmed) {
                finish();
            }
        }).show();
    }

    @Override
    public void onSuccess(CommonBean contractBean) {
        if (isFinishing()) {
            return;
        }
        // Code 200 closes this screen and opens MineSendApprovalActivity. Any other code shows the
        // server message, and the form stays open for another try.
        if (200 == contractBean.getCode()) {
            ToastUtils.showShort("提交成功");
            finish();
            startActivity(new Intent(FinanceSkdActivity.this, MineSendApprovalActivity.class));
        } else {
            ToastUtils.showShort(contractBean.getMsg());
        }
    }

    @Override
    public void onSuccess(UploadsImgBean uploadsImgBean) {
        if (isFinishing()) {
            return;
        }
        if (200 == uploadsImgBean.getCode()) {
            // A null content with code 200 is also treated as a failed upload, and nothing is
            // submitted.
            if (uploadsImgBean.getContent() == null) {
                ToastUtils.showShort("上传图片失败");
                return;
            }

            UploadsImgBean.ContentBean contentBean = uploadsImgBean.getContent();
            // 清空上一次图片链接
            mediumImgUrls.clear();
            smallImgUrls.clear();
            bigImgUrls.clear();

            // 设置上传后的图片链接
            bigImgUrls.addAll(Arrays.asList(contentBean.getBig_img().split("\\|")));
            mediumImgUrls.addAll(Arrays.asList(contentBean.getMedium_img().split("\\|")));
            smallImgUrls.addAll(Arrays.asList(contentBean.getSmall_img().split("\\|")));

            // 提交收款单
            submitRecord();

        } else {
            ToastUtils.showShort("上传图片失败");
        }
    }

    @Override
    public void onError(Throwable e, int type) {
        if (isFinishing()) {
            return;
        }
        // Type 1 marks an image upload failure and type 2 a form submit failure. The message is
        // read from the ApiException.
        switch (type) {
            case 1://上传图片
                ToastUtils.showShort("上传图片失败--" + ((ApiException) e).getErrorMessage());
                break;
            case 2://提交单据
                ToastUtils.showShort("提交收款单失败--" + ((ApiException) e).getErrorMessage());
                break;
            default:
                break;
        }
    }
    /**
     * 处理审批人及借款编号选择事件
     */
    @Override
    protected void onStringEvent(String event) {
        if (isFinishing()) {
            return;
        }
        // "select_cheack" rebuilds the approvers from three preference strings aligned by index:
        // comma-separated guids, and "#!"-separated images and names. For example, "g1,g2",
        // "p1#!p2" and "n1#!n2" give UserBean(g1, n1, p1) and UserBean(g2, n2, p2). The number of
        // users follows the image array.
        switch (event) {
            case "select_cheack":
                users.clear();
                checkerIdList.clear();
                // Stores the raw guid string, so the id text has no trailing comma here, unlike
                // after a removal.
                checkerIdsText = sharedPrefs.getGuids();
                String[] IdsArray = sharedPrefs.getGuids().split(",");
                Collections.addAll(checkerIdList, IdsArray);
                String[] positionsArray = sharedPrefs.getImgs().split("#!");
                String[] namesArray = sharedPrefs.getString("userName").split("#!");
                for (int i = 0; i < positionsArray.length; i++) {
                    users.add(new UserBean(IdsArray[i], namesArray[i], positionsArray[i]));
                }
                checkerAdapter.getData().clear();
                checkerAdapter.addData(users);
                AutoLinearLayout.LayoutParams layoutParams = new AutoLinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
                mRecFinancePerson.setLayoutParams(layoutParams);
                mRecFinancePerson.setVisibility(View.VISIBLE);
                break;
            // Stores the selected order total, the order ids and the per-order amounts.
            // submitRecord later reads all three.
            case "select_order_id":
                mTxtSkGetMoney.setText(sharedPrefs.getString("AllMoney"));
                mTxtSkGetCode.setText(sharedPrefs.getString("OrderIds"));
                moneyPoints = sharedPrefs.getString("moneyPoint");
                break;
            default:
                break;
        }
    }


}
