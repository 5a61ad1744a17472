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
            mmkv.remove(key).apply();
        } else if (value instanceof Boolean) {
            mmkv.putBoolean(key, (Boolean) value).apply();
        } else if (value instanceof Integer) {
            mmkv.putInt(key, (Integer) value).apply();
        } else if (value instanceof Long) {
            mmkv.putLong(key, (Long) value).apply();
        } else if (value instanceof Float) {
            mmkv.putFloat(key, (Float) value).apply();
        } else {
            mmkv.putString(key, value.toString()).apply();
        }
    }

    public String getString(String key) {
        return getString(key, null);
    }

    public String getString(String key, String defValue) {
        return mmkv().getString(key, defValue);
    }

    public boolean getBoolean(String key, boolean defValue) {
        return mmkv().getBoolean(key, defValue);
    }

    public int getInt(String key, int defValue) {
        return mmkv().getInt(key, defValue);
    }

    public void remove(String key) {
        mmkv().remove(key).apply();
    }
}
