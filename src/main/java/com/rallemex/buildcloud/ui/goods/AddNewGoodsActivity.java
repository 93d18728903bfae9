/*
 * A form screen for creating or editing a goods receiving notice. If the intent's "type" extra is
 * "编辑", it edits: it loads the existing record through the presenter and fills the form in the
 * detail callback. Otherwise it starts blank. Choices made on other screens come back as bus
 * events, read from dataRepository or a KeyValue. Submit validates the required fields, stores the
 * supplier and carrier entries in prefs, then calls the presenter to create or update. A
 * successful result broadcasts an RxBus event and finishes, and back navigation depends on
 * hasLoadedDetail.
 */
package com.rallemex.buildcloud.ui.goods;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.BindView;

import com.rallemex.buildcloud.R;
import com.rallemex.buildcloud.base.BaseActivity;
import com.rallemex.buildcloud.common.KeyValue;
import com.rallemex.buildcloud.common.utils.common.ToastUtils;
import com.rallemex.buildcloud.dagger2.component.AppComponent;
import com.rallemex.buildcloud.dagger2.component.DaggerActivityComponent;
import com.rallemex.buildcloud.dagger2.providers.AppModule2;
import com.rallemex.buildcloud.data.bean.shops.CommonBean;
import com.rallemex.buildcloud.data.bean.shops.GetGoodsLogDetailsBean;
import com.rallemex.buildcloud.data.bean.shops.OrganizationBean;
import com.rallemex.buildcloud.data.prefs.SupplierCarrierPrefs;
import com.rallemex.buildcloud.error.ApiException;
import com.rallemex.buildcloud.contract.ApiCallbacks;
import com.rallemex.buildcloud.presenter.GoodsLogPresenter3;
import com.rallemex.buildcloud.common.click.RxBus;
import com.rallemex.buildcloud.common.click.ViewClicks;
import com.rallemex.buildcloud.ui.approval.ChoosePersonActivity;
import com.rallemex.buildcloud.ui.goods.adapter.TextChangeWatcher;
import com.rallemex.buildcloud.ui.view.dialog.UpdateAppDialog;
import com.google.gson.reflect.TypeToken;
import com.zhy.autolayout.AutoRelativeLayout;

/**
 * @描述 添加新通知单
 */
public class AddNewGoodsActivity extends
    BaseActivity<GoodsLogPresenter3> implements
    ApiCallbacks.GoodsLogDetailsActionCallback, UpdateAppDialog.UpdateAppListener
{

    @BindView(R.id.rel_title_bar)
    AutoRelativeLayout mRelTitleBar;
    @BindView(R.id.img_btn_back)
    ImageButton mImgBtnBack;
    @BindView(R.id.txt_bar_title)
    TextView mTxtBarTitle;
    @BindView(R.id.goods_style)
    TextView mGoodsStyle;
    @BindView(R.id.img_btn_goods_style)
    ImageButton mImgBtnGoodsStyle;
    @BindView(R.id.rel_goods_style)
    AutoRelativeLayout mRelGoodsStyle;
    @BindView(R.id.edit_goods_name)
    EditText mEditGoodsName;
    @BindView(R.id.goods_unit)
    TextView mGoodsUnit;
    @BindView(R.id.img_btn_goods_unit)
    ImageButton mImgBtnGoodsUnit;
    @BindView(R.id.rel_goods_unit)
    AutoRelativeLayout mRelGoodsUnit;
    @BindView(R.id.edit_goods_count)
    EditText mEditGoodsCount;
    @BindView(R.id.edit_goods_unit_price)
    EditText mEditGoodsUnitPrice;
    @BindView(R.id.edit_goods_freight)
    EditText mEditGoodsFreight;
    @BindView(R.id.goods_person)
    TextView mGoodsPerson;
    @BindView(R.id.img_btn_goods_person)
    ImageButton mImgBtnGoodsPerson;
    @BindView(R.id.rel_goods_person)
    AutoRelativeLayout mRelGoodsPerson;
    @BindView(R.id.goods_approval_person)
    TextView mGoodsApprovalPerson;
    @BindView(R.id.img_btn_goods_approval_person)
    ImageButton mImgBtnGoodsApprovalPerson;
    @BindView(R.id.rel_goods_approval_person)
    AutoRelativeLayout mRelGoodsApprovalPerson;
    @BindView(R.id.goods_approvaled_person)
    TextView mGoodsApprovaledPerson;
    @BindView(R.id.img_btn_goods_approvaled_person)
    ImageButton mImgBtnGoodsApprovaledPerson;
    @BindView(R.id.rel_goods_approvaled_person)
    AutoRelativeLayout mRelGoodsApprovaledPerson;
    @BindView(R.id.activity_add_new_goods)
    AutoRelativeLayout mAddNewGoods;
    @BindView(R.id.btn_sure_add_order)
    Button mBtnSureAddOrder;
    @BindView(R.id.txt_now_project_name)
    TextView mTxtNowProjectName;
    @BindView(R.id.edit_goods_shops)
    TextView mEditGoodsShops;
    @BindView(R.id.edit_goods_car_id)
    EditText mEditGoodsCarId;
    @BindView(R.id.al_shops)
    AutoRelativeLayout mAlShops;
    @BindView(R.id.edit_goods_shops_view)
    ImageButton mEditGoodsShopsView;
    @BindView(R.id.edit_goods_shops_tel)
    EditText mEditGoodsShopsTel;
    @BindView(R.id.edit_goods_tel)
    TextView mEditGoodsTel;
    @BindView(R.id.al_edit_goods_tel)
    AutoRelativeLayout mAlEditGoodsTel;
    @BindView(R.id.edit_goods_tel_view)
    ImageButton mEditGoodsTelView;

    /**
     * GUIDs of the chosen receiver, recheck and check persons. They stay empty until a person
     * event or a detail load sets them, and they are sent with both create and update.
     */
    private String userGuid = "";
    private String recheckGuid = "";
    private String checkGuid = "";
    /**
     * Confirmation shown on back when unsaved input may be lost; the activity is its listener, so
     * button results arrive in onResult.
     */
    private UpdateAppDialog exitDialog;
    /**
     * Set by a successful detail load in edit mode, and at once in create mode.
     */
    private boolean hasLoadedDetail;
    /**
     * Replaced with a new instance on each save, so it only holds the last one used.
     */
    private SupplierCarrierPrefs supplierCarrierLog;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_add_new_goods;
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
        listenKeyboardPadding();
        hideViewOnKeyboardShow(mAddNewGoods, mBtnSureAddOrder);
        mTxtNowProjectName.setText(cryptoHelper.getProjectName());
        // Edit mode is decided by this extra on every check, not stored. The detail request is
        // asynchronous, so hasLoadedDetail stays false until onSuccess(GetGoodsLogDetailsBean)
        // fills the form.
        if ("编辑".equals(getIntent().getStringExtra("type"))) {
            mTxtBarTitle.setText("修改通知单");
            mBtnSureAddOrder.setText("修改");
            presenter.loadGoodsLogDetails(keyProvider.getUserId(),cryptoHelper.getNowProjectId(),
                    getIntent().getStringExtra("goodsId"));
        } else {
            mTxtBarTitle.setText(getStringById(R.string.txt_add_goods_order));
            // In create mode the form counts as ready at once, so back presses go on to the
            // unsaved-input check.
            hasLoadedDetail = true;
        }
        // The exit-dialog message set here is the create-mode text; handleBackPress swaps in an
        // edit-mode message before showing it in edit mode.
        exitDialog = new UpdateAppDialog(context,
                "提示","您还未完成收货通知单，\n是否退出编辑？",
                "继续编辑","退出编辑",1,this);
        // Every view in this array routes its clicks to onRxViewClicked, where row and arrow
        // button ids share cases.
        View[] views = {mImgBtnBack, mImgBtnGoodsStyle, mImgBtnGoodsUnit,
                mImgBtnGoodsPerson, mImgBtnGoodsApprovalPerson,
                mImgBtnGoodsApprovaledPerson, mBtnSureAddOrder,mRelGoodsStyle,
                mRelGoodsUnit,mRelGoodsPerson,mRelGoodsApprovalPerson,
                mRelGoodsApprovaledPerson,mAlShops,mEditGoodsShops,
                mEditGoodsShopsView,mEditGoodsTelView,mEditGoodsTel,
                mAlEditGoodsTel};
        // On submit, spaces are removed from these two fields' text rather than trimmed.
        mEditGoodsShopsTel.addTextChangedListener(new TextChangeWatcher(mEditGoodsShopsTel));
        mEditGoodsTel.addTextChangedListener(new TextChangeWatcher(mEditGoodsTel));
        ViewClicks.addClickListeners(this, views);
        // Runs once at start and again on the "update_power" event; in edit mode the detail
        // callback later overrides it from the record's change flag.
        updateSubmitVisibility();
    }

    /**
     * The order of checks matters. If the record has not loaded, the activity closes at once. Edit
     * mode always asks, even without changes. Create mode asks only when some field or GUID holds
     * text.
     */
    private void handleBackPress() {
        if (!hasLoadedDetail){
            finish();
            return;
        }
        if ("编辑".equals(getIntent().getStringExtra("type"))) {
            exitDialog.setMessage("您还未完成收货通知单修改，\n是否退出编辑");
            showExitDialog();
            return;
        }
        // Person names are not checked directly, but each person event sets the name and GUID
        // together, so a non-empty GUID stands for a chosen person.
        boolean hasInput =
                !mGoodsStyle.getText().toString().isEmpty() ||
                        !mEditGoodsName.getText().toString().trim().isEmpty() ||
                        !mGoodsUnit.getText().toString().isEmpty() ||
                        !mEditGoodsCount.getText().toString().trim().isEmpty() ||
                        !mEditGoodsUnitPrice.getText().toString().trim().isEmpty() ||
                        !mEditGoodsFreight.getText().toString().trim().isEmpty() ||
                        !mEditGoodsShops.getText().toString().trim().isEmpty() ||
                        !mEditGoodsShopsTel.getText().toString().trim().isEmpty() ||
                        !mEditGoodsTel.getText().toString().trim().isEmpty() ||
                        !mEditGoodsCarId.getText().toString().trim().isEmpty() ||
                        !userGuid.trim().isEmpty() ||
                        !recheckGuid.trim().isEmpty() ||
                        !checkGuid.trim().isEmpty();
        if (!hasInput) {
            finish();
            return;
        }

        showExitDialog();
    }

    private void showExitDialog() {
        // Skips showing while the activity is closing or the dialog is already up, which prevents
        // stacked dialogs from repeated back presses.
        if (isFinishing() || exitDialog == null || exitDialog.isShowing()) {
            return;
        }
        exitDialog.show();
        // Made non-cancelable after showing, so only the dialog's buttons dismiss it.
        exitDialog.setCancelable(false);
    }

    @Override
    public void onBackPressed() {
        handleBackPress();
    }

    @Override
    public void onResult(int requestCode, boolean success) {
        // A false result from the dialog closes the screen; a true result leaves the form open for
        // further editing.
        if (!success) {
            finish();
        }
    }

    /**
     * Only an entry equal to "1", "7" or "4" shows the button, and it stops the loop. Each earlier
     * non-matching entry hides it. For ["2","7"] it is first hidden, then shown; for ["2","3"] it
     * ends hidden; an empty list leaves visibility unchanged.
     */
    private void updateSubmitVisibility() {
        for (String flag : getUserProjectValues()) {
            if (flag.equals("1") || flag.equals("7") || flag.equals("4")) {
                mBtnSureAddOrder.setVisibility(View.VISIBLE);
                return;
            }
            mBtnSureAddOrder.setVisibility(View.GONE);
        }
    }

    @Override
    public void onRxViewClicked(View view) {
        // Called before every click, whichever view was tapped.
        ensureStoragePermission();
        // One intent is shared by the three person cases. Its "name" extra tells
        // ChoosePersonActivity which role is being picked, and the choice returns through
        // onStringEvent.
        Intent intent = new Intent(context, ChoosePersonActivity.class);
        switch (view.getId()) {
            case R.id.img_btn_back:
                handleBackPress();
                break;
            case R.id.img_btn_goods_style:
            case R.id.rel_goods_style:
                // Type 1 picks the material type and type 2 the unit, each passing the current
                // value. The result comes back as "choose_goods_style" or "choose_goods_unit".
                Intent intent1 = new Intent(this,ChooseGoodsStyleActivity.class);
                intent1.putExtra("type",1);
                intent1.putExtra("name",mGoodsStyle.getText().toString().trim());
                startActivity(intent1);
                break;
            case R.id.img_btn_goods_unit:
            case R.id.rel_goods_unit:
                Intent intent2 = new Intent(this,ChooseGoodsStyleActivity.class);
                intent2.putExtra("type",2);
                intent2.putExtra("name",mGoodsUnit.getText().toString().trim());
                startActivity(intent2);
                break;
            case R.id.img_btn_goods_person:
            case R.id.rel_goods_person:
                intent.putExtra("name", getStringById(R.string.txt_goods_person));
                context.startActivity(intent);
                break;
            case R.id.img_btn_goods_approval_person:
            case R.id.rel_goods_approval_person:
                intent.putExtra("name", getStringById(R.string.txt_goods_approval_person));
                context.startActivity(intent);
                break;
            case R.id.img_btn_goods_approvaled_person:
            case R.id.rel_goods_approvaled_person:
                intent.putExtra("name", getStringById(R.string.txt_goods_approvaled_person));
                context.startActivity(intent);
                break;
            case R.id.btn_sure_add_order:
                // Checked in this order, with only the first missing field reported. Price,
                // freight, supplier, carrier and plate are optional.
                if (mGoodsStyle.getText().toString().isEmpty()) {
                    ToastUtils.showShort("请选择材料类型");
                } else if (mEditGoodsName.getText().toString().trim().isEmpty()) {
                    ToastUtils.showShort("请输入材料名称");
                } else if (mGoodsUnit.getText().toString().isEmpty()) {
                    ToastUtils.showShort("请选择材料单位");
                } else if (mEditGoodsCount.getText().toString().trim().isEmpty()) {
                    ToastUtils.showShort("请输入材料数量");
                } else if (mGoodsPerson.getText().toString().isEmpty()) {
                    ToastUtils.showShort("请选择收货人");
                } else if (mGoodsApprovalPerson.getText().toString().isEmpty()) {
                    ToastUtils.showShort("请选择复核人");
                } else if (mGoodsApprovaledPerson.getText().toString().isEmpty()) {
                    ToastUtils.showShort("请选择审核人");
                } else {
                    // Prefs are written before the request is sent, so they are kept even if the
                    // request later fails.
                    saveSupplierCarrier();
                    if ("编辑".equals(getIntent().getStringExtra("type"))) {
                        // Text fields are trimmed, while type, unit and person texts are sent as
                        // displayed; the update also passes the record id from the intent.
                        presenter.updateGoodsLog(keyProvider.getUserId(),cryptoHelper.getNowProjectId(),mGoodsStyle.getText().toString(),
                                mEditGoodsName.getText().toString().trim(),mGoodsUnit.getText().toString(),
                                mEditGoodsCount.getText().toString().trim(),userGuid,recheckGuid,checkGuid,
                                mEditGoodsUnitPrice.getText().toString().trim(),mEditGoodsFreight.getText().toString().trim(),
                                mEditGoodsShops.getText().toString().trim(),mEditGoodsShopsTel.getText().toString().replace(" ",""),
                                mEditGoodsTel.getText().toString().replace(" ",""),mEditGoodsCarId.getText().toString().trim(),
                                getIntent().getStringExtra("goodsId"));
                    } else {
                        presenter.createGoodsLog(keyProvider.getUserId(), cryptoHelper.getNowProjectId(), mGoodsStyle.getText().toString(),
                                mEditGoodsName.getText().toString().trim(), mGoodsUnit.getText().toString(),
                                mEditGoodsCount.getText().toString().trim(), userGuid, recheckGuid, checkGuid,
                                mEditGoodsUnitPrice.getText().toString().trim(), mEditGoodsFreight.getText().toString().trim(),
                                mEditGoodsShops.getText().toString().trim(), mEditGoodsShopsTel.getText().toString().replace(" ",""),
                                mEditGoodsTel.getText().toString().replace(" ",""),
                                mEditGoodsCarId.getText().toString().trim());
                    }
                }
                break;
            case R.id.edit_goods_shops:
            case R.id.al_shops:
            case R.id.edit_goods_shops_view:
                // The picker shares the "AddInvoiceTag" tag with saveSupplierCarrier, and its
                // choice comes back as a "supplier" KeyValue in onCommonEvent.
                SupplierCarrierActivity.start(this,"AddInvoiceTag", "supplier");
                break;
            case R.id.edit_goods_tel:
            case R.id.al_edit_goods_tel:
            case R.id.edit_goods_tel_view:
                // Same picker in carrier mode. The result fills the driver field and the car ID,
                // not a phone.
                SupplierCarrierActivity.start(this,"AddInvoiceTag", "carrier");
                break;
            default:
                break;
        }
    }

    @Override
    protected void onCommonEvent(KeyValue value) {
        // Events that arrive after finish has begun are dropped; the callbacks below have the same
        // guard.
        if (isFinishing()) {
            return;
        }
        switch (value.getKey()) {
            case "supplier":
                // A null or empty value is ignored and leaves the fields as they were.
                String supplierValue = (String) value.getValue();
                if (!TextUtils.isEmpty(supplierValue)){
                    // 格式：名称|电话
                    String[] parts = supplierValue.split("\\|");
                    mEditGoodsShops.setText(parts[0]);
                    // The phone is set only when there are exactly two parts. "A|123" gives name A
                    // and phone 123, while "A" or "A|1|2" gives name A and clears the phone.
                    if (parts.length == 2){
                        mEditGoodsShopsTel.setText(parts[1]);
                    }else {
                        mEditGoodsShopsTel.setText("");
                    }
                }
                break;
            case "carrier":
                String carrierValue = (String) value.getValue();
                if (!TextUtils.isEmpty(carrierValue)){
                    // Same format as the supplier value: the first part goes to the driver field,
                    // and the second goes to the car ID only when there are exactly two parts.
                    String[] parts = carrierValue.split("\\|");
                    mEditGoodsTel.setText(parts[0]);
                    if (parts.length == 2){
                        mEditGoodsCarId.setText(parts[1]);
                    }else {
                        mEditGoodsCarId.setText("");
                    }
                }
                break;
            default:
                break;
        }
    }

    @Override
    protected void onStringEvent(String eventName) {
        if (isFinishing()) {
            return;
        }
        switch (eventName) {
            case "choose_goods_style":
                // Type and unit choices are stored in dataRepository as plain text, whereas person
                // choices are stored as JSON and read through getSelectedPerson.
                mGoodsStyle.setText(dataRepository.getDataHelper());
                break;
            case "choose_goods_unit":
                mGoodsUnit.setText(dataRepository.getDataHelper());
                break;
            case "choose_goods_person":
                // Each role event fills both the displayed name and the GUID that is submitted
                // later.
                mGoodsPerson.setText(getSelectedPerson().getName());
                userGuid = getSelectedPerson().getGuid();
                break;
            case "choose_recheack_person":
                mGoodsApprovalPerson.setText(getSelectedPerson().getName());
                recheckGuid = getSelectedPerson().getGuid();
                break;
            case "choose_approval_person":
                mGoodsApprovaledPerson.setText(getSelectedPerson().getName());
                checkGuid = getSelectedPerson().getGuid();
                break;
            case "update_power":
                updateSubmitVisibility();
                break;
            default:
                break;
        }
    }

    /**
     * Parses dataRepository's selected value as JSON on every call, so each person event parses it
     * twice. A null value makes Gson return null, and getName() then throws.
     */
    private OrganizationBean.ContentBean.SectionBean.InfoBeanX getSelectedPerson() {
        // The TypeToken anonymous subclass supplies the target type for Gson.
        OrganizationBean.ContentBean.SectionBean.InfoBeanX
                infoBeanX = gson.fromJson(dataRepository.getDataHelper(),
                new TypeToken<OrganizationBean.ContentBean.SectionBean.InfoBeanX>() {
                }.getType());
        return infoBeanX;
    }

    @Override
    public void onSuccess(CommonBean loginInfoBean) {
        if (isFinishing()) {
            return;
        }
        // Result of a create request. Code 200 broadcasts "create_new_goods_log" on RxBus and
        // closes the screen; the server message is toasted in every case.
        if (loginInfoBean.getCode() == 200) {
            RxBus.getInstance().send("create_new_goods_log");
            finish();
        }
        ToastUtils.showShort(loginInfoBean.getMsg());
    }

    /**
     * Supplier and carrier are saved independently, each only when its name is non-empty. Each
     * entry is stored under the current user and project and shares the tag used by the picker.
     */
    private void saveSupplierCarrier() {
        if (!isTextEmpty(mEditGoodsShops)){
            supplierCarrierLog = new SupplierCarrierPrefs("AddInvoiceTag");
            // Stores the supplier name with its phone, both trimmed, so the phone keeps any inner
            // spaces that the submitted request removes.
            supplierCarrierLog.addCarrier(keyProvider.getUserId(),cryptoHelper.getNowProjectId(),"supplier",
                    mEditGoodsShops.getText().toString().trim(),
                    mEditGoodsShopsTel.getText().toString().trim());
        }
        if (!isTextEmpty(mEditGoodsTel)){
            supplierCarrierLog = new SupplierCarrierPrefs("AddInvoiceTag");
            // Stores the driver text with the car ID as the carrier entry.
            supplierCarrierLog.addCarrier(keyProvider.getUserId(),cryptoHelper.getNowProjectId(),"carrier",
                    mEditGoodsTel.getText().toString().trim(),
                    mEditGoodsCarId.getText().toString().trim());
        }
    }

    @Override
    public void onSuccess(GetGoodsLogDetailsBean bean) {
        if (isFinishing()) {
            return;
        }
        // Only a 200 response with content marks the record as loaded. On failure the message is
        // toasted and hasLoadedDetail stays false, so back closes without asking.
        if (bean.getCode() == 200 && bean.getContent() != null) {
            hasLoadedDetail = true;
            GetGoodsLogDetailsBean.ContentBean contentBean = bean.getContent();
            mGoodsStyle.setText(contentBean.getType());
            mEditGoodsName.setText(contentBean.getDetail());
            mGoodsUnit.setText(contentBean.getUnit());
            mEditGoodsCount.setText(contentBean.getNumber());
            mEditGoodsUnitPrice.setText(contentBean.getPrice());
            mEditGoodsFreight.setText(contentBean.getCarriage());
            mGoodsPerson.setText(contentBean.getUser());
            // The GUIDs are restored along with the names so that an unchanged submit sends the
            // same persons.
            userGuid = contentBean.getUser_guid();
            mGoodsApprovalPerson.setText(contentBean.getRecheck());
            recheckGuid = contentBean.getRecheck_guid();
            mGoodsApprovaledPerson.setText(contentBean.getCheck());
            checkGuid = contentBean.getCheck_guid();
            mEditGoodsShops.setText(contentBean.getSupplier());
            mEditGoodsShopsTel.setText(contentBean.getSup_tel());
            mEditGoodsTel.setText(contentBean.getDriver());
            mEditGoodsCarId.setText(contentBean.getCar_license());
            // The record's change flag replaces whatever updateSubmitVisibility decided from the
            // project values.
            if (contentBean.isIs_change()){
                mBtnSureAddOrder.setVisibility(View.VISIBLE);
            }else {
                mBtnSureAddOrder.setVisibility(View.GONE);
            }
        } else {
            ToastUtils.showShort(bean.getMsg());
        }
    }

    @Override
    public void onSubmitted(CommonBean bean) {
        if (isFinishing()) {
            return;
        }
        // Result of an update request. On 200 it broadcasts "update_get_goods_details_log" and
        // closes; the message is toasted either way.
        if (bean.getCode() == 200){
            RxBus.getInstance().send("update_get_goods_details_log");
            finish();
        }
        ToastUtils.showShort(bean.getMsg());
    }

    @Override
    public void onError(Throwable e, int flag) {
        if (isFinishing()) {
            return;
        }
        // The throwable is cast to ApiException, and its error message is toasted; the flag
        // argument is not used here.
        ApiException apiException = (ApiException) e;
        ToastUtils.showShort(apiException.getErrorMessage());
    }

}
