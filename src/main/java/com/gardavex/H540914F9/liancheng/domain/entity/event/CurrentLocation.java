/*
 * Immutable bundle of a position: longitude and latitude as strings, a city name and a BDLocation
 * object from the Baidu location SDK, all final and set once.
 */
package com.gardavex.H540914F9.liancheng.domain.entity.event;

import com.baidu.location.BDLocation;

public class CurrentLocation {
    private final String longitude;
    private final String latitude;
    private final String cityNow;
    private final BDLocation location;

    /**
     * The only way to build one, as the constructor is private. Each call makes a new object and
     * stores the arguments as given, nulls included.
     */
    public static CurrentLocation getInstance(String longitude, String latitude, String cityNow, BDLocation location) {
        return new CurrentLocation(longitude, latitude, cityNow, location);
    }

    private CurrentLocation(String longitude, String latitude, String cityNow, BDLocation location) {
        this.longitude = longitude;
        this.latitude = latitude;
        this.cityNow = cityNow;
        this.location = location;
    }

    public String getLongitude() {
        return longitude;
    }

    public String getLatitude() {
        return latitude;
    }

    public String getCityNow() {
        return cityNow;
    }

    public BDLocation getLocation() {
        return location;
    }
}
