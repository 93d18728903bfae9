/*
 * Collects a deposit form for the current project, either an income or an expenditure one
 * depending on the "tag" extra, from a unit or an individual payer, with up to 10 proof photos and
 * a list of approvers. submit validates the visible fields and then either posts the form directly
 * or, when photos were picked, compresses them, uploads them through the presenter and posts the
 * form only after the upload callback returns the stored image paths. Approvers arrive through the
 * "select_cheack" string event and are kept in parallel lists that the removal handler must keep
 * aligned with the adapter. Every presenter callback returns early once the activity is finishing.
 */
package com.rallemex.buildcloud.ui.finance.ensure;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.rallemex.buildcloud.R;
import com.rallemex.buildcloud.contract.FinanceContract;
import com.rallemex.buildcloud.finance.approval.ImageUploadPresenter;
import com.rallemex.buildcloud.base.BaseActivity;
import com.rallemex.buildcloud.common.utils.common.NumberFormatUtils;
import com.rallemex.buildcloud.common.utils.common.ToastUtils;
import com.rallemex.buildcloud.dagger2.component.AppComponent;
import com.rallemex.buildcloud.dagger2.component.DaggerFinanceComponent;
import com.rallemex.buildcloud.dagger2.providers.ProviderModule;
import com.rallemex.buildcloud.data.bean.finance.EnsurePullOrPushBean;
import com.rallemex.buildcloud.data.bean.finance.UploadsImgBean;
import com.rallemex.buildcloud.data.bean.finance.UserBean;
import com.rallemex.buildcloud.data.bean.shops.CommonBean;
import com.rallemex.buildcloud.error.ApiException;
import com.rallemex.buildcloud.ui.approval.MineSendApprovalActivity;
import com.rallemex.buildcloud.ui.leave.SelectCheckerActivity;
import com.rallemex.buildcloud.ui.leave.adapter.CheckerHeaderAdapter;
import com.rallemex.buildcloud.ui.project.adapter.PhotoAdapter;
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
 * Description：收入或支出保证金
 */
public class EnsurePullOrPushActivity extends BaseActivity<ImageUploadPresenter> implements FinanceContract.UploadsImgView {

    @BindView(R.id.txt_bar_title)
    TextView txtBarTitle;
    @BindView(R.id.rel_title_bar)
    AutoRelativeLayout relTitleBar;
    @BindView(R.id.txt_ensure_pull_state)
    TextView txtEnsurePullState;
    @BindView(R.id.txt_ensure_pull_type)
    TextView txtEnsurePullType;
    @BindView(R.id.edit_ensure_pull_person)
    EditText editEnsurePullPerson;
    @BindView(R.id.edit_ensure_pull_person_tel)
    EditText editEnsurePullPersonTel;
    @BindView(R.id.edit_ensure_pull_person_money)
    EditText editEnsurePullPersonMoney;
    @BindView(R.id.edit_ensure_pull_person_explain)
    AppCompatEditText editEnsurePullPersonExplain;
    @BindView(R.id.edit_ensure_pull_company)
    EditText editEnsurePullCompany;
    @BindView(R.id.edit_ensure_pull_company_code)
    EditText editEnsurePullCompanyCode;
    @BindView(R.id.edit_ensure_pull_company_tel)
    EditText editEnsurePullCompanyTel;
    @BindView(R.id.edit_ensure_pull_company_money)
    EditText editEnsurePullCompanyMoney;
    @BindView(R.id.edit_ensure_pull_company_explain)
    AppCompatEditText editEnsurePullCompanyExplain;
    @BindView(R.id.rec_finance_prove)
    RecyclerView recFinanceProve;
    @BindView(R.id.txt_checker_name)
    TextView txtCheckerName;
    @BindView(R.id.rec_finance_person)
    RecyclerView recFinancePerson;
    @BindView(R.id.img_add_checker)
    ImageView imgAddChecker;
    @BindView(R.id.lin_ensure_pull_person)
    AutoLinearLayout linEnsurePullPerson;
    @BindView(R.id.lin_ensure_pull_company)
    AutoLinearLayout linEnsurePullCompany;
    @BindView(R.id.txt_ensure_pull_person_tag)
    TextView mTxtEnsurePullPersonTag;
    @BindView(R.id.txt_ensure_pull_person_tel_tag)
    TextView mTxtEnsurePullPersonTelTag;
    @BindView(R.id.rel_ensure_pull)
    AutoRelativeLayout mRelEnsurePull;
    // 底部的按钮布局
    @BindView(R.id.rel_ensure_pull_bottom)
    AutoRelativeLayout mEnsurePullBottom;

    // 适配器
    private PhotoAdapter photoAdapter;
    /**
     * Shows the approvers in the horizontal list; its data is replaced wholesale from checkers
     * whenever approvers are added or removed.
     */
    private CheckerHeaderAdapter checkerAdapter;
    // 上传用得路径集合
    private List<String> photoPaths = new ArrayList<>();

    /**
     * Comma-joined approver guids; it is sent to SelectCheckerActivity as the current selection,
     * and submit refuses to proceed while it is blank.
     */
    private String checkerIds = "";
    /**
     * Parallel to checkerNames: the same index refers to the same approver, which the removal
     * handler relies on when it removes by position from both.
     */
    private List<UserBean> checkers = new ArrayList<>();
    /**
     * Despite its name it is filled with the guids split from the selection, and checkerIds is
     * rebuilt from it after a removal.
     */
    private List<String> checkerNames = new ArrayList<>();
    // 三种不同尺寸的图片路径集合
    private List<String> bigImgUrls = new ArrayList<>();
    private List<String> mediumImgUrls = new ArrayList<>();
    private List<String> smallImgUrls = new ArrayList<>();

    /**
     * Cleared and rebuilt from checkers on every commitEnsure call, so a retried submit never
     * sends duplicate approvers.
     */
    private List<EnsurePullOrPushBean.CheckBean> checkBeans = new ArrayList<>();
    private String ensureType = ""; // 保证金类型：bond 履约保证金，quality 质保金，labour 劳保金
    /**
     * Because the default is "unit", submit validates the company fields unless the payer picker
     * switched this to "people".
     */
    private String payerType = "unit"; // unit 单位 people 个人
    // 页面类型：income 收入保证金，expenditure 支出保证金
    private String ensureKind;

    /**
     * The ensureTag passed here is read back in initData and must be "income" or "expenditure" for
     * setEnsureKind to change the title.
     */
    public static void start(Context context, String ensureTag) {
        Intent intent = new Intent(context, EnsurePullOrPushActivity.class);
        intent.putExtra("tag", ensureTag);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_ensure_pull;
    }

    @Override
    protected void injectComponent(AppComponent appComponent) {
        // Injects this activity's dependencies through the generated Dagger finance component,
        // with a ProviderModule built on this activity.
        DaggerFinanceComponent.builder()
                .initialize(appComponent)
                .providerModule(new ProviderModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected void initData() {
        applyTitleBarMargin(relTitleBar);
        listenKeyboardPadding();
        hideViewOnKeyboardShow(mRelEnsurePull, mEnsurePullBottom);
        initAdapters();
        bindTextWatchers();
        setEnsureKind(getIntent().getStringExtra("tag"));
    }

    // 页面类型：income 收入保证金，expenditure 支出保证金
    private void setEnsureKind(String ensureKind) {
        this.ensureKind = ensureKind;
        // The tag extra has to be present: switching on a null String throws NullPointerException.
        // Any other value leaves the title and the layout's own labels untouched.
        switch (ensureKind) {
            case "income":
                txtBarTitle.setText("收入保证金");
                break;
            case "expenditure":
                txtBarTitle.setText("支出保证金");
                // 将一些相关文字换成支出款
                mTxtEnsurePullPersonTag.setText("收款人：");
                mTxtEnsurePullPersonTelTag.setText("收款人电话：");
                editEnsurePullCompanyExplain.setHint("填写支出款说明...");
                editEnsurePullPersonExplain.setHint("填写支出款说明...");
                break;
        }
    }

    // 设置各编辑文本框的文字改变监听
    private void bindTextWatchers() {
        // 输入框元组
        final EditText[] inputs = {editEnsurePullPerson, editEnsurePullPersonTel, editEnsurePullPersonMoney,
                editEnsurePullPersonExplain, editEnsurePullCompany, editEnsurePullCompanyCode,
                editEnsurePullCompanyTel, editEnsurePullCompanyMoney, editEnsurePullCompanyExplain
        };
        // 最大输入长度
        final Integer[] lenghts = {30, 18, 12, 100, 32, 20, 18, 12, 100};
        // 文字改变监听，限制输入
        for (int i = 0, length = inputs.length; i < length; i++) {
            // The loop index is copied into a final local so each watcher lambda keeps its own
            // field position.
            final int position = i;
            inputs[position].addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                // The check runs 500 ms after each edit on a new Handler, reading the Editable at
                // that time, so a quick burst of typing queues several delayed checks.
                @Override
                public void afterTextChanged(final Editable s) {
                    // 延迟500毫秒执行
                    new Handler().postDelayed(() -> {
                        // 金额输入框不能以小数点开头
                        if ((position == 2 || position == 7) && s.toString().startsWith(".")) {
                            // Positions 2 and 7 are the two money fields; a value such as ".5" is
                            // rejected and the whole field is cleared.
                            ToastUtils.showShort("输入金额数格式错误");
                            inputs[position].setText("");
                        }
                        // This only warns when the text length is exactly the configured maximum,
                        // for example the 18th character in a phone field; it does not cut the
                        // text itself.
                        if (s.length() == lenghts[position]) {
                            ToastUtils.showShort("最多只能输入" + lenghts[position] + "个字符");
                        }
                    }, 500);
                }
            });
        }
    }

    // 初始化水平的RecyclerView
    private void initHorizontalRecycler(RecyclerView recyclerView) {
        // Both the photo list and the approver list scroll horizontally and let the enclosing
        // scroll view handle scrolling, since nested scrolling is turned off.
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        layoutManager.setSmoothScrollbarEnabled(true);
        layoutManager.setAutoMeasureEnabled(true);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setHasFixedSize(true);
        recyclerView.setNestedScrollingEnabled(false);
    }

    // 初始化适配器
    private void initAdapters() {
        // 横向加载照片集合
        initHorizontalRecycler(recFinanceProve);
        // 横向加载审批人员集合
        initHorizontalRecycler(recFinancePerson);
        // The adapter is given photoPaths itself, so adding or removing paths followed by
        // notifyDataSetChanged is how the preview refreshes.
        photoAdapter = new PhotoAdapter(context, photoPaths);
        recFinanceProve.setAdapter(photoAdapter);
        checkerAdapter = new CheckerHeaderAdapter();
        // The adapter is bound to the RecyclerView so that item child clicks are delivered to the
        // touch listener added below.
        checkerAdapter.bindToRecyclerView(recFinancePerson);
        checkerAdapter.openLoadAnimation(BaseQuickAdapter.ALPHAIN);
        recFinancePerson.setAdapter(checkerAdapter);
        // 删除审批人员
        recFinancePerson.addOnItemTouchListener(new OnItemChildClickListener() {
            // Tapping an approver's child view removes that approver by position from both
            // parallel lists and refills the adapter from checkers.
            @Override
            public void onSimpleItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // 删除审批人员
                checkerNames.remove(position);
                checkers.remove(position);
                checkerAdapter.getData().clear();
                checkerAdapter.addData(checkers);
                // Width is reset to WRAP_CONTENT so the horizontal list shrinks to the approvers
                // that remain.
                AutoLinearLayout.LayoutParams params = new AutoLinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
                recFinancePerson.setLayoutParams(params);
                checkerAdapter.notifyDataSetChanged();
                // checkerIds is rebuilt from the remaining guids with a trailing comma, for
                // example "a,b,"; when none remain it stays empty and the list is hidden, so
                // submit will ask for an approver again.
                checkerIds = "";
                if (checkerNames.size() == 0) {
                    recFinancePerson.setVisibility(View.GONE);
                } else {
                    for (String name : checkerNames) {
                        checkerIds = checkerIds + name + ",";
                    }
                }
            }
        });
    }


    /**
     * Handles the back button, submit, the payer and deposit type pickers, the two proof photo
     * entries and adding approvers.
     */
    @OnClick({R.id.img_btn_back, R.id.btn_commit, R.id.rel_ensure_pull_state, R.id.img_add_checker,
            R.id.rel_ensure_pull_type, R.id.img_finance_prove, R.id.rel_finance_prove})
    public void onViewClicked(View view) {
        // The storage permission check runs before every click is handled, whichever view was
        // tapped.
        ensureStoragePermission();
        switch (view.getId()) {
            case R.id.img_btn_back:
                confirmExit();
                break;
            // 提交
            case R.id.btn_commit:
                submit();
                break;
            // 单位或者个人
            case R.id.rel_ensure_pull_state:
                List<String> payStates = Arrays.asList("单位", "个人");
                // The current text is passed as the initial selection; the chosen label then
                // decides which of the two field groups is shown and what payerType is sent.
                OptionPicker.show(this, payStates, txtEnsurePullState.getText().toString(), result -> {
                    txtEnsurePullState.setText(result);
                    // 判断是显示单位还是显示个人
                    switch (result) {
                        case "单位":
                            payerType = "unit";
                            linEnsurePullCompany.setVisibility(View.VISIBLE);
                            linEnsurePullPerson.setVisibility(View.GONE);
                            break;
                        case "个人":
                            payerType = "people";
                            linEnsurePullPerson.setVisibility(View.VISIBLE);
                            linEnsurePullCompany.setVisibility(View.GONE);
                            break;
                    }
                }, null);
                break;
            // 弹出保证金类型
            case R.id.rel_ensure_pull_type:
                List<String> ensureTypes = Arrays.asList("履约保证金", "质保金", "劳保金");
                // Only the three labels listed here map to an ensureType code; submit checks the
                // displayed text rather than this code.
                OptionPicker.show(this, ensureTypes, txtEnsurePullType.getText().toString(), result -> {
                    txtEnsurePullType.setText(result);
                    // 标识保证金类型
                    switch (result) {
                        case "履约保证金":
                            ensureType = "bond";
                            break;
                        case "质保金":
                            ensureType = "quality";
                            break;
                        case "劳保金":
                            ensureType = "labour";
                            break;
                    }
                }, null);
                break;
            // 上传凭证
            case R.id.rel_finance_prove:
            case R.id.img_finance_prove:
                // The count is checked before the picker opens, and the gallery branch asks for at
                // most 10 minus the current count, for example 3 more when 7 are already attached.
                if (photoPaths.size() == 10) {
                    ToastUtils.showShort("最多只能上传10张附件图片");
                    return;
                }
                // Both choices request camera and write storage permission together and only open
                // the picker once the request callback runs.
                ThreeSelectPopupWindow window = new ThreeSelectPopupWindow(this, getStringById(R.string.txt_up_finance_picture), new ThreeSelectPopupWindow.ThreeSelectListener() {
                    @Override
                    public void onTakenSelected() {
                        // 一次性检查相机和读写存储卡权限
                        requestPermissions(new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE},
                                "该功能需要相机权限和读写存储卡权限，是否前去开启？",
                                () -> {
                                    // 调用拍照
                                    com.yancy.gallerypick.c.b.a().a(createGalleryPicker(false))
                                            .a(EnsurePullOrPushActivity.this);
                                    // The camera branch builds its picker with
                                    // createGalleryPicker(false), without the per-pick limit used
                                    // by the gallery branch, and then registers the callback that
                                    // appends the chosen paths.
                                    pickPhotos();
                                });
                    }

                    @Override
                    public void onSdCardSelected() {
                        // 一次性检查相机和读写存储卡权限
                        requestPermissions(new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE},
                                "该功能需要相机权限和读写存储卡权限，是否前去开启？",
                                () -> {
                                    // 调用相册
                                    com.yancy.gallerypick.c.b.a().a(createGalleryPickerWithLimit(true, 10 - photoPaths.size()))
                                            .a(EnsurePullOrPushActivity.this);
                                    // Registers the same append callback as the camera branch
                                    // after the gallery picker has been started.
                                    pickPhotos();
                                });
                    }
                });
                window.show();
                break;
            // 增加审批人员
            case R.id.img_add_checker:
                // The current checkerIds are passed as the "id" extra; the result comes back later
                // through onStringEvent, not through an activity result.
                Intent intent = new Intent(this, SelectCheckerActivity.class);
                intent.putExtra("id", checkerIds);
                startActivity(intent);
                break;
        }
    }

    // 提交保证金单
    private void submit() {

        // Checks the fields for the current payer group in display order and stops at the first
        // empty one, so only one toast appears per attempt.
        switch (payerType) {
            case "unit":
                // 单位
                if (editEnsurePullCompany.getText().toString().trim().isEmpty()) {
                    ToastUtils.showShort("请填写单位名称");
                    return;
                }
                if (editEnsurePullCompanyCode.getText().toString().trim().isEmpty()) {
                    ToastUtils.showShort("请填写单位账号");
                    return;
                }
                if (editEnsurePullCompanyTel.getText().toString().trim().isEmpty()) {
                    ToastUtils.showShort("请填写单位联系电话");
                    return;
                }
                if (editEnsurePullCompanyMoney.getText().toString().trim().isEmpty()) {
                    ToastUtils.showShort("请填写支付金额");
                    return;
                }
                break;
            case "people":
                // 个人
                if (editEnsurePullPerson.getText().toString().trim().isEmpty()) {
                    ToastUtils.showShort("请填写付款人");
                    return;
                }
                if (editEnsurePullPersonTel.getText().toString().trim().isEmpty()) {
                    ToastUtils.showShort("请填写付款人电话");
                    return;
                }
                if (editEnsurePullPersonMoney.getText().toString().trim().isEmpty()) {
                    ToastUtils.showShort("请填写支付金额");
                    return;
                }
                break;
        }
        // The deposit type is validated by its displayed text, which the type picker sets together
        // with ensureType.
        if (txtEnsurePullType.getText().toString().trim().isEmpty()) {
            ToastUtils.showShort("请选择保证金类型");
            return;
        }
        // Approver presence is judged by NumberFormatUtils.isBlankText on checkerIds, which both
        // the selection event and the removal handler keep up to date.
        if (NumberFormatUtils.isBlankText(checkerIds)) {
            ToastUtils.showShort("请选择审批人");
            return;
        }

        // 这里是先进行图片上传，再提交整个表单
        if (photoPaths.size() != 0) {
            // 有图片时先压缩并上传图片
            compressImages(photoPaths);
        } else {
            // 提交保证金单
            commitEnsure();
        }
    }

    // 提交保证金
    private void commitEnsure() {
        // Runs either directly from submit or from the upload callback, after bigImgUrls,
        // mediumImgUrls and smallImgUrls are filled; with no photos those lists stay empty.
        checkBeans.clear();
        String name = "", card = "", phone = "", money = "", explain = "";
        // Each approver becomes a CheckBean carrying its guid and name, in the order shown in the
        // list.
        for (UserBean checker : checkers) {
            EnsurePullOrPushBean.CheckBean bean = new EnsurePullOrPushBean.CheckBean();
            bean.setCheck_guid(checker.getGuid());
            bean.setCheck_name(checker.getName());
            checkBeans.add(bean);
        }
        // Only the current payer group's fields are read; card stays empty for individuals because
        // that group has no account field.
        switch (payerType) {
            case "people":
                name = editEnsurePullPerson.getText().toString().trim();
                phone = editEnsurePullPersonTel.getText().toString().trim();
                money = editEnsurePullPersonMoney.getText().toString().trim();
                explain = editEnsurePullPersonExplain.getText().toString().trim();
                break;
            case "unit":
                name = editEnsurePullCompany.getText().toString().trim();
                card = editEnsurePullCompanyCode.getText().toString().trim();
                phone = editEnsurePullCompanyTel.getText().toString().trim();
                money = editEnsurePullCompanyMoney.getText().toString().trim();
                explain = editEnsurePullCompanyExplain.getText().toString().trim();
                break;
        }
        // The project id comes from userSession and the user id from loginUser; the bean is
        // serialised with gson and sent as a single JSON string.
        EnsurePullOrPushBean ensurePullOrPushBean = new EnsurePullOrPushBean(ensureType, ensureKind, payerType, userSession.getNowProjectId(),
                loginUser.getUserId(), name, card, phone, money, explain,
                bigImgUrls, mediumImgUrls, smallImgUrls, checkBeans);
        presenter.submitForm(gson.toJson(ensurePullOrPushBean));
    }

    // 压缩图片成功
    @Override
    public void onImagesCompressed(List<File> list) {
        // 执行上传图片
        presenter.uploadImages(list);
    }

    // 选择了图片
    private void pickPhotos() {
        // The callback appends rather than replaces, so each pick adds to the photos already
        // attached and the preview is made visible.
        setCallback(paths -> {
            photoPaths.addAll(paths);
            recFinanceProve.setVisibility(View.VISIBLE);
            photoAdapter.notifyDataSetChanged();
        });
    }

    /**
     * 移除图片预览的图片
     */
    public void removePhoto(int position) {
        // Removes by index from the list shared with the preview adapter and hides the preview
        // once no photo is left.
        photoPaths.remove(position);
        photoAdapter.notifyDataSetChanged();
        if (photoPaths.size() <= 0) {
            recFinanceProve.setVisibility(View.GONE);
        }
    }

    // ===================== 退出事件 =====================

    @Override
    public void onBackPressed() {
        // Back presses go through the same confirmation dialog as the title bar back button
        // instead of closing right away.
        confirmExit();
    }

    // 弹窗提示确认退出
    private void confirmExit() {
        // The dialog callback's boolean is true only when the user confirms, and only then is the
        // activity finished.
        CommonDialog dialog = new CommonDialog(this, "您还未提该单子，是否退出？", (position, object) -> {
            if (object) {
                finish();
            }
        });
        dialog.show();
    }

    // 图片上传结果
    @Override
    public void onSuccess(UploadsImgBean imgBean) {
        // Results arriving after the activity has started finishing are ignored, so no toast or
        // form post follows a closed screen.
        if (isFinishing()) {
            return;
        }
        // A code of 200 with non-null content counts as a successful upload; anything else toasts
        // a failure and the form is not posted.
        if (200 == imgBean.getCode() && null != imgBean.getContent()) {
            UploadsImgBean.ContentBean content = imgBean.getContent();
            // The three lists are cleared first so a second upload after a failed post replaces
            // the old paths instead of adding to them.
            mediumImgUrls.clear();
            smallImgUrls.clear();
            bigImgUrls.clear();
            // 上传成功后，将上传得路径放进去
            bigImgUrls.addAll(Arrays.asList(content.getBig_img().split("\\|")));
            // Each size is returned as one "|"-separated string, so "a|b" becomes two entries; the
            // three lists are expected to line up by index.
            mediumImgUrls.addAll(Arrays.asList(content.getMedium_img().split("\\|")));
            smallImgUrls.addAll(Arrays.asList(content.getSmall_img().split("\\|")));
            // 提交表单
            commitEnsure();
        } else {
            ToastUtils.showShort("上传图片失败");
        }
    }

    // 保证金单提交结果
    @Override
    public void onSuccess(CommonBean commonBean) {
        // Ignored once finishing, as for the upload result.
        if (isFinishing()) {
            return;
        }
        // On code 200 this screen is closed and the user is taken to the list of approvals they
        // submitted; otherwise the server message is shown and the form stays editable.
        if (200 == commonBean.getCode()) {
            ToastUtils.showShort("提交成功");
            // 退出界面
            finish();
            // 去我提交的审批界面
            startActivity(new Intent(this, MineSendApprovalActivity.class));
        } else {
            ToastUtils.showShort(commonBean.getMsg());
        }
    }

    // 请求失败：1 上传图片，2 提交表单
    @Override
    public void onError(Throwable throwable, int type) {
        // type 1 is the image upload and type 2 the form post, matching the two presenter calls
        // made from this screen.
        if (isFinishing()) {
            return;
        }
        // The throwable is cast to ApiException to read its message, so both branches depend on
        // the presenter reporting errors of that type; other type values show nothing.
        switch (type) {
            case 1:
                ToastUtils.showShort("上传图片失败--" + ((ApiException) throwable).getErrorMessage());
                break;
            case 2:
                ToastUtils.showShort("提交失败--" + ((ApiException) throwable).getErrorMessage());
                break;
        }
    }

    @Override
    protected void onStringEvent(String event) {
        // String events that arrive while finishing are dropped.
        if (isFinishing()) {
            return;
        }
        // "select_cheack" is the event string that carries a new approver selection through the
        // shared companyInfo object.
        switch (event) {
            case "select_cheack":
                // 选择审批人
                checkers.clear();
                checkerNames.clear();
                // The whole selection replaces the previous one; the guid string is kept as
                // checkerIds and its split parts fill checkerNames.
                checkerIds = companyInfo.getGuids();
                String[] ids = companyInfo.getGuids().split(",");
                Collections.addAll(checkerNames, ids);
                // Images and user names are separated by "#!" while guids use ","; the loop runs
                // over the image entries and reads guids and names at the same index.
                String[] codes = companyInfo.getImgs().split("#!");
                String[] names = companyInfo.getString("userName").split("#!");
                // For each index z the guid, name and image at z form one UserBean, so the three
                // strings must hold the same number of entries in the same order.
                for (int z = 0, length = codes.length; z < length; z++) {
                    checkers.add(new UserBean(ids[z], names[z], codes[z]));
                }
                checkerAdapter.getData().clear();
                checkerAdapter.addData(checkers);
                // The width is reset to WRAP_CONTENT and the list shown, so the approver row fits
                // the new selection.
                AutoLinearLayout.LayoutParams params = new AutoLinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
                recFinancePerson.setLayoutParams(params);
                recFinancePerson.setVisibility(View.VISIBLE);
                break;
        }
    }
}
