/*
 * Collects a rejection reason and up to four optional images for an approval order, then submits
 * the rejection. The order id, user type and type name come in through the Intent extras set by
 * start and are read in initData. Pressing confirm either submits straight away or runs a chain:
 * compressImages hands files to onImagesCompressed, which uploads them. onSuccess(UploadsImgBean)
 * stores the returned image paths in bigImg, mediumImg and smallImg and then calls
 * submitRejection. onSuccess(CommonBean) closes the screen and broadcasts "approval_refuse" on
 * success, while onError reports failures by request code.
 */
package com.rallemex.buildcloud.ui.finance.approval;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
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
import com.rallemex.buildcloud.contract.FinanceContract;
import com.rallemex.buildcloud.dagger2.component.AppComponent;
import com.rallemex.buildcloud.dagger2.component.DaggerFinanceComponent;
import com.rallemex.buildcloud.dagger2.providers.ProviderModule;
import com.rallemex.buildcloud.data.bean.finance.UploadsImgBean;
import com.rallemex.buildcloud.data.bean.shops.CommonBean;
import com.rallemex.buildcloud.error.ApiException;
import com.rallemex.buildcloud.finance.approval.ApprovalPresenter;
import com.rallemex.buildcloud.ui.project.adapter.PhotoAdapter;
import com.rallemex.buildcloud.ui.view.popupwindow.ThreeSelectPopupWindow;
import com.zhy.autolayout.AutoRelativeLayout;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 报销拒绝 页面
 */

public class FinanceApprovalRejectActivity extends BaseActivity<ApprovalPresenter>
        implements FinanceContract.UploadsImgRetryView {

	/**
	 * Intent extra keys; start writes them and initData reads them back, so both must use these
	 * same constants.
	 */
	private static final String PARAM_USER_TYPE = "userType";
	private static final String PARAM_TYPE_NAME = "typeName";
	private static final String PARAM_ORDER_ID  = "orderId";

	@BindView(R.id.txt_bar_title)
    TextView                txtBarTitle;
    @BindView(R.id.rel_title_bar)
    AutoRelativeLayout      relTitleBar;
    @BindView(R.id.edit_finance_approval_refuse)
    EditText                editFinanceApprovalRefuse;
    @BindView(R.id.img_btn_finance_take_photo)
    ImageButton             imgBtnFinanceTakePhoto;
    @BindView(R.id.rel_finance_take_photo)
    AutoRelativeLayout      relFinanceTakePhoto;
    @BindView(R.id.rec_finance_refuse_img)
    RecyclerView            recFinanceRefuseImg;
    @BindView(R.id.radio_ok)
    RadioButton             mRadioOk;

    private String            userType;
    private String            typeName;
    private String            orderId;
    /**
     * Backs the PhotoAdapter list directly, so every add or remove here must be followed by a
     * notify call on photoAdapter; its size also caps picking at four.
     */
    private List<String>      imagePaths = new ArrayList<>(); // 已选择的图片路径
    /**
     * Image paths returned by the upload. They stay empty strings when no image is chosen, so
     * submitRejection sends empty values rather than null.
     */
    private String            bigImg     = "";
    private String            mediumImg  = "";
    private String            smallImg   = "";
    private PhotoAdapter      photoAdapter;


    /**
     * Callers pass the values that initData later reads back; an extra that was never put comes
     * back as null.
     */
    public static void start(Context context, String userType, String typeName, String orderId) {
        Intent intent = new Intent(context, FinanceApprovalRejectActivity.class);
        intent.putExtra(PARAM_USER_TYPE, userType);
        intent.putExtra(PARAM_TYPE_NAME, typeName);
        intent.putExtra(PARAM_ORDER_ID, orderId);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_finance_approval_reject;
    }

    @Override
    protected void injectComponent(AppComponent appComponent) {
        DaggerFinanceComponent.builder()
				.initialize(appComponent)
				.providerModule(new ProviderModule(this))
				.build()
				.inject(this);
    }

	@Override
    protected void initData() {

	    orderId = getIntent().getStringExtra(PARAM_ORDER_ID);
	    userType = getIntent().getStringExtra(PARAM_USER_TYPE);
        typeName = getIntent().getStringExtra(PARAM_TYPE_NAME);

		txtBarTitle.setText("拒绝理由");
		setupBackButton();
		applyTitleBarMargin(relTitleBar);

		mRadioOk.setVisibility(View.VISIBLE);
		mRadioOk.setText(getStringById(R.string.txt_sure));

		// All three views route to onRxViewClicked; the image button and its surrounding layout
		// both open the picker.
		ViewClicks.addClickListeners(this, imgBtnFinanceTakePhoto, relFinanceTakePhoto, mRadioOk);

		setupPhotoList();
    }

    @Override
    public void onRxViewClicked(View view) {
        switch (view.getId()) {
            // No break here, so a tap on either the button or its layout runs the same two steps
            // below.
            case R.id.img_btn_finance_take_photo:
                // 显示上传图片框
            case R.id.rel_finance_take_photo:
                ensureStoragePermission();
                showPhotoPicker();
                break;

            // A non-blank reason is required. With no images the rejection is sent at once with
            // empty image fields. Otherwise the images are compressed and uploaded first, and
            // onSuccess(UploadsImgBean) sends the rejection.
            case R.id.radio_ok:
                if(editFinanceApprovalRefuse.getText().toString().trim().isEmpty()) {
                    ToastUtils.showShort("请输入拒绝理由");
                }else {
                    if (imagePaths.size() == 0) {
                        submitRejection(); // -------------------------------拒绝
                    }else {
	                    compressImages(imagePaths); // 压缩图片
                    }
                }
                break;

        }
    }


    /**
     * 提交-拒绝
     */
    private void submitRejection() {
        // The type name "8" selects reviewApproval, whose argument order puts the project id
        // before the user id. Every other type name goes to submitByType, which also receives
        // userType and typeName. Both calls read the reason text again at call time, trimmed.
        if("8".equals(typeName)) {
            presenter.reviewApproval(userSession.getNowProjectId(), loginUser.getUserId(), "NO",
	                orderId, editFinanceApprovalRefuse.getText().toString().trim(),
                    bigImg, mediumImg, smallImg);
        }else {
	        presenter.submitByType(loginUser.getUserId(), userSession.getNowProjectId(), orderId,
	                "NO", editFinanceApprovalRefuse.getText().toString().trim(),
	                bigImg, mediumImg, smallImg, userType, typeName);
        }
    }

    private void setupPhotoList() {
        setupRecyclerView(recFinanceRefuseImg, true);

        photoAdapter = new PhotoAdapter(context, imagePaths);
        recFinanceRefuseImg.setAdapter(photoAdapter);
    }

    /**
     * 删除图片
     */
    public void removeImage(int index) {
        imagePaths.remove(index);
        photoAdapter.notifyDataSetChanged();

        if (imagePaths.size() <= 0) {
            recFinanceRefuseImg.setVisibility(View.GONE);
        }
    }

    private void showPhotoPicker() {
        if (isFinishing()) {
            return;
        }

        // With four images already held the picker is not opened; any count under four lets the
        // user pick more.
        if (imagePaths.size() == 4) {
            ToastUtils.showShort("最多只能上传4张图片文件");
            return;
        }

        ThreeSelectPopupWindow selectPopupWindow = new ThreeSelectPopupWindow(this, getStringById(R.string.txt_up_picture), new ThreeSelectPopupWindow.ThreeSelectListener() {
            @Override
            public void onTakenSelected() {
                //添加相机权限
                requestPermissions(new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE},
                        "该功能需要相机权限和读写存储卡权限，" + "是否前去开启？",
                        () -> {
                            com.yancy.gallerypick.c.b.a().a(createGalleryPicker(false)).a(FinanceApprovalRejectActivity.this);

                            // 添加图片
                            addPickedImages();
                        });


            }

            @Override
            public void onSdCardSelected() {
                //添加读写权限
                requestPermissions(new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE},
                        "该功能需要相机权限和读写存储卡权限，" + "是否前去开启？",
                        () -> {
                            // The limit passed is 4 minus the images already held, e.g. 1 held
                            // gives 3, so the gallery route keeps the total at four.
                            com.yancy.gallerypick.c.b.a().a(createGalleryPickerWithLimit(true, 4 - imagePaths.size())).a(FinanceApprovalRejectActivity.this);

                            // 添加图片
                            addPickedImages();
                        });
            }
        });
        selectPopupWindow.show();
    }

    @Override
    public void onImagesCompressed(List<File> files) {
        // This is the second step of the image path: the compressed files are uploaded, and the
        // result arrives in onSuccess(UploadsImgBean).
        presenter.uploadImages(files); // ------------去上传图片
    }

    /**
     * 添加图片
     */
    private void addPickedImages() {
        // 添加图片到imagePaths 中
        setCallback(files -> {
            // Appends rather than replaces, so images from several picks accumulate; the list is
            // made visible again in case removeImage hid it.
            imagePaths.addAll(files);
            recFinanceRefuseImg.setVisibility(View.VISIBLE);
            photoAdapter.notifyDataSetChanged();
        });
    }


    // ------------------------------------ 请求结果回调 ----------------------------------------------
    @Override
    public void onSuccess(UploadsImgBean data) {
        if (isFinishing()) {
            return;
        }

        // Only a 200 code with content stores the paths, and each missing path becomes an empty
        // string. On any other result no rejection is sent and the images stay in imagePaths, so
        // pressing confirm again reruns the whole compress and upload chain.
        if (200 == data.getCode() && data.getContent() != null) {
            bigImg =  data.getContent().getBig_img() == null ? "" : data.getContent().getBig_img();
            mediumImg =  data.getContent().getMedium_img() == null ? "" : data.getContent().getMedium_img();
            smallImg =  data.getContent().getSmall_img() == null ? "" : data.getContent().getSmall_img();

            // 提交-拒绝
            submitRejection();
        } else {
            ToastUtils.showShort("上传图片失败--" + data.getMsg());
        }
    }

    /**
     * 处理审批提交 拒绝
     */
    @Override
    public void onSuccess(CommonBean data) {
        if (isFinishing()) {
            return;
        }

        // Finishes before the broadcast; "approval_refuse" is the string
        // FinanceApprovalTypeActivity.onStringEvent reacts to by clearing and reloading its list.
        if (200 == data.getCode()) {
            finish();
	        RxBus.getInstance().send("approval_refuse"); // 拒绝就emit通知列表页刷新列表
        } else {
            ToastUtils.showShort("拒绝失败--" + data.getMsg());
        }
    }

    @Override
    public void onError(Throwable e, int dataCode) {
        if (isFinishing()) {
            return;
        }

        // dataCode 1 marks the image upload and 2 the rejection request, matching the two
        // onSuccess messages; any other code shows nothing. The throwable is cast to ApiException
        // to read its message.
        switch (dataCode) {
            case 1:
                ToastUtils.showShort("上传图片失败--" + ((ApiException)e).getErrorMessage());
                break;
            case 2:
                ToastUtils.showShort("拒绝失败--" + ((ApiException)e).getErrorMessage());
                break;
        }
    }
}
