package com.igexin.sdk.message;

/**
 * Stand-in for the Getui push SDK (com.getui, not served): a notification that arrived or was clicked.
 */
public class GTNotificationMessage {
}
