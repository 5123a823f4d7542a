package com.syvolin.intentsdklibrary.SDK.Action;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.net.Uri;
import android.provider.Settings;

import com.alnonix.floatviewsdklibrary.SDK.FloatViewSDK;
import com.syvolin.intentsdklibrary.Utils.WakeUpUtil;

/**
 * 不需要无障碍的常规动作
 */
public class ActionNormalSDK {
    private static final ActionNormalSDK ourInstance = new ActionNormalSDK();

    public static ActionNormalSDK getInstance() {
        return ourInstance;
    }

    private ActionNormalSDK() {
    }

    /**
     * 打开悬浮窗权限设置页
     */
    public void gotoFloatPermissionSetting(Context context) {
        FloatViewSDK.gotoFloatPermissionSetting(context);
    }

    /**
     * 打开本应用的详情设置页
     */
    public void gotoSelfSetting(Context context) {
        try {
            Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            intent.setData(Uri.parse("package:" + context.getPackageName()));
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 复制到剪贴板
     */
    public void setCopyText(Context context, String text) {
        ClipboardManager cm = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        cm.setPrimaryClip(ClipData.newPlainText("text", text));
    }

    /**
     * 收起通知栏
     */
    public void closeNotification(Context context) {
        try {
            Object statusBar = context.getSystemService("statusbar");
            statusBar.getClass().getMethod("collapsePanels").invoke(statusBar);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 点亮并解锁屏幕
     */
    public void wakeUp(Context context) {
        try {
            WakeUpUtil.wakeUpAndUnlock(context);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public boolean isScreenPortrait(Context context) {
        return context.getResources().getConfiguration().orientation != Configuration.ORIENTATION_LANDSCAPE;
    }
}
