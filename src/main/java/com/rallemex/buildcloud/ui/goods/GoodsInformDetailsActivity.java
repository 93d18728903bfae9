/*
 * Lets the user fill in a new goods-received notice or edit an existing one, with a location fix
 * and car photos. initData binds the views, reads "goodsId" and "type" from the intent and asks
 * the presenter for details. A type of "first" loads log details for a new notice, and "again"
 * loads a saved notice for editing. The presenter answers through the onSuccess overloads and
 * onError, which fill the form or show the empty placeholder. The send button validates the form
 * and records the supplier and carrier. It then submits after image compression for "first", or
 * updates directly for "again". The photoPaths list is shared by picking, deleting, previewing and
 * submitting, and the location callbacks fill the address that sending requires.
 */
package com.rallemex.buildcloud.ui.goods;

import android.Manifest;
import android.content.Intent;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.BindView;

import com.amap.api.location.AMapLocation;
import com.amap.api.maps.TextureMapView;
import com.amap.api.maps.model.LatLng;
import com.rallemex.buildcloud.finance.net.ServerUrl;
import com.rallemex.buildcloud.R;
import com.rallemex.buildcloud.presenter.GoodsPresenter;
import com.rallemex.buildcloud.base.BaseMapActivity;
import com.rallemex.buildcloud.dagger2.providers.AppModule2;
import com.rallemex.buildcloud.dagger2.component.AppComponent;
import com.rallemex.buildcloud.dagger2.component.DaggerActivityComponent;
import com.rallemex.buildcloud.data.prefs.SupplierCarrierPrefs;
import com.rallemex.buildcloud.data.bean.shops.CommonBean;
import com.rallemex.buildcloud.data.bean.shops.GetGoodsDetailsBean;
import com.rallemex.buildcloud.data.bean.shops.GetGoodsLogDetailsBean;
import com.rallemex.buildcloud.ui.goods.adapter.GoodsCarImgAdapter;
import com.rallemex.buildcloud.ui.goods.adapter.TextChangeWatcher;
import com.rallemex.buildcloud.ui.view.dialog.UpdateAppDialog;
import com.rallemex.buildcloud.contract.ApiCallbacks.GoodsDetailsWithLogCallback;
import com.rallemex.buildcloud.error.ApiException;
import com.rallemex.buildcloud.common.KeyValue;
import com.rallemex.buildcloud.common.click.RxBus;
import com.rallemex.buildcloud.common.click.ViewClicks;
import com.rallemex.buildcloud.common.utils.photo.PhotoPreviewUtils;
import com.rallemex.buildcloud.common.utils.common.ToastUtils;
import com.yancy.gallerypick.config.GalleryPick;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Acts as the presenter's callback for details, submit, update and error results, and as the
 * listener for the exit-confirmation dialog that handleBack shows.
 */
public class GoodsInformDetailsActivity extends BaseMapActivity<GoodsPresenter> implements GoodsDetailsWithLogCallback
        , UpdateAppDialog.UpdateAppListener {

    @BindView(R.id.btn_goods_details_send)
    Button mBtnGoodsSend;
    @BindView(R.id.al_shops)
    AutoRelativeLayout mAlShops;
    @BindView(R.id.al_edit_goods_tel)
    AutoRelativeLayout mAlEditGoodsTel;
    @BindView(R.id.txt_now_project_name)
    TextView mTxtNowProjectName;
    @BindView(R.id.radio_ok)
    RadioButton mRadioOk;
    @BindView(R.id.txt_bar_title)
    TextView mTxtBarTitle;
    @BindView(R.id.edit_goods_unit_price)
    EditText mEditGoodsUnitPrice;
    @BindView(R.id.img_btn_choose_goods_unit)
    ImageButton mImgBtnChooseGoodsUnit;
    @BindView(R.id.txt_goods_unit)
    TextView mTxtGoodsUnit;
    @BindView(R.id.edit_goods_shops)
    TextView mEditGoodsShops;
    @BindView(R.id.img_car_three)
    ImageView mImgCarThree;
    @BindView(R.id.rec_car_img)
    RecyclerView mRecCarImg;
    @BindView(R.id.rel_choose_goods_unit)
    AutoRelativeLayout mRelChooseGoodsUnit;
    @BindView(R.id.edit_goods_tel)
    TextView mEditGoodsTel;
    @BindView(R.id.lin_kong)
    LinearLayout mLinKong;
    @BindView(R.id.img_car_four)
    ImageView mImgCarFour;
    @BindView(R.id.img_car_two)
    ImageView mImgCarTwo;
    @BindView(R.id.img_car_one)
    ImageView mImgCarOne;
    @BindView(R.id.rec_car)
    RecyclerView mRecCar;
    @BindView(R.id.img_btn_back)
    ImageButton mImgBtnBack;
    @BindView(R.id.txt_goods_count)
    TextView mTxtGoodsCount;
    @BindView(R.id.activity_goods_inform_details)
    AutoRelativeLayout mGoodsInformDetails;
    @BindView(R.id.txt_goods_style)
    TextView mTxtGoodsStyle;
    @BindView(R.id.edit_goods_count)
    EditText mEditGoodsCount;
    @BindView(R.id.img_btn_car_photo)
    ImageButton mImgBtnCarPhoto;
    @BindView(R.id.txt_get_goods_address)
    TextView mTxtGetGoodsAddress;
    @BindView(R.id.img_kong)
    ImageView mImgKong;
    @BindView(R.id.txt_kong)
    TextView mTxtKong;
    @BindView(R.id.rel_title_bar)
    AutoRelativeLayout mRelTitleBar;
    @BindView(R.id.nested_goods_inform)
    NestedScrollView mNestedGoodsInform;
    @BindView(R.id.edit_goods_car_id)
    EditText mEditGoodsCarId;
    @BindView(R.id.lin_rejected_cause)
    AutoLinearLayout mLinRejectedCause;
    @BindView(R.id.txt_rejected_cause)
    TextView mTxtRejectedCause;
    @BindView(R.id.edit_goods_name)
    EditText mTxtGoodsName;
    @BindView(R.id.edit_goods_freight)
    EditText mEditGoodsFreight;
    @BindView(R.id.img_map_address)
    ImageView mImgMapAddress;
    @BindView(R.id.map_view_get_goods)
    TextureMapView mMapViewGetGoods;
    @BindView(R.id.edit_goods_shops_view)
    ImageButton mEditGoodsShopsView;
    @BindView(R.id.edit_goods_shops_tel)
    EditText mEditGoodsShopsTel;
    @BindView(R.id.edit_goods_tel_view)
    ImageButton mEditGoodsTelView;

    /**
     * Ordered list of photo paths, either local picks or server image URLs, that backs
     * carImgAdapter and the multi-photo preview. Sending a new notice needs at least three
     * entries, and these are the files that get compressed.
     */
    private List<String> photoPaths = new ArrayList<>();
    private int photoIndex;
    /**
     * Paths previewed when fixed slots one to four already show an image; each starts as an empty
     * string.
     */
    private String photoPath1 = "";
    private String photoPath2 = "";
    private String photoPath3 = "";
    private String photoPath4 = "";
    private String goodsId;
    /**
     * "first" means a new notice and "again" means editing one; any other value makes
     * requestDetails request nothing and skips the location permission check.
     */
    private String type;
    private UpdateAppDialog editDialog;
    /**
     * Becomes true only after a details response with code 200 and content; until then handleBack
     * closes the screen without asking.
     */
    private boolean detailsLoaded;
    /**
     * The last location fix, set in onLocationSuccess; while it is null, the map button asks for
     * location permission instead of re-centring.
     */
    private LatLng location;
    private SupplierCarrierPrefs invoiceRequest;

    private GoodsCarImgAdapter carImgAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_goods_inform_details;
    }

    @Override
    protected void injectComponent(AppComponent appComponent) {
        DaggerActivityComponent.builder()
                .appComponent(appComponent)
                .appModule2(new AppModule2(this))
                .build().inject(this);
    }

    @Override
    protected void initData() {
        applyTitleBarMargin(mRelTitleBar);
        listenKeyboardPadding();
        hideViewOnKeyboardShow(mGoodsInformDetails, mBtnGoodsSend);

        mTxtNowProjectName.setText(cryptoHelper.getProjectName());
        mRadioOk.setText(getStringById(R.string.txt_get_goods_list));
        mRadioOk.setVisibility(View.VISIBLE);
        mTxtBarTitle.setText(getStringById(R.string.txt_get_goods_inform_details));
        // Built once with the wording for a new notice; handleBack swaps in the edit wording for
        // "again" before showing it.
        editDialog = new UpdateAppDialog(context, "提示", "您还未提交收货通知单，\n是否退出编辑？",
                "继续编辑", "退出编辑", 1, this);

        // These extras must be read before requestDetails and checkLocationPermission run below,
        // because both branch on type.
        goodsId = getIntent().getStringExtra("goodsId");
        type = getIntent().getStringExtra("type");

        ViewClicks.addClickListeners(this, mImgBtnBack, mRadioOk, mLinKong, mImgCarOne, mImgCarTwo, mImgCarThree
                , mImgCarFour, mImgBtnCarPhoto, mBtnGoodsSend, mRelChooseGoodsUnit, mImgBtnChooseGoodsUnit
                , mImgMapAddress, mAlShops, mEditGoodsShops, mEditGoodsShopsView, mEditGoodsTelView, mEditGoodsTel, mAlEditGoodsTel);
        // Sending removes spaces from these two fields with replace, so spaces shown in them are
        // not sent.
        mEditGoodsShopsTel.addTextChangedListener(new TextChangeWatcher(mEditGoodsShopsTel));
        mEditGoodsTel.addTextChangedListener(new TextChangeWatcher(mEditGoodsTel));

        initCarList();
        initCarImgList();
        requestDetails();
        checkLocationPermission();
    }

    /**
     * Only new notices need a live location, because edits take their coordinates from the server.
     * onLocationFailed also calls this, so a failed fix asks again for "first" and is ignored for
     * "again".
     */
    private void checkLocationPermission() {
        if ("first".equals(type)) {
            // 监测定位权限
            requestPermissions(new String[]{Manifest.permission.ACCESS_COARSE_LOCATION},
                    "该功能需要地图定位权限，是否前去开启？", this::requestLocationPermission);
        }
    }

    /**
     * 初始化车照片网格列表布局
     */
    private void initCarList() {
        // Fills a read-only grid with four copies of the same drawable. Tapping one previews the
        // drawable at that position from the captured imgs list.
        setupRecyclerView(mRecCar, false);
        List<Integer> imgs = new ArrayList<>(4);
        for (int i = 0; i < 4; i++) {
            imgs.add(R.mipmap.icon_car);
        }

        GoodsCarImgAdapter imgAdapter = new GoodsCarImgAdapter(false);
        imgAdapter.getData().clear();
        imgAdapter.addData(imgs);
        mRecCar.setAdapter(imgAdapter);
        imgAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            PhotoPreviewUtils.previewDrawable(context, imgs.get(position));
        });
    }

    /**
     * The editable adapter reports two child taps. Delete removes the tapped entry by its string
     * value, and a photo tap previews the whole photoPaths list starting at that position. This
     * only works while the adapter data keeps the same order as photoPaths.
     */
    private void initCarImgList() {
        setupRecyclerView(mRecCarImg, false);
        carImgAdapter = new GoodsCarImgAdapter(true);
        mRecCarImg.setAdapter(carImgAdapter);

        carImgAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            switch (view.getId()) {
                case R.id.img_photo_delete:
                    Object delData = carImgAdapter.getData().get(position);
                    removePhoto(delData.toString());
                    break;
                case R.id.lin_photo:
                    PhotoPreviewUtils.previewPhotos(context, photoPaths, position);
                    break;
                default:
                    break;
            }
        });
    }

    /**
     * Removes the first equal path, then rebuilds the adapter from photoPaths. For example, [a, b,
     * c] with b deleted becomes [a, c] and stays visible, while deleting the last remaining path
     * hides the list.
     */
    public void removePhoto(String delData) {
        if (photoPaths.contains(delData)) {
            photoPaths.remove(delData);
        }

        carImgAdapter.getData().clear();
        carImgAdapter.addData(photoPaths);
        if (photoPaths.size() <= 0) {
            mRecCarImg.setVisibility(View.GONE);
        }
    }

    // 请求接口详情数据
    private void requestDetails() {
        if ("first".equals(type)) {
            // 通知单提交详情
            presenter.getGoodsLogDetails(keyProvider.getUserId(), cryptoHelper.getNowProjectId(), goodsId);
        } else if ("again".equals(type)) {
            // 通知单修改详情
            presenter.getGoodsDetails(keyProvider.getUserId(), cryptoHelper.getNowProjectId(), goodsId,
                    getIntent().getStringExtra("personType"));
        }
    }

    /**
     * Events come back from SupplierCarrierActivity as "name|second" strings, split on a literal
     * pipe that is escaped because split takes a regex. Given "A|123", the name is A and the phone
     * is 123. Given "A" or "A|", split yields one element and the second field is cleared. Given
     * "A|1|2", there are three elements and the second field is also cleared. An empty or null
     * value leaves both fields as they were.
     */
    @Override
    protected void onCommonEvent(KeyValue value) {
        if (isFinishing()) {
            return;
        }

        switch (value.getKey()) {
            case "supplier":
                final String supplier = (String) value.getValue();
                if (!TextUtils.isEmpty(supplier)) {
                    final String[] supplierArray = supplier.split("\\|");
                    mEditGoodsShops.setText(supplierArray[0]);
                    if (supplierArray.length == 2) {
                        mEditGoodsShopsTel.setText(supplierArray[1]);
                    } else {
                        mEditGoodsShopsTel.setText("");
                    }
                }
                break;
            // Same format as supplier: the driver goes into the first field and the car licence
            // into the second.
            case "carrier":
                final String carrier = (String) value.getValue();
                if (!TextUtils.isEmpty(carrier)) {
                    final String[] carrierArray = carrier.split("\\|");
                    mEditGoodsTel.setText(carrierArray[0]);
                    if (carrierArray.length == 2) {
                        mEditGoodsCarId.setText(carrierArray[1]);
                    } else {
                        mEditGoodsCarId.setText("");
                    }
                }
                break;
            default:
                break;
        }
    }

    /**
     * ensureStoragePermission runs on every tap before the click is dispatched.
     */
    @Override
    public void onRxViewClicked(View view) {
        ensureStoragePermission();

        switch (view.getId()) {
            case R.id.al_shops:
            case R.id.edit_goods_shops:
            case R.id.edit_goods_shops_view:
                SupplierCarrierActivity.start(this, "GetInvoiceTag", "supplier");
                break;
            case R.id.al_edit_goods_tel:
            case R.id.edit_goods_tel_view:
            case R.id.edit_goods_tel:
                SupplierCarrierActivity.start(this, "GetInvoiceTag", "carrier");
                break;
            case R.id.img_btn_back:
                handleBack();
                break;
            case R.id.radio_ok:
                // For a new notice this opens the received-goods list for the same goodsId. In
                // both modes the current screen then closes.
                if ("first".equals(type)) {
                    Intent intent = new Intent(this, GetGoodsListActivity.class);
                    intent.putExtra("goodsId", goodsId);
                    startActivity(intent);
                }
                finish();
                break;
            case R.id.rel_choose_goods_unit:
            case R.id.img_btn_choose_goods_unit:
                // Passes the current unit so the chooser can mark it. The choice comes back
                // through the "choose_goods_unit" string event, not an activity result.
                Intent intent = new Intent(this, ChooseGoodsStyleActivity.class);
                intent.putExtra("type", 2);
                intent.putExtra("name", mTxtGoodsUnit.getText().toString().trim());
                startActivity(intent);
                break;
            case R.id.lin_kong:
                requestDetails();
                break;
            case R.id.img_btn_car_photo:
                pickPhoto(0);
                break;
            // A CENTER scale type marks an empty slot, so a tap picks a photo; any other scale
            // type means the slot shows an image, so a tap previews it.
            case R.id.img_car_one:
                // 判断图片是否存在，不存在上传照片，存在显示照片
                if (mImgCarOne.getScaleType().equals(ImageView.ScaleType.CENTER)) {
                    pickPhoto(1);
                } else {
                    PhotoPreviewUtils.previewPhoto(this, photoPath1);
                }
                break;
            case R.id.img_car_two:
                if (mImgCarTwo.getScaleType().equals(ImageView.ScaleType.CENTER)) {
                    pickPhoto(2);
                } else {
                    PhotoPreviewUtils.previewPhoto(this, photoPath2);
                }
                break;
            case R.id.img_car_three:
                if (mImgCarThree.getScaleType().equals(ImageView.ScaleType.CENTER)) {
                    pickPhoto(3);
                } else {
                    PhotoPreviewUtils.previewPhoto(this, photoPath3);
                }
                break;
            case R.id.img_car_four:
                if (mImgCarFour.getScaleType().equals(ImageView.ScaleType.CENTER)) {
                    pickPhoto(4);
                } else {
                    PhotoPreviewUtils.previewPhoto(this, photoPath4);
                }
                break;
            case R.id.img_map_address:
                // The map is cleared first so that re-centring leaves a single marker.
                if (location != null) {
                    map.clear();
                    showCenterMarker(location);
                } else {
                    requestLocationPermission();
                }
                break;
            // The checks run in order and the first failure shows a toast and breaks out of the
            // switch. For example, with count, price and freight filled but only two photos, the
            // user sees the photo message and nothing is sent. The address check does not trim its
            // text.
            case R.id.btn_goods_details_send:
                if (mEditGoodsCount.getText().toString().trim().isEmpty()) {
                    ToastUtils.showShort("收货数量不能为空");
                    break;
                } else if (mEditGoodsUnitPrice.getText().toString().trim().isEmpty()) {
                    ToastUtils.showShort("收货材料单价不能为空");
                    break;
                } else if (mEditGoodsFreight.getText().toString().trim().isEmpty()) {
                    ToastUtils.showShort("收货材料运输费不能为空");
                    break;
                } else if (photoPaths.size() < 3) {
                    ToastUtils.showShort("车辆照片至少上传三张");
                    break;
                } else if (mTxtGetGoodsAddress.getText().toString().isEmpty()) {
                    ToastUtils.showShort("位置信息获取失败，请重试");
                    break;
                }

                // Supplier and carrier are recorded before the request is made, so they are kept
                // even when the request later fails.
                saveSupplierCarrier();

                // A new notice takes the asynchronous path: compressImages hands the result to
                // onImagesCompressed, which submits. An edit sends text fields only; its photos
                // arrive from the server and the list cannot be changed there.
                if ("first".equals(type)) {
                    // 通知单提交
                    compressImages(this.photoPaths);
                } else {
                    // 通知单修改
                    presenter.updateGoods(keyProvider.getUserId(), cryptoHelper.getNowProjectId(), goodsId, mEditGoodsCount.getText().toString().trim()
                            , mEditGoodsUnitPrice.getText().toString().trim(), mEditGoodsFreight.getText().toString().trim(),
                            mEditGoodsShops.getText().toString().trim(), mEditGoodsTel.getText().toString().replace(" ", ""),
                            mTxtGetGoodsAddress.getText().toString().trim(), mTxtGoodsStyle.getText().toString().trim()
                            , mTxtGoodsName.getText().toString().trim(), mTxtGoodsUnit.getText().toString().trim()
                            , mEditGoodsCarId.getText().toString().trim(), mEditGoodsShopsTel.getText().toString().replace(" ", ""));
                }
                break;
            default:
                break;
        }
    }

    /**
     * The form fields are read again when compression finishes, so they carry their values at that
     * moment together with the compressed files.
     */
    @Override
    public void onImagesCompressed(List<File> files) {
        if ("first".equals(type)) {
            // 通知单提交
            presenter.submitGoods(keyProvider.getUserId(), cryptoHelper.getNowProjectId(), goodsId, mEditGoodsCount.getText().toString().trim()
                    , mEditGoodsUnitPrice.getText().toString().trim(), mEditGoodsFreight.getText().toString().trim(),
                    mEditGoodsShops.getText().toString().trim(), mEditGoodsTel.getText().toString().replace(" ", ""),
                    mTxtGetGoodsAddress.getText().toString().trim(), mTxtGoodsStyle.getText().toString().trim()
                    , mTxtGoodsName.getText().toString().trim(), mTxtGoodsUnit.getText().toString().trim()
                    , mEditGoodsCarId.getText().toString().trim(), mEditGoodsShopsTel.getText().toString().replace(" ", ""), files);
        }
    }

    /**
     * Stores supplier name and phone, and driver and licence, under the same "GetInvoiceTag" that
     * is passed to SupplierCarrierActivity.start, keyed by user and project. Each pair is stored
     * only when its first field is not empty.
     */
    private void saveSupplierCarrier() {
        if (!isTextEmpty(mEditGoodsShops)) {
            invoiceRequest = new SupplierCarrierPrefs("GetInvoiceTag");
            invoiceRequest.addCarrier(keyProvider.getUserId(), cryptoHelper.getNowProjectId(), "supplier",
                    mEditGoodsShops.getText().toString().trim(), mEditGoodsShopsTel.getText().toString().trim());
        }
        if (!isTextEmpty(mEditGoodsTel)) {
            invoiceRequest = new SupplierCarrierPrefs("GetInvoiceTag");
            invoiceRequest.addCarrier(keyProvider.getUserId(), cryptoHelper.getNowProjectId(), "carrier",
                    mEditGoodsTel.getText().toString().trim(), mEditGoodsCarId.getText().toString().trim());
        }
    }

    /**
     * 选择图片
     */
    private void pickPhoto(int temp) {
        // Index 0 is the multi-photo button and 1 to 4 are the fixed car slots. Photos picked
        // from any of them go to the same photo list.
        this.photoIndex = temp;

        // 监测拍照和存储卡写入权限
        requestPermissions(new String[] {Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE},
                "该功能需要相机权限和读写存储卡权限，是否前去开启？", () -> {
                    // 添加图片
                    GalleryPick.getInstance().setGalleryConfig(createGalleryPicker(false)).open(this);
                    // Registers the result callback right after opening the picker; the picked
                    // files arrive through that callback.
                    addPickedPhotos();
                });
    }

    /**
     * New picks go in at index 0, so the latest batch comes first. For example, [a, b] with [c, d]
     * picked becomes [c, d, a, b]. The adapter is then rebuilt from the whole list.
     */
    private void addPickedPhotos() {
        setCallback(files -> {
            photoPaths.addAll(0, files);
            mRecCarImg.setVisibility(View.VISIBLE);

            carImgAdapter.getData().clear();
            carImgAdapter.addData(photoPaths);
        });
    }

    // 创建地图
    @Override
    protected TextureMapView createMapView() {
        return mMapViewGetGoods;
    }

    @Override
    public void onLocationSuccess(AMapLocation mapLocation, double longitude, double latitude) {
        // LatLng takes latitude first while the callback gives longitude first, so the order is
        // deliberately swapped. The address set below fills the field that the send check
        // requires.
        this.location = new LatLng(latitude, longitude);
        showCenterMarker(location);
        mTxtGetGoodsAddress.setText(mapLocation.getAddress());
    }

    @Override
    public void onLocationFailed() {
        checkLocationPermission();
    }

    /**
     * Details for a new notice. The count is cleared so a fresh quantity is typed, the address is
     * left for the location fix, and the send button shows only when is_submit is true. Any other
     * code, or missing content, shows the message in the empty placeholder.
     */
    @Override
    public void onSuccess(GetGoodsLogDetailsBean bean) {
        if (isFinishing()) {
            return;
        }

        if (bean.getCode() == 200 && bean.getContent() != null) {
            detailsLoaded = true;
            mNestedGoodsInform.setVisibility(View.VISIBLE);
            mLinKong.setVisibility(View.GONE);

            GetGoodsLogDetailsBean.ContentBean data = bean.getContent();
            mTxtGoodsStyle.setText(data.getType());
            mTxtGoodsName.setText(data.getDetail());
            mEditGoodsCount.setText("");
            mTxtGoodsUnit.setText(data.getUnit());
            mEditGoodsUnitPrice.setText(data.getPrice());
            mEditGoodsFreight.setText(data.getCarriage());
            mEditGoodsShops.setText(data.getSupplier());
            mEditGoodsTel.setText(data.getDriver());
            mEditGoodsShopsTel.setText(data.getSup_tel());
            mEditGoodsCarId.setText(data.getCar_license());

            if (data.isIs_submit()) {
                mBtnGoodsSend.setVisibility(View.VISIBLE);
            } else {
                mBtnGoodsSend.setVisibility(View.GONE);
            }

        } else {
            showEmptyState(R.mipmap.icon_kong, bean.getMsg());
        }
    }

    /**
     * Details for editing. The button is relabelled, adding photos is hidden, and the map is
     * centred on the saved coordinates, which are parsed from their strings.
     */
    @Override
    public void onSuccess(GetGoodsDetailsBean bean) {
        if (isFinishing()) {
            return;
        }

        if (bean.getCode() == 200 && bean.getContent() != null) {
            detailsLoaded = true;
            mNestedGoodsInform.setVisibility(View.VISIBLE);
            mBtnGoodsSend.setVisibility(View.VISIBLE);
            mBtnGoodsSend.setText("修改");
            mLinKong.setVisibility(View.GONE);
            mImgBtnCarPhoto.setVisibility(View.GONE);

            GetGoodsDetailsBean.ContentBean data = bean.getContent();
            mTxtGoodsStyle.setText(data.getType());
            mTxtGoodsName.setText(data.getDateil());
            mEditGoodsCount.setText(data.getNumber());
            mTxtGoodsUnit.setText(data.getUnit());
            mEditGoodsUnitPrice.setText(data.getPrice());
            mEditGoodsFreight.setText(data.getCarriage());
            mEditGoodsShops.setText(data.getSupplier());
            mEditGoodsTel.setText(data.getDriver());
            mTxtGetGoodsAddress.setText(data.getAddress());
            mEditGoodsCarId.setText(data.getCar_license());
            mEditGoodsShopsTel.setText(data.getSup_tel());
            double latitude = Double.parseDouble(data.getLat());
            double longitude = Double.parseDouble(data.getLon());
            showCenterMarker(new LatLng(latitude, longitude));

            String rejectedCause = data.getReject_cause();
            // The rejection cause is shown only for a rejected notice with a non-empty cause.
            // Otherwise the layout keeps its current visibility.
            if (data.isIs_reject()) {
                if (rejectedCause == null || rejectedCause.isEmpty()) {
                    mLinRejectedCause.setVisibility(View.GONE);
                } else {
                    mLinRejectedCause.setVisibility(View.VISIBLE);
                    mTxtRejectedCause.setText(data.getReject_cause());
                }
            }

            // Each server image is added as the upload URL prefix plus its big image name. The
            // adapter is then made non-editable so these photos cannot be deleted.
            for (GetGoodsDetailsBean.ContentBean.ImgBean item : bean.getContent().getImg()) {
                this.photoPaths.add(ServerUrl.of("http://www.goods-server.example/uploads/") + item.getBig_img());
            }
            carImgAdapter.getData().clear();
            carImgAdapter.getData().addAll(photoPaths);
            mRecCarImg.setVisibility(View.VISIBLE);
            carImgAdapter.setEditable(false);
            carImgAdapter.notifyDataSetChanged();
        } else {
            showEmptyState(R.mipmap.icon_kong, bean.getMsg());
        }
    }

    /**
     * Result of a submit or update. A 200 clears the gallery cache, broadcasts
     * "send_get_goods_log" to listeners, and closes the screen. The server message is toasted in
     * either case.
     */
    @Override
    public void onSuccess(CommonBean bean) {
        if (isFinishing()) {
            return;
        }

        if (bean.getCode() == 200) {
            clearGalleryCache();
            RxBus.getInstance().send("send_get_goods_log");
            finish();
        }
        ToastUtils.showShort(bean.getMsg());
    }

    @Override
    public void onError(Throwable throwable, int tag) {
        if (isFinishing()) {
            return;
        }

        // Tag 1 marks a failed details load, which switches to the error placeholder so a tap can
        // retry. Other tags only show a toast and keep the form.
        if (tag == 1) {
            showEmptyState(R.mipmap.icon_error, ((ApiException) throwable).getErrorMessage());
        } else {
            ToastUtils.showShort(((ApiException) throwable).getErrorMessage());
        }
    }

    /**
     * Hides the form and shows the placeholder; tapping the placeholder runs requestDetails again.
     */
    private void showEmptyState(int imgId, String error) {
        mNestedGoodsInform.setVisibility(View.GONE);
        mLinKong.setVisibility(View.VISIBLE);
        mImgKong.setImageResource(imgId);
        mTxtKong.setText(error);
    }

    @Override
    protected void onMapSetUp() {
    }

    @Override
    protected void onStringEvent(String event) {
        if (isFinishing()) {
            return;
        }

        switch (event) {
            case "choose_goods_unit":
                // The unit is read from dataRepository when the "choose_goods_unit" event arrives.
                mTxtGoodsUnit.setText(dataRepository.getDataHelper());
                break;
            default:
                break;
        }
    }

    /**
     * Dialog result: false closes the screen, and true leaves the form in place for further
     * editing.
     */
    @Override
    public void onResult(int type, boolean result) {
        if (!result) {
            finish();
        }
    }

    /**
     * With no details loaded there is nothing to lose, so the screen closes at once. Otherwise the
     * dialog is shown only if it is not already visible, using the edit wording for "again", and
     * it cannot be dismissed by tapping outside.
     */
    private void handleBack() {
        if (!detailsLoaded) {
            finish();
            return;
        }

        if ("again".equals(type)) {
            editDialog.setMessage("您还未完成收货通知单修改，\n是否退出编辑？");
        }
        if (!isFinishing() && editDialog != null && !editDialog.isShowing()) {
            editDialog.show();
        }
        editDialog.setCancelable(false);
    }

    /**
     * Routes the system back key through handleBack, so a loaded form is never closed without the
     * dialog.
     */
    @Override
    public void onBackPressed() {
        handleBack();
    }

}
