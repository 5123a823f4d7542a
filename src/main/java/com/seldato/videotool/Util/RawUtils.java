package com.seldato.videotool.Util;

import android.content.Context;
import android.os.Environment;

import com.seldato.videotool.App.MyApp;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Field;

public class RawUtils {

    /**
     * 把res/raw下的文件复制到数据文件夹
     */
    public static void getAllRawFile() {
        Context context = MyApp.getContext();
        Field[] fields;
        try {
            fields = Class.forName(context.getPackageName() + ".R$raw").getFields();
        } catch (ClassNotFoundException e) {
            return;
        }
        File folder = new File(Environment.getExternalStorageDirectory() + "/" + FileUtils.APP_FOLDER + "/data");
        folder.mkdirs();
        for (Field field : fields) {
            try (InputStream in = context.getResources().openRawResource(field.getInt(null));
                 OutputStream out = new FileOutputStream(new File(folder, field.getName() + FileUtils.APP_FILE))) {
                byte[] buffer = new byte[8192];
                int n;
                while ((n = in.read(buffer)) > 0) {
                    out.write(buffer, 0, n);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
