/*
 * Runs image text recognition off the caller's thread. OCR queues work on a fixed pool owned by
 * the singleton. OCRMethod base64-encodes the image, signs key-sorted parameters and posts them to
 * the OCR endpoint on the host from DataUtil. A non-empty response is parsed into
 * TenXunOCRTextBean and passed to the listener; errors are only logged, so the listener is not
 * called on failure. strToMD5 produces the hex digest behind the sign.
 */
package com.seldato.videotool.Util;

import android.text.TextUtils;

import com.seldato.videotool.App.MyApp;
import com.seldato.videotool.Bean.TenXunOCRTextBean;
import com.syvolin.intentsdklibrary.Utils.ArrayGson;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.net.URLEncoder;
import java.security.MessageDigest;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.SortedMap;
import java.util.TreeMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import okhttp3.Call;

public class TenXunAI {

    private static final String TAG = "TenXunAI";

    private static final TenXunAI ourInstance = new TenXunAI();
    private static final int CPU_COUNT = Runtime.getRuntime().availableProcessors();

    private static final int corePoolSize = Math.max(2, Math.min(CPU_COUNT - 1, 4));
    private static final int maximumPoolSize = CPU_COUNT * 2 + 1;

    private ExecutorService fixedThreadPool;

    public static TenXunAI getInstance() {
        return ourInstance;
    }

    private TenXunAI() {
        // The pool holds one thread more than the processor count, e.g. 9 threads on 8 cores.
        fixedThreadPool = Executors.newFixedThreadPool(CPU_COUNT+1);

    }

    /**
     * 识图结果回调接口
     */
    public interface onOCRTextResultListener {
        void result(TenXunOCRTextBean bean);
    }

    /**
     * 识图
     */
    public void OCR(final String  imgPath, final  onOCRTextResultListener onOCRTextResultListener) {
        LogUtil.d(TAG,"开始识别："+imgPath);
        // Returns at once; reading the image, signing and posting happen on a pool thread.
        fixedThreadPool.execute(new Runnable() {
            @Override
            public void run() {
                OCRMethod(imgPath, onOCRTextResultListener);
            }
        });
    }


    /**
     * 识图
     */
    private void OCRMethod(String  imgPath, final onOCRTextResultListener onOCRTextResultListener) {

        try {
            String imgBase64 = ImgUtil.imageToBase64(imgPath);
            // Current time in seconds, zero-padded to ten digits. The same value serves as both
            // nonce and timestamp, so two calls within one second share a nonce.
            String nonceStr = String.format("%010d", System.currentTimeMillis()/1000);
            LogUtil.d(TAG,"timestamp:"+nonceStr);
            LogUtil.d(TAG,"imgString:"+imgBase64);

            // 采用TreeMap,实现对Key的自动排序
            SortedMap<String,String> sortedMap =new TreeMap<String,String>();
            // 添加应用标识到排序Map中
            sortedMap.put("app_id", "YOUR_APP_ID");
            // The signature covers the full base64 image as well as the other fields.
            sortedMap.put("image",imgBase64);

            sortedMap.put("nonce_str", nonceStr);
            sortedMap.put("time_stamp", nonceStr);

            // TreeMap iteration gives alphabetical keys, so this builds
            // app_id=…&image=…&nonce_str=…&time_stamp=…& with URL-encoded UTF-8 values.
            StringBuffer sb = new StringBuffer();
            Set es = sortedMap.entrySet();
            Iterator it = es.iterator();
            while(it.hasNext()) {
                Map.Entry entry = (Map.Entry)it.next();
                sb.append(entry.getKey() + "=" + URLEncoder.encode((String)entry.getValue(), "UTF-8"));
                sb.append("&");
            }
            // The app key is appended last for signing but is never sent as a request parameter.
            String signParams = sb.toString()+"app_key=YOUR_APP_KEY";

            // The sign is the 32-digit hex MD5 of that string, in upper case.
            final String sign = strToMD5(signParams).toUpperCase();

            // The posted values must equal those put in sortedMap; otherwise the sign no longer
            // matches the parameters sent.
            OkHttpUtils.post().url(DataUtil.getHost(MyApp.getContext(), DataUtil.HOST_TENXUN) + "/fcgi-bin/ocr/ocr_generalocr")
                    .addParams("app_id", "YOUR_APP_ID")
                    .addParams("time_stamp", nonceStr)
                    .addParams("nonce_str",nonceStr)
                    .addParams("sign", sign)
                    .addParams("image",imgBase64)
                    .build()
                    .execute(new StringCallback() {
                        @Override
                        public void onError(Call call, Exception e) {
                            e.printStackTrace();
                            LogUtil.d(TAG,"识别错误:"+e.getMessage());

                        }

                        @Override
                        public void onResponse(String response) {

                            LogUtil.d(TAG,"识别成功："+response);

                            // Only a non-empty body is parsed, and the listener is called only
                            // when both it and the parsed bean are non-null.
                            if (!TextUtils.isEmpty(response)){
                                LogUtil.d(TAG,"TenXunAI:"+response);
                                TenXunOCRTextBean tenXunOCRTextBean = new ArrayGson().fromJson(response, TenXunOCRTextBean.class);
                                if (onOCRTextResultListener!=null && tenXunOCRTextBean!=null){
                                    onOCRTextResultListener.result(tenXunOCRTextBean);
                                }
                            }

                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }


    }


    /**
     * Hashes the string's bytes in the platform default charset and returns 32 lowercase hex
     * digits, or an empty string if hashing throws.
     */
    public static String strToMD5(String string) {
        String s = "";

        try {
            MessageDigest md = MessageDigest.getInstance("MD5");
            md.update(string.getBytes());

            byte tmp[] = md.digest();

            StringBuffer buf = new StringBuffer("");

            for (int i = 0; i < tmp.length; ++i) {
                // Each byte yields two hex digits, high nibble first. The do-while runs twice, the
                // second pass with the low nibble. For example, 0xAB (-85) gives 0xA, written as
                // 'a', then 0xB, written as 'b'; the mask drops the sign bits that >>> keeps.
                int halfByte = (tmp[i] >>> 4) & 0x0F;
                int j = 0;

                do {
                    // Values 0–9 map to '0'–'9' and 10–15 map to 'a'–'f'.
                    if ((0 <= halfByte) && (halfByte <= 9))
                        buf.append((char) ('0' + halfByte));
                    else
                        buf.append((char) ('a' + (halfByte - 10)));

                    halfByte = tmp[i] & 0x0F;
                } while (j++ < 1);
            }
            s = buf.toString();
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        return s;
    }


}
