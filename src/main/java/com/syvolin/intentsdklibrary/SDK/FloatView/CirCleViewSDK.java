package com.syvolin.intentsdklibrary.SDK.FloatView;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PixelFormat;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;

import com.syvolin.intentsdklibrary.StateBarUtil;

/**
 * 点击位置的圆圈提示
 */
public class CirCleViewSDK {
    private static final int SIZE = 80;

    private WindowManager mWindowManager;
    private View mView;
    private WindowManager.LayoutParams mParams;
    private Runnable mRunnable;

    private static final CirCleViewSDK ourInstance = new CirCleViewSDK();

    public static CirCleViewSDK getInstance() {
        return ourInstance;
    }

    private CirCleViewSDK() {
    }

    public void initView(Context mContext) {
        try {
            if (null != this.mWindowManager) {
                return;
            }
            mView = new View(mContext);
            GradientDrawable circle = new GradientDrawable();
            circle.setShape(GradientDrawable.OVAL);
            circle.setStroke(6, Color.RED);
            mView.setBackground(circle);
            mParams = new WindowManager.LayoutParams();
            mParams.width = SIZE;
            mParams.height = SIZE;
            mParams.flags = WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON | WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE | WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;
            mParams.format = PixelFormat.TRANSLUCENT;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                mParams.type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
            } else {
                mParams.type = WindowManager.LayoutParams.TYPE_SYSTEM_ALERT;
            }
            mParams.gravity = Gravity.START | Gravity.TOP;
            WindowManager windowManager = (WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE);
            windowManager.addView(mView, mParams);
            mWindowManager = windowManager;
            mView.setVisibility(View.GONE);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 在(x, y)处闪现圆圈1秒
     */
    public void show(Context mContext, int x, int y) {
        try {
            mParams.x = x - SIZE / 2;
            mParams.y = y - SIZE / 2 - StateBarUtil.getStatusBarHeight(mContext);
            mWindowManager.updateViewLayout(mView, mParams);
            mView.setVisibility(View.VISIBLE);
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

    public void hide() {
        try {
            mView.setVisibility(View.GONE);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
