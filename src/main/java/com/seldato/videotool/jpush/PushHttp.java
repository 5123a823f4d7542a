package com.seldato.videotool.jpush;

import com.seldato.videotool.App.MyApp;
import com.seldato.videotool.Util.DataUtil;
import com.seldato.videotool.Util.LogUtil;
import com.seldato.videotool.Util.TimeUtils;
import com.seldato.videotool.inteface.OnBasicListener;
import com.seldato.videotool.jpush.Bean.GetExtraTaskID;
import com.seldato.videotool.jpush.Bean.GetNoticTaskID;
import com.seldato.videotool.jpush.Bean.GetTokenBean;
import com.seldato.videotool.jpush.Bean.GetTokenBeanRes;
import com.seldato.videotool.jpush.Bean.PushBasicRes;
import com.seldato.videotool.jpush.Bean.PushListBeanNotic;
import com.seldato.videotool.jpush.Bean.PushMessageRes;
import com.seldato.videotool.jpush.Bean.PushSingleBeanExtra;
import com.seldato.videotool.jpush.Bean.PushSingleBeanNotic;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.MediaType;

/**
 * Static helpers for the push REST v2 API. Each URL is the push host plus "/v2/" plus appID, and
 * each call posts JSON asynchronously and answers through the listener, which may be null.
 */
public class PushHttp {
    /**
     * 获取Token
     *
     * @param appID
     * @param appKey
     * @param masterSecret
     * @param onBasicListener
     */
    public static void getToken(String appID, String appKey, String masterSecret, final OnBasicListener onBasicListener) {
        // The sign is the SHA-256 hex of appKey, then timestamp in milliseconds, then
        // masterSecret, in that order; the same timestamp goes in the body so the server can
        // rebuild it. Example: "ab", "123", "xy" hash "ab123xy".
        String url = DataUtil.getHost(MyApp.getContext(), DataUtil.HOST_PUSH) + "/v2/" + appID + "/auth";
        String timestamp = System.currentTimeMillis() + "";
        String normalString = appKey + timestamp + masterSecret;
        // If hashing fails, SHA256 returns an empty string and the request is still sent with it.
        String sign = SHA256(normalString);
        GetTokenBean getTokenBean = new GetTokenBean(sign, timestamp, appKey);

        OkHttpUtils.postString()
                .url(url)
                .content(new Gson().toJson(getTokenBean))
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e) {
                        LogUtil.d("PushHttp", "获取token失败：");
                        if (onBasicListener != null) {
                            // Network errors report false with an empty message; the exception is
                            // only printed.
                            onBasicListener.result(false, "");
                        }
                        e.printStackTrace();
                    }

                    @Override
                    public void onResponse(String response) {
                        LogUtil.d("PushHttp", "获取token成功：" + response);
                        try {
                            // Success means only that getData().getToken() could be read; a
                            // missing data object throws and is reported below as failure.
                            GetTokenBeanRes getTokenBeanRes = new Gson().fromJson(response, GetTokenBeanRes.class);
                            if (onBasicListener != null) {
                                onBasicListener.result(true, getTokenBeanRes.getData().getToken());
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            if (onBasicListener != null) {
                                onBasicListener.result(false, "");
                            }
                        }

                    }
                });
    }

    /**
     * 通知单推
     * @param token
     * @param appID
     * @param cid
     * @param title
     * @param msg
     * @param onBasicListener
     */
    public static void pushNotic(String token, String appID, String cid, String title, String msg, final OnBasicListener onBasicListener) {
        // Single push by alias: cid goes out as a one-item alias list.
        String url = DataUtil.getHost(MyApp.getContext(), DataUtil.HOST_PUSH) + "/v2/" + appID + "/push/single/alias";

        PushSingleBeanNotic pushSingleBean = new PushSingleBeanNotic();
        pushSingleBean.setRequest_id(TimeUtils.createID());

        PushSingleBeanNotic.SettingsBean settingsBean = new PushSingleBeanNotic.SettingsBean();
        // 3,600,000, which as milliseconds is one hour.
        settingsBean.setTtl(3600000);
        pushSingleBean.setSettings(settingsBean);

        PushSingleBeanNotic.AudienceBean audienceBean = new PushSingleBeanNotic.AudienceBean();
        List<String> cidList = new ArrayList<>();
        cidList.add(cid);
        audienceBean.setAlias(cidList);
        pushSingleBean.setAudience(audienceBean);

        PushSingleBeanNotic.PushMessageBean pushMessageBean = new PushSingleBeanNotic.PushMessageBean();
        PushSingleBeanNotic.PushMessageBean.NotificationBean notificationBean = new PushSingleBeanNotic.PushMessageBean.NotificationBean();
        notificationBean.setTitle(title);
        notificationBean.setBody(msg);
        notificationBean.setClick_type("startapp");
        pushMessageBean.setNotification(notificationBean);
        pushSingleBean.setPush_message(pushMessageBean);

        OkHttpUtils.postString()
                .url(url)
                .addHeader("token", token)
                .content(new Gson().toJson(pushSingleBean))
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e) {
                        if (onBasicListener != null) {
                            onBasicListener.result(false, "");
                        }
                        e.printStackTrace();
                    }

                    @Override
                    public void onResponse(String response) {
                        try {
                            PushBasicRes pushBasicRes = new Gson().fromJson(response, PushBasicRes.class);
                            if (pushBasicRes != null) {
                                if (onBasicListener != null) {
                                    // Success only when the server code is 0; the server's msg is
                                    // passed on either way.
                                    onBasicListener.result(pushBasicRes.getCode() == 0, pushBasicRes.getMsg());
                                }
                            } else {
                                if (onBasicListener != null) {
                                    onBasicListener.result(false, "");
                                }
                            }
                        } catch (JsonSyntaxException jsonSyntaxException) {
                            jsonSyntaxException.printStackTrace();
                            if (onBasicListener != null) {
                                onBasicListener.result(false, "");
                            }
                        }
                    }
                });
    }

    /**
     * Creates a notification task with no audience and reports its taskid as msg; pushList
     * supplies the recipients afterwards.
     */
    public static void getPushListNoticTaskID(String token, String appID, String title, String msg, final OnBasicListener onBasicListener) {
        String url = DataUtil.getHost(MyApp.getContext(), DataUtil.HOST_PUSH) + "/v2/" + appID + "/push/list/message";

        GetNoticTaskID getTokenBean = new GetNoticTaskID();
        getTokenBean.setRequest_id(TimeUtils.createID());

        GetNoticTaskID.SettingsBean settingsBean = new GetNoticTaskID.SettingsBean();
        settingsBean.setTtl(3600000);
        getTokenBean.setSettings(settingsBean);

        GetNoticTaskID.PushMessageBean pushMessageBean = new GetNoticTaskID.PushMessageBean();
        GetNoticTaskID.PushMessageBean.NotificationBean notificationBean = new GetNoticTaskID.PushMessageBean.NotificationBean();
        notificationBean.setTitle(title);
        notificationBean.setBody(msg);
        notificationBean.setClick_type("startapp");
        pushMessageBean.setNotification(notificationBean);
        getTokenBean.setPush_message(pushMessageBean);

        OkHttpUtils.postString()
                .url(url)
                .addHeader("token", token)
                .content(new Gson().toJson(getTokenBean))
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e) {
                        LogUtil.d("PushHttp", "获取messageID失败：");
                        if (onBasicListener != null) {
                            onBasicListener.result(false, "");
                        }
                        e.printStackTrace();
                    }

                    @Override
                    public void onResponse(String response) {
                        try {
                            PushMessageRes pushMessageRes = new Gson().fromJson(response, PushMessageRes.class);
                            if (pushMessageRes != null) {
                                if (onBasicListener != null) {
                                    // getData() is read even when code is not 0; if data is absent
                                    // the exception is caught below and reported as failure.
                                    onBasicListener.result(pushMessageRes.getCode() == 0, pushMessageRes.getData().getTaskid());
                                }
                            } else {
                                if (onBasicListener != null) {
                                    onBasicListener.result(false, "");
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            if (onBasicListener != null) {
                                onBasicListener.result(false, "");
                            }
                        }
                    }
                });
    }

    /**
     * Same endpoint as the notification task, but the body carries a pass-through payload instead
     * of a notification.
     */
    public static void getPushListExtraTaskID(String token, String appID, String transmissionContent, final OnBasicListener onBasicListener) {
        String url = DataUtil.getHost(MyApp.getContext(), DataUtil.HOST_PUSH) + "/v2/" + appID + "/push/list/message";

        GetExtraTaskID getTokenBean = new GetExtraTaskID();
        getTokenBean.setRequest_id(TimeUtils.createID());

        GetExtraTaskID.SettingsBean settingsBean = new GetExtraTaskID.SettingsBean();
        settingsBean.setTtl(3600000);
        getTokenBean.setSettings(settingsBean);

        GetExtraTaskID.PushMessageBean pushMessageBean = new GetExtraTaskID.PushMessageBean();
        pushMessageBean.setTransmission(transmissionContent);
        getTokenBean.setPush_message(pushMessageBean);

        OkHttpUtils.postString()
                .url(url)
                .addHeader("token", token)
                .content(new Gson().toJson(getTokenBean))
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e) {
                        LogUtil.d("PushHttp", "获取messageID失败：");
                        if (onBasicListener != null) {
                            onBasicListener.result(false, "");
                        }
                        e.printStackTrace();
                    }

                    @Override
                    public void onResponse(String response) {
                        try {
                            PushMessageRes pushMessageRes = new Gson().fromJson(response, PushMessageRes.class);
                            if (pushMessageRes != null) {
                                if (onBasicListener != null) {
                                    onBasicListener.result(pushMessageRes.getCode() == 0, pushMessageRes.getData().getTaskid());
                                }
                            } else {
                                if (onBasicListener != null) {
                                    onBasicListener.result(false, "");
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            if (onBasicListener != null) {
                                onBasicListener.result(false, "");
                            }
                        }
                    }
                });
    }

    /**
     * 群发通知
     * @param token
     * @param novicContent
     * @param appID
     * @param userIDList
     * @param onBasicListener
     */
    public static void pushList(String token, String novicContent, String appID, List<String> userIDList, final OnBasicListener onBasicListener) {
        String url = DataUtil.getHost(MyApp.getContext(), DataUtil.HOST_PUSH) + "/v2/" + appID + "/push/list/alias";

        PushListBeanNotic pushSingleBean = new PushListBeanNotic();
        PushListBeanNotic.AudienceBean audienceBean = new PushListBeanNotic.AudienceBean();
        // The list is sent as given; duplicates or an empty list are not filtered here.
        audienceBean.setAlias(userIDList);
        pushSingleBean.setAudience(audienceBean);
        pushSingleBean.setTaskid(novicContent);
        pushSingleBean.setIs_async(false);

        OkHttpUtils.postString()
                .url(url)
                .addHeader("token", token)
                .content(new Gson().toJson(pushSingleBean))
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e) {
                        LogUtil.d("PushHttp", "批量发送通知失败：");
                        if (onBasicListener != null) {
                            onBasicListener.result(false, "");
                        }
                        e.printStackTrace();
                    }

                    @Override
                    public void onResponse(String response) {
                        try {
                            PushBasicRes pushBasicRes = new Gson().fromJson(response, PushBasicRes.class);
                            if (pushBasicRes != null) {
                                if (onBasicListener != null) {
                                    onBasicListener.result(pushBasicRes.getCode() == 0, pushBasicRes.getMsg());
                                }
                            } else {
                                if (onBasicListener != null) {
                                    onBasicListener.result(false, "");
                                }
                            }
                        } catch (JsonSyntaxException jsonSyntaxException) {
                            jsonSyntaxException.printStackTrace();
                            if (onBasicListener != null) {
                                onBasicListener.result(false, "");
                            }
                        }
                    }
                });
    }

    /**
     * 单推透传
     * @param token
     * @param appID
     * @param cid
     * @param transmissionContent
     * @param onBasicListener
     */
    public static void pushExtra(String token, String appID, String cid, String transmissionContent, final OnBasicListener onBasicListener) {
        // Single pass-through push by alias, using the same one-item alias list as pushNotic.
        String url = DataUtil.getHost(MyApp.getContext(), DataUtil.HOST_PUSH) + "/v2/" + appID + "/push/single/alias";

        PushSingleBeanExtra pushSingleBean = new PushSingleBeanExtra();
        pushSingleBean.setRequest_id(TimeUtils.createID());

        PushSingleBeanExtra.SettingsBean settingsBean = new PushSingleBeanExtra.SettingsBean();
        settingsBean.setTtl(3600000);
        pushSingleBean.setSettings(settingsBean);

        PushSingleBeanExtra.AudienceBean audienceBean = new PushSingleBeanExtra.AudienceBean();
        List<String> cidList = new ArrayList<>();
        cidList.add(cid);
        audienceBean.setAlias(cidList);
        pushSingleBean.setAudience(audienceBean);

        PushSingleBeanExtra.PushMessageBean pushMessageBean = new PushSingleBeanExtra.PushMessageBean();
        pushMessageBean.setTransmission(transmissionContent);

        pushSingleBean.setPush_message(pushMessageBean);

        OkHttpUtils.postString()
                .url(url)
                .addHeader("token", token)
                .content(new Gson().toJson(pushSingleBean))
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e) {
                        LogUtil.d("PushHttp", "发送透传失败：");
                        if (onBasicListener != null) {
                            onBasicListener.result(false, "");
                        }
                        e.printStackTrace();
                    }

                    @Override
                    public void onResponse(String response) {
                        try {
                            // Like pushNotic, success requires code 0 and only JSON syntax errors
                            // are caught.
                            PushBasicRes pushBasicRes = new Gson().fromJson(response, PushBasicRes.class);
                            if (pushBasicRes != null) {
                                if (onBasicListener != null) {
                                    onBasicListener.result(pushBasicRes.getCode() == 0, pushBasicRes.getMsg());
                                }
                            } else {
                                if (onBasicListener != null) {
                                    onBasicListener.result(false, "");
                                }
                            }
                        } catch (JsonSyntaxException jsonSyntaxException) {
                            jsonSyntaxException.printStackTrace();
                            if (onBasicListener != null) {
                                onBasicListener.result(false, "");
                            }
                        }
                    }
                });
    }

    /**
     * Returns 64 lowercase hex characters, or an empty string if hashing fails for any reason.
     */
    private static String SHA256(final String strText) {
        String strResult = "";  // 返回值

        try {
            // SHA256 evaluation
            MessageDigest messageDigest = MessageDigest.getInstance("SHA-256");
            // Encoded as UTF-8 explicitly so non-ASCII keys hash the same whatever the default
            // charset.
            messageDigest.update(strText.getBytes("UTF-8"));
            strResult = byte2Hex(messageDigest.digest());
        } catch (Exception e) {
            System.out.println("getSHA256 is error" + e.getMessage());
        }

        return strResult;
    }

    private static String byte2Hex(final byte[] bytes) {
        StringBuilder strBuilder = new StringBuilder();
        String strTemp = null;

        for (int i = 0; i < bytes.length; i++) {
            // Masking with 0xFF maps the signed byte to 0..255, so byte -1 gives "ff" rather than
            // "ffffffff".
            strTemp = Integer.toHexString(bytes[i] & 0xFF);

            // Keeps every byte two characters wide: 0x0A gives "a", written "0a"; 32 bytes give 64
            // characters.
            if (strTemp.length() == 1) {
                // 1得到一位的进行补0操作
                strBuilder.append("0");
            }

            strBuilder.append(strTemp);
        }
        return strBuilder.toString();
    }
}
