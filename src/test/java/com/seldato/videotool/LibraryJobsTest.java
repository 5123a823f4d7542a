package com.seldato.videotool;

import android.app.AlarmManager;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.media.AudioManager;
import android.view.KeyEvent;
import android.view.accessibility.AccessibilityEvent;

import com.igexin.push.config.m;
import com.igexin.push.e.b_2;
import com.igexin.push.g.b.d;
import com.syvolin.intentsdklibrary.Bean.IntentBean;
import com.syvolin.intentsdklibrary.FlashUtils;
import com.syvolin.intentsdklibrary.Bean.IntentBeanSqlUtil;
import com.syvolin.intentsdklibrary.Intent.IntentSDK;
import com.syvolin.intentsdklibrary.SDK.Action.AsService;
import com.syvolin.intentsdklibrary.SDK.Event.AlarmClockUtil;
import com.syvolin.intentsdklibrary.SDK.Event.EvenSDK;
import com.syvolin.intentsdklibrary.SDK.Search.SearchSDK;
import com.syvolin.intentsdklibrary.ThreadUtil.AdvancedThreadRunnable;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import static com.seldato.videotool.TestApp.context;
import static com.seldato.videotool.TestApp.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class LibraryJobsTest {

    @After
    public void tearDown() {
        TestApp.reset();
    }

    private static List<String> intents(String text) {
        List<String> ids = new ArrayList<>();
        for (IntentBean bean : IntentSDK.getInstance().judge(text)) {
            ids.add(bean.getIntentID());
        }
        return ids;
    }

    @Test
    public void voiceCommandsMatchTheIntentTable() {
        ReflectionHelpers.setField(IntentSDK.getInstance(), "mIntentList", null);
        IntentBeanSqlUtil.getInstance().initDbHelp(context());
        assertEquals("asked before the table is filled", Collections.emptyList(), intents("打开wifi"));
        IntentSDK.getInstance().initData(context());
        until(() -> {
            try {
                return IntentBeanSqlUtil.getInstance().searchAll().size() == 50;
            } catch (NullPointerException notOpenYet) {
                return false;
            }
        });
        until(() -> intents("打开wifi").contains("wifi_on"));
        assertTrue(intents("返回主页").contains("voice_home"));
        assertTrue(intents("关掉那个wifi").contains("wifi_off"));
        assertEquals(Collections.emptyList(), intents("qwerty"));
    }

    @Test
    public void theRingerModeIsReportedAsItIs() {
        AudioManager audio = (AudioManager) context().getSystemService(Context.AUDIO_SERVICE);
        audio.setRingerMode(AudioManager.RINGER_MODE_NORMAL);
        assertEquals(SearchSDK.RingdModeType.MODEL_RING, SearchSDK.getInstance().getRingModel(context()));
        audio.setRingerMode(AudioManager.RINGER_MODE_VIBRATE);
        assertEquals(SearchSDK.RingdModeType.MODEL_VIBRATE, SearchSDK.getInstance().getRingModel(context()));
        audio.setRingerMode(AudioManager.RINGER_MODE_SILENT);
        assertEquals(SearchSDK.RingdModeType.MODEL_QUIET, SearchSDK.getInstance().getRingModel(context()));
        assertFalse(SearchSDK.getInstance().getFlashState(context()));

        FlashUtils torch = new FlashUtils(context());
        torch.open();
        torch.close();
        assertFalse("a phone whose camera has no flash", torch.getState());

        ClipboardManager clipboard = (ClipboardManager) context().getSystemService(Context.CLIPBOARD_SERVICE);
        clipboard.clearPrimaryClip();
        assertEquals("", SearchSDK.getInstance().getPastText(context()));
        clipboard.setPrimaryClip(ClipData.newRawUri("", Uri.parse("https://example.org/a")));
        assertEquals("https://example.org/a", SearchSDK.getInstance().getPastText(context()));
    }

    @Test
    public void eventListenersHearBroadcastsScreenTextNotificationsAndKeys() {
        List<Object> heard = new ArrayList<>();
        EvenSDK events = EvenSDK.getInstance();
        events.setOnScreenListener(context(), heard::add);
        context().sendBroadcast(new Intent(Intent.ACTION_SCREEN_OFF));
        TestApp.idle();
        assertEquals("[SCREEN_OFF]", heard.toString());
        events.setOnNetWorkListener(context(), (type, name) -> heard.add(type));
        ConnectivityManager network = (ConnectivityManager) context().getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(network).setNetworkInfo(ConnectivityManager.TYPE_MOBILE, null);
        context().sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        TestApp.idle();
        assertEquals("no mobile radio, no wifi", "[SCREEN_OFF, NETWORK_DISCONNECT]", heard.toString());

        events.setOnListenScreenText(context(), bean -> heard.add(bean.getText()));
        events.setOnListenNoticText(context(), bean -> heard.add("notice " + bean.getText()));
        events.setOnKeyClickListener(bean -> heard.add("key " + bean.getKeyCode()));
        AsService service = Robolectric.buildService(AsService.class).create().get();
        AccessibilityEvent screen = AccessibilityEvent.obtain(AccessibilityEvent.TYPE_WINDOW_CONTENT_CHANGED);
        screen.getText().add("首页");
        service.onAccessibilityEvent(screen);
        AccessibilityEvent notice = AccessibilityEvent.obtain(AccessibilityEvent.TYPE_NOTIFICATION_STATE_CHANGED);
        notice.getText().add("新消息");
        service.onAccessibilityEvent(notice);
        ReflectionHelpers.callInstanceMethod(service, "onKeyEvent",
                ReflectionHelpers.ClassParameter.from(KeyEvent.class, new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_VOLUME_UP)));
        TestApp.idle();
        assertEquals("[SCREEN_OFF, NETWORK_DISCONNECT, 首页, notice 新消息, key 24]", heard.toString());

        events.onDestory();
    }

    @Test
    public void anAlarmFiresAtItsTimeAndCanBeCancelled() throws Exception {
        List<String> fired = new ArrayList<>();
        AlarmClockUtil.getInstance().setAlarmOnce(context(), 7, "8", "30", "0", "起床", "", (id, msg) -> fired.add(id + msg));
        AlarmClockUtil.getInstance().setAlarmOnce(context(), 7, "8", "30", "0", "起床", "", (id, msg) -> fired.add(id + msg));
        AlarmManager alarms = (AlarmManager) context().getSystemService(Context.ALARM_SERVICE);
        ShadowAlarmManager.ScheduledAlarm alarm = shadowOf(alarms).getNextScheduledAlarm();
        Calendar at = Calendar.getInstance();
        at.setTimeInMillis(alarm.getTriggerAtMs());
        assertEquals(8, at.get(Calendar.HOUR_OF_DAY));
        assertEquals(30, at.get(Calendar.MINUTE));
        alarm.operation.send();
        TestApp.idle();
        assertEquals("set twice, it rings once", "[7起床]", fired.toString());

        AlarmClockUtil.getInstance().setAlarmOnce(context(), 7, "8", "30", "0", "起床", "", (id, msg) -> fired.add(id + msg));
        AlarmClockUtil.getInstance().cancelAalrm(new ContextWrapper(context()), 7);
        assertNull("cancelled through another context", shadowOf(alarms).peekNextScheduledAlarm());
    }

    @Test
    public void aThreadJobRunsItsTimesAndSuspendsResumesAndStops() throws Exception {
        AtomicInteger runs = new AtomicInteger();
        AdvancedThreadRunnable counted = new AdvancedThreadRunnable("counted");
        counted.setJob(new AdvancedThreadRunnable.DefaultRunnableJob() {
            @Override
            public List<?> getWorkItems() {
                return Collections.singletonList("item");
            }

            @Override
            public AdvancedThreadRunnable.RunnableJobStatus run(Object item) {
                runs.incrementAndGet();
                return null;
            }

            @Override
            public int runTimes() {
                return 3;
            }
        });
        counted.run();
        assertEquals(3, runs.get());

        AtomicInteger endless = new AtomicInteger();
        AdvancedThreadRunnable forever = new AdvancedThreadRunnable("forever");
        forever.setJob(new AdvancedThreadRunnable.DefaultRunnableJob() {
            @Override
            public List<?> getWorkItems() {
                return Collections.singletonList("item");
            }

            @Override
            public AdvancedThreadRunnable.RunnableJobStatus run(Object item) {
                endless.incrementAndGet();
                return null;
            }

            @Override
            public int runTimes() {
                return -1;
            }
        });
        Thread thread = new Thread(forever);
        thread.start();
        until(() -> endless.get() > 2);
        forever.requestSuspend();
        Thread.sleep(300);
        int held = endless.get();
        Thread.sleep(300);
        assertTrue(endless.get() <= held + 1);
        forever.requestResume();
        until(() -> endless.get() > held + 2);
        forever.requestStop();
        thread.join(2000);
        assertFalse(thread.isAlive());

        AdvancedThreadRunnable paused = new AdvancedThreadRunnable("paused");
        paused.setJob(forever.getJob());
        Thread second = new Thread(paused);
        second.start();
        paused.requestSuspend();
        Thread.sleep(300);
        paused.requestStop();
        second.join(2000);
        assertFalse("stopped while suspended, it ends", second.isAlive());
    }

    @Test
    public void theGetuiPollingTaskRunsOnItsInterval() {
        m.H = 50;
        com.igexin.push.core.g.i = true;
        com.igexin.push.core.g.k = true;
        int before = b_2.a().reconnects;
        d.i().j();
        until(() -> b_2.a().reconnects >= before + 2);
        assertEquals(100L, com.igexin.push.core.g.F);
        d.i().k();
    }
}
