package com.seldato.videotool;

import android.app.AppOpsManager;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Environment;
import android.provider.Settings;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.Gson;
import com.seldato.videotool.Activity.MainActivity;
import com.seldato.videotool.Activity.PermissionActivity;
import com.seldato.videotool.Activity.WebViewActivity;
import com.seldato.videotool.App.MyApp;
import com.seldato.videotool.Bean.FreshViewBean;
import com.seldato.videotool.Bean.ResetBean;
import com.seldato.videotool.Bean.SQL.AutoBean;
import com.seldato.videotool.Bean.SQL.AutoBeanSqlUtil;
import com.seldato.videotool.Util.DataUtil;
import com.seldato.videotool.Util.DpUtil;
import com.seldato.videotool.Util.PhoneUtil;
import com.seldato.videotool.Util.ToastUtil;
import com.seldato.videotool.server.StubServer;
import com.yhao.floatwindow.ChangViewBean;
import com.yhao.floatwindow.FloatUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.SubscriberExceptionEvent;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWindowManagerImpl;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.FileWriter;
import java.util.ArrayList;
import java.util.List;

import static com.seldato.videotool.TestApp.context;
import static com.seldato.videotool.TestApp.grid;
import static com.seldato.videotool.TestApp.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class StartTest {
    private final List<Throwable> mFailed = new ArrayList<>();

    @Subscribe
    public void onEvent(SubscriberExceptionEvent event) {
        mFailed.add(event.throwable);
    }

    @After
    public void tearDown() {
        TestApp.reset();
    }

    @Test
    public void firstRunSeedsTheDefaultAutosOnceAndShowsBothGrids() {
        ActivityController<MainActivity> controller = TestApp.start();
        MainActivity activity = controller.get();
        assertTrue(new File(Environment.getExternalStorageDirectory(), "FVideoTool/data").isDirectory());
        assertEquals(31, AutoBeanSqlUtil.getInstance().searchAll().size());
        assertEquals(14 + 1, grid(activity, R.id.id_dy_gridview).getAdapter().getCount());
        assertEquals(17 + 1, grid(activity, R.id.id_ks_gridview).getAdapter().getCount());
        View first = grid(activity, R.id.id_dy_gridview).getAdapter().getView(0, null, null);
        assertEquals("打开抖音首页", ((TextView) first.findViewById(R.id.id_name)).getText().toString());
        View plus = grid(activity, R.id.id_ks_gridview).getAdapter().getView(17, null, null);
        assertEquals(View.VISIBLE, plus.findViewById(R.id.id_add).getVisibility());

        Robolectric.buildActivity(MainActivity.class).setup();
        TestApp.idle();
        assertEquals(31, AutoBeanSqlUtil.getInstance().searchAll().size());

        controller.recreate();
        TestApp.idle();
        assertEquals("after a rotation", 14 + 1, grid(controller.get(), R.id.id_dy_gridview).getAdapter().getCount());
    }

    @Test
    public void aReinstallRestoresTheLocalAutoFiles() throws Exception {
        File folder = new File(Environment.getExternalStorageDirectory(), "FVideoTool/data");
        folder.mkdirs();
        AutoBean saved = new Gson().fromJson("{\"autoID\":\"kept01\",\"autoName\":\"我的收藏\",\"groupID\":\"douyin\","
                + "\"actionList\":[{\"actionType\":\"DY_my\",\"enable\":true}]}", AutoBean.class);
        try (FileWriter out = new FileWriter(new File(folder, "我的收藏.qc"))) {
            out.write(new Gson().toJson(saved));
        }
        TestApp.start();
        until(() -> AutoBeanSqlUtil.getInstance().searchByID("kept01") != null);
        assertEquals("我的收藏", AutoBeanSqlUtil.getInstance().searchByID("kept01").getAutoName());
    }

    @Test
    public void theReleaseCheckBlocksTheHomeScreen() {
        TestApp.start();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertFalse(shadowOf(ShadowDialog.getLatestDialog()).isCancelable());
    }

    @Test
    public void theDeviceRegistersWithTheUserServer() throws Exception {
        StubServer server = TestApp.server();
        try {
            TestApp.start();
            until(() -> DataUtil.getUserRetist(context()));
            assertTrue(server.users.containsKey(PhoneUtil.getIMEI(context())));
        } finally {
            server.stop();
        }
    }

    @Test
    public void theSettingsTabShowsTheUserAndItsRowsWork() {
        MainActivity activity = TestApp.start().get();
        activity.findViewById(R.id.id_menu_setting).performClick();
        TestApp.idle();
        EventBus.getDefault().register(this);
        EventBus.getDefault().post(new FreshViewBean(""));
        TestApp.idle();
        assertEquals("the home grid's refresh, off screen", "[]", mFailed.toString());
        String id = PhoneUtil.getIMEI(context());
        assertEquals("ID：" + id, ((TextView) activity.findViewById(R.id.id_userid)).getText().toString());
        assertTrue(((TextView) activity.findViewById(R.id.id_version)).getText().toString().endsWith("1.0"));

        activity.findViewById(R.id.id_copy).performClick();
        TestApp.idle();
        ClipboardManager clipboard = (ClipboardManager) context().getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(id, clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        activity.findViewById(R.id.id_permission).performClick();
        TestApp.idle();
        assertEquals(PermissionActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        activity.findViewById(R.id.id_private).performClick();
        TestApp.idle();
        Intent web = shadowOf(activity).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), web.getComponent().getClassName());
        assertEquals("file:///android_asset/private.html", web.getStringExtra("url"));

        assertTrue(TestApp.exits(() -> activity.findViewById(R.id.id_bt_exit).performClick()));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void thePermissionPageShowsTheXiaomiBlockOnlyOnXiaomi() {
        ReflectionHelpers.setStaticField(Build.class, "BRAND", "Xiaomi");
        PermissionActivity xiaomi = Robolectric.buildActivity(PermissionActivity.class).setup().get();
        assertEquals(View.VISIBLE, xiaomi.findViewById(R.id.id_xiaomi_layout).getVisibility());
        ReflectionHelpers.setStaticField(Build.class, "BRAND", "google");
        PermissionActivity other = Robolectric.buildActivity(PermissionActivity.class).setup().get();
        assertEquals(View.GONE, other.findViewById(R.id.id_xiaomi_layout).getVisibility());

        ((android.view.ViewGroup) other.findViewById(R.id.id_yideng168_title_bar)).getChildAt(2).performClick();
        Intent privacy = shadowOf(other).getNextStartedActivity();
        WebViewActivity web = Robolectric.buildActivity(WebViewActivity.class, privacy).setup().get();
        android.webkit.WebView page = (android.webkit.WebView) web.findViewById(R.id.id_webview);
        assertEquals("file:///android_asset/private.html", shadowOf(page).getLastLoadedUrl());

        other.findViewById(R.id.id_other_bt).performClick();
        Intent settings = shadowOf(MyApp.getInstance()).getNextStartedActivity();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.getAction());
    }

    @Test
    public void toastsResetAndFloatSizeEventsReachTheApp() {
        TestApp.start();
        ToastUtil.warning("小心");
        TestApp.idle();
        assertEquals("小心", TestApp.toast());

        EventBus.getDefault().post(new ResetBean());
        TestApp.idle();
        View reset = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        TextView restart = (TextView) reset.findViewById(R.id.tv_sure);
        assertEquals("重启APP", restart.getText().toString());
        assertTrue(TestApp.exits(restart::performClick));

        FloatUtil.setFloatPoint(context(), 100);
        com.seldato.videotool.Util.FloatManager.show(com.seldato.videotool.Bean.InitFloatBean.FloatType.action);
        EventBus.getDefault().post(new ChangViewBean("actionView"));
        TestApp.idle();
        WindowManager.LayoutParams params = (WindowManager.LayoutParams) actionView().getLayoutParams();
        assertEquals(DpUtil.dip2px(context(), 50), params.width);
    }

    private static View actionView() {
        WindowManager wm = (WindowManager) context().getSystemService(Context.WINDOW_SERVICE);
        List<View> views = ((ShadowWindowManagerImpl) Shadow.extract(wm)).getViews();
        return views.get(views.size() - 1);
    }

    @Test
    @Config(shadows = TestApp.OverlayOps.class)
    public void theFloatMenuSwitchFollowsTheOverlayPermission() {
        MainActivity activity = TestApp.start().get();
        View switchView = activity.findViewById(R.id.id_switch);
        switchView.performClick();
        TestApp.idle();
        assertTrue(FloatUtil.getMenuShowEdit(context()));
        assertEquals(View.VISIBLE, actionView().getVisibility());
        switchView.performClick();
        TestApp.idle();
        assertFalse(FloatUtil.getMenuShowEdit(context()));

        AppOpsManager appOps = (AppOpsManager) context().getSystemService(Context.APP_OPS_SERVICE);
        shadowOf(appOps).setMode(24, android.os.Process.myUid(), context().getPackageName(), AppOpsManager.MODE_IGNORED);
        switchView.performClick();
        TestApp.idle();
        assertEquals("请先打开悬浮窗权限！", TestApp.toast());
        Intent overlay = shadowOf(MyApp.getInstance()).getNextStartedActivity();
        assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, overlay.getAction());
    }

    @Test
    public void theXiaomiBannerShowsOnlyWithoutTheXiaomiPermission() {
        ReflectionHelpers.setStaticField(Build.class, "BRAND", "Xiaomi");
        AppOpsManager appOps = (AppOpsManager) context().getSystemService(Context.APP_OPS_SERVICE);
        shadowOf(appOps).setMode(10021, android.os.Process.myUid(), context().getPackageName(), AppOpsManager.MODE_IGNORED);
        MainActivity activity = TestApp.start().get();
        View banner = activity.findViewById(R.id.id_xiaomi);
        assertEquals(View.VISIBLE, banner.getVisibility());
        banner.performClick();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, shadowOf(MyApp.getInstance()).getNextStartedActivity().getAction());

        shadowOf(appOps).setMode(10021, android.os.Process.myUid(), context().getPackageName(), AppOpsManager.MODE_ALLOWED);
        assertEquals(View.GONE, Robolectric.buildActivity(MainActivity.class).setup().get().findViewById(R.id.id_xiaomi).getVisibility());
        ReflectionHelpers.setStaticField(Build.class, "BRAND", "google");
    }
}
