package com.seldato.videotool.jpush.Bean;

/**
 * 创建消息的应答
 */
public class PushMessageRes {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String taskid;

        public String getTaskid() {
            return taskid;
        }
    }
}
