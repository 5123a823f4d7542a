/*
 * Wraps an inflated layout whose FloatView child reports drags, and moves this view as a window
 * through WindowManager. The child's declared size is copied into static fields at construction.
 * setParams must supply the window's layout params before the first drag, since each location
 * change writes into them, saves the position through FloatViewSDK, then applies it.
 */
package com.alnonix.floatviewsdklibrary.View;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.WindowManager;
import android.widget.FrameLayout;

import com.alnonix.floatviewsdklibrary.R;
import com.alnonix.floatviewsdklibrary.SDK.FloatViewSDK;

public class WrapFloatView extends FrameLayout {

    private final WindowManager windowManager;
    private final Context mContext;
    private WindowManager.LayoutParams mParams;
    /**
     * Static, so every new instance overwrites them; they hold declared layout sizes, which may be
     * MATCH_PARENT or WRAP_CONTENT constants rather than pixels.
     */
    public static int viewWidth, viewHeight;


    public WrapFloatView(Context context) {
        this(context, null);
    }

    public WrapFloatView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WrapFloatView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.mContext = context;
        windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        LayoutInflater.from(context).inflate(R.layout.library_layout_float, this);
        FloatView floatView = this.findViewById(R.id.floatView);

        WrapFloatView.viewWidth = floatView.getLayoutParams().width;
        WrapFloatView.viewHeight = floatView.getLayoutParams().height;

        floatView.setOnLocationChangeListener(new FloatView.OnLocationChangeListener() {
            @Override
            public void result(final float rawX, float desX, final float rawY, float desY) {
                // 录制悬浮球的位移
                updateViewPosition(mContext, rawX, desX, rawY, desY);

            }
        });
    }

    /**
     * The same object is changed in place on every drag.
     */
    public void setParams(WindowManager.LayoutParams params) {
        this.mParams = params;
    }

    private void updateViewPosition(Context context, float rawX, float desX, float rawY, float desY) {
        // 更新浮动窗口位置参数
        mParams.x = (int) (rawX - desX);
        mParams.y = (int) (rawY - desY);
        // Saved before the layout update, so the stored value is the one being applied.
        FloatViewSDK.setLastX(context, mParams.x);
        FloatViewSDK.setLastY(context, mParams.y);
        //更新悬浮球控件位置
        windowManager.updateViewLayout(this, mParams);

    }
}
