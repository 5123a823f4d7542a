package com.igexin.push.core;

/**
 * Stand-in for the Getui push SDK (com.getui, not served): the SDK's state: n stopped, i initialised, k online; F the reconnect delay.
 */
public class g {
    public static boolean n;
    public static boolean i;
    public static boolean k;
    public static long F;
}
