package com.mineza.customized.tools;

import android.app.Application;

import org.xutils.DbManager;
import org.xutils.x;

/**
 * 数据库: the app's xUtils database. A new Application (e.g. a new test) gets a fresh manager
 * on its own database folder, so no closed database is handed on.
 */
public class DBUtils {
    private static DbManager db;
    private static Application app;

    public static synchronized DbManager getDB() {
        if (db == null || app != x.app()) {
            if (db != null) {
                try {
                    db.close();
                } catch (Throwable ignored) {
                }
            }
            app = x.app();
            DbManager.DaoConfig config = new DbManager.DaoConfig()
                    .setDbName("mineza.db")
                    .setDbDir(app.getDatabasePath("mineza.db").getParentFile())
                    .setDbVersion(1);
            db = x.getDb(config);
        }
        return db;
    }
}
