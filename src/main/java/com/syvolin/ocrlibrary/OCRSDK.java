package com.syvolin.ocrlibrary;

import android.content.Context;
import android.util.Base64;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;

import okhttp3.Call;

/**
 * 文字识别：以百度通用文字识别接口的格式发送图片，回调识别出的各行文字
 */
public class OCRSDK {
    private static final String ACCESS_TOKEN = "YOUR_BAIDU_ACCESS_TOKEN";
    private static final OCRSDK ourInstance = new OCRSDK();
    private Context mContext;

    public static OCRSDK getInstance() {
        return ourInstance;
    }

    private OCRSDK() {
    }

    public void init(Context context) {
        mContext = context.getApplicationContext();
    }

    /**
     * 服务地址，与应用的DataUtil同一设置（DataUtil_1里的setOCRHost）
     */
    private String host(Context context) {
        return context.getSharedPreferences("DataUtil_1", Context.MODE_PRIVATE).getString("setOCRHost", "https://aip.baidubce.com");
    }

    /**
     * 在主线程回调识别出的文字，各行以换行连接；失败时为""
     */
    public void startOCR(Context context, String imagePath, final OnORCResultListener listener) {
        String image;
        try (InputStream in = new FileInputStream(imagePath)) {
            byte[] data = new byte[(int) new File(imagePath).length()];
            int read = 0;
            while (read < data.length) {
                int n = in.read(data, read, data.length - read);
                if (n < 0) break;
                read += n;
            }
            image = Base64.encodeToString(data, 0, read, Base64.NO_WRAP);
        } catch (Exception e) {
            e.printStackTrace();
            listener.result("");
            return;
        }
        OkHttpUtils.post().url(host(mContext == null ? context : mContext) + "/rest/2.0/ocr/v1/general_basic?access_token=" + ACCESS_TOKEN)
                .addParams("image", image)
                .addParams("language_type", "CHN_ENG")
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e) {
                e.printStackTrace();
                listener.result("");
            }

            @Override
            public void onResponse(String response) {
                StringBuilder text = new StringBuilder();
                try {
                    JsonObject json = new JsonParser().parse(response).getAsJsonObject();
                    for (JsonElement words : json.getAsJsonArray("words_result")) {
                        text.append(words.getAsJsonObject().get("words").getAsString()).append("\n");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                listener.result(text.toString().trim());
            }
        });
    }

    public interface OnORCResultListener {
        void result(String text);
    }
}
