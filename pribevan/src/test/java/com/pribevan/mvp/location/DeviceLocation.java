package com.pribevan.mvp.location;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;

import com.pribevan.xsb_mine.MineTestApp;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;

import java.util.ArrayList;
import java.util.List;

/**
 * The device's location as Android gives it to App B: the location permission, the fix its LocationManager keeps, and
 * the location service the app starts, run as a device runs it (Robolectric runs no started service by itself).
 */
public final class DeviceLocation {
    private static final List<ServiceController<LocationService>> RUNNING = new ArrayList<>();

    /** A device with the app's location permission and no fix; the app has located nothing yet. */
    public static void withoutAFix() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION);
        LocationUtils.newLocation = null;
    }

    /** A device with the app's location permission and this last known GPS fix. */
    public static void at(double latitude, double longitude) {
        withoutAFix();
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(latitude);
        fix.setLongitude(longitude);
        fix.setTime(System.currentTimeMillis());
        LocationManager manager = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        shadowOf(manager).setLastKnownLocation(LocationManager.GPS_PROVIDER, fix);
    }

    /** Runs the location service once the app has started it. */
    public static void runService() {
        Application app = RuntimeEnvironment.getApplication();
        Intent started = MineTestApp.await(() -> {
            for (Intent next; (next = shadowOf(app).getNextStartedService()) != null; ) {
                if (LocationService.class.getName().equals(next.getComponent().getClassName())) return next;
            }
            return null;
        });
        RUNNING.add(Robolectric.buildService(LocationService.class, started).create().startCommand(0, 1));
    }

    /** Ends the services a test ran, as the device does once a service has stopped itself: their clients stop locating. */
    public static void stopServices() {
        for (ServiceController<LocationService> service : RUNNING) {
            service.destroy();
        }
        RUNNING.clear();
    }
}
