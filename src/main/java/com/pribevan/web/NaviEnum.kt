/*
 * Each constant gives its own strings for the drive, bus, walk and ride modes.
 */
package com.pribevan.web

enum class NaviEnum(val drive: String, val bus: String, val walk: String, val ride: String) {
    GD("0", "1", "2", "3"),
    BD("driving", "transit", "walking", "riding"),
    TX("drive", "bus", "walk", "bike");
}
