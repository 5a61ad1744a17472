/*
 * Base URLs for the release and debug ad endpoints, kept as compile-time constants.
 */
package com.ads.adscore.constant

const val RELEASE_URL = "https://ads-bid.example/"

const val DEBUG_URL = "https://ads-test.example/"
