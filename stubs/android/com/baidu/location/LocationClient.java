package com.baidu.location;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the Baidu location client (the SDK and the positioning device are not rebuilt):
 * each start() reports one location to the registered listeners, on the main thread, a moment
 * later. The location is a setting: the application's meta-data "com.baidu.location.LOCATION",
 * "city,province,city code,latitude,longitude" (for example "济南市,山东省,250000,36.651216,117.120095").
 * Without it, or when the option asks for no address, the city is null.
 */
public class LocationClient {

    public static final String SETTING = "com.baidu.location.LOCATION";

    private final Context context;
    private final List<BDAbstractLocationListener> listeners = new ArrayList<>();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private LocationClientOption option = new LocationClientOption();
    private boolean started;

    public LocationClient(Context context) {
        this.context = context;
    }

    public void registerLocationListener(BDAbstractLocationListener listener) {
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void unRegisterLocationListener(BDAbstractLocationListener listener) {
        listeners.remove(listener);
    }

    public void setLocOption(LocationClientOption option) {
        this.option = option;
    }

    public LocationClientOption getLocOption() {
        return option;
    }

    public boolean isStarted() {
        return started;
    }

    public void start() {
        started = true;
        handler.post(() -> {
            if (!started) {
                return;
            }
            BDLocation location = locate();
            for (BDAbstractLocationListener listener : new ArrayList<>(listeners)) {
                listener.onReceiveLocation(location);
            }
        });
    }

    public void stop() {
        started = false;
    }

    private BDLocation locate() {
        String setting = null;
        try {
            Bundle metaData = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA).metaData;
            setting = metaData == null ? null : metaData.getString(SETTING);
        } catch (PackageManager.NameNotFoundException ignored) {
        }
        String[] parts = setting == null ? new String[0] : setting.split(",");
        if (parts.length < 5) {
            return new BDLocation(null, null, null, 0, 0);
        }
        boolean address = option.isNeedAddress();
        return new BDLocation(address ? parts[0] : null, address ? parts[1] : null, address ? parts[2] : null,
                Double.parseDouble(parts[3]), Double.parseDouble(parts[4]));
    }
}
