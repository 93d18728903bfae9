/*
 * Lets the user choose a sign-in location on an AMap map and returns it to SignInActivity. After a
 * location fix it centers the map, puts the fix first in the list as a "mine address" entry with
 * position 0 checked, and starts a search for nearby places. The results are added after that
 * entry when they arrive. poiItems and selectedItems are the same objects the SignInAdapter was
 * built with, so adding to them and calling notifyDataSetChanged is how the list is updated. The
 * confirm button reads the first checked item and sends its title and address to SignInActivity.
 */
package com.rallemex.buildcloud.ui.sign;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.SparseBooleanArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.amap.api.location.AMapLocation;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.TextureMapView;
import com.amap.api.maps.model.LatLng;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.rallemex.buildcloud.R;
import com.rallemex.buildcloud.base.BaseMapActivity;
import com.rallemex.buildcloud.common.utils.common.ToastUtils;
import com.rallemex.buildcloud.dagger2.component.AppComponent;
import com.rallemex.buildcloud.common.click.ViewClicks;
import com.rallemex.buildcloud.ui.sign.adapter.SignInAdapter;
import com.zhy.autolayout.AutoRelativeLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 类描述： 选择签到地点
 */

public class ChoosePositionActivity extends BaseMapActivity implements PoiSearch.OnPoiSearchListener {

    @BindView(R.id.radio_cancel)
    RadioButton mRadioCancel; // 取消
    @BindView(R.id.rel_title_bar)
    AutoRelativeLayout mRelTitleBar; // 标题栏
    @BindView(R.id.txt_bar_title)
    TextView mTxtBarTitle; // 签到地点
    @BindView(R.id.radio_right)
    RadioButton        mRadioRight;
    @BindView(R.id.map_sign)
    TextureMapView mMapSign; //地图
    @BindView(R.id.rec_map_position)
    RecyclerView   mRecMapPosition;
    @BindView(R.id.img_map_address)
    ImageView   mImgMapAddress;

    /**
     * Null until the first location fix, which decides whether the locate button re-centers the
     * map or asks for location again.
     */
    private LatLng          selectedLatLng;
    private SignInAdapter   adapter;
    /**
     * Handed to the adapter itself, so the list shows changes made here once it is notified.
     */
    private List<PoiItem>        poiItems      = new ArrayList<>();
    private SparseBooleanArray   selectedItems = new SparseBooleanArray();
    /**
     * Latest fix; supplies the street and address when the "mine address" entry is confirmed.
     */
    private AMapLocation location;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_choose_position;
    }

    @Override
    protected void injectComponent(AppComponent appComponent) {

    }

    @Override
    protected void initData() {
        mTxtBarTitle.setText(getStringById(R.string.choose_position));
        applyTitleBarMargin(mRelTitleBar);
        View[] views = {mRadioCancel, mRadioRight, mImgMapAddress};
        mRadioCancel.setVisibility(View.VISIBLE);
        mRadioRight.setText(getStringById(R.string.txt_sure));
        mRadioRight.setTextColor(getColorCompat(R.color.colorAccent));
        ViewClicks.addClickListeners(this, views);

        initPositionList();
        // Location is requested only after the list exists, because onLocationSuccess fills the
        // adapter's list.
        requestLocationPermission();
    }

    private void initPositionList() {
        mRecMapPosition.setLayoutManager(new LinearLayoutManager(this));
        mRecMapPosition.setHasFixedSize(true);
        adapter = new SignInAdapter(this, poiItems, selectedItems);
        mRecMapPosition.setAdapter(adapter);
    }

    @Override
    protected void onMapSetUp() {
    }

    @Override
    public void onRxViewClicked(View view) {
        switch (view.getId()) {
            case R.id.radio_cancel:
                finish();
                break;
            case R.id.img_map_address:
                if (selectedLatLng != null) {
                    // Clears the map overlays first so that only one center marker is shown.
                    map.clear();
                    showCenterMarker(selectedLatLng);
                } else {
                    requestLocationPermission();
                }

                break;
            case R.id.radio_right:
                Intent intent = new Intent(ChoosePositionActivity.this, SignInActivity.class);
                // Nothing happens when no item is checked.
                if (adapter.getCheckedItems() == null || adapter.getCheckedItems().size() == 0) {
                    return;
                }
                PoiItem poiItem = adapter.getCheckedItems().get(0);
                String title;
                String address;
                // The "mine address" entry is recognised by its title alone, and it takes its text
                // from the stored fix instead of its own fields.
                if (poiItem.getTitle() != null && poiItem.getTitle().equals(getStringById(R.string.mine_address))) {
                    if (location == null) {
                        ToastUtils.showShort("选择定位信息有误，请重新选择");
                        return;
                    }
                    title = location.getStreet();
                    address = location.getAddress();
                } else {
                    title = poiItem.getTitle();
                    // For a searched place the address joins city name, district name and snippet
                    // with no separators.
                    address = poiItem.getCityName() + poiItem.getAdName() + poiItem.getSnippet();
                }
                // An empty or null title falls back to the fix's city name.
                intent.putExtra("title", title == null || title.isEmpty() ? location.getCity() : title);
                intent.putExtra("address", address);
                startActivity(intent);
                // Finishes so that going back from SignInActivity does not return to this picker.
                finish();
                break;
        }
    }

    @Override
    protected TextureMapView createMapView() {
        return mMapSign;
    }

    @Override
    public void onLocationSuccess(AMapLocation amapLocation, double longitude, double latitude) {
        // Each fix replaces the stored location and restarts the list below.
        location = amapLocation;
        selectedLatLng = new LatLng(latitude, longitude);

        // Moves the camera to the fix at zoom level 16.
        map.moveCamera(CameraUpdateFactory.newLatLngZoom(selectedLatLng, 16));
        showCenterMarker(selectedLatLng);
        //初始化查询， 定位地址作为第一项
        LatLonPoint lp = new LatLonPoint(latitude, longitude);
        // Clearing first keeps the list from growing with repeated fixes; the search results are
        // added after the entry added next.
        poiItems.clear();
        poiItems.add(new PoiItem("ID", lp, getStringById(R.string.mine_address), lp.toString()));
        // Marks position 0 as checked so that confirming without a tap uses the current location.
        selectedItems.put(0, true);
        searchNearbyPoi(lp);
        // The notify shows the single location entry at once, and the search results are added
        // later in onPoiSearched.
        adapter.notifyDataSetChanged();
    }

    private void searchNearbyPoi(LatLonPoint lp) {
        String keyWord = "";
        /*
         *	keyWord表示搜索词
         *	第二个参数表示POI搜索类型，例如: 公交站、地铁站、餐馆、酒店等
         * 	第三个参数表示poi搜索区域（空字符串代表全国/全球）
         */
        PoiSearch.Query query = new PoiSearch.Query("", keyWord, "");
        //	keyWord表示搜索词
        //	第二个参数表示POI搜索类型，例如: 公交站、地铁站、餐馆、酒店等
        //	第三个参数表示poi搜索区域编码(citycode)(空字符串代表全国/全球范围搜索)
        //设置每页最多返回多少条poiitem
        query.setPageSize(20);
        //设置查询页码
        query.setPageNum(0);

        PoiSearch poiSearch = new PoiSearch(this, query);
        poiSearch.setOnPoiSearchListener(this);
        //设置周边搜索的中心点以及区域
        poiSearch.setBound(new PoiSearch.SearchBound(lp, 500, true));
        // Runs asynchronously; the results come back through onPoiSearched.
        poiSearch.searchPOIAsyn();
    }

    @Override
    public void onLocationFailed() {
        // A failed fix starts the location request again instead of showing an error.
        requestLocationPermission();
    }

    public void selectPoiItem(int position) {
        // Only a change of position moves the camera; the target is the first checked item, not
        // the item at position, so the adapter must update its checked items before calling this.
        if (position != adapter.getCurrentPosition()) {
            PoiItem selectedPoi = adapter.getCheckedItems().get(0);
            selectedLatLng = new LatLng(selectedPoi.getLatLonPoint().getLatitude(), selectedPoi.getLatLonPoint().getLongitude());
            map.moveCamera(CameraUpdateFactory.changeLatLng(selectedLatLng));
            // Stored after the move, so the next call with the same position does nothing.
            adapter.setCurrentPosition(position);
        }
    }


    @Override
    public void onPoiSearched(PoiResult poiResult, int rCode) {
        // Results are used only when rCode is 1000; any other code is shown in a toast with its
        // value.
        if (rCode == 1000) {
            if (poiResult != null && poiResult.getPois().size() > 0) {
                ArrayList<PoiItem> list = poiResult.getPois();
                // Appended, so the location entry at position 0 and its checked state are kept.
                poiItems.addAll(list);
                adapter.notifyDataSetChanged();
            } else {
                Toast.makeText(this, "无搜索结果", Toast.LENGTH_SHORT).show();
            }

        } else {
            ToastUtils.showShort("搜索失败，错误码： " + rCode);
        }
    }

    @Override
    public void onPoiItemSearched(PoiItem poiItem, int i) {

    }
}
