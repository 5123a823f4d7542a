package com.yhao.floatwindow;

import android.animation.TimeInterpolator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.PixelFormat;
import android.os.Build;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.WindowManager;

import java.util.HashMap;
import java.util.Map;

/**
 * 按tag管理的悬浮窗：build()后保持隐藏，直到show()。
 * 移动类型3：可拖动，松手后以给定时长和插值器滑到较近的屏幕边缘
 */
public class FloatWindow {
    public static final int MOVE_SLIDE = 3;
    private static final Map<String, FloatWindow> sWindows = new HashMap<>();

    private final Context mContext;
    private final View mView;
    private final WindowManager mWindowManager;
    private final WindowManager.LayoutParams mParams = new WindowManager.LayoutParams();
    private final int mMoveType;
    private final long mDuration;
    private final TimeInterpolator mInterpolator;
    private boolean mAdded;

    private FloatWindow(Builder builder) {
        mContext = builder.mContext;
        mView = builder.mView;
        mMoveType = builder.mMoveType;
        mDuration = builder.mDuration;
        mInterpolator = builder.mInterpolator;
        mWindowManager = (WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE);
        mParams.type = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
                ? WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY : WindowManager.LayoutParams.TYPE_PHONE;
        mParams.format = PixelFormat.RGBA_8888;
        mParams.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS;
        mParams.gravity = Gravity.START | Gravity.TOP;
        mParams.width = builder.mWidth;
        mParams.height = builder.mHeight;
        mParams.y = FloatUtil.getScreenHeight(mContext) / 3;
        if (mMoveType == MOVE_SLIDE) {
            mView.setOnTouchListener(new DragListener());
        }
    }

    public static Builder with(Context context) {
        return new Builder(context);
    }

    public static FloatWindow get(String tag) {
        return sWindows.get(tag);
    }

    public static void destroy(String tag) {
        FloatWindow window = sWindows.remove(tag);
        if (window != null && window.mAdded) {
            window.mWindowManager.removeView(window.mView);
            window.mAdded = false;
        }
    }

    public void show() {
        if (!mAdded) {
            mWindowManager.addView(mView, mParams);
            mAdded = true;
        }
        mView.setVisibility(View.VISIBLE);
    }

    public void hide() {
        mView.setVisibility(View.GONE);
    }

    public void updateSize(int width, int height) {
        mParams.width = width;
        mParams.height = height;
        update();
    }

    private void update() {
        if (mAdded) {
            mWindowManager.updateViewLayout(mView, mParams);
        }
    }

    /**
     * 松手时滑到较近的左或右边缘
     */
    private void slideToEdge() {
        int screenWidth = FloatUtil.getScreenWidth(mContext);
        int end = mParams.x + mView.getWidth() / 2 < screenWidth / 2 ? 0 : screenWidth - mView.getWidth();
        ValueAnimator animator = ValueAnimator.ofInt(mParams.x, end);
        animator.setDuration(mDuration);
        if (mInterpolator != null) {
            animator.setInterpolator(mInterpolator);
        }
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                mParams.x = (Integer) animation.getAnimatedValue();
                update();
            }
        });
        animator.start();
    }

    private class DragListener implements View.OnTouchListener {
        private float mDownX;
        private float mDownY;
        private int mStartX;
        private int mStartY;
        private boolean mDragging;

        @Override
        public boolean onTouch(View v, MotionEvent event) {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    mDownX = event.getRawX();
                    mDownY = event.getRawY();
                    mStartX = mParams.x;
                    mStartY = mParams.y;
                    mDragging = false;
                    return false;
                case MotionEvent.ACTION_MOVE:
                    float dx = event.getRawX() - mDownX;
                    float dy = event.getRawY() - mDownY;
                    if (!mDragging && Math.hypot(dx, dy) > ViewConfiguration.get(mContext).getScaledTouchSlop()) {
                        mDragging = true;
                        v.setPressed(false);
                    }
                    if (mDragging) {
                        mParams.x = mStartX + (int) dx;
                        mParams.y = mStartY + (int) dy;
                        update();
                    }
                    return mDragging;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    if (mDragging) {
                        slideToEdge();
                        return true;
                    }
                    return false;
                default:
                    return mDragging;
            }
        }
    }

    public static class Builder {
        private final Context mContext;
        private View mView;
        private String mTag = "default_float_window_tag";
        private int mWidth = WindowManager.LayoutParams.WRAP_CONTENT;
        private int mHeight = WindowManager.LayoutParams.WRAP_CONTENT;
        private int mMoveType;
        private long mDuration = 300;
        private TimeInterpolator mInterpolator;

        Builder(Context context) {
            mContext = context.getApplicationContext();
        }

        public Builder setView(View view) {
            mView = view;
            return this;
        }

        public Builder setTag(String tag) {
            mTag = tag;
            return this;
        }

        public Builder setWidth(int width) {
            mWidth = width;
            return this;
        }

        public Builder setHeight(int height) {
            mHeight = height;
            return this;
        }

        public Builder setMoveType(int moveType) {
            mMoveType = moveType;
            return this;
        }

        /**
         * 窗口总是系统悬浮窗，桌面上也显示
         */
        public Builder setDesktopShow(boolean show) {
            return this;
        }

        public Builder setMoveStyle(long duration, TimeInterpolator interpolator) {
            mDuration = duration;
            mInterpolator = interpolator;
            return this;
        }

        public void build() {
            destroy(mTag);
            sWindows.put(mTag, new FloatWindow(this));
        }
    }
}
