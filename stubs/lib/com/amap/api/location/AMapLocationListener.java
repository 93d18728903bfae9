// Stand-in for AMap's AMapLocationListener (com.amap.api.location), a location SDK not rebuilt here:
// told each location or failure (see AMapLocation.getErrorCode).
package com.amap.api.location;

public interface AMapLocationListener {
    void onLocationChanged(AMapLocation location);
}
