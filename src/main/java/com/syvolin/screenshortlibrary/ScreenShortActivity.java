package com.syvolin.screenshortlibrary;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.hardware.display.DisplayManager;
import android.hardware.display.VirtualDisplay;
import android.media.Image;
import android.media.ImageReader;
import android.media.projection.MediaProjection;
import android.media.projection.MediaProjectionManager;
import android.os.Bundle;
import android.os.Environment;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.ByteBuffer;

/**
 * 截屏：第一次申请录屏授权并存入ShortCutSDK，之后按ShortCutSDK.mCutType截一帧，
 * 全屏、按给定区域、或让用户拖出一个区域；无论成败都回调对应的监听
 */
public class ScreenShortActivity extends Activity {
    private static final int REQUEST_PROJECTION = 1;
    private static final long FRAME_TIMEOUT = 3000;
    private MediaProjection mProjection;
    private VirtualDisplay mDisplay;
    private ImageReader mReader;
    private boolean mDone;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ShortCutSDK.projectionManager = (MediaProjectionManager) getSystemService(Context.MEDIA_PROJECTION_SERVICE);
        if (ShortCutSDK.hasPermission && ShortCutSDK.data != null) {
            capture();
        } else {
            startActivityForResult(ShortCutSDK.projectionManager.createScreenCaptureIntent(), REQUEST_PROJECTION);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && data != null) {
            ShortCutSDK.hasPermission = true;
            ShortCutSDK.resultCode = resultCode;
            ShortCutSDK.data = data;
            capture();
        } else {
            ShortCutSDK.hasPermission = false;
            fail();
        }
    }

    private void capture() {
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        ShortCutSDK.PixWidth = metrics.widthPixels;
        ShortCutSDK.PixHeight = metrics.heightPixels;
        try {
            mProjection = ShortCutSDK.projectionManager.getMediaProjection(ShortCutSDK.resultCode, (Intent) ShortCutSDK.data.clone());
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (mProjection == null) {
            fail();
            return;
        }
        mReader = ImageReader.newInstance(metrics.widthPixels, metrics.heightPixels, PixelFormat.RGBA_8888, 2);
        mReader.setOnImageAvailableListener(new ImageReader.OnImageAvailableListener() {
            @Override
            public void onImageAvailable(ImageReader reader) {
                Bitmap bitmap = toBitmap(reader.acquireLatestImage());
                if (bitmap != null && !mDone) {
                    stopCapture();
                    onFrame(bitmap);
                }
            }
        }, ShortCutSDK.handler);
        mDisplay = mProjection.createVirtualDisplay("ScreenShort", metrics.widthPixels, metrics.heightPixels,
                metrics.densityDpi, DisplayManager.VIRTUAL_DISPLAY_FLAG_AUTO_MIRROR, mReader.getSurface(), null, null);
        ShortCutSDK.handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // 到时仍未收到一帧（收到后stopCapture已清空mReader）才算失败
                if (!mDone && mReader != null) {
                    fail();
                }
            }
        }, FRAME_TIMEOUT);
    }

    /**
     * 把ImageReader的一帧转成Bitmap
     */
    public static Bitmap toBitmap(Image image) {
        if (image == null) {
            return null;
        }
        try {
            Image.Plane plane = image.getPlanes()[0];
            ByteBuffer buffer = plane.getBuffer();
            int rowPadding = plane.getRowStride() - plane.getPixelStride() * image.getWidth();
            Bitmap bitmap = Bitmap.createBitmap(image.getWidth() + rowPadding / plane.getPixelStride(), image.getHeight(), Bitmap.Config.ARGB_8888);
            bitmap.copyPixelsFromBuffer(buffer);
            return Bitmap.createBitmap(bitmap, 0, 0, image.getWidth(), image.getHeight());
        } finally {
            image.close();
        }
    }

    /**
     * 存为外部存储下folder/name.jpg，返回路径，失败返回""
     */
    public static String save(Bitmap bitmap, String folder, String name) {
        File file = new File(new File(Environment.getExternalStorageDirectory(), folder), name + ".jpg");
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
            return file.getAbsolutePath();
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    private void onFrame(final Bitmap screen) {
        switch (ShortCutSDK.mCutType) {
            case CutFull:
                finishWith(true, save(screen, ShortCutSDK.FolderName, ShortCutSDK.ImgName), null);
                break;
            case CutByData:
                finishWith(true, save(crop(screen, ShortCutSDK.mRect), ShortCutSDK.FolderName, ShortCutSDK.ImgName), null);
                break;
            default:
                setContentView(new RectChoseView(this, screen));
        }
    }

    static Bitmap crop(Bitmap screen, Rect rect) {
        Rect r = new Rect(rect);
        if (!r.intersect(0, 0, screen.getWidth(), screen.getHeight())) {
            return screen;
        }
        return Bitmap.createBitmap(screen, r.left, r.top, r.width(), r.height());
    }

    private void onRectChosen(Bitmap screen, Rect rect) {
        if (ShortCutSDK.mCutType == ShortCutSDK.CutType.GetRectData) {
            finishWith(true, null, rect);
        } else {
            finishWith(true, save(crop(screen, rect), ShortCutSDK.FolderName, ShortCutSDK.ImgName), null);
        }
    }

    private void fail() {
        stopCapture();
        finishWith(false, "", null);
    }

    private void finishWith(boolean success, String path, Rect rect) {
        if (mDone) {
            return;
        }
        mDone = true;
        success = success && (rect != null || (path != null && !path.isEmpty()));
        switch (ShortCutSDK.mCutType) {
            case CutFull:
                if (ShortCutSDK.mOnFullCutListener != null) ShortCutSDK.mOnFullCutListener.result(success, path);
                break;
            case CutByRect:
                if (ShortCutSDK.mOnCutRectListener != null) ShortCutSDK.mOnCutRectListener.result(success, path);
                break;
            case CutByData:
                if (ShortCutSDK.mOnCutByDataListener != null) ShortCutSDK.mOnCutByDataListener.result(success, path);
                break;
            case GetRectData:
                if (ShortCutSDK.mOnGetRectDataListener != null) ShortCutSDK.mOnGetRectDataListener.result(success, rect);
                break;
        }
        finish();
    }

    private void stopCapture() {
        if (mDisplay != null) mDisplay.release();
        if (mReader != null) mReader.close();
        if (mProjection != null) mProjection.stop();
        mDisplay = null;
        mReader = null;
        mProjection = null;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (!mDone) {
            fail();
        }
    }

    /**
     * 在截图上拖出一个区域
     */
    private class RectChoseView extends View {
        private final Bitmap mScreen;
        private final Paint mPaint = new Paint();
        private final Rect mRect = new Rect();
        private float mStartX;
        private float mStartY;

        RectChoseView(Context context, Bitmap screen) {
            super(context);
            mScreen = screen;
            mPaint.setColor(Color.RED);
            mPaint.setStyle(Paint.Style.STROKE);
            mPaint.setStrokeWidth(4);
        }

        @Override
        protected void onDraw(Canvas canvas) {
            canvas.drawBitmap(mScreen, 0, 0, null);
            canvas.drawRect(mRect, mPaint);
        }

        @Override
        public boolean onTouchEvent(MotionEvent event) {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    mStartX = event.getX();
                    mStartY = event.getY();
                    break;
                case MotionEvent.ACTION_MOVE:
                case MotionEvent.ACTION_UP:
                    mRect.set((int) Math.min(mStartX, event.getX()), (int) Math.min(mStartY, event.getY()),
                            (int) Math.max(mStartX, event.getX()), (int) Math.max(mStartY, event.getY()));
                    invalidate();
                    if (event.getAction() == MotionEvent.ACTION_UP && mRect.width() > 0 && mRect.height() > 0) {
                        onRectChosen(mScreen, new Rect(mRect));
                    }
                    break;
                default:
            }
            return true;
        }
    }
}
