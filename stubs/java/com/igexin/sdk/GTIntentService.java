package com.igexin.sdk;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

import com.igexin.sdk.message.BindAliasCmdMessage;
import com.igexin.sdk.message.GTCmdMessage;
import com.igexin.sdk.message.GTNotificationMessage;
import com.igexin.sdk.message.GTTransmitMessage;

/**
 * Stand-in for the Getui push SDK (com.getui, not served): the app's intent service receives what the SDK hands it (client id, command results,
 * pass-through messages, notifications) as intents, and gets the matching callback.
 */
public abstract class GTIntentService extends Service {
    public static final String EXTRA_ACTION = "action";
    public static final int ACTION_CLIENT_ID = 10002;
    public static final int ACTION_TRANSMIT = 10001;
    public static final int ACTION_NOTIFICATION_ARRIVED = 10011;
    public static final int ACTION_NOTIFICATION_CLICKED = 10012;
    public static final int ACTION_BIND_ALIAS = 10010;

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent != null) {
            switch (intent.getIntExtra(EXTRA_ACTION, 0)) {
                case ACTION_CLIENT_ID:
                    onReceiveServicePid(this, android.os.Process.myPid());
                    onReceiveOnlineState(this, true);
                    onReceiveClientId(this, intent.getStringExtra("clientid"));
                    break;
                case ACTION_BIND_ALIAS:
                    onReceiveCommandResult(this, new BindAliasCmdMessage(intent.getStringExtra("sn"), intent.getStringExtra("code")));
                    break;
                case ACTION_TRANSMIT:
                    onReceiveMessageData(this, new GTTransmitMessage(intent.getByteArrayExtra("payload")));
                    break;
                case ACTION_NOTIFICATION_ARRIVED:
                    onNotificationMessageArrived(this, new GTNotificationMessage());
                    break;
                case ACTION_NOTIFICATION_CLICKED:
                    onNotificationMessageClicked(this, new GTNotificationMessage());
                    break;
                default:
            }
        }
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    public abstract void onReceiveServicePid(Context context, int pid);

    public abstract void onReceiveClientId(Context context, String clientid);

    public abstract void onReceiveMessageData(Context context, GTTransmitMessage msg);

    public abstract void onReceiveOnlineState(Context context, boolean online);

    public abstract void onReceiveCommandResult(Context context, GTCmdMessage cmdMessage);

    public abstract void onNotificationMessageArrived(Context context, GTNotificationMessage msg);

    public abstract void onNotificationMessageClicked(Context context, GTNotificationMessage msg);
}
