/*
 * An SQLite-backed event queue. saveEvent serialises a map to JSON and inserts it as one row.
 * loadEvents reads the oldest rows by _id, up to a limit. deleteEvents removes rows by id after
 * upload. Rows hold only an auto id and the JSON text, so the callers decide the shape of the
 * stored map.
 */
package com.calbedor.ta.proguard;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.calbedor.ta.proguard.database.DatabaseHelper;
import com.calbedor.ta.proguard.utils.Logger;

import java.util.Map;

import org.json.JSONObject;

/**
 * 从DatabaseHelper获取操作数据库的游标，并提供保存数据到数据库等功能
 *
 */
public class DatabaseStorage implements EventStore {

    private SQLiteOpenHelper databaseHelper;

    DatabaseStorage(Context context) {
        databaseHelper = new DatabaseHelper(context);
    }

    /**
     * 保存事件数据
     */
    @Override
    public long saveEvent(Map<String, Object> data) {
        // A null or empty map is not stored and -1 is returned, the same value
        // SQLiteDatabase.insert returns on failure.
        if (data == null || data.isEmpty()) {
            return -1;
        }
        SQLiteDatabase sqLiteDatabase = databaseHelper.getWritableDatabase();
        ContentValues contentValues = new ContentValues(1);
        String event = new JSONObject(data).toString();

        contentValues.put("data", event);
        long id = sqLiteDatabase.insert("data_20180323", null, contentValues);
        Logger.i("ta data has stored in database. data: " + event + " id: " + id);
        return id;
    }

    /**
     * 根据id删除事件数据
     */
    @Override
    public int deleteEvents(long[] ids) {
        if (ids == null || ids.length == 0) {
            return 0;
        }
        StringBuilder stringBuilder = new StringBuilder();
        // Joins the ids into a comma list for the IN clause; for example {3,7,9} becomes "3,7,9".
        for (int d = 0, l = ids.length; d < l; d++) {
            stringBuilder.append(ids[d]);
            if (d < l - 1) {
                stringBuilder.append(",");
            }
        }
        SQLiteDatabase sqLiteDatabase = databaseHelper.getWritableDatabase();
        int affectRowsCount = sqLiteDatabase.delete("data_20180323", String.format("_id in (%s)", stringBuilder.toString()), null);
        Logger.i(affectRowsCount + " items were removed from db.");
        return affectRowsCount;
    }

    /**
     * 根据条数加载事件数据
     */
    @Override
    public EventRecord[] loadEvents(int maxRecordsQuantityOnce) {
        Cursor cursor = null;
        try {
            SQLiteDatabase sqLiteDatabase = databaseHelper.getWritableDatabase();
            // Ordering by _id ascending under the limit returns the oldest events first; the limit
            // is passed as a string.
            cursor = sqLiteDatabase.query("data_20180323", null, null, null, null, null, "_id", maxRecordsQuantityOnce + "");
            int currentCount = cursor.getCount();
            // Returns null rather than an empty array when the table has no rows, so callers must
            // handle both.
            if (currentCount <= 0) {
                return null;
            }

            final EventRecord[] records = new EventRecord[currentCount];
            while (cursor.moveToNext()) {
                long id = cursor.getLong(cursor.getColumnIndex("_id"));
                String data = cursor.getString(cursor.getColumnIndex("data"));
                // The cursor position indexes the array, so the slots follow query order starting
                // at 0.
                records[cursor.getPosition()] = new EventRecord(id, data);
            }
            return records;
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
    }

    /**
     * 是否有等待保存的事件，目前总是返回false
     */
    @Override
    public boolean hasPendingEvents() {
        return false;
    }
}
