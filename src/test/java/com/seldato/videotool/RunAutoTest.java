package com.seldato.videotool;

import android.app.Dialog;
import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;

import com.seldato.videotool.Activity.MainActivity;
import com.seldato.videotool.Activity.ShowQuickListActivity;
import com.seldato.videotool.App.MyApp;
import com.seldato.videotool.App.MyTileService;
import com.seldato.videotool.Bean.DoAutoBean;
import com.seldato.videotool.Bean.SQL.ActionBean;
import com.seldato.videotool.Bean.SQL.AutoBean;
import com.seldato.videotool.Bean.SQL.AutoBeanSqlUtil;
import com.seldato.videotool.Receive.AppWidget;
import com.seldato.videotool.Util.DoActionUtils;
import com.seldato.videotool.Util.ShortCutUtils;
import com.syvolin.intentsdklibrary.Bean.TopClickType;
import com.syvolin.intentsdklibrary.Bean.TopClickTypeBean;
import com.syvolin.intentsdklibrary.SDK.SDK;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import static com.seldato.videotool.TestApp.context;
import static com.seldato.videotool.TestApp.grid;
import static com.seldato.videotool.TestApp.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class RunAutoTest {
    private MainActivity mActivity;

    @Before
    public void setUp() {
        for (String pack : new String[]{DoActionUtils.DY_PACKAGE, DoActionUtils.KS_PACKAGE}) {
            PackageInfo info = new PackageInfo();
            info.packageName = pack;
            shadowOf(context().getPackageManager()).installPackage(info);
        }
        mActivity = TestApp.start().get();
    }

    @After
    public void tearDown() {
        EventBus.getDefault().post(new TopClickTypeBean(TopClickType.EXIT, ""));
        TestApp.idle();
        TestApp.reset();
    }

    /** The pages opened so far, in order. */
    private static List<String> opened() {
        List<String> pages = new ArrayList<>();
        ShadowApplication app = shadowOf(MyApp.getInstance());
        Intent intent;
        while ((intent = app.getNextStartedActivity()) != null) {
            if (Intent.ACTION_VIEW.equals(intent.getAction()) && intent.getData() != null) {
                pages.add(intent.getData() + " " + intent.getPackage());
            }
        }
        return pages;
    }

    private static List<String> runUntilDone(List<String> pages) {
        until(() -> {
            pages.addAll(opened());
            return !SDK.isRunning;
        });
        return pages;
    }

    private static AutoBean auto(String name) {
        return AutoBeanSqlUtil.getInstance().searchByName(name);
    }

    @Test
    public void tappingAnAutoOpensItsPageAndEnds() {
        GridView douyin = grid(mActivity, R.id.id_dy_gridview);
        douyin.getAdapter().getView(9, null, douyin).performClick();
        assertTrue(SDK.isRunning);
        List<String> pages = runUntilDone(new ArrayList<>());
        assertEquals("[snssdk1128://aweme/detail/6814634004747193615 com.ss.android.ugc.aweme]", pages.toString());

        GridView kuaishou = grid(mActivity, R.id.id_ks_gridview);
        kuaishou.getAdapter().getView(12, null, kuaishou).performClick();
        assertEquals("[kwai://tag/topic/%E6%96%B0%E9%97%BB com.smile.gifmaker]", runUntilDone(new ArrayList<>()).toString());
    }

    @Test
    public void anAppThatIsNotInstalledIsReported() {
        shadowOf(context().getPackageManager()).removePackage(DoActionUtils.KS_PACKAGE);
        EventBus.getDefault().post(new DoAutoBean(101, auto("打开快手首页")));
        assertTrue(runUntilDone(new ArrayList<>()).isEmpty());
        assertEquals("未安装快手，无法打开！", TestApp.toast());
    }

    @Test
    public void repeatsRunThatManyTimesAndMinusOneRunsUntilStopped() {
        AutoBean home = auto("打开抖音首页");
        home.setRepeatNum(3);
        EventBus.getDefault().post(new DoAutoBean(101, home));
        assertEquals(3, runUntilDone(new ArrayList<>()).size());

        home.setRepeatNum(-1);
        EventBus.getDefault().post(new DoAutoBean(101, home));
        List<String> pages = new ArrayList<>();
        until(() -> pages.addAll(opened()) && pages.size() > 5);
        EventBus.getDefault().post(new TopClickTypeBean(TopClickType.EXIT, ""));
        TestApp.idle();
        assertFalse(SDK.isRunning);
    }

    @Test
    public void aMissingDetailIsAskedForAndAnEmptyOneRefused() {
        AutoBean live = auto("抖音直播间");
        live.getActionList().get(0).setJsonDetail("");
        AutoBeanSqlUtil.getInstance().add(live);
        EventBus.getDefault().post(new DoAutoBean(101, live));
        TestApp.idle();
        assertEquals("请先设置默认数据！", TestApp.toast());
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.tv_sure).performClick();
        TestApp.idle();
        assertEquals("输入不能为空！", TestApp.toast());
        assertFalse(SDK.isRunning);

        EventBus.getDefault().post(new DoAutoBean(101, live));
        TestApp.idle();
        dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.id_edit)).setText("123456");
        dialog.findViewById(R.id.tv_sure).performClick();
        TestApp.idle();
        assertEquals("[snssdk1128://live?room_id=123456 com.ss.android.ugc.aweme]", runUntilDone(new ArrayList<>()).toString());
    }

    private static View pauseBar() {
        WindowManager wm = (WindowManager) context().getSystemService(Context.WINDOW_SERVICE);
        for (View view : ((org.robolectric.shadows.ShadowWindowManagerImpl) org.robolectric.shadow.api.Shadow.extract(wm)).getViews()) {
            if (view.findViewById(R.id.id_step) != null) {
                return view;
            }
        }
        return null;
    }

    @Test
    public void thePauseBarHoldsResumesAndStopsTheRun() throws Exception {
        AutoBean home = auto("打开抖音首页");
        home.setRepeatNum(-1);
        home.getActionList().set(0, new ActionBean("a1", "DY_home", "打开抖音首页", "", home.getAutoID(), 100, true, 0, "", true, false, ""));
        EventBus.getDefault().post(new DoAutoBean(101, home));
        until(() -> pauseBar() != null && pauseBar().getVisibility() == View.VISIBLE);
        assertEquals("（1/1）", ((TextView) pauseBar().findViewById(R.id.id_step)).getText().toString());

        pauseBar().findViewById(R.id.id_pause).performClick();
        TestApp.idle();
        assertTrue(SDK.pause);
        opened();
        Thread.sleep(300);
        TestApp.idle();
        int during = opened().size();
        assertTrue("at most the action under way finishes", during <= 1);

        pauseBar().findViewById(R.id.id_play).performClick();
        List<String> pages = new ArrayList<>();
        until(() -> pages.addAll(opened()) && pages.size() > 2);

        pauseBar().findViewById(R.id.id_exit).performClick();
        TestApp.idle();
        assertFalse(SDK.isRunning);
        assertEquals(View.GONE, pauseBar().getVisibility());

        EventBus.getDefault().post(new DoAutoBean(101, home));
        until(() -> pauseBar().getVisibility() == View.VISIBLE);
        Thread worker = ReflectionHelpers.getField(MyApp.getInstance(), "mAutoThread");
        pauseBar().findViewById(R.id.id_pause).performClick();
        TestApp.idle();
        Thread.sleep(300);
        pauseBar().findViewById(R.id.id_exit).performClick();
        TestApp.idle();
        worker.join(2000);
        assertFalse("a run stopped while paused ends", worker.isAlive());
    }

    private static GridView quickList() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        return (GridView) dialog.findViewById(R.id.id_gridview);
    }

    @Test
    public void theQuickListOpensFromTheMenuTheTileAndTheWidgetAndRunsAnAuto() {
        mActivity.findViewById(R.id.id_switch).performClick();
        TestApp.idle();
        WindowManager wm = (WindowManager) context().getSystemService(Context.WINDOW_SERVICE);
        List<View> windows = ((org.robolectric.shadows.ShadowWindowManagerImpl) org.robolectric.shadow.api.Shadow.extract(wm)).getViews();
        windows.get(windows.size() - 1).performClick();
        GridView list = quickList();
        assertEquals(31, list.getAdapter().getCount());
        View item = list.getAdapter().getView(0, null, list);
        assertEquals("快手个人主页", ((TextView) item.findViewById(R.id.id_name)).getText().toString());
        item.performClick();
        assertEquals("[kwai://profile/1162429530 com.smile.gifmaker]", runUntilDone(new ArrayList<>()).toString());

        Robolectric.buildService(MyTileService.class).create().get().onClick();
        Dialog tile = ShadowDialog.getLatestDialog();
        assertTrue(tile.isShowing());
        tile.findViewById(R.id.id_cancel).performClick();
        assertFalse(tile.isShowing());

        AppWidgetManager widgets = AppWidgetManager.getInstance(context());
        int id = shadowOf(widgets).createWidget(AppWidget.class, R.layout.appwidget_layout);
        View widget = shadowOf(widgets).getViewFor(id);
        widget.findViewById(R.id.id_img01).performClick();
        Intent started = shadowOf(MyApp.getInstance()).getNextStartedActivity();
        assertEquals(ShowQuickListActivity.class.getName(), started.getComponent().getClassName());
        Robolectric.buildActivity(ShowQuickListActivity.class, started).setup();
        Dialog fromWidget = ShadowDialog.getLatestDialog();
        assertTrue(fromWidget.isShowing());
        fromWidget.findViewById(R.id.id_main_layout).performClick();
        assertFalse(fromWidget.isShowing());
    }

    @Test
    public void aDesktopShortcutRunsItsAuto() {
        ShortCutUtils.addShortcut(mActivity, "我的页面", auto("抖音我的页面").getAutoID());
        android.content.pm.ShortcutManager shortcuts = context().getSystemService(android.content.pm.ShortcutManager.class);
        Intent shortcut = shortcuts.getPinnedShortcuts().get(0).getIntent();
        Robolectric.buildActivity(ShowQuickListActivity.class, shortcut).setup();
        assertEquals("[snssdk1128://user/profile com.ss.android.ugc.aweme]", runUntilDone(new ArrayList<>()).toString());
    }
}
