package com.igexin.b.a.c;

import android.util.Log;

/**
 * Stand-in for the Getui push SDK (com.getui, not served): the SDK's logger.
 */
public class b {
    public static void a(String msg) {
        Log.d("GetuiSDK", msg);
    }
}
