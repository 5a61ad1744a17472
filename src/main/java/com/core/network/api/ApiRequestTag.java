/*
 * Mutable pairing of an OkHttp Request with an arbitrary tag object; both fields may be replaced
 * after construction and neither is checked for null.
 */
package com.core.network.api;

import okhttp3.Request;

public final class ApiRequestTag {

    private Request mRequest;
    private Object mTag;

    public ApiRequestTag(Request request, Object tag) {
        mRequest = request;
        mTag = tag;
    }

    public Request getRequest() {
        return mRequest;
    }

    public Object getTag() {
        return mTag;
    }

    public void setRequest(Request request) {
        mRequest = request;
    }

    public void setTag(Object tag) {
        mTag = tag;
    }
}
