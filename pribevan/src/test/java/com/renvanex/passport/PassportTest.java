/*
 * Drives the Passport facade end to end against a LocalServer whose handler is answer. The handler
 * keeps registered users and sent SMS codes in memory and maps each request path to a JSON reply,
 * or to null for a path it does not serve. Each test points HttpHelper.server at the server's url
 * before calling Passport. The listener callbacks put their arguments into results, and the test
 * takes them and compares. The fields start empty in every test, because JUnit 4 builds a new
 * instance for each test method.
 */
package com.renvanex.passport;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import com.renvanex.passport.action.HttpHelper;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import libs.LocalServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** L1: register a user, find the account, log in by SMS code, against a passport server on this machine. */
@RunWith(RobolectricTestRunner.class)
public class PassportTest {
    /**
     * Registered user names mapped to their passwords; register refuses a name already present,
     * and the existence path reads the same map.
     */
    private final Map<String, String> users = new HashMap<>();
    /**
     * The last code sent to each mobile number; every send stores the same fixed code, which
     * validCode compares against.
     */
    private final Map<String, String> smsCodes = new HashMap<>();
    /**
     * Reported as isNeedValidateCode by the validate-code path; only the registration-stops test
     * sets it true.
     */
    private boolean captchaRequired;
    private final LocalServer.Results results = new LocalServer.Results();

    /**
     * Builds the reply from the path and the query parameters alone; the body argument is never
     * read.
     */
    private String answer(String path, Map<String, String> q, String body) {
        switch (path) {
            case "/user/validate-code.json":
                // The session key is fixed; only the captcha flag changes the reply.
                return "{\"status\":0,\"sessionKey\":\"sk1\",\"isNeedValidateCode\":" + captchaRequired + "}";
            case "/user/register/username.json":
                if (users.containsKey(q.get("userName"))) return "{\"status\":3,\"message\":\"用户名已存在\"}";
                users.put(q.get("userName"), q.get("password"));
                // The id grows with users.size(), so the first name registered in a test gets
                // snda1, which the first assertion expects.
                return "{\"status\":0,\"sndaId\":\"snda" + users.size() + "\",\"username\":\"" + q.get("userName") + "\"}";
            case "/user/existence/username":
                return "{\"status\":0,\"existing\":" + users.containsKey(q.get("username")) + "}";
            case "/msc/info/sendCode":
                smsCodes.put(q.get("mobile"), "1234");
                return "{\"return_code\":0,\"data\":{\"smsSessionKey\":\"sms-" + q.get("mobile") + "\"}}";
            case "/msc/info/validCode":
                // The session key is sms- followed by the mobile, so dropping the first four
                // characters gives back the number to look up, e.g. sms-13800000000 gives
                // 13800000000.
                String mobile = q.get("smsSessionKey").substring(4);
                // A wrong vcode, or a mobile that was never sent a code (the lookup gives null),
                // gets return_code 5 with a failReason.
                return q.get("vcode").equals(smsCodes.get(mobile)) ? "{\"return_code\":0}"
                        : "{\"return_code\":5,\"data\":{\"failReason\":\"验证码错误\"}}";
            case "/msc/user/bindLoginEmail":
                // Succeeds only when the query carries both email and emailSessionKey; otherwise
                // the reply is null.
                return q.containsKey("email") && q.containsKey("emailSessionKey") ? "{\"return_code\":0}" : null;
            default:
                return null;
        }
    }

    /**
     * Records a success as the three values (id, name, password) and a failure as (code, message);
     * the assertions compare them as lists.
     */
    private OnRegisterListener onRegister() {
        return new OnRegisterListener() {
            public void onSuccess(String sndaId, String name, String pwd) { results.put(sndaId, name, pwd); }
            public void onFailure(int code, String msg) { results.put(code, msg); }
        };
    }

    /**
     * A success is recorded as the single value ok, so the assertion compares a plain string
     * rather than a list.
     */
    private OnValidateSmsCaptchListener onValidate() {
        return new OnValidateSmsCaptchListener() {
            public void onSuccess() { results.put("ok"); }
            public void onFailure(int code, String msg) { results.put(code, msg); }
        };
    }

    /**
     * Covers a new name, a repeated name, the existence check, and a wrong SMS code followed by
     * the right one.
     */
    @Test
    public void registersThenFindsTheAccountAndLogsInBySmsCode() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        try (LocalServer server = new LocalServer(this::answer)) {
            // Set before init and before any Passport call, so that requests reach this run's
            // server.
            HttpHelper.server = server.url;
            Passport.init(context);

            Passport.register(context, onRegister(), "reader", "secret");
            assertEquals(Arrays.asList("snda1", "reader", "secret"), results.take());
            // Same name with another password: the handler finds the name in users and answers
            // status 3, which reaches onFailure with the server's message.
            Passport.register(context, onRegister(), "reader", "other");
            assertEquals(Arrays.asList(3, "用户名已存在"), results.take());

            Passport.checkAccountExist(context, new OnCheckAccountExistListener() {
                public void onSuccess(boolean existing, String recommended) { results.put(existing); }
                public void onFailure(int code, String msg) { results.put(code, msg); }
            }, "reader");
            // The earlier registration left reader in users, so the existence path answers true.
            assertEquals(true, results.take());

            Passport.getSmsCaptcha(context, new OnGetSmsCaptchaListener() {
                public void onSuccess(String key) { results.put(key); }
                public void onFailure(int code, String msg) { results.put(code, msg); }
            }, "13800000000");
            assertEquals("sms-13800000000", results.take());
            // 0000 differs from the stored code 1234, so validCode answers return_code 5.
            Passport.validateSmsCaptch(context, onValidate(), "13800000000", "0000");
            assertEquals(Arrays.asList(5, "验证码错误"), results.take());
            Passport.validateSmsCaptch(context, onValidate(), "13800000000", "1234");
            assertEquals("ok", results.take());
        }
    }

    /**
     * The same digits sent plainly get their session key back; sent with spaces, the call fails
     * with ERROR_CODE_UNKNOW.
     */
    @Test
    public void smsCodeReachesA199NumberAndANumberTypedWithSpacesIsAnswered() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        OnGetSmsCaptchaListener onSms = new OnGetSmsCaptchaListener() {
            public void onSuccess(String key) { results.put(key); }
            public void onFailure(int code, String msg) { results.put(code, msg); }
        };
        try (LocalServer server = new LocalServer(this::answer)) {
            HttpHelper.server = server.url;
            Passport.init(context);
            Passport.getSmsCaptcha(context, onSms, "19900000000");
            assertEquals("sms-19900000000", results.take());
            Passport.getSmsCaptcha(context, onSms, "199 0000 0000");
            // Only the code, the first element of the failure list, is checked.
            assertEquals(IFailure.ERROR_CODE_UNKNOW, ((java.util.List<?>) results.take()).get(0));
        }
    }

    @Test
    public void registrationStopsWhenAnImageCaptchaIsRequiredOrTheServerIsGone() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        try (LocalServer server = new LocalServer(this::answer)) {
            HttpHelper.server = server.url;
            // Makes validate-code report that a captcha is needed, so register stops with
            // ERROR_CODE_NEED_VALIDATE_CODE before reaching the register path.
            captchaRequired = true;
            Passport.register(context, onRegister(), "reader", "secret");
            assertEquals(Arrays.asList(OnRegisterListener.ERROR_CODE_NEED_VALIDATE_CODE,
                    "regist need validateCode, please use the other method"), results.take());
        }
        // The try block has closed the server, but HttpHelper.server still holds its url, so this
        // call gets no reply and reports ERROR_CODE_TIME_OUT.
        Passport.register(context, onRegister(), "reader", "secret");
        assertEquals(IFailure.ERROR_CODE_TIME_OUT, ((java.util.List<?>) results.take()).get(0));
    }

    @Test
    public void anEmailIsSetAsTheLoginAccount() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        try (LocalServer server = new LocalServer(this::answer)) {
            HttpHelper.server = server.url;
            Passport.init(context);
            // Called on an instance rather than statically; the ok expected below needs the
            // request to carry both email and emailSessionKey, or the handler answers null.
            new Passport().setEmailToLogin(context, new IResult() {
                public void onSuccess() { results.put("ok"); }
                public void onFailure(int code, String msg) { results.put(code, msg); }
            }, "reader@mail.example", "snda1", "query-key", "email-key");
            assertEquals("ok", results.take());
        }
    }

    @Test
    public void aBindEmailThatCannotReachItsTargetIsAnsweredWithAFailure() throws Exception {
        // Passport's own bindEmail takes no extra argument, so the call finds no such method
        new PassportInstance(Passport.class).bindEmail(RuntimeEnvironment.getApplication(), new OnBindListener() {
            public void onSuccess() { results.put("ok"); }
            public void onFailure(int code, String msg) { results.put(code); }
        }, "reader@mail.example", "1234", null);
        // No server is started here; the failure comes from the method lookup, and this listener
        // records only the code.
        assertEquals(IFailure.ERROR_CODE_UNKNOW, results.take());
    }
}
