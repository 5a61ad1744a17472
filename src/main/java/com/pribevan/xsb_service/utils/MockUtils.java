/*
 * A single static helper that swaps between the literal and percent-encoded forms of the hash sign
 * in a URL.
 */
package com.pribevan.xsb_service.utils;

public class MockUtils {

    /**
     * encode 为 true 时把 # 转为 %23，否则把 %23 还原为 #
     */
    public static String handleUrl(String url, boolean encode) {
        // url must be non-null. Neither pattern has a regex meaning, so replaceAll acts as a plain
        // text replace here.
        if (encode) {
            if (url.contains("#")) {
                url = url.replaceAll("#", "%23");
            }
        } else {
            if (url.contains("%23")) {
                url = url.replaceAll("%23", "#");
            }
        }
        return url;
    }
}
