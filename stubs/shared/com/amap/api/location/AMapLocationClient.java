// Stand-in for the AMap location SDK (com.amap.api:location), whose fixes and addresses need its maker's servers.
// A fix is the device's own: its LocationManager's last known location (GPS, network or fused provider), given to the
// listener on the main thread when started and then every interval of the option until stopped; no fix (or no
// location permission) gives an AMapLocation with a non-zero error code. The address of a fix (province, city,
// district, ...) comes from the map part of App B's server stand-in (the system property pribevan.server,
// <server>/map/regeo); without that setting (App A) a fix has no address.
package com.amap.api.location;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import org.json.JSONObject;

import stubserver.ServerAnswer;

import java.util.List;

public class AMapLocationClient {
    private static final String[] PROVIDERS = {LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER, LocationManager.FUSED_PROVIDER};
    private final Context context;
    private final Handler main = new Handler(Looper.getMainLooper());
    private final Runnable locate = this::locate;
    private AMapLocationClientOption option = new AMapLocationClientOption();
    private AMapLocationListener listener;
    private boolean started;

    public AMapLocationClient(Context context) throws Exception {
        this.context = context.getApplicationContext();
    }

    /** The app's privacy notice names the SDK; this stand-in sends nothing off the device but the address lookup. */
    public static void updatePrivacyShow(Context context, boolean isContains, boolean isShow) {
    }

    public static void updatePrivacyAgree(Context context, boolean isAgree) {
    }

    public void setLocationOption(AMapLocationClientOption option) {
        this.option = option;
    }

    public void setLocationListener(AMapLocationListener listener) {
        this.listener = listener;
    }

    public void startLocation() {
        main.removeCallbacks(locate);
        started = true;
        main.post(locate);
    }

    public void stopLocation() {
        started = false;
        main.removeCallbacks(locate);
    }

    public void onDestroy() {
        stopLocation();
        listener = null;
    }

    private void locate() {
        if (!started) {
            return;
        }
        AMapLocationClientOption option = this.option;
        if (context.checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                && context.checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            deliver(AMapLocation.failure(AMapLocation.ERROR_CODE_FAILURE_LOCATION_PERMISSION, "缺少定位权限"));
            return;
        }
        Location fix = lastKnown(option.isGpsFirst());
        String server = System.getProperty("pribevan.server");
        if (fix == null) {
            deliver(AMapLocation.failure(AMapLocation.ERROR_CODE_FAILURE_NOENOUGHSATELLITES, "定位失败，设备没有可用的定位结果"));
        } else if (!option.isMockEnable() && fix.isMock()) {
            deliver(AMapLocation.failure(AMapLocation.ERROR_CODE_FAILURE_SIMULATION_LOCATION, "定位结果被模拟导致定位失败"));
        } else if (!option.isNeedAddress() || TextUtils.isEmpty(server)) {
            deliver(new AMapLocation(fix));
        } else {
            new Thread(() -> {
                AMapLocation located = withAddress(new AMapLocation(fix), server);
                main.post(() -> deliver(located));
            }, "AMapLocationClient").start();
        }
    }

    private void deliver(AMapLocation location) {
        if (!started) {
            return;
        }
        if (listener != null) {
            listener.onLocationChanged(location);
        }
        if (started) {
            main.postDelayed(locate, option.getInterval());
        }
    }

    /** The device's last known location: GPS's first when asked, else the newest of its providers'. */
    private Location lastKnown(boolean gpsFirst) {
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        List<String> providers = manager.getAllProviders();
        Location best = null;
        for (String provider : PROVIDERS) {
            Location fix = providers.contains(provider) ? manager.getLastKnownLocation(provider) : null;
            if (fix != null && gpsFirst && LocationManager.GPS_PROVIDER.equals(provider)) {
                return fix;
            }
            if (fix != null && (best == null || fix.getTime() > best.getTime())) {
                best = fix;
            }
        }
        return best;
    }

    /** The fix with the address the server's map gives its point; without an answer, the fix alone. */
    private static AMapLocation withAddress(AMapLocation location, String server) {
        try {
            JSONObject answer = ServerAnswer.get(server + "/map/regeo?latitude=" + location.getLatitude() + "&longitude=" + location.getLongitude());
            JSONObject address = answer.optJSONObject("data");
            if (answer.optInt("code") == 0 && address != null) {
                location.setProvince(address.optString("province"));
                location.setCity(address.optString("city"));
                location.setCityCode(address.optString("city_code"));
                location.setDistrict(address.optString("district"));
                location.setAdCode(address.optString("ad_code"));
                location.setStreet(address.optString("street"));
                location.setAddress(address.optString("address"));
            }
        } catch (Exception e) {
            // no address service: the fix without its address
        }
        return location;
    }
}
