/*
 * Creates a main-looper Handler, usable as a lazy initializer function.
 */
package com.tormenix.xsb_richEditText.activities

import android.os.Handler
import android.os.Looper

object MainLooperHandlerInitializer : () -> Handler {
    override fun invoke(): Handler {
        return Handler(Looper.getMainLooper())
    }

}
