package com.seldato.videotool;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.seldato.videotool.Activity.MainActivity;
import com.seldato.videotool.Activity.choseList.DyListActivity;
import com.seldato.videotool.Activity.choseList.KsListActivity;
import com.seldato.videotool.Bean.DetailBean;
import com.seldato.videotool.Bean.SQL.AutoBean;
import com.seldato.videotool.Bean.SQL.AutoBeanSqlUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;

import static com.seldato.videotool.TestApp.context;
import static com.seldato.videotool.TestApp.grid;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class EditAutoTest {
    private MainActivity mActivity;

    @Before
    public void setUp() {
        mActivity = TestApp.start().get();
    }

    @After
    public void tearDown() {
        TestApp.reset();
    }

    private static String title(Activity activity) {
        ViewGroup bar = (ViewGroup) activity.findViewById(R.id.id_yideng168_title_bar);
        return ((TextView) bar.getChildAt(1)).getText().toString();
    }

    private Activity openList(int gridId, int plusIndex) {
        GridView grid = grid(mActivity, gridId);
        grid.getAdapter().getView(plusIndex, null, grid).findViewById(R.id.id_add).performClick();
        Intent intent = shadowOf(mActivity).getNextStartedActivity();
        if (intent.getComponent().getClassName().equals(DyListActivity.class.getName())) {
            return Robolectric.buildActivity(DyListActivity.class, intent).setup().get();
        }
        return Robolectric.buildActivity(KsListActivity.class, intent).setup().get();
    }

    private static View row(Activity list, int index) {
        ListView listView = (ListView) list.findViewById(R.id.id_listview);
        return listView.getAdapter().getView(index, null, listView);
    }

    @Test
    public void thePlusCellsOpenTheirGroupsActions() {
        Activity dy = openList(R.id.id_dy_gridview, 14);
        assertTrue(dy instanceof DyListActivity);
        assertEquals("添加抖音动作", title(dy));
        assertEquals(14, ((ListView) dy.findViewById(R.id.id_listview)).getAdapter().getCount());
        assertEquals("打开抖音首页", ((TextView) row(dy, 0).findViewById(R.id.id_name)).getText().toString());

        Activity ks = openList(R.id.id_ks_gridview, 17);
        assertTrue(ks instanceof KsListActivity);
        assertEquals("添加快手动作", title(ks));
        assertEquals(17, ((ListView) ks.findViewById(R.id.id_listview)).getAdapter().getCount());
    }

    @Test
    public void addingAnActionCreatesItsAutoAndADetailIsAskedFor() {
        Activity ks = openList(R.id.id_ks_gridview, 17);
        row(ks, 1).findViewById(R.id.id_add).performClick();
        TestApp.idle();
        assertEquals("添加成功，请前往首页查看！", TestApp.toast());
        assertEquals(32, AutoBeanSqlUtil.getInstance().searchAll().size());
        mActivity.findViewById(R.id.id_menu_setting).performClick();
        TestApp.idle();
        mActivity.findViewById(R.id.id_menu_video).performClick();
        TestApp.idle();
        assertEquals(18 + 1, grid(mActivity, R.id.id_ks_gridview).getAdapter().getCount());

        row(ks, 12).findViewById(R.id.id_add).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.tv_sure).performClick();
        TestApp.idle();
        assertEquals("输入不能为空！", TestApp.toast());
        assertEquals(32, AutoBeanSqlUtil.getInstance().searchAll().size());

        row(ks, 12).findViewById(R.id.id_add).performClick();
        dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.id_edit)).setText("美食");
        dialog.findViewById(R.id.tv_sure).performClick();
        TestApp.idle();
        assertEquals("添加成功，请前往首页查看！", TestApp.toast());
        boolean saved = false;
        for (AutoBean bean : AutoBeanSqlUtil.getInstance().searchAll()) {
            String json = bean.getActionList().get(0).getJsonDetail();
            saved |= "KS_tag".equals(bean.getActionList().get(0).getActionType()) && json != null
                    && "美食".equals(new Gson().fromJson(json, DetailBean.class).getText());
        }
        assertTrue(saved);
    }

    private Dialog menuOf(int index) {
        GridView grid = grid(mActivity, R.id.id_dy_gridview);
        grid.getAdapter().getView(index, null, grid).performLongClick();
        return ShadowDialog.getLatestDialog();
    }

    private static void choose(Dialog menu, int item) {
        GridView items = (GridView) menu.findViewById(R.id.id_gridview);
        items.getAdapter().getView(item, null, items).performClick();
        TestApp.idle();
    }

    @Test
    public void renameMovesTheLocalFileAndEditAttributeOnlyForDetails() {
        File data = new File(Environment.getExternalStorageDirectory(), "FVideoTool/data");
        assertTrue(new File(data, "抖音直播间.qc").exists());
        choose(menuOf(11), 0);
        Dialog edit = ShadowDialog.getLatestDialog();
        ((EditText) edit.findViewById(R.id.id_edit)).setText("看直播");
        edit.findViewById(R.id.tv_sure).performClick();
        TestApp.idle();
        GridView grid = grid(mActivity, R.id.id_dy_gridview);
        assertEquals("看直播", ((TextView) grid.getAdapter().getView(11, null, grid).findViewById(R.id.id_name)).getText().toString());
        assertTrue(new File(data, "看直播.qc").exists());
        assertFalse(new File(data, "抖音直播间.qc").exists());

        choose(menuOf(11), 1);
        Dialog attribute = ShadowDialog.getLatestDialog();
        ((EditText) attribute.findViewById(R.id.id_edit)).setText("999");
        attribute.findViewById(R.id.tv_sure).performClick();
        TestApp.idle();
        assertEquals("保存成功！", TestApp.toast());
        String json = AutoBeanSqlUtil.getInstance().searchByName("看直播").getActionList().get(0).getJsonDetail();
        assertEquals("999", new Gson().fromJson(json, DetailBean.class).getText());

        choose(menuOf(0), 1);
        assertEquals("当前动作无属性可编辑！", TestApp.toast());
    }

    @Test
    public void sendToDesktopPinsAShortcutAndDeleteRemovesTheAuto() {
        String autoID = AutoBeanSqlUtil.getInstance().searchByName("抖音消息页").getAutoID();
        choose(menuOf(7), 2);
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_sure).performClick();
        android.content.pm.ShortcutManager shortcuts = context().getSystemService(android.content.pm.ShortcutManager.class);
        assertEquals(autoID, shortcuts.getPinnedShortcuts().get(0).getIntent().getStringExtra("autoID"));

        choose(menuOf(7), 3);
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_sure).performClick();
        TestApp.idle();
        assertNull(AutoBeanSqlUtil.getInstance().searchByID(autoID));
        assertEquals(13 + 1, grid(mActivity, R.id.id_dy_gridview).getAdapter().getCount());
    }
}
