/*
 * App part of a bid request, serialized by Gson; fields default empty.
 */
package com.ads.adscore.model

import androidx.annotation.Keep

@Keep
class App {
    var id: String = ""
    var name: String = ""
    var bundle: String = ""
    var ver: String = ""
}
