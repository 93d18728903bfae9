/*
 * Shows one user's sign-in records for a single day on an AMap map and in a detail panel, and lets
 * the user step from day to day. onMapSetUp reads the intent and either shows a DaySignDetailsBean
 * passed in as JSON or asks the presenter for the day shown in mTextClock; the reply comes back
 * through onSuccess or onError. showSignDetails turns a bean into markers from latLngs and picks
 * one record for showSignRecord. The day buttons, the empty-view tap and marker taps all lead back
 * into these same methods, and currentLatLng from onLocationSuccess is the map center used when a
 * day has no records.
 */
package com.rallemex.buildcloud.ui.sign;

import android.annotation.SuppressLint;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.BindView;

import com.amap.api.location.AMapLocation;
import com.amap.api.maps.AMap;
import com.amap.api.maps.TextureMapView;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.rallemex.buildcloud.finance.net.ServerUrl;
import com.rallemex.buildcloud.R;
import com.rallemex.buildcloud.base.BaseMapActivity;
import com.rallemex.buildcloud.common.click.RxBus;
import com.rallemex.buildcloud.common.click.ViewClicks;
import com.rallemex.buildcloud.common.transform.CircleCropTransform;
import com.rallemex.buildcloud.common.utils.common.DateStringUtils;
import com.rallemex.buildcloud.common.utils.common.DateUtils;
import com.rallemex.buildcloud.common.utils.common.DensityUtils;
import com.rallemex.buildcloud.common.utils.photo.PhotoPreviewUtils;
import com.rallemex.buildcloud.contract.ApiCallbacks.DaySignDetailsCallback;
import com.rallemex.buildcloud.dagger2.component.AppComponent;
import com.rallemex.buildcloud.dagger2.component.DaggerActivityComponent;
import com.rallemex.buildcloud.dagger2.providers.AppModule2;
import com.rallemex.buildcloud.data.bean.shops.DaySignDetailsBean;
import com.rallemex.buildcloud.error.ApiException;
import com.rallemex.buildcloud.presenter.DaySignDetailsPresenter;
import com.rallemex.buildcloud.ui.sign.adapter.SignPhotoAdapter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.zhy.autolayout.AutoRelativeLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 签到页面
 */
public class SignAddressDetailsActivity
        extends BaseMapActivity<DaySignDetailsPresenter>
        implements AMap.OnMarkerClickListener, DaySignDetailsCallback {
    @BindView(R.id.img_btn_close_back)
    ImageButton mImgBtnCloseBack;
    @BindView(R.id.txt_bar_title)
    TextView mTxtBarTitle;
    @BindView(R.id.rel_title_bar)
    AutoRelativeLayout mRelTitleBar;
    @BindView(R.id.textClock)
    TextView mTextClock;
    @BindView(R.id.img_map_address)
    ImageView mImgMapAddress;
    @BindView(R.id.img_left)
    RadioButton mImgLeft;
    @BindView(R.id.img_next)
    RadioButton mImgNext;
    @BindView(R.id.map_sign)
    TextureMapView mMapSign;
    @BindView(R.id.img_header)
    ImageView mImgHeader;
    @BindView(R.id.txt_name)
    TextView mTxtName;
    @BindView(R.id.txt_tel)
    TextView mTxtTel;
    @BindView(R.id.txt_index)
    TextView mTxtIndex;
    @BindView(R.id.txt_time)
    TextView mTxtTime;
    @BindView(R.id.txt_address)
    TextView mTxtAddress;
    @BindView(R.id.txt_sign_info)
    TextView mTxtSignInfo;
    @BindView(R.id.rec_sign_photo)
    RecyclerView mRecSignPhoto;
    @BindView(R.id.img_map)
    ImageButton mImgMap;
    @BindView(R.id.rel_choose_date)
    AutoRelativeLayout mRelChooseDate;
    @BindView(R.id.frm_sign_address)
    FrameLayout mFrmSignAddress;
    @BindView(R.id.txt_info)
    TextView mTxtInfo;
    @BindView(R.id.img_kong)
    ImageView mImgKong;
    @BindView(R.id.txt_kong)
    TextView mTxtKong;
    @BindView(R.id.lin_kong)
    LinearLayout mLinKong;
    @BindView(R.id.nested_sign_address)
    NestedScrollView mNestedSignAddress;

    /**
     * Whose records are queried: the intent's userId extra when a day is passed in, otherwise the
     * logged-in user; every querySignInfo call sends it.
     */
    private String userId;
    /**
     * Full avatar URL built in showSignDetails; null until a day with user_info has been shown,
     * and previewed on an avatar tap.
     */
    private String headerImageUrl;
    private com.rallemex.buildcloud.ui.sign.adapter.SignPhotoAdapter photoAdapter;
    /**
     * Records of the shown day, in server order. onSuccess sets it to null before each
     * showSignDetails, so a day without a sign block does not keep the previous day's records.
     */
    private List<DaySignDetailsBean.ContentBean.SignBean.ListBean> signList;
    /**
     * Coordinates of the records that have both lat and lon, in signList order; rebuilt by every
     * showSignDetails call and reused by the map-address button.
     */
    private List<LatLng> latLngs = new ArrayList<>();
    private DaySignDetailsBean signDetails;
    /**
     * Device position from the latest location fix; null until the first fix arrives.
     */
    private LatLng currentLatLng;
    /**
     * Entry mode from the intent; also the event posted on RxBus when the close button is tapped.
     */
    private String type;
    /**
     * Record index from the intent to open first; -1 selects the first record.
     */
    private int position = -1;

    @Override
    protected void injectComponent(AppComponent appComponent) {
        DaggerActivityComponent.builder()
                .appComponent(appComponent)
                .appModule2(new AppModule2(this))
                .build()
                .inject(SignAddressDetailsActivity.this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_sign_address_details;
    }

    @Override
    protected void initData() {
        // Location permission is requested first; the fix arrives later through onLocationSuccess.
        requestLocationPermission();
    }

    @Override
    protected void onMapSetUp() {
        applyTitleBarMargin(mRelTitleBar);
        mTxtBarTitle.setText("签到位置");
        showLoading();

        // Taps on all six of these views are delivered to onRxViewClicked.
        ViewClicks.addClickListeners(this, mImgBtnCloseBack, mImgLeft, mImgNext, mImgHeader, mLinKong, mImgMapAddress);

        map.setOnMarkerClickListener(this);

        // Next-day starts disabled and dimmed because the clock below starts at today;
        // showSignDetails enables it again for any other date.
        mImgNext.setAlpha(0.5f);
        mImgNext.setEnabled(false);

        initPhotoList();

        mTextClock.setText(DateUtils.getToday());

        // Two entry modes. In "from_user_info" and "from_statistics", or whenever a day's data
        // arrives as JSON in the "data" extra, nothing is fetched. Otherwise, in "sign_list", the
        // logged-in user's day is queried. Any other type leaves the page on its loading state.
        type = getIntent().getStringExtra("type");
        position = getIntent().getIntExtra("position", -1);

        if ("from_user_info".equals(type) || "from_statistics".equals(type) || getIntent().getStringExtra("data") != null) { //从他人信息页面过来

            userId = getIntent().getStringExtra("userId");
            String signJson = getIntent().getStringExtra("data");
            // Gson turns a missing data extra into a null bean, in which case showSignDetails only
            // clears latLngs.
            signDetails = new Gson().fromJson(signJson, new TypeToken<DaySignDetailsBean>() {
            }.getType());

            mImgBtnCloseBack.setVisibility(View.VISIBLE);
            showSignDetails();
        } else if ("sign_list".equals(type)) { //从签到列表页面点签到过来
            userId = loginUser.getUserId();
            mImgBtnCloseBack.setVisibility(View.GONE);

            // With the flag extra set, the date extra replaces today, so querySignInfo asks for
            // that day instead.
            if (getIntent().getBooleanExtra("flag", false)) {
                mTextClock.setText(getIntent().getStringExtra("date"));
            }

            querySignInfo();
        }
    }

    /**
     * 初始化签到图片列表
     */
    private void initPhotoList() {
        setupRecyclerView(mRecSignPhoto, false);
        photoAdapter = new SignPhotoAdapter(context);
        photoAdapter.bindToRecyclerView(mRecSignPhoto);
        photoAdapter.openLoadAnimation(BaseQuickAdapter.ALPHAIN);
        mRecSignPhoto.setAdapter(photoAdapter);
        // A tap on any photo previews every image of the current record at full size, opening at
        // the tapped one; the position parameter here is the adapter index, not the field of the
        // same name.
        photoAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                List<String> strPhotos = new ArrayList<>();
                for (DaySignDetailsBean.ContentBean.SignBean.ListBean.ImgBean img : photoAdapter.getData()) {
                    strPhotos.add(ServerUrl.of("http://www.buildapp.example/uploads/") + img.getBig_img());
                }
                PhotoPreviewUtils.previewPhotos(context, strPhotos, position);
            }
        });
    }

    @Override
    public void onRxViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_btn_close_back: //返回
                RxBus.getInstance().send(type);
                finish();
                break;
            case R.id.img_header: //头像
                PhotoPreviewUtils.previewPhoto(context, headerImageUrl);
                break;
            case R.id.lin_kong: //当没有签到记录时，点击空页面刷新
                querySignInfo();
                break;
            case R.id.img_left: //前一天
                // Steps the shown date one day back with DateStringUtils, enables next-day since a
                // later day now exists, and queries the new date.
                mTextClock.setText(DateStringUtils.getAdjacentDay(mTextClock.getText().toString().trim(), false));
                mImgNext.setEnabled(true);
                mImgNext.setAlpha(1.0f);
                querySignInfo();
                break;
            case R.id.img_next: //后一天
                // Next-day is not re-checked here; showSignDetails disables it again once a reply
                // whose time equals today is shown.
                mTextClock.setText(DateStringUtils.getAdjacentDay(mTextClock.getText().toString().trim(), true));
                querySignInfo();
                break;
            case R.id.img_map_address: //跳转到签到位置中心点
                // Re-centers in order of preference: all record markers, then the device position
                // alone, then a fresh location request when neither is known.
                if (latLngs.size() != 0) {
                    showPositionMarkers(latLngs);
                } else if (currentLatLng != null) {
                    map.clear();
                    showCenterMarker(currentLatLng);
                } else {
                    requestLocationPermission();
                }
                break;
        }
    }

    /**
     * 请求历史签到记录
     */
    private void querySignInfo() {
        // The date sent is the text of mTextClock as shown, so every date change goes through that
        // view first; the reply arrives in onSuccess or onError.
        presenter.loadDaySignDetails(userId, userSession.getNowProjectId(), mTextClock.getText().toString());
    }

    @SuppressLint("SetTextI18n")
    private void showSignDetails() {
        // latLngs is cleared even for a null bean, which sends the map-address button to its
        // currentLatLng fallback.
        latLngs.clear();
        if (signDetails != null) {
            mNestedSignAddress.setVisibility(View.VISIBLE);
            mLinKong.setVisibility(View.GONE);
            map.clear();  //清除标记，下面重新添加

            DaySignDetailsBean.ContentBean.UserInfoBean userInfo = signDetails.getContent().getUser_info();

            // Without a sign block, signList keeps its value, which onSuccess has already set to
            // null.
            if (signDetails.getContent().getSign() != null) {
                signList = signDetails.getContent().getSign().getList();
            }

            // The reply's time replaces the shown date and is compared with today: equal disables
            // next-day, any other date enables it.
            mTextClock.setText(signDetails.getContent().getTime());

            if (mTextClock.getText().toString().trim().equals(DateUtils.getToday())) {
                mImgNext.setEnabled(false);
                mImgNext.setAlpha(0.5f);
            } else {
                mImgNext.setEnabled(true);
                mImgNext.setAlpha(1.0f);
            }
            if (signDetails.getContent().getUser_info() != null) {
                mTxtName.setText(userInfo.getUsername());
                mTxtTel.setText(userInfo.getTel());
                // The same big_img path gives the preview URL and the Glide image, which is
                // cropped to a circle at 120dp and shows icon_header while loading or on failure.
                headerImageUrl = ServerUrl.of("http://www.buildapp.example/uploads/") + userInfo.getImg().getBig_img();
                Glide.with(getApplicationContext())
                        .load(ServerUrl.of("http://www.buildapp.example/uploads/") + userInfo.getImg().getBig_img())
                        .asBitmap().error(R.mipmap.icon_header).placeholder(R.mipmap.icon_header).override(DensityUtils.dp2pxInt(120f),
                        DensityUtils.dp2pxInt(120f))
                        .transform(new BitmapTransformation[]{new CircleCropTransform(getApplicationContext())})
                        .into(mImgHeader);
            }

            if (signList != null && !signList.isEmpty()) { //有签到记录
                mFrmSignAddress.setVisibility(View.VISIBLE);
                mTxtAddress.setVisibility(View.VISIBLE);
                mTxtInfo.setVisibility(View.VISIBLE);
                mTxtSignInfo.setVisibility(View.VISIBLE);
                for (int i = 0; i < signList.size(); i++) {
                    // Records without lat or lon are skipped, so latLngs can be shorter than
                    // signList; a non-numeric value makes parseDouble throw NumberFormatException.
                    if (signList.get(i).getLat() != null && signList.get(i).getLon() != null) {
                        latLngs.add(new LatLng(Double.parseDouble(signList.get(i).getLat()), Double.parseDouble(signList.get(i).getLon())));
                    }
                }
                showPositionMarkers(latLngs);
                // signList must be non-empty here. The position from the intent applies to the first
                // day shown only; other days start at their first record.
                if (position == -1) { //默认显示第一条的信息
                    showSignRecord(signList.get(0));
                } else {
                    showSignRecord(signList.get(position));
                }
                position = -1;
            } else {
                // No records: only the device position is marked, if known, the record panel is
                // hidden, and type 3 or type 2 each sets its own status text; any other type
                // leaves mTxtTime as it was.
                if (currentLatLng != null) {
                    showCenterMarker(currentLatLng);
                }
                mFrmSignAddress.setVisibility(View.GONE);
                mTxtAddress.setVisibility(View.GONE);
                mTxtInfo.setVisibility(View.GONE);
                mTxtSignInfo.setVisibility(View.GONE);
                mRecSignPhoto.setVisibility(View.GONE);
                if (signDetails.getContent().getType() == 3) {
                    mTxtTime.setText("未签到");
                } else if (signDetails.getContent().getType() == 2) {
                    mTxtTime.setText("已请假");
                }
            }

        }
    }

    /**
     * 显示指定条目的签到记录
     */
    @SuppressLint("SetTextI18n")
    private void showSignRecord(DaySignDetailsBean.ContentBean.SignBean.ListBean list) {
        // create_time is turned into a string and formatted to hour and minute by DateUtils.
        mTxtTime.setText(DateUtils.formatHourMinute(list.getCreate_time() + ""));
        mTxtAddress.setText(list.getAddress());
        // An empty intro is shown as a fixed no-remark placeholder.
        String plainResume = list.getIntro().isEmpty() ? "无备注信息" : list.getIntro();
        mTxtSignInfo.setText(plainResume); //备注信息
        // mTxtIndex shows the record's id, not its position in signList.
        mTxtIndex.setText(list.getId() + "");
        if (list.getImg() != null) {
            // A single image entry with no big_img counts as no photo; otherwise the adapter's
            // list is replaced by this record's images.
            if (list.getImg().size() == 1 && list.getImg().get(0).getBig_img() == null) {
                mRecSignPhoto.setVisibility(View.GONE);
            } else {
                photoAdapter.getData().clear();
                photoAdapter.addData(list.getImg());
                mRecSignPhoto.setVisibility(View.VISIBLE);
            }
        } else {
            mRecSignPhoto.setVisibility(View.GONE);
        }
    }

    @Override
    protected TextureMapView createMapView() {
        return mMapSign;
    }

    @Override
    public void onLocationSuccess(AMapLocation location, double longitude, double latitude) {
        // The fix is kept for later fallbacks, but the center marker is drawn only while signList
        // is null, so a late fix does not replace the markers of a shown day.
        currentLatLng = new LatLng(latitude, longitude);
        if (signList == null) { //当底下的签到列表为空，显示当前的center
            showCenterMarker(currentLatLng);
        }
    }

    @Override
    public void onSuccess(DaySignDetailsBean daySignDetailsBean) {
        // Replies that arrive after the page began finishing are dropped.
        if (isFinishing()) {
            return;
        }
        // Only code 200 with content replaces the day; any other reply shows the empty view with
        // the server message and leaves signDetails as it was.
        if (daySignDetailsBean.getCode() == 200 && daySignDetailsBean.getContent() != null) {
            signDetails = daySignDetailsBean;
            signList = null;
            showSignDetails();
        } else {
            showEmptyView(R.mipmap.icon_kong, daySignDetailsBean.getMsg());
        }
    }

    @Override
    public void onError(Throwable throwable) {
        if (isFinishing()) {
            return;
        }
        // The throwable is read as an ApiException for its message, shown with the error image.
        showEmptyView(R.mipmap.icon_error, ((ApiException) throwable).getErrorMessage());
    }

    /**
     * Swaps the scroll content for the empty view; a tap on it runs querySignInfo again for the
     * same date.
     */
    private void showEmptyView(int resId, String msg) {
        mLinKong.setVisibility(View.VISIBLE);
        mNestedSignAddress.setVisibility(View.GONE);
        mTxtKong.setText(msg);
        mImgKong.setImageResource(resId);
    }

    public void onLocationFailed() {
    }

    public void onDataEmpty() {

    }

    @Override
    public boolean onMarkerClick(Marker marker) {
        // The tapped marker's index in the inherited markers list is used as the index into
        // signList; returning false keeps the map's default marker click handling.
        for (int i = 0; i < markers.size(); i++) {
            if (marker.equals(markers.get(i))) {
                if (signList != null) {
                    showSignRecord(signList.get(i));
                }
            }
        }
        return false;
    }
}
