/*
 * Schedules time-of-day alarms that call back into the app, once or on chosen weekdays.
 * setAlarmOnce computes the next occurrence, registers one broadcast receiver per alarm ID on the
 * application context, and calls setMethod, which replaces any pending AlarmManager broadcast for
 * that ID with an exact wake-up one. The action string links each broadcast to its receiver; a
 * one-time alarm unregisters itself on arrival, while a weekday alarm reschedules for the next
 * day. mReceivers maps each alarm ID to its live receiver.
 */
package com.syvolin.intentsdklibrary.SDK.Event;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.text.TextUtils;

import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;

/**
 * 闹钟管理器
 *
 */
public class AlarmClockUtil {
    private static final String TAG = "AlarmClockUtil";
    private static final AlarmClockUtil ourInstance = new AlarmClockUtil();

    public static AlarmClockUtil getInstance() {
        return ourInstance;
    }

    private AlarmManager mAm;
    /**
     * At most one receiver per alarm ID, so setting an ID again unregisters the previous receiver.
     */
    private final Map<Integer, BroadcastReceiver> mReceivers = new HashMap<>();

    private AlarmClockUtil() {
    }

    /**
     * 闹钟响应后回调
     */
    public interface OnAlarmEvenListener {
        void result(int alarmId, String alarmMsg);
    }

    /**
     * 设置闹钟
     *
     * @param context            上下文
     * @param alarmID            标示符
     * @param hour               小时
     * @param minute             分钟
     * @param second             秒钟
     * @param alarmMsg           返回信息
     * @param weekFlag           周天 : 1、2、3、4、5、6、7
     * @param onAlarmEvenListener 闹钟响应后回调
     */
    public void setAlarmOnce(Context context, final int alarmID, String hour,
                             String minute, String second, final String alarmMsg, final String weekFlag,
                             final OnAlarmEvenListener onAlarmEvenListener) {
        Calendar calendar = Calendar.getInstance();
        final Calendar calendarSet = Calendar.getInstance();
        // Integer.parseInt throws NumberFormatException for a non-numeric hour, minute or second.
        calendarSet.set(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH),
                calendar.get(Calendar.DAY_OF_MONTH), Integer.parseInt(hour), Integer.parseInt(minute), Integer.parseInt(second));
        // A time already past today moves to tomorrow; Calendar is lenient by default, so day 31
        // plus one rolls into the next month.
        if (Calendar.getInstance().getTimeInMillis() > calendarSet.getTimeInMillis()) {
            calendarSet.set(Calendar.DAY_OF_MONTH, calendarSet.get(Calendar.DAY_OF_MONTH) + 1);
        }

        BroadcastReceiver receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                String weekFlg = intent.getStringExtra("weekFlag");
                String alarMsg = intent.getStringExtra("alarMsg");
                // An empty weekFlag marks a one-time alarm: the receiver removes itself and
                // reports once.
                if (TextUtils.isEmpty(weekFlg)) {
                    //一次性闹钟响过后注销接收器
                    mReceivers.remove(alarmID);
                    context.getApplicationContext().unregisterReceiver(this);
                    onAlarmEvenListener.result(alarmID, alarMsg);
                } else {
                    // DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday and the match is a
                    // substring test, so weekFlag "246" reports on Monday, Wednesday and Friday.
                    if (weekFlg.contains(Calendar.getInstance().get(Calendar.DAY_OF_WEEK) + "")) {
                        onAlarmEvenListener.result(alarmID, alarMsg);
                    }
                    // The next trigger is scheduled every day whether or not today matched,
                    // reusing the message captured at setup.
                    calendarSet.set(Calendar.DAY_OF_MONTH, calendarSet.get(Calendar.DAY_OF_MONTH) + 1);
                    setMethod(context, alarmID, alarmMsg, calendarSet.getTimeInMillis(), weekFlg);
                }
            }
        };
        IntentFilter filter = new IntentFilter();
        // Package name plus alarm ID in the action means each receiver gets only its own alarm's
        // broadcasts.
        filter.addAction(context.getPackageName() + "AlarmAction" + alarmID);
        //同一个闹钟再次设置时，先注销之前的接收器
        BroadcastReceiver old = mReceivers.put(alarmID, receiver);
        if (old != null) {
            context.getApplicationContext().unregisterReceiver(old);
        }
        context.getApplicationContext().registerReceiver(receiver, filter);
        setMethod(context, alarmID, alarmMsg, calendarSet.getTimeInMillis(), weekFlag);
    }

    /**
     * 设置闹钟
     *
     * @param context         上下文
     * @param alarmID         标示符
     * @param alarmMsg        返回信息
     * @param calendarTimeSet 设置一个时间节点
     * @param weekFlag        周天 : 1、2、3、4、5、6、7
     */
    private void setMethod(Context context, int alarmID, String alarmMsg, long calendarTimeSet, String weekFlag) {
        // Cancelling first leaves a rescheduled ID with a single pending broadcast.
        cancelAalrm(context, alarmID);

        if(mAm == null) {
            mAm
                    = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        }
        Intent intent = new Intent(context.getPackageName() + "AlarmAction" + alarmID);
        intent.putExtra("alarMsg", alarmMsg);
        intent.putExtra("weekFlag", weekFlag);
        // The alarm ID is the request code, which with the action lets cancelAalrm find this
        // PendingIntent.
        PendingIntent sender = PendingIntent.getBroadcast(context, alarmID, intent, PendingIntent.FLAG_CANCEL_CURRENT);
        // setExactAndAllowWhileIdle also fires in Doze on M and later; KitKat gets setExact, older
        // releases plain set.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            mAm.setExactAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, calendarTimeSet, sender);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            mAm.setExact(AlarmManager.RTC_WAKEUP, calendarTimeSet, sender);
        } else {
            mAm.set(AlarmManager.RTC_WAKEUP, calendarTimeSet, sender);
        }
    }

    /**
     * 取消闹钟
     *
     * @param context 上下文
     * @param alarmID 传入闹钟的标示符
     */
    public void cancelAalrm(Context context, int alarmID) {
        Intent intent = new Intent(context.getPackageName() + "AlarmAction" + alarmID);
        // The same action and request code match the scheduled PendingIntent, so am.cancel removes
        // the alarm; the receiver in mReceivers stays registered.
        PendingIntent sender = PendingIntent.getBroadcast(context, alarmID, intent, PendingIntent.FLAG_CANCEL_CURRENT);
        AlarmManager am = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        am.cancel(sender);
    }
}
