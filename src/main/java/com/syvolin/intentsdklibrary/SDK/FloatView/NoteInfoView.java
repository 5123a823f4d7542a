package com.syvolin.intentsdklibrary.SDK.FloatView;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.MotionEvent;
import android.view.View;

import com.syvolin.intentsdklibrary.Bean.ViewBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 全屏画出可选控件的边框，点击时选中手指下最小的那个
 */
public class NoteInfoView extends View {
    private final Paint mPaint = new Paint();
    private NoteInfoViewSDK.FindViewType mFindViewType;
    private List<ViewBean> mList = new ArrayList<>();

    public NoteInfoView(Context context) {
        super(context);
        mPaint.setColor(Color.GREEN);
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeWidth(3);
    }

    public void setPath(NoteInfoViewSDK.FindViewType findViewType, List<ViewBean> list) {
        mFindViewType = findViewType;
        mList = list;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int[] location = new int[2];
        getLocationOnScreen(location);
        for (ViewBean bean : mList) {
            canvas.drawRect(bean.getRect().left - location[0], bean.getRect().top - location[1],
                    bean.getRect().right - location[0], bean.getRect().bottom - location[1], mPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP) {
            ViewBean chose = null;
            for (ViewBean bean : mList) {
                if (bean.getRect().contains((int) event.getRawX(), (int) event.getRawY())
                        && (chose == null || area(bean) < area(chose))) {
                    chose = bean;
                }
            }
            if (chose != null) {
                NoteInfoViewSDK.getInstance().showChoseView(getContext(), mFindViewType, mList, chose);
            }
        }
        return true;
    }

    private static long area(ViewBean bean) {
        return (long) bean.getRect().width() * bean.getRect().height();
    }
}
