/*
 * Static entry points for starting OCR from outside an activity. cutImg recognises a captured
 * screen region and opens ResultActivity directly. chosePhoto and choseCamera open ImgActivity
 * with the "type" extra it switches on. All of them start activities from the application context,
 * so each intent carries FLAG_ACTIVITY_NEW_TASK, which Android requires when the context is not an
 * activity.
 */
package com.seldato.videotool.OCR;

import android.content.Intent;

import com.seldato.videotool.App.MyApp;
import com.seldato.videotool.Util.DataUtil;
import com.seldato.videotool.Util.LoopUtils;
import com.seldato.videotool.Util.ToastUtil;
import com.syvolin.ocrlibrary.OCRSDK;

public class OCRUtils {


    public static void cutImg() {
        LoopUtils.cutRectImg(new LoopUtils.OnCutListener() {
            @Override
            public void result(boolean sus, String resultImgPath) {
                // A failed capture shows an error and skips OCR entirely.
                if (!sus) {
                    ToastUtil.err("截图失败！");
                    return;
                }
                OCRSDK.getInstance().startOCR(MyApp.getInstance(), resultImgPath, new OCRSDK.OnORCResultListener() {
                    @Override
                    public void result(String result) {
                        // Stored before ResultActivity is launched, because that activity reads it
                        // in onCreate.
                        DataUtil.OCRResult = result;
                        ToastUtil.success("识别成功！");
                        Intent intent = new Intent(MyApp.getContext(), ResultActivity.class);
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                        MyApp.getContext().startActivity(intent);
                    }
                });
            }
        });
    }

    public static void chosePhoto() {
        Intent intent = new Intent(MyApp.getContext(), ImgActivity.class);
        intent.putExtra("type", "pic");
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
        MyApp.getContext().startActivity(intent);
    }

    public static void choseCamera() {
        Intent intent = new Intent(MyApp.getContext(), ImgActivity.class);
        intent.putExtra("type", "camera");
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
        MyApp.getContext().startActivity(intent);
    }


}
