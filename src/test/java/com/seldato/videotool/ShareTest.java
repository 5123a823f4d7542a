package com.seldato.videotool;

import android.app.Dialog;
import android.content.Intent;
import android.os.SystemClock;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.sun.net.httpserver.HttpServer;
import com.seldato.videotool.Activity.LibActivity;
import com.seldato.videotool.Bean.NewBean.FindDataResBean;
import com.seldato.videotool.Bean.SQL.AutoBean;
import com.seldato.videotool.Bean.SQL.AutoBeanSqlUtil;
import com.seldato.videotool.Share.Bean.SearchFileBeanRes;
import com.seldato.videotool.Share.SearchShareActivity;
import com.seldato.videotool.Share.ShareSDK;
import com.seldato.videotool.Util.DataUtil;
import com.seldato.videotool.Util.PhoneUtil;
import com.seldato.videotool.server.StubServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.List;

import static com.seldato.videotool.TestApp.context;
import static com.seldato.videotool.TestApp.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ShareTest {
    private StubServer mServer;

    @Before
    public void setUp() throws Exception {
        mServer = TestApp.server();
        TestApp.start();
    }

    @After
    public void tearDown() {
        mServer.stop();
        TestApp.reset();
    }

    /** Shares the first n autos through the app's own sharing, each uploaded then checked. */
    private List<AutoBean> share(int n) {
        List<AutoBean> autos = AutoBeanSqlUtil.getInstance().searchAll().subList(0, n);
        for (AutoBean auto : autos) {
            ShareSDK.getInstance().shareAutoID(auto);
        }
        until(() -> mServer.scripts.size() == n
                && mServer.scripts.values().stream().allMatch(s -> s.get("checked_flag").getAsBoolean()));
        return autos;
    }

    private static RecyclerView list(LibActivity lib, int tab) {
        for (Fragment fragment : lib.getSupportFragmentManager().getFragments()) {
            if (fragment.getView() != null && String.valueOf(tab).equals(ReflectionHelpers.getField(fragment, "mShareType"))) {
                return (RecyclerView) fragment.getView().findViewById(R.id.recyclerView);
            }
        }
        throw new AssertionError("no tab " + tab);
    }

    private static int count(RecyclerView list) {
        return list.getAdapter() == null ? -1 : list.getAdapter().getItemCount();
    }

    private static View item(RecyclerView list, int position) {
        RecyclerView.ViewHolder holder = list.getAdapter().createViewHolder(list, 0);
        list.getAdapter().bindViewHolder(holder, position);
        return holder.itemView;
    }

    @Test
    public void theLibraryListsCheckedScriptsByTypeAPageAtATime() {
        share(12);
        mServer.scripts.values().iterator().next().addProperty("checked_flag", false);
        LibActivity lib = Robolectric.buildActivity(LibActivity.class).setup().get();
        TabLayout tabs = (TabLayout) lib.findViewById(R.id.tab_layout);
        assertEquals(6, tabs.getTabCount());
        assertEquals("应用", tabs.getTabAt(0).getText().toString());
        assertEquals("其他", tabs.getTabAt(5).getText().toString());

        RecyclerView apps = list(lib, 0);
        until(() -> count(apps) == 10);
        View more = ((View) apps.getParent()).findViewById(R.id.id_more);
        assertEquals(View.VISIBLE, more.getVisibility());
        View first = item(apps, 0);
        assertTrue(((TextView) first.findViewById(R.id.id_file_size)).getText().toString().startsWith("大小:"));
        assertEquals("人气值:0", ((TextView) first.findViewById(R.id.id_down_num)).getText().toString());
        more.performClick();
        until(() -> count(apps) == 11);
        assertEquals(View.GONE, more.getVisibility());

        RecyclerView tools = list(lib, 1);
        until(() -> count(tools) == 0);

        ShareSDK.getInstance().shareAutoID(AutoBeanSqlUtil.getInstance().searchAll().get(20));
        until(() -> mServer.scripts.size() == 13);
        View refresh = (View) apps.getParent().getParent().getParent();
        long now = SystemClock.uptimeMillis();
        refresh.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10, 10, 0));
        refresh.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_MOVE, 10, 400, 0));
        refresh.dispatchTouchEvent(MotionEvent.obtain(now, now + 100, MotionEvent.ACTION_UP, 10, 400, 0));
        until(() -> count(apps) == 10 && more.getVisibility() == View.VISIBLE);
        more.performClick();
        until(() -> count(apps) == 12);

        ActivityController<LibActivity> again = Robolectric.buildActivity(LibActivity.class).setup();
        View moreAgain = ((View) list(again.get(), 0).getParent()).findViewById(R.id.id_more);
        moreAgain.performClick();
        again.pause().stop().destroy();
        until(() -> !ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void aDownloadIsCountedFetchedAndSavedAsAnAuto() {
        AutoBean auto = share(1).get(0);
        AutoBeanSqlUtil.getInstance().delByID(auto.getAutoID());
        LibActivity lib = Robolectric.buildActivity(LibActivity.class).setup().get();
        RecyclerView apps = list(lib, 0);
        until(() -> count(apps) == 1);
        item(apps, 0).findViewById(R.id.id_down).performClick();
        until(() -> AutoBeanSqlUtil.getInstance().searchByID(auto.getAutoID()) != null);
        assertEquals(1, mServer.scripts.values().iterator().next().get("down_sum").getAsInt());
        assertEquals(View.VISIBLE, item(apps, 0).findViewById(R.id.id_has_down).getVisibility());
    }

    @Test
    public void searchShowsTheScriptsWhoseNameMatches() {
        long matching = share(20).stream().filter(auto -> auto.getAutoName().contains("快手")).count();
        LibActivity lib = Robolectric.buildActivity(LibActivity.class).setup().get();
        ViewGroup bar = (ViewGroup) lib.findViewById(R.id.id_title_bar);
        bar.getChildAt(2).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.id_edit)).setText("快手");
        dialog.findViewById(R.id.tv_sure).performClick();
        Intent intent = shadowOf(lib).getNextStartedActivity();
        assertEquals(SearchShareActivity.class.getName(), intent.getComponent().getClassName());
        SearchShareActivity search = Robolectric.buildActivity(SearchShareActivity.class, intent).setup().get();
        RecyclerView found = (RecyclerView) search.findViewById(R.id.recyclerView);
        until(() -> count(found) == matching);
        assertTrue(((TextView) item(found, 0).findViewById(R.id.id_name)).getText().toString().contains("快手"));

        com.seldato.videotool.Util.DataUtil.mSearchShareName = "没有这个";
        SearchShareActivity none = Robolectric.buildActivity(SearchShareActivity.class).setup().get();
        RecyclerView empty = (RecyclerView) none.findViewById(R.id.recyclerView);
        TestApp.until(() -> !mServer.scripts.isEmpty());
        for (int i = 0; i < 20; i++) {
            TestApp.idle();
        }
        assertEquals(0, count(empty));
    }

    @Test
    public void backupsAndOwnUploadsAreFound() {
        AutoBean auto = share(1).get(0);
        List<String> results = new ArrayList<>();
        ShareSDK.getInstance().upLoadAutoFile(auto, (ok, name) -> results.add(ok + " " + name));
        until(() -> results.size() == 1);
        String fileName = PhoneUtil.getIMEI(context()) + "_mouseatfile_" + auto.getAutoID();
        assertEquals("true " + fileName, results.get(0));

        List<FindDataResBean.BodyBean.DataBean.BacklistBean> backups = new ArrayList<>();
        ShareSDK.getInstance().downAutoFile(fileName, backups::addAll);
        until(() -> backups.size() == 1);
        assertEquals(auto.getAutoID(), new Gson().fromJson(backups.get(0).getFile_context(), AutoBean.class).getAutoID());

        List<String> ids = new ArrayList<>();
        ShareSDK.getInstance().searchByAutoID(auto.getAutoID(), ids::add);
        until(() -> ids.size() == 1);
        assertEquals(mServer.scripts.keySet().iterator().next(), ids.get(0));
        List<SearchFileBeanRes.BodyBean.DataBean.ScriptListBean> byPackage = new ArrayList<>();
        ShareSDK.getInstance().searchFileByPackName(context().getPackageName(), 1, byPackage::addAll);
        until(() -> byPackage.size() == 1);
    }

    @Test
    public void aServerThatIsDownReachesTheListenersAsAFailure() throws Exception {
        mServer.stop();
        List<Object> results = new ArrayList<>();
        ShareSDK.getInstance().searchFileByType(context().getPackageName(), "0", 1, list -> results.add(list == null ? "null" : list));
        ShareSDK.getInstance().downFile("me", "1", list -> results.add(list == null ? "null" : list));
        ShareSDK.getInstance().upLoadAutoFile(AutoBeanSqlUtil.getInstance().searchAll().get(0), (ok, msg) -> results.add(ok));
        until(() -> results.size() == 3);
        assertTrue(results.contains("null"));
        assertTrue(results.contains(false));
        assertEquals(2, results.stream().filter("null"::equals).count());

        HttpServer refusing = TestApp.answering("{\"head\":{\"cmd\":\"4001\"}}");
        try {
            DataUtil.setHost(context(), DataUtil.HOST_SHARE, TestApp.url(refusing));
            ShareSDK.getInstance().shareAutoID(AutoBeanSqlUtil.getInstance().searchAll().get(0));
            until(() -> ShadowToast.getLatestToast() != null && "上传失败！".equals(TestApp.toast()));
        } finally {
            refusing.stop(0);
        }
    }
}
