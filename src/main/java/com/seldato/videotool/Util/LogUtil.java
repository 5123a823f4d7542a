/*
 * Writes a debug log line only when DebugUtli.isDebugVersion returns true for the application
 * context.
 */
package com.seldato.videotool.Util;

import android.util.Log;

import com.seldato.videotool.App.MyApp;

public final class LogUtil {
    /**
     * 打印bug日志
     */
    public static void d(String tag,String msg){
        boolean debugVersion = DebugUtli.isDebugVersion(MyApp.getContext());
        if (debugVersion){
            Log.d(tag,msg);
        }
    }
}
