/*
 * OrmLite SQLite helper for the local employee table, kept as one shared instance built on the
 * application context. onCreate creates the EmployeeBean table. onUpgrade drops that table and
 * creates it again, so any version change discards every stored employee row.
 */
package com.evrofen.environment.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.evrofen.environment.bean.EmployeeBean;
import com.evrofen.environment.utils.GlobalData;
import com.j256.ormlite.android.apptools.OrmLiteSqliteOpenHelper;
import com.j256.ormlite.support.ConnectionSource;
import com.j256.ormlite.table.TableUtils;

import java.sql.SQLException;

import takecare.lib.base.BaseApp;

/**
 * 本地数据库（员工表），库名与版本取自GlobalData
 */
public class DBHelper extends OrmLiteSqliteOpenHelper {

    private static DBHelper helper;

    private DBHelper(Context context) {
        super(context, GlobalData.DB_NAME, null, GlobalData.DB_VERSION);
    }

    /**
     * Synchronized so that concurrent first calls create only one helper. BaseApp.context must
     * already be set when this is first called.
     */
    public static synchronized DBHelper getHelper() {
        if (helper == null) {
            helper = new DBHelper(BaseApp.context);
        }
        return helper;
    }

    @Override
    public void onCreate(SQLiteDatabase database, ConnectionSource connectionSource) {
        try {
            // A failure is only printed, which leaves the database without the employee table.
            TableUtils.createTable(connectionSource, EmployeeBean.class);
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    /**
     * 版本升级：重建员工表
     */
    @Override
    public void onUpgrade(SQLiteDatabase database, ConnectionSource connectionSource, int oldVersion, int newVersion) {
        try {
            // The true flag tells OrmLite to ignore errors such as the table not existing.
            TableUtils.dropTable(connectionSource, EmployeeBean.class, true);
        } catch (SQLException e) {
            e.printStackTrace();
        }
        // Recreates the table right after dropping it, so an upgrade always ends with an empty
        // employee table.
        onCreate(database, connectionSource);
    }
}
