/*
 * Web fragment for the cloud shop page whose URL comes from arguments set in newInstance. When the
 * page asks for login, doLogin stores the params and either opens the login screen for a result
 * or, if already logged in, runs loadData; a successful result with REQUEST_CODE reruns loadData
 * with the stored params. loadData sends the account id and session token through CloudRequest and
 * loads the URL it returns. Sharing is handed to the application object, and user id requests get
 * the logged-in account id or an empty string.
 */
package com.welmeria.cloudshop;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dravator.client.auto.AutoLoginParams;
import com.dravator.client.bridge.data.ShareData;
import com.dravator.client.callback.O2OAsyncUIDCallback;
import com.dravator.client.callback.O2OPostImageCallback;
import com.dravator.client.ui.fragment.AbsClientFragment;
import com.pribevan.xsb_core_net.application.XSBCoreApplication;
import com.pribevan.xsb_core_net.basebean.Account;
import com.pribevan.xsb_core_net.basebean.Session;

public class CloudShopClientFragment extends AbsClientFragment {

    public static final int REQUEST_CODE = 90;
    private static final String O2O_URL = "o2oUrl";
    public static final String USER_ID = "user_id";

    public static CloudShopClientFragment newInstance(String url, String userId){
        CloudShopClientFragment fragment = new CloudShopClientFragment();
        Bundle bundle = new Bundle();
        // A null user id is stored as an empty string.
        bundle.putString(USER_ID,userId == null?"":userId);
        bundle.putString(O2O_URL, url);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public String getUrl() {
        return getO2oUrl();
    }

    public String getO2oUrl(){
        Bundle bundle = getArguments();
        if (bundle != null){
            // A missing key yields an empty string rather than null.
            return bundle.getString(O2O_URL,"");
        }
        return "";
    }

    @Override
    public void doLogin(AutoLoginParams params) {
        // Stored so onActivityResult can rerun loadData with the same params after the login
        // screen returns.
        this.params=params;
        super.doLogin(params);
        Log.e("CloudShopClientFragment","doLogin");
        if (!XSBCoreApplication.getInstance().isLogin()){
            new Nav(this).to(getString(R.string.loginregister_login_path), REQUEST_CODE);
        } else {
            loadData(params);
        }
    }

    public void loadData(AutoLoginParams params){
        Log.e("CloudShopClientFragment","loadData");
        CloudRequest cloudRequest = new CloudRequest();
        Session session = XSBCoreApplication.getInstance().getSessionId();
        String url=getO2oUrl();
        // A redirect from the params replaces the argument URL only when it is http or https on
        // the same host; e.g. an https redirect on the shop's host is used, while one on a
        // different host keeps the argument URL.
        if (null != params && isSameHost(params.getRyredirect(), url)){
            url = params.getRyredirect();
        }
        // The caller must ensure a user is logged in, since the account and session are read
        // directly here.
        cloudRequest.request(getContext(), XSBCoreApplication.getInstance().getAccount().id, session.id, url, new CloudRequest.CloudRequestCallback() {
            @Override
            public void onResult(String url) {
                Log.e("CloudShopClientFragment",url);
                loadUrl(url);
            }
        });

    }
    private static boolean isSameHost(String target, String base){
        if (target == null || base == null) return false;
        Uri t = Uri.parse(target);
        Uri b = Uri.parse(base);
        String scheme = t.getScheme();
        // Unlike the activity's check, the base's scheme is not compared; only the target's scheme
        // must be http or https.
        return t.getHost() != null && t.getHost().equalsIgnoreCase(b.getHost())
                && ("https".equalsIgnoreCase(scheme) || "http".equalsIgnoreCase(scheme));
    }

    /**
     * Null until doLogin runs; loadData accepts null and then uses the argument URL.
     */
    AutoLoginParams params;
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful login result reruns the request; any other result does nothing here
        // beyond the superclass call.
        if (resultCode == Activity.RESULT_OK){
            if (requestCode == REQUEST_CODE){
                if (XSBCoreApplication.getInstance().isLogin()){
                    Log.e("CloudShopClientFragment","i:"+requestCode+"-->i1:"+resultCode);
                    loadData(params);
                }
            }
        }
    }

    public String getUserId() {
        // Empty string when no user is logged in.
        return XSBCoreApplication.getInstance().isLogin() ? XSBCoreApplication.getInstance().getAccount().id : "";
    }


    @Override
    public String getThemeColor() {
        return "#f38242";
    }

    @Override
    public String getUserAgent() {
        return getString(R.string.cloud_shop_ua);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
    @Override
    public void openNewPage(String url) {
        XSBCoreApplication.getInstance().routerToUrl(url,-1);
    }

    @Override
    public void share(@NonNull ShareData shareData, @Nullable O2OPostImageCallback callback) {
        super.share(shareData, callback);
        // Passes the share fields to the application object with the code 1012, after the
        // superclass's own share handling.
        XSBCoreApplication.getInstance().doSomething(
                1012,
                getActivity(),
                shareData.getTitle(),
                shareData.getDescription(),
                shareData.getUrl(),
                shareData.getMinPath(),
                shareData.getMinId(),
                shareData.getMinType(),
                shareData.getImageUrl());
    }

    @Override
    public void sharePostImage(@NonNull Bitmap map) {
        super.sharePostImage(map);
    }

    @Override
    public void getUserId(@NonNull O2OAsyncUIDCallback callback) {
        String userId = getUserId();
        // A null account id is passed on as an empty string.
        callback.setUserId(userId==null?"":userId);
    }
}
