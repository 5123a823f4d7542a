package com.alnonix.floatviewsdklibrary.View;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.alnonix.floatviewsdklibrary.SDK.FloatViewSDK;

/**
 * 悬浮球：拖动时报告位置；手势模式下（FloatViewSDK.getFloatMode）滑动报告方向，长按后可拖动
 */
public class FloatView extends View {
    public enum Mode {CLICK, UP, DOWN, LEFT, RIGHT}

    private static final int[] COLORS = {Color.parseColor("#99000000"), Color.parseColor("#99FF3B5C"),
            Color.parseColor("#992196F3"), Color.parseColor("#994CAF50"), Color.parseColor("#99FF9800")};

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int mTouchSlop;
    private OnLocationChangeListener mOnLocationChangeListener;
    private float mDownRawX;
    private float mDownRawY;
    private float mDesX;
    private float mDesY;
    private final Runnable mLongPressRunnable = new Runnable() {
        @Override
        public void run() {
            FloatViewSDK.mLongPress = true;
        }
    };

    public FloatView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setOnLocationChangeListener(OnLocationChangeListener listener) {
        mOnLocationChangeListener = listener;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        mPaint.setColor(COLORS[Math.abs(FloatViewSDK.getFloatViewColor(getContext())) % COLORS.length]);
        canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, Math.min(getWidth(), getHeight()) / 2f, mPaint);
    }

    /**
     * 从按下处到(rawX, rawY)的方向，移动不足时为点击
     */
    Mode direction(float rawX, float rawY) {
        float dx = rawX - mDownRawX;
        float dy = rawY - mDownRawY;
        if (Math.max(Math.abs(dx), Math.abs(dy)) < mTouchSlop) {
            return Mode.CLICK;
        }
        if (Math.abs(dx) > Math.abs(dy)) {
            return dx > 0 ? Mode.RIGHT : Mode.LEFT;
        }
        return dy > 0 ? Mode.DOWN : Mode.UP;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        boolean gesture = FloatViewSDK.getFloatMode(getContext()) && !FloatViewSDK.mLongPress;
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                mDownRawX = event.getRawX();
                mDownRawY = event.getRawY();
                mDesX = event.getX();
                mDesY = event.getY();
                FloatViewSDK.mLongPress = false;
                postDelayed(mLongPressRunnable, ViewConfiguration.getLongPressTimeout());
                break;
            case MotionEvent.ACTION_MOVE:
                Mode moving = direction(event.getRawX(), event.getRawY());
                if (moving != Mode.CLICK && !FloatViewSDK.mLongPress) {
                    removeCallbacks(mLongPressRunnable);
                }
                if (!gesture) {
                    if (mOnLocationChangeListener != null) {
                        mOnLocationChangeListener.result(event.getRawX(), mDesX, event.getRawY(), mDesY);
                    }
                } else if (FloatViewSDK.mOnDirectListenerRightTime != null) {
                    FloatViewSDK.mOnDirectListenerRightTime.result(true, moving);
                }
                break;
            case MotionEvent.ACTION_UP:
                removeCallbacks(mLongPressRunnable);
                Mode mode = direction(event.getRawX(), event.getRawY());
                if (gesture && FloatViewSDK.mOnDirectListenerRightTime != null) {
                    FloatViewSDK.mOnDirectListenerRightTime.result(false, mode);
                }
                if ((gesture || mode == Mode.CLICK) && FloatViewSDK.mOnDirectListener != null) {
                    FloatViewSDK.mOnDirectListener.result(mode);
                }
                FloatViewSDK.mLongPress = false;
                break;
            default:
        }
        return true;
    }

    public interface OnLocationChangeListener {
        void result(float rawX, float desX, float rawY, float desY);
    }
}
