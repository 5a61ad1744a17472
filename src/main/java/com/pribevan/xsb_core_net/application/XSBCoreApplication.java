/*
 * Application subclass that sets up the network layer and keeps login state. onCreate stores the
 * instance in a static field, then onAppCreate builds an ApiConfig from overridable getters (URL
 * transform, client loader, exception mapping, response and JSON parsing, request body conversion)
 * and passes it to ApiManager.init, and MMKV is initialized last. Session and account are saved as
 * JSON in MMKV, falling back to SharedPreferences when an MMKV write fails, and are read back in
 * the same order. An int-keyed tag store and a TaskBean list hold shared in-memory state, and many
 * hooks return null, false or nothing for subclasses to override.
 */
package com.pribevan.xsb_core_net.application;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.text.TextUtils;
import android.util.SparseArray;

import androidx.multidex.MultiDexApplication;

import com.alibaba.fastjson.JSON;
import com.core.network.ApiConfig;
import com.core.network.ApiManager;
import com.core.network.BaseTask;
import com.core.network.api.ApiCall;
import com.core.network.callback.AgentCallback;
import com.core.network.option.ExceptionTransform;
import com.core.network.option.JsonParse;
import com.core.network.option.JsonRequestBodyConverter;
import com.core.network.option.ParseResponse;
import com.core.network.utils.ParamsBuilder;
import com.tencent.mmkv.MMKV;
import com.pribevan.xsb_core_net.R;
import com.pribevan.xsb_core_net.Utils;
import com.pribevan.xsb_core_net.XSBNetErrorCode;
import com.pribevan.xsb_core_net.basebean.Account;
import com.pribevan.xsb_core_net.basebean.InitSessionResponse;
import com.pribevan.xsb_core_net.basebean.RT;
import com.pribevan.xsb_core_net.basebean.Session;
import com.pribevan.xsb_core_net.config.MyDeviceInfo;
import com.pribevan.xsb_core_net.factory.CreateTaskFactory;
import com.pribevan.xsb_core_net.factory.TaskBean;
import com.pribevan.xsb_core_net.network.AppClientLoader;
import com.pribevan.xsb_core_net.network.AppJsonParse;
import com.pribevan.xsb_core_net.network.AppUrlTransform;
import com.pribevan.xsb_core_net.network.ParseResponseImpl;

import java.io.IOException;
import java.io.InterruptedIOException;
import java.net.ConnectException;
import java.net.SocketException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import okhttp3.CookieJar;
import okhttp3.FormBody;
import okhttp3.Request;
import okhttp3.RequestBody;

public class XSBCoreApplication extends MultiDexApplication {
    /**
     * Set by initThis during onCreate; null before that, so getInstance also returns null until
     * then.
     */
    protected static XSBCoreApplication application;

    public static XSBCoreApplication getInstance() {
        return application;
    }

    /**
     * 处理带#的url，url里面带#会自动截取#之后的字符，所以要将#转换成%23
     *
     * @param isToEncode true：#转%23，false：%23转#
     */
    public static String handleUrl(String url, boolean isToEncode) {
        String urlEncode = "%23";
        String wellNumber = "#";
        // replaceAll takes a regex, but neither "#" nor "%23" contains special characters, so each
        // is replaced literally; e.g. "a#b#c" encodes to "a%23b%23c". A null url throws at
        // contains.
        if (isToEncode) {
            if (url.contains(wellNumber)) {
                url = url.replaceAll(wellNumber, urlEncode);
            }
        } else {
            if (url.contains(urlEncode)) {
                url = url.replaceAll(urlEncode, wellNumber);
            }
        }
        return url;

    }

    /**
     * Created on the first setTag; while it is null, getTag returns null and clearTag does
     * nothing.
     */
    private SparseArray<Object> tags;

    /**
     * Created on the first put, so getTaskBeanWithNoSession returns null until then; the getter
     * returns this live list, not a copy.
     */
    private List<TaskBean> taskBeanWithNoSession;

    public void putTaskBeanWithNoSession(TaskBean taskBean) {
        if (taskBeanWithNoSession == null)
            taskBeanWithNoSession = new ArrayList<>();
        // Null beans and beans already present (by equals) are skipped, so each bean appears at
        // most once.
        if (taskBean != null && !taskBeanWithNoSession.contains(taskBean))
            taskBeanWithNoSession.add(taskBean);
    }

    public List<TaskBean> getTaskBeanWithNoSession() {
        return taskBeanWithNoSession;
    }

    public void cleanTaskBeanWithNoSession() {
        // Empties the list but keeps the same instance, so references obtained from the getter see
        // it empty.
        if (taskBeanWithNoSession != null) taskBeanWithNoSession.clear();
    }

    public void clearTag() {
        if (this.tags != null) this.tags.clear();
    }

    public void setTag(int key, Object tag) {
        if (tags == null) tags = new SparseArray<>();
        tags.put(key, tag);
    }

    public Object getTag(int key) {
        // Default reads remove the tag, so a second getTag(key) returns null unless setTag ran
        // again.
        return getTag(key, true);
    }

    /**
     * @param remove 是否移除tag
     * @return tag
     */
    public Object getTag(int key, boolean remove) {
        Object tag = null;
        if (tags != null) {
            tag = tags.get(key);
            if (remove) tags.delete(key);
        }
        return tag;
    }

    /**
     * Base returns null; subclasses supply the real value, as with the cookie jar, channel,
     * language and API version getters below.
     */
    public String getAppName() {
        return null;
    }

    /**
     * 环境配置
     */
    public int getCurrentEnvironment() {
        return 10;
    }

    public CookieJar getCookieJar() {
        return null;
    }

    public String getChannel() {
        return null;
    }

    public String getLanguage() {
        return null;
    }

    public String getApiVersion() {
        return null;
    }

    public String getAppVersion() {
        return MyDeviceInfo.getAppVersion();
    }

    public String getBaseUrl() {
        // Fills the url_http format resource with the scheme, host and path resources in that
        // order, so its placeholders must follow that order.
        return String.format(getString(R.string.url_http), getString(R.string.net_url_scheme), getString(R.string.net_url_host), getString(R.string.net_url_path));
    }

    public String getInitSessionIdUrl() {
        return getString(R.string.xsb_core_api_InitSessionIdUrl);
    }

    //获取租户id
    private String xsb_core_api_X_TENANT_ID;

    public String getTENANT_ID() {
        if (xsb_core_api_X_TENANT_ID == null) {
            // Read once from manifest meta-data and cached; if the lookup yields null, it is
            // retried on the next call.
            xsb_core_api_X_TENANT_ID = Utils.getMetaDataValue(this, "xsb_core_api_X_TENANT_ID");
        }
        return xsb_core_api_X_TENANT_ID;
    }

    public void setSessionId(Session session) {
        // Only a non-null session with a non-empty id is stored; anything else removes the stored
        // session from both stores.
        if (session != null && !TextUtils.isEmpty(session.id)) {
            String json = JSON.toJSONString(session);
            // encode returns false when MMKV cannot write, and only then is the JSON written to
            // SharedPreferences; readers check MMKV first, so that copy matters only when MMKV
            // holds nothing.
            if (!MMKV.defaultMMKV(MMKV.MULTI_PROCESS_MODE, null).encode("session_id", json)) {
                getSharedPreferences(getPackageName(), MODE_PRIVATE).edit().putString("session_id", json).apply();
            }
        } else {
            clearSessionId();
        }
    }

    public Session getSessionId() {
        Session session = null;
        String json = MMKV.defaultMMKV(MMKV.MULTI_PROCESS_MODE, null).decodeString("session_id", null);
        // An empty or missing MMKV value falls back to the SharedPreferences copy.
        if (TextUtils.isEmpty(json))
            json = getSharedPreferences(getPackageName(), MODE_PRIVATE).getString("session_id", null);
        try {
            // Malformed JSON is swallowed, so callers get null exactly as if no session were
            // stored.
            if (!TextUtils.isEmpty(json)) session = JSON.parseObject(json, Session.class);
        } catch (Exception ignored) {
        }
        return session;
    }

    public void clearSessionId() {
        MMKV mmkv = MMKV.defaultMMKV(MMKV.MULTI_PROCESS_MODE, null);
        // Both stores are cleared because either may hold the value, depending on which write
        // succeeded.
        if (mmkv.contains("session_id")) mmkv.remove("session_id").apply();
        SharedPreferences sp = getSharedPreferences(getPackageName(), MODE_PRIVATE);
        if (sp.contains("session_id"))
            sp.edit().remove("session_id").apply();
    }


    public void setAccount(Account account) {
        // Unlike setSessionId, a null account leaves any stored account untouched.
        if (account != null) {
            String json = JSON.toJSONString(account);
            if (!MMKV.defaultMMKV(MMKV.MULTI_PROCESS_MODE, null).encode("account_id", json)) {
                getSharedPreferences(getPackageName(), MODE_PRIVATE).edit().putString("account_id", json).apply();
            }
        }
    }

    public Account getAccount() {
        Account account = null;
        String json = MMKV.defaultMMKV(MMKV.MULTI_PROCESS_MODE, null).decodeString("account_id", null);
        if (TextUtils.isEmpty(json))
            json = getSharedPreferences(getPackageName(), MODE_PRIVATE).getString("account_id", null);
        try {
            if (!TextUtils.isEmpty(json)) account = JSON.parseObject(json, Account.class);
        } catch (Exception ignored) {
        }
        return account;
    }

    public void clearAccount() {
        MMKV mmkv = MMKV.defaultMMKV(MMKV.MULTI_PROCESS_MODE, null);
        if (mmkv.contains("account_id")) mmkv.remove("account_id").apply();
        SharedPreferences sp = getSharedPreferences(getPackageName(), MODE_PRIVATE);
        if (sp.contains("account_id"))
            sp.edit().remove("account_id").apply();
    }

    /**
     * A null result returns false and keeps the stored state. A code other than
     * CreateTaskFactory.successCode, or null data, wipes both session and account and returns
     * false. On success, a null session inside data still clears the stored one through
     * setSessionId, while a null account keeps the old account.
     */
    public boolean initSessionIdSuccess(RT<InitSessionResponse> rt) {
        if (rt == null) {
            return false;
        }
        if (rt.code != CreateTaskFactory.successCode || rt.data == null) {
            clearSessionId();
            clearAccount();
            return false;
        } else {
            setSessionId(rt.data.session);
            setAccount(rt.data.account);
            return true;
        }
    }

    public String getMmkvRootDir() {
        return mmkvRootDir;
    }

    /**
     * Root directory returned by MMKV.initialize at the end of onCreate; null before that.
     */
    private String mmkvRootDir;

    public ApiCall getSessionIdApiCallTask;

    /**
     * Each component comes from a protected or public getter that a subclass can override; called
     * from onCreate after initThis and before MMKV is initialized.
     */
    public void onAppCreate() {
        ApiConfig.Builder builder = ApiConfig.newBuilder();
        AppUrlTransform appUrlTransform = getAppUrlTransform();
        builder.urlTransform(appUrlTransform);
        builder.lazyClientLoader(getClientLoader()).exceptionTransform(getExceptionTransform())
                .parseResponse(getParseResponse()).jsonParse(getJsonParse())
                .jsonRequestBodyConverter(getJsonRequestBodyConverter());
        ApiManager.init(this, builder);
    }

    protected AppUrlTransform getAppUrlTransform() {
        return new AppUrlTransform() {
            @Override
            public String onUrlTransform(String url) {
                // Any url starting with "http", including "https", passes through unchanged; all
                // others go to the base AppUrlTransform.
                if (url.startsWith("http")) {
                    return url;
                } else {
                    return super.onUrlTransform(url);
                }
            }
        };
    }

    protected AppClientLoader getClientLoader() {
        return new AppClientLoader();
    }

    protected ExceptionTransform getExceptionTransform() {
        return new ExceptionTransform() {
            @Override
            public <T> void onExceptionTransform(IOException e, AgentCallback<T> callback) {
                // 0 marks an unrecognized exception, whose own message is passed on; every other
                // code doubles as a string resource id, looked up with getString for the message.
                int errorCode = 0;

                // Connectivity is checked first, so any exception raised while offline maps to
                // NET_noNet. ConnectException extends SocketException and SocketTimeoutException
                // extends InterruptedIOException, so each subclass must be tested before its
                // parent or it would get the parent's code.
                if (!isNetworkConnected(XSBCoreApplication.getInstance())) {
                    errorCode = XSBNetErrorCode.NET_noNet;
                } else if (e instanceof ConnectException) {
                    errorCode = XSBNetErrorCode.NET_connection;
                } else if (e instanceof SocketException) {
                    errorCode = XSBNetErrorCode.NET_socket;
                } else if (e instanceof UnknownHostException) {
                    errorCode = XSBNetErrorCode.NET_Unknown;
                } else if (e instanceof SocketTimeoutException) {
                    errorCode = XSBNetErrorCode.NET_timeOut;
                } else if (e instanceof InterruptedIOException) {
                    errorCode = XSBNetErrorCode.NET_intercept;
                }
                // 未识别的异常直接使用异常信息
                callback.onError(errorCode, errorCode == 0 ? e.getMessage() : XSBCoreApplication.getInstance().getString(errorCode));
            }
        };
    }

    private static boolean checkPermissions(Context context, String permission) {
        return context.getPackageManager().checkPermission(permission, context.getPackageName()) ==
                PackageManager.PERMISSION_GRANTED;
    }

    /**
     * 检查网络是否可用
     */
    @SuppressLint("MissingPermission")
    private static boolean isNetworkConnected(Context context) {
        // Stays false when the INTERNET permission is missing, so the exception mapping then
        // reports NET_noNet.
        boolean result = false;
        // 首先判断是否有权限
        if (checkPermissions(context, "android.permission.INTERNET")) {
            ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo info = cm.getActiveNetworkInfo();
            // True only when an active network exists and reports itself available.
            result = !(null == info || !info.isAvailable());
        }
        return result;
    }

    protected JsonRequestBodyConverter getJsonRequestBodyConverter() {
        return new JsonRequestBodyConverter() {
            @Override
            public RequestBody convertPost(Map<String, Object> fileParams, Object body) {
                // With file params the body object is ignored and ParamsBuilder builds the
                // request; otherwise Utils.getParams turns body into form fields.
                if (fileParams != null)
                    return ParamsBuilder.buildPost(fileParams);
                FormBody.Builder formBodyBuilder = new FormBody.Builder();
                Utils.getParams(body, formBodyBuilder);
                return formBodyBuilder.build();
            }

            @Override
            public String convertGet(String url, Map<String, Object> fileParams, Object body) {
                // Without file params, the string Utils.getParams derives from body (with no form
                // builder) is appended directly to url.
                if (fileParams == null)
                    return url + Utils.getParams(body, null);
                return ParamsBuilder.buildGet(fileParams, url);
            }
        };
    }

    public JsonParse getJsonParse() {
        return new AppJsonParse();
    }

    public ParseResponse getParseResponse() {
        return new ParseResponseImpl();
    }

    public void addHeaderInterceptor(Request.Builder builder, String url) {

    }

    public void bindPushCliendId() {

    }

    /**
     * @param errorMessage errorCode重新封装后对应的用于显示的message
     * @param errorCode    错误码
     * @return 是否拦截不进行回调
     */
    public boolean errorCodeIntercept(String errorMessage, int errorCode) {
        // By default only error code 10010 is intercepted; every other code returns false.
        return errorCode == 10010;

    }

    public <V> boolean isInterceptResponse(BaseTask task, V data, int errorCode, boolean success, boolean fromCache, Object... tags) {
        // fromCache is dropped here, so a subclass that overrides only the shorter overload
        // handles both calls.
        return isInterceptResponse(task, data, errorCode, success, tags);
    }

    /**
     * @param data 根据需求决定是否拦截
     * @return 是否拦截
     */
    public <V> boolean isInterceptResponse(BaseTask task, V data, int errorCode, boolean success, Object... tags) {
        return false;
    }

    /**
     * 处理跳转等流程
     *
     * @param url         跳转地址
     * @param requestCode 请求码
     */
    public void routerToUrl(String url, int requestCode) {
    }

    public Activity getCurrentActivity() {
        return null;
    }

    public boolean isAppOnBackground() {
        return false;
    }

    /**
     * @param type 根据不同标识来处理 可为错误码
     */
    public void doSomething(int type) {
    }

    public void doSomething(int type, Object... tags) {
    }

    boolean isFirstInstall = true;


    public boolean isFirstInstall() {
        // Starts true and is re-read from the "_<package>" preferences on each call while it stays
        // true; once it reads false, it stays cached and the file is not read again.
        if (isFirstInstall) {
            isFirstInstall = getSharedPreferences(String.format("_%s", getPackageName()), MODE_PRIVATE).getBoolean("isFirstInstallKey", true);
        }
        return isFirstInstall;

    }

    /**
     * True until setMainActivityDestroy is called.
     */
    private boolean isMainActivityDestroy = true;

    public void setMainActivityDestroy(boolean mainActivityDestroy) {
        isMainActivityDestroy = mainActivityDestroy;
    }

    public boolean isMainActivityDestroy() {
        return isMainActivityDestroy;
    }

    /**
     * Logged in means a stored session exists and is not anonymous; an unreadable stored session
     * counts as logged out.
     */
    public boolean isLogin() {
        Session session = getSessionId();
        return !(session == null || session.anonymous);
    }

    /**
     * true：显示启动页，false：不显示启动页
     */
    public boolean shouldShowSplash() {
        return false;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // initThis runs first so getInstance is set before onAppCreate; MMKV.initialize comes
        // last, so the session and account accessors, which all open MMKV, depend on onCreate
        // having finished.
        initThis();
        onAppCreate();
        mmkvRootDir = MMKV.initialize(this);
    }

    public void initThis() {
        application = this;
    }


}
