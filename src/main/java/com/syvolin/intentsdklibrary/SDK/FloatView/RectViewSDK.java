/*
 * Flashes a red-bordered rectangle over a given screen area for one second. initView adds the view
 * once as a zero-size, non-touchable, non-focusable overlay and hides it. show moves and resizes
 * the window to the requested bounds, corrected for the status bar, makes it visible and schedules
 * it to hide. A new show cancels the pending hide from the previous one.
 */
package com.syvolin.intentsdklibrary.SDK.FloatView;

import android.content.Context;
import android.graphics.PixelFormat;
import android.os.Build;
import android.os.Handler;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;

import com.syvolin.intentsdklibrary.R;
import com.syvolin.intentsdklibrary.SDK.Action.ActionNormalSDK;
import com.syvolin.intentsdklibrary.StateBarUtil;

public class RectViewSDK {

    private Handler mHandler;
    private WindowManager mWindowManager;
    private Runnable mRunnable;

    private static final RectViewSDK ourInstance = new RectViewSDK();

    /**
     * A plain View whose only content is the red_rect_border background, so the window size alone
     * sets the rectangle drawn.
     */
    private View mView;
    private WindowManager.LayoutParams mParams;


    public static RectViewSDK getInstance() {
        return ourInstance;
    }

    private RectViewSDK() {

    }

    public void initView(Context mContext) {
        try {
            // Returns once the view is attached; the catch resets mWindowManager so a failed
            // attempt is retried.
            if (null != this.mWindowManager) {
                return;
            }
            mWindowManager = (WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE);
            mView = new View(mContext);
            mView.setBackgroundResource(R.drawable.red_rect_border);

            mWindowManager = (WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE);
            // 设置LayoutParam
            mParams = new WindowManager.LayoutParams();
            mParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
            mParams.width = WindowManager.LayoutParams.WRAP_CONTENT;
            mParams.flags = WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON | WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE | WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;
            mParams.format = PixelFormat.TRANSLUCENT;
            // 设置窗口初始停靠位置.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                mParams.type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
            } else {
                mParams.type = WindowManager.LayoutParams.TYPE_SYSTEM_ALERT;
            }
            mParams.gravity = Gravity.START | Gravity.TOP;
            mParams.x = 0;
            mParams.y = 0 - StateBarUtil.getStatusBarHeight(mContext);
            // These zero sizes override the WRAP_CONTENT set above, so the window stays empty
            // until show gives it real bounds.
            mParams.width = 0;
            mParams.height = 0;

            mWindowManager.addView(mView, mParams);
            if (null != mView) mView.setVisibility(View.GONE);
        } catch (Exception e) {
            e.printStackTrace();
            mWindowManager = null;
        }
    }

    /**
     * Bounds are in screen pixels. Example: portrait, status bar 72 px, x=100, y=300 gives window
     * x=100, y=228; in landscape the status bar height comes off x instead. initView must have
     * run, or the null params throw and are only logged.
     */
    public void show(Context mContext, int x, int y, int width, int height) {

        try {
            if (ActionNormalSDK.getInstance().isScreenPortrait(mContext)) {
                mParams.x = x;
                mParams.y = y - StateBarUtil.getStatusBarHeight(mContext);
            } else {
                mParams.x = x - StateBarUtil.getStatusBarHeight(mContext);
                mParams.y = y;
            }
            mParams.width = width;
            mParams.height = height;
            mWindowManager.updateViewLayout(mView, mParams);
            mView.setVisibility(View.VISIBLE);
            // Removing the earlier hide means every call gets a full second of visibility.
            mView.removeCallbacks(mRunnable);
            mRunnable = new Runnable() {
                @Override
                public void run() {
                    mView.setVisibility(View.GONE);
                }
            };
            mView.postDelayed(mRunnable, 1000);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Only hides the rectangle; the window stays attached and a scheduled hide may still run
     * later.
     */
    public void hide() {
        try {
            mView.setVisibility(View.GONE);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
