/*
 * Names an external app link, and toString returns only the url.
 */
package com.pribevan.xsb_main.bean;

public class StartThirdAppScheme {
    public String name;
    public String url;

    @Override
    public String toString() {
        return url;
    }
}
