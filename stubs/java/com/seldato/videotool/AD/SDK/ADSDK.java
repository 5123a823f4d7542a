package com.seldato.videotool.AD.SDK;

import android.content.Context;

/**
 * Plain stand-in for the app's wrapper of the TouTiao and GDT ad SDKs (not served; ad services are
 * not rebuilt): holds the placeholder ids DataUtil reads and shows no ads.
 */
public class ADSDK {
    public static final String TouTiao_APPID = "YOUR_TOUTIAO_APP_ID";
    public static final String TouTiao_Splash_ID01 = "YOUR_TOUTIAO_SPLASH_ID";
    public static final String GDT_APPID = "YOUR_GDT_APP_ID";
    public static final String GDT_Splash_ID01 = "YOUR_GDT_SPLASH_ID";
    private static final ADSDK INSTANCE = new ADSDK();

    public static ADSDK getInstance() {
        return INSTANCE;
    }

    public void init(Context context, String ttAppId, String gdtAppId) {
    }
}
