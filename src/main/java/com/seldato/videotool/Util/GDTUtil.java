/*
 * Holds one global static flag, isOnStoreUpdate, starting false.
 */
package com.seldato.videotool.Util;

public class GDTUtil {
    public static boolean isOnStoreUpdate=false;
}
