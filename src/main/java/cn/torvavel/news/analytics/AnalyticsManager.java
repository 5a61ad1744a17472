/*
 * Holds analytics setup in static fields. initAnalytics stores the application, the developer
 * credentials and one config per channel, and starts the TA SDK when its config is enabled.
 * Through BaseConfig, each config carries an enable flag and the current account id, and
 * setAccountId copies one id to every config that was passed in. Calls made before initAnalytics
 * find null configs and change nothing, and a later initAnalytics replaces all configs.
 */
package cn.torvavel.news.analytics;

import android.app.Application;

import com.calbedor.ta.TAConfigure;
import com.calbedor.ta.TAController;

/**
 * 埋点初始化及各渠道配置：TA，SHW，SA，gs。未初始化或未开启的渠道 {@link Analytics} 不上报。
 */
public class AnalyticsManager {

    /**
     * Null until initAnalytics runs, and null whenever it was passed null; setAccountId skips any
     * config that is null.
     */
    public static TAConfig sTAConfig;
    public static SHWConfig sSHWConfig;
    public static SAConfig sSAConfig;
    public static GSConfig sGSConfig;

    private static Application sApp;
    private static String sDevSId;
    private static String sDevPassWord;

    public static Application getApp() {
        return sApp;
    }

    /**
     * 初始化，传入 null 的渠道不开启
     *
     * @param devSId      开发者 id
     * @param devPassWord 开发者密码
     */
    public static void initAnalytics(Application app, String devSId, String devPassWord, TAConfig taConfig,
                                     SHWConfig shwConfig, SAConfig saConfig, GSConfig gsConfig) {
        sApp = app;
        sDevSId = devSId;
        sDevPassWord = devPassWord;
        sTAConfig = taConfig;
        sSHWConfig = shwConfig;
        sSAConfig = saConfig;
        sGSConfig = gsConfig;
        // TA starts only when its config exists and was enabled beforehand. A new config's flag is
        // false until setEnable(true), since a boolean field defaults to false.
        if (taConfig != null && taConfig.isEnable()) {
            // The builder takes url, appKey and appId in that order, unlike the TAConfig
            // constructor's order of appKey, appId, url.
            TAController.init(app, new TAConfigure.Builder(taConfig.url, taConfig.appKey, taConfig.appId).build());
            // 初始化失败(如缺少 appKey)时关闭 TA
            if (TAController.getCurrentConfigure() == null) {
                taConfig.setEnable(false);
            }
        }
    }

    /**
     * 登录账号同步到所有渠道
     */
    public static void setAccountId(String accountId) {
        // Each config keeps its own id, so configs handed to a later initAnalytics start with
        // whatever id they were built with.
        if (sTAConfig != null) sTAConfig.setAccountId(accountId);
        if (sSHWConfig != null) sSHWConfig.setAccountId(accountId);
        if (sSAConfig != null) sSAConfig.setAccountId(accountId);
        if (sGSConfig != null) sGSConfig.setAccountId(accountId);
    }

    /**
     * 渠道配置的公共部分：是否开启、当前账号
     */
    public static class BaseConfig {
        private boolean enable;
        private String accountId;

        public boolean isEnable() {
            return enable;
        }

        public void setEnable(boolean enable) {
            this.enable = enable;
        }

        public String getAccountId() {
            return accountId;
        }

        public void setAccountId(String accountId) {
            this.accountId = accountId;
        }
    }

    /**
     * TA(工作矩阵)：appKey、appId(mpId) 和上报地址
     */
    public static class TAConfig extends BaseConfig {
        public final String appKey;
        public final long appId;
        public final String url;

        public TAConfig(String appKey, long appId, String url) {
            this.appKey = appKey;
            this.appId = appId;
            this.url = url;
        }
    }

    /**
     * 数闻
     */
    public static class SHWConfig extends BaseConfig {
        public String appKey;
        public String organization;
        private boolean immediateReport;

        public boolean isImmediateReport() {
            return immediateReport;
        }

        public void setImmediateReport(boolean immediateReport) {
            this.immediateReport = immediateReport;
        }
    }

    public static class SAConfig extends BaseConfig {
    }

    /**
     * 个推 gs
     */
    public static class GSConfig extends BaseConfig {
        private boolean logEnable;

        public boolean isLogEnable() {
            return logEnable;
        }

        public void setLogEnable(boolean logEnable) {
            this.logEnable = logEnable;
        }
    }
}
