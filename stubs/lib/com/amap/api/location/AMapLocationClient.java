// Stand-in for AMap's AMapLocationClient (com.amap.api.location), a location SDK not rebuilt here.
// The fix comes from Android's LocationManager (the newest last-known fix, else the next update of an
// enabled provider), its address (when the option asks for it) from Android's Geocoder; both are
// reported to the listener on the main thread as an AMapLocation. Without a location permission, or
// with no enabled provider, the listener gets a failure (error code 12 or 13). All clients of an app
// share one Geocoder, geocoder(context), so a test can set the addresses it answers.
package com.amap.api.location;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.content.ContextCompat;

import java.util.List;
import java.util.Locale;

public class AMapLocationClient {
    private static Context geocoderContext;
    private static Geocoder geocoder;

    private final Context context;
    private final Handler main = new Handler(Looper.getMainLooper());
    private AMapLocationClientOption option = new AMapLocationClientOption();
    private AMapLocationListener listener;
    private LocationManager manager;
    private boolean started;

    private final LocationListener updates = new LocationListener() {
        @Override
        public void onLocationChanged(Location location) {
            if (option.onceLocation) stopLocation();
            deliver(location);
        }

        @Override
        public void onStatusChanged(String provider, int status, Bundle extras) {
        }

        @Override
        public void onProviderEnabled(String provider) {
        }

        @Override
        public void onProviderDisabled(String provider) {
        }
    };

    public AMapLocationClient(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    /** The app's Geocoder that every client asks for addresses. */
    public static synchronized Geocoder geocoder(Context context) {
        Context app = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        if (geocoder == null || geocoderContext != app) {
            geocoderContext = app;
            geocoder = new Geocoder(app, Locale.CHINA);
        }
        return geocoder;
    }

    public void setLocationOption(AMapLocationClientOption option) {
        this.option = option;
    }

    public void setLocationListener(AMapLocationListener listener) {
        this.listener = listener;
    }

    public void startLocation() {
        stopLocation();
        boolean fine = ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED;
        boolean coarse = ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED;
        if (!fine && !coarse) {
            fail(AMapLocation.ERROR_CODE_FAILURE_LOCATION_PERMISSION);
            return;
        }
        manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        if (manager == null) {
            fail(AMapLocation.ERROR_CODE_FAILURE_NOLOCATION);
            return;
        }
        try {
            Location best = null;
            // The fix comes from Android's own providers in the coordinates they report. AMap's
            // client locates through its own service instead, and in mainland China it reports
            // GCJ-02 coordinates, so positions here need not match the real SDK's.
            for (String provider : manager.getProviders(true)) {
                Location last = manager.getLastKnownLocation(provider);
                if (last != null && (best == null || last.getTime() > best.getTime())) best = last;
            }
            if (best != null) {
                deliver(best);
                if (option.onceLocation) return;
            }
            String provider = manager.isProviderEnabled(LocationManager.GPS_PROVIDER) && fine
                    ? LocationManager.GPS_PROVIDER
                    : manager.isProviderEnabled(LocationManager.NETWORK_PROVIDER) ? LocationManager.NETWORK_PROVIDER : null;
            if (provider == null) {
                if (best == null) fail(AMapLocation.ERROR_CODE_FAILURE_NOLOCATION);
                return;
            }
            manager.requestLocationUpdates(provider, option.interval, 0, updates, Looper.getMainLooper());
            started = true;
        } catch (SecurityException e) {
            fail(AMapLocation.ERROR_CODE_FAILURE_LOCATION_PERMISSION);
        }
    }

    public void stopLocation() {
        if (started && manager != null) manager.removeUpdates(updates);
        started = false;
    }

    public void onDestroy() {
        stopLocation();
        listener = null;
    }

    private void fail(final int code) {
        main.post(() -> {
            if (listener != null) listener.onLocationChanged(new AMapLocation("amap", code));
        });
    }

    private void deliver(final Location location) {
        new Thread(() -> {
            Address found = null;
            if (option.needAddress && Geocoder.isPresent()) {
                try {
                    List<Address> list = geocoder(context)
                            .getFromLocation(location.getLatitude(), location.getLongitude(), 1);
                    if (list != null && !list.isEmpty()) found = list.get(0);
                } catch (Exception e) {
                    found = null;
                }
            }
            final AMapLocation result = new AMapLocation(location, found);
            main.post(() -> {
                if (listener != null) listener.onLocationChanged(result);
            });
        }, "amap-geocode").start();
    }
}
