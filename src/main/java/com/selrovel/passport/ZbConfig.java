/*
 * Built once through Builder, which copies its six settings into final fields; only cookie and
 * signatureKey change afterwards, through their setters, and both start as null. ZbPassport keeps
 * the built instance statically and returns it from getZbConfig.
 */
package com.selrovel.passport;

/**
 * 通行证配置: 环境(4 为自定义 host)、客户端 id、验证码类型; 运行中保存服务器下发的 cookie 和签名 key
 */
public class ZbConfig {
    private final int envType;
    private final boolean debug;
    private final String host;
    private final String appVersion;
    private final int clientId;
    private final String captchaType;
    private String cookie;
    private String signatureKey;

    /**
     * Copies the values, so later Builder calls do not affect a config already built.
     */
    private ZbConfig(Builder builder) {
        envType = builder.envType;
        debug = builder.debug;
        host = builder.host;
        appVersion = builder.appVersion;
        clientId = builder.clientId;
        captchaType = builder.captchaType;
    }

    public int getEnvType() {
        return envType;
    }

    public boolean isDebug() {
        return debug;
    }

    public String getHost() {
        return host;
    }

    public String getAppVersion() {
        return appVersion;
    }

    public int getClientId() {
        return clientId;
    }

    /**
     * blockPuzzle(滑块)、clickWord(点字), 其他为图形验证码
     */
    public String getCaptchaType() {
        return captchaType;
    }

    public String getCookie() {
        return cookie;
    }

    public void setCookie(String cookie) {
        this.cookie = cookie;
    }

    public String getSignatureKey() {
        return signatureKey;
    }

    public void setSignatureKey(String signatureKey) {
        this.signatureKey = signatureKey;
    }

    /**
     * Fields left unset keep Java defaults: envType 0, debug false, clientId 0, and null for the
     * strings.
     */
    public static class Builder {
        private int envType;
        private boolean debug;
        private String host;
        private String appVersion;
        private int clientId;
        private String captchaType;

        /**
         * Each setter returns this builder, so calls chain; a later call for the same field
         * overwrites the earlier value.
         */
        public Builder setEnvType(int envType) {
            this.envType = envType;
            return this;
        }

        public Builder setDebug(boolean debug) {
            this.debug = debug;
            return this;
        }

        public Builder setHost(String host) {
            this.host = host;
            return this;
        }

        public Builder setAppVersion(String appVersion) {
            this.appVersion = appVersion;
            return this;
        }

        public Builder setClientId(int clientId) {
            this.clientId = clientId;
            return this;
        }

        public Builder setCaptchaType(String captchaType) {
            this.captchaType = captchaType;
            return this;
        }

        /**
         * Can be called more than once; each call gives a separate config with its own cookie and
         * key slots.
         */
        public ZbConfig build() {
            return new ZbConfig(this);
        }
    }
}
