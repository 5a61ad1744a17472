/*
 * Stand-in for the Getui push SDK (com.igexin.sdk), which no registry serves: a notification that
 * arrived or was tapped, with its title and content.
 */
package com.igexin.sdk.message;

public class GTNotificationMessage {
    private final String title;
    private final String content;

    public GTNotificationMessage(String title, String content) {
        this.title = title;
        this.content = content;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }
}
