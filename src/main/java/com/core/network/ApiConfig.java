/*
 * Immutable network settings: a Builder collects the hooks and the cache time, build() copies them
 * into an ApiConfig, and ApiManager.init keeps the result for BaseTask and the client to read.
 * Only the exception transform gets a fallback here. The other hooks stay null when unset, and
 * their readers check for null: BaseTask falls back to ParamsBuilder or reports an error, and
 * ApiManager.getClient uses a plain OkHttpClient.Builder.
 */
package com.core.network;

import com.core.network.callback.AgentCallback;
import com.core.network.option.ExceptionTransform;
import com.core.network.option.JsonParse;
import com.core.network.option.JsonRequestBodyConverter;
import com.core.network.option.LazyClientLoader;
import com.core.network.option.ParseResponse;
import com.core.network.option.UrlTransform;

import java.io.IOException;

/**
 * 网络库的配置, 由 {@link Builder} 生成后交给 {@link ApiManager#init}.
 */
public final class ApiConfig {

    private final int cacheTime;
    private final UrlTransform urlTransform;
    private final LazyClientLoader lazyClientLoader;
    private final ExceptionTransform exceptionTransform;
    private final ParseResponse parseResponse;
    private final JsonParse jsonParse;
    private final JsonRequestBodyConverter jsonRequestBodyConverter;

    private ApiConfig(Builder builder) {
        cacheTime = builder.cacheTime;
        urlTransform = builder.urlTransform;
        lazyClientLoader = builder.lazyClientLoader;
        // With no transform set, each IOException of a failed, uncanceled call reaches the
        // callback as onError with type -1 and the exception message.
        exceptionTransform = builder.exceptionTransform != null ? builder.exceptionTransform : new ExceptionTransform() {
            @Override
            public <T> void onExceptionTransform(IOException e, AgentCallback<T> callback) {
                callback.onError(-1, e.getMessage());
            }
        };
        // This may be null; BaseTask then reports "response parser not configured" instead of
        // parsing.
        parseResponse = builder.parseResponse;
        jsonParse = builder.jsonParse;
        // When this is null, BaseTask builds GET query strings and form bodies with ParamsBuilder.
        jsonRequestBodyConverter = builder.jsonRequestBodyConverter;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    /**
     * 缓存时间(秒)
     */
    public int getCacheTime() {
        return cacheTime;
    }

    public UrlTransform getUrlTransform() {
        return urlTransform;
    }

    public LazyClientLoader getLazyClientLoader() {
        return lazyClientLoader;
    }

    public ExceptionTransform getExceptionTransform() {
        return exceptionTransform;
    }

    public ParseResponse getParseResponse() {
        return parseResponse;
    }

    public JsonParse getJsonParse() {
        return jsonParse;
    }

    public JsonRequestBodyConverter getJsonRequestBodyConverter() {
        return jsonRequestBodyConverter;
    }

    public static final class Builder {
        /**
         * The default is 60 seconds unless cacheTime() is called; the value is stored as given,
         * with no check for zero or negative numbers.
         */
        private int cacheTime = 60;
        private UrlTransform urlTransform;
        private LazyClientLoader lazyClientLoader;
        private ExceptionTransform exceptionTransform;
        private ParseResponse parseResponse;
        private JsonParse jsonParse;
        private JsonRequestBodyConverter jsonRequestBodyConverter;

        public Builder cacheTime(int seconds) {
            this.cacheTime = seconds;
            return this;
        }

        public Builder urlTransform(UrlTransform urlTransform) {
            this.urlTransform = urlTransform;
            return this;
        }

        public Builder lazyClientLoader(LazyClientLoader lazyClientLoader) {
            this.lazyClientLoader = lazyClientLoader;
            return this;
        }

        public Builder exceptionTransform(ExceptionTransform exceptionTransform) {
            this.exceptionTransform = exceptionTransform;
            return this;
        }

        public Builder parseResponse(ParseResponse parseResponse) {
            this.parseResponse = parseResponse;
            return this;
        }

        public Builder jsonParse(JsonParse jsonParse) {
            this.jsonParse = jsonParse;
            return this;
        }

        public Builder jsonRequestBodyConverter(JsonRequestBodyConverter converter) {
            this.jsonRequestBodyConverter = converter;
            return this;
        }

        /**
         * Each build() makes a new ApiConfig from the builder's current values, so later setter
         * calls don't change configs already built.
         */
        public ApiConfig build() {
            return new ApiConfig(this);
        }
    }
}
