package com.gardavex.H540914F9.liancheng.domain.entity.database;

import android.content.Context;

/**
 * The app's local database (greenDAO): the application sets it up with init(); the session opens
 * the database file on first use and keeps it open.
 */
public class DaoManager {

    private static final String DB_NAME = "liancheng.db";
    private static DaoManager instance;

    private final Context context;
    private DaoSession daoSession;

    private DaoManager(Context context) {
        this.context = context;
    }

    public static void init(Context context) {
        instance = new DaoManager(context.getApplicationContext());
    }

    public static DaoManager getInstance() {
        return instance;
    }

    public synchronized DaoSession getDaoSession() {
        if (daoSession == null) {
            DaoMaster.DevOpenHelper helper = new DaoMaster.DevOpenHelper(context, DB_NAME);
            daoSession = new DaoMaster(helper.getWritableDb()).newSession();
        }
        return daoSession;
    }
}
