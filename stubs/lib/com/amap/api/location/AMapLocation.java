// Stand-in for AMap's AMapLocation (com.amap.api.location), a location SDK not rebuilt here: an
// Android Location with the address found for it, or an error code when no fix could be had
// (0 = success, 12 = no location permission, 13 = no location source).
package com.amap.api.location;

import android.location.Address;
import android.location.Location;

public class AMapLocation extends Location {
    public static final int LOCATION_SUCCESS = 0;
    public static final int ERROR_CODE_FAILURE_LOCATION_PERMISSION = 12;
    public static final int ERROR_CODE_FAILURE_NOLOCATION = 13;

    private int errorCode = LOCATION_SUCCESS;
    private String address = "";
    private String city = "";
    private String street = "";

    /** A fix, with the address the geocoder found for it (address may be null). */
    public AMapLocation(Location location, Address found) {
        super(location);
        if (found != null) {
            StringBuilder lines = new StringBuilder();
            for (int i = 0; i <= found.getMaxAddressLineIndex(); i++) {
                if (found.getAddressLine(i) != null) lines.append(found.getAddressLine(i));
            }
            address = lines.toString();
            city = orEmpty(found.getLocality());
            street = orEmpty(found.getThoroughfare());
        }
    }

    /** A failure with its code. */
    public AMapLocation(String provider, int errorCode) {
        super(provider);
        this.errorCode = errorCode;
    }

    private static String orEmpty(String s) {
        return s == null ? "" : s;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getAddress() {
        return address;
    }

    public String getCity() {
        return city;
    }

    public String getStreet() {
        return street;
    }
}
