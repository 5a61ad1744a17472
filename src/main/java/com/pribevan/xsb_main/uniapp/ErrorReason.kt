/*
 * Categories a uni-app failure can be filed under, with NO_ERROR meaning none.
 */
package com.pribevan.xsb_main.uniapp

enum class ErrorReason {
    INFO,
    DOWNLOAD,
    LAUNCH,
    UN_KNOWN,
    NO_ERROR
}
