package com.seldato.videotool.ImgSDK;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.PixelFormat;
import android.hardware.display.DisplayManager;
import android.hardware.display.VirtualDisplay;
import android.media.ImageReader;
import android.media.projection.MediaProjection;
import android.media.projection.MediaProjectionManager;
import android.util.DisplayMetrics;

import com.syvolin.screenshortlibrary.ScreenShortActivity;
import com.syvolin.screenshortlibrary.ShortCutSDK;

/**
 * 录屏找图：用ShortCutSDK已取得的录屏授权持续录屏，随时取出最新一帧
 */
public class TrackSDK {
    public static MediaProjectionManager projectionManager = null;
    public static boolean hasPermission = false;
    private static final TrackSDK ourInstance = new TrackSDK();
    private MediaProjection mProjection;
    private VirtualDisplay mDisplay;
    private ImageReader mReader;
    private String mFolder;
    private String mName;

    public static TrackSDK getInstance() {
        return ourInstance;
    }

    private TrackSDK() {
    }

    /**
     * 开始录屏，需先经ScreenShortActivity取得授权；没有授权时不录
     */
    public void startRecording(Context context, String folder, String name) {
        mFolder = folder;
        mName = name;
        if (!ShortCutSDK.hasPermission || ShortCutSDK.data == null) {
            return;
        }
        MediaProjectionManager manager = (MediaProjectionManager) context.getSystemService(Context.MEDIA_PROJECTION_SERVICE);
        try {
            mProjection = manager.getMediaProjection(ShortCutSDK.resultCode, (Intent) ShortCutSDK.data.clone());
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (mProjection == null) {
            return;
        }
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        mReader = ImageReader.newInstance(metrics.widthPixels, metrics.heightPixels, PixelFormat.RGBA_8888, 2);
        mDisplay = mProjection.createVirtualDisplay("Track", metrics.widthPixels, metrics.heightPixels, metrics.densityDpi,
                DisplayManager.VIRTUAL_DISPLAY_FLAG_AUTO_MIRROR, mReader.getSurface(), null, null);
        projectionManager = manager;
        hasPermission = true;
    }

    /**
     * 把最新一帧存成图片并回调，最多尝试tryTimes次；没有录屏或没有帧时回调失败
     */
    public static void getNowFull(int tryTimes, OnCutFullListener listener) {
        TrackSDK sdk = ourInstance;
        for (int i = 0; i < tryTimes && sdk.mReader != null; i++) {
            Bitmap bitmap = ScreenShortActivity.toBitmap(sdk.mReader.acquireLatestImage());
            if (bitmap != null) {
                String path = ScreenShortActivity.save(bitmap, sdk.mFolder, sdk.mName);
                listener.result(!path.isEmpty(), path);
                return;
            }
        }
        listener.result(false, "");
    }

    public void destroy() {
        if (mDisplay != null) mDisplay.release();
        if (mReader != null) mReader.close();
        if (mProjection != null) mProjection.stop();
        mDisplay = null;
        mReader = null;
        mProjection = null;
        projectionManager = null;
        hasPermission = false;
    }

    public interface OnCutFullListener {
        void result(boolean isSure, String path);
    }
}
