/*
 * Draws a draggable red arrow: a filled circle marks the start point, a triangle marks the end
 * point, and a thick line joins them. Touch events pick up whichever point lies under the finger
 * and move it with each drag step. change() puts both points at a preset layout, and the getters
 * expose the current coordinates. onDraw clamps both points to the screen size and turns the
 * triangle so it follows the line.
 */
package com.yhao.floatwindow;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.Display;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;

public class SwipeView extends View {

    private static final String TAG = "PointView";
    /**
     * Full display size read once at construction, not the view's measured size; it is the
     * clamping range and the base for every preset position.
     */
    private int mWidth;
    private int mHeight;
    private Paint mPaint;
    private Paint mPaintLine;
    /**
     * Start point, where the circle is drawn.
     */
    private int mCententX0;
    private int mCententY0;
    /**
     * End point, where the triangle head is drawn.
     */
    private int mCententX1;
    private int mCententY1;
    /**
     * Rotation in degrees, recomputed on every draw from the two points.
     */
    private int mPointAngle;
    /**
     * Set on ACTION_DOWN when the touch lands on that point, cleared on ACTION_UP; only a set flag
     * lets ACTION_MOVE move its point.
     */
    private boolean mHasInsign0;
    private boolean mHasInsign1;

    public SwipeView(Context context) {
        this(context, null);
    }

    public SwipeView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        WindowManager manager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Display display = manager.getDefaultDisplay();
        mWidth = display.getWidth();
        mHeight = display.getHeight();

        mPaint = new Paint();
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setColor(Color.RED);
        mPaint.setAntiAlias(true);

        mPaintLine = new Paint();
        mPaintLine.setColor(Color.RED);
        mPaintLine.setStrokeWidth(20);
        mPaintLine.setAntiAlias(true);

        // Default layout points right: with a 1080-wide screen the start is at x=135 and the end
        // at x=945, both at half height.
        mCententX0 = mWidth / 8;
        mCententY0 = mHeight / 2;
        mCententX1 = mWidth * 7 / 8;
        mCententY1 = mHeight / 2;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // Clamping writes back into the fields, so a point dragged off screen keeps its clamped
        // value and the getters report it after the next draw.
        if (mCententX0 <= 0)
            mCententX0 = 0;
        if (mCententX0 >= mWidth)
            mCententX0 = mWidth;
        if (mCententY0 <= 0)
            mCententY0 = 0;
        if (mCententY0 >= mHeight)
            mCententY0 = mHeight;

        if (mCententX1 <= 0)
            mCententX1 = 0;
        if (mCententX1 >= mWidth)
            mCententX1 = mWidth;
        if (mCententY1 <= 0)
            mCententY1 = 0;
        if (mCententY1 >= mHeight)
            mCententY1 = mHeight;

        canvas.drawCircle(mCententX0, mCententY0, 25, mPaint);

        // The triangle is built pointing toward +x with its base on the end point; the canvas
        // rotation below turns it into place.
        Path path = new Path();
        path.moveTo(mCententX1, mCententY1 - 30);
        path.lineTo(mCententX1, mCententY1 + 30);
        path.lineTo(mCententX1 + 60, mCententY1);
        path.close();

        // Angle of the line from start to end point, used to orient the arrow head
        float hypotenuse = mCententX1 - mCententX0;
        float against = mCententY1 - mCententY0;
        // When a difference is zero, more than one branch matches and the last match wins. In the
        // default layout against is 0, so the fourth branch sets 270 and the rotation becomes 360,
        // leaving the head pointing right as built.
        if (hypotenuse <= 0 & against >= 0) {
            mPointAngle = (int) Math.toDegrees(Math.atan(-1 * hypotenuse / against));
        }
        if (hypotenuse <= 0 & against <= 0) {
            mPointAngle = 90 + (int) Math.toDegrees(Math.atan(against * -1 / (hypotenuse * -1)));
        }
        if (hypotenuse >= 0 & against <= 0) {
            mPointAngle = 180 + (int) Math.toDegrees(Math.atan(hypotenuse / (-1 * against)));
        }
        if (against >= 0 & hypotenuse >= 0) {
            mPointAngle = 270 + (int) Math.toDegrees(Math.atan(against / hypotenuse));
        }
        canvas.drawLine(mCententX0, mCententY0, mCententX1, mCententY1, mPaintLine);
        // Rotation happens after the line is drawn, so only the triangle is turned, about the end
        // point.
        canvas.rotate(mPointAngle + 90, mCententX1, mCententY1);
        canvas.drawPath(path, mPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                int x = (int) event.getX();
                int y = (int) event.getY();
                // Hit box is an 80 by 80 square around each point. Both flags can be set when the
                // points overlap, and then both follow the finger.
                if (x >= mCententX0 - 40 && x <= mCententX0 + 40 && y >= mCententY0 - 40 && y <= mCententY0 + 40) {
                    mHasInsign0 = true;
                }
                if (x >= mCententX1 - 40 && x <= mCententX1 + 40 && y >= mCententY1 - 40 && y <= mCententY1 + 40) {
                    mHasInsign1 = true;
                }
                break;

            case MotionEvent.ACTION_MOVE:
                if (mHasInsign0) {
                    mCententX0 = (int) event.getX();
                    mCententY0 = (int) event.getY();
                    invalidate();
                }

                if (mHasInsign1) {
                    mCententX1 = (int) event.getX();
                    mCententY1 = (int) event.getY();
                    invalidate();
                }
                break;
            case MotionEvent.ACTION_UP:
                mHasInsign0 = false;
                mHasInsign1 = false;
                break;

        }
        // Returning true for every action keeps the following MOVE and UP events coming to this
        // view.
        return true;
    }

    /**
     * An unknown direction leaves the points unchanged but still redraws. A null direction throws,
     * since a switch on a null String does.
     */
    public void change(String direction) {
        switch (direction) {
            case "left":
                mCententX1 = mWidth / 8;
                mCententY1 = mHeight / 2;
                mCententX0 = mWidth * 7 / 8;
                mCententY0 = mHeight / 2;
                break;
            case "right":
                mCententX0 = mWidth / 8;
                mCententY0 = mHeight / 2;
                mCententX1 = mWidth * 7 / 8;
                mCententY1 = mHeight / 2;
                break;
            case "up":
                mCententX1 = mWidth / 2;
                mCententY1 = mHeight / 8;
                mCententX0 = mWidth / 2;
                mCententY0 = mHeight * 7 / 8;
                break;
            case "down":
                mCententX0 = mWidth / 2;
                mCententY0 = mHeight / 8;
                mCententX1 = mWidth / 2;
                mCententY1 = mHeight * 7 / 8;
                break;
        }
        invalidate();
    }


    /**
     * These values stay unclamped until the next onDraw runs.
     */
    public int getCententX0() {
        return mCententX0;
    }

    public int getCententY0() {
        return mCententY0;
    }

    public int getCententX1() {
        return mCententX1;
    }

    public int getCententY1() {
        return mCententY1;
    }
}
