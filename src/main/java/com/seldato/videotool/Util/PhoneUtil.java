package com.seldato.videotool.Util;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import com.seldato.videotool.App.MyApp;

import java.util.UUID;

public class PhoneUtil {

    /**
     * 设备ID：IMEI，读不到时用ANDROID_ID，再读不到时用本机保存的随机ID
     */
    @SuppressLint({"MissingPermission", "HardwareIds"})
    public static String getIMEI(Context context) {
        String id = null;
        try {
            TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            id = tm.getDeviceId();
        } catch (Exception e) {
            LogUtil.d("PhoneUtil", "读取IMEI失败：" + e.getMessage());
        }
        if (TextUtils.isEmpty(id)) {
            id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        }
        if (TextUtils.isEmpty(id)) {
            SharedPreferences sp = context.getSharedPreferences("DataUtil_1", Context.MODE_PRIVATE);
            id = sp.getString("deviceID", null);
            if (id == null) {
                id = UUID.randomUUID().toString().replace("-", "").substring(0, 16);
                sp.edit().putString("deviceID", id).apply();
            }
        }
        return id;
    }

    public static String getAPPVersion() {
        try {
            Context context = MyApp.getContext();
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * 小写的手机品牌，如xiaomi
     */
    public static String getPhoneCompany() {
        return Build.BRAND == null ? "" : Build.BRAND.toLowerCase();
    }

    public static String getBrand() {
        return Build.BRAND;
    }
}
