/*
 * Opens ta_sdk_data.db at version 1 and creates the queue table on first open. AUTOINCREMENT gives
 * each row a rising _id, so ordering by _id returns rows in insertion order.
 */
package com.calbedor.ta.proguard.database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * The event queue: table data_20180323, one JSON event per row in column data.
 */
public class DatabaseHelper extends SQLiteOpenHelper {

    private static final String DB_NAME = "ta_sdk_data.db";
    private static final int DB_VERSION = 1;

    public DatabaseHelper(Context context) {
        super(context, DB_NAME, null, DB_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE IF NOT EXISTS data_20180323 (_id INTEGER PRIMARY KEY AUTOINCREMENT, data TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}
