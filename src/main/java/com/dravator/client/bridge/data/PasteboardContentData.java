/*
 * Wraps one content string set in the constructor; it has no accessors.
 */
package com.dravator.client.bridge.data;

public class PasteboardContentData {

    private String content;

    public PasteboardContentData(String content) {
        this.content = content;
    }

}
