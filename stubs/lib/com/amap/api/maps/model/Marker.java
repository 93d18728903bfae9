// Stand-in for AMap's Marker (com.amap.api.maps.model), a map SDK not rebuilt here: a marker on the
// map, at a position or pinned to a screen point; remove() takes it off its map.
package com.amap.api.maps.model;

import android.graphics.Point;

public class Marker {
    /** Takes a removed marker off the map that holds it. */
    public interface Owner {
        void remove(Marker marker);
    }

    private final Owner owner;
    private LatLng position;
    private Point pixelPosition;

    public Marker(Owner owner, MarkerOptions options) {
        this.owner = owner;
        this.position = options.position;
    }

    public LatLng getPosition() {
        return position;
    }

    /** Screen point the marker is pinned to, or null when it sits at its position. */
    public Point getPixelPosition() {
        return pixelPosition;
    }

    public void setPositionByPixels(int x, int y) {
        pixelPosition = new Point(x, y);
    }

    public void remove() {
        owner.remove(this);
    }
}
