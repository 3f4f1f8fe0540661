package com.baidu.location;

/**
 * Stand-in for the Baidu location SDK's location (the SDK is not served): what LocationClient
 * reports. City, province and city code are null when the option asks for no address, or when the
 * device setting has none.
 */
public class BDLocation {

    private final String city;
    private final String province;
    private final String cityCode;
    private final double latitude;
    private final double longitude;

    BDLocation(String city, String province, String cityCode, double latitude, double longitude) {
        this.city = city;
        this.province = province;
        this.cityCode = cityCode;
        this.latitude = latitude;
        this.longitude = longitude;
    }

    public String getCity() {
        return city;
    }

    public String getProvince() {
        return province;
    }

    public String getCityCode() {
        return cityCode;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    @Override
    public String toString() {
        return "BDLocation{" + province + " " + city + " (" + cityCode + ") " + latitude + "," + longitude + "}";
    }
}
