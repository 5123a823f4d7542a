/*
 * Full-screen crosshair picker. It draws a translucent red dot with horizontal and vertical guide
 * lines through a point that starts at the centre of the display. Touches and change() calls move
 * the point, report the new coordinates to the optional listener, then request a redraw. onDraw
 * clamps the point to the display bounds before drawing.
 */
package com.yhao.floatwindow;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.Display;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;

public class PointView extends View {
    private static final String TAG = PointView.class.getSimpleName();
    private Paint mPaint, mPaintLine; // 定义画笔
    private int mCententX01, mCententY01;
    /**
     * The display size is read once in the constructor, so a later rotation or size change does
     * not affect the bounds used for clamping and drawing the lines.
     */
    private int mWidth, mHeight, mCententX, mCententY; // 屏幕宽高, 圆心坐标
    public void setOnLocationListener(PointView.onLocationListener l) {
        this.mOnLocationListener = l;
    }
    public onLocationListener mOnLocationListener;
    //通过代码new一个对象就用这个方法
    public PointView(Context context) {
        this(context, null);
    }
    //在layout中使用这个view控件就使用这个构造方法
    public PointView(Context context, AttributeSet attrs ) {
        super(context, attrs);
        //获取主屏尺寸（PointView总是全屏）
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Display display = wm.getDefaultDisplay();
        mWidth = display.getWidth();
        mHeight = display.getHeight();
        //设置画笔，填充、颜色、透明度、防锯齿
        mPaint = new Paint();
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setColor(Color.RED);
        // An alpha of 135 out of 255 leaves the dot a little over half opaque.
        mPaint.setAlpha(135);
        mPaint.setAntiAlias(true);
        // 设置辅助线画笔颜色，防锯齿
        mPaintLine = new Paint();
        mPaintLine.setColor(Color.RED);
        mPaintLine.setAntiAlias(true);

        // 设置中点坐标
        mCententX = mWidth / 2;
        mCententY = mHeight / 2;

    }
    //onDraw方法里，我描绘具体的图形
    @Override protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        /* 控制画点位置，xy坐标轴最大，最小值不能越过边界 */
        //判断左右系边沿
        if (mCententX <= 0) {
            mCententX = 0;
        }
        if (mCententX >= mWidth) {
            mCententX = mWidth;
        }
//判断上下系边沿
        if (mCententY <= 0) {
            mCententY = 0;
        }
        if (mCententY >= mHeight) {
            mCententY = mHeight;
        }
        //已上算法算出的mCenteXY开始作图
        //画点，指定圆心坐标
        canvas.drawCircle(mCententX, mCententY, 30, mPaint);
        //画与xy轴平行的横竖十字辅助线
        canvas.drawLine(0, mCententY, mWidth, mCententY, mPaintLine);
        canvas.drawLine(mCententX, 0, mCententX, mHeight, mPaintLine);
    }
    //接收到触摸事件时记录坐标，通知监听器并重绘
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        mCententX = (int) event.getX();
        mCententY = (int) event.getY();
        if (mOnLocationListener != null) {
            mOnLocationListener.result(mCententX, mCententY);
        }
        invalidate();
        // Returning true consumes the whole gesture, so every move after the initial down also
        // updates the point.
        return true;
    }
    public void change(String sta) {
        try {
            // Each direction moves the point 2 pixels. An unknown string leaves it in place but
            // still notifies the listener and redraws. A null sta throws here and is caught below.
            switch (sta) {
                case "left":
                    mCententX -= 2;
                    break;
                case "right":
                    mCententX += 2;
                    break;
                case "up":
                    mCententY -= 2;
                    break;
                case "down":
                    mCententY += 2;
                    break;
                default:break;
            }
            if (mOnLocationListener != null) {
                mOnLocationListener.result(mCententX, mCententY);
            }
            invalidate();

        } catch (Exception e) {
            e.printStackTrace();
            // 失败时（如非主线程）用postInvalidate重试
            try {
                postInvalidate();
            } catch (Exception e1) {
                e1.printStackTrace();
            }
        }
    }
    //返回触碰后的x坐标
    public int getCententX() {
        return mCententX;
    }
    //返回触碰后的y坐标
    public int getCententY() {
        return mCententY;
    }
    public interface onLocationListener {
        void result(int x, int y);
    }
}
