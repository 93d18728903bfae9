// Stand-in for AMap's UiSettings (com.amap.api.maps), a map SDK not rebuilt here: the map's switches
// for gestures, zoom buttons and the my-location button.
package com.amap.api.maps;

/**
 * The switches are only stored; AMap shows or hides these controls.
 */
public class UiSettings {
    private boolean gesturesEnabled = true;
    private boolean zoomControlsEnabled = true;
    private boolean myLocationButtonEnabled;

    public void setAllGesturesEnabled(boolean enabled) {
        gesturesEnabled = enabled;
    }

    public void setZoomControlsEnabled(boolean enabled) {
        zoomControlsEnabled = enabled;
    }

    public void setMyLocationButtonEnabled(boolean enabled) {
        myLocationButtonEnabled = enabled;
    }
}
