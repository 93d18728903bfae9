package com.rallemex.buildcloud.ui.approval;

import android.Manifest;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.rallemex.buildcloud.R;
import com.rallemex.buildcloud.base.BaseActivity;
import com.rallemex.buildcloud.common.click.RxBus;
import com.rallemex.buildcloud.common.click.ViewClicks;
import com.rallemex.buildcloud.common.utils.common.ToastUtils;
import com.rallemex.buildcloud.contract.ApiCallbacks;
import com.rallemex.buildcloud.dagger2.component.AppComponent;
import com.rallemex.buildcloud.dagger2.component.DaggerActivityComponent;
import com.rallemex.buildcloud.dagger2.providers.AppModule2;
import com.rallemex.buildcloud.data.bean.shops.CommonBean;
import com.rallemex.buildcloud.error.ApiException;
import com.rallemex.buildcloud.presenter.ReportPresenter;
import com.rallemex.buildcloud.ui.project.adapter.PhotoAdapter;
import com.yancy.gallerypick.config.GalleryPick;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 拒绝请假：填写拒绝理由，可附最多4张图片。Extra "leaveId" 为请假单 guid。
 * 成功后发送 "approval_refuse" 并关闭。
 */
public class LeaveApprovalRefuseActivity extends BaseActivity<ReportPresenter>
        implements ApiCallbacks.CommonResultCallback {

    private EditText mEditReason;
    private RecyclerView mRecPhoto;
    private View mRelPhoto;
    private Button mBtnSubmit;

    private ArrayList<String> photoPaths = new ArrayList<>();
    private PhotoAdapter photoAdapter;
    private String leaveId;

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
        return R.layout.sign_activity_leave_approval_refuse;
    }

    @Override
    protected void initData() {
        applyTitleBarMargin(findViewById(R.id.rel_title_bar));
        setupBackButton();
        ((TextView) findViewById(R.id.txt_bar_title)).setText("拒绝理由");
        mEditReason = findViewById(R.id.sign_edit_refuse_reason);
        mRecPhoto = findViewById(R.id.sign_rec_refuse_photo);
        mRelPhoto = findViewById(R.id.sign_rel_refuse_photo);
        mBtnSubmit = findViewById(R.id.sign_btn_refuse_submit);
        leaveId = getIntent().getStringExtra("leaveId");

        setupRecyclerView(mRecPhoto, false);
        photoAdapter = new PhotoAdapter(context, photoPaths);
        mRecPhoto.setAdapter(photoAdapter);

        ViewClicks.addClickListeners(this, mRelPhoto, mBtnSubmit);
    }

    @Override
    public void onRxViewClicked(View view) {
        switch (view.getId()) {
            case R.id.sign_rel_refuse_photo:
                if (photoPaths.size() >= 4) {
                    ToastUtils.showShort("最多只能上传4张图片");
                    return;
                }
                requestPermissions(new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE},
                        "该功能需要相机权限和读写存储卡权限，是否前去开启？", () -> {
                            GalleryPick.getInstance()
                                    .setGalleryConfig(createGalleryPickerWithLimit(true, 4 - photoPaths.size()))
                                    .open(LeaveApprovalRefuseActivity.this);
                            setCallback(pathList -> {
                                photoPaths.addAll(pathList);
                                mRecPhoto.setVisibility(View.VISIBLE);
                                photoAdapter.notifyDataSetChanged();
                            });
                        });
                break;
            case R.id.sign_btn_refuse_submit:
                String reason = mEditReason.getText().toString().trim();
                if (reason.isEmpty()) {
                    ToastUtils.showShort("请填写拒绝理由");
                } else if (photoPaths.isEmpty()) {
                    presenter.submit(loginUser.getUserId(), leaveId, reason);
                } else {
                    compressImages(photoPaths);
                }
                break;
        }
    }

    @Override
    public void onImagesCompressed(List<File> files) {
        presenter.submitWithAttachments(loginUser.getUserId(), leaveId, mEditReason.getText().toString().trim(), files);
    }

    /**
     * 删除照片
     */
    public void removePhoto(int position) {
        photoPaths.remove(position);
        photoAdapter.notifyDataSetChanged();
        if (photoPaths.isEmpty()) {
            mRecPhoto.setVisibility(View.GONE);
        }
    }

    @Override
    public void onSuccess(CommonBean bean) {
        if (isFinishing()) return;
        ToastUtils.showShort(bean.getMsg());
        if (bean.getCode() == 200) {
            clearGalleryCache();
            RxBus.getInstance().send("approval_refuse");
            finish();
        }
    }

    @Override
    public void onError(Throwable error) {
        if (isFinishing()) return;
        ToastUtils.showShort(((ApiException) error).getErrorMessage());
    }
}
