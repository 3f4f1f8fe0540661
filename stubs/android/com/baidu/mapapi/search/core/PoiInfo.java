package com.baidu.mapapi.search.core;

/** Stand-in for the Baidu map SDK's point of interest (the SDK is not served): a name and an address. */
public class PoiInfo {

    public String name;
    public String address;

    public String getName() {
        return name;
    }

    public String getAddress() {
        return address;
    }
}
