/*
 * Drives a form for entering a new mechanical contract: seven labelled text rows, a pricing mode,
 * start and end dates, two picked lists of people (operators and approvers), a note and up to four
 * photos. Every click is routed into onRxViewClicked, and people are chosen in
 * SelectCheckerActivity, whose selection comes back through onStringEvent and is read from
 * companyInfo. Submitting runs validateInput, then a confirmation dialog, then either sends the
 * form at once or first compresses and uploads the photos. The form is only sent after the upload
 * result supplies the image paths, and the presenter reports back through the two onSuccess
 * overloads and onError.
 */
package com.rallemex.buildcloud.ui.mechanical;

import android.Manifest;
import android.content.Intent;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.RecyclerView;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.BindView;

import com.rallemex.buildcloud.R;
import com.rallemex.buildcloud.base.BaseActivity;
import com.rallemex.buildcloud.common.click.ViewClicks;
import com.rallemex.buildcloud.common.utils.common.KeyboardUtils;
import com.rallemex.buildcloud.common.utils.common.ToastUtils;
import com.rallemex.buildcloud.contract.ApiCallbacks;
import com.rallemex.buildcloud.dagger2.component.AppComponent;
import com.rallemex.buildcloud.dagger2.component.DaggerActivityComponent;
import com.rallemex.buildcloud.dagger2.providers.AppModule2;
import com.rallemex.buildcloud.data.bean.finance.UploadsImgBean;
import com.rallemex.buildcloud.data.bean.finance.UserBean;
import com.rallemex.buildcloud.data.bean.shops.CommonBean;
import com.rallemex.buildcloud.ui.leave.SelectCheckerActivity;
import com.rallemex.buildcloud.ui.leave.adapter.CheckerHeaderAdapter;
import com.rallemex.buildcloud.ui.mechanical.injection.MechanicalUploadPresenter2;
import com.rallemex.buildcloud.ui.project.adapter.PhotoAdapter;
import com.rallemex.buildcloud.ui.view.picker.DatePickerDialog;
import com.rallemex.buildcloud.ui.view.picker.OptionPicker;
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

/**
 * 新增机械合同
 */

public class NewMechanicalContractActivity extends BaseActivity<MechanicalUploadPresenter2> implements ApiCallbacks.UploadImgCallback {

    @BindView(R.id.img_btn_close_back)
    ImageButton mImgBtnCloseBack;
    @BindView(R.id.txt_bar_title)
    TextView mTxtBarTitle;
    @BindView(R.id.rel_title_bar)
    AutoRelativeLayout mRelTitleBar;
    @BindView(R.id.view)
    View mView;
    @BindView(R.id.txt_project_style)
    TextView mTxtProjectStyle;
    @BindView(R.id.btn_project_style)
    ImageButton mBtnProjectStyle;
    @BindView(R.id.lin_project_style)
    AutoLinearLayout mLinProjectStyle;
    @BindView(R.id.txt_start_time)
    TextView mTxtStartTime;
    @BindView(R.id.btn_start_time)
    ImageButton mBtnStartTime;
    @BindView(R.id.ll_start_time)
    AutoLinearLayout mLlStartTime;
    @BindView(R.id.txt_end_time)
    TextView mTxtEndTime;
    @BindView(R.id.btn_end_time)
    ImageButton mBtnEndTime;
    @BindView(R.id.ll_end_time)
    AutoLinearLayout mLlEndTime;
    @BindView(R.id.img_add_checker_use_name)
    ImageView mImgAddCheckerUseName;
    @BindView(R.id.txt_checker_name_use_name)
    TextView mTxtCheckerNameUseName;
    @BindView(R.id.rec_use_name)
    RecyclerView mRecUseName;
    @BindView(R.id.ll_add_checker_use_name)
    AutoLinearLayout mLlAddCheckerUseName;
    @BindView(R.id.img_add_checker_send_use)
    ImageView mImgAddCheckerSendUse;
    @BindView(R.id.txt_checker_name_send_use)
    TextView mTxtCheckerNameSendUse;
    @BindView(R.id.rec_send_use)
    RecyclerView mRecSendUse;
    @BindView(R.id.ll_add_checker_send_use)
    AutoLinearLayout mLlAddCheckerSendUse;
    @BindView(R.id.img_log_prove)
    ImageView mImgLogProve;
    @BindView(R.id.radio_ok)
    RadioButton mRadioOk;
    @BindView(R.id.radio_right)
    RadioButton mRadioRight;
    @BindView(R.id.txt_note)
    TextView mTxtNote;
    @BindView(R.id.edittxt_note)
    EditText mEdittxtNote;
    @BindView(R.id.rec_pic)
    RecyclerView mRecPic;
    @BindView(R.id.selector_pic)
    AutoRelativeLayout mSelectorPic;
    @BindView(R.id.btn_commit)
    AppCompatButton mBtnCommit;
    @BindView(R.id.rl_bottom)
    AutoRelativeLayout mRlBottom;
    @BindView(R.id.img_btn_back)
    ImageButton mImgBtnBack;
    @BindView(R.id.is_delete_pho)
    TextView mIsDeletePho;

    /**
     * Each dialog carries an id, 1 for abandonDialog and 2 for submitDialog, and onResult switches
     * on that id to decide what a "yes" does.
     */
    private CommonDialog abandonDialog;
    private CommonDialog submitDialog;

    /**
     * operatorAdapter feeds mRecUseName and approverAdapter feeds mRecSendUse; both are created in
     * initRecyclerViews.
     */
    private CheckerHeaderAdapter operatorAdapter;
    private CheckerHeaderAdapter approverAdapter;
    private PhotoAdapter photoAdapter;
    /**
     * These three paths are set only in onSuccess(UploadsImgBean), so when no photos were picked
     * they are still null when submitContractData passes them on.
     */
    private String bigImg;
    private String mediumImg;
    private String smallImg;
    /**
     * Each people list and its guid list are kept aligned by index: onStringEvent fills both from
     * the same split, and the remove listeners drop the same position from each.
     */
    private List<UserBean> approvers = new ArrayList<>();
    private List<String> approverGuids = new ArrayList<>();
    private List<UserBean> operators = new ArrayList<>();
    private List<String> operatorGuids = new ArrayList<>();
    /**
     * Comma-terminated guid list sent to the picker, e.g. two users with guids a and b give
     * "a,b,"; it is cleared after any removal and rebuilt before the picker opens.
     */
    private String checkerIds = "";
    /**
     * Order matters: the label arrays in initInputFields and validateInput are indexed the same
     * way, with index 6 being the money row.
     */
    int[] fieldIds;
    /**
     * Index 0 is the mode shown at start and is sent as "times" on submit; any other displayed
     * text is sent as "months".
     */
    String[] styleOptions;

    /**
     * Local paths of the picked photos, capped at four by showPicturePicker; every change is
     * followed by notifyDataSetChanged so the photo list redraws.
     */
    ArrayList<String> picPaths = new ArrayList<>();



    @Override
    protected int getLayoutId() {
        return R.layout.activity_new_mechanical_contract;
    }

    @Override
    protected void injectComponent(AppComponent appComponent) {
        DaggerActivityComponent.builder().appComponent(appComponent)
                .appModule2(new AppModule2(this))
                .build()
                .inject(this);

    }

    @Override
    protected void initData() {
        // styleOptions and the click listeners are only set in initDialogs, so onRxViewClicked,
        // validateInput and submitContractData all rely on initData having run.
        applyTitleBarMargin(mRelTitleBar);

        initInputFields();
        initDialogs();
        initRecyclerViews();
    }

    /**
     * Each id names an included row; the result is always {label TextView, EditText}, looked up
     * again on every call, so callers use index 0 for the label and index 1 for the input.
     */
    private View[] findFieldViews(int id) {
        return new View[]{findViewById(id).findViewById(R.id.text_content), findViewById(id).findViewById(R.id.edit_content)};
    }

    private void initInputFields() {
        fieldIds = new int[]{R.id.one_use, R.id.one_tel, R.id.one_unit, R.id.two_use, R.id.two_tel, R.id.two_unit, R.id.money};

        String[] labels = {
                getString(R.string.txt_one_use),
                getString(R.string.txt_use_tel),
                getString(R.string.txt_unit_name),
                getString(R.string.txt_two_use),
                getString(R.string.txt_use_tel),
                getString(R.string.txt_unit_name),
                getString(R.string.txt_money_day)
        };

        // Sets label i from the array in the same position; phone rows get a phone keyboard, the
        // money row a decimal keyboard with at most 12 characters, and the other rows keep the
        // layout's input type.
        for (int i = 0; i < fieldIds.length; i++) {
            View[] views = findFieldViews(fieldIds[i]);
            ((TextView) views[0]).setText(labels[i]);

            EditText editText = (EditText) views[1];
            switch (fieldIds[i]) {
                case R.id.one_tel:
                case R.id.two_tel:
                    // 电话
                    editText.setInputType(InputType.TYPE_CLASS_PHONE);
                    break;
                case R.id.money:
                    // 小数
                    editText.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
                    // setFilters replaces any filters the layout declared on this EditText with
                    // the single length limit.
                    editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(12)});
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Replaces the adapter's contents with data, resets width to wrap and height to match parent,
     * and makes the list visible; the cast holds for the two people lists, whose adapters are
     * CheckerHeaderAdapter.
     */
    private void setAdapterData(RecyclerView view, List data) {
        CheckerHeaderAdapter adapter = (CheckerHeaderAdapter) view.getAdapter();
        adapter.getData().clear();
        adapter.addData(data);
        AutoLinearLayout.LayoutParams params = new AutoLinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
        view.setLayoutParams(params);
        view.setVisibility(View.VISIBLE);
    }

    private void initRecyclerViews() {
        setupRecyclerView(mRecUseName, false);
        operatorAdapter = new CheckerHeaderAdapter();
        operatorAdapter.bindToRecyclerView(mRecUseName);
        operatorAdapter.openLoadAnimation(BaseQuickAdapter.ALPHAIN);
        mRecUseName.setAdapter(operatorAdapter);
        // At creation the lists are still empty, so this only fills the view when users are
        // already present.
        if (!operators.isEmpty()) {
            setAdapterData(mRecUseName, operators);
        }

        // A child click on an operator at position removes that user from both parallel lists,
        // rebuilds the adapter data from operators, and hides the list once nobody is left.
        mRecUseName.addOnItemTouchListener(new OnItemChildClickListener() {
            @Override
            public void onSimpleItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // remove(int) drops the element at position, so calling it on both lists keeps
                // guid and user at matching indexes.
                operatorGuids.remove(position);
                operators.remove(position);
                operatorAdapter.getData().clear();
                operatorAdapter.addData(operators);
                AutoLinearLayout.LayoutParams params = new AutoLinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
                mRecUseName.setLayoutParams(params);
                operatorAdapter.notifyDataSetChanged();

                // Cleared so the next open of the picker rebuilds the id list from what remains.
                checkerIds = "";
                if (operatorGuids.size() == 0) {
                    mRecUseName.setVisibility(View.GONE);
                }

            }
        });

        setupRecyclerView(mRecSendUse, false);
        approverAdapter = new CheckerHeaderAdapter();
        approverAdapter.bindToRecyclerView(mRecSendUse);
        approverAdapter.openLoadAnimation(BaseQuickAdapter.ALPHAIN);
        mRecSendUse.setAdapter(approverAdapter);
        if (!approvers.isEmpty()) {
            setAdapterData(mRecSendUse, approvers);
        }

        // Same removal as for operators, applied to approvers, approverGuids and mRecSendUse.
        mRecSendUse.addOnItemTouchListener(new OnItemChildClickListener() {
            @Override
            public void onSimpleItemChildClick(BaseQuickAdapter adapter, View view, int position) {

                approvers.remove(position);
                approverGuids.remove(position);
                approverAdapter.getData().clear();
                approverAdapter.addData(approvers);
                AutoLinearLayout.LayoutParams params = new AutoLinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
                mRecSendUse.setLayoutParams(params);
                approverAdapter.notifyDataSetChanged();

                checkerIds = "";
                if (approverGuids.size() == 0) {
                    mRecSendUse.setVisibility(View.GONE);
                }
            }
        });

        setupRecyclerView(mRecPic, false);
        // The photo list stays hidden until picPaths holds at least one path; removePic and
        // addPickedPictures toggle its visibility afterwards.
        photoAdapter = new PhotoAdapter(context, picPaths);
        mRecPic.setAdapter(photoAdapter);
        if (picPaths.size() > 0) {
            mRecPic.setVisibility(View.VISIBLE);
        }
    }

    private void initDialogs() {
        // The mode row starts on option 0, so the money label set in initInputFields matches it.
        styleOptions = new String[]{getString(R.string.txt_model_day), getString(R.string.txt_model_moon)};
        mTxtProjectStyle.setText(styleOptions[0]);
        mTxtBarTitle.setText(getStringById(R.string.txt_add_mechanical_contract));

        // ViewClicks sends clicks on each of these views to onRxViewClicked, which switches on the
        // view id.
        ViewClicks.addClickListeners(this, mLinProjectStyle, mLlStartTime, mLlEndTime, mImgAddCheckerUseName, mSelectorPic, mImgAddCheckerSendUse, mImgBtnBack, mBtnCommit);

        // The int argument is the dialog id handed back to onResult, and this activity is passed
        // as the listener.
        abandonDialog = new CommonDialog(this, "是否放弃当前编辑内容", "是", "否", 1, this);
        submitDialog = new CommonDialog(this, "您确定要提交合同吗?", "是", "否", 2, this);
    }

    @Override
    public void onBackPressed() {
        // The back key only asks; the real exit happens in onResult case 1 through
        // super.onBackPressed, which skips this override.
        abandonDialog.show();
    }

    @Override
    public void onRxViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_btn_back:
                abandonDialog.show();
                break;

            case R.id.selector_pic:
                KeyboardUtils.hideSoftInput(this);
                showPicturePicker();
                break;
            case R.id.lin_project_style:
                KeyboardUtils.hideSoftInput(this);
                // The picker opens on the currently shown mode; on a choice, its index decides the
                // money label, and the entered amount is cleared so a figure typed for one mode is
                // not left under the other's label.
                OptionPicker.show(this, Arrays.asList(styleOptions),
                        mTxtProjectStyle.getText().toString(),
                        selected -> {
                            for (int i = 0; i < styleOptions.length; i++) {
                                if (styleOptions[i].equals(selected)) {
                                    mTxtProjectStyle.setText(selected);
                                    if (i == 0) {
                                        ((TextView) findFieldViews(R.id.money)[0]).setText(getString(R.string.txt_money_day));
                                        ((TextView) findFieldViews(R.id.money)[1]).setText("");
                                    } else {
                                        ((TextView) findFieldViews(R.id.money)[0]).setText(getString(R.string.txt_money_moon));
                                        ((TextView) findFieldViews(R.id.money)[1]).setText("");
                                    }
                                    break;
                                }
                            }
                        },
                        null);
                break;

            //开始时间
            case R.id.ll_start_time:
                KeyboardUtils.hideSoftInput(this);
                // The dialog starts from the text already shown and writes the chosen value back
                // into the same view; validateInput later only checks it is not empty.
                DatePickerDialog.show(this, mTxtStartTime.getText().toString(), value -> mTxtStartTime.setText(value));
                break;

            //结束时间
            case R.id.ll_end_time:
                KeyboardUtils.hideSoftInput(this);
                DatePickerDialog.show(this, mTxtEndTime.getText().toString(), value -> mTxtEndTime.setText(value));
                break;
            case R.id.img_add_checker_use_name:
                //操作人
                checkerIds = "";
                for (UserBean approver : operators) {
                    checkerIds = checkerIds + approver.getGuid() + ",";
                }
                Intent intent2 = new Intent(this, SelectCheckerActivity.class);
                intent2.putExtra("id", checkerIds);
                intent2.putExtra("RxMessageType", "select_cheack_use");
                startActivity(intent2);
                break;

            case R.id.img_add_checker_send_use:
                //审批人
                checkerIds = "";
                for (UserBean approver : approvers) {
                    checkerIds = checkerIds + approver.getGuid() + ",";
                }
                Intent intent1 = new Intent(this, SelectCheckerActivity.class);
                intent1.putExtra("id", checkerIds);
                intent1.putExtra("RxMessageType", "select_cheack");
                startActivity(intent1);
                break;
            //提交
            case R.id.btn_commit:
                // The confirmation only opens once every check passes; the actual submission
                // starts in onResult case 2.
                if (validateInput()) submitDialog.show();
                break;
            default:
                break;
        }
    }

    /**
     * Removes the photo at position in picPaths and hides the photo list when the last one is
     * gone.
     */
    public void removePic(int position) {
        picPaths.remove(position);
        photoAdapter.notifyDataSetChanged();
        if (picPaths.size() <= 0) {
            mRecPic.setVisibility(View.GONE);
        }
    }

    /**
     * Registers a callback that appends the returned paths and shows the list; it is set right
     * after each picker launch in showPicturePicker.
     */
    private void addPickedPictures() {
        setCallback(paths -> {
            picPaths.addAll(paths);
            mRecPic.setVisibility(View.VISIBLE);
            photoAdapter.notifyDataSetChanged();
        });
    }

    private void showPicturePicker() {
        // With four photos already chosen no picker opens; otherwise the album path limits
        // selection to 4 minus the current count, e.g. 1 photo allows up to 3 more.
        if (picPaths.size() == 4) {
            ToastUtils.showShort("最多只能上传4张请假附件图片");
            return;
        }
        if (isFinishing()) return;
        new ThreeSelectPopupWindow(NewMechanicalContractActivity.this, getStringById(R.string.txt_up_day_log_picture),
                new ThreeSelectPopupWindow.ThreeSelectListener() {
                    @Override
                    public void onTakenSelected() {
                        // Both options ask for camera and storage permissions, and the picker is
                        // launched only inside the granted callback.
                        requestPermissions(new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE},
                                "该功能需要相机权限和读写存储卡权限，是否前去开启？", () -> {
                                    com.yancy.gallerypick.c.b.a()
                                            .a(createGalleryPicker(false)).a(NewMechanicalContractActivity.this);
                                    addPickedPictures();
                                });
                    }

                    @Override
                    public void onSdCardSelected() {
                        requestPermissions(new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE},
                                "该功能需要相机权限和读写存储卡权限，是否前去开启？", () -> {
                                    // The album path passes the remaining slot count, while the
                                    // camera path at 400 uses createGalleryPicker(false) with no
                                    // limit.
                                    com.yancy.gallerypick.c.b.a()
                                            .a(createGalleryPickerWithLimit(true, 4 - picPaths.size())).a(NewMechanicalContractActivity.this);
                                    addPickedPictures();
                                });

                    }
                }).show();

    }

    @Override
    protected void onStringEvent(String event) {
        // Events arriving after finish() has begun are ignored.
        if (isFinishing()) return;
        switch (event) {
            case "select_cheack":
                //审批人
                approvers.clear();
                approverGuids.clear();
                String guidId = companyInfo.getGuids();
                String[] guids = guidId.split(",");
                Collections.addAll(approverGuids, guids);
                String[] photoGroup = companyInfo.getImgs().split("#!");
                String[] names = companyInfo.getString("userName").split("#!");
                // Entries pair by index and the count follows the image list, e.g. guids "a,b",
                // images "p#!q" and names "x#!y" give UserBean(a, x, p) and UserBean(b, y, q).
                for (int i = 0; i < photoGroup.length; i++)
                    approvers.add(new UserBean(guids[i], names[i], photoGroup[i]));
                setAdapterData(mRecSendUse, approvers);
                break;

            case "select_cheack_use":
                //操作人
                operators.clear();
                operatorGuids.clear();
                guidId = companyInfo.getGuids();
                guids = guidId.split(",");
                Collections.addAll(operatorGuids, guids);
                photoGroup = companyInfo.getImgs().split("#!");
                names = companyInfo.getString("userName").split("#!");
                for (int i = 0; i < photoGroup.length; i++)
                    operators.add(new UserBean(guids[i], names[i], photoGroup[i]));
                setAdapterData(mRecUseName, operators);
            default:
                break;
        }
    }

    @Override
    public void onResult(int dialogId, boolean isOk) {
        super.onResult(dialogId, isOk);
        // A "no" on either dialog does nothing further, so the form stays as it is.
        if (!isOk) return;
        switch (dialogId) {
            case 1:
                // Calls the superclass directly, because this class's onBackPressed would just
                // show the abandon dialog again.
                super.onBackPressed();
                break;

            case 2:
                // Without photos the form is sent at once with the image fields still null; with
                // photos it waits for compression and then the upload result.
                if (picPaths.isEmpty()) {
                    submitContractData();
                } else {
                    uploadPictures();
                }

                break;
        }
    }

    @Override
    public void onImagesCompressed(List<File> fileList) {
        // Receives the compressed photo files and hands them to the presenter's image upload,
        // whose result arrives in onSuccess(UploadsImgBean).
        uploadFiles(fileList);
    }

    private void uploadPictures() {
        compressImages(picPaths);
    }

    private void uploadFiles(List<File> fileList) {
        presenter.uploadImages(fileList);
    }

    @Override
    public void onSuccess(CommonBean responseBody) {
        if (isFinishing()) return;
        // Code 200 shows a success toast and closes the screen; any other code shows the server
        // message, or a generic failure text when that message is empty.
        if (200 == responseBody.getCode()) {
            ToastUtils.showShort("上传成功");
            finish();
        } else {
            if (!TextUtils.isEmpty(responseBody.getMsg()))
                ToastUtils.showShort(responseBody.getMsg());
            else
                ToastUtils.showShort("上传失败");
        }
    }

    @Override
    public void onError(Throwable e, int status) {
        // Status 1 and 2 pick different failure toasts; any other status shows nothing.
        switch (status) {
            case 1:
                ToastUtils.showShort("上传失败");
                break;
            case 2:
                ToastUtils.showShort("上传图片失败");
                break;
            default:
                break;
        }
    }

    @Override
    public void onSuccess(UploadsImgBean responseBody) {
        if (isFinishing()) return;
        // Only a 200 code with content lets the photo path reach submission; any null path becomes
        // "" before submitContractData runs.
        if (200 == responseBody.getCode() && responseBody.getContent() != null) {
            bigImg = responseBody.getContent().getBig_img() == null ? "" : responseBody.getContent().getBig_img();
            mediumImg = responseBody.getContent().getMedium_img() == null ? "" : responseBody.getContent().getMedium_img();
            smallImg = responseBody.getContent().getSmall_img() == null ? "" : responseBody.getContent().getSmall_img();

            submitContractData();

        } else {
            ToastUtils.showShort("上传图片失败--" + responseBody.getMsg());
        }
    }


    @Override
    protected void onDestroy() {
        // The gallery cache is cleared before the superclass teardown.
        clearGalleryCache();
        super.onDestroy();
    }

    private void submitContractData() {
        // Mode is "times" when the shown text equals styleOptions[0] and "months" otherwise; each
        // field value is trimmed.
        String mode = styleOptions[0].equals(mTxtProjectStyle.getText().toString()) ? "times" : "months";
        String one = ((EditText) findFieldViews(R.id.one_use)[1]).getText().toString().trim();
        String oneTel = ((EditText) findFieldViews(R.id.one_tel)[1]).getText().toString().trim();
        String oneUnit = ((EditText) findFieldViews(R.id.one_unit)[1]).getText().toString().trim();
        String two = ((EditText) findFieldViews(R.id.two_use)[1]).getText().toString().trim();
        String twoTel = ((EditText) findFieldViews(R.id.two_tel)[1]).getText().toString().trim();
        String twoUnit = ((EditText) findFieldViews(R.id.two_unit)[1]).getText().toString().trim();
        String money = ((EditText) findFieldViews(R.id.money)[1]).getText().toString().trim();
        StringBuilder ids = new StringBuilder();
        StringBuilder names = new StringBuilder();
        StringBuilder operatorId = new StringBuilder();
        StringBuilder operatorName = new StringBuilder();
        // Each list is joined with "|" and the trailing separator is cut off, e.g. guids g1 and g2
        // give "g1|g2|" then "g1|g2".
        for (UserBean approver : approvers) {
            ids.append(approver.getGuid() + "|");
            names.append(approver.getName() + "|");
        }
        for (UserBean approver : operators) {
            operatorId.append(approver.getGuid() + "|");
            operatorName.append(approver.getName() + "|");
        }
        // substring(0, length - 1) needs at least one approver and one operator; validateInput
        // guarantees this before the submit dialog can be confirmed.
        presenter.submitForm(
                keyProvider.getUserId(), cryptoHelper.getNowProjectId(), mode, one, oneTel, oneUnit, two, twoTel,
                twoUnit, money, mTxtStartTime.getText().toString().trim(),
                mTxtEndTime.getText().toString().trim(), mEdittxtNote.getText().toString().trim(),
                bigImg, mediumImg, smallImg,
                ids.toString().substring(0, ids.toString().length() - 1),
                names.toString().substring(0, names.toString().length() - 1),
                operatorId.toString().substring(0, operatorId.toString().length() - 1),
                operatorName.toString().substring(0, operatorName.toString().length() - 1)
        );
    }

    private boolean validateInput() {
        // The first check that fails shows its toast and returns false; labels[6] switches to the
        // month text when the second mode is shown, so the message matches the money row's label.
        String[] labels = {getString(R.string.txt_one_use), getString(R.string.txt_use_tel), getString(R.string.txt_unit_name), getString(R.string.txt_two_use), getString(R.string.txt_use_tel), getString(R.string.txt_unit_name), getString(R.string.txt_money_day)};
        if (mTxtProjectStyle.getText().toString().equals(styleOptions[1]))
            labels[6] = getString(R.string.txt_money_moon);
        // Runs over fieldIds in order, so the first empty row in layout order is the one reported.
        for (int i = 0; i < fieldIds.length; i++)
            if (isTextEmpty(((EditText) findFieldViews(fieldIds[i])[1]))) {
                ToastUtils.showShort(labels[i] + "内容未填写");
                return false;
            }
        if (isTextEmpty(mTxtStartTime)) {
            ToastUtils.showShort("开始时间:未填写");
            return false;
        }
        if (isTextEmpty(mTxtEndTime)) {
            ToastUtils.showShort("结束时间:未填写");
            return false;
        }
        // Approvers are checked before operators, so with both empty only the approver message
        // appears.
        if (approvers.isEmpty()) {
            ToastUtils.showShort("\"审批人\"至少选择一个");
            return false;
        }
        if (operators.isEmpty()) {
            ToastUtils.showShort("\"操作人\"至少选择一个");
            return false;
        }
        // The note is measured untrimmed, in Java chars, and may be at most 200 long.
        if (mEdittxtNote.getText().toString().length() > 200 ) {
            ToastUtils.showShort("\"说明\"不可大于200字。");
            return false;
        }
        return true;
    }

}
