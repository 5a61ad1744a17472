/*
 * Checks two parts of the client: static helpers that classify URLs and turn scanned codes into
 * page links, and the count manager, which reports events to a fake server built from answer. The
 * manager first fetches an encrypted token, then trades it for a user secret encrypted with the
 * transfer key, then sends each event encrypted and signed with that secret. answer checks each of
 * these steps and records accepted events in logs, while UNIQUE_ID supplies the timestamp the
 * token is built from. Both event tests share the manager singleton, so the second resets it when
 * done.
 */
package com.dravator.client;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.dravator.client.auto.MD5Utils;
import com.dravator.client.count.AppHolder;
import com.dravator.client.count.RetrofitClient;
import com.dravator.client.count.UniqueIdCallback;
import com.dravator.client.count.UniqueIdRequest;
import com.dravator.client.count.XYCloudCountManager;

import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import libs.LocalServer;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/** L3: the client's URL rules and scan results, and count events reported with a user secret fetched from a local server. */
@RunWith(RobolectricTestRunner.class)
public class ClientTest {
    /**
     * Sixteen characters, so AES-128; the same key encrypts the user secret in the init reply and
     * decrypts each event body.
     */
    private static final String TRANSFER_KEY = "0123456789abcdef";
    /**
     * Exactly 16 bytes, one AES block, which the NoPadding cipher in the init reply needs; it is
     * also the first value in every signature.
     */
    private static final String USER_SECRET = "s3cr3t-user-0001";
    /**
     * Counts token requests, so a test can tell the manager fetched the secret once and then
     * reused it.
     */
    private int tokenCalls;
    /**
     * Fields of each event that passed the signature check, in the order they arrived.
     */
    private final List<Map<String, String>> logs = new ArrayList<>();

    /**
     * A query string makes an otherwise matching O2O link no client URL. An "020" code maps its
     * third and fifth fields to merchantId and subMerchantId, and a "021" code puts its second and
     * third fields in the path and the fourth in exchangeCode. A JSON code lacking subMerchantId
     * leaves that value empty, and "022" with too few fields gives null. The nickname is
     * percent-encoded as UTF-8.
     */
    @Test
    public void classifiesClientUrlsAndTurnsScanResultsIntoPages() {
        assertTrue(ClientUtils.isClientO2OUrl("https://shop1.market.dravator.net/statics/application-o2o/index"));
        assertEquals(ClientUrlType.O2O, ClientUtils.getSDKUrlType("https://a.activity.platform.xinhuaapp.com/x"));
        assertEquals(ClientUrlType.UNKNOWN, ClientUtils.getSDKUrlType("https://a.entry.dravator.net/x"));
        assertFalse(ClientUtils.isClientUrl("https://shop1.market.dravator.net/statics/application-o2o/index?preview=1"));
        assertFalse(ClientUtils.isClientIntegralUrl("https://example.org/h5-integral-mall"));

        assertEquals("https://shop.market.platform.xinhuaapp.com/statics/cloud-application-o2o-user-h5/pages/payment/payBill/payBill?merchantId=m1&subMerchantId=s1",
                ClientUtils.handleO2OClientScanResult("020,shop#,m1,2,s1"));
        assertEquals("https://ryapi.dravator.net/lotteryapi/noLogin/exchangePrize/a/b?exchangeCode=c9",
                ClientUtils.handleO2OClientScanResult("021,a,b,c9"));
        assertEquals("https://d.example/statics/cloud-application-o2o-user-h5/pages/payment/payBill/payBill?merchantId=m2&subMerchantId=",
                ClientUtils.handleO2OClientScanResult("{\"domain\":\"d.example\",\"merchantId\":\"m2\"}"));
        assertNull(ClientUtils.handleO2OClientScanResult("022,only"));
        assertEquals("https://zg.example/login?userId=u1&nickname=%E8%AF%BB%E8%80%85&phone=138&sign=s&nonce=n&timestamp=1",
                ClientUtils.getZiGuiAutoLoginUrl("https://zg.example/login", "u1", "读者", "138", "s", "n", "1"));
    }

    /**
     * Plays the server: q is unused, body is the raw request body, and any path not handled here
     * gets null.
     */
    private String answer(String path, Map<String, String> q, String body) throws Exception {
        switch (path) {
            case "/token/api/token/getTokenInfo":
                tokenCalls++;
                // The token echoes the form field timeStamp, so with UNIQUE_ID it becomes tk-ts1,
                // the only token init accepts.
                String token = aes(Cipher.ENCRYPT_MODE, "YOUR_AES_KEY_16B", "AES/CBC/PKCS5Padding", "{\"token\":\"tk-" + LocalServer.query(body).get("timeStamp") + "\"}");
                return "{\"status\":200,\"obj\":\"" + token + "\"}";
            case "/coinApi/clapi/sdk/init":
                if (!new JSONObject(body).getString("token").equals("tk-ts1")) return "{\"status\":401}";
                // The expiry lies one hour (3600_000 ms) ahead, so the secret never needs fetching
                // again within a test.
                return "{\"status\":200,\"obj\":{\"us\":\"" + aes(Cipher.ENCRYPT_MODE, TRANSFER_KEY, "AES/CBC/NoPadding", USER_SECRET)
                        + "\",\"expireTime\":" + (System.currentTimeMillis() + 3600_000) + "}}";
            case "/coinLog/sdk/log/acceptLog":
                // The event arrives in the "data" field and is decrypted with the transfer key;
                // the TreeMap keeps its fields sorted by key.
                JSONObject event = new JSONObject(aes(Cipher.DECRYPT_MODE, TRANSFER_KEY, "AES/CBC/PKCS5Padding", new JSONObject(body).getString("data")));
                Map<String, String> fields = new TreeMap<>();
                // The expected signature is the MD5 of the secret and every other field value,
                // sorted as strings and joined with no separator; an event holding only the values
                // read, 7 and u1 would hash 7, read, s3cr3t-user-0001, u1 in that order.
                List<String> signed = new ArrayList<>(List.of(USER_SECRET));
                for (String key : (Iterable<String>) event::keys) {
                    fields.put(key, event.getString(key));
                    if (!key.equals("signature")) signed.add(event.getString(key));
                }
                signed.sort(null);
                // A wrong signature gets 403, and the event is not recorded.
                if (!MD5Utils.getMD5(String.join("", signed)).equals(fields.get("signature"))) return "{\"status\":403}";
                logs.add(fields);
                return "{\"status\":200}";
            default:
                return null;
        }
    }

    /**
     * Encrypts to Base64 or decrypts from Base64, depending on mode; the key string's bytes form
     * the AES key, and the MIME decoder also accepts line breaks in its input.
     */
    private static String aes(int mode, String key, String transformation, String text) throws Exception {
        Cipher cipher = Cipher.getInstance(transformation);
        cipher.init(mode, new SecretKeySpec(key.getBytes(), "AES"), new IvParameterSpec("0000000000000000".getBytes()));
        if (mode == Cipher.ENCRYPT_MODE) return Base64.getEncoder().encodeToString(cipher.doFinal(text.getBytes("UTF-8")));
        return new String(cipher.doFinal(Base64.getMimeDecoder().decode(text)), "UTF-8");
    }

    /** The app's answer to the manager's ask for the device's unique id. */
    private static final UniqueIdRequest UNIQUE_ID = new UniqueIdRequest() {
        // Answers at once with "ts1" and "p1"; onCall may throw InterruptedException, which fails
        // the test.
        @Override public void onRequest(UniqueIdCallback callback) {
            try {
                callback.onCall("ts1", "p1");
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    };

    /**
     * Events sent before init and events lacking userId are not logged, and the secret is fetched
     * once for both reported events.
     */
    @Test
    public void reportsEventsSignedWithTheUserSecretFetchedOnce() throws Exception {
        // The manager reads the Android application from AppHolder, so it is set to Robolectric's.
        AppHolder.application = RuntimeEnvironment.getApplication();
        try (LocalServer server = new LocalServer(this::answer)) {
            Retrofit retrofit = new Retrofit.Builder().baseUrl(server.url + "/").addConverterFactory(GsonConverterFactory.create()).build();
            // Both Retrofit instances used by the count code point at the local server.
            RetrofitClient.ryRetrofit = retrofit;
            RetrofitClient.mkRetrofit = retrofit;
            XYCloudCountManager manager = XYCloudCountManager.INSTANCE;
            // Sent before init, so nothing from this call reaches the logs.
            manager.onEvent("read", new HashMap<>(Map.of("userId", "u1")));
            manager.init("ak1", TRANSFER_KEY);
            manager.setUniqueIdRequest(UNIQUE_ID);
            // Without userId this event is not logged; the first log entry comes from the next
            // call.
            manager.onEvent("read", new HashMap<>(Map.of("contentId", "7")));
            manager.onEvent("read", new HashMap<>(Map.of("userId", "u1", "contentId", "7")));
            manager.onEvent("share", new HashMap<>(Map.of("userId", "u1")));

            assertEquals(1, tokenCalls);
            assertEquals(2, logs.size());
            assertEquals(List.of("read", "7", "u1"), List.of(logs.get(0).get("eventCode"), logs.get(0).get("contentId"), logs.get(0).get("userId")));
            assertEquals("share", logs.get(1).get("eventCode"));
        }
    }

    /** A caller that reuses one parameter map for two events has both accepted, each signed over its own fields. */
    @Test
    public void reportsTwoEventsFromOneReusedParameterMap() throws Exception {
        AppHolder.application = RuntimeEnvironment.getApplication();
        XYCloudCountManager manager = XYCloudCountManager.INSTANCE;
        try (LocalServer server = new LocalServer(this::answer)) {
            Retrofit retrofit = new Retrofit.Builder().baseUrl(server.url + "/").addConverterFactory(GsonConverterFactory.create()).build();
            RetrofitClient.ryRetrofit = retrofit;
            RetrofitClient.mkRetrofit = retrofit;
            manager.init("ak1", TRANSFER_KEY);
            manager.setUniqueIdRequest(UNIQUE_ID);
            HashMap<String, String> params = new HashMap<>(Map.of("userId", "u2"));
            manager.onEvent("read", params);
            manager.onEvent("share", params);

            assertEquals(2, logs.size());
            assertEquals(List.of("read", "share"), List.of(logs.get(0).get("eventCode"), logs.get(1).get("eventCode")));
        } finally {
            // the manager is one for the whole run: leave it not set up, as the other case expects
            manager.init("", "");
            manager.setUniqueIdRequest(null);
        }
    }
}
