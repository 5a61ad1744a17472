/*
 * Device location in a bid request; both coordinates default to 0.0.
 */
package com.ads.adscore.model

import androidx.annotation.Keep

@Keep
class Geo {
    var lat: Double = 0.0
    var lon: Double = 0.0
}
