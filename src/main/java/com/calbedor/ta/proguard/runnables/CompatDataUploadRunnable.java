/*
 * Uploads leftover events from an older SQLite file, TASDKBASE.db, in the app's databases
 * directory. It opens that file directly and goes on only if its version is 7. It then reads
 * TASDKData in batches of up to 100 rows by id, rebuilds each row as a JSON object with a fixed
 * set of keys, posts the batch through the HTTP API and deletes the sent rows. A static flag stops
 * two runs from overlapping. Any failure ends the run, and unsent rows wait for a later attempt.
 */
package com.calbedor.ta.proguard.runnables;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.calbedor.ta.proguard.SdkState;
import com.calbedor.ta.proguard.Services;
import com.calbedor.ta.proguard.http.Response;
import com.calbedor.ta.proguard.utils.Logger;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 上传旧数据库TASDKBASE.db中遗留的数据
 *
 */
public class CompatDataUploadRunnable implements Runnable {

    /**
     * Set under the class lock and volatile, so reads see the latest value. Only the run that set
     * it clears it, in its finally block.
     */
    public static volatile boolean sIsRunning = false;

    /**
     * 删除已发送的数据
     */
    public int remove(SQLiteDatabase db, long[] ids) {
        // Null or empty ids delete nothing and return 0, which run treats as a reason to stop.
        if (ids == null || ids.length == 0) {
            return 0;
        }
        StringBuilder stringBuilder = new StringBuilder();
        for (int d = 0, l = ids.length; d < l; d++) {
            stringBuilder.append(ids[d]);
            if (d < l - 1) {
                stringBuilder.append(",");
            }
        }
        // For ids {1,2,3} the clause is "id in (1,2,3)"; the older table's key column is id, not
        // _id.
        int i = db.delete("TASDKData", String.format("id in (%s)", stringBuilder.toString()), null);
        Logger.i(i + " items were removed from db.");
        return i;
    }

    @Override
    public void run() {
        Cursor cDataCursor = null;
        SQLiteDatabase db = null;
        // Records whether this call took the flag, so the finally block does not clear a flag that
        // belongs to another run still working.
        boolean started = false;
        long[] cIds;
        try {
            // The check and the set happen under one lock, so only one caller gets past; later
            // callers return at once.
            synchronized (CompatDataUploadRunnable.class) {
                if (sIsRunning) {
                    return;
                }
                sIsRunning = true;
                started = true;
            }
            Logger.i("CompatDataUpload.");
            // The path is built from the bid entry of the device info.
            String dataBasePath = "/data/data/" + SdkState.getInstance().getDeviceInfo().get("bid").toString() + "/databases/TASDKBASE.db";
            // OPEN_READWRITE does not create the file, so a missing database throws and the outer
            // catch ends the run with nothing sent.
            db = SQLiteDatabase.openDatabase(dataBasePath, null, SQLiteDatabase.OPEN_READWRITE);
            if (db == null) {
                return;
            }
            int dataBaseVersion = db.getVersion();
            // 只处理版本号为7的旧数据库。读取TASDKData表中的数据，遍历输出到JSONArray
            if(dataBaseVersion!=7){
                return;
            }
            // Each pass closes the previous cursor, reads the 100 oldest rows, sends them and
            // deletes them. Because sent rows are deleted, the same query then returns the next
            // batch. The loop ends when the table is empty, when the reply is not "ok", or when
            // the delete removes nothing.
            while (true)
            {
                if (cDataCursor != null) {
                    cDataCursor.close();
                }
                cDataCursor = db.query("TASDKData", null, null, null, null, null, "id", "100");
                int count = cDataCursor.getCount();
                if (count <= 0) {
                    break;
                }
                JSONArray dataArray = new JSONArray();  //数据缓存
                // Ids are collected in cursor order, so the delete targets exactly the rows sent
                // in this batch.
                cIds = new long[count];
                int i = 0;
                while (cDataCursor.moveToNext()) {
                    JSONObject dataJson = new JSONObject();
                    dataJson.putOpt("ak", cDataCursor.getString(cDataCursor.getColumnIndex("ak")));
                    dataJson.putOpt("av", cDataCursor.getString(cDataCursor.getColumnIndex("av")));
                    dataJson.putOpt("an", cDataCursor.getString(cDataCursor.getColumnIndex("an")));
                    dataJson.putOpt("bid", cDataCursor.getString(cDataCursor.getColumnIndex("bid")));
                    dataJson.putOpt("channel", cDataCursor.getString(cDataCursor.getColumnIndex("channel")));
                    dataJson.putOpt("country", cDataCursor.getString(cDataCursor.getColumnIndex("country")));
                    dataJson.putOpt("carrier", cDataCursor.getString(cDataCursor.getColumnIndex("carrier")));
                    dataJson.putOpt("dm", cDataCursor.getString(cDataCursor.getColumnIndex("dm")));
                    dataJson.putOpt("dur", cDataCursor.getString(cDataCursor.getColumnIndex("dur")));
                    dataJson.putOpt("e_key", cDataCursor.getString(cDataCursor.getColumnIndex("e_key")));
                    dataJson.putOpt("e_type", cDataCursor.getString(cDataCursor.getColumnIndex("e_type")));
                    // e_dur is read as a long, while every other column is read as a string.
                    dataJson.putOpt("e_dur", cDataCursor.getLong(cDataCursor.getColumnIndex("e_dur")));
                    dataJson.putOpt("ip", cDataCursor.getString(cDataCursor.getColumnIndex("ip")));
                    dataJson.putOpt("jp", cDataCursor.getString(cDataCursor.getColumnIndex("jb")));
                    dataJson.putOpt("lat", cDataCursor.getString(cDataCursor.getColumnIndex("lat")));
                    dataJson.putOpt("lng", cDataCursor.getString(cDataCursor.getColumnIndex("lng")));
                    dataJson.putOpt("lang", cDataCursor.getString(cDataCursor.getColumnIndex("lang")));
                    dataJson.putOpt("mpId", cDataCursor.getString(cDataCursor.getColumnIndex("mpId")));
                    dataJson.putOpt("nt", cDataCursor.getString(cDataCursor.getColumnIndex("nt")));
                    dataJson.putOpt("os", cDataCursor.getString(cDataCursor.getColumnIndex("os")));
                    dataJson.putOpt("ov", cDataCursor.getString(cDataCursor.getColumnIndex("ov")));
                    dataJson.putOpt("pv", cDataCursor.getString(cDataCursor.getColumnIndex("pv")));
                    dataJson.putOpt("refer", cDataCursor.getString(cDataCursor.getColumnIndex("refer")));
                    dataJson.putOpt("sv", cDataCursor.getString(cDataCursor.getColumnIndex("sv")));
                    dataJson.putOpt("sh", cDataCursor.getString(cDataCursor.getColumnIndex("sh")));
                    dataJson.putOpt("sw", cDataCursor.getString(cDataCursor.getColumnIndex("sw")));
                    dataJson.putOpt("se_vt", cDataCursor.getString(cDataCursor.getColumnIndex("se_vt")));
                    dataJson.putOpt("se_no", cDataCursor.getString(cDataCursor.getColumnIndex("se_no")));
                    dataJson.putOpt("se_dur", cDataCursor.getString(cDataCursor.getColumnIndex("se_dur")));
                    dataJson.putOpt("se_name", cDataCursor.getString(cDataCursor.getColumnIndex("se_name")));
                    dataJson.putOpt("se_code", cDataCursor.getString(cDataCursor.getColumnIndex("se_code")));
                    dataJson.putOpt("se_ac", cDataCursor.getString(cDataCursor.getColumnIndex("se_ac")));
                    dataJson.putOpt("se_pt", cDataCursor.getString(cDataCursor.getColumnIndex("se_pt")));
                    dataJson.putOpt("se_ot", cDataCursor.getString(cDataCursor.getColumnIndex("se_ot")));
                    dataJson.putOpt("se_oid", cDataCursor.getString(cDataCursor.getColumnIndex("se_oid")));
                    dataJson.putOpt("se_osn", cDataCursor.getString(cDataCursor.getColumnIndex("se_osn")));
                    dataJson.putOpt("se_oids", cDataCursor.getString(cDataCursor.getColumnIndex("se_oids")));
                    dataJson.putOpt("se_cid", cDataCursor.getString(cDataCursor.getColumnIndex("se_cid")));
                    dataJson.putOpt("se_csn", cDataCursor.getString(cDataCursor.getColumnIndex("se_csn")));
                    dataJson.putOpt("se_sw", cDataCursor.getString(cDataCursor.getColumnIndex("se_sw")));
                    dataJson.putOpt("se_oam", cDataCursor.getString(cDataCursor.getColumnIndex("se_oam")));
                    dataJson.putOpt("se_ono", cDataCursor.getString(cDataCursor.getColumnIndex("se_ono")));
                    dataJson.putOpt("se_pp", cDataCursor.getString(cDataCursor.getColumnIndex("se_pp")));
                    dataJson.putOpt("se_su", cDataCursor.getString(cDataCursor.getColumnIndex("se_su")));
                    dataJson.putOpt("se_ex", cDataCursor.getString(cDataCursor.getColumnIndex("se_ex")));
                    dataJson.putOpt("se_soid", cDataCursor.getString(cDataCursor.getColumnIndex("se_soid")));
                    dataJson.putOpt("se_aoid", cDataCursor.getString(cDataCursor.getColumnIndex("se_aoid")));
                    dataJson.putOpt("se_ost", cDataCursor.getString(cDataCursor.getColumnIndex("se_ost")));
                    dataJson.putOpt("tz", cDataCursor.getString(cDataCursor.getColumnIndex("tz")));
                    dataJson.putOpt("uid", cDataCursor.getString(cDataCursor.getColumnIndex("uid")));
                    dataJson.putOpt("UUID", cDataCursor.getString(cDataCursor.getColumnIndex("UUID")));
                    dataJson.putOpt("vt", cDataCursor.getString(cDataCursor.getColumnIndex("vt")));
                    cIds[i] = cDataCursor.getLong(cDataCursor.getColumnIndex("id"));
                    dataArray.put(dataJson);
                    i++;
                }
                try {
                    Response response = Services.getHttpApi().fetchUrl(dataArray.toString());
                    // Success needs both an HTTP success status and a body of exactly "ok".
                    if (response.isSuccessful() && "ok".equals(response.body().string())) {
                        // 删除成功则继续发送下一批数据，否则结束
                        if (remove(db, cIds) <= 0) {
                            break;
                        }
                    } else {
                        break;
                    }
                } catch (Exception ex) {
                    // A network or parse failure stops the loop without deleting anything, so this
                    // batch is sent again on a later run.
                    ex.printStackTrace();
                    break;
                }

            }
        } catch (Exception ex) {
            ex.printStackTrace();
        } finally {
            // The cursor and the database are closed, and the running flag released, on every exit
            // path, the early returns included.
            if (cDataCursor != null) {
                cDataCursor.close();
            }
            if (db != null) {
                db.close();
            }
            if (started) {
                sIsRunning = false;
            }
        }
    }

}
