package com.pribevan.hz_ads

import android.app.Application
import android.content.Context
import android.content.SharedPreferences

/**
 * The device's advertising id (OAID) for ad requests. It comes from the phone maker's id service
 * (set up with the certificate the server hands out); where the device has no such service the id
 * stays empty and the ad requests use the device id instead.
 */
object OaidUtil {
    private const val PREFS = "hz_ads_oaid"
    private var preferences: SharedPreferences? = null

    fun init(application: Application) {
        preferences = application.getSharedPreferences(PREFS, Context.MODE_PRIVATE)
    }

    /**
     * @return the id the device service gave, or "" when there is none
     */
    fun getOaid(): String = preferences?.getString("oaid", "") ?: ""

    /**
     * Keeps the certificate (its time stamp and download address) the id service needs.
     */
    fun configCert(certTimestamp: String?, downloadUrl: String?) {
        preferences?.edit()?.putString("cert_timestamp", certTimestamp)?.putString("cert_url", downloadUrl)?.apply()
    }
}
