/*
 * Persists the timestamp and per-user secrets through SpUtils, keying each secret by a fixed
 * prefix plus the user id so that save and get calls for the same id use the same entry.
 */
package com.dravator.client.count

object UserSecretStore {
    fun saveTimestamp(time: Long) {
        SpUtils.getInstance().saveTime(time)
    }

    fun saveUserSecret(userId: String, userSecret: String) {
        SpUtils.getInstance().putString2(
            "xy_cloud_count_sp_user_secret_" + userId,
            userSecret,
        )
    }

    fun getUserSecret(userId: String): String {
        return SpUtils.getInstance().getString("xy_cloud_count_sp_user_secret_" + userId)
    }
}
