package com.igexin.sdk.message;

/**
 * Stand-in for the Getui push SDK (com.getui, not served): a notification that arrived or was clicked.
 */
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
