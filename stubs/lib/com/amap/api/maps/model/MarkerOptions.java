// Stand-in for AMap's MarkerOptions (com.amap.api.maps.model), a map SDK not rebuilt here: what a
// new marker is made from (position, image, anchor, flat, draggable).
package com.amap.api.maps.model;

public class MarkerOptions {
    LatLng position;
    /**
     * Icon, anchor, flat and draggable are only kept; AMap draws the marker with them.
     */
    BitmapDescriptor icon;
    float anchorU = 0.5f;
    float anchorV = 1f;
    boolean flat;
    boolean draggable;

    public MarkerOptions position(LatLng position) {
        this.position = position;
        return this;
    }

    public MarkerOptions icon(BitmapDescriptor icon) {
        this.icon = icon;
        return this;
    }

    public MarkerOptions anchor(float u, float v) {
        this.anchorU = u;
        this.anchorV = v;
        return this;
    }

    public MarkerOptions setFlat(boolean flat) {
        this.flat = flat;
        return this;
    }

    public MarkerOptions draggable(boolean draggable) {
        this.draggable = draggable;
        return this;
    }

    public LatLng getPosition() {
        return position;
    }
}
