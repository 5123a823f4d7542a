package com.igexin.sdk.message;

/**
 * Stand-in for the Getui push SDK (com.getui, not served): the result of a command, by its action code.
 */
public class GTCmdMessage {
    private final int action;

    public GTCmdMessage(int action) {
        this.action = action;
    }

    public int getAction() {
        return action;
    }
}
