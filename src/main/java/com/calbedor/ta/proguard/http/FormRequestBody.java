/*
 * A request body that renders name and value lists, already encoded, as an
 * application/x-www-form-urlencoded string. Both lists must be set before getContent is called,
 * and the values list must be at least as long as the names list, since values are read by the
 * names' index.
 */
package com.calbedor.ta.proguard.http;

import java.util.List;

public class FormRequestBody extends RequestBody {

    private static final String CONTENT_TYPE_FORM = "application/x-www-form-urlencoded";
    private List<String> encodedNames;
    private List<String> encodedValues;

    public FormRequestBody() {
        super(CONTENT_TYPE_FORM);
    }

    @Override
    public String getContent() {
        StringBuffer buffer = new StringBuffer();
        int size = encodedNames.size();
        for (int i = 0; i < size; i++) {
            // Example: names [a,b] and values [1,2] give "a=1&b=2"; no encoding happens here.
            buffer.append(encodedNames.get(i)).append("=").append(encodedValues.get(i));
            if (i < size - 1) {
                buffer.append("&");
            }
        }
        return buffer.toString();
    }

    void setEncodedNames(List<String> encodedNames) {
        this.encodedNames = encodedNames;
    }

    void setEncodedValues(List<String> encodedValues) {
        this.encodedValues = encodedValues;
    }

}
