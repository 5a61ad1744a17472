/*
 * Runnable that uploads the current user account to the server through HttpApi.sendRequest, with
 * the stored device ID and mp ID. The account's uid and name are sent as they are, and its extras
 * are sent as a JSON string. A null account makes run return at once. Other failures store the
 * instance in a package-visible static slot.
 */
package com.calbedor.ta.proguard.runnables;

import com.calbedor.ta.entity.TRSUserAccount;
import com.calbedor.ta.proguard.SdkState;
import com.calbedor.ta.proguard.Services;
import com.calbedor.ta.proguard.http.Response;
import com.calbedor.ta.proguard.utils.Logger;
import com.calbedor.ta.proguard.utils.Utils;

import java.util.Map;

import org.json.JSONObject;

public class UserAccountChangedRunnable implements Runnable {

    TRSUserAccount mUserAccount;

    /**
     * Package-private and volatile. It is null after a successful run and holds this instance
     * after a failed one.
     */
    static volatile UserAccountChangedRunnable sCachedFailedUserAccountChangedRunnable;



    public UserAccountChangedRunnable(TRSUserAccount userAccount) {
        mUserAccount = userAccount;
    }

    @Override
    public void run() {
        // Returns before the slot is cleared, so an earlier cached failure survives a run with no
        // account.
        if (null == mUserAccount)
            return;

        try {
            sCachedFailedUserAccountChangedRunnable = null;
            SdkState state = SdkState.getInstance();
            String deviceId = state.getDeviceId();
            long mpId = state.getMpId();

            String uid = mUserAccount.uid();
            String name = mUserAccount.name();
            String extras = null;
            Map<String, Object> map = mUserAccount.extras();
            // Null or empty extras are sent as null rather than "{}". A map {vip=true} becomes the
            // string {"vip":true}.
            if (null != map && !map.isEmpty()) {
                extras = new JSONObject(map).toString();
            }
            printfLog(mpId, uid, name, extras);
            Response response = Services.getHttpApi().sendRequest(mpId, deviceId, uid, name, extras);
            printfLog(response.toString());
            if (!response.isSuccessful()) {
                throw new Exception("response code:" + response.code());
            }
        } catch (Exception e) {
            sCachedFailedUserAccountChangedRunnable = this;
            Logger.w("catch exception when sent user account.", e);
        }

    }

    /**
     * extras may be null here; it is passed straight to Utils.formatString for the last
     * placeholder.
     */
    private void printfLog(long mpId, String uid, String name, String extras) {
        StringBuilder sb = new StringBuilder();
        sb.append("{");
        sb.append("mpId:").append("%d").append(", ");
        sb.append("uid:").append("%s").append(", ");
        sb.append("name:").append("%s").append(", ");
        sb.append("extras:").append("%s");
        sb.append("}");
        String format = sb.toString();
        String message = Utils.formatString(format, mpId, uid, name, extras);
        String log = "UserAccountChanged:" + message;
        Logger.iForDeveloper(log);
    }

    private void printfLog(String message) {
        String log = "UserAccountChanged:%s";
        Logger.iForDeveloper(Utils.formatString(log, message));
    }

}
