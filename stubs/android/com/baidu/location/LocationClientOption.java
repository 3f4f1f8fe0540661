package com.baidu.location;

/**
 * Stand-in for the Baidu location SDK's options (the SDK is not served): whether a location comes
 * with its address (city, province, city code).
 */
public class LocationClientOption {

    private boolean needAddress;

    public void setIsNeedAddress(boolean needAddress) {
        this.needAddress = needAddress;
    }

    public boolean isNeedAddress() {
        return needAddress;
    }
}
