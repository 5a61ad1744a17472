/*
 * Client activity for the cloud shop web page. It takes the URL from the intent's url query
 * parameter, falling back to a built-in address. When a user is logged in and that URL shares
 * scheme and host with the built-in one, it runs the auto-login request first and adds the
 * fragment with the returned URL and the account id. Otherwise it adds the fragment directly with
 * the URL and an empty user id, and getUrl reports whichever URL was chosen.
 */
package com.welmeria.cloudshop;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.dravator.client.ui.activity.AbsClientActivity;
import com.pribevan.xsb_core_net.application.XSBCoreApplication;
import com.pribevan.xsb_core_net.basebean.Account;

public class CloudShopClientActivity extends AbsClientActivity {

    private String o2oUrl = "https://cloudshop.example/statics/cloud-application-o2o-user-h5";

    @Override
    public int getContentLayout() {
        return super.getContentLayout();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void setTitleBar() {
        super.setTitleBar();
    }


    @Override
    public void addClientFragment() {
        Intent mIntent = getIntent();
        // Captured before o2oUrl may be replaced, so the origin check compares against the
        // built-in address.
        String defaultUrl = o2oUrl;
        Uri uri = mIntent.getData();
        if (uri != null) {
            String url = uri.getQueryParameter("url");
            if (!TextUtils.isEmpty(url)) {
                o2oUrl = url;
            }
        }
        // Only same-origin URLs get the user id and session token sent along; e.g. a url parameter
        // pointing at another host, or using http instead of https, goes straight to the fragment
        // without login.
        if (XSBCoreApplication.getInstance().isLogin() && isSameOrigin(o2oUrl, defaultUrl)) {
            loadData(XSBCoreApplication.getInstance().getAccount().id, XSBCoreApplication.getInstance().getSessionId().id, o2oUrl);
        } else {
            add(CloudShopClientFragment.newInstance(o2oUrl, ""));
        }
    }

    private static boolean isSameOrigin(String url, String base) {
        Uri target = Uri.parse(url);
        Uri origin = Uri.parse(base);
        // A null host on the default makes this false; a target with a null host or scheme also
        // fails because equalsIgnoreCase(null) returns false.
        return origin.getHost() != null
                && origin.getHost().equalsIgnoreCase(target.getHost())
                && origin.getScheme() != null
                && origin.getScheme().equalsIgnoreCase(target.getScheme());
    }

    private void loadData(String userId, String token, String url) {
        CloudRequest cloudRequest = new CloudRequest();
        cloudRequest.request(this,userId,token,url,new CloudRequest.CloudRequestCallback(){

            @Override
            public void onResult(String url) {
                String userId="";
                if (XSBCoreApplication.getInstance() != null && XSBCoreApplication.getInstance().getAccount() != null){
                   userId= XSBCoreApplication.getInstance().getAccount().id ;
                }
                if (userId == null){
                    userId="";
                }
                add(CloudShopClientFragment.newInstance(url, userId));

            }
        });
    }

    @Override
    public void setStatusBar() {
        super.setStatusBar();
    }


    @Override
    public void onReceiveTitle(String title) {
        super.onReceiveTitle(title);
    }

    @Override
    public String getUrl() {
        return o2oUrl;
    }
}
