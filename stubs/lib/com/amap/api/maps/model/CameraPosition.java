// Stand-in for AMap's CameraPosition (com.amap.api.maps.model), a map SDK not rebuilt here: the
// point at the centre of the map and the zoom level.
package com.amap.api.maps.model;

public class CameraPosition {
    public final LatLng target;
    public final float zoom;

    /**
     * AMap's CameraPosition also holds tilt and bearing.
     */
    public CameraPosition(LatLng target, float zoom) {
        this.target = target;
        this.zoom = zoom;
    }
}
