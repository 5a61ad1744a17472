/*
 * SQLite cache of server-issued guids, one row each in the guids table. Its columns are defined
 * once in the columns array, which drives the create statement, inserts and reads. Each read,
 * write and delete holds the static lock, opens the database and closes it again, so these
 * operations run one at a time across all instances. AccountManager stores prefetched guids with
 * saveGuid, takes the lowest-id row with getFirstGuid and deletes rows by id after use or expiry.
 */
package com.renvanex.woa.data;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class GuidDatabase extends SQLiteOpenHelper {

    /**
     * Static, so separate helper instances share it and one thread cannot close the database while
     * another is still using it.
     */
    private static final Object lock = new Object();
    private Context context;

    /**
     * Order matters: getFirstGuid reads SELECT * cursor columns by index 0 to 10 in this order,
     * and saveGuid finds names by index, so the entry at index 1 names the guid column.
     */
    private static final String[][] columns = {
            { "_id", "INTEGER PRIMARY KEY" }, // 主键
            { "guid", "TEXT NOT NULL" }, // not null
            { "guidtime", "NUMBER" },
            { "key", "TEXT" },
            { "country", "TEXT" },
            { "isDualCard", "INTEGER" },
            { "isRegistered", "INTEGER" },
            { "strongLogin", "INTEGER" },
            { "timeoutToExp", "NUMBER" },
            { "fastCallBack", "TEXT" },
            { "create_time", "DATATIME NOT NULL" }
    };

    public GuidDatabase(Context context) {
        // A different version number makes SQLiteOpenHelper call onUpgrade on an existing
        // database, and onUpgrade drops every cached guid.
        super(context, "guid_data.db", null, 1000);
        this.context = context;
    }

    /**
     * Errors are only printed, so the caller cannot tell whether the rows were removed.
     */
    public void clearGuids() {
        synchronized (lock) {
            SQLiteDatabase db = this.getWritableDatabase();
            try {
                String sql = String.format("DELETE FROM %s", "guids");
                db.beginTransaction();
                db.execSQL(sql);
                db.setTransactionSuccessful();
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                db.endTransaction();
                db.close();
            }
        }
    }

    /**
     * ids goes straight into the IN list; for example, "3,5" runs DELETE FROM guids WHERE _id IN
     * (3,5). The method also returns true when no row matched, and false only when a step threw.
     */
    public boolean deleteGuids(String ids) {
        synchronized (lock) {
            SQLiteDatabase db = this.getWritableDatabase();
            try {
                String sql = String.format("DELETE FROM %s WHERE %s IN (%s)", "guids", columns[0][0], ids);
                db.beginTransaction();
                db.execSQL(sql);
                db.setTransactionSuccessful();
            } catch (Exception e) {
                e.printStackTrace();
                return false;
            } finally {
                db.endTransaction();
                db.close();
            }

            return true;
        }
    }
    
    // 插入一条guid记录
    public boolean saveGuid(GuidInfo data) {
        ContentValues values = new ContentValues();
        values.put(columns[1][0], data.guid);
        values.put(columns[2][0], data.guidTime);
        values.put(columns[3][0], data.key);
        values.put(columns[4][0], data.country);
        values.put(columns[5][0], data.isDualCard);
        values.put(columns[6][0], data.isRegistered);
        values.put(columns[7][0], data.strongLogin);
        values.put(columns[8][0], data.timeoutToExp);
        values.put(columns[9][0], data.fastCallBack);
        // _id is left out so SQLite assigns it; create_time is NOT NULL, so a null createTime
        // makes insert return -1 and the method return false.
        values.put(columns[10][0], data.createTime);
        synchronized (lock) {
            SQLiteDatabase db = this.getWritableDatabase();
            try {
                // -1 is what insert returns on failure, so an exception before the call also reads
                // as no row inserted.
                long rowId = -1;
                try {
                    db.beginTransaction();
                    rowId = db.insert("guids", null, values);
                    db.setTransactionSuccessful();
                } catch (Exception e) {
                    e.printStackTrace();
                    return false;
                }

                return rowId != -1;
            } finally {
                // Without setTransactionSuccessful, endTransaction rolls the insert back.
                db.endTransaction();
                db.close();
            }
        }
    }

    public GuidInfo getFirstGuid() {
        synchronized (lock) {
            SQLiteDatabase db = this.getReadableDatabase();
            GuidInfo guidInfo = null;
            try {
                // Lowest _id first; an empty table leaves guidInfo null, which obtainGuid treats
                // as nothing cached.
                String sql = String.format("SELECT * FROM %s ORDER BY %s LIMIT 1", "guids", columns[0][0]);
                Cursor cur = db.rawQuery(sql, null);
                // On a new cursor moveToNext moves to the first row, so at most one row is read.
                if (cur.moveToNext()) {
                    guidInfo = new GuidInfo();
                    guidInfo.id = cur.getInt(0);
                    guidInfo.guid = cur.getString(1);
                    guidInfo.guidTime = cur.getLong(2);
                    guidInfo.key = cur.getString(3);
                    guidInfo.country = cur.getString(4);
                    guidInfo.isDualCard = cur.getInt(5);
                    guidInfo.isRegistered = cur.getInt(6);
                    guidInfo.strongLogin = cur.getInt(7);
                    guidInfo.timeoutToExp = cur.getLong(8);
                    guidInfo.fastCallBack = cur.getString(9);
                    guidInfo.createTime = cur.getString(10);
                }
                cur.close();
            } catch (Exception e) {
                e.printStackTrace();
                return null;
            } finally {
                db.close();
            }

            return guidInfo;
        }
    }

    @Override
    public synchronized void close() {
        try {
            super.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // Each column adds ",name type", and substring(1) drops the leading comma; the first two
        // entries give "_id INTEGER PRIMARY KEY,guid TEXT NOT NULL".
        String underCreateStatement = "";
        for (int i = 0; i < columns.length; i++) {
            underCreateStatement += String.format(",%s %s", columns[i][0], columns[i][1]);
        }
        String createStatement = String.format("CREATE TABLE IF NOT EXISTS %s (%s)", "guids",
                underCreateStatement.substring(1));
        db.execSQL(createStatement);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // An upgrade discards stored guids instead of migrating them, and the table is then
        // recreated empty.
        String dropStatement = String.format("DROP TABLE IF EXISTS %s", "guids");
        db.execSQL(dropStatement);
        onCreate(db);
    }
}
