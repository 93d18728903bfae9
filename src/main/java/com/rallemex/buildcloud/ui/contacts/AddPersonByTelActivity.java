/*
 * Form for adding a person to the current project by name, phone and branch, sent through
 * SubmitPresenter. The branch comes from one of two places. The first is the launching intent
 * (isFromBranch true, with branchId and branchName extras), which also locks the branch row. The
 * second is SelectBranchActivity: its pick arrives as the "select_branch" string event and is read
 * from dataRepository. The name and phone can be filled from the device contact picker once the
 * contacts permission is granted; the pick returns in onActivityResult, which queries the contact
 * and its phone rows. On a 200 reply the screen sends "add_user" on RxBus and closes.
 */
package com.rallemex.buildcloud.ui.contacts;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.provider.ContactsContract;
import android.provider.Settings;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.rallemex.buildcloud.R;
import com.rallemex.buildcloud.error.ApiException;
import com.rallemex.buildcloud.base.BaseActivity;
import com.rallemex.buildcloud.base.PermissionCallback;
import com.rallemex.buildcloud.common.utils.common.MoneyUtils;
import com.rallemex.buildcloud.common.utils.common.ToastUtils;
import com.rallemex.buildcloud.dagger2.component.AppComponent;
import com.rallemex.buildcloud.dagger2.component.DaggerActivityComponent;
import com.rallemex.buildcloud.dagger2.providers.AppModule2;
import com.rallemex.buildcloud.data.bean.shops.CommonBean;
import com.rallemex.buildcloud.contract.ApiCallbacks.CommonRequestCallback;
import com.rallemex.buildcloud.presenter.SubmitPresenter;
import com.rallemex.buildcloud.common.click.RxBus;
import com.rallemex.buildcloud.common.click.ViewClicks;
import com.zhy.autolayout.AutoRelativeLayout;

public class AddPersonByTelActivity extends BaseActivity<SubmitPresenter>
        implements CommonRequestCallback {

    @BindView(R.id.rel_title_bar)
    AutoRelativeLayout mRelTitleBar;
    @BindView(R.id.txt_bar_title)
    TextView mTxtBarTitle;
    @BindView(R.id.rel_branch)
    AutoRelativeLayout mRelBranch;
    @BindView(R.id.txt_name)
    EditText mTxtName;
    @BindView(R.id.txt_tel)
    EditText mTxtTel;
    @BindView(R.id.img_btn_name)
    ImageButton mImgBtnName;
    @BindView(R.id.txt_branch)
    TextView mTxtBranch;
    @BindView(R.id.img_btn_branch)
    ImageView mImgBtnBranch;
    @BindView(R.id.btn_save)
    Button mBtnSave;
    /**
     * Branch id sent with the submit. It starts empty and is set from the intent or from the
     * select_branch event. Validation checks the branch label, not this id, so a label without an
     * id is still submitted with whatever id is held here.
     */
    private String branchId = "";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_add_person_by_tel;
    }

    @Override
    protected void injectComponent(AppComponent appComponent) {
        DaggerActivityComponent.builder()
                .appComponent(appComponent)
                .appModule2(new AppModule2(this))
                .build()
                .inject(this);
    }

    @Override
    protected void initData() {
        applyTitleBarMargin(mRelTitleBar);
        mTxtBarTitle.setText(getStringById(R.string.txt_add_person_by_tel));
        setupBackButton();
        // When the screen is opened from a branch, the arrow is hidden with zero alpha and the row
        // is disabled, so the branch passed in stays as the chosen one.
        if (getIntent().getBooleanExtra("isFromBranch", false)) {
            mImgBtnBranch.setAlpha(0f);
            mRelBranch.setEnabled(false);
            branchId = getIntent().getStringExtra("branchId");
            mTxtBranch.setText(getIntent().getStringExtra("branchName"));
        }
        ViewClicks.addClickListeners(this, mRelBranch, mImgBtnName, mBtnSave);
    }

    @Override
    public void onRxViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rel_branch:
                Intent intent = new Intent(this, SelectBranchActivity.class);
                // The current label and type 1 go to the selection screen. It is started with
                // startActivity, so no activity result comes back, and this screen takes the
                // selection in onStringEvent.
                intent.putExtra("branchName", mTxtBranch.getText().toString().trim());
                intent.putExtra("type", 1);
                startActivity(intent);
                break;
            case R.id.img_btn_name:
                //获取手机通讯录权限
                requestPermissions(new String[]{"android.permission.READ_CONTACTS",
                                "android.permission.WRITE_CONTACTS"},
                        "该功能需要读写手机联系人权限，是否前去开启？",
                        new PermissionCallback() {
                            @Override
                            public void onGranted() {
                                // Request code 0. onActivityResult does not check the code and
                                // treats any OK result as a contact pick.
                                startActivityForResult(new Intent(Intent.ACTION_PICK,
                                        ContactsContract.Contacts.CONTENT_URI), 0);
                            }
                        });
                break;
            case R.id.btn_save:
                String name = mTxtName.getText().toString().trim();
                String tel = mTxtTel.getText().toString().trim();
                String branch = mTxtBranch.getText().toString().trim();
                // The checks run in the order name, phone, branch. The first empty field shows its
                // hint and stops the submit.
                if (name.isEmpty()) {
                    ToastUtils.showShort(getStringById(R.string.hint_input_user_name));
                    return;
                }
                if (tel.isEmpty()) {
                    ToastUtils.showShort(getStringById(R.string.hint_input_tel));
                    return;
                }
                if (branch.isEmpty()) {
                    ToastUtils.showShort("请选择所属部门");
                    return;
                }
                // Arguments go in this order: user id, project id, phone, branch id, name.
                presenter.submit(keyProvider.getUserId(), cryptoHelper.getNowProjectId(), tel, branchId, name);
                break;
        }
    }

    @Override
    public void onSuccess(CommonBean bean) {
        if (isFinishing()) {
            return;
        }
        // The server message is shown as a toast in both cases. On 200, the bus event is sent and
        // finish is called before the toast.
        if (bean.getCode() == 200) {
            RxBus.getInstance().send("add_user");
            finish();
        }
        ToastUtils.showShort(bean.getMsg());
    }

    @Override
    public void onError(Throwable e) {
        if (isFinishing()) {
            return;
        }
        ToastUtils.showShort(((ApiException) e).getErrorMessage());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick leaves the fields as they were.
        if (resultCode == Activity.RESULT_OK) {
            ContentResolver reContentResolverol = getContentResolver();
            Uri contactData = data.getData();
            @SuppressWarnings("deprecation")
            Cursor cursor = managedQuery(contactData, null, null, null, null);
            // An empty result is treated as a sign that contacts access is missing, so the dialog
            // offers to open this app's settings page.
            if (cursor.getCount() == 0) {
                new AlertDialog.Builder(context)
                        .setTitle("提示")
                        .setMessage("该功能需要读写手机联系人权限，是否前去开启？")
                        .setPositiveButton("开启", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                //跳转到设置权限页
                                Intent intent = new Intent();
                                intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                intent.setData(Uri.fromParts("package", getPackageName(), null));
                                startActivity(intent);
                            }
                        })
                        .setNegativeButton("取消", null)
                        .show();
                return;
            }
            cursor.moveToFirst();
            //获取用户名
            mTxtName.setText(cursor.getString(cursor.getColumnIndex(ContactsContract.Contacts.DISPLAY_NAME)));
            String contactId = cursor.getString(cursor.getColumnIndex(ContactsContract.Contacts._ID));
            // Looks up every phone row whose CONTACT_ID matches the picked contact.
            Cursor phones = reContentResolverol.query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, null,
                    ContactsContract.CommonDataKinds.Phone.CONTACT_ID + " = ?", new String[]{contactId}, null);
            if (phones != null) {
                // Each row overwrites the phone field, so when a contact has several numbers the
                // last one read is kept.
                while (phones.moveToNext()) {
                    //获取用户手机号
                    mTxtTel.setText(MoneyUtils.stripSpaces(phones.getString(phones.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER))));
                    // Moves the name field's cursor to the length of the trimmed name, which is
                    // the end of the text unless it has trailing spaces.
                    mTxtName.setSelection(mTxtName.getText().toString().trim().length());
                    if (Build.VERSION.SDK_INT < 14) {
                        phones.close();
                    }
                }
            } else {
                ToastUtils.showShort("未查找到该用户手机号，请手动添加");
            }
        }
    }

    @Override
    protected void onStringEvent(String event) {
        if (isFinishing()) {
            return;
        }
        // Other events are ignored. Each field is updated only when the repository holds a
        // non-null value, so a null keeps the previous branch name or id.
        if (event.equals("select_branch")) {
            if (dataRepository.getBranchName() != null) {
                mTxtBranch.setText(dataRepository.getBranchName());
            }
            if (dataRepository.getBranchId() != null) {
                branchId = dataRepository.getBranchId();
            }
        }
    }
}
