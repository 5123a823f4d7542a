package com.syvolin.intentsdklibrary.Utils;

import android.content.Context;

import com.yhao.floatwindow.FloatUtil;

/**
 * 点击反馈
 */
public class ClickSDK {
    /**
     * 短震动
     */
    public static void onlyVibrate(Context context) {
        FloatUtil.LongClick(context);
    }
}
