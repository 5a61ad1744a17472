/*
 * Runs a single location fix as a started service and reports the result by broadcast. On Android
 * O and later, onCreate creates a notification channel whose id is the package name and promotes
 * the service to the foreground. Each start command reuses or creates the AMap client and begins a
 * fix through LocationUtils.start. When the callback arrives, a fix with a city is stored in
 * LocationUtils.newLocation and seeds the cache if the cache is empty. A package-scoped broadcast
 * then carries newLocation, and the service stops itself, so onDestroy clears the locating flag
 * and releases the client.
 */
package com.pribevan.mvp.location;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.IBinder;
import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.core.app.NotificationCompat;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationListener;
import com.pribevan.utils.LogUtils;

/**
 * 定位服务
 */
public class LocationService extends Service {
    /**
     * The action also serves as the display name of the notification channel.
     */
    public static final String LocationService_ACTION = "LocationService_ACTION";
    public static final String LocationService_ACTION_Key = "LocationService_ACTION_Key";

    AMapLocationClient client;

    public void initChannel() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationManager manager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
            if (manager == null) {
                return;
            }
            // The channel id is the package name, which is the same id the builder in onCreate
            // uses.
            NotificationChannel channel = new NotificationChannel(this.getPackageName(),
                    LocationService_ACTION, NotificationManager.IMPORTANCE_DEFAULT);
            manager.createNotificationChannel(channel);
        }
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            initChannel();
            NotificationCompat.Builder builder = new NotificationCompat.Builder(this, this.getPackageName());
            // On O and later, LocationUtils starts this service with startForegroundService, which
            // requires the service to call startForeground promptly.
            startForeground(1,  builder.build());
        }
    }

    @Override
    public void onDestroy() {
        LocationUtils.setLocationIng(false);
        LocationUtils.onDestroy(client);
        super.onDestroy();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (client == null) {
            // The client is kept in a field so that onDestroy can release it.
            client = LocationUtils.getLocationClient();
        }
        // LocationUtils.start wraps this listener. For a fix without a city, it passes null here.
        LocationUtils.start(client, new AMapLocationListener() {
            @Override
            public void onLocationChanged(AMapLocation aMapLocation) {
                LogUtils.m("---------------onLocationChanged--定位到了------>" + (aMapLocation == null ? "null" : aMapLocation.getCity()));
                if (aMapLocation != null && !TextUtils.isEmpty(aMapLocation.getCity())) {
                    LocationUtils.newLocation = aMapLocation.clone();
                    if (LocationUtils.getAMapLocationFromCache() == null) {
                        LocationUtils.saveAMapLocationToCache(LocationUtils.newLocation);
                    }
                }
                Intent intent = new Intent();
                intent.setAction(LocationService_ACTION);
                intent.setPackage(LocationService.this.getPackageName());
                // The extra is newLocation, not this callback's argument. When this fix had no
                // city, receivers get an earlier fix, or null if there never was one.
                intent.putExtra(LocationService_ACTION_Key, LocationUtils.newLocation);
                LocationService.this.sendBroadcast(intent);
                // Stopping right after the broadcast makes each start produce at most one report.
                LocationService.this.stopSelf();
            }
        });
        return super.onStartCommand(intent, flags, startId);
    }
}
