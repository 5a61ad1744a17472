/*
 * Runs a side task picked by an integer type code, with extra arguments whose meaning depends on
 * the code; unknown codes do nothing. 1022 reports a push click after a delay. 1019 fetches the
 * location through a one-shot broadcast and hands it to a callback as JSON. 1020 sends a map to
 * AliLogUtil.
 */
package com.pribevan.xsb_main

import android.Manifest
import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.os.Build
import android.os.Handler
import com.alibaba.fastjson.JSONObject
import com.amap.api.location.AMapLocation
import com.tormenix.xsb_permissions.PermissionsUtils
import com.pribevan.mvp.location.LocationUtils
import com.pribevan.utils.LogUtils
import com.pribevan.xsb_core_net.application.XSBCoreApplication
import com.pribevan.xsb_core_net.callBack.IDoSomethingCallBack
import com.pribevan.xsb_main.ali.AliLogUtil
import com.pribevan.xsb_main.bean.PushBean

class XSBDoSomethingUtil {
    companion object {
        fun doSomething(type: Int, vararg obj: Any) {
            when (type) {
                1022 -> {
                    //离线推送点击埋点
                    LogUtils.log("----------TransitActivity-----离线推送点击埋点--->")
                    // obj must hold at least one element; a first argument that is not a PushBean
                    // just skips the report.
                    val bean = obj[0] as? PushBean
                    if (bean != null) {
                        val a: (Activity) -> Unit = {
                            Utils.reportPushClick(it, bean)
                        }
                        // The current activity is read when the 1000 ms delay ends, not when this
                        // is called.
                        Handler(XSBCoreApplication.getInstance().mainLooper).postDelayed({
                            a(XSBCoreApplication.getInstance().currentActivity)
                        }, 1000)
                    }
                }
                1019 -> {
                    //获取经纬度
                    var activity = XSBCoreApplication.getInstance().currentActivity
                    //开启定位权限
                    var permission = arrayOf(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION)
                    val hasPermissionLocationCoarse = PermissionsUtils.checkPermission(activity, permission[0]);//获取定位权限
                    val hasPermissionLocationFine = PermissionsUtils.checkPermission(activity, permission[1]);
                    // Either coarse or fine access is enough to request a location.
                    if (hasPermissionLocationCoarse == PackageManager.PERMISSION_GRANTED || hasPermissionLocationFine == PackageManager.PERMISSION_GRANTED) {
                        val filter = IntentFilter("LocationService_ACTION")
                        // Handles one location broadcast and then unregisters itself, so each call
                        // yields at most one callback.
                        val receiver = object : BroadcastReceiver() {
                            override fun onReceive(context: Context?, intent: Intent?) {
                                // Android 13 and later use the typed getParcelableExtra; older
                                // versions use the deprecated untyped one.
                                val aMapLocation: AMapLocation? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                                    intent?.getParcelableExtra("LocationService_ACTION_Key", AMapLocation::class.java)
                                } else {
                                    @Suppress("DEPRECATION")
                                    intent?.getParcelableExtra("LocationService_ACTION_Key")
                                }
                                // Without a callback as the first argument the location is
                                // dropped, but the receiver still unregisters.
                                if (obj.isNotEmpty() && obj[0] is IDoSomethingCallBack) {
                                    var jsonData = JSONObject()
                                    // A missing location leaves every field null; province goes to
                                    // "provinces" and district to "area".
                                    jsonData["longitude"] = aMapLocation?.longitude
                                    jsonData["latitude"] = aMapLocation?.latitude
                                    jsonData["provinces"] = aMapLocation?.province
                                    jsonData["city"] = aMapLocation?.city
                                    jsonData["area"] = aMapLocation?.district
                                    jsonData["street"] = aMapLocation?.street
                                    jsonData["address"] = aMapLocation?.address
                                    val jsonString = jsonData.toJSONString()
                                    (obj[0] as IDoSomethingCallBack).doCallBack(jsonString)
                                }
                                XSBCoreApplication.getInstance().unregisterReceiver(this)
                            }
                        }
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                            XSBCoreApplication.getInstance().registerReceiver(receiver, filter, Context.RECEIVER_NOT_EXPORTED)
                        } else {
                            XSBCoreApplication.getInstance().registerReceiver(receiver, filter)
                        }
                        LocationUtils.setLocationIng(true)
                        // Passes LocationUtils a permission result for request 101 that marks both
                        // permissions granted, as the check above found at least one.
                        LocationUtils.onRequestPermissionsResult(101, permission, intArrayOf(PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED))
                    } else {
                        // No receiver is registered on this path, so the callback is not called by
                        // this request.
                        LocationUtils.setLocationIng(true)
                        LocationUtils.checkPermissions(activity)
                    }
                }
                1020 -> {
                    //阿里云日志上传
                    try {
                        // Only a Map first argument is logged, as its toString text, under a fixed
                        // tag.
                        if (obj.isNotEmpty() &&obj[0] is Map<*, *>) {
                            AliLogUtil.log((obj[0] as Map<*, *>).toString(), "网易一键登录")
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }

        }
    }
}
