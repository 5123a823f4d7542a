package com.umeng.commonsdk;

import android.content.Context;

/**
 * Plain stand-in for UMeng's analytics SDK (not served; an analytics service is not rebuilt):
 * lets the app's calls run and does nothing else.
 */
public class UMConfigure {
    public static final int DEVICE_TYPE_PHONE = 1;

    public static void init(Context context, String appkey, String channel, int deviceType, String pushSecret) {
    }

    public static void setLogEnabled(boolean enabled) {
    }
}
