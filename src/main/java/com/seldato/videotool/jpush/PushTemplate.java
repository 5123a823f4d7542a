package com.seldato.videotool.jpush;

import com.seldato.videotool.inteface.OnBasicListener;

import java.util.List;

/**
 * Pushes in two steps: fetch a token, then send. onBasicListener must not be null here, since
 * failures call it directly.
 */
public class PushTemplate {
    public enum PushType{
        OnlyNotic, OnlyExtra, NoticAndExtra
    }

    public static void push(final String appID, String appKey, String masterSecret, final PushType pushType, final String userID, final String title, final String msg, final String extra, final OnBasicListener onBasicListener){
        PushHttp.getToken(appID, appKey, masterSecret, new OnBasicListener() {
            @Override
            public void result(boolean success, String token) {
                if (success){
                    switch (pushType){
                        case OnlyExtra:
                            PushHttp.pushExtra(token, appID, userID, extra, onBasicListener);
                            break;
                        case OnlyNotic:
                            PushHttp.pushNotic(token, appID, userID, title, msg, onBasicListener);
                            break;
                        // NoticAndExtra is not handled and reports failure with an empty message.
                        default:
                            onBasicListener.result(false, "");
                            break;
                    }
                } else {
                    // The message here is the empty string getToken passes on failure.
                    onBasicListener.result(false, token);
                }
            }
        });
    }

    public static void pushList(final String appID, String appKey, String masterSecret, final PushType pushType, final List<String> userIDList, final String title, final String msg, final String extra, final OnBasicListener onBasicListener){
        PushHttp.getToken(appID, appKey, masterSecret, new OnBasicListener() {
            @Override
            public void result(boolean success, final String token) {
                if (success){
                    switch (pushType){
                        case OnlyExtra:
                            // List pushes need three calls: token, then task ID, then pushList;
                            // the chained listener keeps the token for the last step.
                            PushHttp.getPushListExtraTaskID(token, appID, extra, pushListByTask(token, appID, userIDList, onBasicListener));
                            break;
                        case OnlyNotic:
                            PushHttp.getPushListNoticTaskID(token, appID, title, msg, pushListByTask(token, appID, userIDList, onBasicListener));
                            break;
                        default:
                            onBasicListener.result(false, "");
                            break;
                    }
                } else {
                    onBasicListener.result(false, token);
                }
            }
        });
    }

    /**
     * 拿到任务ID后推送给列表，拿不到则把失败交给监听
     */
    private static OnBasicListener pushListByTask(final String token, final String appID, final List<String> userIDList, final OnBasicListener onBasicListener) {
        return new OnBasicListener() {
            @Override
            public void result(boolean success, String taskID) {
                if (success) {
                    // The task ID goes into pushList's novicContent slot, which is sent as taskid.
                    PushHttp.pushList(token, taskID, appID, userIDList, onBasicListener);
                } else {
                    onBasicListener.result(false, taskID);
                }
            }
        };
    }
}
