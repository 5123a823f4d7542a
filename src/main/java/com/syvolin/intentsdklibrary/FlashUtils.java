package com.syvolin.intentsdklibrary;

import android.content.Context;
import android.content.pm.FeatureInfo;
import android.content.pm.PackageManager;
import android.hardware.Camera;
import android.hardware.camera2.CameraManager;

public class FlashUtils {

    private CameraManager manager;
    private Context context;
    private Camera mCamera = null;
    private boolean status = false;// 默认状态为close

    public FlashUtils(Context context){
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
            manager = (CameraManager) context.getSystemService(Context.CAMERA_SERVICE);
        }
        this.context = context;
    }

    public  void open(){
        if (status)return;
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M){
            try {
                manager.setTorchMode("0", true);
            } catch (Exception e) {
                e.printStackTrace();
                return;
            }
        } else {
            // 判断是否有闪光灯功能
            FeatureInfo[] ps = context.getPackageManager().getSystemAvailableFeatures();
            for (FeatureInfo fea : ps) {
                if (PackageManager.FEATURE_CAMERA_FLASH.equals(fea.name)) {
                    if (mCamera == null) {
                        mCamera = Camera.open();
                    }
                    Camera.Parameters parameter = mCamera.getParameters();
                    parameter.setFlashMode(Camera.Parameters.FLASH_MODE_TORCH);
                    mCamera.setParameters(parameter);
                    mCamera.startPreview();
                }
            }
        }
        status = true;
    }

    public  void close(){
        if (!status)return;
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M){
            try {
                manager.setTorchMode("0", false);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            if (mCamera != null) {
                mCamera.stopPreview();
                mCamera.release();
                mCamera = null;
            }
        }
        status = false;
    }

    public void converse(){
        if (status){
            close();
        } else {
            open();
        }
    }

    /**
     * 手电筒是否已打开
     */
    public boolean getState() {
        return status;
    }
}
