package com.syvolin.intentsdklibrary.Bean;

import android.graphics.drawable.Drawable;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;
import org.greenrobot.greendao.annotation.Transient;

/**
 * 已安装的应用
 */
@Entity
public class AppBean {
    @Id(autoincrement = true)
    private Long id;
    private String appName;
    private String packageName;
    private String versionName;
    private int versionCode;
    @Transient
    private Drawable icon;

    public AppBean(String appName, String packageName, String versionName, int versionCode, Drawable icon) {
        this(null, appName, packageName, versionName, versionCode);
        this.icon = icon;
    }

    public AppBean(Long id, String appName, String packageName, String versionName, int versionCode) {
        this.id = id;
        this.appName = appName;
        this.packageName = packageName;
        this.versionName = versionName;
        this.versionCode = versionCode;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getAppName() {
        return appName;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public String getPackageName() {
        return packageName;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public String getVersionName() {
        return versionName;
    }

    public void setVersionName(String versionName) {
        this.versionName = versionName;
    }

    public int getVersionCode() {
        return versionCode;
    }

    public void setVersionCode(int versionCode) {
        this.versionCode = versionCode;
    }

    public Drawable getIcon() {
        return icon;
    }
}
