package com.seldato.videotool.jpush.Bean;

/**
 * 创建通知消息，取得taskid
 */
public class GetNoticTaskID extends PushRequest {
    private PushMessageBean push_message;

    public void setPush_message(PushMessageBean push_message) {
        this.push_message = push_message;
    }

    public static class PushMessageBean extends NoticMessage {
    }
}
