// Stand-in for AMap's Projection (com.amap.api.maps), a map SDK not rebuilt here: turns a latitude and
// longitude into a point on the map view, in Web Mercator with 256 px tiles, the camera's centre at
// the view's centre.
package com.amap.api.maps;

import android.graphics.Point;
import android.graphics.PointF;

import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;

public class Projection {
    private final CameraPosition camera;
    private final int width;
    private final int height;

    Projection(CameraPosition camera, int width, int height) {
        this.camera = camera;
        this.width = width;
        this.height = height;
    }

    public Point toScreenLocation(LatLng latLng) {
        PointF p = world(latLng);
        PointF c = world(camera.target);
        return new Point(Math.round(p.x - c.x + width / 2f), Math.round(p.y - c.y + height / 2f));
    }

    private PointF world(LatLng latLng) {
        double size = 256 * Math.pow(2, camera.zoom);
        double x = (latLng.longitude + 180) / 360 * size;
        double lat = Math.toRadians(Math.max(-85.05112878, Math.min(85.05112878, latLng.latitude)));
        double y = (1 - Math.log(Math.tan(lat) + 1 / Math.cos(lat)) / Math.PI) / 2 * size;
        return new PointF((float) x, (float) y);
    }
}
