/*
 * Builds a client whose timeouts are fixed at 5000 ms each by the Builder, which has no setters.
 * The timeouts are copied into a Config, and every RealCall created by newCall receives that
 * Config together with its Request.
 */
package com.selrovel.passport.task;

import com.selrovel.passport.net.interfaces.Call;
import com.selrovel.passport.net.request.RealCall;
import com.selrovel.passport.net.request.Request;

public class HttpClient2 {

    public Config config;

    public static final class Builder {

        private int connectTimeout = 5000;
        private int readTimeout = 5000;
        private int writeTimeout = 5000;

        public HttpClient2 build() {
            return new HttpClient2(this);
        }
    }

    public static class Config {
        public final int connectTimeout;
        public final int readTimeout;

        /**
         * Only the connect and read timeouts are kept as fields for calls to use.
         */
        public Config(Builder builder) {
            this.connectTimeout = builder.connectTimeout;
            this.readTimeout = builder.readTimeout;
            int writeTimeout = builder.writeTimeout;
        }
    }

    public HttpClient2(Builder builder) {
        this.config = new Config(builder);
    }

    /**
     * Every call shares this client's single Config instance.
     */
    public Call newCall(Request request){
        return new RealCall(config, request);
    }
}
