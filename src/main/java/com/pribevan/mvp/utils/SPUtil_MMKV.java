package com.pribevan.mvp.utils;

import com.tencent.mmkv.MMKV;

/**
 * The app's key-value settings kept in MMKV (shared between the app's processes).
 */
public class SPUtil_MMKV {
    private static SPUtil_MMKV instance;

    public static SPUtil_MMKV get() {
        if (instance == null) {
            instance = new SPUtil_MMKV();
        }
        return instance;
    }

    private MMKV mmkv() {
        return MMKV.defaultMMKV(MMKV.MULTI_PROCESS_MODE, null);
    }

    public void put(String key, Object value) {
        MMKV mmkv = mmkv();
        if (value == null) {
            mmkv.removeValueForKey(key);
        } else if (value instanceof Boolean) {
            mmkv.encode(key, (Boolean) value);
        } else if (value instanceof Integer) {
            mmkv.encode(key, (Integer) value);
        } else if (value instanceof Long) {
            mmkv.encode(key, (Long) value);
        } else if (value instanceof Float) {
            mmkv.encode(key, (Float) value);
        } else {
            mmkv.encode(key, value.toString());
        }
    }

    public String getString(String key) {
        return getString(key, null);
    }

    public String getString(String key, String defValue) {
        return mmkv().decodeString(key, defValue);
    }

    public boolean getBoolean(String key, boolean defValue) {
        return mmkv().decodeBool(key, defValue);
    }

    public int getInt(String key, int defValue) {
        return mmkv().decodeInt(key, defValue);
    }

    public void remove(String key) {
        mmkv().removeValueForKey(key);
    }
}
