/*
 * Static helpers for the network layer. They turn a request object's fields into a query string,
 * form body or JSON, resolve a callback's generic result type, and check service interfaces. They
 * also write successful results to an MMKV cache, hash strings with MD5 and read manifest
 * meta-data. The methods share no state, and putToCache is the only one that starts a thread.
 */
package com.pribevan.xsb_core_net;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.core.network.ApiManager;
import com.tencent.mmkv.MMKV;
import com.pribevan.xsb_core_net.application.XSBCoreApplication;
import com.pribevan.xsb_core_net.basebean.RT;

import java.lang.reflect.Field;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.lang.reflect.WildcardType;
import java.net.URLEncoder;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import okhttp3.FormBody;

public class Utils {

    /**
     * Reads each declared field by reflection and skips null values. With a builder, the pairs go
     * into the form body and null is returned. Without one, a query string is built, so fields
     * a=1, b=null and c="x y" give "?a=1&c=x+y". A field whose read throws is skipped silently,
     * and a null object gives an empty string.
     */
    public static String getParams(Object requestParam, FormBody.Builder builder) {
        if (requestParam == null) {
            return "";
        }
        StringBuilder stringBuilder = null;
        boolean build = builder != null;
        if (!build) {
            stringBuilder = new StringBuilder("?");
        }
        Field[] fields = requestParam.getClass().getDeclaredFields();
        if (fields.length > 0) {
            for (Field field : fields) {
                try {
                    Object param = field.get(requestParam);
                    if (param != null) {
                        String key = field.getName();
                        String value = param.toString();
                        if (build) {
                            builder.add(key, value);
                        } else {
                            stringBuilder.append(key).append("=").append(URLEncoder.encode(value, "utf-8")).append("&");
                        }
                    }
                } catch (Exception e) {
                }
            }
        }
        if (stringBuilder != null) {
            String string = stringBuilder.toString();
            // Drops the trailing "&", or the lone "?" when nothing was appended, so an object
            // whose fields are all null yields an empty string.
            if (string.endsWith("?") || string.endsWith("&")) {
                string = stringBuilder.delete(stringBuilder.length() - 1, stringBuilder.length()).toString();
            }
            return string;
        } else {
            return null;
        }
    }

    /**
     * Null becomes an empty string rather than the JSON text null; otherwise fastjson serializes
     * the object.
     */
    public static String paramsToString(Object requestParam) {
        if(requestParam==null){
            return "";
        }
        return JSON.toJSONString(requestParam);
    }

    /**
     * Appends one key=value pair with a URL-encoded value and no separator, then returns the same
     * builder; a failing field read appends nothing.
     */
    private static StringBuilder appendParams(StringBuilder stringBuilder, Object requestParam, Field field) {
        try {
            Object param = null;
            param = field.get(requestParam);
            if (param != null) {
                stringBuilder.append(field.getName());
                stringBuilder.append("=");
                stringBuilder.append(URLEncoder.encode(
                        param.toString(), "utf-8"
                ));
            }
        } catch (Exception e) {
            stringBuilder.append("");
            e.printStackTrace();
        }
        return stringBuilder;
    }

    /**
     * Takes the first type argument, unwrapped to its first upper bound if it is a wildcard, so
     * RT<? extends User> resolves to User. A type that is not parameterized throws
     * IllegalStateException.
     */
    public static Type getRawType(Type type) {
        Type rawType = type;
        if (rawType instanceof ParameterizedType) {
            rawType = ((ParameterizedType) rawType).getActualTypeArguments()[0];
        } else {
            throw new IllegalStateException("返回结果必须包括泛型");
        }
        if (rawType instanceof WildcardType) {
            rawType = ((WildcardType) rawType).getUpperBounds()[0];
        }
        return rawType;
    }

    public static <T> void validateServiceInterface(Class<T> serviceClass) {
        if (!serviceClass.isInterface()) {
            throw new IllegalArgumentException("API declarations must be interfaces.");
        }

        // Prevent API interfaces from extending other interfaces.
        if (serviceClass.getInterfaces().length > 0) {
            throw new IllegalArgumentException("API interfaces must not extend other interfaces.");
        }
    }

    /**
     * An empty key disables caching. Each call starts its own thread, which stores the result as
     * JSON in the default MMKV instance. If MMKV rejects the write, the thread stores it in a
     * SharedPreferences file named after the key, under that same key. tRt must be non-null
     * because isFromCache is read without a check.
     */
    public static void putToCache(String cacheKey, RT<?> tRt) {
        if(TextUtils.isEmpty(cacheKey)){
            return;
        }
        // Results that were themselves read from the cache are not written back
        if (!tRt.isFromCache) {
            final String key = cacheKey;
            new Thread(
                    new Runnable() {
                        @Override
                        public void run() {
                            MMKV mmkv = MMKV.defaultMMKV();
                            String value = JSON.toJSONString(tRt);
                            boolean result = mmkv.encode(key, value);
                            if(!result){
                                XSBCoreApplication.getInstance().getSharedPreferences(key, Context.MODE_PRIVATE).edit().putString(key,value).apply();
                            }
                            if (ApiManager.isDebuggable()) {
                                Log.e("CompleteListener", "------putToCache---->" + key + "-->" + result);
                            }
                        }
                    }
            ).start();
        }
    }

    /**
     * Hashes the bytes in the platform default charset into 32 lowercase hex digits; empty or null
     * input, or no MD5 provider, gives an empty string.
     */
    public static String MD5(String key) {
        if(TextUtils.isEmpty(key)){
            return "";
        }
        try {
            byte[] btInput = key.getBytes();
            MessageDigest mdInst = MessageDigest.getInstance("MD5");
            mdInst.update(btInput);
            byte[] md = mdInst.digest();
            int j = md.length;
            StringBuilder sb =new StringBuilder(j * 2);
            for (byte byte0 : md) {
                int b = byte0;
                // Maps the signed byte to 0..255 and pads values below 16, so -1 becomes "ff" and
                // 10 becomes "0a".
                if (b < 0) {
                    b += 256;
                }
                if (b < 16) {
                    sb.append("0");
                }
                sb.append(Integer.toHexString(b));

            }
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
            return "";
        }

    }

    /**
     * A missing key gives an empty string and any other value gives its text form. Any exception
     * gives null, including the NullPointerException thrown when the app declares no meta-data.
     */
    public static String getMetaDataValue(Context context,String key){
        PackageManager pm= context.getPackageManager();
        try {
            ApplicationInfo applicationInfo=pm.getApplicationInfo(context.getPackageName(),PackageManager.GET_META_DATA);
            Bundle bundle=applicationInfo.metaData;
            Object value=bundle.get(key);
            if (value==null)
                return "";
            if(value instanceof String)
                return (String) value;
            if(value instanceof Integer)
                return String.valueOf(value);
            return value.toString();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

}
