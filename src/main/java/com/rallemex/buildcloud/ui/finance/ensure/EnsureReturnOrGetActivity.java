/*
 * Collects a request to recover or return deposits and sends it for approval. The "tag" extra sets
 * the mode: "back" means recover, any other value means return. That mode sets the title and is
 * sent as the type in the form. Order ids, amounts and approvers are chosen on other screens,
 * which post string events that onStringEvent copies into this screen. submit checks the form,
 * then either calls commitForm at once or first compresses and uploads the proof images. When the
 * upload succeeds, onSuccess(UploadsImgBean) calls commitForm, and onSuccess(CommonBean) ends the
 * flow. Every result callback does nothing once the activity is finishing.
 */
package com.rallemex.buildcloud.ui.finance.ensure;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.rallemex.buildcloud.R;
import com.rallemex.buildcloud.base.BaseActivity;
import com.rallemex.buildcloud.common.utils.common.NumberFormatUtils;
import com.rallemex.buildcloud.common.utils.common.ToastUtils;
import com.rallemex.buildcloud.contract.FinanceContract;
import com.rallemex.buildcloud.dagger2.component.AppComponent;
import com.rallemex.buildcloud.dagger2.component.DaggerFinanceComponent;
import com.rallemex.buildcloud.dagger2.providers.ProviderModule;
import com.rallemex.buildcloud.data.bean.finance.EnsureGetOrReturnBean;
import com.rallemex.buildcloud.data.bean.finance.UploadsImgBean;
import com.rallemex.buildcloud.data.bean.finance.UserBean;
import com.rallemex.buildcloud.data.bean.shops.CommonBean;
import com.rallemex.buildcloud.error.ApiException;
import com.rallemex.buildcloud.finance.approval.ImgPostPresenter;
import com.rallemex.buildcloud.ui.approval.MineSendApprovalActivity;
import com.rallemex.buildcloud.ui.finance.bxd.GetShopsListActivity;
import com.rallemex.buildcloud.ui.leave.SelectCheckerActivity;
import com.rallemex.buildcloud.ui.leave.adapter.CheckerHeaderAdapter;
import com.rallemex.buildcloud.ui.project.adapter.PhotoAdapter;
import com.rallemex.buildcloud.ui.view.dialog.CommonDialog;
import com.rallemex.buildcloud.ui.view.popupwindow.ThreeSelectPopupWindow;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 收回或归还保证金：选择保证金单号，填写说明，上传凭证，选择审批人后提交
 */
public class EnsureReturnOrGetActivity extends BaseActivity<ImgPostPresenter> implements FinanceContract.UploadsImgView {

    /**
     * Shows the chosen order ids as one comma-separated string, the same text that submit checks
     * and commitForm splits into orders.
     */
    private TextView txtEnsureReturnCode;
    /**
     * Total amount as given by the order selection screen; commitForm sends this text unchanged.
     */
    private TextView txtEnsureReturnMoney;
    private EditText editEnsureReturnExplain;
    private RecyclerView recFinanceProve;
    private RecyclerView recFinancePerson;

    private PhotoAdapter photoAdapter;
    private CheckerHeaderAdapter checkerAdapter;
    /**
     * Local paths of the proof images, at most 10. submit reads this list to decide whether an
     * upload has to happen before the form is sent.
     */
    private List<String> photoPaths = new ArrayList<>();
    /**
     * Approvers rebuilt on every "select_cheack" event; commitForm turns each one into a
     * CheckBean.
     */
    private List<UserBean> checkers = new ArrayList<>();
    /**
     * Comma-separated approver guids. While this is blank, submit will not send the form. It is
     * also passed back to the approver picker.
     */
    private String checkerIds = "";
    /**
     * Image url lists filled from the upload response. With no photos they stay empty, so the form
     * is sent with empty image lists.
     */
    private List<String> bigImages = new ArrayList<>();
    private List<String> mediumImages = new ArrayList<>();
    private List<String> smallImages = new ArrayList<>();
    // 选中的保证金单金额，逗号分隔，和单号一一对应
    private String moneyPoints = "";
    // 页面类型：back 收回保证金，return 归还保证金
    private String statue;

    /**
     * The mode travels as the "tag" extra, which initData reads back into statue.
     */
    public static void start(Context context, String statue) {
        Intent intent = new Intent(context, EnsureReturnOrGetActivity.class);
        intent.putExtra("tag", statue);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_ensure_return;
    }

    @Override
    protected void injectComponent(AppComponent appComponent) {
        // Builds the finance component on top of the app component with a ProviderModule for this
        // activity, then injects this activity's fields.
        DaggerFinanceComponent.builder()
                .initialize(appComponent)
                .providerModule(new ProviderModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected void initData() {
        // Must be read before the title is set and before any click can pass statue on to the
        // order picker.
        statue = getIntent().getStringExtra("tag");
        TextView txtBarTitle = findViewById(R.id.txt_bar_title);
        // Only the exact string "back" gives the recover title; null or any other value shows the
        // return title.
        txtBarTitle.setText("back".equals(statue) ? "收回保证金" : "归还保证金");
        applyTitleBarMargin(findViewById(R.id.rel_title_bar));
        txtEnsureReturnCode = findViewById(R.id.txt_ensure_return_code);
        txtEnsureReturnMoney = findViewById(R.id.txt_ensure_return_money);
        editEnsureReturnExplain = findViewById(R.id.edit_ensure_return_explain);
        recFinanceProve = findViewById(R.id.rec_finance_prove);
        recFinancePerson = findViewById(R.id.rec_finance_person);
        listenKeyboardPadding();
        hideViewOnKeyboardShow(findViewById(R.id.rel_ensure_return), findViewById(R.id.rel_ensure_return_bottom));

        // Both lists scroll horizontally: the proof images in one row and the approver avatars in
        // the other.
        recFinanceProve.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        recFinancePerson.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        photoAdapter = new PhotoAdapter(context, photoPaths);
        recFinanceProve.setAdapter(photoAdapter);
        checkerAdapter = new CheckerHeaderAdapter();
        checkerAdapter.bindToRecyclerView(recFinancePerson);
        checkerAdapter.openLoadAnimation(BaseQuickAdapter.ALPHAIN);
        recFinancePerson.setAdapter(checkerAdapter);

        // A single listener serves all six clickable views and sends each click to onViewClicked
        // by view id.
        View.OnClickListener listener = this::onViewClicked;
        for (int id : new int[]{R.id.img_btn_back, R.id.rel_ensure_return_code, R.id.rel_finance_prove,
                R.id.img_finance_prove, R.id.img_add_checker, R.id.btn_commit}) {
            findViewById(id).setOnClickListener(listener);
        }
    }

    private void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_btn_back:
                // Goes through the overridden onBackPressed, so the on-screen back button asks for
                // the same confirmation as the system back key.
                onBackPressed();
                break;
            case R.id.rel_ensure_return_code://选择保证金单号
                // Passes the mode on so the order list matches recover or return. The choice comes
                // back later as the "select_order_id" event.
                GetShopsListActivity.start(this, statue);
                break;
            case R.id.rel_finance_prove:
            case R.id.img_finance_prove:
                // This check stops the picker from opening at 10 photos. Below 10, the gallery
                // branch asks for at most the remaining count, for example 10 - 7 = 3 more.
                if (photoPaths.size() == 10) {
                    ToastUtils.showShort("最多只能上传10张凭证图片");
                    return;
                }
                new ThreeSelectPopupWindow(this, getStringById(R.string.txt_up_finance_picture), new ThreeSelectPopupWindow.ThreeSelectListener() {
                    @Override
                    public void onTakenSelected() {
                        requestPermissions(new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE},
                                "该功能需要相机权限和读写存储卡权限，是否前去开启？", () -> {
                                    // The lambda runs only after the camera and storage
                                    // permissions are granted. It opens the picker and then
                                    // registers the result callback through pickPhotos.
                                    com.yancy.gallerypick.c.b.a().a(createGalleryPicker(false)).a(EnsureReturnOrGetActivity.this);
                                    pickPhotos();
                                });
                    }

                    @Override
                    public void onSdCardSelected() {
                        requestPermissions(new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE},
                                "该功能需要相机权限和读写存储卡权限，是否前去开启？", () -> {
                                    com.yancy.gallerypick.c.b.a().a(createGalleryPickerWithLimit(true, 10 - photoPaths.size()))
                                            .a(EnsureReturnOrGetActivity.this);
                                    pickPhotos();
                                });
                    }
                }).show();
                break;
            case R.id.img_add_checker://选择审批人
                Intent intent = new Intent(this, SelectCheckerActivity.class);
                // Passes the current guids under "id". The result arrives as the "select_cheack"
                // event rather than as an activity result.
                intent.putExtra("id", checkerIds);
                startActivity(intent);
                break;
            case R.id.btn_commit:
                submit();
                break;
        }
    }

    private void pickPhotos() {
        // Each pick adds to the existing photos instead of replacing them. The list is shown and
        // refreshed so the adapter built on photoPaths picks up the new entries.
        setCallback(paths -> {
            photoPaths.addAll(paths);
            recFinanceProve.setVisibility(View.VISIBLE);
            photoAdapter.notifyDataSetChanged();
        });
    }

    /**
     * The checks run in order and stop at the first failure: order ids, then approvers. Only after
     * both pass do photos decide the path. With no photos the form is sent right away; otherwise
     * compression starts, and commitForm runs only after the upload succeeds.
     */
    private void submit() {
        if (txtEnsureReturnCode.getText().toString().trim().isEmpty()) {
            ToastUtils.showShort("请选择保证金单号");
        } else if (NumberFormatUtils.isBlankText(checkerIds)) {
            ToastUtils.showShort("请选择审批人");
        } else if (photoPaths.size() == 0) {
            commitForm();
        } else {
            compressImages(photoPaths);
        }
    }

    private void commitForm() {
        List<EnsureGetOrReturnBean.CheckBean> checkBeans = new ArrayList<>();
        for (UserBean checker : checkers) {
            EnsureGetOrReturnBean.CheckBean checkBean = new EnsureGetOrReturnBean.CheckBean();
            checkBean.setCheck_guid(checker.getGuid());
            checkBean.setCheck_name(checker.getName());
            checkBeans.add(checkBean);
        }
        List<EnsureGetOrReturnBean.OrderBean> orders = new ArrayList<>();
        // Order ids and amounts are matched by index, so moneyPoints must have at least as many
        // comma-separated entries as the order ids. For example "A1,A2" with "100,50" gives A1→100
        // and A2→50.
        String[] orderIds = txtEnsureReturnCode.getText().toString().split(",");
        String[] moneys = moneyPoints.split(",");
        for (int i = 0; i < orderIds.length; i++) {
            EnsureGetOrReturnBean.OrderBean order = new EnsureGetOrReturnBean.OrderBean();
            order.setOrder_id(orderIds[i]);
            order.setPrice(moneys[i]);
            orders.add(order);
        }
        // Combines the current project id, the user id, the mode, the total, the trimmed
        // explanation, the three image url lists, the orders and the approvers. The result is
        // serialized with gson and posted by the presenter.
        EnsureGetOrReturnBean bean = new EnsureGetOrReturnBean(cryptoHelper.getNowProjectId(), keyProvider.getUserId(), statue,
                txtEnsureReturnMoney.getText().toString(), editEnsureReturnExplain.getText().toString().trim(),
                bigImages, mediumImages, smallImages, orders, checkBeans);
        presenter.submitForm(gson.toJson(bean));
    }

    @Override
    public void onImagesCompressed(List<File> files) {
        // Second step of the photo path: the compressed files go to the presenter, which answers
        // through onSuccess(UploadsImgBean) or through onError with type 1.
        presenter.uploadImages(files);
    }

    @Override
    public void onBackPressed() {
        // Closing the screen always needs confirmation, and finish runs only when the dialog
        // returns confirm = true.
        new CommonDialog(this, "您还未提交该单子，是否退出？", (code, confirm) -> {
            if (confirm) {
                finish();
            }
        }).show();
    }

    @Override
    public void onSuccess(UploadsImgBean imgBean) {
        if (isFinishing()) {
            return;
        }
        // A response whose code is 200 but whose content is null is treated as a failed upload.
        if (200 == imgBean.getCode() && imgBean.getContent() != null) {
            // The lists are cleared before filling so that a repeated upload does not keep urls
            // from the earlier attempt.
            bigImages.clear();
            mediumImages.clear();
            smallImages.clear();
            // split takes a regex, so the pipe must be escaped. For example "a.jpg|b.jpg" gives
            // [a.jpg, b.jpg].
            bigImages.addAll(Arrays.asList(imgBean.getContent().getBig_img().split("\\|")));
            mediumImages.addAll(Arrays.asList(imgBean.getContent().getMedium_img().split("\\|")));
            smallImages.addAll(Arrays.asList(imgBean.getContent().getSmall_img().split("\\|")));
            commitForm();
        } else {
            ToastUtils.showShort("上传图片失败");
        }
    }

    @Override
    public void onSuccess(CommonBean bean) {
        if (isFinishing()) {
            return;
        }
        if (200 == bean.getCode()) {
            ToastUtils.showShort("提交成功");
            // The screen closes first, and then the user's list of sent approvals opens.
            finish();
            startActivity(new Intent(this, MineSendApprovalActivity.class));
        } else {
            // On any code other than 200 the server message is shown and the screen stays open, so
            // the user can submit again.
            ToastUtils.showShort(bean.getMsg());
        }
    }

    // 请求失败：1 上传图片，2 提交表单
    @Override
    public void onError(Throwable throwable, int type) {
        if (isFinishing()) {
            return;
        }
        // The prefix shows which step failed; any type other than 1 counts as a form submission
        // failure.
        ToastUtils.showShort((type == 1 ? "上传图片失败--" : "提交失败--") + ((ApiException) throwable).getErrorMessage());
    }

    @Override
    protected void onStringEvent(String event) {
        if (isFinishing()) {
            return;
        }
        switch (event) {
            case "select_cheack"://选择审批人
                checkers.clear();
                // Approver data comes from companyInfo as three parallel strings: guids split on
                // commas, avatars and names split on "#!". The avatar count drives the loop, so
                // the other two strings need at least as many entries. For example "g1,g2", "a#!b"
                // and "N1#!N2" give two approvers.
                checkerIds = companyInfo.getGuids();
                String[] ids = checkerIds.split(",");
                String[] avatars = companyInfo.getImgs().split("#!");
                String[] names = companyInfo.getString("userName").split("#!");
                for (int i = 0; i < avatars.length; i++) {
                    checkers.add(new UserBean(ids[i], names[i], avatars[i]));
                }
                // The adapter's data is emptied before adding, so a new selection replaces the
                // shown approvers instead of adding to them.
                checkerAdapter.getData().clear();
                checkerAdapter.addData(checkers);
                recFinancePerson.setVisibility(View.VISIBLE);
                break;
            case "select_order_id"://选择保证金单号
                txtEnsureReturnMoney.setText(companyInfo.getString("AllMoney"));
                txtEnsureReturnCode.setText(companyInfo.getString("OrderIds"));
                // Stored only for commitForm, which pairs these amounts with the order ids shown
                // on screen.
                moneyPoints = companyInfo.getString("moneyPoint");
                break;
        }
    }
}
