package com.baidu.navisdk.adapter;

import android.app.Activity;

/** Stand-in for the Baidu navigation SDK's engine (the SDK is not served), see BaiduNaviManagerFactory. */
public interface IBaiduNaviManager {

    boolean isInited();

    void init(Activity activity, String sdcardPath, String appFolderName, INaviInitListener listener);

    interface INaviInitListener {
        void onAuthResult(int status, String msg);

        void initStart();

        void initSuccess();

        void initFailed(int errCode);
    }
}
