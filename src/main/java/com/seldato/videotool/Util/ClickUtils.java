package com.seldato.videotool.Util;

import android.content.Context;

import com.yhao.floatwindow.FloatUtil;

/**
 * 点击反馈
 */
public class ClickUtils {

    public static void onlyVibrate(Context context) {
        FloatUtil.LongClick(context);
    }

    public static void Click(Context context) {
        FloatUtil.LongClick(context);
    }
}
