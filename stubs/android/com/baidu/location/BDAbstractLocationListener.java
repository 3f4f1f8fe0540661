package com.baidu.location;

/**
 * Stand-in for the Baidu location SDK's listener (the SDK is not served): told each location that
 * the client reports.
 */
public abstract class BDAbstractLocationListener {

    public abstract void onReceiveLocation(BDLocation location);
}
