package com.igexin.push.config;

/**
 * Stand-in for the Getui push SDK (com.getui, not served): the SDK's settings; H is the polling interval in ms.
 */
public class m {
    public static long H = 3600000L;
}
