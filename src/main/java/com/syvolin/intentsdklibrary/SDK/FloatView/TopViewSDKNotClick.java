/*
 * Shows a red-tinted, non-interactive text strip across the top of the screen, the height of the
 * status bar. One shared instance builds a TextView in code and adds it hidden to the window
 * manager in initView. show sets the text and makes it visible, and hide makes it gone. Its window
 * adds FLAG_NOT_TOUCHABLE, so touches on the strip pass through to whatever lies beneath.
 */
package com.syvolin.intentsdklibrary.SDK.FloatView;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PixelFormat;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Handler;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.syvolin.intentsdklibrary.StateBarUtil;

public class TopViewSDKNotClick {

    private WindowManager mWindowManager;
    private TextView mTopView;
    private Handler mHandler;
    private Runnable mR;
    private WindowManager.LayoutParams mParams;

    private static final TopViewSDKNotClick ourInstance = new TopViewSDKNotClick();

    public static TopViewSDKNotClick getInstance() {
        return ourInstance;
    }

    private TopViewSDKNotClick() {
    }

    public void initView( Context context ) {
        try {
            // A non-null mWindowManager means the view is already added, so a repeat call returns;
            // the catch block clears it so a failed setup can be retried.
            if( mWindowManager != null ) {
                return;
            }

            //创建窗口
            mWindowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
            mTopView = new TextView(context);

            mTopView.setTextColor( Color.WHITE );
            mTopView.setTextSize( 12 );
            mTopView.setTypeface(Typeface.defaultFromStyle( Typeface.BOLD));
            mTopView.setGravity(Gravity.CENTER);

            // ARGB colour: alpha B0 (176 of 255, about 69% opaque) over pure red, so content under
            // the strip stays faintly visible.
            mTopView.setBackgroundColor(Color.parseColor("#B0FF0000"));

            //获取的是WindowManager.LayoutParams 对象
            mParams = new WindowManager.LayoutParams();
            mParams.flags = WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN |
                    WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE| // 不能获取焦点
                    WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE | // 不能点击
                    WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON|
                    WindowManager.LayoutParams.FLAG_FULLSCREEN ;

            mParams.format = PixelFormat.RGBA_8888;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                mParams.type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
            } else {
                mParams.type = WindowManager.LayoutParams.TYPE_SYSTEM_ALERT;
            }

            mParams.gravity = Gravity.START | Gravity.TOP;
            mParams.x = 0;
            mParams.y = 0;
            mParams.height = WindowManager.LayoutParams.MATCH_PARENT;
            // Only this last height assignment counts, so the strip covers exactly the status-bar
            // band; the width keeps the MATCH_PARENT that the default LayoutParams constructor
            // sets.
            mParams.height = StateBarUtil.getStatusBarHeight( context );

            //添加到窗口中
            mWindowManager.addView(mTopView, mParams);

            // Starts hidden until show is called.
            if( mTopView != null ) {

                mTopView.setVisibility( View.GONE );
            }
        } catch ( Exception e ) {
            e.printStackTrace();
            mWindowManager = null;
        }
    }

    // 显示
    public void show(Context context , String text ) {

        // No null checks here: before a successful initView, mTopView is null, so the
        // NullPointerException is caught and logged and nothing is shown.
        try {
            mTopView.setVisibility( View.VISIBLE );
            mTopView.setText( text );

            // Reapplies the stored params to the window that initView added.
            mWindowManager.updateViewLayout(mTopView, mParams);


        } catch ( Exception e ) {
            e.printStackTrace();
        }
    }

    // 隐藏
    public void hide() {

        try {
            // Only hides the view; it stays attached to the window, so show can reuse it.
            mTopView.setVisibility( View.GONE );

        } catch ( Exception e ) {
            e.printStackTrace();
        }
    }
}
