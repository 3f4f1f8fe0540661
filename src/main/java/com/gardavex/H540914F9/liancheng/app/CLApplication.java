package com.gardavex.H540914F9.liancheng.app;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import com.gardavex.H540914F9.liancheng.utils.GlideEngine;
import com.gardavex.H540914F9.liancheng.utils.LocationService;
import com.gardavex.H540914F9.liancheng.utils.SharedPreferencesUtils;
import com.luck.picture.lib.app.IApp;
import com.luck.picture.lib.app.PictureAppMaster;
import com.luck.picture.lib.config.PictureSelectionConfig;
import com.luck.picture.lib.engine.ImageEngine;
import com.luck.picture.lib.engine.PictureSelectorEngine;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;

/**
 * The application. Its static getters read the signed-in user from the preferences that the login
 * screens write; with nobody signed in the user id is 0.
 * It also gives the picture selector its image engine: the selector's forResult needs one, and the
 * selector clears it each time it closes, so it is put back whenever an activity resumes.
 */
public class CLApplication extends Application implements IApp, PictureSelectorEngine {

    private static CLApplication clApplication;
    public LocationService locationService;

    @Override
    public void onCreate() {
        super.onCreate();
        clApplication = this;
        locationService = new LocationService(getApplicationContext());
        PictureAppMaster.getInstance().setApp(this);
        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            @Override
            public void onActivityResumed(Activity activity) {
                if (PictureSelectionConfig.imageEngine == null) {
                    PictureSelectionConfig.imageEngine = createEngine();
                }
            }

            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
            }
        });
    }

    @Override
    public Context getAppContext() {
        return this;
    }

    @Override
    public PictureSelectorEngine getPictureSelectorEngine() {
        return this;
    }

    @Override
    public ImageEngine createEngine() {
        return new GlideEngine();
    }

    /** The app takes the selector's results in onActivityResult, not through a callback. */
    @Override
    public OnResultCallbackListener<LocalMedia> getResultCallbackListener() {
        return null;
    }

    public static CLApplication getCLApplication() {
        return clApplication;
    }

    public static int getUserId() {
        return (int) SharedPreferencesUtils.getParam(clApplication, "userId", 0);
    }

    public static int getUserType() {
        return (int) SharedPreferencesUtils.getParam(clApplication, "user_Type", 0);
    }

    public static int getUserLevel() {
        return (int) SharedPreferencesUtils.getParam(clApplication, "user_level", 0);
    }

    public static String getUserNickName() {
        return (String) SharedPreferencesUtils.getParam(clApplication, "user_nickname", "");
    }
}
