/*
 * Entry point for screenshot requests. Each of the four request methods stores its callback,
 * folder name, image name and CutType in static fields, then starts ScreenShortActivity in a new
 * task. The launch intent carries no extras, so these parameters travel only through the shared
 * static fields. Because every request overwrites them, a second request made before the first
 * completes replaces the first one's settings. The class also caches a tall-screen check and
 * stores one boolean preference.
 */
package com.syvolin.screenshortlibrary;

import android.content.Context;
import android.content.Intent;
import android.graphics.Point;
import android.graphics.Rect;
import android.media.projection.MediaProjectionManager;
import android.os.Handler;
import android.os.Looper;
import android.view.Display;
import android.view.WindowManager;

public class ShortCutSDK {

    /**
     * Created eagerly when the class loads; the private constructor keeps this the only instance.
     */
    private static final ShortCutSDK ourInstance = new ShortCutSDK();
    public static Rect mRect;

    public static boolean hasPermission = false;
    public static int resultCode = 0;
    public static Intent data = null;
    public static MediaProjectionManager projectionManager = null;
    /**
     * Bound to the main looper, so anything posted through it runs on the UI thread whichever
     * thread posts it.
     */
    public static Handler handler = new Handler(Looper.getMainLooper());
    public static int PixWidth,PixHeight;
    public static int StarBarHeight = 0;
    /**
     * FolderName and ImgName hold these defaults only until the first request; each request method
     * overwrites both.
     */
    public static String FolderName = "ShortCutSDK";
    public static String ImgName = "imgName";
    public static CutType mCutType = CutType.CutFull;


    /**
     * Replaced on every request, so it holds only the most recent launch intent.
     */
    private Intent mIntent;

    public static ShortCutSDK getInstance() {
        return ourInstance;
    }

    private ShortCutSDK() {
    }

    public enum CutType {
        CutFull,
        CutByRect,
        CutByData,
        GetRectData
    }

    /**
     * There is one listener slot per request type. A new request of the same type replaces the
     * earlier listener, while the slots for other types keep their old values.
     */
    public static OnCutFullListener mOnFullCutListener;
    public static OnCutRectListener mOnCutRectListener;
    public static OnCutByDataListener mOnCutByDataListener;
    public static OnGetRectDataListener mOnGetRectDataListener;

    public void cutFull(Context context, String FolderName, String ImgName, OnCutFullListener mCallBackListener) {
        mOnFullCutListener = mCallBackListener;
        ShortCutSDK.FolderName = FolderName;
        ShortCutSDK.ImgName = ImgName;
        ShortCutSDK.mCutType = CutType.CutFull;
        mIntent = new Intent(context, ScreenShortActivity.class);
        // NEW_TASK is required because context may be a service or application context, and
        // startActivity from such a context throws without it.
        mIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(mIntent);
    }


    public void cutByRect(Context context, String FolderName, String ImgName, OnCutRectListener mCallBackListener) {
        mOnCutRectListener = mCallBackListener;
        ShortCutSDK.FolderName = FolderName;
        ShortCutSDK.ImgName = ImgName;
        ShortCutSDK.mCutType = CutType.CutByRect;

        mIntent = new Intent(context, ScreenShortActivity.class);
        mIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(mIntent);
    }

    public void cutByData(Context context, String FolderName, String ImgName, Rect rect, OnCutByDataListener mCallBackListener) {
        mOnCutByDataListener = mCallBackListener;
        ShortCutSDK.FolderName = FolderName;
        ShortCutSDK.ImgName = ImgName;
        ShortCutSDK.mCutType = CutType.CutByData;
        // Stores the caller's Rect object itself, not a copy, so later changes the caller makes to
        // it are visible through mRect.
        ShortCutSDK.mRect = rect;

        mIntent = new Intent(context, ScreenShortActivity.class);
        mIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(mIntent);
    }

    public void getRectData(Context context, String FolderName, String ImgName, OnGetRectDataListener mCallBackListener) {
        mOnGetRectDataListener = mCallBackListener;
        ShortCutSDK.FolderName = FolderName;
        ShortCutSDK.ImgName = ImgName;
        ShortCutSDK.mCutType = CutType.GetRectData;

        mIntent = new Intent(context, ScreenShortActivity.class);
        mIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(mIntent);
    }

    /**
     * Cache for isAllScreenDevice: the first call computes the answer, and later calls return it
     * without querying the display.
     */
    private static volatile boolean mHasCheckAllScreen;
    private static volatile boolean mIsAllScreenDevice;

    /**
     * 判断是否为全面屏设备.
     */
    public boolean isAllScreenDevice(Context context) {

        if (mHasCheckAllScreen) {

            return mIsAllScreenDevice;

        }

        // The flag is set before the check, so every exit below leaves a cached answer, including
        // the early API return and a null WindowManager. A false result is never recomputed.
        mHasCheckAllScreen = true;
        mIsAllScreenDevice = false;
        // 低于 API 21的，都不会是全面屏
        if (android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.LOLLIPOP) {

            return false;

        }

        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);

        if (windowManager != null) {

            Display display = windowManager.getDefaultDisplay();

            Point point = new Point();

            // getRealSize gives the full physical size, including system bar areas, which the
            // aspect-ratio test needs.
            display.getRealSize(point);

            float width, height;

            // Ordering the sides makes the ratio independent of rotation: 2160x1080 and 1080x2160
            // both give height 2160 and width 1080.
            if (point.x < point.y) {

                width = point.x;
                height = point.y;

            } else {

                width = point.y;
                height = point.x;

            }

            // For example, 1080x2160 gives 2.0 and counts as full-screen, while 1080x1920 gives
            // about 1.78 and does not.
            if (height / width >= 1.97f) {

                mIsAllScreenDevice = true;

            }

        }

        return mIsAllScreenDevice;

    }


    /**
     * Writes to the VoiceData_1 file that FloatUtil also uses. commit() writes synchronously, and
     * its success result is discarded.
     */
    public static void setYunPhoneAPP(Context context, boolean yunPhone) {
        context.getSharedPreferences("VoiceData_1", Context.MODE_PRIVATE).edit().putBoolean("setYunPhoneAPP", yunPhone).commit();
    }

    /**
     * Reads false when nothing has been stored yet.
     */
    public static boolean getYunPhoneAPP(Context context) {
        return context.getSharedPreferences("VoiceData_1", Context.MODE_PRIVATE).getBoolean("setYunPhoneAPP", false);
    }

    /**
     * Each listener gets a success flag plus a result: the three cut listeners receive a path
     * string, and the rect listener receives a Rect.
     */
    public interface OnCutFullListener {
        void result(boolean success, String path);
    }

    public interface OnCutRectListener {
        void result(boolean success, String path);
    }

    public interface OnCutByDataListener {
        void result(boolean success, String path);
    }

    public interface OnGetRectDataListener {
        void result(boolean success, Rect rect);
    }
}
