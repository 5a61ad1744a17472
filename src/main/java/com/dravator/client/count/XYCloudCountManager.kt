/*
 * Sends analytics events signed per user. onEvent needs init to have set a non-empty appKey and
 * needs a userId in the params. If the cached secret is still valid it reports at once; otherwise
 * it asks UniqueIdRequest for credentials, trades them for a token and then a new secret, and
 * reports from that callback. Reporting blocks the caller with runBlocking while network calls run
 * on Dispatchers.IO.
 */
package com.dravator.client.count

import android.text.TextUtils
import com.dravator.client.auto.MD5Utils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import org.json.JSONObject

object XYCloudCountManager {

    /**
     * Supplies the token-exchange inputs; while null, refreshUserSecret does nothing and events
     * lacking a valid secret are dropped.
     */
    private var uniqueIdRequest: UniqueIdRequest? = null

    private var appKey: String = ""
    private var appTransferKey: String = ""

    /**
     * Secret expiry in epoch milliseconds; 0 means not yet loaded from preferences.
     */
    private var userSecretValidity: Long = 0L

    fun init(appKey: String, transferKey: String) {
        this.appKey = appKey
        this.appTransferKey = transferKey
    }

    fun isInit(): Boolean = appKey.isNotEmpty()

    fun onEvent(eventCode: String, eventParams: HashMap<String, String>) {
        if (!isInit()) return

        // True means empty params or no userId, so the event is dropped; this also guarantees the
        // !! below.
        if (checkUser(eventParams)) return

        val userId = eventParams["userId"]!!
        val userSecret = UserSecretStore.getUserSecret(userId)
        if (isUserSecretValidity() && userSecret.isNotEmpty()) {
            reportWithSecret(eventCode, eventParams, userSecret)
        } else {
            // The event is reported only if every step of the refresh succeeds.
            refreshUserSecret(userId) { newSecret ->
                reportWithSecret(eventCode, eventParams, newSecret)
            }
        }
    }

    fun setUniqueIdRequest(callback: UniqueIdRequest?) {
        uniqueIdRequest = callback
    }

    private fun onEvent(uniqueValue: String, eventCode: String, eventParams: HashMap<String, String>) {
        if (TextUtils.isEmpty(uniqueValue)) {
            return
        }
    }

    private fun checkUser(eventParams: HashMap<String, String>): Boolean {
        return eventParams.isEmpty() || eventParams["userId"].isNullOrEmpty()
    }
    
    private fun isUserSecretValidity(): Boolean {
        // Loaded once with a one-minute margin: stored 1,000,000 gives 940,000. A missing key
        // gives -1 - 60000 = -60001, which is non-zero and in the past, so the check fails.
        if (0L == userSecretValidity) {
            val time: Long =  SpUtils.getInstance().prefs.getLong("xy_cloud_count_sp_time", -1)
            val oneMinute: Long = 60000
            userSecretValidity = time - oneMinute
        }

        val user = 0L != userSecretValidity

        if (user) {
            return System.currentTimeMillis() < userSecretValidity
        }

        return false
    }


    private fun reportWithSecret(eventCode: String, eventParams: HashMap<String, String>, userSecret: String) {
        reportEvent(userSecret, eventCode, eventParams)
    }

    private fun refreshUserSecret(userId: String, secretCallback: (userSecret: String) -> Unit) {
        uniqueIdRequest?.onRequest(object : UniqueIdCallback {
            override fun onCall(timeStamp: String?, params: String?) {
                if (TextUtils.isEmpty(timeStamp) || TextUtils.isEmpty(params)) return

                // Blocks the thread that invoked onCall until both requests finish.
                runBlocking {
                    val decryptToken = try {
                        val tokenResponse = withContext(Dispatchers.IO) {
                            CountApi().getTokenInfo(timeStamp!!, params!!)
                        }
                        if (tokenResponse == null || !tokenResponse.isSuccess)
                            return@runBlocking

                        val responseObject = tokenResponse.obj

                        if (responseObject.isNullOrEmpty()) return@runBlocking

                        // A null decryption becomes "", which JSONObject rejects with an exception
                        // caught below.
                        val responseJson = JSONObject(CryptoUtils.decryptWithDefaultKey(responseObject) ?: "")

                        responseJson.optString("token")
                    } catch (e: Exception) {
                        e.printStackTrace()
                        return@runBlocking
                    }

                    try {
                        val deviceId = DeviceIdUtils.getDeviceId2()
                        val userSecretResponse = withContext(Dispatchers.IO) {
                            CountApi().initSdk(decryptToken, deviceId)
                        }
                        if (userSecretResponse != null && userSecretResponse.isSuccess && !userSecretResponse.obj?.us.isNullOrEmpty()) {
                            val userSecret = CryptoUtils.decryptAes(appTransferKey, userSecretResponse.obj?.us ?: "") ?: ""

                            UserSecretStore.saveUserSecret(userId, userSecret)
                            // Used as returned, without the one-minute margin; a missing
                            // expireTime gives 0, so the next check reloads from preferences.
                            userSecretValidity = userSecretResponse.obj?.expireTime ?: 0L
                            UserSecretStore.saveTimestamp(userSecretValidity)

                            secretCallback(userSecret)
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
        })
    }

    private fun reportEvent(userSecret: String, eventCode: String, eventParams: HashMap<String, String>) {
        // Blocks the caller until the upload finishes or fails.
        runBlocking {
            postEvent(userSecret, eventCode, eventParams)
        }
    }

    internal suspend fun postEvent(userSecret: String, eventCode: String, eventParams: HashMap<String, String>) {
        try {
            val api = CountApi()
            api.uploadLog(appKey, encryptLogData(userSecret, eventCode, eventParams))
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun encryptLogData(userSecret: String, eventCode: String, eventParams: HashMap<String, String>): String {
        // Copied so the injected fields do not change the caller's map.
        val eventParams = HashMap(eventParams)
        // 注入必要字段
        eventParams["eventCode"] = eventCode
        eventParams["timeStamp"] = System.currentTimeMillis().toString()
        eventParams["deviceId"] = DeviceIdUtils.getDeviceId2()

        // 收集值并计算签名（用户密钥作为 salt）
        val list = eventParams.keys.map { eventParams[it] ?: "" }
        // Sorting removes map-order dependence: values b and a with secret c become a, b, c,
        // joined as abc before hashing.
        val dataStringToSign = list.plus(userSecret).sorted()
        val signature = MD5Utils.getMD5(StringBuilder().apply { for (s in dataStringToSign) append(s) }.toString())
        // Added after hashing, so the signature does not cover itself.
        eventParams["signature"] = signature

        // 用平台密钥加密完整负载
        val jsonData = JSONObject(eventParams.toMap()).toString()
        val encrypted = CryptoUtils.encryptAes(appTransferKey, jsonData)
        // A failed encryption yields an empty string, which is still uploaded.
        return encrypted ?: ""
    }
}
