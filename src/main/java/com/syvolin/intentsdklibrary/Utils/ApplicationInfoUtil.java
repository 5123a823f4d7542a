/*
 * Builds an AppBean for every package the PackageManager reports, holding its label, package name,
 * version name, version code and icon, and looks up one app's icon by package name.
 */
package com.syvolin.intentsdklibrary.Utils;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.graphics.drawable.Drawable;

import com.syvolin.intentsdklibrary.Bean.AppBean;

import java.util.ArrayList;
import java.util.List;

public class ApplicationInfoUtil {
    public static final int SYSTEM_APP = 1;
    public static final int DEFAULT = 0;
    public static final int NONSYSTEM_APP = 2;

    /**
     * 获取应用相关信息
     */
    public static ArrayList<AppBean> getAllApp(Context context) {
        ArrayList<AppBean> list = new ArrayList<>();//用来存储获取的应用信息数据

        // Flags 0 asks for no extra package details, and the loop below applies no filter, so
        // system and user apps both end up in the list.
        List<PackageInfo> packages = context.getPackageManager().getInstalledPackages(0);

        for (int i = 0; i < packages.size(); i++) {
            PackageInfo packageInfo = packages.get(i);
            AppBean tmpInfo = new AppBean(packageInfo.applicationInfo.loadLabel(context.getPackageManager()).toString(), packageInfo.packageName, packageInfo.versionName, packageInfo.versionCode, packageInfo.applicationInfo.loadIcon(context.getPackageManager()));
            list.add(tmpInfo);
        }
        return list;
    }
    public static Drawable findAppIcon(Context context, String packageName) {
        Drawable drawable = null;
        try {
            // An unknown package name makes this throw; the catch logs it and null is returned.
            drawable = context.getPackageManager().getApplicationIcon(packageName);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return drawable;
    }
}
