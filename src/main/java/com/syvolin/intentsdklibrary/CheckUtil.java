package com.syvolin.intentsdklibrary;

import android.app.AppOpsManager;
import android.content.Context;
import android.os.Binder;

import com.alnonix.floatviewsdklibrary.SDK.FloatViewSDK;

import java.lang.reflect.Method;

public class CheckUtil {

    /**
     * 是否有悬浮窗权限
     */
    public static boolean checkOp(Context context) {
        return FloatViewSDK.checkOp(context);
    }

    /**
     * 小米“后台弹出界面”权限（AppOps 10021），被拒绝时返回false
     */
    public static boolean checkXiaoMiOP(Context context) {
        AppOpsManager manager = (AppOpsManager) context.getSystemService(Context.APP_OPS_SERVICE);
        try {
            Method method = AppOpsManager.class.getMethod("checkOpNoThrow", int.class, int.class, String.class);
            int mode = (Integer) method.invoke(manager, 10021, Binder.getCallingUid(), context.getPackageName());
            return mode == AppOpsManager.MODE_ALLOWED;
        } catch (Exception e) {
            return true;
        }
    }
}
