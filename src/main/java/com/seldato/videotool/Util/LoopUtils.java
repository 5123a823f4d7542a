/*
 * Turns callback-based screen-capture and zip calls into blocking calls, and lists installed apps.
 * cutFull and cutRect start a worker thread that prepares a Looper and starts an 8-second timeout
 * through setLoopPrepare. The worker then asks TrackSDK (when FloatUtil.getTrackImg is set) or
 * ShortCutSDK for an image and loops until the callback or the timeout calls quitLoop. The caller
 * joins that thread and returns the path left in a static field. The zip and unzip methods also
 * run on a thread the caller joins. mThread, mhandler, runnable, isRunning and the path fields are
 * static, so concurrent calls share and overwrite them. getAllAPP returns immediately and delivers
 * its result through EventBus.
 */
package com.seldato.videotool.Util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Rect;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;

import com.seldato.videotool.App.MyApp;
import com.syvolin.intentsdklibrary.Bean.AppBean;
import com.syvolin.intentsdklibrary.Utils.ApplicationInfoUtil;
import com.seldato.videotool.Bean.OCRTextBean;
import com.seldato.videotool.ImgSDK.TrackSDK;
import com.syvolin.intentsdklibrary.SDK.Action.RecordSDK;
import com.syvolin.screenshortlibrary.ShortCutSDK;
import com.yhao.floatwindow.FloatUtil;

import java.io.File;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class LoopUtils {

    public interface OnCutListener{
        void result(boolean isSure,String path);
    }

    public interface OnFullImgListener{
        void result(String path);
    }

    public interface OnGetRectListener{
        void result(boolean isSure, Rect rect);
    }

    /**
     * Folder the unzip methods last extracted into.
     */
    private static File fileFolder;
    private static String mZipPath;
    public interface onZipFinishListener{
        void result(String path);
    }
    public interface onUnZipFinishListener{
        void result(boolean isSure);
    }

    private static final String TAG = "LoopUtils";
    /**
     * True between setLoopPrepare and quitLoop; the timeout only quits the loop while it is still
     * set.
     */
    private static boolean isRunning;
    /**
     * The most recent worker thread; each blocking method replaces it before joining.
     */
    private static Thread mThread;
    /**
     * Result slot for cutFull. It is reset to "" before each capture, so "" means no path arrived
     * before the loop ended.
     */
    private static String mImgPath;
    /**
     * Result slot for cutRect, with the same "" convention as mImgPath.
     */
    private static String mImgPathRect;
    private static boolean resultDistance;
    public static RecordSDK.OnRecordListener mOnRecordListener;
    /**
     * getAllAPP stores its listener here; within this class, the app list itself goes out over
     * EventBus.
     */
    public static OnAppListListener mOnAppListListener;

    /**
     * Handler bound to the current worker's Looper; quitLoop and the timeout both act through it.
     */
    private static Handler mhandler;
    /**
     * Pending timeout task, removed from mhandler before a new one is posted.
     */
    private static Runnable runnable;
    private static List<OCRTextBean> textBeanList;
    private static boolean judgeResult = false;
    private static boolean unZipFinish = false;
    public static boolean hasStartRecord;


    /**
     * 全图截屏
     */
    public static String cutFull(final String name) {
        // The stored trackImg flag chooses between grabbing a frame from screen recording and
        // taking a screenshot.
        boolean trackImg = FloatUtil.getTrackImg(MyApp.getContext());
        //录屏的方式找图
        if (trackImg){
            LogUtil.d(TAG,"录屏的方式找图");
            try {
                try {
                    //重置
                    mImgPath = "";
                    // The worker prepares its own Looper so that Looper.loop keeps it alive until
                    // quitLoop; only then does the join below return.
                    mThread = new Thread() {
                        @Override
                        public void run() {
                            setLoopPrepare();
                            // With no projection manager yet, recording is started (after clearing
                            // hasPermission) before a frame is requested.
                            if (TrackSDK.projectionManager == null) {
                                TrackSDK.hasPermission = false;
                                TrackSDK.getInstance().startRecording(MyApp.getContext(),
                                        "MouseAPP/temp", "full");
                            }
                            TrackSDK.getNowFull(1, new TrackSDK.OnCutFullListener() {
                                @Override
                                public void result(boolean isSure, String path) {
                                    mImgPath = path;
                                    quitLoop();
                                }
                            });
                            // Blocks here until quitLoop is called by the result callback or by
                            // the timeout runnable.
                            Looper.loop();
                        }
                    };
                    mThread.start();
                    mThread.join();
                }catch (Exception e){
                    e.printStackTrace();
                }
            }finally {
                noitcSystem(mImgPath);
                return mImgPath;
            }
        }
        //截屏的方式找图
        else {
            try {
                try {
                    //重置
                    mImgPath = "";
                    mThread = new Thread() {
                        @Override
                        public void run() {
                            setLoopPrepare();
                            // ShortCutSDK names the screenshot after the name argument inside
                            // MouseAPP/temp.
                            ShortCutSDK.getInstance().cutFull(MyApp.getContext(), "MouseAPP/temp", name, new ShortCutSDK.OnCutFullListener() {
                                @Override
                                public void result(boolean isSuccess, String path) {
                                    mImgPath = path;
                                    quitLoop();
                                }
                            });
                            Looper.loop();
                        }
                    };
                    mThread.start();
                    mThread.join();
                }catch (Exception e){
                    e.printStackTrace();
                }
            }finally {
                noitcSystem(mImgPath);
                return mImgPath;
            }
        }

    }


    /**
     * Asks MediaScannerConnection to index the file as image/jpeg so that gallery apps can see it;
     * the completion callback does nothing.
     */
    private static void noitcSystem(String mImgPath) {
        // 通知图库更新
        MediaScannerConnection.scanFile(MyApp.getContext(), new String[]{mImgPath}, new String[]{"image/jpeg"}, new MediaScannerConnection.OnScanCompletedListener() {
            public void onScanCompleted(String path, Uri uri) {}
        });
    }


    /**
     * Blocking like cutFull, but it returns the path of an image limited to rect and does not ask
     * the media scanner to index it.
     */
    public static String cutRect(final Rect rect){
        boolean trackImg = FloatUtil.getTrackImg(MyApp.getContext());

        //录屏方式找图
        if (trackImg){
            try {
                try {
                    //重置
                    mImgPathRect = "";
                    mThread = new Thread() {
                        @Override
                        public void run() {
                            setLoopPrepare();
                            if (TrackSDK.projectionManager == null) {
                                TrackSDK.hasPermission = false;
                                TrackSDK.getInstance().startRecording(MyApp.getContext(),
                                        "MouseAPP/temp", "full");
                            }
                            TrackSDK.getNowFull(1, new TrackSDK.OnCutFullListener() {
                                @Override
                                public void result(boolean isSure, String path) {
                                    // In recording mode, the full frame is decoded and cropped
                                    // here; a file that fails to decode ends the loop with
                                    // mImgPathRect still "".
                                    Bitmap img = BitmapFactory.decodeFile(path);
                                    if (img == null) {
                                        quitLoop();
                                        return;
                                    }
                                    // rect must lie inside the frame, because createBitmap rejects
                                    // regions outside the bitmap. Example: left 100, top 200,
                                    // right 400, bottom 500 gives a 300x300 crop starting at
                                    // (100,200).
                                    Bitmap rectImg = Bitmap.createBitmap(img,
                                            rect.left,
                                            rect.top,
                                            rect.width(),rect.height());
                                    mImgPathRect = ImgUtil.saveBitmpToFile(rectImg,"MouseAPP/temp","rect");
                                    quitLoop();
                                }
                            });
                            Looper.loop();
                        }
                    };
                    mThread.start();
                    mThread.join();
                }catch (Exception e){
                    e.printStackTrace();
                }
            }finally {
                return mImgPathRect;
            }
        }
        //截屏方式找图
        else {
            try {
                try {
                    //重置
                    mImgPathRect = "";
                    mThread = new Thread() {
                        @Override
                        public void run() {
                            setLoopPrepare();
                            // In screenshot mode, ShortCutSDK receives the rect and returns the
                            // path of its own cropped image.
                            ShortCutSDK.getInstance().cutByData(MyApp.getContext(),
                                    "MouseAPP/temp", "rect", rect, new ShortCutSDK.OnCutByDataListener() {
                                        @Override
                                        public void result(boolean isSuccess, String path) {
                                            mImgPathRect = path;
                                            quitLoop();
                                        }
                                    });
                            Looper.loop();
                        }
                    };
                    mThread.start();
                    mThread.join();
                }catch (Exception e){
                    e.printStackTrace();
                }
            }finally {
                return mImgPathRect;
            }
        }
    }



    /**
     * Returns the MD5 of strValue's bytes in the platform default charset as lowercase hex. Any
     * exception, including a null input, gives "".
     */
    public static String strToMD5(String strValue){
        String strReturn = "";
        try {
            MessageDigest md5 = MessageDigest.getInstance("MD5");
            md5.update(strValue.getBytes());
            byte byteValue[]= md5.digest();
            StringBuffer stringBuffer = new StringBuffer("");
            for (int i = 0; i < byteValue.length; i++) {
                // Java bytes are signed, so adding 256 maps them to 0..255; for example, byte -1
                // becomes 255 and prints "ff".
                int shortValue  = byteValue[i];
                if (shortValue <0) {
                    shortValue += 256;
                }
                // Values below 16 produce one hex digit, so a leading 0 keeps two characters per
                // byte; for example, 10 becomes "0a" and the 16-byte digest gives 32 characters.
                if (shortValue < 16) {
                    stringBuffer.append("0");
                }
                stringBuffer.append(Integer.toHexString(shortValue));
            }
            strReturn = stringBuffer.toString();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return strReturn;
    }




    /**
     * Extracts file into /MouseAPP on external storage using a worker thread that the caller
     * joins. listener gets ZipUtilOld's success flag, and exceptions it throws are caught and
     * printed.
     */
    public static void unZipBackFile(final File file, final onUnZipFinishListener listener) {
        try {
            mThread = new Thread(){
                @Override
                public void run() {
                    try{
                        fileFolder = new File(Environment.getExternalStorageDirectory()
                                + "/MouseAPP");
                        ZipUtilOld.upZipFile(file, fileFolder.getAbsolutePath(),new
                                ZipUtilOld.UnZipListener() {
                                    @Override
                                    public void result(boolean isSuccess) {
                                        try{
                                            if (listener!=null){
                                                listener.result(isSuccess);
                                            }
                                        }catch (Exception e){
                                            e.printStackTrace();
                                        }

                                    }
                                });
                    }catch (Exception e){
                        e.printStackTrace();
                    }

                }
            };
            mThread.start();
            mThread.join();
        }catch (Exception e){
            e.printStackTrace();
        }

    }


    /**
     * Same as unZipBackFile, but it extracts into /FVideoTool/data.
     */
    public static void unZipAll(final File file, final onUnZipFinishListener listener) {

        try {
            mThread = new Thread(){
                @Override
                public void run() {
                    try{
                        fileFolder = new File(Environment.getExternalStorageDirectory()
                                + "/FVideoTool/data");
                        ZipUtilOld.upZipFile(file, fileFolder.getAbsolutePath(),new
                                ZipUtilOld.UnZipListener() {
                                    @Override
                                    public void result(boolean isSuccess) {
                                        try{
                                            if (listener!=null){
                                                listener.result(isSuccess);
                                            }
                                        }catch (Exception e){
                                            e.printStackTrace();
                                        }

                                    }
                                });
                    }catch (Exception e){
                        e.printStackTrace();
                    }

                }
            };
            mThread.start();
            mThread.join();
        }catch (Exception e){
            e.printStackTrace();
        }

    }


    /**
     * Must run on the worker before Looper.loop, because quitLoop and the timeout both use the
     * handler created here. The Looper is prepared only if the thread lacks one, since preparing
     * twice throws.
     */
    private static void setLoopPrepare() {
        isRunning = true;
        if ( Looper.myLooper() == null){
            Looper.prepare();
        }
        mhandler = new Handler(Looper.myLooper());
        startTimerOut();
    }

    /*
   退出循环
    */
    private static void quitLoop(){
        // Clearing isRunning first stops a pending timeout from quitting again, and quitting the
        // Looper lets Looper.loop return so the joined worker can finish.
        isRunning = false;
        mhandler.getLooper().quit();
    }


    /**
     * 开启定时器
     */
    private static void startTimerOut() {
        try {
            // Removes the previous call's timeout from the current handler before a new one is
            // posted.
            if (runnable != null) {
                mhandler.removeCallbacks(runnable);
            }
            runnable = new Runnable() {
                @Override
                public void run() {
                    if (isRunning) {
                        quitLoop();
                    }
                }
            };
            // If no callback has quit the loop within 8000 ms, the loop is quit and the caller
            // gets the "" path.
            mhandler.postDelayed(runnable, 8000);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }



    /**
     * Creates /MouseAPP, /FVideoTool/data and /MouseAPP/temp if they are missing, then zips the
     * data and temp folders into /MouseAPP/MouseAPP.zip. listener gets the absolute zip path on
     * success or "" on failure.
     */
    public static void zipBackFile(final onZipFinishListener listener) {

        try {
            mThread = new Thread(){
                @Override
                public void run() {
                    try{
                        ArrayList<File> files = new ArrayList<>();

                        File mouseAPPfile = new File(Environment.getExternalStorageDirectory()
                                + "/MouseAPP");
                        if (!mouseAPPfile.exists()){
                            mouseAPPfile.mkdirs();
                        }

                        File dataFolder = new File(Environment.getExternalStorageDirectory()
                                + "/FVideoTool/data");
                        if (!dataFolder.exists()){
                            dataFolder.mkdirs();
                        }
                        File tempFolder = new File(Environment.getExternalStorageDirectory()
                                + "/MouseAPP/temp");
                        if (!tempFolder.exists()){
                            tempFolder.mkdirs();
                        }

                        files.add(dataFolder);
                        files.add(tempFolder);
                        File zipfile = new File(Environment.getExternalStorageDirectory()
                                + "/MouseAPP", "MouseAPP.zip");
                        if (!zipfile.exists()){
                            // The target zip file is created empty before ZipUtilOld writes into
                            // it.
                            zipfile.createNewFile();
                        }
                        ZipUtilOld.zipFiles(files, zipfile.getAbsoluteFile(), new
                                ZipUtilOld.ZipListener() {
                                    @Override
                                    public void result(boolean isSure) {
                                        if (isSure){
                                            if (listener!=null){
                                                listener.result(zipfile.getAbsolutePath());
                                            }
                                        }else {
                                            if (listener!=null){
                                                listener.result("");
                                            }
                                        }
                                    }
                                });
                    }catch (Exception e){
                        e.printStackTrace();
                    }

                }
            };
            mThread.start();
            mThread.join();
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Zips the regular files directly in /FVideoTool/data into /MouseAPP/all.zip. listener is
     * called only on success; a failure shows an error toast instead.
     */
    public static void zipFile(final onZipFinishListener listener) {

        try {
            FileUtils.checkFolder();
            mThread = new Thread(){
                @Override
                public void run() {
                    try{
                        ArrayList<File> files = new ArrayList<>();
                        File dataFolder = new File(Environment.getExternalStorageDirectory()
                                + "/FVideoTool/data");
                        if (!dataFolder.exists()){
                            dataFolder.mkdirs();
                        }
                        File[] dataFiles = dataFolder.listFiles();
                        if (null != dataFiles){
                            int len = dataFiles.length;        //定义临时变量
                            for (int i = 0; i < len; i++) {
                                File file = dataFiles[i];
                                //跳过目录，只收集xyd文件
                                if (!file.isDirectory()) {
                                    String fileName = file.getName();
                                    // The match is on the name ending without a dot, so both
                                    // "a.xyd" and "axyd" are included; subfolders are not
                                    // searched.
                                    if (fileName.endsWith("xyd")){
                                        files.add(file);
                                    }
                                }
                            }
                        }
                        File zipfile = new File(Environment.getExternalStorageDirectory()
                                + "/MouseAPP", "all.zip");
                        if (!zipfile.exists()){
                            zipfile.createNewFile();
                        }
                        ZipUtilOld.zipFiles(files, zipfile.getAbsoluteFile(), new
                                ZipUtilOld.ZipListener() {
                                    @Override
                                    public void result(boolean isSure) {
                                        if (isSure){
                                            if (listener!=null){
                                                listener.result(zipfile.getAbsolutePath());
                                            }
                                        }else {
                                            ToastUtil.err("文件压缩失败！");
                                        }
                                    }
                                });
                    }catch (Exception e){
                        e.printStackTrace();
                    }

                }
            };
            mThread.start();
            mThread.join();
        }catch (Exception e){
            e.printStackTrace();
        }
    }


    /**
     * Non-blocking full screenshot named "full"; the path is passed on, and listener must not be
     * null.
     */
    public static void AllcutFull(final OnFullImgListener listener) {
        ShortCutSDK.getInstance().cutFull(MyApp.getContext(), "MouseAPP/temp", "full", new ShortCutSDK.OnCutFullListener() {
            @Override
            public void result(boolean isSure,String path) {
                listener.result(path);
            }
        });
    }


    /**
     * Shows a hint to drag-select an area, then saves the chosen area under a name from
     * TimeUtils.createID and forwards the result flag and path.
     */
    public static void cutRectImg(final OnCutListener listener){
        ToastUtil.warning("请拖动选择目标图片！");

        ShortCutSDK.getInstance().cutByRect(MyApp.getContext(), "MouseAPP/temp", TimeUtils.createID(), new ShortCutSDK.OnCutRectListener() {
            @Override
            public void result(boolean isSure, String path) {
                listener.result(isSure, path);
            }
        });

    }




    /**
     * Forwards the selected rect and flag from ShortCutSDK, then restarts the recording session
     * when the trackImg flag is set.
     */
    public static void getRectData(final OnGetRectListener listener) {
        ShortCutSDK.getInstance().getRectData(MyApp.getContext(), "MouseAPP/temp",
                "getRectData", new ShortCutSDK.OnGetRectDataListener() {
                    @Override
                    public void result(boolean isSureDraw, Rect rect) {
                        listener.result(isSureDraw, rect);

                        //悬浮窗截屏开启录屏
                        boolean trackImg = FloatUtil.getTrackImg(MyApp.getContext());

                        if (trackImg){
                            // Destroying before startRecording replaces any running recording
                            // session with a new one.
                            TrackSDK.getInstance().destroy();
                            TrackSDK.getInstance().startRecording(MyApp.getContext(), "MouseAPP/temp",
                                    "full");
                        }
                    }
                });
    }

    /**
     * Returns immediately, because the thread is not joined. The app list is posted on EventBus as
     * an ArrayList<AppBean>, so subscribers must accept that type.
     */
    public static void getAllAPP(OnAppListListener listener){
        LoopUtils.mOnAppListListener = listener;


        try {
            mThread = new Thread(){
                @Override
                public void run() {
                    ArrayList<AppBean> apps = ApplicationInfoUtil.getAllApp(MyApp.getContext());
                    EventBus.getDefault().post(apps);
                }
            };
            mThread.start();
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    public interface OnAppListListener{
        void result(List<AppBean> list);
    }

}
