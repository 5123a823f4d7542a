package com.seldato.videotool;

import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.Rect;
import android.os.SystemClock;
import android.provider.Settings;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.TextView;

import com.alnonix.floatviewsdklibrary.SDK.FloatViewSDK;
import com.alnonix.floatviewsdklibrary.View.FloatView;
import com.syvolin.intentsdklibrary.Bean.RecordBean;
import com.syvolin.intentsdklibrary.Bean.TopClickType;
import com.syvolin.intentsdklibrary.Bean.TopClickTypeBean;
import com.syvolin.intentsdklibrary.Bean.ViewBean;
import com.syvolin.intentsdklibrary.SDK.Action.AsService;
import com.syvolin.intentsdklibrary.SDK.Action.RecordSDK;
import com.syvolin.intentsdklibrary.SDK.FloatView.CirCleViewSDK;
import com.syvolin.intentsdklibrary.SDK.FloatView.NormalTopViewSDK;
import com.syvolin.intentsdklibrary.SDK.FloatView.NoteInfoViewSDK;
import com.syvolin.intentsdklibrary.SDK.FloatView.PathViewSDK;
import com.syvolin.intentsdklibrary.SDK.FloatView.RectViewSDK;
import com.syvolin.intentsdklibrary.SDK.FloatView.TopViewSDK;
import com.syvolin.intentsdklibrary.SDK.FloatView.TopViewSDKNotClick;
import com.syvolin.intentsdklibrary.SDK.FloatView.TopViewSDKShort;
import com.syvolin.intentsdklibrary.StateBarUtil;
import com.yhao.floatwindow.FloatWindow;
import com.yhao.floatwindow.PointView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.opencv.OpenCVSDK;
import org.opencv.OpenCVSDKTest;
import org.opencv.ResultBean;
import org.opencv.SDK.OpenCVSDKNew;
import org.opencv.core.Core;
import org.opencv.core.CvType;
import org.opencv.core.FastResultBean;
import org.opencv.core.Mat;
import org.opencv.core.Scalar;
import org.opencv.imgcodecs.Imgcodecs;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowWindowManagerImpl;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import static com.seldato.videotool.TestApp.context;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class OverlayAndMatchingTest {
    private final List<Object> mEvents = new ArrayList<>();

    /** The overlay singletons add their window once per process; this test's app gets them anew. */
    @org.junit.Before
    public void setUp() {
        for (Object overlay : new Object[]{TopViewSDK.getInstance(), RectViewSDK.getInstance(), PathViewSDK.getInstance(),
                CirCleViewSDK.getInstance(), NormalTopViewSDK.getInstance(), NoteInfoViewSDK.getInstance(),
                TopViewSDKShort.getInstance(), TopViewSDKNotClick.getInstance()}) {
            ReflectionHelpers.setField(overlay, "mWindowManager", null);
        }
        ReflectionHelpers.setStaticField(FloatViewSDK.class, "mWindowManager", null);
        ReflectionHelpers.setStaticField(FloatViewSDK.class, "wrapFloatView", null);
    }

    @After
    public void tearDown() {
        TestApp.reset();
    }

    @Subscribe
    public void onEvent(TopClickTypeBean bean) {
        mEvents.add(bean.getTopClickType());
    }

    @Subscribe
    public void onEvent(ResultBean bean) {
        mEvents.add(bean);
    }

    private static List<View> windows() {
        WindowManager wm = (WindowManager) context().getSystemService(Context.WINDOW_SERVICE);
        return ((ShadowWindowManagerImpl) Shadow.extract(wm)).getViews();
    }

    private static void touch(View view, float... xy) {
        long now = SystemClock.uptimeMillis();
        for (int i = 0; i < xy.length; i += 2) {
            int action = i == 0 ? MotionEvent.ACTION_DOWN : i == xy.length - 2 ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE;
            view.dispatchTouchEvent(MotionEvent.obtain(now, now + i * 20L, action, xy[i], xy[i + 1], 0));
        }
    }

    @Test
    public void theTopBarShowsTheStepPausesResumesAndPostsItsButtons() {
        EventBus.getDefault().register(this);
        TopViewSDK top = TopViewSDK.getInstance();
        top.initView(context());
        View bar = windows().get(windows().size() - 1);
        assertEquals(View.GONE, bar.getVisibility());
        com.syvolin.intentsdklibrary.SDK.SDK.nowNum = 0;
        com.syvolin.intentsdklibrary.SDK.SDK.allNum = 3;
        top.show(context(), "执行中");
        assertEquals(View.VISIBLE, bar.getVisibility());
        assertEquals("（1/3）", ((TextView) bar.findViewById(R.id.id_num)).getText().toString());
        top.pause();
        assertEquals(View.VISIBLE, bar.findViewById(R.id.id_playing).getVisibility());
        top.resume();
        assertEquals(View.VISIBLE, bar.findViewById(R.id.id_pause).getVisibility());
        bar.findViewById(R.id.id_pause).performClick();
        bar.findViewById(R.id.id_exit).performClick();
        TestApp.idle();
        assertTrue(mEvents.contains(TopClickType.PAUSE));
        assertTrue(mEvents.contains(TopClickType.EXIT));
        top.hide();
        assertEquals(View.GONE, bar.getVisibility());
    }

    @Test
    public void feedbackOverlaysShowAndGo() {
        RectViewSDK.getInstance().initView(context());
        View rect = windows().get(windows().size() - 1);
        RectViewSDK.getInstance().show(context(), 10, 100, 50, 60);
        assertEquals(View.VISIBLE, rect.getVisibility());
        assertEquals(100 - StateBarUtil.getStatusBarHeight(context()), ((WindowManager.LayoutParams) rect.getLayoutParams()).y);

        PathViewSDK.getInstance().initView(context());
        View path = windows().get(windows().size() - 1);
        Path gesture = new Path();
        gesture.moveTo(0, 100);
        gesture.lineTo(100, 300);
        PathViewSDK.getInstance().show(context(), gesture, 500);
        assertEquals(View.VISIBLE, path.getVisibility());

        CirCleViewSDK.getInstance().initView(context());
        View circle = windows().get(windows().size() - 1);
        CirCleViewSDK.getInstance().show(context(), 200, 300);
        assertEquals(View.VISIBLE, circle.getVisibility());

        NormalTopViewSDK.getInstance().initView(context());
        TextView banner = (TextView) windows().get(windows().size() - 1);
        NormalTopViewSDK.getInstance().show(context(), "正在执行");
        assertEquals("正在执行", banner.getText().toString());
        NormalTopViewSDK.getInstance().hide();
        assertEquals(View.GONE, banner.getVisibility());

        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals(View.GONE, rect.getVisibility());
        assertEquals(View.GONE, path.getVisibility());
        assertEquals(View.GONE, circle.getVisibility());
    }

    @Test
    public void recordingReportsATapAndASwipe() {
        List<RecordBean> records = new ArrayList<>();
        RecordSDK.getInstance().startRecord(context(), records::add);
        View pad = ShadowDialog.getLatestDialog().findViewById(R.id.id_record_view);
        touch(pad, 100, 200, 102, 203);
        int bar = StateBarUtil.getStatusBarHeight(context());
        assertEquals(RecordSDK.RecordType.RECORD_LONGCLICK_XY, records.get(0).getRecordType());
        assertEquals(203 + bar, records.get(0).getPointBeanList().get(0).getY());

        RecordSDK.getInstance().startRecord(context(), records::add);
        pad = ShadowDialog.getLatestDialog().findViewById(R.id.id_record_view);
        touch(pad, 100, 600, 100, 400, 100, 200);
        assertEquals(RecordSDK.RecordType.RECORD_SWIPE_XY, records.get(1).getRecordType());
        assertEquals(3, records.get(1).getPointBeanList().size());
        assertEquals(200 + bar, records.get(1).getPointBeanList().get(2).getY());
    }

    @Test
    public void theNodePickerShowsTheWindowsNodesAndReturnsTheChosenOne() {
        List<String> chosen = new ArrayList<>();
        NoteInfoViewSDK.getInstance().chose(context(), NoteInfoViewSDK.FindViewType.ALL, (bean, msg) -> chosen.add(msg));
        assertEquals("[请先打开无障碍权限！]", chosen.toString());

        Settings.Secure.putString(context().getContentResolver(), Settings.Secure.ENABLED_ACCESSIBILITY_SERVICES,
                context().getPackageName() + "/" + AsService.class.getName());
        AccessibilityNodeInfo root = AccessibilityNodeInfo.obtain();
        root.setBoundsInScreen(new Rect(0, 0, 300, 400));
        AccessibilityNodeInfo button = AccessibilityNodeInfo.obtain();
        button.setBoundsInScreen(new Rect(20, 40, 120, 90));
        button.setText("关注");
        button.setClickable(true);
        shadowOf(root).addChild(button);
        AsService service = new AsService() {
            @Override
            public AccessibilityNodeInfo getRootInActiveWindow() {
                return root;
            }
        };
        ReflectionHelpers.setStaticField(AsService.class, "instance", service);
        List<ViewBean> picked = new ArrayList<>();
        NoteInfoViewSDK.getInstance().chose(context(), NoteInfoViewSDK.FindViewType.ALL, (bean, msg) -> picked.add(bean));
        View nodes = windows().get(windows().size() - 1);
        assertEquals(View.VISIBLE, nodes.getVisibility());
        touch(nodes, 60, 60, 60, 60);
        View info = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        info.findViewById(R.id.tv_sure).performClick();
        assertEquals("关注", picked.get(0).getTextValue());
        assertEquals(new Rect(20, 40, 120, 90), picked.get(0).getRect());
        ReflectionHelpers.setStaticField(AsService.class, "instance", null);
    }

    @Test
    public void theFloatingBallResizesRecoloursReportsDirectionsAndGoes() {
        FloatViewSDK.createFloatView(context());
        assertTrue(FloatViewSDK.isWindowShowing());
        ViewGroup wrap = (ViewGroup) windows().get(windows().size() - 1);
        FloatViewSDK.updateSize(context(), 20);
        assertEquals(100, wrap.getLayoutParams().width);
        FloatViewSDK.changeColor(context(), 3);
        assertEquals(3, FloatViewSDK.getFloatViewColor(context()));
        wrap = (ViewGroup) windows().get(windows().size() - 1);

        List<FloatView.Mode> modes = new ArrayList<>();
        FloatViewSDK.setFloatMode(context(), true);
        FloatViewSDK.setOnDirectListener(modes::add);
        FloatView ball = (FloatView) wrap.findViewById(R.id.floatView);
        touch(ball, 20, 20, 20, 120, 20, 220);
        touch(ball, 200, 20, 20, 20);
        assertEquals("[DOWN, LEFT]", modes.toString());

        FloatViewSDK.removeFloatView(context());
        assertFalse(FloatViewSDK.isWindowShowing());
    }

    /** A phone where the overlay permission is not granted yet: adding a window fails until it is. */
    private static Context overlayRefusedUntil(boolean[] granted) {
        WindowManager real = (WindowManager) context().getSystemService(Context.WINDOW_SERVICE);
        WindowManager wm = (WindowManager) Proxy.newProxyInstance(WindowManager.class.getClassLoader(), new Class<?>[]{WindowManager.class},
                (proxy, method, args) -> {
                    if (method.getName().equals("addView") && !granted[0]) {
                        throw new WindowManager.BadTokenException("permission denied for window type 2038");
                    }
                    try {
                        return method.invoke(real, args);
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                });
        return new ContextWrapper(context()) {
            @Override
            public Object getSystemService(String name) {
                return Context.WINDOW_SERVICE.equals(name) ? wm : super.getSystemService(name);
            }
        };
    }

    @Test
    public void overlaysRefusedBeforeThePermissionShowOnceItIsGranted() {
        boolean[] granted = {false};
        Context phone = overlayRefusedUntil(granted);
        FloatViewSDK.createFloatView(phone);
        assertFalse(FloatViewSDK.isWindowShowing());
        Runnable initAll = () -> {
            TopViewSDK.getInstance().initView(phone);
            TopViewSDKShort.getInstance().initView(phone);
            TopViewSDKNotClick.getInstance().initView(phone);
            RectViewSDK.getInstance().initView(phone);
            PathViewSDK.getInstance().initView(phone);
        };
        initAll.run();
        int before = windows().size();

        granted[0] = true;
        FloatViewSDK.createFloatView(phone);
        assertTrue(FloatViewSDK.isWindowShowing());
        initAll.run();
        assertEquals(before + 6, windows().size());
    }

    @Test
    public void thePointPickerMovesItsCross() throws Exception {
        PointView point = new PointView(context(), null);
        point.layout(0, 0, 400, 400);
        int x = point.getCententX();
        point.change("right");
        assertTrue(point.getCententX() > x);

        PointView made = new PointView(context());
        made.draw(new Canvas(Bitmap.createBitmap(400, 400, Bitmap.Config.ARGB_8888)));
        assertTrue("made in code, it starts at the middle of the screen", made.getCententX() > 0);
        ((WindowManager) context().getSystemService(Context.WINDOW_SERVICE)).addView(made, new WindowManager.LayoutParams());
        TestApp.idle();
        int start = made.getCententX();
        Thread mover = new Thread(() -> made.change("right"));
        mover.start();
        mover.join();
        assertEquals("moved from another thread, it moves one step", start + 2, made.getCententX());
    }

    @Test
    public void aWindowDestroyedWhileSlidingToTheEdgeStaysGone() {
        View ball = new View(context());
        FloatWindow.with(context()).setView(ball).setTag("slide").setWidth(100).setHeight(100)
                .setMoveType(FloatWindow.MOVE_SLIDE).setMoveStyle(500, null).build();
        FloatWindow.get("slide").show();
        TestApp.idle();
        touch(ball, 300, 300, 200, 300, 100, 300);
        FloatWindow.destroy("slide");
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertFalse(windows().contains(ball));
    }

    /** A picture of noise made for the run, a template cut from it at (120, 80), and one that is not in it. */
    private static String[] pictures() {
        File dir = context().getCacheDir();
        Mat src = new Mat(300, 400, CvType.CV_8UC3);
        Core.randu(src, 0, 255);
        Mat other = new Mat(50, 60, CvType.CV_8UC3);
        Core.randu(other, 0, 255);
        String[] paths = {new File(dir, "src.png").getPath(), new File(dir, "temp.png").getPath(), new File(dir, "absent.png").getPath(),
                new File(dir, "out.png").getPath()};
        Imgcodecs.imwrite(paths[0], src);
        Imgcodecs.imwrite(paths[1], src.submat(80, 130, 120, 180));
        Imgcodecs.imwrite(paths[2], other);
        return paths;
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void templateMatchingFindsTheTemplateAtItsPlaceAndNothingElse() {
        String[] p = pictures();
        FastResultBean found = OpenCVSDKNew.getInstance().findImg(p[0], p[1]);
        assertEquals(120, found.getX());
        assertEquals(80, found.getY());
        assertEquals(60, found.getWidth());
        assertTrue(found.getSimilarity() > 0.99);
        assertNull(OpenCVSDKNew.getInstance().findImg(p[0], p[2]));
        List<FastResultBean> all = OpenCVSDKNew.getInstance().findImgByAll(p[0], p[1], 90, 5);
        assertEquals(1, all.size());
        assertEquals(120, all.get(0).getX());
        assertTrue(OpenCVSDKNew.getInstance().findImgByAll(p[0], p[2], 90, 5).isEmpty());

        EventBus.getDefault().register(this);
        OpenCVSDK.getInstance().setPicLike(context(), 99);
        OpenCVSDK.getInstance().run(context(), p[0], p[1], p[3], 2);
        OpenCVSDK.getInstance().run(context(), p[0], p[2], p[3], 1);
        assertEquals(3, mEvents.size());
        ResultBean first = (ResultBean) mEvents.get(0);
        assertTrue(first.isMatchSuccess());
        assertEquals("the second pass matches too", 120, ((ResultBean) mEvents.get(1)).getImgX());
        assertEquals(120, first.getImgX());
        assertEquals(80, first.getImgY());
        assertFalse(((ResultBean) mEvents.get(2)).isMatchSuccess());

        OpenCVSDK.getInstance().drawBestMatch(context(), p[0], p[1], p[3], 1);
        assertEquals(255, Imgcodecs.imread(p[3]).get(80, 120)[1], 0);
        OpenCVSDKTest.getInstance().run(context(), p[0], p[1], p[3], 1);
        assertEquals(255, Imgcodecs.imread(p[3]).get(80, 120)[1], 0);

        Mat twice = Imgcodecs.imread(p[0]);
        twice.submat(80, 130, 120, 180).copyTo(twice.submat(80, 130, 300, 360));
        Imgcodecs.imwrite(p[0], twice);
        OpenCVSDKTest.getInstance().run(context(), p[0], p[1], p[3], 1);
        assertEquals("a second match in the same rows is drawn too", 255, Imgcodecs.imread(p[3]).get(80, 300)[1], 0);
    }
}
