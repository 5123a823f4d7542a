package com.seldato.videotool;

import android.content.Intent;

import com.google.gson.JsonObject;
import com.igexin.sdk.GTIntentService;
import com.seldato.videotool.Activity.MainActivity;
import com.seldato.videotool.App.MyApp;
import com.seldato.videotool.Util.DataUtil;
import com.seldato.videotool.Util.PhoneUtil;
import com.seldato.videotool.jpush.DemoIntentService;
import com.seldato.videotool.jpush.PushTemplate;
import com.seldato.videotool.server.StubServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static com.seldato.videotool.TestApp.context;
import static com.seldato.videotool.TestApp.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class PushTest {
    private StubServer mServer;

    @Before
    public void setUp() throws Exception {
        DataUtil.pushID = "";
        DataUtil.hasSetPushTag = false;
        mServer = TestApp.server();
    }

    @After
    public void tearDown() {
        mServer.stop();
        TestApp.reset();
    }

    /** Hands the next intent the SDK sent to the app's intent service on to it, as the system would. */
    private static Intent deliver() {
        Intent intent = shadowOf(MyApp.getInstance()).getNextStartedService();
        Robolectric.buildService(DemoIntentService.class, intent).create().startCommand(0, 1);
        return intent;
    }

    @Test
    public void theClientIdArrivesAndTheAliasIsBoundAfterTheRetry() {
        Intent clientId = deliver();
        assertEquals(GTIntentService.ACTION_CLIENT_ID, clientId.getIntExtra(GTIntentService.EXTRA_ACTION, 0));
        String id = DataUtil.pushID;
        assertEquals(32, id.length());
        DataUtil.pushID = "";
        Robolectric.buildActivity(MainActivity.class).setup();
        assertEquals(null, shadowOf(MyApp.getInstance()).peekNextStartedService());
        DataUtil.pushID = id;
        ShadowLooper.idleMainLooper(6, java.util.concurrent.TimeUnit.SECONDS);
        Intent bind = shadowOf(MyApp.getInstance()).peekNextStartedService();
        assertEquals(GTIntentService.ACTION_BIND_ALIAS, bind.getIntExtra(GTIntentService.EXTRA_ACTION, 0));
        assertEquals(PhoneUtil.getIMEI(context()), bind.getStringExtra("alias"));
    }

    @Test
    public void theBindResultSendsTheSessionCheckToItsOwnAlias() {
        deliver();
        Robolectric.buildActivity(MainActivity.class).setup();
        deliver();
        assertTrue(DataUtil.hasSetPushTag);
        until(() -> mServer.pushes.size() == 1);
        JsonObject push = mServer.pushes.get(0);
        assertTrue(push.get("path").getAsString().endsWith("/push/single/alias"));
        assertEquals(PhoneUtil.getIMEI(context()), push.getAsJsonObject("audience").getAsJsonArray("alias").get(0).getAsString());
        String transmission = push.getAsJsonObject("push_message").get("transmission").getAsString();
        assertTrue(transmission.contains("PUSH_ADMIN_CHECKSESSIONID"));
        assertTrue(transmission.contains(DataUtil.getSessionID(context())));

        DataUtil.setLocked(context(), true);
        Robolectric.buildService(DemoIntentService.class, new Intent().putExtra(GTIntentService.EXTRA_ACTION, GTIntentService.ACTION_BIND_ALIAS))
                .create().startCommand(0, 2);
        TestApp.idle();
        assertEquals(1, mServer.pushes.size());
    }

    @Test
    public void aNotificationClickOpensTheHomeScreen() {
        Robolectric.buildService(DemoIntentService.class, new Intent().putExtra(GTIntentService.EXTRA_ACTION, GTIntentService.ACTION_NOTIFICATION_CLICKED))
                .create().startCommand(0, 1);
        Intent opened = shadowOf(MyApp.getInstance()).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), opened.getComponent().getClassName());
    }

    @Test
    public void aListPushGetsATaskIdThenSendsToEveryAlias() {
        List<String> results = new ArrayList<>();
        PushTemplate.pushList("app", "key", "secret", PushTemplate.PushType.OnlyNotic, Arrays.asList("a1", "a2"),
                "标题", "内容", "", (ok, msg) -> results.add(ok + ""));
        until(() -> results.size() == 1);
        assertEquals("true", results.get(0));
        assertEquals(2, mServer.pushes.size());
        assertTrue(mServer.pushes.get(0).get("path").getAsString().endsWith("/push/list/message"));
        JsonObject list = mServer.pushes.get(1);
        assertEquals("[\"a1\",\"a2\"]", list.getAsJsonObject("audience").get("alias").toString());
        assertTrue(list.get("taskid").getAsString().startsWith("RASA_"));
    }

    @Test
    public void aFailedTokenRequestReachesTheListenerAsAFailure() throws Exception {
        List<Boolean> results = new ArrayList<>();
        PushTemplate.push("app", "key", "secret", PushTemplate.PushType.NoticAndExtra, "me", "标题", "内容", "{}", (ok, msg) -> results.add(ok));
        PushTemplate.pushList("app", "key", "secret", PushTemplate.PushType.NoticAndExtra, Arrays.asList("a1"), "标题", "内容", "{}",
                (ok, msg) -> results.add(ok));
        until(() -> results.size() == 2);
        assertEquals("a type with no sender is refused", "[false, false]", results.toString());

        com.sun.net.httpserver.HttpServer refusing = TestApp.answering("{\"code\":10001,\"msg\":\"sign error\"}");
        try {
            DataUtil.setHost(context(), DataUtil.HOST_PUSH, TestApp.url(refusing));
            PushTemplate.push("app", "key", "secret", PushTemplate.PushType.OnlyExtra, "me", "", "", "{}", (ok, msg) -> results.add(ok));
            until(() -> results.size() == 3);
            assertEquals("a refused token", false, results.get(2));
        } finally {
            refusing.stop(0);
        }

        mServer.stop();
        DataUtil.setHost(context(), DataUtil.HOST_PUSH, mServer.url());
        PushTemplate.push("app", "key", "secret", PushTemplate.PushType.OnlyExtra, "me", "", "", "{}", (ok, msg) -> results.add(ok));
        until(() -> results.size() == 4);
        assertEquals(false, results.get(3));
    }
}
