/*
 * Drives one start or stop record for a machine under a contract. The launch extras set the
 * status, a location fix supplies the address, and a tap on the sign-in view takes a photo and
 * asks for confirmation. Confirming compresses the chosen image, the presenter uploads it, and a
 * successful upload triggers the start or stop submission with the image's three sizes. The status
 * field is the shared state that every step branches on. It moves from "none" to "second" to "end"
 * only through successful submissions, and each move restyles the views; after a start it also
 * requests a fresh location for the stop address.
 */
package com.rallemex.buildcloud.ui.mechanical;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.widget.DigitalClock;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.BindView;

import com.amap.api.location.AMapLocation;
import com.amap.api.maps.TextureMapView;
import com.rallemex.buildcloud.R;
import com.rallemex.buildcloud.base.BaseMapActivity;
import com.rallemex.buildcloud.common.click.ViewClicks;
import com.rallemex.buildcloud.common.utils.common.ToastUtils;
import com.rallemex.buildcloud.contract.ApiCallbacks;
import com.rallemex.buildcloud.dagger2.component.AppComponent;
import com.rallemex.buildcloud.dagger2.component.DaggerActivityComponent;
import com.rallemex.buildcloud.dagger2.providers.AppModule2;
import com.rallemex.buildcloud.data.bean.finance.UploadsImgBean;
import com.rallemex.buildcloud.data.bean.shops.MechanicalDoBean;
import com.rallemex.buildcloud.ui.mechanical.injection.MechanicalUploadPresenter;
import com.rallemex.buildcloud.ui.view.dialog.CommonDialog;
import com.zhy.autolayout.AutoRelativeLayout;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 启动关闭
 */

public class MechanicalDoActivity extends BaseMapActivity<MechanicalUploadPresenter> implements ApiCallbacks.MechanicalDoCallback,
                      CommonDialog.CommonDialogListener {
    @BindView(R.id.img_btn_back)
    ImageButton mImgBtnBack;
    @BindView(R.id.img_btn_close_back)
    ImageButton mImgBtnCloseBack;
    @BindView(R.id.txt_bar_title)
    TextView mTxtBarTitle;
    @BindView(R.id.radio_right)
    RadioButton mRadioRight;
    @BindView(R.id.radio_ok)
    RadioButton mRadioOk;
    @BindView(R.id.rel_title_bar)
    AutoRelativeLayout mRelTitleBar;
    @BindView(R.id.icon_start)
    ImageView mIconStart;
    @BindView(R.id.icon_start_pic)
    ImageView iconStartPic;
    @BindView(R.id.icon_end_pic)
    ImageView iconEndPic;
    @BindView(R.id.txt_start_jq)
    TextView mTxtStartJq;

    @BindView(R.id.start_time)
    TextView mStartTime;
    @BindView(R.id.start_name)
    TextView mStartName;
    @BindView(R.id.icon_end)
    ImageView mIconEnd;
    @BindView(R.id.txt_end_jq)
    TextView mTxtEndJq;
    @BindView(R.id.end_time)
    TextView mEndTime;
    @BindView(R.id.end_name)
    TextView mEndName;
    @BindView(R.id.item_long)
    TextView itemLong;
    @BindView(R.id.new_address)
    TextView address;

    @BindView(R.id.view_sign_in)
    AutoRelativeLayout mViewSignIn;
    @BindView(R.id.txt_now_time)
    DigitalClock mTxtNowTime;
    @BindView(R.id.txt_sign_in)
    TextView mTxtSignIn;
    @BindView(R.id.rel_sign)
    AutoRelativeLayout mRelSign;
    //开始提示
    private CommonDialog startDialog;
    //关闭提示
    private CommonDialog endDialog;
    /**
     * Filled by the location fix while status is "none", or from the "topaddress" extra when the
     * screen opens at "second"; showStartInfo displays it.
     */
    private String startAddress;
    /**
     * Filled by the location fix while status is "second" and sent with the stop submission.
     */
    private String endAddress;
    /**
     * Comes from the "startitem" extra when the screen opens at "second", or from the start
     * submission's response.
     */
    private String startTime;
    /**
     * Holds the response of the last successful upload. submitSignIn reads its big, medium and
     * small image values, and onSuccess(UploadsImgBean) sets this field just before calling it.
     */
    private UploadsImgBean uploadedImage;
    //合同guid
    private String pactGuid;
    //状态
    //启动:  none  关闭:second  关闭后点击确定:end
    private String status;
    /**
     * Holds at most one path, because the image callback clears it and keeps only the first pick
     * before a dialog opens.
     */
    private ArrayList<String> selectedImages =new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_mechanical_do;
    }

    @Override
    protected TextureMapView createMapView() {
        return null;
    }

    @Override
    protected void onMapSetUp() {

    }

    /**
     * The extra keys here must match those read in initData and initStatusView; topAddress and
     * startitem are read only when statue is "second".
     */
    public static void launch(Context context, String statue, String pactGuid, String topAddress, String startitem) {
        Intent intent = new Intent(context, MechanicalDoActivity.class);
        intent.putExtra("statue", statue);
        intent.putExtra("pactguid", pactGuid);

        intent.putExtra("topaddress", topAddress);
        intent.putExtra("startitem", startitem);
        context.startActivity(intent);
    }

    @Override
    protected void injectComponent(AppComponent appComponent) {
        DaggerActivityComponent.builder().appComponent(appComponent)
                .appModule2(new AppModule2(this))
                .build().inject(this);
    }

    @Override
    protected void initData() {
        status = getIntent().getStringExtra("statue");
        pactGuid = getIntent().getStringExtra("pactguid");
        // Both extras are required: an empty or missing one stops the screen with an exception
        // before any view is touched.
        if (TextUtils.isEmpty(status) || TextUtils.isEmpty(pactGuid)) {
            throw new NullPointerException("mstatue or pactguid not can null");
        }

        // Stays disabled until onLocationSuccess, so no photo can be taken before an address is
        // known.
        mViewSignIn.setEnabled(false);
        applyTitleBarMargin(mRelTitleBar);
        mTxtBarTitle.setText(getStringById(R.string.txt_work_for_mechanical));
        showLoading();
        requestLocationPermission();
        // Both dialogs report as which 1, so onResult handles a confirmation of either one the
        // same way; status later decides which submission is sent.
        startDialog = new CommonDialog(this, "您确定要上机吗?", 1, this);
        endDialog = new CommonDialog(this, "您确定要下机吗?", 1, this);
        initStatusView();
        bindClickListeners();
    }

    private void bindClickListeners() {
        ViewClicks.addClickListeners(this);
        // Until status reaches "end", a tap animates the button, asks for camera and storage
        // permission and then opens the picker. At "end" a tap only repeats the work-duration text
        // as a toast.
        mViewSignIn.setOnClickListener(v -> {
            if (status!="end") {
                setScaleAnimation(mViewSignIn);
                setScaleAnimation(mTxtSignIn);
                if (mTxtSignIn.getVisibility() == View.VISIBLE) {
                    setScaleAnimation(mTxtNowTime);
                }
                if (itemLong.getVisibility() == View.VISIBLE) {
                    setScaleAnimation(itemLong);
                }
                requestPermissions(new String[]{Manifest.permission.CAMERA,
                                Manifest.permission.WRITE_EXTERNAL_STORAGE},
                        "该功能需要相机权限和读写存储卡权限，是否前去开启？", () -> {
                            // Launches the picker from this activity with
                            // createGalleryPicker(false); showConfirmDialog then registers the
                            // handler for the picked images.
                            com.yancy.gallerypick.c.b.a()
                                    .a(createGalleryPicker(false))
                                    .a(this);
                            showConfirmDialog();

                        });

            } else {
                ToastUtils.showShort(itemLong.getText().toString());
            }
        });

    }

    @Override
    protected void onDestroy() {
        // The picker cache is cleared before the base teardown runs.
        clearGalleryCache();
        super.onDestroy();
    }

    private void showConfirmDialog() {
        // A null or empty result opens no dialog and leaves the state unchanged. For example,
        // picking three photos keeps only the first one.
        setCallback(images -> {
            if (images != null && !images.isEmpty()) {
                selectedImages.clear();
                selectedImages.add(images.get(0));
                // At "second" the stop dialog opens; any other status, in practice "none", opens
                // the start dialog.
                if (status.equals("second")) {
                    endDialog.show();
                } else {
                    startDialog.show();
                }
            }
        });
    }

    /**
     * 各种状态显示的界面
     */

    private void initStatusView() {
        // Only "none" and "second" change views. "none" highlights the start step at 15sp, while
        // "second" highlights the stop step and shows the start address and time passed in by the
        // launcher.
        switch (status) {
            case "none":
                mTxtStartJq.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
                mIconStart.setImageResource(R.mipmap.icon_xjxcz);
                break;
            case "second":
                mTxtEndJq.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
                mIconEnd.setImageResource(R.mipmap.icon_xjxcz);
                startAddress = getIntent().getStringExtra("topaddress");
                startTime = getIntent().getStringExtra("startitem");
                showStartInfo();
                break;
        }

    }

    @Override
    public void onLocationSuccess(AMapLocation aMapLocation, double longitude, double latitude) {
        // The first fix enables the sign-in view. Later fixes overwrite the address for the
        // current step, and at "end" only the enabling happens.
        mViewSignIn.setEnabled(true);
        String thisAddress = aMapLocation.getAddress();
        switch (status) {
            case "none":
                mTxtSignIn.setText("启动");
                address.setText(thisAddress);
                startAddress = thisAddress;
                break;
            case "second":
                mTxtSignIn.setText("关闭");
                address.setText(thisAddress);
                endAddress = thisAddress;
                break;
        }
    }

    @Override
    public void onLocationFailed() {

    }

    @Override
    public void onResult(int which, boolean isOK) {
        // Only a confirmed dialog with which 1 starts the chain: compress, then
        // onImagesCompressed, upload, and finally submit.
        if (isOK) {
            if (which == 1) {
                compressImages(selectedImages);
            }
        }
    }

    private void submitSignIn() {
        // The two calls differ only in the address: the start address at "none" and the stop
        // address at "second". At "end" nothing is sent.
        if (status.equals("none")) {
            presenter.submitMechanicalDo(pactGuid, keyProvider.getUserId(), startAddress, uploadedImage.getContent().getBig_img(),
                    uploadedImage.getContent().getMedium_img(), uploadedImage.getContent().getSmall_img());
        } else if (status.equals("second")) {
            presenter.submitMechanicalDo(pactGuid, keyProvider.getUserId(), endAddress, uploadedImage.getContent().getBig_img(),
                    uploadedImage.getContent().getMedium_img(), uploadedImage.getContent().getSmall_img());
        }

    }

    @Override
    public void onImagesCompressed(List<File> files) {
        // Compressed files go to the presenter, and its result arrives in
        // onSuccess(UploadsImgBean) or in onError with from 1.
        presenter.uploadImages(files);
    }

    @Override
    public void onError(Throwable e, int from) {
        // from 1 marks an image upload failure and from 2 an operation failure; any other value
        // shows nothing.
        switch (from) {
            case 1://上传图片失败
                ToastUtils.showShort("图片上传失败");
                break;
            case 2://操作失败
                ToastUtils.showShort("操作失败");
                break;
        }
    }

    @Override
    public void onSuccess(UploadsImgBean bean) {
        // A non-200 upload code is reported like a failed upload, and no submission is made.
        if (200 == bean.getCode()) {
            uploadedImage = bean;
            submitSignIn();
        } else {
            onError(null, 1);
        }
    }

    @Override
    public void onSuccess(MechanicalDoBean bean) {
        // A 200 response moves the state one step. Otherwise the server message is shown, or a
        // generic failure when that message is empty.
        if (bean.getCode() == 200) {
            if (status.equals("none")) {
                // Start done: status becomes "second", the start step drops to 12sp and the stop
                // step grows to 15sp. The location is requested again so the next fix fills
                // endAddress.
                startTime = bean.getContent().getStart_time();
                status = "second";
                mTxtSignIn.setText("关闭");
                mTxtStartJq.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
                mIconStart.setImageResource(R.mipmap.icon_hjxcz);
                mTxtEndJq.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
                mIconEnd.setImageResource(R.mipmap.icon_xjxcz);
                requestLocationPermission();
                showStartInfo();

            } else if (status.equals("second")) {
                // Stop done: status becomes "end", the live clock is hidden and the work duration
                // takes its place. From now on taps only toast that duration.
                mTxtSignIn.setText("确定");
                status = "end";
                mTxtEndJq.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
                mIconEnd.setImageResource(R.mipmap.icon_hjxcz);
                iconEndPic.setVisibility(View.VISIBLE);
                mEndName.setText(endAddress);
                mEndTime.setText("关闭时间 " + bean.getContent().getEnd_time());
                mTxtNowTime.setVisibility(View.GONE);
                itemLong.setVisibility(View.VISIBLE);
                itemLong.setText("工作时长:\n" + bean.getContent().getDuration());
            }
        } else {
            if (bean.getMsg()!= null && bean.getMsg().length() > 0) {
                ToastUtils.showShort(bean.getMsg());
            } else {
                onError(null, 2);
            }
        }
    }

    /**
     * 显示开始信息
     */
    private void showStartInfo() {
        // Shows the start address and time held in the fields, so both must be set first, either
        // from the launch extras or from the location fix and the start response.
        iconStartPic.setVisibility(View.VISIBLE);
        mStartName.setText(startAddress);
        mStartTime.setText("启动时间 " + startTime);
    }
}
