package org.opencv.android;

import android.content.Context;

/**
 * Stand-in for OpenCV Android's OpenCVLoader (not served): loads the native library of openpnp's
 * OpenCV for this machine.
 */
public class OpenCVLoader {
    public static final String OPENCV_VERSION_3_0_0 = "3.0.0";
    private static boolean loaded;

    public static synchronized boolean initDebug() {
        if (!loaded) {
            try {
                nu.pattern.OpenCV.loadLocally();
                loaded = true;
            } catch (Throwable e) {
                e.printStackTrace();
            }
        }
        return loaded;
    }

    public static boolean initAsync(String version, Context context, LoaderCallbackInterface callback) {
        boolean ok = initDebug();
        callback.onManagerConnected(ok ? LoaderCallbackInterface.SUCCESS : LoaderCallbackInterface.INIT_FAILED);
        return ok;
    }
}
