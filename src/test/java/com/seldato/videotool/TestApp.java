package com.seldato.videotool;

import android.app.Activity;
import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.widget.GridView;

import com.seldato.videotool.Activity.MainActivity;
import com.seldato.videotool.App.MyApp;
import com.seldato.videotool.Bean.SQL.AutoBeanSqlUtil;
import com.seldato.videotool.Util.DataUtil;
import com.seldato.videotool.server.StubServer;

import org.greenrobot.eventbus.EventBus;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.util.ReflectionHelpers;

import java.util.concurrent.Callable;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/**
 * What the tests share: the start as the launcher does it, waiting for the app's threads and replies,
 * the replacement server on a loopback port with the app's hosts pointed at it, and a fresh EventBus.
 */
public final class TestApp {

    public static Context context() {
        return MyApp.getContext();
    }

    /** Starts MainActivity as the launcher does, then waits until the first-run data is in. */
    public static ActivityController<MainActivity> start() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        until(() -> AutoBeanSqlUtil.getInstance().searchAll().size() >= 31);
        idle();
        return controller;
    }

    public static StubServer server() throws Exception {
        StubServer server = new StubServer(0);
        server.start();
        for (String key : new String[]{DataUtil.HOST_SHARE, DataUtil.HOST_PUSH, DataUtil.HOST_OCR, DataUtil.HOST_TENXUN}) {
            DataUtil.setHost(context(), key, server.url());
        }
        return server;
    }

    /** A loopback server that answers every request with the same body: an error reply, or one that is not JSON. */
    public static com.sun.net.httpserver.HttpServer answering(String body) throws java.io.IOException {
        com.sun.net.httpserver.HttpServer server = com.sun.net.httpserver.HttpServer.create(new java.net.InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            byte[] out = body.getBytes(java.nio.charset.StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, out.length);
            exchange.getResponseBody().write(out);
            exchange.close();
        });
        server.start();
        return server;
    }

    public static String url(com.sun.net.httpserver.HttpServer server) {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper until the condition holds (10 s at most). */
    public static void until(Callable<Boolean> condition) {
        for (int i = 0; i < 200; i++) {
            idle();
            try {
                if (condition.call()) {
                    return;
                }
                Thread.sleep(50);
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        }
        fail("condition not met in time");
    }

    /** The text of the latest toast (Toasty's toasts carry their text in their view). */
    public static String toast() {
        return ((android.widget.TextView) org.robolectric.shadows.ShadowToast.getLatestToast().getView()).getText().toString();
    }

    public static GridView grid(Activity activity, int id) {
        return (GridView) activity.findViewById(id);
    }

    public static View view(Activity activity, int id) {
        return activity.findViewById(id);
    }

    /**
     * Statics that outlive a test: the app registers its subscribers on the default EventBus (each test gets a
     * new one), and ButterKnife's click debounce waits for a runnable that the next test's looper never runs.
     */
    public static void reset() {
        ReflectionHelpers.setStaticField(EventBus.class, "defaultInstance", null);
        ReflectionHelpers.setStaticField(butterknife.internal.DebouncingOnClickListener.class, "enabled", true);
    }

    /** MyApp.exit() ends with System.exit(0); the test catches it instead. */
    @SuppressWarnings("removal")
    public static boolean exits(Runnable action) {
        final boolean[] exited = {false};
        SecurityManager old = System.getSecurityManager();
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkPermission(java.security.Permission perm) {
            }

            @Override
            public void checkExit(int status) {
                exited[0] = true;
                throw new SecurityException("exit " + status);
            }
        });
        try {
            action.run();
        } finally {
            System.setSecurityManager(old);
        }
        return exited[0];
    }

    /**
     * Robolectric answers AppOpsManager.checkOp(int, int, String), the call the overlay check makes by reflection,
     * from a fake service; this shadow answers it from the modes the test sets.
     */
    @org.robolectric.annotation.Implements(android.app.AppOpsManager.class)
    public static class OverlayOps extends org.robolectric.shadows.ShadowAppOpsManager {
        @org.robolectric.annotation.Implementation
        protected int checkOp(int op, int uid, String packageName) {
            return checkOpNoThrow(op, uid, packageName);
        }
    }
}
