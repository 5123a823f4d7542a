/*
 * Records one touch gesture over the whole screen and reports it as a tap or a swipe. startRecord
 * stores the listener, checks the overlay permission, then shows a transparent full-screen dialog
 * whose view captures touches. ACTION_DOWN starts the point list, ACTION_MOVE appends to it, and
 * ACTION_UP classifies the gesture, passes a RecordBean to the listener and hides the dialog.
 * showRecord shows the same dialog again, with its touch handler still attached, and stopRecord
 * drops the dialog and the listener.
 */
package com.syvolin.intentsdklibrary.SDK.Action;

import android.app.Dialog;
import android.content.Context;
import android.os.Build;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.syvolin.intentsdklibrary.Bean.PointBean;
import com.syvolin.intentsdklibrary.Bean.RecordBean;
import com.syvolin.intentsdklibrary.CheckUtil;
import com.syvolin.intentsdklibrary.R;
import com.syvolin.intentsdklibrary.StateBarUtil;

import java.util.ArrayList;
import java.util.List;

/**
 *  录制管理器
 */
public class RecordSDK {

    private static final RecordSDK ourInstance = new RecordSDK();
    /**
     * Static and shared by every caller; set by startRecord, cleared by stopRecord, and called
     * without a null check on each ACTION_UP.
     */
    public static OnRecordListener mOnRecordListener;
    /**
     * Points of the gesture in progress: the down point first, then each move point, then the up
     * point.
     */
    private List<PointBean> mPointBeanList;

    private RecordSDK() {
        mPointBeanList = new ArrayList<>();
    }

    public static RecordSDK getInstance() {
        return ourInstance;
    }

    /**
     * 录制到的类型
     */
    public enum RecordType {
        /**
         * 点击了某坐标
         */
        RECORD_LONGCLICK_XY,
        /**
         * 滑动到了某坐标
         */
        RECORD_SWIPE_XY,
        /**
         * 按下了返回键
         */
        RECORD_CLICK_KEY_BACK,
        RECORD_CLICK_KEY_HOME,
        RECORD_CLICK_KEY_RECENT
    }

    /**
     * Down position, already shifted by the status bar height, kept from ACTION_DOWN until
     * ACTION_UP.
     */
    private int mStartX;
    private int mStartY;
    private long mStartTime;
    private long mEndTime;

    public static boolean mIsRecord;

    private Dialog mDialog;

    /**
     * 获取了录制到的某个事件的结果，只会当一个事件完成后回调
     */
    public interface OnRecordListener {
        /**
         * 录制到的某个事件的结果
         * @param recordBean 录制的结果，包含类型，操作时间，坐标等
         */
        void result(RecordBean recordBean);
    }

    /**
     * 开始录制
     * @param context 上下文
     * @param onRecordListener 录制结果回调
     */
    public void startRecord(final Context context, OnRecordListener onRecordListener) {
        mOnRecordListener = onRecordListener;
        // Dismisses any dialog from an earlier startRecord so only one capture overlay exists.
        if(mDialog !=null) {
            if(mDialog.isShowing())
                mDialog.dismiss();
            if(mPointBeanList !=null) {
                mPointBeanList.clear();
            }
            mDialog= null;
        }
        mIsRecord = true;
        mPointBeanList.clear();
        // Created before the permission check, so if the check fails mDialog holds an unconfigured
        // dialog with no touch listener.
        mDialog = new Dialog(context);
        // Without overlay permission the user is sent to the settings screen, and startRecord has
        // to be called again afterwards.
        if(!CheckUtil. checkOp(context)) {
            ActionNormalSDK. getInstance().gotoFloatPermissionSetting(context);
            return;
        }
        mDialog.setCancelable(false);
        mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        mDialog.setContentView(R.layout.record_layout);
        Window window = mDialog.getWindow();
        window.setBackgroundDrawableResource(R.color.transparent);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.dimAmount = 0f;
        window.setGravity(Gravity.CENTER);
        window.setFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM, WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        // Android O and later take TYPE_APPLICATION_OVERLAY for app overlays; older releases use
        // TYPE_SYSTEM_ALERT.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O ){
            window.setType(WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY) ;
        } else {
            window.setType(WindowManager.LayoutParams.TYPE_SYSTEM_ALERT); }
        lp.width = WindowManager.LayoutParams.FILL_PARENT;
        lp.height = WindowManager.LayoutParams.FILL_PARENT;
        window.setAttributes(lp);
        mDialog.show();
        // Returning true for every action consumes the whole stream, so ACTION_MOVE and ACTION_UP
        // keep arriving after ACTION_DOWN.
        mDialog.findViewById(R.id.id_record_view).setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch(event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        mStartX = (int)event.getX();
                        mStartY = (int)event.getY();
                        // Touch coordinates are relative to the dialog content, so the status bar
                        // height is added to Y in portrait and to X otherwise; up and move points
                        // get the same shift so all points share one origin.
                        if(ActionNormalSDK.getInstance(). isScreenPortrait(context)) {
                            mStartY += StateBarUtil. getStatusBarHeight(context);
                        } else {
                            mStartX += StateBarUtil. getStatusBarHeight(context);
                        }
                        mStartTime = System.currentTimeMillis();
                        // Drops points left from the previous gesture so the list always starts
                        // with the down point.
                        mPointBeanList.clear();
                        mPointBeanList.add(0, new PointBean(mStartX, mStartY));
                        break;
                    case MotionEvent.ACTION_UP:
                        int endX = (int)event.getX();
                        int endY = (int)event.getY();
                        if(ActionNormalSDK.getInstance(). isScreenPortrait(context)) {
                            endY += StateBarUtil. getStatusBarHeight(context);
                        } else {
                            endX += StateBarUtil. getStatusBarHeight(context);
                        }
                        mEndTime = System.currentTimeMillis();
                        long duration = mEndTime - mStartTime;
                        int distanceX = Math.abs(endX - mStartX);
                        int distanceY = Math.abs(endY - mStartY);
                        RecordBean recordBean = new RecordBean();
                        // Movement under 50 pixels on both axes is a tap, whatever the duration:
                        // down at (100,200), up at (130,240) gives 30 and 40, so only (130,240) is
                        // reported; up at (100,260) gives 60 on Y and reports a swipe with every
                        // point.
                        if(distanceX < 50 && distanceY < 50) {
                            recordBean.setRecordType(RecordType.RECORD_LONGCLICK_XY);
                            mPointBeanList.clear();
                            mPointBeanList.add(new PointBean(endX, endY));
                            recordBean.setPointBeanList(mPointBeanList);
                            recordBean.setDuration((int)duration);
                            mOnRecordListener.result(recordBean);
                        } else {
                            mPointBeanList.add(new PointBean(endX, endY));
                            recordBean.setRecordType(RecordType.RECORD_SWIPE_XY);
                            recordBean.setPointBeanList(mPointBeanList);
                            recordBean.setDuration((int)duration);
                            mOnRecordListener.result(recordBean);
                        }
                        // The overlay is hidden after each reported gesture until showRecord is
                        // called.
                        hideRecord();
                        break;
                    case MotionEvent.ACTION_MOVE:
                        int moveX = (int)event.getX();
                        int moveY = (int)event.getY();
                        if(ActionNormalSDK.getInstance(). isScreenPortrait(context)) {
                            moveY += StateBarUtil. getStatusBarHeight(context);
                        } else {
                            moveX += StateBarUtil. getStatusBarHeight(context);
                        }
                        mPointBeanList.add(new PointBean(moveX, moveY));
                        break;
                    default:
                        break;
                }
                return true;
            }
        });
    }

    public void hideRecord() {
        try {
            if(mDialog !=null &&mDialog.isShowing())
                mDialog.dismiss();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * A null dialog throws inside the try, so this is false both before any start and while the
     * overlay is hidden.
     */
    public boolean isRecording() {
        try {
            return mDialog.isShowing();
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Does nothing after stopRecord, since the dialog is then null.
     */
    public void showRecord() {
        try {
            if(mDialog !=null &&!mDialog.isShowing())
                mDialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 结束录制
     */
    public void stopRecord() {
        try {
            if(mDialog !=null) {
                if(mDialog.isShowing()) {
                    mDialog.dismiss();
                }
                mDialog = null;
            }
            mIsRecord = false;
            // With no listener left, startRecord must run again before gestures can be reported.
            mOnRecordListener = null;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
