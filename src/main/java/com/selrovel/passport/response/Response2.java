/*
 * Immutable response built through its nested Builder. Only the body is stored, and it is exposed
 * through getData, which the ResponseHandler helpers read.
 */
package com.selrovel.passport.response;

import com.selrovel.passport.util.LogUtil;

public class Response2 {

    final ResponseBody data;

    public ResponseBody getData() {
        return data;
    }

    public Response2(Builder builder) {
        this.data = builder.data;
        String message = builder.message;
        int code = builder.code;
    }

    public static class Builder {
        private ResponseBody data;
        private String message;
        private int code;

        public Builder setCode(int code) {
            this.code = code;
            return this;
        }

        public Builder setData(ResponseBody data) {
            this.data = data;
            return this;
        }

        public Builder setMessage(String message) {
            this.message = message;
            return this;
        }

        /**
         * A missing message or missing data is only logged, so build always returns a Response2
         * and getData may return null; callers must expect that.
         */
        public Response2 build() {

            if(null == message) LogUtil.log("response message == null");

            if(null == data) LogUtil.log("response data == null");

            return new Response2(this);
        }
    }
}
