/*
 * Base activity for screens with an AMap map view that the subclass supplies through
 * createMapView. onCreate passes the saved state to that view, locks the map's gestures and
 * controls, starts LocationHelper with this activity as its callback, and then calls onMapSetUp.
 * The lifecycle methods pass resume, pause, save and destroy on to the map view. When the map
 * loads, a center marker goes at the camera target unless showPositionMarkers has already run.
 * showPositionMarkers draws numbered markers and unlocks gestures and zoom.
 */
package com.rallemex.buildcloud.base;

import android.Manifest;
import android.graphics.Point;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.ScaleAnimation;
import android.widget.TextView;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.TextureMapView;
import com.amap.api.maps.UiSettings;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.rallemex.buildcloud.R;
import com.rallemex.buildcloud.common.click.ViewClicks;
import com.rallemex.buildcloud.common.utils.common.KeyboardUtils;
import com.rallemex.buildcloud.common.utils.common.LocationHelper;
import com.rallemex.buildcloud.common.utils.photo.BitmapUtils;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * 具有地图功能的基类
 */

public abstract class BaseMapActivity<T extends BasePresenter> extends AbstractBaseActivity implements
        AMap.OnMapLoadedListener,
        BaseView,
        ViewClicks.OnViewClickListener,
        LocationHelper.LocationCallback {

    /**
     * Injected by the subclass's setup; this class never assigns it.
     */
    @Inject
    public T presenter;
    /**
     * Stays null if createMapView returns null, and then showPositionMarkers and showCenterMarker
     * throw NullPointerException.
     */
    protected AMap map;
    protected TextureMapView mapView;
    private LocationHelper locationHelper;
    private Marker centerMarker;
    private UiSettings uiSettings;
    /**
     * Starts true; showPositionMarkers clears it so a later onMapLoaded does not add a center
     * marker over the position markers.
     */
    private boolean shouldMoveCamera = true;
    /**
     * Holds the markers from the last showPositionMarkers call, so the next call can remove them.
     */
    public List<Marker> markers = new ArrayList<>();
    /**
     * Reused buffer of options, cleared at the start of each showPositionMarkers call.
     */
    private ArrayList<MarkerOptions> markerOptions = new ArrayList<>();

    /**
     * 设置返回按钮的点击事件
     */
    protected void showLoading() {
        // Wires the back button when the layout has R.id.img_btn_back; without it, nothing is
        // attached.
        View exit = findViewById(R.id.img_btn_back);
        if (exit != null) {
            exit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (v.getId() == R.id.img_btn_back) {
                        onBackPressed();
                        // This finish is the override below, which hides the keyboard first.
                        finish();
                    }
                }
            });
        }
    }

    @Override
    public void finish() {
        // Hides any open soft keyboard before the activity closes.
        if (KeyboardUtils.isKeyboardShown(this)) {
            KeyboardUtils.hideKeyboard(this);
        }
        super.finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // A null map view skips every map call, but location still starts in initMapAndLocation.
        mapView = createMapView();
        if (mapView != null) {
            // The map view must get the saved state before getMap is used in initMapAndLocation.
            mapView.onCreate(savedInstanceState);
        }

        // This sets up the map and location first, so the subclass's onMapSetUp can already
        // use map.
        initMapAndLocation();
        onMapSetUp();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (this.mapView != null) {
            // Lets the map view save its own state into the same bundle that onCreate later
            // receives.
            this.mapView.onSaveInstanceState(outState);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (this.locationHelper != null) {
            // Detaches this activity as the callback before dropping the helper; the null checks
            // elsewhere then skip the dropped helper.
            this.locationHelper.setLocationCallback(null);
            this.locationHelper = null;
        }
        if (this.mapView != null) {
            // Clearing the field makes the later map-view checks skip the destroyed view.
            this.mapView.onDestroy();
            this.mapView = null;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (mapView != null) {
            this.mapView.onResume();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (mapView != null) {
            this.mapView.onPause();
        }
    }

    /**
     * Called at the end of onCreate, after map and uiSettings are set.
     */
    protected abstract void onMapSetUp();

    protected void initMapAndLocation() {
        if (mapView != null) {
            this.map = this.mapView.getMap();
            // My-location, all gestures, zoom controls and the location button start disabled;
            // showPositionMarkers turns gestures and zoom back on.
            this.map.setMyLocationEnabled(false);
            this.map.setMapType(1);
            this.uiSettings = this.map.getUiSettings();
            this.uiSettings.setAllGesturesEnabled(false);
            this.uiSettings.setZoomControlsEnabled(false);
            this.uiSettings.setMyLocationButtonEnabled(false);
            this.map.setOnMapLoadedListener(this);

        }

        // Location starts whether or not a map view exists.
        this.locationHelper = new LocationHelper(this);
        this.locationHelper.init();
        this.locationHelper.setLocationCallback(this);
        this.locationHelper.startLocation();
    }

    public void requestLocationPermission() {
        // On grant, location restarts only if the helper still exists; onDestroy sets it to null.
        requestPermissions(new String[]{Manifest.permission.ACCESS_COARSE_LOCATION}, "该功能需要地图定位权限，是否前去开启？", new PermissionCallback() {
            @Override
            public void onGranted() {
                if (locationHelper != null) {
                    locationHelper.startLocation();
                }
            }
        });
    }

    /**
     * 显示获取地理位置标注
     */
    protected void showPositionMarkers(List<LatLng> list) {
        // Null or empty input returns at once and leaves the current markers and camera unchanged.
        if (list == null || list.size() == 0) {
            return;
        }
        this.markerOptions.clear();
        // Removes the previous batch from the map before the new one is drawn.
        for (Marker marker : this.markers) {
            marker.remove();
        }
        // Centers on the first point at zoom 16.
        this.map.moveCamera(CameraUpdateFactory.newLatLngZoom(list.get(0), 16.0f));
        this.uiSettings.setAllGesturesEnabled(true);
        this.uiSettings.setZoomControlsEnabled(true);

        if (list.size() > 0) {
            // Stops onMapLoaded from placing a center marker after position markers are shown.
            this.shouldMoveCamera = false;
        }

        if (this.centerMarker != null) {
            this.centerMarker.remove();
        }

        for (int i = 0; i < list.size(); ++i) {
            // Each marker icon is the view_map_market layout with a 1-based label, so the third
            // point shows "3".
            View temp = LayoutInflater.from(this.context).inflate(R.layout.view_map_market, null);
            TextView txtMapIndex = temp.findViewById(R.id.txt_map_index);
            txtMapIndex.setText((i + 1) + "");
            MarkerOptions options = new MarkerOptions();
            // Anchors the icon's bottom-center on the coordinate.
            options.anchor(0.5f, 1);
            options.setFlat(true);
            options.draggable(false);
            options.position(list.get(i));
            options.icon(BitmapDescriptorFactory.fromBitmap(BitmapUtils.viewToBitmap(temp)));
            this.markerOptions.add(options);
        }
        // Keeps the returned markers so the next call can remove exactly these.
        this.markers = this.map.addMarkers(this.markerOptions, true);
    }

    @Override
    public void onMapLoaded() {
        if (this.shouldMoveCamera) {
            // Uses the camera's current target as the center position.
            showCenterMarker(this.map.getCameraPosition().target);
        }
    }

    public void showCenterMarker(LatLng pos) {
        this.map.moveCamera(CameraUpdateFactory.newLatLngZoom(pos, 16.0f));
        // Converts the geographic position to screen pixels after the camera move, then pins the
        // new marker at those pixels.
        Point point = this.map.getProjection().toScreenLocation(pos);
        this.centerMarker = this.map.addMarker(new MarkerOptions().anchor(0.5f, 0.5f).icon(BitmapDescriptorFactory.fromResource(R.mipmap.icon_dw04)));
        this.centerMarker.setPositionByPixels(point.x, point.y);
    }

    /**
     * 设置view的缩放动画
     */
    public void setScaleAnimation(View view) {
        // Scales from 90% to 100% around the view's center, over 100 ms, slowing toward the end.
        Animation a = new ScaleAnimation(
                .9f, 1.f, .9f, 1.f,
                Animation.RELATIVE_TO_SELF, .5f,
                Animation.RELATIVE_TO_SELF, .5f);
        a.setInterpolator(new DecelerateInterpolator());
        a.setDuration(100);
        view.startAnimation(a);
    }

    public boolean isTextEmpty(TextView textView) {
        // True for empty or whitespace-only text; for example "  " trims to length 0, which gives
        // true.
        return textView.getText().toString().trim().length() > 0 ? false : true;
    }

    /**
     * Called in onCreate after super.onCreate; may return null when the screen has no map.
     */
    protected abstract TextureMapView createMapView();

    @Override
    public void onRxViewClicked(View view) {}
}
