/*
 * Maps each network type to a fixed integer, from 0 to 7 in declaration order.
 */
package com.ads.adscore.model

enum class NetType(val value: Int) {
    TYPE_NONE(0),
    TYPE_OTHER (value = 1),
    TYPE_WIFI (2),
    TYPE_OTHER_G(3),
    TYPE_2G(4),
    TYPE_3G(5),

    TYPE_4G(6),
    TYPE_5G(7);
}
