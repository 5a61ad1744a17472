/*
 * Checks which page the cloud shop opens. A `LocalServer` stands in for the shop's sign-in
 * service, and `AutoLogin.server` is pointed at it. `open` starts `CloudShopClientActivity` from a
 * deep link carrying the target url and returns the fragment it adds. With no session, the shop
 * url comes back unchanged. With session sid-1 and account u1, the service answer adds
 * `?ticket=t-u1`. A url outside the shop is left as it is.
 */
package com.welmeria.cloudshop;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.net.Uri;

import com.dravator.client.auto.AutoLogin;
import com.pribevan.xsb_core_net.application.XSBCoreApplication;
import com.pribevan.xsb_core_net.basebean.Account;
import com.pribevan.xsb_core_net.basebean.Session;

import java.util.Map;

import libs.LocalServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** B86: a signed-in user opening the cloud shop gets the page the shop's sign-in service hands out. */
@RunWith(RobolectricTestRunner.class)
public class CloudShopTest {
    private static final String SHOP = "https://cloudshop.example/statics/cloud-application-o2o-user-h5";

    /**
     * Answers only the authentication path, and only when the form's token is sid-1; anything else
     * returns null, which the server sends as 404. For example, redirectUrl `…/pages/index` and
     * userId u1 give url `…/pages/index?ticket=t-u1`.
     */
    private String answer(String path, Map<String, String> q, String body) throws Exception {
        Map<String, String> form = LocalServer.query(body);
        if (!path.equals("/external/api/access/cjy/authentication") || !"sid-1".equals(form.get("token"))) return null;
        return "{\"code\":0,\"data\":{\"url\":\"" + form.get("redirectUrl") + "?ticket=t-" + form.get("userId") + "\"}}";
    }

    private CloudShopClientFragment open(String url) throws InterruptedException {
        // The target url is encoded so its own slashes and query survive inside the deep link's
        // url parameter.
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("xsbxihu://app/cloudshop/CloudShopClientActivity?url=" + Uri.encode(url)));
        CloudShopClientActivity activity = Robolectric.buildActivity(CloudShopClientActivity.class, intent).setup().get();
        // Polls up to 100 times, idling the main looper and then sleeping 50 ms, which gives about
        // 5 s for the fragment to appear after the network reply on another thread.
        for (int i = 0; i < 100; i++) {
            ShadowLooper.idleMainLooper();
            if (!activity.getSupportFragmentManager().getFragments().isEmpty()) {
                return (CloudShopClientFragment) activity.getSupportFragmentManager().getFragments().get(0);
            }
            Thread.sleep(50);
        }
        throw new AssertionError("no shop page");
    }

    @Test
    public void signedInUserGetsTheShopPageFromTheSignInServiceOthersThePlainPage() throws Exception {
        try (LocalServer server = new LocalServer(this::answer)) {
            // Set before any activity opens so its sign-in request reaches the local server.
            AutoLogin.server = server.url;
            // No session is set yet, so the plain page comes back.
            assertEquals(SHOP + "/pages/index", open(SHOP + "/pages/index").getO2oUrl());

            Session session = new Session();
            session.id = "sid-1";
            // Both the session id and the account must be set before opening, since the request
            // carries the token and the user id.
            XSBCoreApplication.getInstance().setSessionId(session);
            Account account = new Account();
            account.id = "u1";
            XSBCoreApplication.getInstance().setAccount(account);
            CloudShopClientFragment page = open(SHOP + "/pages/index");
            assertEquals(SHOP + "/pages/index?ticket=t-u1", page.getO2oUrl());
            // The signed-in user's id is also passed to the fragment as an argument.
            assertEquals("u1", page.getArguments().getString(CloudShopClientFragment.USER_ID));
            // Even signed in, a url outside the shop is returned untouched.
            assertEquals("https://other.example/x", open("https://other.example/x").getO2oUrl());
        }
    }
}
