// Stand-in for AMap's CameraUpdateFactory (com.amap.api.maps), a map SDK not rebuilt here: camera
// moves to a centre with a zoom, or to a centre keeping the zoom.
package com.amap.api.maps;

import com.amap.api.maps.model.LatLng;

public class CameraUpdateFactory {
    public static CameraUpdate newLatLngZoom(LatLng target, float zoom) {
        return new CameraUpdate(target, zoom);
    }

    public static CameraUpdate changeLatLng(LatLng target) {
        return new CameraUpdate(target, null);
    }
}
