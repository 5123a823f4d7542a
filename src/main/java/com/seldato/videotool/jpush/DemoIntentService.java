package com.seldato.videotool.jpush;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;

import com.seldato.videotool.Activity.MainActivity;
import com.seldato.videotool.App.MyApp;
import com.seldato.videotool.Bean.AdminPushBean;
import com.seldato.videotool.Util.DataUtil;
import com.seldato.videotool.Util.LogUtil;
import com.seldato.videotool.Util.PhoneUtil;
import com.seldato.videotool.Util.TimeUtils;
import com.seldato.videotool.inteface.OnBasicListener;
import com.igexin.sdk.GTIntentService;
import com.igexin.sdk.message.BindAliasCmdMessage;
import com.igexin.sdk.message.GTCmdMessage;
import com.igexin.sdk.message.GTNotificationMessage;
import com.igexin.sdk.message.GTTransmitMessage;
import com.syvolin.intentsdklibrary.Utils.ArrayGson;

/**
 * Receives push SDK callbacks: pass-through payloads, the client ID, command results and
 * notification clicks.
 */
public class DemoIntentService extends GTIntentService {
    private static final String TAG = "DemoIntentService";

    /* (non-Javadoc)
     * @see com.igexin.sdk.GTIntentService#onReceiveMessageData(android.content.Context, com.igexin.sdk.message.GTTransmitMessage)
     */
    @Override
    public void onReceiveMessageData(Context context, GTTransmitMessage msg) {
        // The payload bytes are decoded with the platform default charset, which is UTF-8 on
        // Android.
        String content = new String(msg.getPayload());
        LogUtil.d(TAG, "个推透传：" + content);

        // The payload is only logged; nothing is acted on.
        resloveExtraData(content);
    }

    /* (non-Javadoc)
     * @see com.igexin.sdk.GTIntentService#onReceiveClientId(android.content.Context, java.lang.String)
     */
    @Override
    public void onReceiveClientId(Context context, String clientid) {
        Log.e(TAG, "onReceiveClientId -> clienti " + clientid);
        // Kept in a static field and replaced whenever the SDK reports a new client ID.
        DataUtil.pushID = clientid;
    }

    @Override
    public void onReceiveOnlineState(Context context, boolean online) {

    }

    /* (non-Javadoc)
     * @see com.igexin.sdk.GTIntentService#onReceiveCommandResult(android.content.Context, com.igexin.sdk.message.GTCmdMessage)
     */
    @Override
    public void onReceiveCommandResult(Context context, GTCmdMessage cmdMessage) {
        int action = cmdMessage.getAction();

        // 10010: result of binding the alias
        if (action == 10010) {
            BindAliasCmdMessage bindAliasCmdMessage = (BindAliasCmdMessage) cmdMessage;
            bindAliasCmdMessage.getSn();
            bindAliasCmdMessage.getCode();
            // Set whatever the bind's code was, then the session check runs.
            DataUtil.hasSetPushTag = true;
            checkUserID();
        }
    }

    /* (non-Javadoc)
     * @see com.igexin.sdk.GTIntentService#onNotificationMessageArrived(android.content.Context, com.igexin.sdk.message.GTNotificationMessage)
     */
    @Override
    public void onNotificationMessageArrived(Context context, GTNotificationMessage msg) {
    }

    /* (non-Javadoc)
     * @see com.igexin.sdk.GTIntentService#onNotificationMessageClicked(android.content.Context, com.igexin.sdk.message.GTNotificationMessage)
     */
    @Override
    public void onNotificationMessageClicked(Context context, GTNotificationMessage msg) {
        jumpActivity(context);
    }

    /**
     * 检测绑定userID
     */
    private void checkUserID() {
        // Nothing is sent while locked; a missing session ID is created first so there is one to
        // push.
        if (!DataUtil.getLocked(MyApp.getContext())){
            if (TextUtils.isEmpty(DataUtil.getSessionID(MyApp.getContext()))){
                DataUtil.setSessionID(MyApp.getContext(), TimeUtils.createAutoID());
            }
            AdminPushBean pushBean = new AdminPushBean();
            pushBean.setType("PUSH_ADMIN_CHECKSESSIONID");
            pushBean.setValue(DataUtil.getSessionID(MyApp.getContext()));
            // Sent as pass-through only, addressed to this device's IMEI as alias; the result is
            // not used.
            PushUtils.getInstance().pushOne(PushTemplate.PushType.OnlyExtra, PhoneUtil.getIMEI(MyApp.getContext()), "推送测试", "推送测试！", new ArrayGson().toJson(pushBean), new OnBasicListener() {
                @Override
                public void result(boolean success, String msg) {

                };
            });
        }
    }

    private void jumpActivity(Context context) {
        Intent intent = new Intent(context, MainActivity.class);
        // Needed because this starts from a service context, which has no activity task of its
        // own.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    private void resloveExtraData(String backlogInfo) {
        LogUtil.d(TAG, "额外信息客户端:" + backlogInfo);
    }

    @Override
    public void onReceiveServicePid(Context context, int pid) {

    }
}
