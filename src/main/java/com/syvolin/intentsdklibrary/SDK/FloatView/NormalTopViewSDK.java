package com.syvolin.intentsdklibrary.SDK.FloatView;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PixelFormat;
import android.widget.TextView;
import android.os.Build;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;


/**
 * 顶部的普通文字提示条
 */
public class NormalTopViewSDK {

    private WindowManager mWindowManager;
    private TextView mView;
    private WindowManager.LayoutParams mParams;

    private static final NormalTopViewSDK ourInstance = new NormalTopViewSDK();

    public static NormalTopViewSDK getInstance() {
        return ourInstance;
    }

    private NormalTopViewSDK() {
    }

    public void initView(Context mContext) {
        try {
            if (null != this.mWindowManager) {
                return;
            }
            mView = new TextView(mContext);
            mView.setTextColor(Color.WHITE);
            mView.setGravity(Gravity.CENTER);
            mView.setBackgroundColor(Color.parseColor("#B0000000"));
            mParams = new WindowManager.LayoutParams();
            mParams.width = WindowManager.LayoutParams.MATCH_PARENT;
            mParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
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

    public void show(Context mContext, String text) {
        try {
            mView.setText(text);
            mView.setVisibility(View.VISIBLE);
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
