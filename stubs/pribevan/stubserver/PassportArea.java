// Stand-in for App B's backend (see StubServer): the passport (sign-in service) the login code reaches through
// com.selrovel.passport (paths /web/..., host = ZbConfig's host). Accounts are the ones registered through the app's own
// calls (an SMS-code login of a new number registers it) plus "passport_accounts" of the data file
// {uid: {"uid", "phone_number", "password": sha-256 hex, "reset_required", "third_parties": [{"auth_type", "auth_uid"}]}}.
// It keeps the SMS codes it issued ("passport_codes" phone -> {code, sent_at}), the picture captchas it drew
// ("passport_captchas" client -> answer), its authorization codes ("passport_auth_codes" code -> uid) and the access
// tokens the business server gives out ("passport_tokens" token -> uid); a DingTalk auth code names its account's uid.
// Rules: a second code for the same number within 60 s needs the picture captcha (200004); a wrong or used code is
// 200002; a wrong password 100004.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.Random;
import java.util.UUID;

import javax.imageio.ImageIO;

public final class PassportArea implements Area {
    private static final String[] THIRD_NAMES = {"", "微信", "QQ", "微博", "", "钉钉"};
    private final Random random = new Random();

    @Override
    public boolean handle(Request r, Store store) throws IOException {
        String path = r.path();
        if (!path.startsWith("/web/")) {
            return false;
        }
        switch (path) {
            case "/web/init": {
                String client = UUID.randomUUID().toString();
                store.object("passport_clients").addProperty(client, UUID.randomUUID().toString());
                JsonObject data = new JsonObject();
                data.addProperty("signature_key", store.object("passport_clients").get(client).getAsString());
                r.setHeader("Set-Cookie", "SESSION=" + client + "; Path=/");
                ok(r, data);
                break;
            }
            case "/web/account/check_phone_number": {
                JsonObject data = new JsonObject();
                data.addProperty("exist", byPhone(store, r.param("phone_number")) != null);
                ok(r, data);
                break;
            }
            case "/web/security/captcha_image": {
                String answer = String.valueOf(1000 + random.nextInt(9000));
                store.object("passport_captchas").addProperty(client(r), answer);
                r.send(200, "image/png", drawCaptcha(answer));
                break;
            }
            case "/web/security/send_security_code": {
                String phone = r.param("phone_number");
                JsonObject last = store.get("passport_codes", phone);
                boolean recent = last != null && System.currentTimeMillis() - last.get("sent_at").getAsLong() < 60_000;
                JsonElement answer = store.object("passport_captchas").remove(client(r));
                if (!r.param("captcha").isEmpty() && (answer == null || !answer.getAsString().equals(r.param("captcha")))) {
                    fail(r, 200003, "图形验证码错误");
                } else if (recent && r.param("captcha").isEmpty()) {
                    fail(r, 200004, "请输入图形验证码");
                } else {
                    issueCode(store, phone);
                    ok(r, new JsonObject());
                }
                break;
            }
            case "/web/security/send_security_code_newcaptcha": {
                String verification = r.param("captcha_verification");
                if (!verification.startsWith("blockPuzzle:") && !verification.startsWith("clickWord:")) {
                    fail(r, 200001, "验证失败");
                } else {
                    issueCode(store, r.param("phone_number"));
                    ok(r, new JsonObject());
                }
                break;
            }
            case "/web/security/check_security_code":
                if (codeMatches(store, r.param("phone_number"), r.param("security_code"), false)) {
                    ok(r, new JsonObject());
                } else {
                    fail(r, 200002, "验证码错误");
                }
                break;
            case "/web/oauth/security_code_auth": {
                String phone = r.param("phone_number");
                if (!codeMatches(store, phone, r.param("security_code"), true)) {
                    fail(r, 200002, "验证码错误");
                } else {
                    JsonObject account = byPhone(store, phone);
                    authorize(r, store, account != null ? account : register(store, phone));
                }
                break;
            }
            case "/web/oauth/credential_auth": {
                JsonObject account = byPhone(store, r.param("phone_number"));
                if (account == null || !account.has("password") || !account.get("password").getAsString().equals(r.param("password"))) {
                    fail(r, 100004, "账号或密码错误");
                } else if (account.has("reset_required") && account.get("reset_required").getAsBoolean()) {
                    fail(r, 100014, "请重置密码");
                } else {
                    authorize(r, store, account);
                }
                break;
            }
            case "/web/oauth/reset_password": {
                JsonObject account = byPhone(store, r.param("phone_number"));
                if (account == null) {
                    fail(r, 100001, "账号不存在");
                } else if (!codeMatches(store, r.param("phone_number"), r.param("security_code"), true)) {
                    fail(r, 200002, "验证码错误");
                } else {
                    account.addProperty("password", r.param("new_password"));
                    account.addProperty("reset_required", false);
                    ok(r, new JsonObject());
                }
                break;
            }
            case "/web/oauth/register_check": {
                JsonObject data = new JsonObject();
                data.addProperty("exist", byThird(store, r.param("auth_type"), r.param("auth_uid")) != null);
                ok(r, data);
                break;
            }
            case "/web/oauth/get_dingding_uid": {
                // DingTalk's auth code names its account (as DingTalk's own server would answer the code)
                String code;
                try {
                    code = new String(Base64.getUrlDecoder().decode(r.param("code")), StandardCharsets.UTF_8);
                } catch (IllegalArgumentException e) {
                    code = "";
                }
                if (!code.startsWith("DINGTALK-") || code.indexOf(':') < 0) {
                    fail(r, 100403, "钉钉授权码无效");
                } else {
                    JsonObject data = new JsonObject();
                    data.addProperty("uid", code.substring(0, code.indexOf(':')));
                    ok(r, data);
                }
                break;
            }
            case "/web/oauth/third_party_auth": {
                JsonObject account = byThird(store, r.param("auth_type"), r.param("auth_uid"));
                if (account == null) {
                    fail(r, 100001, "三方账号未注册");
                } else {
                    authorize(r, store, account);
                }
                break;
            }
            case "/web/oauth/register": {
                // a third-party account registers with a phone number: it joins the number's account (or a new one)
                String phone = r.param("phone_number");
                if ("1".equals(r.param("type")) && !codeMatches(store, phone, r.param("security_code"), true)) {
                    fail(r, 200002, "验证码错误");
                } else {
                    JsonObject account = byPhone(store, phone);
                    if (account == null) account = register(store, phone);
                    JsonObject third = new JsonObject();
                    third.addProperty("auth_type", Integer.parseInt(r.param("auth_type")));
                    third.addProperty("auth_uid", r.param("auth_uid"));
                    account.getAsJsonArray("third_parties").add(third);
                    authorize(r, store, account);
                }
                break;
            }
            case "/web/account/detail": {
                JsonObject account = byToken(store, r);
                if (account == null) {
                    fail(r, 100401, "登录已失效");
                } else {
                    JsonObject info = new JsonObject();
                    info.add("phone_number", account.get("phone_number"));
                    info.addProperty("password_set", account.has("password") && !account.get("password").getAsString().isEmpty());
                    JsonArray thirds = new JsonArray();
                    for (JsonElement e : account.getAsJsonArray("third_parties")) {
                        JsonObject third = new JsonObject();
                        int type = e.getAsJsonObject().get("auth_type").getAsInt();
                        third.addProperty("auth_type", type);
                        third.addProperty("name", type < THIRD_NAMES.length ? THIRD_NAMES[type] : "");
                        thirds.add(third);
                    }
                    info.add("third_parties", thirds);
                    JsonObject data = new JsonObject();
                    data.add("account", info);
                    ok(r, data);
                }
                break;
            }
            case "/web/account/alter_phone_number": {
                JsonObject account = byToken(store, r);
                String phone = r.param("new_phone_number");
                JsonObject owner = byPhone(store, phone);
                if (account == null) {
                    fail(r, 100401, "登录已失效");
                } else if (!codeMatches(store, phone, r.param("security_code"), true)) {
                    fail(r, 200002, "验证码错误");
                } else if (owner != null && owner != account) {
                    // the number is another account's: the app offers to merge the two
                    store.object("passport_merges").addProperty(account.get("uid").getAsString(), owner.get("uid").getAsString());
                    fail(r, 100005, "该手机号已绑定其他账号");
                } else {
                    account.addProperty("phone_number", phone);
                    ok(r, new JsonObject());
                }
                break;
            }
            case "/web/account/unbind_third_party": {
                JsonObject account = byToken(store, r);
                if (account == null) {
                    fail(r, 100401, "登录已失效");
                } else {
                    JsonArray kept = new JsonArray();
                    for (JsonElement e : account.getAsJsonArray("third_parties")) {
                        if (!r.param("auth_type").equals(e.getAsJsonObject().get("auth_type").getAsString())) kept.add(e);
                    }
                    account.add("third_parties", kept);
                    ok(r, new JsonObject());
                }
                break;
            }
            default:
                fail(r, 404, "no such path: " + path);
        }
        return true;
    }

    /** The passport account of an authorization code (once), used by the business server's login. */
    static JsonObject redeem(Store store, String code) {
        JsonElement uid = store.object("passport_auth_codes").remove(code == null ? "" : code);
        return uid == null ? null : store.get("passport_accounts", uid.getAsString());
    }

    /** A new access token for the passport account. */
    static String token(Store store, String uid) {
        String token = UUID.randomUUID().toString();
        store.object("passport_tokens").addProperty(token, uid);
        return token;
    }

    static JsonObject byPhone(Store store, String phone) {
        for (String uid : store.object("passport_accounts").keySet()) {
            JsonObject account = store.get("passport_accounts", uid);
            if (account.has("phone_number") && phone.equals(account.get("phone_number").getAsString())) return account;
        }
        return null;
    }

    private static JsonObject byThird(Store store, String authType, String authUid) {
        for (String uid : store.object("passport_accounts").keySet()) {
            JsonObject account = store.get("passport_accounts", uid);
            for (JsonElement e : account.getAsJsonArray("third_parties")) {
                JsonObject third = e.getAsJsonObject();
                if (third.get("auth_type").getAsString().equals(authType) && third.get("auth_uid").getAsString().equals(authUid)) {
                    return account;
                }
            }
        }
        return null;
    }

    private static JsonObject byToken(Store store, Request r) {
        JsonElement uid = store.object("passport_tokens").get(r.header("X-UID-TOKEN"));
        return uid == null ? null : store.get("passport_accounts", uid.getAsString());
    }

    static JsonObject register(Store store, String phone) {
        JsonObject account = new JsonObject();
        String uid = "p" + (store.object("passport_accounts").size() + 1) + "-" + phone.substring(phone.length() - 4);
        account.addProperty("uid", uid);
        account.addProperty("phone_number", phone);
        account.add("third_parties", new JsonArray());
        store.put("passport_accounts", uid, account);
        return account;
    }

    private void issueCode(Store store, String phone) {
        JsonObject code = new JsonObject();
        code.addProperty("code", String.format("%06d", random.nextInt(1_000_000)));
        code.addProperty("sent_at", System.currentTimeMillis());
        store.put("passport_codes", phone, code);
    }

    private static boolean codeMatches(Store store, String phone, String code, boolean use) {
        JsonObject issued = store.get("passport_codes", phone);
        boolean matches = issued != null && !issued.has("used") && issued.get("code").getAsString().equals(code);
        if (matches && use) issued.addProperty("used", true);
        return matches;
    }

    private static void authorize(Request r, Store store, JsonObject account) throws IOException {
        String code = UUID.randomUUID().toString();
        store.object("passport_auth_codes").addProperty(code, account.get("uid").getAsString());
        JsonObject auth = new JsonObject();
        auth.addProperty("code", code);
        auth.addProperty("grant_type", "authorization_code");
        auth.addProperty("client_id", r.param("client_id").isEmpty() ? 0 : Integer.parseInt(r.param("client_id")));
        JsonObject data = new JsonObject();
        data.add("authorization_code", auth);
        ok(r, data);
    }

    private static String client(Request r) {
        String cookie = r.header("Cookie");
        return cookie.startsWith("SESSION=") ? cookie.substring("SESSION=".length()) : "";
    }

    /** The answer's digits drawn as seven-segment figures (no fonts needed). */
    private static byte[] drawCaptcha(String answer) throws IOException {
        // segments a..g of 0-9, as bits 0..6
        int[] digits = {0x3F, 0x06, 0x5B, 0x4F, 0x66, 0x6D, 0x7D, 0x07, 0x7F, 0x6F};
        int[][] segments = {{2, 0, 12, 3}, {13, 2, 3, 14}, {13, 18, 3, 14}, {2, 31, 12, 3}, {0, 18, 3, 14}, {0, 2, 3, 14}, {2, 15, 12, 3}};
        BufferedImage image = new BufferedImage(120, 48, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = image.createGraphics();
        g.setColor(Color.WHITE);
        g.fillRect(0, 0, 120, 48);
        g.setColor(Color.DARK_GRAY);
        for (int i = 0; i < answer.length(); i++) {
            int bits = digits[answer.charAt(i) - '0'];
            for (int s = 0; s < 7; s++) {
                if ((bits >> s & 1) != 0) {
                    g.fillRect(12 + i * 26 + segments[s][0], 7 + segments[s][1], segments[s][2], segments[s][3]);
                }
            }
        }
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "png", out);
        return out.toByteArray();
    }

    private static void ok(Request r, JsonObject data) throws IOException {
        r.ok(data);
    }

    private static void fail(Request r, int code, String message) throws IOException {
        r.fail(code, message);
    }
}
