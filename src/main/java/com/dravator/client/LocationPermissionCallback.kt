/*
 * Turns a permission result map into one allow-or-deny answer for the page's geolocation request.
 */
package com.dravator.client

import com.tencent.smtt.export.external.interfaces.GeolocationPermissionsCallback

/**
 * 把定位权限的申请结果告诉 H5（不记住授权）
 */
class LocationPermissionCallback(
    private val origin: String?,
    private val callback: GeolocationPermissionsCallback?
) : (Map<String, Boolean>) -> Unit {
    override fun invoke(result: Map<String, Boolean>) {
        // Allows only if at least one permission came back and none was denied, so an empty map
        // means deny; the last false asks that the grant not be kept.
        callback?.invoke(origin, result.isNotEmpty() && !result.containsValue(false), false)
    }
}
