package com.gardavex.H540914F9.liancheng.app;

import android.app.Application;

import com.gardavex.H540914F9.liancheng.utils.SharedPreferencesUtils;

/**
 * The application. Its static getters read the signed-in user from the preferences that the login
 * screens write; with nobody signed in the user id is 0.
 */
public class CLApplication extends Application {

    private static CLApplication clApplication;

    @Override
    public void onCreate() {
        super.onCreate();
        clApplication = this;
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
