/*
 * Keeps the last successful login's user name and password as a JSON object, passed through
 * CipherUtil with a fixed key name and stored under the "history" preference. LoginGuidHandler
 * saves it after a login succeeds, and AccountManager.autoLogin reads it back.
 */
package com.renvanex.woa.data;

import android.content.Context;
import android.text.TextUtils;

import com.renvanex.woa.util.CipherUtil;
import com.renvanex.woa.util.PreferenceStore;

import org.json.JSONException;
import org.json.JSONObject;

public class CredentialStore {
    /**
     * Returns null when nothing is stored or the JSON lacks either field; exceptions other than
     * JSONException propagate to the caller, and autoLogin catches them.
     */
    public static Credentials readCredentials(Context context) {
        try {
            String cipherStoredData = PreferenceStore.getString(context, "history");
            if (TextUtils.isEmpty(cipherStoredData)) {
                return null;
            }
            
            String jsonData = CipherUtil.decrypt(cipherStoredData, "HISTORY_CIPHER_KEY");
            JSONObject jsonObject = new JSONObject(jsonData);
            String userName = jsonObject.getString("userName");
            String password = jsonObject.getString("password");
            
            return new Credentials(userName, password);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return null;
    }

    public static void saveCredentials(Context context, Credentials credentials) {
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("userName", credentials.userName);
            jsonObject.put("password", credentials.password);
            
            String cipherStoredData = CipherUtil.encrypt(jsonObject.toString(), "HISTORY_CIPHER_KEY");
            PreferenceStore.putString(context, "history", cipherStoredData);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Holder with public fields, used both for writing and for reading back the stored login.
     */
    public static class Credentials {
        public String userName;
        public String password;

        public Credentials(String userName, String password) {
            this.userName = userName;
            this.password = password;
        }
    }
}
