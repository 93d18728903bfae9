// Stand-in for AMap's PoiItem (com.amap.api.services.core), a search SDK not rebuilt here: a place
// with id, point, title and snippet; its city and area names are empty unless a search sets them.
package com.amap.api.services.core;

public class PoiItem {
    /**
     * The id is kept, but no getter returns it, unlike AMap's getPoiId.
     */
    private final String id;
    private final LatLonPoint latLonPoint;
    private final String title;
    private final String snippet;
    private String cityName = "";
    private String adName = "";

    public PoiItem(String id, LatLonPoint latLonPoint, String title, String snippet) {
        this.id = id;
        this.latLonPoint = latLonPoint;
        this.title = title;
        this.snippet = snippet;
    }


    public LatLonPoint getLatLonPoint() {
        return latLonPoint;
    }

    public String getTitle() {
        return title;
    }

    public String getSnippet() {
        return snippet;
    }

    public String getCityName() {
        return cityName;
    }

    public String getAdName() {
        return adName;
    }
}
