/*
 * Shows an overlay bar across the top of the screen, as tall as the status bar, holding status
 * text, a progress counter and pause, resume and exit buttons. It uses the same layout and button
 * behaviour as TopViewSDK. One shared instance keeps the window, view and params; initView must
 * run first and adds the bar hidden, and show, pause, resume and hide only change text and
 * visibility afterwards. Button taps switch the icons at once and post a TopClickTypeBean on the
 * default EventBus, which subscribers act on. show reads SDK.pause, SDK.nowNum and SDK.allNum to
 * choose the icon and build the counter.
 */
package com.syvolin.intentsdklibrary.SDK.FloatView;

import android.content.Context;
import android.graphics.PixelFormat;
import android.os.Build;
import android.os.Handler;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.syvolin.intentsdklibrary.Bean.TopClickType;
import com.syvolin.intentsdklibrary.Bean.TopClickTypeBean;
import com.syvolin.intentsdklibrary.R;
import com.syvolin.intentsdklibrary.SDK.SDK;
import com.syvolin.intentsdklibrary.StateBarUtil;

import org.greenrobot.eventbus.EventBus;

public class TopViewSDKShort {

    private WindowManager mWindowManager;
    private View mInflate;
    private ImageView mPause;
    private ImageView mPlaying;
    private TextView mText;
    private TextView mNum;
    private Handler mHandler;
    private Runnable mR;
    private WindowManager.LayoutParams mParams;

    /**
     * One eager instance, so all callers drive the same bar.
     */
    private static final TopViewSDKShort ourInstance = new TopViewSDKShort();

    public static TopViewSDKShort getInstance() {
        return ourInstance;
    }

    private TopViewSDKShort() {
    }

    // 初始化
    public void initView( Context context ) {
        try {
            // A non-null mWindowManager marks the bar as added, so repeat calls return; it is
            // reset to null in the catch so initView can try again.
            if( mWindowManager != null ) {
                return;
            }

            //创建窗口
            mWindowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);

            mInflate = View.inflate(context, R.layout.top_view_layout, null);

            mPause = mInflate.findViewById( R.id.id_pause );
            mPlaying = mInflate.findViewById( R.id.id_playing );
            mText = mInflate.findViewById( R.id.id_text );
            mNum = mInflate.findViewById( R.id.id_num );
            ImageView exit = mInflate.findViewById( R.id.id_exit );

            // A long press does the same as a tap; the long-click handlers return true, which
            // consumes the press so the tap handler does not also fire a duplicate event.
            mPause.setOnClickListener( new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    // The icon swap happens before the event is posted, so the bar changes even if
                    // no subscriber is registered.
                    mPause.setVisibility( View.GONE );
                    mPlaying.setVisibility( View.VISIBLE );

                    EventBus.getDefault().post(new TopClickTypeBean( TopClickType.PAUSE ,"") );
                }
            } );

            mPause.setOnLongClickListener( new View.OnLongClickListener() {

                @Override
                public boolean onLongClick(View v) {
                    mPause.setVisibility( View.GONE );
                    mPlaying.setVisibility( View.VISIBLE );

                    EventBus.getDefault().post(new TopClickTypeBean( TopClickType.PAUSE ,"") );
                    return true;
                }
            } );

            mPlaying.setOnClickListener( new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    mPlaying.setVisibility( View.GONE );
                    mPause.setVisibility( View.VISIBLE );

                    EventBus.getDefault().post(new TopClickTypeBean( TopClickType.RESUME ,"") );
                }
            } );

            mPlaying.setOnLongClickListener( new View.OnLongClickListener() {

                @Override
                public boolean onLongClick(View v) {
                    mPlaying.setVisibility( View.GONE );
                    mPause.setVisibility( View.VISIBLE );

                    EventBus.getDefault().post(new TopClickTypeBean( TopClickType.RESUME ,"") );

                    return true;
                }
            } );

            // Exit only posts EXIT; hiding the bar is left to the subscriber.
            exit.setOnClickListener( new View.OnClickListener() {

                @Override
                public void onClick(View v) {

                    EventBus.getDefault().post(new TopClickTypeBean( TopClickType.EXIT ,"") );
                }
            } );

            exit.setOnLongClickListener( new View.OnLongClickListener() {

                @Override
                public boolean onLongClick(View v) {

                    EventBus.getDefault().post(new TopClickTypeBean( TopClickType.EXIT ,"") );
                    return true;
                }
            } );

            //获取的是WindowManager.LayoutParams 对象
            mParams = new WindowManager.LayoutParams();
            // Not focusable, so keys go to the app beneath while the buttons still take taps; the
            // screen is kept awake while the window shows.
            mParams.flags = WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN |
                    WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE|
                    WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON|
                    WindowManager.LayoutParams.FLAG_FULLSCREEN ;

            mParams.format = PixelFormat.RGBA_8888;
            // TYPE_APPLICATION_OVERLAY is required from Android 8.0 (API 26); earlier versions use
            // TYPE_SYSTEM_ALERT.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                mParams.type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
            } else {
                mParams.type = WindowManager.LayoutParams.TYPE_SYSTEM_ALERT;
            }

            mParams.gravity = Gravity.START | Gravity.TOP;
            mParams.x = 0;
            mParams.y = 0;
            mParams.width = WindowManager.LayoutParams.MATCH_PARENT;
            // The bar's height is the status-bar height rather than a fixed dp value, which is the
            // only layout difference from TopViewSDK.
            mParams.height = StateBarUtil.getStatusBarHeight( context );

            //添加到窗口中
            mWindowManager.addView(mInflate, mParams);

            // The bar starts hidden so nothing shows until show runs.
            if( mInflate != null ) {

                mInflate.setVisibility( View.GONE );
            }
        } catch ( Exception e ) {
            e.printStackTrace();
            mWindowManager = null;
        }
    }

    /**
     * Rounds dp times density to the nearest pixel for positive values: 12 dp at density 3.0 gives
     * 36.5, which becomes 36.
     */
    public int dip2px(Context context, float dpValue) {
        float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    // 显示
    public void show( Context context ,  String text ) {

        // Any failure, including a null window manager when initView has not succeeded, is caught
        // and logged, so a call never throws.
        try {

            if( mInflate != null ) {

                mInflate.setVisibility( View.VISIBLE );
            }

            // The shared SDK.pause flag decides which icon shows, so a pause made elsewhere shows
            // correctly when the bar reappears.
            if( !SDK.pause ) {

                if( mPlaying != null ) {

                    mPlaying.setVisibility( View.GONE );
                }

                if( mPause != null ) {

                    mPause.setVisibility( View.VISIBLE );
                }
            } else {

                if( mPlaying != null ) {

                    mPlaying.setVisibility( View.VISIBLE );
                }

                if( mPause != null ) {

                    mPause.setVisibility( View.GONE );
                }
            }

            if( mText != null ) {

                mText.setText( text );
            }

            if( mNum != null ) {

                // The counter is one-based and never exceeds the total: nowNum 0, allNum 3 shows
                // "（1/3）"; nowNum 2 or more with allNum 3 shows "（3/3）".
                int current = SDK.nowNum + 1;
                int total = SDK.allNum;

                if( current >= total ) {
                    mNum.setText( "（" + total + "/" + total + "）" );
                } else {
                    mNum.setText( "（" + current + "/" + total + "）" );
                }
            }

            // Pushes mParams to the window that initView added; this relies on that addView having
            // succeeded.
            mWindowManager.updateViewLayout( mInflate , mParams );
        } catch ( Exception e ) {
            e.printStackTrace();
        }
    }

    // 暂停
    public void pause() {

        // Only switches to the playing icon and posts nothing, so it can follow a pause made
        // outside the bar without sending the event back.
        try {

            if( mPause != null ) {

                mPause.setVisibility( View.GONE );
            }

            if( mPlaying != null ) {

                mPlaying.setVisibility( View.VISIBLE );
            }
        } catch ( Exception e ) {
            e.printStackTrace();
        }
    }

    // 继续
    public void resume() {

        // Reverse of pause(): the pause icon shows again, with no event posted.
        try {

            if( mPlaying != null ) {

                mPlaying.setVisibility( View.GONE );
            }

            if( mPause != null ) {

                mPause.setVisibility( View.VISIBLE );
            }
        } catch ( Exception e ) {
            e.printStackTrace();
        }
    }

    // 隐藏
    public void hide() {

        // The view stays attached when gone, so a later show needs no new addView.
        try {

            if( mInflate != null ) {

                mInflate.setVisibility( View.GONE );
            }
        } catch ( Exception e ) {
            e.printStackTrace();
        }
    }
}
