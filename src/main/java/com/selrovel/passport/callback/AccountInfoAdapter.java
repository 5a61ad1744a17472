/*
 * Builds an AccountInfo from an account response and hands it to the listener. The fields are read
 * from a nested account object when one is present, otherwise from the top level. Missing fields
 * take the org.json defaults: an empty string, false or 0.
 */
package com.selrovel.passport.callback;

import androidx.annotation.NonNull;

import com.selrovel.passport.Entity.AccountInfo;
import com.selrovel.passport.listener.ZbGetAccountInfoListener;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

public class AccountInfoAdapter implements ResponseHandler2 {
    private ZbGetAccountInfoListener listener;

    public AccountInfoAdapter(@NonNull ZbGetAccountInfoListener listener) {
        this.listener = listener;
    }

    @Override
    public void onResponse(JSONObject data) {
        JSONObject account = data.optJSONObject("account");
        if (account == null) account = data;
        AccountInfo accountInfo = new AccountInfo();
        accountInfo.setPhone_number(account.optString("phone_number"));
        accountInfo.setPassword_set(account.optBoolean("password_set"));
        List<AccountInfo.ThirdPartiesBean> thirdParties = new ArrayList<>();
        JSONArray array = account.optJSONArray("third_parties");
        // A missing third_parties, or one that is not an array, gives an empty list rather than
        // null. Entries that are not objects are skipped.
        for (int i = 0; array != null && i < array.length(); i++) {
            JSONObject item = array.optJSONObject(i);
            if (item == null) continue;
            AccountInfo.ThirdPartiesBean bean = new AccountInfo.ThirdPartiesBean();
            bean.setAuth_type(item.optInt("auth_type"));
            bean.setName(item.optString("name"));
            thirdParties.add(bean);
        }
        accountInfo.setThird_parties(thirdParties);
        listener.onSuccess(accountInfo);
    }
}
