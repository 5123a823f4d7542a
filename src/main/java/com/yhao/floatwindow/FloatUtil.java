/*
 * Shared state for the floating window. Static in-memory flags live only as long as the process.
 * Getter/setter pairs persist settings in two private SharedPreferences files: DataUtil_1 holds
 * position, lock, front and first-show values, and VoiceData_1 holds the remaining options. Each
 * setter calls commit(), so it writes to disk synchronously on the calling thread. Each getter
 * supplies its own default, so a setting that was never written reads as that default. The class
 * also has screen-size, inflation, visibility and vibration helpers.
 */
package com.yhao.floatwindow;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Point;
import android.graphics.Rect;
import android.os.Vibrator;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;

public class FloatUtil {
    /**
     * These public flags have no setters and are not persisted, so they go back to false whenever
     * the process restarts.
     */
    public static boolean isControling = false;
    public static boolean isRepeat = false;
    /**
     * Created on the first LongClick from that call's context, then reused for later calls.
     */
    private static Vibrator vibrator;
    /**
     * One Point shared by both screen-size helpers. Each call refills it from the display, so the
     * value returned is always freshly read.
     */
    private static Point sPoint;

    public static void setSwipe(boolean b) {
        isSwipe = b;
    }

    public static boolean getSwipe() {
        return isSwipe;
    }

    /**
     * Like isEdit, isPointView, isTip and lastX/lastY below, this flag starts at false or 0 on
     * every process start.
     */
    private static boolean isSwipe = false;

    /**
     * 加载悬浮窗布局
     *
     * @param context  Context
     * @param layoutId 布局id
     * @return 加载出的View
     */

    static View inflate(Context context, int layoutId) {
        LayoutInflater inflater =
                (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // With a null root, the inflated layout's own layout_ attributes are not applied, so the
        // caller must supply layout params when adding the view to a window.
        return inflater.inflate(layoutId, null);

    }


    /**
     * 获取屏幕宽度
     *
     * @param context Context
     * @return 屏幕宽度像素值
     */

    static int getScreenWidth(Context context) {
        if (sPoint == null) {
            sPoint = new Point();
        }
        WindowManager manager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        // getSize reports the area available to the app, which can be smaller than the physical
        // screen because system decoration such as a navigation bar may be excluded.
        manager.getDefaultDisplay().getSize(sPoint);

        return sPoint.x;
    }


    /**
     * 获取屏幕高度
     *
     * @param context Context
     * @return 屏幕高度像素值
     */

    static int getScreenHeight(Context context) {
        if (sPoint == null) {
            sPoint = new Point();
        }
        WindowManager manager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        manager.getDefaultDisplay().getSize(sPoint);

        // Same refresh as getScreenWidth, so calling both reads the display twice.
        return sPoint.y;
    }


    /**
     * 判断某个界面是否在前台
     *
     * @param view 要判断的View
     * @return 是否在前台显示
     */

    static boolean isViewVisible(View view) {
        Rect rect = new Rect();
        // True when any part of the view is visible on screen; the rectangle itself is discarded.
        return view.getGlobalVisibleRect(rect);
    }

    public static void LongClick(Context context) {
        // The catch covers a missing vibrator service or a refused vibrate call, such as a
        // SecurityException without the VIBRATE permission. Failures are only logged.
        try {
            if (vibrator == null)
                vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
            // Vibrates for 30 milliseconds.
            vibrator.vibrate(30);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void setFloatX(Context context, float x, String i) {
        // The key is suffixed with the caller's id, so each window keeps its own position; for
        // example, id 2 writes floatX2.
        context.getSharedPreferences("DataUtil_1", Context.MODE_PRIVATE).edit().putFloat("floatX" + i, x).commit();
    }

    public static float getFloatX(Context context, String i) {
        // The default is half the display width, computed as an int and then widened. A
        // 1080-pixel-wide display gives 540.0, and so does a 1081-pixel one.
        return context.getSharedPreferences("DataUtil_1", Context.MODE_PRIVATE)
                .getFloat("floatX" + i, ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getWidth() / 2);
    }

    public static void setFloatY(Context context, float y, String i) {
        context.getSharedPreferences("DataUtil_1", Context.MODE_PRIVATE).edit().putFloat("floatY" + i, y).commit();
    }

    public static float getFloatY(Context context, String i) {
        // The default is half the display height plus 200: on a 1920-pixel-high display that is
        // 960 + 200 = 1160.0.
        return context.getSharedPreferences("DataUtil_1", Context.MODE_PRIVATE)
                .getFloat("floatY" + i, ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getHeight() / 2 + 200);
    }

    public static void setLockFloatView(Context context, boolean b) {
        // Saved under the key AutoWakeUp. Stored values are found only by that key, so renaming it
        // would lose them.
        context.getSharedPreferences("DataUtil_1", Context.MODE_PRIVATE).edit().putBoolean("AutoWakeUp", b).commit();
    }

    public static boolean getLockFloatView(Context context) {
        return context.getSharedPreferences("DataUtil_1", Context.MODE_PRIVATE).getBoolean("AutoWakeUp", false);
    }

    public static void setFront(Context context, boolean b) {
        context.getSharedPreferences("DataUtil_1", Context.MODE_PRIVATE).edit().putBoolean("setFront", b).commit();
    }

    public static boolean getFront(Context context) {
        // Defaults to false when never written.
        return context.getSharedPreferences("DataUtil_1", Context.MODE_PRIVATE).getBoolean("setFront", false);
    }

    public static void setFirstShow(Context context, boolean b) {
        context.getSharedPreferences("DataUtil_1", Context.MODE_PRIVATE).edit().putBoolean("setFirstShow", b).commit();
    }

    public static boolean getFirstShow(Context context) {
        // Defaults to true, so a fresh install reads as a first show until setFirstShow(false) is
        // stored.
        return context.getSharedPreferences("DataUtil_1", Context.MODE_PRIVATE).getBoolean("setFirstShow", true);
    }

    public static void setEdit(boolean b) {
        isEdit = b;
    }

    public static boolean getEdit() {
        return isEdit;
    }

    private static boolean isEdit = false;

    public static void setMenuShowEdit(Context context, boolean b) {
        // The key carries an 01 suffix; values stored under any other spelling are not read.
        context.getSharedPreferences("VoiceData_1", Context.MODE_PRIVATE).edit().putBoolean("setMenuShowEdit01", b).commit();
    }

    public static boolean getMenuShowEdit(Context context) {
        return context.getSharedPreferences("VoiceData_1", Context.MODE_PRIVATE).getBoolean("setMenuShowEdit01", false);
    }

    public static void setPointView(boolean show) {
        isPointView = show;
    }

    public static boolean getPointView() {
        return isPointView;
    }

    /**
     * Unlike the flags above, isPointView, isTip and lastX/lastY are plain statics with no backing
     * file.
     */
    private static boolean isPointView = false;

    public static boolean getIsTip() { return isTip;   }

    public static void setIsTip(boolean isTip) {   FloatUtil.isTip = isTip;    }

    private static boolean isTip = false;

    public static void setLastX(float lastX) {
        FloatUtil.lastX = lastX;
    }

    public static float getLastX() {
        return lastX;
    }

    /**
     * Both start at 0 and hold only the last values set in this process.
     */
    private static float lastX = 0, lastY = 0;

    public static void setLastY(float lastY) {
        FloatUtil.lastY = lastY;
    }

    public static float getLastY() {
        return lastY;
    }

    public static void setShowFlowClick(Context context, boolean b) {
        context.getSharedPreferences("VoiceData_1", Context.MODE_PRIVATE).edit().putBoolean("setShowFlowClick", b).commit();
    }

    public static boolean getShowFlowClick(Context context) {
        // Defaults to false, like getShowTrackClick below.
        return context.getSharedPreferences("VoiceData_1", Context.MODE_PRIVATE).getBoolean("setShowFlowClick", false);
    }

    public static void setShowTrackClick(Context context, boolean b) {
        context.getSharedPreferences("VoiceData_1", Context.MODE_PRIVATE).edit().putBoolean("setShowTrackClick", b).commit();
    }

    public static boolean getShowTrackClick(Context context) {
        return context.getSharedPreferences("VoiceData_1", Context.MODE_PRIVATE).getBoolean("setShowTrackClick", false);
    }

    public static void setShowFlowClickHand(Context context, boolean b) {
        context.getSharedPreferences("VoiceData_1", Context.MODE_PRIVATE).edit().putBoolean("setShowFlowClickHand", b).commit();
    }

    public static boolean getShowFlowClickHand(Context context) {
        // Unlike the neighbouring show flags, this one defaults to true.
        return context.getSharedPreferences("VoiceData_1", Context.MODE_PRIVATE).getBoolean("setShowFlowClickHand", true);
    }

    public static void setAutoVibrate(Context context, boolean b) {
        context.getSharedPreferences("VoiceData_1", Context.MODE_PRIVATE).edit().putBoolean("setAutoVibrate", b).commit();
    }

    public static boolean getAutoVibrate(Context context) {
        return context.getSharedPreferences("VoiceData_1", Context.MODE_PRIVATE).getBoolean("setAutoVibrate", true);
    }
    public static void setHideFloat(Context context, boolean b) {
        context.getSharedPreferences("VoiceData_1", Context.MODE_PRIVATE).edit().putBoolean("setHideFloat", b).commit();
    }

    public static boolean getHideFloat(Context context) {
        // Defaults to false, while getHideRanDon below defaults to true.
        return context.getSharedPreferences("VoiceData_1", Context.MODE_PRIVATE).getBoolean("setHideFloat", false);
    }
    public static void setHideRanDon(Context context, boolean b) {
        context.getSharedPreferences("VoiceData_1", Context.MODE_PRIVATE).edit().putBoolean("setHideRanDon", b).commit();
    }

    public static boolean getHideRanDon(Context context) {
        return context.getSharedPreferences("VoiceData_1", Context.MODE_PRIVATE).getBoolean("setHideRanDon", true);
    }
    public static void setTopTip(Context context, int b) {
        context.getSharedPreferences("VoiceData_1", Context.MODE_PRIVATE).edit().putInt("setTopTipIntNs", b).commit();
    }

    public static int getTopTip(Context context) {
        // Stored as an int under setTopTipIntNs; reads 4 when never set.
        return context.getSharedPreferences("VoiceData_1", Context.MODE_PRIVATE).getInt("setTopTipIntNs", 4);
    }
    public static void setClearAPP(Context context, boolean b) {
        context.getSharedPreferences("VoiceData_1", Context.MODE_PRIVATE).edit().putBoolean("setClearAPP", b).commit();
    }

    public static boolean getClearAPP(Context context) {
        // getClearAPP, getClickView and getChangeData all default to true.
        return context.getSharedPreferences("VoiceData_1", Context.MODE_PRIVATE).getBoolean("setClearAPP", true);
    }
    public static void setClickView(Context context, boolean b) {
        context.getSharedPreferences("VoiceData_1", Context.MODE_PRIVATE).edit().putBoolean("setClickView", b).commit();
    }

    public static boolean getClickView(Context context) {
        return context.getSharedPreferences("VoiceData_1", Context.MODE_PRIVATE).getBoolean("setClickView", true);
    }
    public static void setChangeData(Context context, boolean b) {
        context.getSharedPreferences("VoiceData_1", Context.MODE_PRIVATE).edit().putBoolean("setChangeData", b).commit();
    }

    public static boolean getChangeData(Context context) {
        return context.getSharedPreferences("VoiceData_1", Context.MODE_PRIVATE).getBoolean("setChangeData", true);
    }
    public static void setTextLib(Context context, String value) {
        context.getSharedPreferences("VoiceData_1", Context.MODE_PRIVATE).edit().putString("setTextLib", value).commit();
    }

    public static String getTextLib(Context context) {
        // The default is a JSON array holding one object with a text field, so a caller parsing it
        // gets that single sample entry until a value is stored.
        return context.getSharedPreferences("VoiceData_1", Context.MODE_PRIVATE).getString("setTextLib", "[{\"text\":\"示范文本\"}]");
    }

    public static void setStopAuto(Context context, String value) {
        context.getSharedPreferences("VoiceData_1", Context.MODE_PRIVATE).edit().putString("setStopAuto", value).commit();
    }

    public static String getStopAuto(Context context) {
        // Reads the string cutDownVolumeLongPress when nothing has been stored.
        return context.getSharedPreferences("VoiceData_1", Context.MODE_PRIVATE).getString("setStopAuto", "cutDownVolumeLongPress");
    }
    public static void setSlip(Context context, int b) {
        context.getSharedPreferences("VoiceData_1", Context.MODE_PRIVATE).edit().putInt("setSlip", b).commit();
    }

    public static int getSlip(Context context) {
        // Reads 200 when never set.
        return context.getSharedPreferences("VoiceData_1", Context.MODE_PRIVATE).getInt("setSlip", 200);
    }
    public static void setClickTime(Context context, int b) {
        context.getSharedPreferences("VoiceData_1", Context.MODE_PRIVATE).edit().putInt("setClickTime", b).commit();
    }

    public static int getClickTime(Context context) {
        // Reads 10 when never set.
        return context.getSharedPreferences("VoiceData_1", Context.MODE_PRIVATE).getInt("setClickTime", 10);
    }

    public static void setFloatPoint(Context context, int b) {
        context.getSharedPreferences("VoiceData_1", Context.MODE_PRIVATE).edit().putInt("setFloatPoint", b).commit();
    }

    public static int getFloatPoint(Context context) {
        // Reads 50 when never set.
        return context.getSharedPreferences("VoiceData_1", Context.MODE_PRIVATE).getInt("setFloatPoint", 50);
    }

    /**
     * Public and also wrapped by setters, so code can change it directly. Like isShowRecord, it is
     * not persisted.
     */
    public static boolean isShowPause = false;

    public static void setShowPause(boolean show) {
        isShowPause = show;
    }

    public static boolean getShowPause() {
        return isShowPause;
    }

    public static void setKeep(Context context, boolean b) {
        context.getSharedPreferences("VoiceData_1", Context.MODE_PRIVATE).edit().putBoolean("setKeep", b).commit();
    }

    public static boolean getKeep(Context context) {
        // Defaults to false.
        return context.getSharedPreferences("VoiceData_1", Context.MODE_PRIVATE).getBoolean("setKeep", false);
    }

    public static void setPauseCall(Context context, boolean b) {
        context.getSharedPreferences("VoiceData_1", Context.MODE_PRIVATE).edit().putBoolean("setPauseCall", b).commit();
    }

    public static boolean getPauseCall(Context context) {
        // Defaults to true, as do getRemote, getRemoteDoAuto and getRemoteDoLocal below.
        return context.getSharedPreferences("VoiceData_1", Context.MODE_PRIVATE).getBoolean("setPauseCall", true);
    }
    public static void setRemote(Context context, boolean b) {
        context.getSharedPreferences("VoiceData_1", Context.MODE_PRIVATE).edit().putBoolean("setRemote", b).commit();
    }

    public static boolean getRemote(Context context) {
        return context.getSharedPreferences("VoiceData_1", Context.MODE_PRIVATE).getBoolean("setRemote", true);
    }
    public static void setRemoteDoAuto(Context context, boolean b) {
        context.getSharedPreferences("VoiceData_1", Context.MODE_PRIVATE).edit().putBoolean("setRemoteDoAuto", b).commit();
    }

    public static boolean getRemoteDoAuto(Context context) {
        return context.getSharedPreferences("VoiceData_1", Context.MODE_PRIVATE).getBoolean("setRemoteDoAuto", true);
    }

    public static void setRemoteDoLocal(Context context, boolean b) {
        context.getSharedPreferences("VoiceData_1", Context.MODE_PRIVATE).edit().putBoolean("setRemoteDoLocal", b).commit();
    }

    public static boolean getRemoteDoLocal(Context context) {
        return context.getSharedPreferences("VoiceData_1", Context.MODE_PRIVATE).getBoolean("setRemoteDoLocal", true);
    }

    public static void setAutoShare(Context context, boolean b) {
        context.getSharedPreferences("VoiceData_1", Context.MODE_PRIVATE).edit().putBoolean("setAutoShare", b).commit();
    }

    public static boolean getAutoShare(Context context) {
        // Defaults to false, unlike the remote flags above.
        return context.getSharedPreferences("VoiceData_1", Context.MODE_PRIVATE).getBoolean("setAutoShare", false);
    }

    public static void setLockStop(Context context, boolean b) {
        // Stored under setLockStop01, with a default of true.
        context.getSharedPreferences("VoiceData_1", Context.MODE_PRIVATE).edit().putBoolean("setLockStop01", b).commit();
    }

    public static boolean getLockStop(Context context) {
        return context.getSharedPreferences("VoiceData_1", Context.MODE_PRIVATE).getBoolean("setLockStop01", true);
    }
    public static boolean isShowRecord = false;

    public static void setShowRecord(boolean show) {
        isShowRecord = show;
    }

    public static boolean getShowRecord() {
        return isShowRecord;
    }
    public static void setTrackImg(Context context, boolean b) {
        // Stored under setTrackImgNewClose rather than a key matching the method name; defaults to
        // false.
        context.getSharedPreferences("VoiceData_1", Context.MODE_PRIVATE).edit().putBoolean("setTrackImgNewClose", b).commit();
    }

    public static boolean getTrackImg(Context context) {
        return context.getSharedPreferences("VoiceData_1", Context.MODE_PRIVATE).getBoolean("setTrackImgNewClose", false);
    }
    public static void setFloatJump(Context context, boolean b) {
        context.getSharedPreferences("VoiceData_1", Context.MODE_PRIVATE).edit().putBoolean("setFloatJump", b).commit();
    }

    public static boolean getFloatJump(Context context) {
        // Defaults to true.
        return context.getSharedPreferences("VoiceData_1", Context.MODE_PRIVATE).getBoolean("setFloatJump", true);
    }
    public static void setShowFlowClickPlus(Context context, int i, boolean b) {
        // One flag per index: i = 3 uses the key setShowFlowClickPlus3, and an index that was
        // never written reads as false.
        context.getSharedPreferences("VoiceData_1", Context.MODE_PRIVATE).edit().putBoolean("setShowFlowClickPlus"+i, b).commit();
    }

    public static boolean getShowFlowClickPlus(Context context, int i) {
        return context.getSharedPreferences("VoiceData_1", Context.MODE_PRIVATE).getBoolean("setShowFlowClickPlus"+i, false);
    }

    private static int Num;
    private static int redX;
    private static int redY;


}
