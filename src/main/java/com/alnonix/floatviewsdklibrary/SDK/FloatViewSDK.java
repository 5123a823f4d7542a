/*
 * Shows, resizes and removes one floating overlay view above other apps through the system
 * WindowManager, keeping the view, its layout parameters and the WindowManager in static fields
 * that every method shares. Before showing it checks the overlay app op and opens the system
 * permission screen when that is not granted. createFloatView builds the parameters once, places
 * the view at the position saved in the FloatData_1 preferences, and falls back to removing and
 * rebuilding through newFloatView when adding fails. Size, colour, mode and last position persist
 * in those preferences, and host listeners are kept in public static fields.
 */
package com.alnonix.floatviewsdklibrary.SDK;

import android.app.AppOpsManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.PixelFormat;
import android.net.Uri;
import android.os.Binder;
import android.os.Build;
import android.provider.Settings;
import android.view.Gravity;
import android.view.WindowManager;

import com.alnonix.floatviewsdklibrary.View.FloatView;
import com.alnonix.floatviewsdklibrary.View.WrapFloatView;

import java.lang.reflect.Method;

public class FloatViewSDK {

    /**
     * Null whenever no overlay is attached; isWindowShowing relies on this, so each removal or
     * failure path in this class resets it.
     */
    private static WrapFloatView wrapFloatView;
    /**
     * Cached by getWindowManager; updateSize reads it without fetching it first, so it stays null
     * until a create, or a removal of a shown view, has run.
     */
    private static WindowManager mWindowManager;
    /**
     * Built once and never cleared, so later remove/create cycles reuse the current width, height
     * and x/y instead of rereading the preferences.
     */
    private static WindowManager.LayoutParams layoutParams;
    public static OnDirectListener mOnDirectListener;
    public static OnDirectListenerRightTime mOnDirectListenerRightTime;
    public static boolean mLongPress;

    public static void createFloatView(Context context) {
        // A missing permission only opens the settings screen; creation still goes ahead, and if
        // addView then throws, the catch below tries again.
        if (!checkOp(context)) {
            gotoFloatPermissionSetting(context);
        }
        try {
            WindowManager windowManager = getWindowManager(context);
            int screenWidth = windowManager.getDefaultDisplay().getWidth();
            int screenHeight = windowManager.getDefaultDisplay().getHeight();

            // A view that is already shown is left in place, so repeated calls do not stack
            // overlays.
            if (wrapFloatView == null) {
                wrapFloatView = new WrapFloatView(context);

                if (layoutParams == null) {
                    layoutParams = new WindowManager.LayoutParams();
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {//8.0新特性
                        layoutParams.type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
                    } else {
                        layoutParams.type = WindowManager.LayoutParams.TYPE_SYSTEM_ALERT;
                    }
                    layoutParams.format = PixelFormat.RGBA_8888;
                    layoutParams.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                            | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL;
                    layoutParams.gravity = Gravity.LEFT | Gravity.TOP;//调整悬浮窗口至左上角
                    //以屏幕左上角为原点，设置x、y初始值

                    int dp = getFloatViewSize(context);
                    // Size is a percentage of 500 px: the default 50 gives 500*50/100 = 250 px per
                    // side, and multiplying before dividing keeps integer precision.
                    layoutParams.width = 500 * dp / 100;
                    layoutParams.height = 500 * dp / 100;
                    int lastX = getLastX(context);
                    int lastY = getLastY(context);
                    // Zero/zero is the preferences' default and is read as no saved position, so a
                    // view actually saved at the origin also goes to the start spot: on a
                    // 1080x1920 display, x=1080 and y=960.
                    if (lastX == 0 && lastY==0) {
                        layoutParams.x = screenWidth;
                        layoutParams.y = screenHeight / 2;
                    } else {
                        layoutParams.x = lastX;
                        layoutParams.y = lastY;
                    }
                }
                wrapFloatView.setParams(layoutParams);
                windowManager.addView(wrapFloatView, layoutParams);
            }
        } catch (Exception e) {
            e.printStackTrace();
            // Recovery clears the view reference and makes one more attempt through newFloatView,
            // which has no retry of its own, so this cannot loop.
            removeFloatView(context);
            newFloatView(context);
        }
    }

    /**
     * Repeats createFloatView's steps without the permission check; its TYPE_PHONE choice before
     * Android 8.0 only applies when layoutParams is still null.
     */
    private static void newFloatView(Context context) {
        try {
            WindowManager windowManager = getWindowManager(context);
            int screenWidth = windowManager.getDefaultDisplay().getWidth();
            int screenHeight = windowManager.getDefaultDisplay().getHeight();

            if (wrapFloatView == null) {
                wrapFloatView = new WrapFloatView(context);

                if (layoutParams == null) {
                    layoutParams = new WindowManager.LayoutParams();
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {//8.0新特性
                        layoutParams.type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
                    } else {
                        layoutParams.type = WindowManager.LayoutParams.TYPE_PHONE;
                    }
                    layoutParams.format = PixelFormat.RGBA_8888;
                    layoutParams.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                            | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL;
                    layoutParams.gravity = Gravity.LEFT | Gravity.TOP;//调整悬浮窗口至左上角
                    //以屏幕左上角为原点，设置x、y初始值

                    int dp = getFloatViewSize(context);
                    layoutParams.width = 500 * dp / 100;
                    layoutParams.height = 500 * dp / 100;
                    int lastX = getLastX(context);
                    int lastY = getLastY(context);
                    if (lastX == 0 && lastY==0) {
                        layoutParams.x = screenWidth;
                        layoutParams.y = screenHeight / 2;
                    } else {
                        layoutParams.x = lastX;
                        layoutParams.y = lastY;
                    }
                }
                wrapFloatView.setParams(layoutParams);
                windowManager.addView(wrapFloatView, layoutParams);
            }
        } catch (Exception e) {
            e.printStackTrace();
            // Left null so isWindowShowing reports false after a failed add and a later create can
            // try again.
            wrapFloatView = null;
        }
    }

    /**
     * Clamps dp to 10..100, saves it, then resizes the live window; for example 150 becomes 100
     * and gives 500 px, and 5 becomes 10 and gives 50 px.
     */
    public static void updateSize(Context context, int dp) {
        if (dp <= 10) dp = 10;
        try {
            if (dp >= 100) dp = 100;
            setFloatViewSize(context, dp);
            try {
                // Only width and height change, so the current position is kept; with no shown
                // view, params or cached WindowManager, the exception is caught and only the saved
                // size remains.
                layoutParams.width = 500 * dp / 100;
                layoutParams.height = 500 * dp / 100;
                mWindowManager.updateViewLayout(wrapFloatView, layoutParams);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Saves the colour, then removes and re-creates the overlay so a fresh view is built with the
     * reused layoutParams; it also shows the overlay when none was shown.
     */
    public static void changeColor(Context context, int viewColor) {
        try {
            setFloatViewColor(context, viewColor);
            removeFloatView(context);
            createFloatView(context);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Does nothing when no view is shown; the reference is cleared even if removeView throws, so a
     * later create adds a fresh view.
     */
    public static void removeFloatView(Context context) {
        try {
            if (wrapFloatView != null) {
                WindowManager windowManager = getWindowManager(context);
                windowManager.removeView(wrapFloatView);
                wrapFloatView = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
            wrapFloatView = null;
        }
    }

    public static boolean isWindowShowing() {
        return wrapFloatView != null;
    }

    /**
     * Because the result is cached, the first Context passed serves all later lookups.
     */
    private static WindowManager getWindowManager(Context context) {
        if (mWindowManager == null) {
            mWindowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        }
        return mWindowManager;
    }

    public static void setOnDirectListener(OnDirectListener mOnDirectListener) {
        FloatViewSDK.mOnDirectListener = mOnDirectListener;
    }

    public interface OnDirectListener {
        public void result(FloatView.Mode result);
    }

    /**
     * Every setting lives in the FloatData_1 file and is written with commit, which writes
     * synchronously; each setter's key string must match its getter's.
     */
    public static void setFloatMode(Context context, boolean mode) {
        SharedPreferences sp = context.getSharedPreferences("FloatData_1", Context.MODE_PRIVATE);
        sp.edit().putBoolean("getFloatMode", mode).commit();
    }

    public static boolean getFloatMode(Context context) {
        SharedPreferences sp = context.getSharedPreferences("FloatData_1", Context.MODE_PRIVATE);
        return sp.getBoolean("getFloatMode", false);
    }

    public static void setFloatViewSize(Context context, int val) {
        SharedPreferences sp = context.getSharedPreferences("FloatData_1", Context.MODE_PRIVATE);
        sp.edit().putInt("setFloatViewSize", val).commit();
    }

    public static int getFloatViewSize(Context context) {
        SharedPreferences sp = context.getSharedPreferences("FloatData_1", Context.MODE_PRIVATE);
        return sp.getInt("setFloatViewSize", 50);
    }

    public static void setFloatViewColor(Context context, int val) {
        SharedPreferences sp = context.getSharedPreferences("FloatData_1", Context.MODE_PRIVATE);
        sp.edit().putInt("setFloatViewColorNew", val).commit();
    }

    public static int getFloatViewColor(Context context) {
        SharedPreferences sp = context.getSharedPreferences("FloatData_1", Context.MODE_PRIVATE);
        return sp.getInt("setFloatViewColorNew", 1);
    }

    public static void setLastX(Context context, int val) {
        SharedPreferences sp = context.getSharedPreferences("FloatData_1", Context.MODE_PRIVATE);
        sp.edit().putInt("setLastX", val).commit();
    }

    public static int getLastX(Context context) {
        SharedPreferences sp = context.getSharedPreferences("FloatData_1", Context.MODE_PRIVATE);
        return sp.getInt("setLastX", 0);
    }

    public static void setLastY(Context context, int val) {
        SharedPreferences sp = context.getSharedPreferences("FloatData_1", Context.MODE_PRIVATE);
        sp.edit().putInt("setLastY", val).commit();
    }

    public static int getLastY(Context context) {
        SharedPreferences sp = context.getSharedPreferences("FloatData_1", Context.MODE_PRIVATE);
        return sp.getInt("setLastY", 0);
    }

    public static void setmOnDirectListenerRightTime(OnDirectListenerRightTime mOnDirectListener) {
        FloatViewSDK.mOnDirectListenerRightTime = mOnDirectListener;
    }

    public interface OnDirectListenerRightTime {
        public void result(boolean show, FloatView.Mode result);
    }

    public static boolean checkOp(Context context) {
        // Below KitKat, and whenever the reflective call throws, permission is reported as
        // granted, so creation proceeds without opening settings.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            AppOpsManager manager = (AppOpsManager) context.getSystemService(Context.APP_OPS_SERVICE);
            try {
                // checkOp(int, int, String) is looked up by reflection on the runtime class and
                // called with the calling uid and this package; only MODE_ALLOWED counts as
                // granted.
                Class<?> clazz = Class.forName(manager.getClass().getName());
                Method method = clazz.getDeclaredMethod("checkOp", int.class, int.class, String.class);
                // 24 is the overlay (system alert window) app op
                int mode = (Integer) method.invoke(manager, 24,
                        Binder.getCallingUid(), context.getPackageName());
                if (AppOpsManager.MODE_ALLOWED == mode) {
                    return true;
                } else {
                    return false;
                }
            } catch (Exception e) {
                return true;
            }
        } else {
            return true;
        }
    }

    public static void gotoFloatPermissionSetting(Context context) {
        try {
            // NEW_TASK lets a non-Activity Context start the per-app overlay screen; if no
            // activity handles the intent, the exception is only printed.
            Intent intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION);
            Uri uri = Uri.parse("package:" + context.getPackageName());
            intent.setData(uri);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
