/*
 * Holds the common request fields and turns them into a signed parameter map for the exchange
 * requests. getMap adds fixed and common entries to the shared map field, then signs the map's
 * non-empty values plus appSecret, sorted and concatenated before MD5. getMapNotNull returns a
 * copy without null values. Parcelable support writes only the five scalar fields in a fixed
 * order; the map is not parcelled.
 */
package com.dravator.client.auto;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.dravator.client.log.Logger;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public class PublicCloudBaseParam implements Parcelable {

    public String platform;//客户端平台
    public long currentTimeMillis;//时间戳
    public String versionName; //客户端程序版本号
    public String appKey;//平台提供的唯一密钥
    public String appSecret;
    /**
     * Entries stay in this map across getMap calls, and each call overwrites signature.
     */
    public HashMap<String, String> map = new HashMap<>();

    public PublicCloudBaseParam() {
        // The timestamp is fixed at construction, so repeated getMap calls sign the same time.
        currentTimeMillis = System.currentTimeMillis();
    }

    public PublicCloudBaseParam(Parcel in) {
        // Reads fields in the exact order writeToParcel writes them; changing one order without
        // the other scrambles the fields.
        currentTimeMillis = in.readLong();
        versionName = in.readString();
        platform = in.readString();
        appKey = in.readString();
        appSecret = in.readString();
    }

    private String createSignature(HashMap<String, String> hashMap) {
        //把参数放入列表
        ArrayList<String> list = new ArrayList<>();
        // Skips the signature entry and empty values, so re-signing after an earlier getMap gives
        // the same result. Values android, 100 and k with secret s sort to 100, android, k, s and
        // sign the MD5 of 100androidks.
        for (Map.Entry<String, String> entry : hashMap.entrySet()) {
            if (TextUtils.equals(entry.getKey(), "signature")){
                continue;
            }
            if (TextUtils.isEmpty(hashMap.get(entry.getKey()))) {
                continue;
            }
            list.add(hashMap.get(entry.getKey()));
            Logger.info(entry.getKey() + "："+hashMap.get(entry.getKey()));
        }
        //放入secret
        list.add(appSecret);
        //对参数进行排序（by返回的字符串升序）
        Collections.sort(list);
        //把参数全部拼接起来
        StringBuffer sb = new StringBuffer();
        for (String value : list) {
            sb.append(value);
        }
        String signStr = sb.toString();
        return MD5Utils.getMD5(signStr);
    }

    public String getAppKey() {
        return appKey;
    }

    public void setAppKey(String appKey) {
        this.appKey = appKey;
    }

    public String getAppSecret() {
        return appSecret;
    }

    public void setAppSecret(String appSecret) {
        this.appSecret = appSecret;
    }

    public long getCurrentTimeMillis() {
        return currentTimeMillis;
    }

    public void setCurrentTimeMillis(long currentTimeMillis) {
        this.currentTimeMillis = currentTimeMillis;
    }

    public HashMap<String, String> getMap() {
        // platform is always sent as android; the platform field only travels through the parcel.
        map.put("platform", "android");
        // A zero timestamp, as after setCurrentTimeMillis(0), is replaced by the current time.
        map.put("timestamp", Long.toString(currentTimeMillis == 0 ? System.currentTimeMillis() : currentTimeMillis));
        map.put("appKey", appKey);
        if (!TextUtils.isEmpty(versionName)) {
            map.put("versionName", versionName);
        }
        // Computed last, once every other entry is in place.
        map.put("signature", createSignature(map));
        return map;
    }

    public HashMap<String, String> getMapNotNull() {
        HashMap<String, String> hashMap = new HashMap<>();
        HashMap<String, String> paramMap = getMap();
        for (String key : paramMap.keySet()) {
            // Entries whose value is null, such as appKey when unset, are left out of the copy.
            if (getMap().get(key) != null) {
                hashMap.put(key, paramMap.get(key));
            }
        }
        return hashMap;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // This order must match the Parcel constructor's read order.
        parcel.writeLong(currentTimeMillis);
        parcel.writeString(versionName);
        parcel.writeString(platform);
        parcel.writeString(appKey);
        parcel.writeString(appSecret);
    }

    public static final Creator<PublicCloudBaseParam> CREATOR = new Creator<PublicCloudBaseParam>() {
        @Override
        public PublicCloudBaseParam createFromParcel(Parcel in) {
            return new PublicCloudBaseParam(in);
        }

        @Override
        public PublicCloudBaseParam[] newArray(int size) {
            return new PublicCloudBaseParam[size];
        }
    };
}
