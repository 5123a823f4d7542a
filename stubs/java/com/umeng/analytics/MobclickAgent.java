package com.umeng.analytics;

/**
 * Plain stand-in for UMeng's MobclickAgent (not served; an analytics service is not rebuilt):
 * lets the app's calls run and does nothing else.
 */
public class MobclickAgent {
    public enum PageMode {AUTO, MANUAL, LEGACY_AUTO, LEGACY_MANUAL}

    public static void setPageCollectionMode(PageMode mode) {
    }

    public static void onProfileSignIn(String id) {
    }

    public static void onProfileSignOff() {
    }
}
