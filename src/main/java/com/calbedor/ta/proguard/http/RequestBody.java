/*
 * A body pairs a content type, which HttpClient sends with "; charset=utf-8" added, with text that
 * HttpClient encodes as UTF-8. create wraps a fixed string, and FormBuilder collects encoded
 * fields and builds a FormRequestBody from them.
 */
package com.calbedor.ta.proguard.http;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

/**
 * A request body: its content type and its text.
 */
public abstract class RequestBody {

    private final String contentType;

    protected RequestBody(String contentType) {
        this.contentType = contentType;
    }

    public String getContentType() {
        return contentType;
    }

    public abstract String getContent();

    /**
     * The returned body gives back the same string on every getContent call.
     */
    public static RequestBody create(String contentType, final String content) {
        return new RequestBody(contentType) {
            @Override
            public String getContent() {
                return content;
            }
        };
    }

    /**
     * Form fields, names and values URL-encoded as UTF-8; a null value is sent empty.
     */
    public static class FormBuilder {
        /**
         * Parallel lists: the name at one index belongs with the value at the same index, and the
         * order of add calls is kept.
         */
        private final List<String> names = new ArrayList<>();
        private final List<String> values = new ArrayList<>();

        public FormBuilder add(String name, String value) {
            names.add(encode(name));
            // URLEncoder turns spaces into + and reserved characters into %XX, e.g. "a b&c"
            // becomes a+b%26c.
            values.add(encode(value == null ? "" : value));
            return this;
        }

        public RequestBody build() {
            FormRequestBody body = new FormRequestBody();
            body.setEncodedNames(names);
            body.setEncodedValues(values);
            return body;
        }

        private static String encode(String s) {
            try {
                return URLEncoder.encode(s, "UTF-8");
            } catch (UnsupportedEncodingException e) {
                return s;
            }
        }
    }
}
