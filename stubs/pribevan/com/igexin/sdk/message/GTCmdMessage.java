/*
 * Stand-in for Getui push (com.getui:gtsdk), which no registry serves: the result of a
 * command sent to the push service (action 10009 set tag, 10010 bind alias, 10011 unbind alias).
 */
package com.igexin.sdk.message;

public class GTCmdMessage {
    private final int action;

    public GTCmdMessage(int action) {
        this.action = action;
    }

    public int getAction() {
        return action;
    }
}
