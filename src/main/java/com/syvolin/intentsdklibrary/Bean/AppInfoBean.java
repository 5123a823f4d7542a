package com.syvolin.intentsdklibrary.Bean;

import android.graphics.drawable.Drawable;

/**
 * 应用信息
 */
public class AppInfoBean {
    private String label;
    private String packageName;
    private String versionName;
    private int versionCode;
    private Drawable icon;

    public AppInfoBean(String label, String packageName, String versionName, int versionCode, Drawable icon) {
        this.label = label;
        this.packageName = packageName;
        this.versionName = versionName;
        this.versionCode = versionCode;
        this.icon = icon;
    }

    public String getLabel() {
        return label;
    }

    public String getPackageName() {
        return packageName;
    }
}
