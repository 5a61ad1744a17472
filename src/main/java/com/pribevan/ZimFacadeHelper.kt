/*
 * Runs a face-verification flow with the ZIMFacade SDK and reports the outcome through
 * verifyResult as VERIFY_RESULT_OK or VERIFY_RESULT_FAIL with a message. doAuth installs the SDK,
 * reads the device meta info and builds the facade, then sends the meta info to initLiveDetection
 * to obtain a certify_id. alipayAuth passes that id to the SDK's verify call. A local result of
 * 1000 leads to checkAuthResult, which asks describeLiveDetection for the final pass. The meta
 * info and facade live in fields between these steps, so doAuth must run first.
 */
package com.pribevan

import android.app.Activity

import com.alipay.face.api.ZIMFacade
import com.alipay.face.api.ZIMFacadeBuilder
import com.utovr.gson.Gson
import com.pribevan.application.NewsApplication
import com.pribevan.xsb_mine.utils.getColorHex
import com.pribevan.xsb_news.R
import com.pribevan.xsb_news.bean.MetaInfo
import com.pribevan.xsb_news.bean.VerifyRequest
import com.pribevan.xsb_news.bean.VerifyResponse
import com.pribevan.xsb_news.bean.VerifyResultResponse

/**
 * @Description: 芝麻认证帮助类
 */
class ZimFacadeHelper(val mActivity: Activity, val verifyResult: (Int, String?) -> Unit) {
    /**
     * JSON meta info from the SDK; it stays null if install or getMetaInfos throws, and doAuth
     * then reports failure.
     */
    private var metaInfos: String? = null
    /**
     * Stays null if any step of the try in doAuth throws; alipayAuth checks for null before
     * calling verify.
     */
    private var zimFacade: ZIMFacade? = null

    fun doAuth() {
        // The three SDK steps share one try, so an exception skips every later step and leaves the
        // unset fields null.
        try {
            ZIMFacade.install(mActivity)
            metaInfos = ZIMFacade.getMetaInfos(mActivity)
            // 初始化认证SDK
            zimFacade = ZIMFacadeBuilder.create(mActivity)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // If meta info could not be read, the caller is told the verification failed.
        if (metaInfos != null) {
            val metaInfo = Gson().fromJson(metaInfos, MetaInfo::class.java) as MetaInfo
            val request = VerifyRequest(metaInfo)
            NetGo.go(NewsApplication.getApi().initLiveDetection(request), onSuccess = { response: VerifyResponse? ->
                if (response?.certify_id.isNullOrEmpty()){
                    verifyResult(VERIFY_RESULT_FAIL, "certify_id为空")
                }else{
                    alipayAuth(response!!.certify_id)
                }
            }, onFail = { errMsg, errCode ->
                if (errCode==50501) {
                    verifyResult(VERIFY_RESULT_FAIL, "认证次数超过限制")
                } else {
                    verifyResult(VERIFY_RESULT_FAIL, errMsg)
                }
            })

        } else {
            verifyResult(VERIFY_RESULT_FAIL, "身份校验失败")
        }
    }

    private fun alipayAuth(certify_id: String) {
        try {

            // Both keys tint SDK screens with the app theme colour, which getColorHex supplies as
            // a string.
            val extParams: MutableMap<String, String> = HashMap<String, String>()
            extParams["ext_params_key_face_progress_color"] =
                getColorHex(R.color.color_normal_theme, mActivity)
            extParams["ext_params_key_ocr_bottom_button_color"] =
                getColorHex(R.color.color_normal_theme, mActivity)
            // If the facade failed to build, the verify call is skipped and the caller is told
            // the verification failed.
            if (zimFacade != null) {
                zimFacade!!.verify(certify_id, true, extParams, { response ->
                    if (response != null) {
                        val result = "code:" + response.code + " msg:" + response.msg
                        // Code 1000 only means the local check passed; the final pass comes from
                        // the server. Any code not listed here is reported as a failure.
                        when (response.code) {
                            // 本地校验成功，去服务端获取最终认证结果，做后续业务操作
                            1000 -> checkAuthResult(certify_id)
                            // 认证中断
                            1003 -> verifyResult(VERIFY_RESULT_FAIL, "验证中断")
                            // 刷脸失败
                            2006 -> {
                                verifyResult(VERIFY_RESULT_FAIL, "刷脸失败")
                            }
                            // 系统错误
                            1001 -> {
                                verifyResult(VERIFY_RESULT_FAIL, "系统错误")
                            }
                            // 网络错误
                            2002 -> {
                                verifyResult(VERIFY_RESULT_FAIL, "网络错误")
                            }
                            // 客户端设备时间错误
                            2003 -> verifyResult(
                                VERIFY_RESULT_FAIL, "客户端设备时间错误")
                            else -> verifyResult(VERIFY_RESULT_FAIL, "身份校验失败")
                        }
                    } else {
                        verifyResult(VERIFY_RESULT_FAIL,"身份校验失败")
                    }
                    true
                })
            } else {
                verifyResult(VERIFY_RESULT_FAIL, "身份校验失败")
            }
        } catch (e: Exception) {
            // Exceptions from building the extra params or from the verify call itself are
            // reported as a failure first and printed afterwards.
            verifyResult(VERIFY_RESULT_FAIL,"身份校验失败")
            e.printStackTrace()
        }
    }

    /**
     * 通过网络请求获取认证结果展示
     */
    private fun checkAuthResult(certifyId: String) {
        NetGo.go(NewsApplication.getApi().describeLiveDetection(certifyId), onSuccess = { response: VerifyResultResponse? ->
            if (response != null) {
                // Comparing with true treats a null pass as not passed; a null message falls back
                // to the generic failure text.
                if (response.pass == true) {
                    verifyResult(VERIFY_RESULT_OK,null)
                } else {
                    verifyResult(VERIFY_RESULT_FAIL,response.message?:"身份校验失败")
                }
            } else {
                verifyResult(VERIFY_RESULT_FAIL,"身份校验失败")
            }
        }, onFail = { errMsg, errCode ->
            if (errCode==50501) {
                verifyResult(VERIFY_RESULT_FAIL, "认证次数超过限制")
            } else {
                verifyResult(VERIFY_RESULT_FAIL, errMsg)
            }
        })
    }


    /**
     * These are the only values the class passes as the first argument of verifyResult.
     */
    companion object {
        const val VERIFY_RESULT_OK = 1
        const val VERIFY_RESULT_FAIL = 0
    }
}
