/*
 * Runs WoaSdk against a LocalServer whose answer handler plays the account server. The handler
 * decrypts passwords with CipherUtil, keeps users with their plaintext passwords, and counts the
 * guids it hands out. Login is two auth requests: type 0 returns a guid, then the credential step
 * checks the password, and busy makes either step refuse. Callbacks record into results, and each
 * assertion takes the next entry. Before init the SDK answers with a not-loaded failure, which the
 * first test checks before any server exists.
 */
package com.renvanex.woa;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import com.renvanex.woa.action.HttpHelper;
import com.renvanex.woa.core.AccountManager;
import com.renvanex.woa.util.CipherUtil;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import libs.LocalServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** L2: the GUID handshake, register, two-step login and login from history, against a local account server. */
@RunWith(RobolectricTestRunner.class)
public class WoaSdkTest {
    /**
     * User name mapped to the password decrypted from its register request.
     */
    private final Map<String, String> users = new HashMap<>();
    /**
     * Counter behind the guids; it is incremented before use, so the first guid is g1.
     */
    private int guids;
    /**
     * While true, every auth request is refused with resultCode 5 before its type is read.
     */
    private boolean busy;
    private final LocalServer.Results results = new LocalServer.Results();

    private String answer(String path, Map<String, String> q, String body) {
        // The stored and compared passwords are these decrypted values, so the right and wrong
        // password assertions hold only if the request decrypts under this key name.
        String password = q.containsKey("password") ? CipherUtil.decrypt(q.get("password"), "PASSWORD_CIPHER_KEY") : null;
        switch (path) {
            case "/account/guid":
                return "{\"resultCode\":0,\"guid\":\"g" + (++guids) + "\",\"timeoutToExp\":60000}";
            case "/account/register":
                // Refuses with resultCode 4 any guid that does not start with g; every guid from
                // /account/guid starts with g.
                if (!q.get("guid").startsWith("g")) return "{\"resultCode\":4,\"resultMsg\":\"guid无效\"}";
                users.put(q.get("username"), password);
                return "{\"resultCode\":0,\"sessionId\":\"s-" + q.get("username") + "\"}";
            case "/account/auth":
                if (busy) return "{\"resultCode\":5,\"resultMsg\":\"服务繁忙\"}";
                if ("0".equals(q.get("type"))) return "{\"resultCode\":0,\"guid\":\"login-guid\"}";
                // An unknown user gives null from users.get, so equals is false and status 3
                // follows, just as for a wrong password.
                if (!password.equals(users.get(q.get("username")))) return "{\"resultCode\":3,\"resultMsg\":\"密码错误\"}";
                return "{\"resultCode\":0,\"sessionId\":\"s-" + q.get("username") + "\",\"sndaId\":\"id-" + q.get("username") + "\"}";
            default:
                return null;
        }
    }

    private OnLoginListener onLogin() {
        return new OnLoginListener() {
            public void onSuccess(String sessionId, String sndaId, String ext) { results.put(sessionId, sndaId); }
            public void onFailure(int code, String msg) { results.put(code, msg); }
        };
    }

    @Test
    public void registersLogsInAndLogsInAgainFromHistory() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // No init has run yet, so the SDK reports ERROR_CODE_PLUGIN_NOT_LOADED without reaching
        // any server.
        WoaSdk.login(context, "reader", "secret", onLogin());
        assertEquals(Arrays.asList(IFailure.ERROR_CODE_PLUGIN_NOT_LOADED, "plugin not loaded"), results.take());
        try (LocalServer server = new LocalServer(this::answer)) {
            HttpHelper.server = server.url;
            WoaSdk.init(context);
            // No login has succeeded yet, so loginByHistory returns false and also reports
            // ERROR_CODE_NO_HISTORY to the listener.
            assertEquals(false, WoaSdk.loginByHistory(context, onLogin()));
            assertEquals(Arrays.asList(IFailure.ERROR_CODE_NO_HISTORY, "no history data"), results.take());

            WoaSdk.register(context, "reader", "secret", new OnRegisterListener() {
                public void onSuccess(String sessionId, String name, String pwd) { results.put(sessionId, name, pwd); }
                public void onFailure(int code, String msg) { results.put(code, msg); }
            });
            assertEquals(Arrays.asList("s-reader", "reader", "secret"), results.take());

            WoaSdk.login(context, "reader", "wrong", onLogin());
            assertEquals(Arrays.asList(3, "密码错误"), results.take());
            busy = true; // the server refuses the first login step
            WoaSdk.login(context, "reader", "secret", onLogin());
            assertEquals(Arrays.asList(5, "服务繁忙"), results.take());
            busy = false;
            WoaSdk.login(context, "reader", "secret", onLogin());
            assertEquals(Arrays.asList("s-reader", "id-reader"), results.take());
            // After a successful login, its sndaId can be read back through getTokenInfo.
            assertEquals("id-reader", WoaSdk.getTokenInfo().getSndaId());

            // The last successful login is now history, so this call returns true and delivers the
            // same session and id.
            assertEquals(true, WoaSdk.loginByHistory(context, onLogin()));
            assertEquals(Arrays.asList("s-reader", "id-reader"), results.take());

            // a name with a space, an ampersand, an equals sign and Chinese reaches the server as typed
            WoaSdk.register(context, "读者 A&B=1", "secret", new OnRegisterListener() {
                public void onSuccess(String sessionId, String name, String pwd) { results.put(sessionId, name, pwd); }
                public void onFailure(int code, String msg) { results.put(code, msg); }
            });
            // The handler echoes the name it received into the session id, so equality shows that
            // the name arrived unchanged.
            assertEquals(Arrays.asList("s-读者 A&B=1", "读者 A&B=1", "secret"), results.take());
            WoaSdk.login(context, "读者 A&B=1", "secret", onLogin());
            assertEquals(Arrays.asList("s-读者 A&B=1", "id-读者 A&B=1"), results.take());
        }
    }

    @Test
    public void aPluginCallThatThrowsOrIsMissingIsAnsweredWithAFailure() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // the plugin throws in register before its init, and it has no loginByHistory to find
        WoaInstance instance = new WoaInstance(AccountManager.class);
        // Calling register before any init makes the plugin throw; the wrapper turns this into
        // onFailure, and this listener records only the code.
        instance.register(context, "reader", "secret", new OnRegisterListener() {
            public void onSuccess(String sessionId, String name, String pwd) { results.put(sessionId); }
            public void onFailure(int code, String msg) { results.put(code); }
        });
        assertEquals(IFailure.ERROR_CODE_UNKNOW, results.take());
        // The plugin has no loginByHistory, so the call returns false and fails with
        // ERROR_CODE_UNKNOW as the first element of the (code, message) pair.
        assertEquals(false, instance.loginByHistory(context, onLogin()));
        assertEquals(IFailure.ERROR_CODE_UNKNOW, ((java.util.List<?>) results.take()).get(0));
    }
}
