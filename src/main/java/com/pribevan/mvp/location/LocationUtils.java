/*
 * Static helpers around the AMap location client. They build a configured client, run a single
 * fix, start LocationService, request location permissions, and persist one location as JSON in
 * SPUtil preferences. newLocation holds the latest fix that had a city, and both this class and
 * LocationService write it. Both fix paths save to the cache only when it is empty, so the first
 * cached city is kept. The permission flow runs from checkPermissions to the caller forwarding
 * results into onRequestPermissionsResult, which starts the service when the first result is
 * granted.
 */
package com.pribevan.mvp.location;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.fragment.app.Fragment;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.tormenix.xsb_permissions.PermissionsUtils;
import com.pribevan.mvp.R;
import com.pribevan.mvp.utils.SPUtil;
import com.pribevan.utils.LogUtils;
import com.pribevan.xsb_core_net.application.XSBCoreApplication;

import java.util.ArrayList;
import java.util.List;

public class LocationUtils {
    /**
     * Holds a cloned fix with a non-empty city, or null until one arrives.
     */
    public static AMapLocation newLocation;
    public static final int LocationResult_OK = 0;
    public static final int PermissionsResult_result = -1;
    /**
     * Matched in onRequestPermissionsResult to recognise the request made by checkPermissions.
     */
    public static final int PERMISSON_REQUESTCODE = 101;
    public static final String CITY_CACHE_KEY = "CITY_CACHE_KEY_local_city";


    public static final String isLocationIngKey =  "isLocationIngKey";

    /**
     * The privacy calls run before the client is constructed. If construction throws, the
     * exception is only printed and null is returned. start then does nothing with that null
     * client.
     */
    public static AMapLocationClient getLocationClient() {
        AMapLocationClient.updatePrivacyShow(XSBCoreApplication.getInstance(), true, true);
        AMapLocationClient.updatePrivacyAgree(XSBCoreApplication.getInstance(), true);
        AMapLocationClient locationClient = null;
        try {
            locationClient = new AMapLocationClient(XSBCoreApplication.getInstance());
            //初始化定位参数
            AMapLocationClientOption locationOption = new AMapLocationClientOption();
            //设置定位模式为高精度模式
            locationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
            //设置是否优先返回GPS定位结果
            locationOption.setGpsFirst(true);
            //设置是否开启模拟定位结果
            locationOption.setMockEnable(false);
            //定位请求是否返回逆地理信息
            locationOption.setNeedAddress(true);
            //启用定位缓存
            locationOption.setLocationCacheEnable(true);
            //给定位客户端对象设置定位参数
            locationClient.setLocationOption(locationOption);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return locationClient;
    }

    /**
     * On O and later, the service must be started with startForegroundService, which is why
     * LocationService.onCreate calls startForeground.
     */
    public static void startService() {
        Intent intent = new Intent();
        intent.setClass(XSBCoreApplication.getInstance(), LocationService.class);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            XSBCoreApplication.getInstance().startForegroundService(intent);
        } else {
            XSBCoreApplication.getInstance().startService(intent);
        }
    }

    /**
     * A null client is ignored and leaves the flag untouched. Otherwise the flag is cleared and
     * the client is stopped and destroyed.
     */
    public static void onDestroy(AMapLocationClient locationClient) {
        if (locationClient != null) {
            setLocationIng(false);
            //停止定位
            locationClient.stopLocation();
            //销毁定位
            locationClient.onDestroy();
        }
    }

    /**
     * The flag lives in SPUtil preferences rather than in memory.
     */
    public static void setLocationIng(boolean locationIng) {
        SPUtil.get().put(isLocationIngKey, locationIng);
    }

    public static boolean isLocationIng() {
        return SPUtil.get().getBoolean(isLocationIngKey);
    }
    /**
     * 开启定位
     * @param locationClient client
     * @param listener 监听
     */
    public static void start(AMapLocationClient locationClient, AMapLocationListener listener) {
        // A null client returns here, so the listener is never called.
        if (locationClient == null) {
            return;
        }
        //停止定位
        locationClient.stopLocation();
        //设置定位监听
        locationClient.setLocationListener(new AMapLocationListener() {
            @Override
            public void onLocationChanged(AMapLocation aMapLocation) {
                LogUtils.m("-----------LocationUtils----onLocationChanged------->" + aMapLocation + "--->" + (aMapLocation == null ? "" : aMapLocation.getCity()));
                // location stays null unless the fix has a non-empty city, so the caller's
                // listener receives null for a failed or city-less fix. The clone gives the stored
                // and forwarded value its own instance.
                AMapLocation location = null;
                if (aMapLocation != null && !TextUtils.isEmpty(aMapLocation.getCity())) {
                    location = aMapLocation.clone();
                    newLocation = location;
                    if (LocationUtils.getAMapLocationFromCache() == null) {
                        LocationUtils.saveAMapLocationToCache(newLocation);
                    }
                }
                if (listener != null) {
                    listener.onLocationChanged(location);
                }

                // The client is destroyed after the first callback, so each start yields one
                // result. onDestroy already clears the flag, and the next line clears it again.
                LocationUtils.onDestroy(locationClient);
                LocationUtils.setLocationIng(false);
            }
        });
        //启动定位
        locationClient.startLocation();
    }

    /**
     * Only an Activity or an androidx Fragment triggers a request. Any other object requests
     * nothing. Both coarse and fine location are asked for under PERMISSON_REQUESTCODE.
     */
    public static void checkPermissions(Object object) {
        String[] perms = new String[]{Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION};
        String explain = XSBCoreApplication.getInstance().getResources().getString(R.string.permissions_local_explain);
        if (object instanceof Activity) {
            PermissionsUtils.requestPermissions((Activity) object, explain, PERMISSON_REQUESTCODE, perms);
        }
        if (object instanceof Fragment) {
            PermissionsUtils.requestFragmentPermissions((Fragment) object, explain, PERMISSON_REQUESTCODE, perms);
        }
    }

    public static void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Only grantResults[0] is checked, so a grant of the first permission is enough to start
        // the service. An empty array starts nothing.
        if (requestCode == PERMISSON_REQUESTCODE && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            startService();
        }
    }

    /**
     * A permission is listed when it is not granted, or when it is granted but a rationale should
     * still be shown.
     */
    private static List<String> findDeniedPermissions(Activity activity, String[] permission) {
        List<String> denyPermissions = new ArrayList<>();
        for (String value : permission) {
            if (PermissionsUtils.checkPermission(activity, value) != PackageManager.PERMISSION_GRANTED || ActivityCompat.shouldShowRequestPermissionRationale(activity, value)) {
                denyPermissions.add(value);
            }
        }
        return denyPermissions;
    }

    public static void saveAMapLocationToCache(AMapLocation aMapLocation) {
        // A null location or one without a city is not stored, so the cache always holds a city.
        if (aMapLocation == null || TextUtils.isEmpty(aMapLocation.getCity())) {
            return;
        }
        // Selected fields are written as one JSON string under CITY_CACHE_KEY, with latitude and
        // longitude kept as numbers.
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("Provider", aMapLocation.getProvider());
            jsonObject.put("Country", aMapLocation.getCountry());
            jsonObject.put("Province", aMapLocation.getProvince());
            jsonObject.put("City", aMapLocation.getCity());
            jsonObject.put("CityCode", aMapLocation.getCityCode());
            jsonObject.put("District", aMapLocation.getDistrict());
            jsonObject.put("Street", aMapLocation.getStreet());
            jsonObject.put("StreetNum", aMapLocation.getStreetNum());
            jsonObject.put("AdCode", aMapLocation.getAdCode());
            jsonObject.put("Latitude", aMapLocation.getLatitude());
            jsonObject.put("Longitude", aMapLocation.getLongitude());
            SPUtil.get().put(CITY_CACHE_KEY, jsonObject.toJSONString());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static AMapLocation getAMapLocationFromCache() {
        // Returns null only when nothing is stored. Otherwise a location is always built, and any
        // missing text field comes back as "".
        String jsonString = SPUtil.get().getString(CITY_CACHE_KEY, null);
        if (TextUtils.isEmpty(jsonString)) {
            return null;
        }
        JSONObject jsonObject = JSON.parseObject(jsonString);
        AMapLocation aMapLocation = null;
        String locationType = getString(jsonObject, "Provider");
        aMapLocation = new AMapLocation(locationType);
        try {
            aMapLocation.setCountry(getString(jsonObject, "Country"));
            aMapLocation.setProvince(getString(jsonObject, "Province"));
            aMapLocation.setCity(getString(jsonObject, "City"));
            aMapLocation.setCityCode(getString(jsonObject, "CityCode"));
            aMapLocation.setDistrict(getString(jsonObject, "District"));
            aMapLocation.setStreet(getString(jsonObject, "Street"));
            aMapLocation.setNumber(getString(jsonObject, "StreetNum"));
            aMapLocation.setAdCode(getString(jsonObject, "AdCode"));
            // Stored numbers are read back through their string form, so 30.25 becomes "30.25" and
            // is then parsed. A missing coordinate gives "", and parseDouble throws. The exception
            // is caught, so the earlier fields stay set and the partly filled location is still
            // returned.
            aMapLocation.setLatitude(Double.parseDouble(getString(jsonObject, "Latitude")));
            aMapLocation.setLongitude(Double.parseDouble(getString(jsonObject, "Longitude")));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return aMapLocation;
    }

    /**
     * Returns "" for a null object or a missing key. A key that is present with a null value
     * returns null.
     */
    private static String getString(JSONObject jsonObject, String key) {
        String result = "";
        if (jsonObject != null && jsonObject.containsKey(key)) {
            result = jsonObject.getString(key);
        }
        return result;
    }

}
