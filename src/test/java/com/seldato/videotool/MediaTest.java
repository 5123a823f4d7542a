package com.seldato.videotool;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.ViewGroup;
import android.widget.TextView;

import com.mylhyl.acp.Acp;
import com.seldato.videotool.Activity.ZxingActivity;
import com.seldato.videotool.App.MyApp;
import com.seldato.videotool.Bean.OCRTypeBean;
import com.seldato.videotool.Bean.TenXunOCRTextBean;
import com.seldato.videotool.Bean.ZxingTypeBean;
import com.seldato.videotool.OCR.ImgActivity;
import com.seldato.videotool.OCR.ResultActivity;
import com.seldato.videotool.Util.ActionData;
import com.seldato.videotool.Util.DataUtil;
import com.seldato.videotool.Util.LoopUtils;
import com.seldato.videotool.Util.TenXunAI;
import com.seldato.videotool.server.StubServer;
import com.syvolin.intentsdklibrary.Bean.AppBean;
import com.syvolin.screenshortlibrary.ScreenShortActivity;
import com.syvolin.screenshortlibrary.ShortCutSDK;
import com.uuzuche.lib_zxing.activity.CaptureActivity;
import com.uuzuche.lib_zxing.activity.CodeUtils;
import com.yhao.floatwindow.FloatUtil;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import static com.seldato.videotool.TestApp.context;
import static com.seldato.videotool.TestApp.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MediaTest {

    @Before
    public void setUp() {
        TestApp.start();
    }

    @After
    public void tearDown() {
        TestApp.reset();
    }

    private static Intent nextStarted() {
        return shadowOf(MyApp.getInstance()).getNextStartedActivity();
    }

    private static File png(Bitmap bitmap, String name) throws Exception {
        File file = new File(context().getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    /** A picture made for the run with known Chinese and Latin text. */
    private static File textPicture() throws Exception {
        Bitmap bitmap = Bitmap.createBitmap(900, 300, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(Color.BLACK);
        paint.setTextSize(72);
        canvas.drawText("短视频助手", 40, 110, paint);
        canvas.drawText("Hello World", 40, 230, paint);
        return png(bitmap, "text.png");
    }

    @Test
    public void scanningAsksForTheCameraAndShowsTheDecodedText() throws Exception {
        EventBus.getDefault().post(new ZxingTypeBean("reslove"));
        TestApp.idle();
        ZxingActivity denied = Robolectric.buildActivity(ZxingActivity.class, nextStarted()).setup().get();
        Activity ask = Robolectric.buildActivity(Acp.AcpActivity.class, nextStarted()).setup().get();
        ask.onRequestPermissionsResult(1, new String[]{Manifest.permission.CAMERA}, new int[]{-1});
        assertEquals("缺少必要权限", TestApp.toast());
        assertEquals(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS, shadowOf(denied).getNextStartedActivity().getAction());
        for (Intent next; (next = shadowOf(denied).getNextStartedActivity()) != null; ) {
            assertNotEquals(CaptureActivity.class.getName(), String.valueOf(next.getComponent()));
        }

        shadowOf(MyApp.getInstance()).grantPermissions(Manifest.permission.CAMERA);
        EventBus.getDefault().post(new ZxingTypeBean("reslove"));
        TestApp.idle();
        ZxingActivity zxing = Robolectric.buildActivity(ZxingActivity.class, nextStarted()).setup().get();
        Intent scan = shadowOf(zxing).getNextStartedActivityForResult().intent;
        assertEquals(CaptureActivity.class.getName(), scan.getComponent().getClassName());

        File code = png(CodeUtils.createImage("https://example.org/扫码", 400, 400, null), "code.png");
        Activity scanner = Robolectric.buildActivity(CaptureActivity.class, new Intent(scan).setData(Uri.fromFile(code))).setup().get();
        shadowOf(zxing).receiveResult(scan, shadowOf(scanner).getResultCode(), shadowOf(scanner).getResultIntent());
        TextView result = (TextView) zxing.findViewById(R.id.id_result);
        assertEquals("https://example.org/扫码", result.getText().toString());
        ((ViewGroup) zxing.findViewById(R.id.id_yideng168_title_bar)).getChildAt(2).performClick();
        ClipboardManager clipboard = (ClipboardManager) context().getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("https://example.org/扫码", clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        DataUtil.mZxignReuslt = "上次的结果";
        EventBus.getDefault().post(new ZxingTypeBean("result"));
        TestApp.idle();
        ZxingActivity last = Robolectric.buildActivity(ZxingActivity.class, nextStarted()).setup().get();
        assertEquals("上次的结果", ((TextView) last.findViewById(R.id.id_result)).getText().toString());
    }

    @Test
    public void otherTextIsDrawnAsACodeThatSavesSharesAndDecodesBack() {
        EventBus.getDefault().post(new ZxingTypeBean("分享给好友"));
        TestApp.idle();
        ZxingActivity zxing = Robolectric.buildActivity(ZxingActivity.class, nextStarted()).setup().get();
        Dialog dialog = ShadowDialog.getLatestDialog();
        TestApp.idle();
        dialog.findViewById(R.id.tv_sure).performClick();
        Intent chooser = shadowOf(zxing).getNextStartedActivity();
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        Uri saved = send.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("分享给好友", CodeUtils.decode(BitmapFactory.decodeFile(saved.getPath())));
    }

    private ImgActivity pictureFromGallery(File picture) {
        EventBus.getDefault().post(new OCRTypeBean(ActionData.OCREnum.photo));
        TestApp.idle();
        ImgActivity img = Robolectric.buildActivity(ImgActivity.class, nextStarted()).setup().get();
        Intent pick = shadowOf(img).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        shadowOf(img).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        return img;
    }

    @Test
    public void aPictureIsRecognisedByTheOcrServiceAndTheResultCopied() throws Exception {
        StubServer server = TestApp.server();
        try {
            ImgActivity img = pictureFromGallery(textPicture());
            img.findViewById(R.id.id_ocr).performClick();
            until(() -> DataUtil.OCRResult != null && DataUtil.OCRResult.contains("Hello"));
            assertTrue(DataUtil.OCRResult, DataUtil.OCRResult.replace(" ", "").contains("短视频"));
            Intent shown = shadowOf(img).getNextStartedActivity();
            ResultActivity result = Robolectric.buildActivity(ResultActivity.class, shown).setup().get();
            ((ViewGroup) result.findViewById(R.id.id_yideng168_title_bar)).getChildAt(2).performClick();
            ClipboardManager clipboard = (ClipboardManager) context().getSystemService(Context.CLIPBOARD_SERVICE);
            assertEquals(DataUtil.OCRResult.trim(), clipboard.getText().toString());

            List<TenXunOCRTextBean> tencent = new ArrayList<>();
            TenXunAI.getInstance().OCR(textPicture().getPath(), tencent::add);
            until(() -> !tencent.isEmpty());
            assertEquals(0, tencent.get(0).getRet());
            assertEquals("Hello World", tencent.get(0).getData().getItem_list().get(1).getItemstring());
        } finally {
            server.stop();
        }
    }

    @Test
    public void aPictureRotatesAndCrops() throws Exception {
        ImgActivity img = pictureFromGallery(textPicture());
        String path = org.robolectric.util.ReflectionHelpers.getField(img, "mImgPath");
        Bitmap before = BitmapFactory.decodeFile(path);
        img.findViewById(R.id.id_rotate).performClick();
        Bitmap rotated = BitmapFactory.decodeFile(path);
        assertEquals(before.getHeight(), rotated.getWidth());
        assertEquals(before.getWidth(), rotated.getHeight());
        TestApp.idle();
        img.findViewById(R.id.id_cut).performClick();
        String cut = org.robolectric.util.ReflectionHelpers.getField(img, "mImgPath");
        Bitmap square = BitmapFactory.decodeFile(cut);
        assertEquals(square.getWidth(), square.getHeight());

        File notAPicture = new File(context().getCacheDir(), "notes.txt");
        try (FileOutputStream out = new FileOutputStream(notAPicture)) {
            out.write("不是图片".getBytes());
        }
        ImgActivity none = pictureFromGallery(notAPicture);
        none.findViewById(R.id.id_rotate).performClick();
        assertEquals("请先选择图片！", TestApp.toast());
    }

    @Test
    public void theCameraPictureIsTakenAfterThePermissions() throws Exception {
        shadowOf(MyApp.getInstance()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        EventBus.getDefault().post(new OCRTypeBean(ActionData.OCREnum.camera));
        TestApp.idle();
        ImgActivity img = Robolectric.buildActivity(ImgActivity.class, nextStarted()).setup().get();
        Intent capture = shadowOf(img).getNextStartedActivityForResult().intent;
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, capture.getAction());
        Uri output = capture.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        try (FileOutputStream out = new FileOutputStream(output.getPath())) {
            BitmapFactory.decodeFile(textPicture().getPath()).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        shadowOf(img).receiveResult(capture, Activity.RESULT_OK, null);
        String path = org.robolectric.util.ReflectionHelpers.getField(img, "mImgPath");
        assertEquals("compressed to the screen's longest side", Math.max(MyApp.mWidth, MyApp.mHeight), BitmapFactory.decodeFile(path).getWidth());
    }

    @Test
    public void aRefusedScreenCaptureEndsInTheListenerWithFalse() throws Exception {
        List<String> paths = new ArrayList<>();
        Thread caller = new Thread(() -> paths.add(LoopUtils.cutFull("full")));
        caller.start();
        until(() -> shadowOf(MyApp.getInstance()).peekNextStartedActivity() != null);
        ScreenShortActivity capture = Robolectric.buildActivity(ScreenShortActivity.class, nextStarted()).setup().get();
        Intent ask = shadowOf(capture).getNextStartedActivityForResult().intent;
        shadowOf(capture).receiveResult(ask, Activity.RESULT_CANCELED, null);
        caller.join(5000);
        assertEquals("", paths.get(0));
        assertFalse(ShortCutSDK.hasPermission);
        assertTrue(capture.isFinishing());

        EventBus.getDefault().post(new OCRTypeBean(ActionData.OCREnum.cut));
        TestApp.idle();
        ScreenShortActivity cut = Robolectric.buildActivity(ScreenShortActivity.class, nextStarted()).setup().get();
        shadowOf(cut).receiveResult(shadowOf(cut).getNextStartedActivityForResult().intent, Activity.RESULT_CANCELED, null);
        TestApp.idle();
        assertEquals("截图失败！", TestApp.toast());
        for (Intent next; (next = nextStarted()) != null; ) {
            assertNotEquals("no recognition is shown", ResultActivity.class.getName(), next.getComponent().getClassName());
        }

        FloatUtil.setTrackImg(context(), true);
        List<Throwable> crashed = new ArrayList<>();
        Thread.UncaughtExceptionHandler old = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler((thread, e) -> crashed.add(e));
        try {
            assertEquals("no recorded frame, no picture", "", LoopUtils.cutRect(new Rect(0, 0, 10, 10)));
        } finally {
            Thread.setDefaultUncaughtExceptionHandler(old);
        }
        assertEquals("[]", crashed.toString());
    }

    @Test
    public void theBackupZipRestoresTheDataFolderAndAppsAreListed() throws Exception {
        File data = new File(Environment.getExternalStorageDirectory(), "FVideoTool/data");
        int autos = data.list().length;
        List<String> zips = new ArrayList<>();
        LoopUtils.zipBackFile(zips::add);
        File zip = new File(zips.get(0));
        assertTrue(zip.length() > 0);

        List<Boolean> restored = new ArrayList<>();
        LoopUtils.unZipBackFile(zip, restored::add);
        assertEquals(autos, new File(Environment.getExternalStorageDirectory(), "MouseAPP/data").list().length);
        File broken = new File(context().getCacheDir(), "broken.zip");
        try (FileOutputStream out = new FileOutputStream(broken)) {
            out.write("not a zip".getBytes());
        }
        LoopUtils.unZipAll(broken, restored::add);
        assertEquals("[true, false]", restored.toString());

        List<List<AppBean>> apps = new ArrayList<>();
        LoopUtils.getAllAPP(apps::add);
        until(() -> !apps.isEmpty());
        assertNotEquals(0, apps.get(0).size());
    }
}
