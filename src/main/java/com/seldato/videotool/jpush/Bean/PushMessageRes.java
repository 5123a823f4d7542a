package com.seldato.videotool.jpush.Bean;

/**
 * 创建消息的应答，code为0时data里有taskid
 */
public class PushMessageRes extends PushBasicRes {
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
