/*
 * Draws a Path on a full-screen overlay for a limited time. initView adds the overlay once,
 * non-touchable and non-focusable, and then hides it. show shifts the path by the status bar
 * height, makes it visible and schedules it to hide after duration milliseconds. Each show cancels
 * the hide still pending from the previous one.
 */
package com.syvolin.intentsdklibrary.SDK.FloatView;

import android.content.Context;
import android.graphics.Path;
import android.graphics.PixelFormat;
import android.os.Build;
import android.os.Handler;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;

import com.syvolin.intentsdklibrary.SDK.Action.ActionNormalSDK;
import com.syvolin.intentsdklibrary.StateBarUtil;

public class PathViewSDK {

    private Handler mHandler;
    private WindowManager mWindowManager;
    private Runnable mRunnable;

    private static final PathViewSDK ourInstance = new PathViewSDK();

    /**
     * Attached once by initView and then only shown or hidden; show and hide need initView to have
     * succeeded first.
     */
    private PathView mPathView;
    private WindowManager.LayoutParams mParams;


    public static PathViewSDK getInstance() {
        return ourInstance;
    }

    private PathViewSDK() {
    }

    public void initView(Context mContext) {
        try {
            // Returns once the overlay is attached; a failure resets mWindowManager below so the
            // next call retries.
            if (null != this.mWindowManager) {
                return;
            }
            mWindowManager = (WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE);
            mPathView = new PathView(mContext);

            // 设置LayoutParam
            mParams = new WindowManager.LayoutParams();
            // NOT_TOUCHABLE and NOT_FOCUSABLE let touches and key input pass through to the app
            // underneath.
            mParams.flags = WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON | WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE | WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;
            mParams.format = PixelFormat.TRANSLUCENT;
            // 设置窗口初始停靠位置.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                mParams.type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
            } else {
                mParams.type = WindowManager.LayoutParams.TYPE_SYSTEM_ALERT;
            }
            mParams.gravity = Gravity.START | Gravity.TOP;

            mWindowManager.addView(mPathView, mParams);
            if (null != mPathView) mPathView.setVisibility(View.GONE);
        } catch (Exception e) {
            e.printStackTrace();
            mWindowManager = null;
        }
    }

    /**
     * Path.offset changes the caller's Path in place, so passing the same Path again shifts it a
     * second time.
     */
    public void show(Context mContext, Path path, int duration) {
        hide();
        try {
            //Path的位置只能通过点的偏移来处理
            if (ActionNormalSDK.getInstance().isScreenPortrait(mContext)){
                // Example: with a 72 px status bar, portrait moves the path up by 72 px and
                // landscape moves it left by 72 px.
                path.offset(0,StateBarUtil.getStatusBarHeight(mContext)*-1);
            }else {
                path.offset(StateBarUtil.getStatusBarHeight(mContext)*-1,0);
            }
            mPathView.setPath(path);
            mWindowManager.updateViewLayout(mPathView, mParams);
            mPathView.setVisibility(View.VISIBLE);
            // Cancelling the earlier hide keeps it from cutting short this display.
            mPathView.removeCallbacks(mRunnable);
            mRunnable = new Runnable() {
                @Override
                public void run() {
                    mPathView.setVisibility(View.GONE);
                }
            };
            // duration is in milliseconds, measured from this call.
            mPathView.postDelayed(mRunnable,duration);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void hide() {
        try {
            mPathView.setVisibility(View.GONE);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
