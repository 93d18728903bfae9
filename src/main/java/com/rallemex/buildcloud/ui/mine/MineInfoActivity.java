/*
 * Shows the logged-in user's avatar and phone number, and lets the user replace the avatar or
 * start changing the number. initData asks the injected MinePresenter for the profile, and results
 * arrive through the ApiCallbacks methods onSuccess and onError. An avatar change runs through a
 * permission request, the picker, the picked-images listener, a preview, compression,
 * onImagesCompressed and the upload, whose result comes back to the CommonBean onSuccess. The
 * phone number is shared through companyInfo, which this screen writes after loading and rereads
 * when the "update_tel" string event arrives.
 */
package com.rallemex.buildcloud.ui.mine;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.rallemex.buildcloud.finance.net.ServerUrl;
import com.rallemex.buildcloud.R;
import com.rallemex.buildcloud.base.AbstractBaseActivity;
import com.rallemex.buildcloud.base.BaseActivity;
import com.rallemex.buildcloud.base.PermissionCallback;
import com.rallemex.buildcloud.common.transform.CircleCropTransform;
import com.rallemex.buildcloud.common.click.RxBus;
import com.rallemex.buildcloud.common.click.ViewClicks;
import com.rallemex.buildcloud.common.utils.common.DensityUtils;
import com.rallemex.buildcloud.common.utils.common.ToastUtils;
import com.rallemex.buildcloud.contract.ApiCallbacks;
import com.rallemex.buildcloud.dagger2.component.AppComponent;
import com.rallemex.buildcloud.dagger2.component.DaggerActivityComponent;
import com.rallemex.buildcloud.dagger2.providers.AppModule2;
import com.rallemex.buildcloud.data.bean.shops.CommonBean;
import com.rallemex.buildcloud.data.bean.shops.MineInfoBean;
import com.rallemex.buildcloud.error.ApiException;
import com.rallemex.buildcloud.presenter.MinePresenter;
import com.rallemex.buildcloud.ui.view.popupwindow.ThreeSelectPopupWindow;
import com.bumptech.glide.Glide;
import com.zhy.autolayout.AutoRelativeLayout;

import java.io.File;
import java.util.List;

public class MineInfoActivity extends BaseActivity<MinePresenter> implements ApiCallbacks.MineInfoCallback {

    @BindView(R.id.img_header)
    ImageView mImgHeader;
    @BindView(R.id.rel_header)
    AutoRelativeLayout mRelHeader;
    @BindView(R.id.rel_title_bar)
    AutoRelativeLayout mRelTitleBar;
    @BindView(R.id.txt_bar_title)
    TextView mTxtBarTitle;
    @BindView(R.id.txt_tel)
    TextView mTxtTel;
    @BindView(R.id.rel_tel)
    AutoRelativeLayout mRelTel;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_user_info;
    }

    @Override
    protected void injectComponent(AppComponent appComponent) {
        // The component is built per activity from the shared application component, with
        // AppModule2 holding this activity.
        DaggerActivityComponent.builder()
                .appComponent(appComponent)
                .appModule2(new AppModule2(this))
                .build().inject(this);
    }

    @Override
    protected void initData() {
        mTxtBarTitle.setText(getStringById(R.string.txt_user_info));
        applyTitleBarMargin(mRelTitleBar);
        setupBackButton();

        // Only the avatar row and the phone row react to clicks; their taps arrive in
        // onRxViewClicked.
        ViewClicks.addClickListeners(this, mRelHeader, mRelTel);

        // The profile request is keyed by the logged-in user's id; its result sets the avatar and
        // the phone text.
        presenter.loadMineInfo(loginUser.getUserId());
    }

    @Override
    public void onRxViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rel_header://头像
                // Both popup choices ask for the camera and storage permissions first, and the
                // picker opens only once onGranted runs.
                new ThreeSelectPopupWindow(MineInfoActivity.this, "上传个人头像", new ThreeSelectPopupWindow.ThreeSelectListener() {
                    @Override
                    public void onTakenSelected() {
                        requestPermissions(new String[]{"android.permission.CAMERA", "android.permission.WRITE_EXTERNAL_STORAGE"}, "该功能需要相机权限和读写存储卡权限，是否前去开启？", new PermissionCallback() {
                            @Override
                            public void onGranted() {
                                com.yancy.gallerypick.c.b.a().a(createGalleryPicker(true)).a(MineInfoActivity.this);
                                // Registers the listener that receives the chosen paths and starts
                                // the preview and upload.
                                pickAndUploadImage();
                            }
                        });
                    }

                    @Override
                    public void onSdCardSelected() {
                        requestPermissions(new String[]{"android.permission.CAMERA", "android.permission.WRITE_EXTERNAL_STORAGE"}, "该功能需要相机权限和读写存储卡权限，是否前去开启？", new PermissionCallback() {
                            @Override
                            public void onGranted() {
                                // The gallery option passes a limit of 1 to its picker builder,
                                // while the camera option above uses a different builder.
                                com.yancy.gallerypick.c.b.a().a(createGalleryPickerWithLimit(false, 1)).a(MineInfoActivity.this);
                                pickAndUploadImage();
                            }
                        });
                    }
                }).show();
                break;
            case R.id.rel_tel:

                // The number row opens the change screen only when a number is already shown; for
                // empty or whitespace-only text it shows a toast and returns.
                if (mTxtTel.getText().toString().trim().isEmpty()) {
                    ToastUtils.showShort("手机号不能为空");
                    return;
                }

                startActivity(new Intent(MineInfoActivity.this, UpdateTelActivity.class));
                break;
        }
    }

    /**
     * Only the first path is previewed, but the whole list is compressed; an empty list would
     * throw at get(0).
     */
    private void pickAndUploadImage() {
        setCallback(new AbstractBaseActivity.OnImagesPickedListener() {
            @Override
            public void onImagesPicked(List<String> photos) {
                loadHeadImage(photos.get(0));
                compressImages(photos);
            }
        });
    }

    /**
     * Receives the files produced by compressImages and uploads them for the current user; the
     * outcome comes back to onSuccess(CommonBean) or onError.
     */
    @Override
    public void onImagesCompressed(List<File> photos) {
        presenter.uploadHeadImage(loginUser.getUserId(), photos);
    }

    /**
     * Draws the image at path as a 30 dp square bitmap cropped to a circle, showing the default
     * header icon while loading and when loading fails.
     */
    private void loadHeadImage(String path) {
        Glide.with(getApplicationContext())
                .load(path)
                .asBitmap()
                .error(R.mipmap.icon_header)
                .placeholder(R.mipmap.icon_header)
                .override(DensityUtils.dp2pxInt(30.0F), DensityUtils.dp2pxInt(30.0F))
                .transform(new CircleCropTransform(getApplicationContext()))
                .into(mImgHeader);
    }

    @Override
    public void onSuccess(MineInfoBean mineInfoBean) {
        // Results can arrive after the user has left the screen, so views are not touched once the
        // activity is finishing.
        if (isFinishing()) return;

        // A profile is applied only for code 200 with content present.
        if (mineInfoBean.getCode() == 200 && mineInfoBean.getContent() != null) {

            MineInfoBean.ContentBean.UserBean user = mineInfoBean.getContent().getUser();

            // Only the first image entry is used, with its big_img name appended to the server's
            // upload base; without images the default icon is set directly.
            if (!user.getImg().isEmpty()) {
                loadHeadImage(ServerUrl.of("http://www.app-server.example/uploads/") + user.getImg().get(0).getBig_img());
            } else {
                mImgHeader.setImageResource(R.mipmap.icon_header);
            }
            mTxtTel.setText(user.getTel());
            // Storing the number in companyInfo lets UpdateTelActivity show it as the current
            // number.
            companyInfo.setTel(user.getTel());
        } else {
            ToastUtils.showShort(mineInfoBean.getMsg());
        }
    }

    /**
     * 更换用户头像
     */
    @Override
    public void onSuccess(CommonBean commonBean) {
        if (isFinishing()) return;

        if (commonBean.getCode() == 200) {
            ToastUtils.showShort("更换头像成功");
            // The picker's cache is cleared, and "update_photo" is broadcast over RxBus so other
            // screens listening for it can reload the avatar.
            clearGalleryCache();
            RxBus.getInstance().send("update_photo");
        } else {
            ToastUtils.showShort(commonBean.getMsg());
        }
    }

    @Override
    public void onError(Throwable e, int func) {
        if (isFinishing()) return;

        // func tells which request failed: judging by the messages, 1 is the profile load and 2
        // the avatar upload, and any other value shows nothing. The error is cast to ApiException,
        // so callers must pass that type.
        switch (func) {
            case 1:
                ToastUtils.showShort("获取用户信息失败--" + ((ApiException) e).getErrorMessage());
                break;
            case 2:
                ToastUtils.showShort("更换用户头像失败--" + ((ApiException) e).getErrorMessage());
                break;
        }
    }

    @Override
    protected void onStringEvent(String action) {
        if (isFinishing()) return;

        // A phone change made elsewhere sends "update_tel"; the new number is read back from
        // companyInfo rather than fetched again.
        if (action.equals("update_tel")) {
            mTxtTel.setText(companyInfo.getTel());
        }
    }
}
