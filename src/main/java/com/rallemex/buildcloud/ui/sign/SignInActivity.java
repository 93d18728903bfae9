/*
 * Form for submitting one sign-in: it shows a title and address passed in the intent, collects
 * photos and an optional note, and sends them through SignPresenter. A submit tap validates the
 * input and hands photoPaths to compressImages; onImagesCompressed then calls presenter.sign,
 * whose reply arrives in onSuccess or onError. photoPaths is the list given to PhotoAdapter and is
 * changed by the picker callback and removePhoto, each time followed by notifyDataSetChanged.
 */
package com.rallemex.buildcloud.ui.sign;

import android.Manifest;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.BindView;

import com.rallemex.buildcloud.R;
import com.rallemex.buildcloud.base.BaseActivity;
import com.rallemex.buildcloud.common.click.RxBus;
import com.rallemex.buildcloud.common.click.ViewClicks;
import com.rallemex.buildcloud.common.utils.common.ToastUtils;
import com.rallemex.buildcloud.contract.ApiCallbacks.CommonStatusCallback;
import com.rallemex.buildcloud.dagger2.component.AppComponent;
import com.rallemex.buildcloud.dagger2.component.DaggerActivityComponent;
import com.rallemex.buildcloud.dagger2.providers.AppModule2;
import com.rallemex.buildcloud.data.bean.shops.CommonBean;
import com.rallemex.buildcloud.error.ApiException;
import com.rallemex.buildcloud.presenter.SignPresenter;
import com.rallemex.buildcloud.ui.project.adapter.PhotoAdapter;
import com.zhy.autolayout.AutoRelativeLayout;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 签到页面
 */
public class SignInActivity
        extends BaseActivity<SignPresenter>
        implements CommonStatusCallback {
    @BindView(R.id.radio_cancel)
    RadioButton mRadioCancel;
    @BindView(R.id.txt_bar_title)
    TextView mTxtBarTitle;
    @BindView(R.id.rel_title_bar)
    AutoRelativeLayout mRelTitleBar;
    @BindView(R.id.img_btn_take_picture)
    ImageButton mImgBtnTakePicture;
    @BindView(R.id.rec_picture)
    RecyclerView mRecPicture;
    @BindView(R.id.edit_add_info)
    EditText mEditAddInfo;
    @BindView(R.id.txt_title)
    TextView mTxtTitle;
    @BindView(R.id.txt_address)
    TextView mTxtAddress;
    @BindView(R.id.activity_sign_in2)
    AutoRelativeLayout mRelSignIn;
    @BindView(R.id.btn_sign)
    Button mBtnSign;
    @BindView(R.id.rel_picture)
    AutoRelativeLayout mRelPicture;

    /**
     * Both are replaced by the intent extras in initData; submitting requires each to be
     * non-empty.
     */
    private String title = "";
    private String address = "";

    /**
     * Local paths of chosen photos in the order picked; its size decides both the four-photo limit
     * and whether submitting is allowed.
     */
    private ArrayList<String> photoPaths = new ArrayList<>();
    private PhotoAdapter photoAdapter;

    @Override
    protected void injectComponent(AppComponent appComponent) {
        DaggerActivityComponent.builder()
                .appComponent(appComponent)
                .appModule2(new AppModule2(this))
                .build()
                .inject(SignInActivity.this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_sign_in2;
    }

    @Override
    protected void initData() {
        applyTitleBarMargin(mRelTitleBar);
        mRadioCancel.setVisibility(View.VISIBLE);
        mTxtBarTitle.setText(getStringById(R.string.txt_add_sign_info));

        listenKeyboardPadding();
        // mBtnSign is hidden while the keyboard is up over mRelSignIn.
        hideViewOnKeyboardShow(mRelSignIn, mBtnSign);

        title = getIntent().getStringExtra("title");
        address = getIntent().getStringExtra("address");

        mTxtTitle.setText(title);
        mTxtAddress.setText(address);

        setupRecyclerView(mRecPicture, true);

        photoAdapter = new PhotoAdapter(context, photoPaths);
        mRecPicture.setAdapter(photoAdapter);

        ViewClicks.addClickListeners(this, mRadioCancel, mImgBtnTakePicture, mBtnSign, mRelPicture);
    }

    @Override
    protected void beforeSetContentView() {
        // adjustResize lets the layout shrink above the keyboard and STATE_ALWAYS_HIDDEN keeps the
        // keyboard closed when the page opens; it is set before the content view so it applies
        // from the start.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE | WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
    }

    @Override
    public void onRxViewClicked(View view) {
        switch (view.getId()) {
            case R.id.radio_cancel: //取消
                finish();
                break;
            case R.id.rel_picture:
            // Both the picture area and the camera button open the picker; at four photos the tap
            // ends with a toast before the camera permission request.
            case R.id.img_btn_take_picture: //选图片
                ensureStoragePermission();
                if (photoPaths.size() == 4) {
                    ToastUtils.showShort("最多上传4张照片");
                    return;
                }
                String[] permissions = new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE};
                // The picker starts, and choosePhotos registers its result callback, only once
                // camera and storage permissions are granted.
                requestPermissions(permissions, "该功能需要相机权限和读写存储卡权限，是否前去开启？", () -> {
                    com.yancy.gallerypick.c.b.a()
                            .a(createGalleryPicker(false))
                            .a(this);
                    choosePhotos();
                });
                break;
            case R.id.btn_sign: //提交
                // Checks run in order: title and address, then at least one photo; only then are
                // the photos compressed, and submission continues in onImagesCompressed.
                if (title.isEmpty() || address.isEmpty()) {
                    ToastUtils.showShort(getStringById(R.string.sign_in_address));
                } else if (photoPaths.size() == 0) {
                    ToastUtils.showShort("必须上传签到位置照片");
                } else {
                    compressImages(photoPaths);
                }
                break;
        }
    }

    @Override
    public void onImagesCompressed(List<File> files) {
        // Sends the compressed files with the trimmed note, the logged-in user's id and the
        // current project id.
        presenter.sign(loginUser.getUserId(), userSession.getNowProjectId(),
                title, address, mEditAddInfo.getText().toString().trim(), files);
    }

    private void choosePhotos() {
        // Each picked batch is appended in full, after which the list is shown and the adapter
        // refreshed.
        setCallback(resultList -> {
            photoPaths.addAll(resultList);
            mRecPicture.setVisibility(View.VISIBLE);
            photoAdapter.notifyDataSetChanged();
        });
    }

    /**
     * 删除照片
     */
    public void removePhoto(final int position) {
        // position must be a valid index into photoPaths; the list view is hidden again once the
        // last photo is removed.
        photoPaths.remove(position);
        photoAdapter.notifyDataSetChanged();
        if (photoPaths.size() <= 0) {
            mRecPicture.setVisibility(View.GONE);
        }
    }

    @Override
    public void onSuccess(CommonBean commonBean) {
        // Replies arriving after the page began finishing are dropped.
        if (isFinishing()) {
            return;
        }
        // On code 200 the loading view is hidden, sign_in is posted on RxBus and the page closes;
        // the server message is toasted for every reply, success or not.
        if (commonBean.getCode() == 200) {
            hideLoading();
            RxBus.getInstance().send("sign_in");
            finish();
        }
        ToastUtils.showShort(commonBean.getMsg());
    }

    @Override
    public void onError(Throwable throwable) {
        if (isFinishing()) {
            return;
        }
        // The throwable is read as an ApiException for its message, and the page stays open.
        ToastUtils.showShort(((ApiException) throwable).getErrorMessage());
    }
}
