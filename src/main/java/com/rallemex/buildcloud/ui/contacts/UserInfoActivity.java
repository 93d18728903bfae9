/*
 * Shows one project member's profile and the actions the viewer may take on it. initData reads the
 * intent extras and asks the presenter for the profile. The presenter answers through the
 * UserInfoCallback methods, where fillUserInfo fills the views and picks the visible rows from
 * three inputs: the viewer's role codes, the server's show_del flag, and whether the member is the
 * viewer. Taps go through onRxViewClicked, where the delete button opens a popup whose choice
 * calls submitRemove; a successful removal posts an event and closes the screen. Certain bus
 * string events trigger a reload.
 */
package com.rallemex.buildcloud.ui.contacts;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.rallemex.buildcloud.finance.net.ServerUrl;
import com.rallemex.buildcloud.R;
import com.rallemex.buildcloud.error.ApiException;
import com.rallemex.buildcloud.base.BaseActivity;
import com.rallemex.buildcloud.common.transform.CircleCropTransform;
import com.rallemex.buildcloud.common.utils.common.DateUtils;
import com.rallemex.buildcloud.common.utils.common.DensityUtils;
import com.rallemex.buildcloud.common.utils.common.ToastUtils;
import com.rallemex.buildcloud.common.utils.photo.PhotoPreviewUtils;
import com.rallemex.buildcloud.dagger2.component.AppComponent;
import com.rallemex.buildcloud.dagger2.component.DaggerActivityComponent;
import com.rallemex.buildcloud.dagger2.providers.AppModule2;
import com.rallemex.buildcloud.data.bean.shops.CommonBean;
import com.rallemex.buildcloud.data.bean.shops.UserInfoBean;
import com.rallemex.buildcloud.contract.ApiCallbacks.UserInfoCallback;
import com.rallemex.buildcloud.presenter.UserInfoPresenter;
import com.rallemex.buildcloud.common.click.RxBus;
import com.rallemex.buildcloud.common.click.ViewClicks;
import com.rallemex.buildcloud.ui.sign.StatisticsMonthDetailsActivity;
import com.rallemex.buildcloud.ui.view.popupwindow.ThreeSelectPopupWindow;
import com.rallemex.buildcloud.ui.view.popupwindow.TwoSelectPopupWindow;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.zhy.autolayout.AutoFrameLayout;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

/**
 * Implements UserInfoCallback so that the two onSuccess overloads and onError below receive the
 * profile result, the removal result and failures.
 */
public class UserInfoActivity extends BaseActivity<UserInfoPresenter> implements UserInfoCallback {

    @BindView(R.id.txt_bar_title) TextView txtBarTitle;
    @BindView(R.id.rel_title_bar) AutoRelativeLayout relTitleBar;
    @BindView(R.id.img_header) ImageView imgHeader;
    @BindView(R.id.frm_header) AutoFrameLayout frmHeader;
    @BindView(R.id.project_name) TextView projectName;
    @BindView(R.id.user_name) TextView userName;
    @BindView(R.id.user_tel) TextView userTel;
    @BindView(R.id.user_leave) TextView userLeave;
    @BindView(R.id.lin_branch) AutoLinearLayout linBranch;
    @BindView(R.id.img_branch) ImageView imgBranch;
    @BindView(R.id.user_branch) TextView userBranch;
    @BindView(R.id.rel_working) AutoRelativeLayout relWorking;
    @BindView(R.id.rel_power_set) AutoRelativeLayout relPowerSet;
    @BindView(R.id.lin_user_info) AutoLinearLayout linUserInfo;
    @BindView(R.id.lin_del_user) AutoLinearLayout linDelUser;
    @BindView(R.id.btn_del_user) Button mBtnDelUser;
    @BindView(R.id.lin_kong) AutoLinearLayout mLinEmpty;
    @BindView(R.id.txt_kong) TextView mTxtEmpty;
    @BindView(R.id.img_kong) ImageView mImgEmpty;
    @BindView(R.id.img_btn_tel) ImageButton mImgBtnTel;
    /**
     * Read from the boolean "type" extra. For role codes 1 and 4, fillUserInfo uses it to show the
     * power-set row and keep the branch row disabled.
     */
    private boolean isBranchMode;
    /**
     * Id of the member being shown. It is compared with the viewer's own id to detect a self view,
     * and sent with every load and removal request.
     */
    private String otherId;
    /**
     * Stays empty when the screen is opened with isContacts true; otherwise it comes from the
     * "branchId" extra, which is null if that extra is absent.
     */
    private String branchId = "";
    /**
     * Mirrors the server's show_del flag. It is false until a load succeeds, so an earlier tap on
     * the delete button takes the contact-only branch.
     */
    private boolean showDelete;
    /**
     * Empty means there is no preview image, which makes avatar taps do nothing.
     */
    private String bigImageUrl = "";

    /**
     * Builds an activity component over the app component with an AppModule2 bound to this
     * activity, then injects this activity's members.
     */
    @Override
    protected void injectComponent(AppComponent appComponent) {
        DaggerActivityComponent.builder().appComponent(appComponent)
                .appModule2(new AppModule2(this))
                .build().inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_user_info2;
    }

    @Override
    protected void initData() {
        applyTitleBarMargin(relTitleBar);
        txtBarTitle.setText(getStringById(R.string.txt_user_info1));
        setupBackButton();
        // Missing boolean extras default to false, so a plain launch is neither branch mode nor
        // contacts mode.
        isBranchMode = getIntent().getBooleanExtra("type", false);
        otherId = getIntent().getStringExtra("otherId");
        boolean isContacts = getIntent().getBooleanExtra("isContacts", false);
        if (!isContacts) {
            branchId = getIntent().getStringExtra("branchId");
        }

        // Disabled until fillUserInfo enables it for role codes 1 or 4 outside branch mode, so the
        // branch picker cannot open before data arrives.
        linBranch.setEnabled(false);

        // Exactly these seven views are the ones handled by the switch in onRxViewClicked.
        ViewClicks.addClickListeners(this, imgHeader, mBtnDelUser, relWorking, relPowerSet, linBranch, mLinEmpty, mImgBtnTel);

        loadUserInfo();

    }

    private void loadUserInfo() {
        // Sends the viewer's id, the shown member's id, the current project id and the branch id;
        // the reply arrives in onSuccess(UserInfoBean) or onError.
        presenter.loadUserInfo(keyProvider.getUserId(), otherId, cryptoHelper.getNowProjectId(), branchId);
    }

    @Override
    public void onRxViewClicked(View view) {
        // Ignores taps that arrive while the activity is closing.
        if (isFinishing()) return;
        switch (view.getId()) {
            case R.id.btn_del_user:
                // Role codes are scanned in order and the first 1, 2 or 4 decides the popup. Other
                // codes are skipped, and if none match the tap does nothing. For example, codes
                // [5, 2, 1] reach 2 first and offer only "section" removal, although 1 is present.
                if (showDelete) {
                    for (String roleCode : getUserProjectValues()) {
                        if (roleCode.equals("1") || roleCode.equals("4")) {
                            // A code 1 or 4 viewer looking at their own profile gets only the
                            // "section" choice.
                            if (keyProvider.getUserId().equals(otherId)) {
                                new TwoSelectPopupWindow(this,
                                        getStringById(R.string.txt_remove_user),
                                        getStringById(R.string.txt_remove_branch),
                                        new TwoSelectPopupWindow.TwoSelectListener() {
                                            @Override
                                            public void onSelected() {
                                                submitRemove("section");
                                            }
                                        }).show();
                                return;
                            }
                            // Otherwise the viewer chooses between removal with scope "section"
                            // and scope "contact".
                            new ThreeSelectPopupWindow(this,
                                    getStringById(R.string.txt_remove_user),
                                    getStringById(R.string.txt_remove_branch),
                                    getStringById(R.string.txt_remove_organization),
                                    new ThreeSelectPopupWindow.ThreeSelectListener() {
                                        @Override
                                        public void onTakenSelected() {
                                            submitRemove("section");
                                        }

                                        @Override
                                        public void onSdCardSelected() {
                                            submitRemove("contact");
                                        }
                                    }).show();
                            return;
                        } else if (roleCode.equals("2")) {
                            new TwoSelectPopupWindow(this,
                                    getStringById(R.string.txt_remove_user),
                                    getStringById(R.string.txt_remove_branch),
                                    new TwoSelectPopupWindow.TwoSelectListener() {
                                        @Override
                                        public void onSelected() {
                                            submitRemove("section");
                                        }
                                    }).show();
                            return;
                        }
                    }

                } else {
                    // When show_del is not "YES", or no profile has loaded yet, every role is
                    // offered only scope "contact".
                    new TwoSelectPopupWindow(this,
                            getStringById(R.string.txt_remove_user),
                            getStringById(R.string.txt_remove_organization),
                            new TwoSelectPopupWindow.TwoSelectListener() {
                                @Override
                                public void onSelected() {
                                    submitRemove("contact");
                                }
                            }).show();
                }
                break;
            case R.id.rel_working:
                // Opens the monthly statistics screen for the shown member, starting at the
                // current year and month.
                Intent toStatsIntent = new Intent(this, StatisticsMonthDetailsActivity.class);
                toStatsIntent.putExtra("type", "from_user_info");
                toStatsIntent.putExtra("userId", otherId);
                toStatsIntent.putExtra("reachMonth", DateUtils.getCurrentYearMonth());
                startActivity(toStatsIntent);
                break;

            case R.id.rel_power_set:
                Intent toEditUserPerInfoIntent = new Intent(this, SetPowerActivity.class);
                toEditUserPerInfoIntent.putExtra("otherId", otherId);
                toEditUserPerInfoIntent.putExtra("branchId", branchId);
                startActivity(toEditUserPerInfoIntent);
                break;
            case R.id.lin_branch:
                //分部
                Intent toBranchIntent = new Intent(this, SelectBranchActivity.class);
                // Passes the branch name currently displayed (trimmed), the member id and a type
                // of 2.
                toBranchIntent.putExtra("branchName", userBranch.getText().toString().trim());
                toBranchIntent.putExtra("otherId", otherId);
                toBranchIntent.putExtra("type", 2);
                startActivity(toBranchIntent);
                break;
            case R.id.img_header:
                // An empty URL means the profile had no images, so there is nothing to preview.
                if (bigImageUrl.isEmpty()) return;
                PhotoPreviewUtils.previewPhoto(context, bigImageUrl);
                break;
            case R.id.lin_kong:
                // Tapping the empty or error panel retries the load.
                loadUserInfo();
                break;
            case R.id.img_btn_tel:
                // ACTION_DIAL only opens the dialer with the displayed number filled in; it places
                // no call itself.
                Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + userTel.getText().toString().trim()));
                startActivity(intent);
        }
    }

    /**
     * id is the removal scope, "section" or "contact", sent with the viewer, project, member and
     * branch ids; the reply arrives in onSuccess(CommonBean).
     */
    private void submitRemove(String id) {
        presenter.removeUser(keyProvider.getUserId(), cryptoHelper.getNowProjectId(), otherId, id, branchId);

    }

    @Override
    public void onSuccess(UserInfoBean array) {
        if (isFinishing()) return;
        // A profile is shown only for code 200 with content. Any other reply shows the empty panel
        // with the server's message, and tapping that panel reloads.
        if (array.getCode() == 200 && array.getContent() != null) {
            fillUserInfo(array.getContent());
        } else {
            mLinEmpty.setVisibility(View.VISIBLE);
            mImgEmpty.setImageResource(R.mipmap.icon_kong);
            mTxtEmpty.setText(array.getMsg());
        }

    }

    private void fillUserInfo(UserInfoBean.ContentBean content) {
        frmHeader.setVisibility(View.VISIBLE);
        linUserInfo.setVisibility(View.VISIBLE);
        mLinEmpty.setVisibility(View.GONE);
        // This is an exact, case-sensitive match, so only "YES" enables deletion.
        showDelete = content.getShow_del().equals("YES");
        // This loop only makes rows visible or toggles the branch row, so the effects of several
        // role codes add up. For example, codes 2 and 5 with show_del "NO" still show the working
        // row because of 5.
        for (String roleCode : getUserProjectValues()) {
            switch (roleCode) {
                case "1":
                case "4":
                    relWorking.setVisibility(View.VISIBLE);
                    linDelUser.setVisibility(View.VISIBLE);
                    if (!isBranchMode) {
                        linBranch.setEnabled(true);
                        imgBranch.setVisibility(View.VISIBLE);
                    } else {
                        linBranch.setEnabled(false);
                    }
                    break;
                case "2":
                    if (showDelete) {
                        relWorking.setVisibility(View.VISIBLE);
                        linDelUser.setVisibility(View.VISIBLE);
                    }
                    break;
                case "5":
                    relWorking.setVisibility(View.VISIBLE);
                    break;
            }
        }
        // Only the first code 1 or 4 decides the power-set row; without such a code, its
        // visibility is left as it was.
        for (String roleCode : getUserProjectValues()) {
            if (roleCode.equals("1") || roleCode.equals("4")) {
                if (isBranchMode) {
                    relPowerSet.setVisibility(View.VISIBLE);
                } else {
                    relPowerSet.setVisibility(View.GONE);
                }
                break;
            }
        }
        // Runs after both loops so that a self view overrides them: the working row is always
        // shown, the power-set row is hidden, and the delete row follows show_del alone.
        if (otherId.equals(keyProvider.getUserId())) {
            relWorking.setVisibility(View.VISIBLE);
            relPowerSet.setVisibility(View.GONE);
            if (showDelete) {
                linDelUser.setVisibility(View.VISIBLE);
            } else {
                linDelUser.setVisibility(View.GONE);
            }
        }

        // Kept for the full-size preview when the avatar is tapped. It uses the first image entry;
        // a member with no images has none, and the placeholder avatar is shown.
        bigImageUrl = content.getImg().isEmpty() ? ""
                : ServerUrl.of("http://www.app-server.example/uploads/") + content.getImg().get(0).getBig_img();
        // Loading through the application context ties the request to the app rather than to this
        // activity. An empty URL ends on icon_header, which serves as both placeholder and error
        // image. The result is an 80dp square cropped to a circle.
        Glide.with(getApplicationContext()).
                load(bigImageUrl)
                .asBitmap()
                .error(R.mipmap.icon_header)
                .placeholder(R.mipmap.icon_header)
                .override(DensityUtils.dp2pxInt(80f), DensityUtils.dp2pxInt(80f))
                .transform(new BitmapTransformation[]{new CircleCropTransform(getApplicationContext())})
                .into(imgHeader);
        projectName.setText(content.getPro_name());
        userName.setText(content.getUsername());
        userTel.setText(content.getTel());
        userLeave.setText(content.getLevel());
        userBranch.setText(content.getName());
    }

    @Override
    public void onSuccess(CommonBean array) {
        if (isFinishing()) return;
        // On code 200, posts "remove_user" on the RxBus and closes; on any other code, shows the
        // server message and stays open.
        if (array.getCode() == 200) {
            ToastUtils.showShort("移出成功");
            RxBus.getInstance().send("remove_user");
            UserInfoActivity.this.finish();
        } else {
            ToastUtils.showShort(array.getMsg());
        }
    }

    @Override
    public void onError(Throwable e, int type) {
        if (isFinishing()) return;
        // Both branches cast e to ApiException, so callers must pass that type. Type 0 replaces
        // the page with the error panel, whose tap reloads; other types only show a long toast.
        if (type == 0) {
            mLinEmpty.setVisibility(View.VISIBLE);
            mImgEmpty.setImageResource(R.mipmap.icon_error);
            mTxtEmpty.setText(((ApiException) e).getErrorMessage());
        } else {
            ToastUtils.showLong(((ApiException) e).getErrorMessage());
        }
    }

    @Override
    protected void onStringEvent(String str) {
        if (isFinishing()) return;
        // Reloads the profile after "set_branch", "set_power" or "update_power"; any other string
        // is ignored.
        switch (str){
            case "set_branch":
            case "set_power":
            case "update_power":
                loadUserInfo();
                break;
            default:
                break;
        }
    }
}
