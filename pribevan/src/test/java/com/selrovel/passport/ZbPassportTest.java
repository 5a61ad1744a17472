/*
 * Runs a JDK HttpServer on a free loopback port with two contexts. The init endpoint sets a
 * session cookie and returns a signature key. The credential_auth endpoint accepts a login only
 * when the request carries that cookie and an X-SIGNATURE header, and its password equals the hex
 * SHA-256 of secret. @Before points ZbPassport at that host. Callbacks write into result slots,
 * which await polls while idling the Robolectric main looper. A login that lacks the cookie or the
 * signature header gets a 401 reply.
 */
package com.selrovel.passport;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.selrovel.passport.Entity.AuthInfo;
import com.selrovel.passport.Entity.ClientInfo;
import com.selrovel.passport.listener.ZbAuthListener;
import com.selrovel.passport.listener.ZbInitListener;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.security.MessageDigest;
import java.util.HashMap;
import java.util.Map;

/** S4: the passport SDK initialises the client and logs in with a password against a local passport stand-in. */
@RunWith(RobolectricTestRunner.class)
public class ZbPassportTest {

    private HttpServer server;
    /**
     * Slot 0 holds the init outcome and slot 1 the login outcome; null means the callback has not
     * yet run.
     */
    private final Object[] result = new Object[2];

    /**
     * Parses a urlencoded body; a pair without = is skipped, and the split limit of 2 keeps any =
     * inside a value, e.g. a=1&b=x%3Dy gives a→1 and b→x=y.
     */
    private static Map<String, String> form(String body) throws IOException {
        Map<String, String> map = new HashMap<>();
        for (String pair : body.split("&")) {
            String[] kv = pair.split("=", 2);
            if (kv.length == 2) map.put(URLDecoder.decode(kv[0], "UTF-8"), URLDecoder.decode(kv[1], "UTF-8"));
        }
        return map;
    }

    private static void reply(HttpExchange exchange, int status, String json) throws IOException {
        byte[] bytes = json.getBytes("UTF-8");
        // The length is the byte count, not the char count, so a reply with multi-byte characters
        // is sent whole.
        exchange.sendResponseHeaders(status, bytes.length);
        // Closing the response body completes the exchange.
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    @Before
    public void startPassportServer() throws Exception {
        StringBuilder hash = new StringBuilder();
        // Two lowercase hex digits per digest byte, 64 characters in all; this is the only
        // password form the login endpoint accepts.
        for (byte b : MessageDigest.getInstance("SHA-256").digest("secret".getBytes("UTF-8"))) hash.append(String.format("%02x", b));
        // Port 0 lets the system pick a free port, which is read back below for the host; a
        // backlog of 0 uses the system default.
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/web/init", exchange -> {
            exchange.getResponseHeaders().add("Set-Cookie", "SESSION=s1; Path=/");
            reply(exchange, 200, "{\"code\":0,\"data\":{\"signature_key\":\"k1\"}}");
        });
        server.createContext("/web/oauth/credential_auth", exchange -> {
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            exchange.getRequestBody().transferTo(body);
            Map<String, String> params = form(body.toString("UTF-8"));
            // Needs exactly the cookie set by init and some X-SIGNATURE header; the header's value
            // itself is not checked.
            boolean signed = "SESSION=s1".equals(exchange.getRequestHeaders().getFirst("Cookie"))
                    && exchange.getRequestHeaders().getFirst("X-SIGNATURE") != null;
            if (!signed) {
                reply(exchange, 401, "unsigned");
            } else if (hash.toString().equals(params.get("password"))) {
                // client_id goes into the JSON unquoted, so it parses as a number; the code is
                // code- followed by the phone number.
                reply(exchange, 200, "{\"code\":0,\"data\":{\"authorization_code\":{\"code\":\"code-" + params.get("phone_number")
                        + "\",\"grant_type\":\"authorization_code\",\"client_id\":" + params.get("client_id") + "}}}");
            } else {
                reply(exchange, 200, "{\"code\":10010,\"message\":\"wrong password\"}");
            }
        });
        server.start();
        // The host is built from the port the server actually bound.
        ZbPassport.init(RuntimeEnvironment.getApplication(), new ZbConfig.Builder().setEnvType(4)
                .setHost("http://127.0.0.1:" + server.getAddress().getPort()).setClientId(10042));
    }

    @After
    public void stop() {
        server.stop(0);
    }

    /**
     * At most 2400 polls 25 ms apart, about 60 s in all; each round idles the main looper so that
     * callbacks posted there can run, and the assertion fails if the slot is still null.
     */
    private void await(int slot) throws InterruptedException {
        for (int i = 0; i < 2400 && result[slot] == null; i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(result[slot] != null);
    }

    private ZbAuthListener auth() {
        return new ZbAuthListener() {
            @Override
            public void onSuccess(AuthInfo info) {
                result[1] = info;
            }

            @Override
            public void onFailure(int errorCode, String errorMessage) {
                result[1] = errorCode + " " + errorMessage;
            }
        };
    }

    /** Starts the passport; its signature key (or its failure) is result[0]. */
    private void init() throws Exception {
        ZbPassport.initApp(new ZbInitListener() {
            @Override
            public void onSuccess(ClientInfo info) {
                // The init endpoint's signature key becomes slot 0.
                result[0] = info.getSignature_key();
            }

            @Override
            public void onFailure(int errorCode, String errorMessage) {
                result[0] = "failed " + errorCode;
            }
        });
        // Returns only once slot 0 holds either the key or the failure text.
        await(0);
    }

    @Test
    public void initThenPasswordLoginGivesTheAuthorizationCode() throws Exception {
        init();
        assertEquals("k1", result[0]);
        // The config keeps the cookie's name and value from Set-Cookie, without its Path
        // attribute.
        assertEquals("SESSION=s1", ZbPassport.getZbConfig().getCookie());
        // The test copies the key into the config itself before logging in.
        ZbPassport.getZbConfig().setSignatureKey((String) result[0]);

        ZbPassport.loginCustom("13800000000", "secret", "", auth());
        await(1);
        AuthInfo info = (AuthInfo) result[1];
        assertEquals("code-13800000000", info.getCode());
        // The 10042 set in @Before comes back from the server in the authorization code.
        assertEquals(10042, info.getClient_id());
    }

    @Test
    public void everyCookieTheServerSetsIsKept() throws Exception {
        // The old context is removed first, since a path can hold only one context.
        server.removeContext("/web/init");
        server.createContext("/web/init", exchange -> {
            exchange.getResponseHeaders().add("Set-Cookie", "SESSION=s1; Path=/");
            exchange.getResponseHeaders().add("Set-Cookie", "ROUTE=r1; Path=/");
            reply(exchange, 200, "{\"code\":0,\"data\":{\"signature_key\":\"k1\"}}");
        });
        init();
        String cookie = ZbPassport.getZbConfig().getCookie();
        // The message shows the stored cookie whenever either part is missing.
        assertTrue(cookie, cookie.contains("SESSION=s1") && cookie.contains("ROUTE=r1"));
    }

    @Test
    public void businessAndHttpErrorsReachOnFailure() throws Exception {
        // No init has run, so the request lacks the session cookie and is answered with 401 and
        // the body unsigned; the failure carries both as code and message.
        ZbPassport.loginCustom("13800000000", "secret", "", auth());
        await(1);
        assertEquals("401 unsigned", result[1]);

        // Stores what init would have stored, so the request passes the signature check and
        // reaches the password comparison.
        ZbPassport.getZbConfig().setCookie("SESSION=s1");
        ZbPassport.getZbConfig().setSignatureKey("k1");
        // Cleared so that await waits for the second login's outcome and not the first's.
        result[1] = null;
        ZbPassport.loginCustom("13800000000", "wrong", "", auth());
        await(1);
        // A business error arrives with HTTP 200, and its code and message still reach onFailure.
        assertEquals("10010 wrong password", result[1]);
    }
}
