package com.seldato.videotool.jpush.Bean;

/**
 * 按别名单推通知
 */
public class PushSingleBeanNotic extends PushRequest {
    private PushMessageBean push_message;

    public void setPush_message(PushMessageBean push_message) {
        this.push_message = push_message;
    }

    public static class PushMessageBean extends NoticMessage {
    }
}
