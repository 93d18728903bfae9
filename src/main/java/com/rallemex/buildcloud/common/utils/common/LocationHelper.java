/*
 * Wraps an AMap location client for one-shot fixes with address data. The client is built lazily
 * on the first startLocation, the helper itself receives the results, and each one goes to the
 * current LocationCallback as a success with coordinates or as a failure.
 */
package com.rallemex.buildcloud.common.utils.common;

import android.content.Context;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;

/**
 * 定位帮助类：封装高德定位客户端，每次 startLocation 取一次位置，结果交给 LocationCallback
 */
public class LocationHelper implements AMapLocationListener {

    /**
     * Application context, so the helper doesn't keep the caller's activity alive.
     */
    private Context context;
    private AMapLocationClient locationClient;
    private LocationCallback locationCallback;

    public LocationHelper(Context context) {
        this.context = context.getApplicationContext();
    }

    /**
     * 创建定位客户端：单次定位，需要地址信息
     */
    public void init() {
        locationClient = new AMapLocationClient(context);
        AMapLocationClientOption option = new AMapLocationClientOption();
        // A single fix per start, with address details requested on the result.
        option.setOnceLocation(true);
        option.setNeedAddress(true);
        locationClient.setLocationOption(option);
        locationClient.setLocationListener(this);
    }

    /**
     * null 表示不再接收结果
     */
    public void setLocationCallback(LocationCallback locationCallback) {
        this.locationCallback = locationCallback;
    }

    public void startLocation() {
        // init can also be called directly; here it runs only when no client exists yet.
        if (locationClient == null) {
            init();
        }
        locationClient.startLocation();
    }

    @Override
    public void onLocationChanged(AMapLocation location) {
        // One fix per startLocation: the client is stopped before the result is handed on.
        locationClient.stopLocation();
        // With no callback the result is dropped; the client has already been stopped either way.
        if (locationCallback == null) {
            return;
        }
        // Error code 0 marks success; any other code, or a null location, goes to
        // onLocationFailed.
        if (location != null && location.getErrorCode() == 0) {
            locationCallback.onLocationSuccess(location, location.getLongitude(), location.getLatitude());
        } else {
            locationCallback.onLocationFailed();
        }
    }

    /**
     * 定位结果回调，经度在纬度之前
     */
    public interface LocationCallback {
        void onLocationSuccess(AMapLocation location, double longitude, double latitude);

        void onLocationFailed();
    }
}
