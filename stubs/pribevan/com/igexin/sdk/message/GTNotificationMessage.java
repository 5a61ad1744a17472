/*
 * Stand-in for Getui push (com.getui:gtsdk), which no registry serves: a notification
 * shown by the push service.
 */
package com.igexin.sdk.message;

public class GTNotificationMessage {
}
