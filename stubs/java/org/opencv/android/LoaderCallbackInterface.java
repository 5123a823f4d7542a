package org.opencv.android;

/**
 * Stand-in for OpenCV Android's LoaderCallbackInterface (the Android SDK is not served; openpnp's
 * OpenCV is).
 */
public interface LoaderCallbackInterface {
    int SUCCESS = 0;
    int INIT_FAILED = 255;

    void onManagerConnected(int status);
}
