package com.seldato.videotool.Util;

import android.content.Context;
import android.os.Build;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.seldato.videotool.App.MyApp;
import com.seldato.videotool.inteface.OnBasicListener;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;
import okhttp3.MediaType;

/**
 * 用户服务器：注册本机，查询本用户的记录
 */
public class HttpUtilNew {
    private static final String TAG = "HttpUtilNew";
    private static final HttpUtilNew ourInstance = new HttpUtilNew();

    public static HttpUtilNew getInstance() {
        return ourInstance;
    }

    private HttpUtilNew() {
    }

    /**
     * 注册本机，成功后记下已注册
     */
    public void regist(final OnBasicListener listener) {
        JsonObject data = new JsonObject();
        data.addProperty("brand", Build.BRAND);
        data.addProperty("model", Build.MODEL);
        data.addProperty("version", PhoneUtil.getAPPVersion());
        post("/user/regist", "2001", data, new OnBasicListener() {
            @Override
            public void result(boolean success, String msg) {
                if (success) {
                    DataUtil.setUserRetist(MyApp.getContext(), true);
                }
                if (listener != null) listener.result(success, msg);
            }
        });
    }

    /**
     * 查询本用户的记录，保存会员、锁定、分享开关和广告ID
     */
    public void findUserBean(final OnBasicListener listener) {
        post("/user/find", "2002", new JsonObject(), new OnBasicListener() {
            @Override
            public void result(boolean success, String msg) {
                if (success) {
                    Context context = MyApp.getContext();
                    JsonObject user = new JsonParser().parse(msg).getAsJsonObject()
                            .getAsJsonObject("body").getAsJsonObject("data");
                    DataUtil.setVip(context, user.has("vip") && user.get("vip").getAsBoolean());
                    DataUtil.setLocked(context, user.has("locked") && user.get("locked").getAsBoolean());
                    DataUtil.setShowShare(context, user.has("show_share") && user.get("show_share").getAsBoolean());
                    if (user.has("tt_app_id")) DataUtil.setTTAPPID(context, user.get("tt_app_id").getAsString());
                    if (user.has("gdt_app_id")) DataUtil.setGDTAPPID(context, user.get("gdt_app_id").getAsString());
                }
                if (listener != null) listener.result(success, msg);
            }
        });
    }

    private void post(String path, String cmd, JsonObject data, final OnBasicListener listener) {
        data.addProperty("account_id", PhoneUtil.getIMEI(MyApp.getContext()));
        JsonObject head = new JsonObject();
        head.addProperty("cmd", cmd);
        head.addProperty("session_id", "000000000");
        head.addProperty("time_stamp", System.currentTimeMillis() + "");
        JsonObject body = new JsonObject();
        body.add("data", data);
        JsonObject request = new JsonObject();
        request.add("head", head);
        request.add("body", body);
        OkHttpUtils.postString().url(DataUtil.getHost(MyApp.getContext(), DataUtil.HOST_SHARE) + path)
                .content(request.toString())
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e) {
                LogUtil.d(TAG, path + "失败：" + e.getMessage());
                listener.result(false, e.getMessage());
            }

            @Override
            public void onResponse(String response) {
                LogUtil.d(TAG, path + "：" + response);
                String errcode = "";
                try {
                    errcode = new JsonParser().parse(response).getAsJsonObject().getAsJsonObject("body")
                            .getAsJsonObject("result").get("errcode").getAsString();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                listener.result("0".equals(errcode), response);
            }
        });
    }
}
