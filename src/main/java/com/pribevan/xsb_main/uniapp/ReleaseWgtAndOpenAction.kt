/*
 * Unpacks a downloaded wgt file into the SDK run path and then opens it. Because it is a () ->
 * Unit, it can be passed anywhere such a function is expected. Result code 1 saves the version
 * before opening the app. Any other code sets the manager's error reason to LAUNCH before calling
 * caughtError, so that call already sees the reason.
 */
package com.pribevan.xsb_main.uniapp

import io.dcloud.feature.sdk.DCUniMPSDK
import io.dcloud.feature.unimp.config.UniMPReleaseConfiguration
import java.io.File

internal class ReleaseWgtAndOpenAction(private val wgtId: String, private val file: File, private val manager:UniAppManager) :
        () -> Unit {
    override fun invoke() {
        val configuration = UniMPReleaseConfiguration()
        configuration.wgtPath = file.absolutePath
        DCUniMPSDK.getInstance().releaseWgtToRunPath(wgtId, configuration) { code, pArgs ->
            manager.printIfDebug("wgt release result $code")
            if (code == 1) {
                manager.saveUniVersion(wgtId)
                manager.safelyOpenWgt(wgtId)
            } else {
                manager.mErrorReason = ErrorReason.LAUNCH
                manager.caughtError(wgtId)
                manager.printIfDebug("release app failed, errCode = $pArgs")
            }
        }
    }

}
