/*
 * Gathers ARouter index class names from the class path and stores them, with the installed
 * version name and code, in ARouter's SharedPreferences cache. install calls scan, which walks
 * every resource URL for the routes package, reading directory listings for file URLs and entries
 * for jar URLs, and add keeps only class files with one of the three index prefixes, as fully
 * qualified names.
 */
package com.fenmevik.component.commonsdk.core;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.alibaba.android.arouter.utils.Consts;

import java.io.File;
import java.io.IOException;
import java.net.JarURLConnection;
import java.net.URL;
import java.net.URLDecoder;
import java.util.Enumeration;
import java.util.HashSet;
import java.util.Set;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;

/**
 * ARouter 的路由索引 (ARouter$$Root$$, $$Providers$$, $$Interceptors$$ 类). ARouter 没有构建插件时靠扫描 dex
 * 找这些类, 而在 JVM 上 (Robolectric) 没有 dex: 这里从类路径找出它们, 写进 ARouter 自己的缓存
 * (SharedPreferences SP_AROUTER_CACHE / ROUTER_MAP); 缓存的版本与安装版本一致且非 debug 模式时,
 * LogisticsCenter.init 直接加载缓存里的类. 必须在 ARouter.init 之前调用, 且 init 前不能 openDebug.
 * 类路径上找不到 (在设备上是 dex) 时什么也不做, ARouter 照常扫描 dex.
 */
public final class RouterMap {
    private static final String PACKAGE = Consts.ROUTE_ROOT_PAKCAGE;

    private RouterMap() {
    }

    public static void install(Context context) {
        Set<String> classes = scan(context.getClassLoader());
        // With nothing found, any cache entries already stored are kept as they are.
        if (classes.isEmpty()) {
            return;
        }
        PackageInfo info;
        try {
            info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            // A NameNotFoundException for the app's own package is rethrown unchecked and stops
            // install.
            throw new IllegalStateException(e);
        }
        SharedPreferences sp = context.getSharedPreferences(Consts.AROUTER_SP_CACHE_KEY, Context.MODE_PRIVATE);
        // commit writes synchronously, so the values are stored when ARouter.init reads them right
        // after this call.
        sp.edit()
                .putStringSet(Consts.AROUTER_SP_KEY_MAP, classes)
                .putString(Consts.LAST_VERSION_NAME, info.versionName)
                .putInt(Consts.LAST_VERSION_CODE, info.versionCode)
                .commit();
    }

    /**
     * 类路径 (目录或 jar) 中 com.alibaba.android.arouter.routes 包下的 Root/Providers/Interceptors 类
     */
    static Set<String> scan(ClassLoader loader) {
        Set<String> classes = new HashSet<>();
        // Class loader resources are named by path, so the package's dots become slashes.
        String path = PACKAGE.replace('.', '/');
        try {
            Enumeration<URL> urls = loader.getResources(path);
            while (urls.hasMoreElements()) {
                URL url = urls.nextElement();
                if ("file".equals(url.getProtocol())) {
                    // The URL path is percent-encoded, so it is decoded before use as a file path;
                    // list() returns null when the path is not a readable directory.
                    String[] names = new File(URLDecoder.decode(url.getPath(), "UTF-8")).list();
                    if (names != null) {
                        for (String name : names) {
                            add(classes, name);
                        }
                    }
                } else if ("jar".equals(url.getProtocol())) {
                    JarFile jar = ((JarURLConnection) url.openConnection()).getJarFile();
                    for (Enumeration<JarEntry> e = jar.entries(); e.hasMoreElements(); ) {
                        String name = e.nextElement().getName();
                        // Keeps only entries directly inside the package folder:
                        // routes/ARouter$$Root$$app.class under the prefix passes, while an entry
                        // one folder deeper has another slash after the prefix and is skipped.
                        if (name.startsWith(path + "/") && name.indexOf('/', path.length() + 1) < 0) {
                            add(classes, name.substring(path.length() + 1));
                        }
                    }
                }
            }
        } catch (IOException e) {
            // Any read failure aborts install with an unchecked exception.
            throw new IllegalStateException(e);
        }
        return classes;
    }

    private static void add(Set<String> classes, String fileName) {
        if (!fileName.endsWith(".class")) {
            return;
        }
        // Example: ARouter$$Root$$app.class becomes ARouter$$Root$$app and gets the routes package
        // prepended; names without one of the three prefixes are dropped.
        String simple = fileName.substring(0, fileName.length() - ".class".length());
        String prefix = Consts.SDK_NAME + Consts.SEPARATOR;
        if (simple.startsWith(prefix + Consts.SUFFIX_ROOT + Consts.SEPARATOR)
                || simple.startsWith(prefix + Consts.SUFFIX_PROVIDERS + Consts.SEPARATOR)
                || simple.startsWith(prefix + Consts.SUFFIX_INTERCEPTORS + Consts.SEPARATOR)) {
            classes.add(PACKAGE + "." + simple);
        }
    }
}
