/*
 * Presents a loan request form in a personal ("个人") or unit ("单位") variant, with attachment photos
 * and a list of approvers, and submits everything as JSON through the injected presenter. A click
 * on commit runs checkForm. When photos are attached they go to compressImages, and
 * onImagesCompressed uploads the resulting files. The upload's onSuccess fills the big, medium and
 * small path lists and then calls submitForm; without photos, submitForm runs at once. The
 * approver lists are refilled from shared preferences on a "select_cheack" string event and shrink
 * when an approver item's child view is tapped. A submit reply with code 200 closes the screen and
 * opens the sent-approvals list.
 */
package com.rallemex.buildcloud.ui.finance.jhkd;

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
import com.rallemex.buildcloud.common.click.ViewClicks;
import com.rallemex.buildcloud.contract.FinanceContract;
import com.rallemex.buildcloud.dagger2.component.AppComponent;
import com.rallemex.buildcloud.dagger2.component.DaggerFinanceComponent;
import com.rallemex.buildcloud.dagger2.providers.ProviderModule;
import com.rallemex.buildcloud.error.ApiException;
import com.rallemex.buildcloud.finance.approval.UploadPresenter;
import com.rallemex.buildcloud.base.BaseActivity;
import com.rallemex.buildcloud.common.utils.common.NumberFormatUtils;
import com.rallemex.buildcloud.common.utils.common.ToastUtils;
import com.rallemex.buildcloud.data.bean.finance.FinanceJkdBean;
import com.rallemex.buildcloud.data.bean.finance.UploadsImgBean;
import com.rallemex.buildcloud.data.bean.finance.UserBean;
import com.rallemex.buildcloud.data.bean.shops.CommonBean;
import com.rallemex.buildcloud.ui.approval.MineSendApprovalActivity;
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
 * Implements ImgCommitView so the presenter can report back through onImagesCompressed, the two
 * onSuccess overloads and onError.
 */
public class FinanceJkdActivity extends BaseActivity<UploadPresenter> implements FinanceContract.ImgCommitView {

    @BindView(R.id.img_btn_back)
    ImageButton mImgBtnBack;
    @BindView(R.id.txt_bar_title)
    TextView mTxtBarTitle;
    @BindView(R.id.rel_title_bar)
    AutoRelativeLayout mRelTitleBar;
    @BindView(R.id.txt_jk_type)
    TextView mTxtJkType;
    @BindView(R.id.rel_jk_type)
    AutoRelativeLayout mRelJkType;
    @BindView(R.id.edit_jk_person_tel)
    EditText mEditJkPersonTel;
    @BindView(R.id.edit_jk_person_money)
    EditText mEditJkPersonMoney;
    @BindView(R.id.edit_jk_person_explain)
    AppCompatEditText mEditJkPersonExplain;
    @BindView(R.id.lin_jk_person)
    AutoLinearLayout mLinJkPerson;
    @BindView(R.id.edit_jk_company)
    EditText mEditJkCompany;
    @BindView(R.id.edit_jk_company_code)
    EditText mEditJkCompanyCode;
    @BindView(R.id.edit_jk_company_tel)
    EditText mEditJkCompanyTel;
    @BindView(R.id.edit_jk_company_money)
    EditText mEditJkCompanyMoney;
    @BindView(R.id.edit_jk_company_explain)
    AppCompatEditText mEditJkCompanyExplain;
    @BindView(R.id.lin_jk_company)
    AutoLinearLayout mLinJkCompany;
    @BindView(R.id.img_finance_prove)
    ImageView mImgFinanceProve;
    @BindView(R.id.rel_finance_prove)
    AutoRelativeLayout mRelFinanceProve;
    @BindView(R.id.rec_finance_prove)
    RecyclerView mRecFinanceProve;
    @BindView(R.id.img_add_checker)
    ImageView mImgAddChecker;
    @BindView(R.id.rec_finance_person)
    RecyclerView mRecFinancePerson;
    @BindView(R.id.rel_jk_state)
    AutoRelativeLayout mRelJkState;
    @BindView(R.id.txt_jk_state)
    TextView mTxtJkState;
    @BindView(R.id.edit_jk_person)
    EditText mEditJkPerson;
    @BindView(R.id.activity_finance_jk)
    AutoRelativeLayout mFinanceJk;
    @BindView(R.id.btn_commit)
    AppCompatButton mBtnCommit;
    @BindView(R.id.rel_finance_jk_bottom)
    AutoRelativeLayout mRelFinanceJkBottom;

    private PhotoAdapter proveAdapter;
    /**
     * Local paths of the chosen attachment photos, limited to 10 by the click handler; every
     * change is followed by notifyDataSetChanged on proveAdapter.
     */
    private List<String> proveImagePaths = new ArrayList<>();

    private CheckerHeaderAdapter checkerAdapter;
    /**
     * Comma-separated approver ids; checkForm refuses to submit while it is blank, so it must be
     * rebuilt whenever the approver lists change.
     */
    private String selectedCheckerIds = "";
    /**
     * Kept index-aligned with checkerIdList: a removal deletes the same position from both, and
     * submitForm turns each entry into a CheckBean.
     */
    private List<UserBean> checkers = new ArrayList<>();
    private List<String> checkerIdList = new ArrayList<>();
    /**
     * Selected form variant, either "个人" or "单位"; it decides which inputs checkForm validates and
     * which ones submitForm reads.
     */
    private String jkType = "个人";
    /**
     * Server image paths from the last successful upload, split on "|"; cleared and refilled on
     * every successful upload response.
     */
    private List<String> bigImagePaths = new ArrayList<>();
    private List<String> mediumImagePaths = new ArrayList<>();
    private List<String> smallImagePaths = new ArrayList<>();
    /**
     * Choices for the type picker, filled once by initJkType.
     */
    private List<String> jkTypeOptions = new ArrayList<>(2);
    /**
     * Rebuilt from checkers at the start of each submitForm call, so repeated submits do not
     * duplicate entries.
     */
    private List<FinanceJkdBean.CheckBean> checkBeans = new ArrayList<>();
    /**
     * Sent as the bean's target type; the state picker switches it to "project" for "项目" and back
     * to "company" for "公司".
     */
    private String targetType = "company"; // 公司

    @Override
    protected void injectComponent(AppComponent appComponent) {
        // Injection must finish before initData or any click handler touches presenter.
        DaggerFinanceComponent.builder()
                .initialize(appComponent)
                .providerModule(new ProviderModule(this))
                .build()
                .inject(this);
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_finance_jkd;
    }

    @Override
    protected void initData() {

        mTxtBarTitle.setText(getStringById(R.string.txt_jkd));
        applyTitleBarMargin(mRelTitleBar);

        listenKeyboardPadding();
        hideViewOnKeyboardShow(mFinanceJk, mRelFinanceJkBottom);
        // Sets the default variant and fills the picker options before any picker can open.
        initJkType();

        initClickListeners();

        initRecyclerViews();

        initEditTextLimits();
    }

    /**
     * Attaches a delayed check to each length-limited input. The inputs and maxLengths arrays are
     * parallel, so index i of one pairs with index i of the other, e.g. index 2 is the personal
     * explanation with limit 100.
     */
    private void initEditTextLimits() {

        EditText[] inputs = new EditText[]{
                mEditJkPersonTel, mEditJkPersonMoney, mEditJkPersonExplain, mEditJkCompanyCode,
                mEditJkCompanyTel, mEditJkCompanyMoney, mEditJkCompanyExplain
        };
        Integer[] maxLengths = new Integer[]{18, 12, 100, 32, 18, 12, 100};

        for (int i = 0, size = inputs.length; i < size; i++) {
            // A per-iteration copy that the watcher and the delayed lambda can capture.
            int index = i;
            inputs[i].addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    // Runs 500 ms after the edit and reads s at that moment, so it sees the text
                    // as it then stands rather than as it was when the edit fired.
                    new Handler().postDelayed(() -> {
                        // indexes 1 and 5 are the money inputs
                        if ((index == 1 || index == 5) && s.toString().startsWith(".")) {
                            ToastUtils.showShort("输入金额数格式错误");
                            // Clearing fires afterTextChanged again, but empty text neither starts
                            // with "." nor matches any limit, so the second pass does nothing.
                            inputs[index].setText("");
                        }
                        // Only a toast, shown when the length equals the limit exactly, e.g. the
                        // 12th character typed into a money input.
                        if (s.length() == maxLengths[index])
                            ToastUtils.showShort("最多只能输入" + String.valueOf(maxLengths[index]) + "个字符");

                    }, 500);
                }
            });
        }
    }

    /**
     * Horizontal strip; nested scrolling is turned off so the list does not compete with the
     * page's own scrolling.
     */
    private void setupRecyclerView(RecyclerView recyclerView) {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        layoutManager.setSmoothScrollbarEnabled(true);
        layoutManager.setAutoMeasureEnabled(true);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setHasFixedSize(true);
        recyclerView.setNestedScrollingEnabled(false);
    }

    private void initRecyclerViews() {

        setupRecyclerView(mRecFinanceProve);
        setupRecyclerView(mRecFinancePerson);

        // Receives the attachment path list; every later change to that list is followed by
        // notifyDataSetChanged.
        proveAdapter = new PhotoAdapter(context, proveImagePaths);
        mRecFinanceProve.setAdapter(proveAdapter);

        checkerAdapter = new CheckerHeaderAdapter();
        checkerAdapter.bindToRecyclerView(mRecFinancePerson);
        checkerAdapter.openLoadAnimation(BaseQuickAdapter.ALPHAIN);
        mRecFinancePerson.setAdapter(checkerAdapter);

        // A tap on an approver item's child view removes that approver. Example: ids [a, b, c] and
        // a tap at position 1 leave [a, c] and rebuild the id string as "a,c,".
        mRecFinancePerson.addOnItemTouchListener(new OnItemChildClickListener() {
            @Override
            public void onSimpleItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                checkerIdList.remove(position);
                checkers.remove(position);
                checkerAdapter.getData().clear();
                checkerAdapter.addData(checkers);
                // Resets the strip to wrap its content so its width follows the shorter list.
                AutoLinearLayout.LayoutParams checkerParams =
                        new AutoLinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
                mRecFinancePerson.setLayoutParams(checkerParams);
                checkerAdapter.notifyDataSetChanged();
                // Rebuilt from the remaining ids; once the last approver is gone it stays empty
                // and the strip is hidden, so checkForm blocks submission.
                selectedCheckerIds = "";
                if (checkerIdList.size() == 0)
                    mRecFinancePerson.setVisibility(View.GONE);
                else
                    for (String name : checkerIdList) {
                        selectedCheckerIds += name + ",";
                    }
            }
        });
    }

    private void initJkType() {
        jkType = "个人";
        mTxtJkType.setText(jkType);
        jkTypeOptions.add("个人");
        jkTypeOptions.add("单位");
    }

    /**
     * Registers these seven views with ViewClicks; their clicks arrive in onRxViewClicked.
     */
    private void initClickListeners() {
        ViewClicks.addClickListeners(
                this,
                mImgBtnBack, mRelJkType, mRelJkState, mImgFinanceProve, mRelFinanceProve, mImgAddChecker, mBtnCommit
        );
    }


    @Override
    public void onRxViewClicked(View view) {

        // Runs on every click before dispatch, the back button included.
        ensureStoragePermission();

        switch (view.getId()) {
            case R.id.img_btn_back:
                confirmExit();
                break;
            case R.id.rel_jk_type:  //选择借款类型
                showJkTypeDialog();
                break;
            case R.id.rel_jk_state:  //选择借款状态
                // Picks between the two labels, starting from the current text; a label outside
                // the two cases would leave targetType unchanged.
                OptionPicker.show(
                        this, Arrays.asList("公司", "项目"),
                        mTxtJkState.getText().toString(),
                        state -> {
                            mTxtJkState.setText(state);
                            switch (state) {
                                case "公司":
                                    targetType = "company";
                                    break;
                                case "项目":
                                    targetType = "project";
                                    break;
                            }
                        }, null
                );
                break;
            case R.id.img_finance_prove:
            case R.id.rel_finance_prove:  //选择证明照片
                // Hard cap of 10 attachments; the gallery branch asks for only the remainder, e.g.
                // 7 chosen paths allow up to 3 more.
                if (proveImagePaths.size() == 10) {
                    ToastUtils.showShort("最多只能上传10张附件图片");
                    return;
                }
                new ThreeSelectPopupWindow(
                        FinanceJkdActivity.this,
                        getStringById(R.string.txt_up_finance_picture),
                        new ThreeSelectPopupWindow.ThreeSelectListener() {
                            @Override
                            public void onTakenSelected() {
                                requestPermissions(
                                        new String[]{"android.permission.CAMERA", "android.permission.WRITE_EXTERNAL_STORAGE"},
                                        "该功能需要相机权限和读写存储卡权限，是否前去开启？",
                                        () -> {
                                            // Camera branch: opens the picker with
                                            // createGalleryPicker(false), then pickImages
                                            // registers the callback that appends the results.
                                            GalleryPick.getInstance().setGalleryConfig(createGalleryPicker(false)).open(FinanceJkdActivity.this);
                                            pickImages();
                                        });
                            }

                            @Override
                            public void onSdCardSelected() {
                                requestPermissions(
                                        new String[]{"android.permission.CAMERA", "android.permission.WRITE_EXTERNAL_STORAGE"},
                                        "该功能需要相机权限和读写存储卡权限，是否前去开启？",
                                        () -> {
                                            // Gallery branch: the limit argument is the number of
                                            // slots still free under the 10-image cap.
                                            GalleryPick.getInstance()
                                                    .setGalleryConfig(createGalleryPickerWithLimit(true, 10 - proveImagePaths.size()))
                                                    .open(FinanceJkdActivity.this);
                                            pickImages();
                                        });
                            }
                        }
                ).show();
                break;
            case R.id.img_add_checker: {  //选择审批人
                // Passes the current comma-separated ids under "id". It is started without asking
                // for a result; the lists here are refilled in onStringEvent on "select_cheack".
                Intent mineFragmentIntent = new Intent(this, SelectCheckerActivity.class);
                mineFragmentIntent.putExtra("id", selectedCheckerIds);
                startActivity(mineFragmentIntent);
                break;
            }
            case R.id.btn_commit:     //提交
                checkForm();
                break;
        }
    }

    /**
     * Checks the inputs in order and stops at the first empty one with its own toast. Explanations
     * are optional in both variants. Approvers are checked next, and only then does the photo
     * count choose between a direct submit and compression.
     */
    private void checkForm() {
        switch (jkType) {
            case "个人":
                if (mEditJkPerson.getText().toString().trim().isEmpty()) {
                    ToastUtils.showShort("请输入借款人");
                    return;
                }

                if (mEditJkPersonTel.getText().toString().trim().isEmpty()) {
                    ToastUtils.showShort("请输入借款人电话");
                    return;
                }

                if (mEditJkPersonMoney.getText().toString().trim().isEmpty()) {
                    ToastUtils.showShort("请输入借款金额");
                    return;
                }

                break;

            case "单位":
                if (mEditJkCompany.getText().toString().trim().isEmpty()) {
                    ToastUtils.showShort("请输入单位名称");
                    return;
                }

                if (mEditJkCompanyCode.getText().toString().trim().isEmpty()) {
                    ToastUtils.showShort("请输入单位账号");
                    return;
                }

                if (mEditJkCompanyTel.getText().toString().trim().isEmpty()) {
                    ToastUtils.showShort("请输入单位联系电话");
                    return;
                }

                if (mEditJkCompanyMoney.getText().toString().trim().isEmpty()) {
                    ToastUtils.showShort("请输入借款金额");
                    return;
                }

                break;
        }

        if (NumberFormatUtils.isBlankText(selectedCheckerIds)) {
            ToastUtils.showShort("请选择审批人");
            return;
        }

        // With no photos there is nothing to upload, so the form goes out at once with whatever
        // image path lists are currently held.
        if (0 == proveImagePaths.size()) {
            submitForm();
        } else {
            compressImages(proveImagePaths);
        }
    }

    /**
     * Assembles the bean from the visible variant's inputs, the approvers and the uploaded image
     * paths, then hands its JSON to the presenter.
     */
    private void submitForm() {

        checkBeans.clear();

        // Default values, which stay empty only if jkType matched neither case; the picker only
        // ever sets one of the two.
        String type = "";
        String name = "";
        String tel = "";
        String code = "";
        String money = "";
        String explain = "";

        for (UserBean leaveChecker : checkers) {
            FinanceJkdBean.CheckBean checkBean = new FinanceJkdBean.CheckBean();
            checkBean.setCheck_guid(leaveChecker.getGuid());
            checkBean.setCheck_name(leaveChecker.getName());
            checkBeans.add(checkBean);
        }

        switch (jkType) {
            case "个人":
                type = "people";
                name = mEditJkPerson.getText().toString().trim();
                tel = mEditJkPersonTel.getText().toString().trim();
                // The personal variant has no account input, so it sends an empty code.
                code = "";
                money = mEditJkPersonMoney.getText().toString().trim();
                explain = mEditJkPersonExplain.getText().toString().trim();

                break;

            case "单位":
                type = "unit";
                name = mEditJkCompany.getText().toString().trim();
                tel = mEditJkCompanyTel.getText().toString().trim();
                code = mEditJkCompanyCode.getText().toString().trim();
                money = mEditJkCompanyMoney.getText().toString().trim();
                explain = mEditJkCompanyExplain.getText().toString().trim();

                break;
        }

        // The image lists hold the paths from the latest successful upload and start out empty.
        FinanceJkdBean financeJkdBean = new FinanceJkdBean(
                type,
                targetType,
                appInfoHelper.getNowProjectId(),
                userInfoHelper.getUserId(),
                name, code, tel, money, explain,
                bigImagePaths, mediumImagePaths, smallImagePaths, checkBeans
        );

        // The result arrives in onSuccess(CommonBean), or in onError with type 2.
        presenter.submitContent(gson.toJson(financeJkdBean));
    }

    @Override
    public void onImagesCompressed(List<File> files) {
        // The result arrives in onSuccess(UploadsImgBean), or in onError with type 1.
        presenter.uploadImages(files);
    }

    //选择证据
    private void pickImages() {

        // Appends every returned batch, so repeated picks add to the list; the strip is shown once
        // images exist.
        setCallback(list -> {
            proveImagePaths.addAll(list);
            mRecFinanceProve.setVisibility(View.VISIBLE);
            proveAdapter.notifyDataSetChanged();
        });
    }

    /**
     * Removes one attachment by position and hides the strip when the list becomes empty.
     */
    public void removeProveImage(int pos) {
        proveImagePaths.remove(pos);
        proveAdapter.notifyDataSetChanged();
        if (proveImagePaths.size() <= 0)
            mRecFinanceProve.setVisibility(View.GONE);
    }

    /**
     * Choosing the label already shown does nothing. Any other choice swaps which input section is
     * visible; text typed into the hidden section stays in its views.
     */
    private void showJkTypeDialog() {
        OptionPicker.show(
                FinanceJkdActivity.this, jkTypeOptions,
                mTxtJkType.getText().toString(),
                selected -> {
                    if (selected.equals(mTxtJkType.getText().toString())) return;
                    mTxtJkType.setText(selected);
                    jkType = selected;
                    switch (selected) {
                        case "个人":
                            mLinJkPerson.setVisibility(View.VISIBLE);
                            mLinJkCompany.setVisibility(View.GONE);
                            break;
                        case "单位":
                            mLinJkCompany.setVisibility(View.VISIBLE);
                            mLinJkPerson.setVisibility(View.GONE);
                            break;
                    }
                }, null
        );
    }

    @Override
    public void onBackPressed() {
        confirmExit();
    }

    /**
     * Only a confirmed dialog closes the screen; cancelling leaves the form as it is.
     */
    private void confirmExit() {
        new CommonDialog(this,
                "您还未提交该借款单，是否退出？",
                (position, confirmed) -> {
                    if (confirmed) {
                        finish();
                    }
                }
        ).show();
    }

    @Override
    public void onSuccess(CommonBean financeBean) {
        // Ignores replies that arrive after the screen has begun closing.
        if (isFinishing()) return;

        // Code 200 means the form was accepted; any other code shows the server's message and
        // keeps the form open.
        if (200 == financeBean.getCode()) {
            ToastUtils.showShort("提交成功");
            finish();
            startActivity(new Intent(FinanceJkdActivity.this, MineSendApprovalActivity.class));
        } else
            ToastUtils.showShort(financeBean.getMsg());
    }

    @Override
    public void onSuccess(UploadsImgBean uploadsImgBean) {
        if (isFinishing()) return;

        // A reply counts as a success only with code 200 and a non-null content.
        if (200 == uploadsImgBean.getCode() && null != uploadsImgBean.getContent()) {

            UploadsImgBean.ContentBean contentBean = uploadsImgBean.getContent();
            // The three lists are cleared first, so a retried upload replaces the old paths
            // instead of adding to them.
            mediumImagePaths.clear();
            smallImagePaths.clear();
            bigImagePaths.clear();

            // split takes a regular expression, so the pipe is escaped; e.g. "a.jpg|b.jpg" gives
            // two entries.
            bigImagePaths.addAll(Arrays.asList(contentBean.getBig_img().split("\\|")));
            mediumImagePaths.addAll(Arrays.asList(contentBean.getMedium_img().split("\\|")));
            smallImagePaths.addAll(Arrays.asList(contentBean.getSmall_img().split("\\|")));
            // Each successful upload leads straight into the submit request.
            submitForm();
        } else
            ToastUtils.showShort("上传图片失败");
    }

    @Override
    public void onError(Throwable throwable, int type) {
        if (isFinishing()) return;

        // Type 1 is the image upload and type 2 is the form submit; other types show nothing.
        switch (type) {
            case 1:
                ToastUtils.showShort("上传图片失败--" + ((ApiException) throwable).getErrorMessage());
                break;
            case 2:
                ToastUtils.showShort("提交借款单失败--" + ((ApiException) throwable).getErrorMessage());
                break;
        }
    }

    @Override
    protected void onStringEvent(String str) {
        if (isFinishing()) return;

        switch (str) {
            // Rebuilds both approver lists from shared preferences. The ids come from splitting
            // the guids on ",", and the two other arrays from splitting on "#!". The loop length
            // is taken from the array named guid. Example: "a,b", "x#!y" and "n1#!n2" give
            // UserBean(a, n1, x) and UserBean(b, n2, y).
            case "select_cheack": {
                checkers.clear();
                checkerIdList.clear();
                // Stores the raw preference string here, with no trailing comma, unlike the string
                // rebuilt after a removal.
                selectedCheckerIds = sharedPrefs.getGuids();
                //选中的id
                String[] id = sharedPrefs.getGuids().split(",");
                Collections.addAll(checkerIdList, id);

                //选中的guid
                String[] guid = sharedPrefs.getImgs().split("#!");
                //选中的名字
                String[] names = sharedPrefs.getString("userName").split("#!");
                for (int i = 0, j = guid.length; i < j; i++) {
                    checkers.add(new UserBean(id[i], names[i], guid[i]));
                }

                checkerAdapter.getData().clear();
                checkerAdapter.addData(checkers);
                // Same wrap-width reset as in the removal handler, followed by making the strip
                // visible for the new selection.
                AutoLinearLayout.LayoutParams checkerParams =
                        new AutoLinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
                mRecFinancePerson.setLayoutParams(checkerParams);
                mRecFinancePerson.setVisibility(View.VISIBLE);
            }
        }
    }
}
