/*
 * Static helpers that report the app version, a device name, the OS release and device identifiers
 * for the User-Agent header. getDeviceId returns a pseudo id from UniqueID, which is computed once
 * and kept in a static field for the life of the process. getOldDeviceId derives a separate UUID
 * from build properties.
 */
package com.pribevan.xsb_core_net.config;

import android.content.pm.PackageManager;
import android.os.Build;

import com.pribevan.xsb_core_net.UniqueID;
import com.pribevan.xsb_core_net.application.XSBCoreApplication;

import java.lang.reflect.Field;
import java.util.UUID;

public class MyDeviceInfo {

    private static String unique_id;

    /**
     * Uppercases only the first character; null or empty input gives "".
     */
    private static String capitalize(String s) {
        if (s == null || s.length() == 0) {
            return "";
        }
        char first = s.charAt(0);
        if (Character.isUpperCase(first)) {
            return s;
        } else {
            return Character.toUpperCase(first) + s.substring(1);
        }
    }

    public static String getAppVersion() {
        String version = "";
        try {
            // If the package lookup throws, the empty default is returned.
            version = XSBCoreApplication.getInstance().getPackageManager().getPackageInfo(XSBCoreApplication.getInstance().getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return version;
    }

    public static String getDeviceId() {
        return getUniquePsuedoID();
    }

    public static String getDeviceName() {
        String deviceName = "";
        try {
            String manufacturer = Build.MANUFACTURER;
            String model = Build.MODEL;
            if (manufacturer == null) {
                manufacturer = "";
            }
            if (model == null) {
                model = "";
            }
            // Avoids repeating the maker: manufacturer "acme" with model "acme X1" gives "Acme
            // X1", and model "X1" also gives "Acme X1". The prefix check is case-sensitive.
            if (model.startsWith(manufacturer)) {
                deviceName = capitalize(model);
            } else {
                deviceName = capitalize(manufacturer) + " " + model;
            }
            deviceName = deviceName.trim();
        } catch (Exception e) {

        }
        return deviceName;
    }

    public static String getOldDeviceId() {
        // The package name is followed by seven digits, each one a Build field's length mod 10;
        // for example, a BRAND of length 12 contributes 2.
        String devIDShort = XSBCoreApplication.getInstance().getPackageName() +
                Build.BOARD.length() % 10 + Build.BRAND.length() % 10
                + Build.CPU_ABI.length() % 10 + Build.DEVICE.length() % 10 + Build.MANUFACTURER.length() % 10 + Build.MODEL.length() % 10 + Build.PRODUCT.length() % 10;
        try {
            // SERIAL is read by reflection. Any failure, including a null value, falls back to a
            // fixed second half, so the id then depends only on the first string.
            Class<?> c = Class.forName("android.os.Build");
            Field sf = c.getField("SERIAL");
            Object ov = sf.get(null);
            String serial = ov.toString();
            UUID deviceUuid = new UUID(devIDShort.hashCode(), serial.hashCode());
            return deviceUuid.toString();
        } catch (Exception e) {
            // 取不到序列号时使用固定值
            return new UUID(devIDShort.hashCode(), -905839116).toString();
        }
    }

    public static String getOsVersion() {
        String release = Build.VERSION.RELEASE;
        if (release == null) {
            release = "";
        }
        return release;
    }


    public static String getUniquePsuedoID() {
        if (unique_id == null) {
            unique_id = UniqueID.getPseudoID(XSBCoreApplication.getInstance(), "24");
        }
        return unique_id;
    }


}
