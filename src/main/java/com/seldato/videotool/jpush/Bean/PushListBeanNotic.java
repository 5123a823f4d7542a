package com.seldato.videotool.jpush.Bean;

/**
 * 按taskid向别名列表推送
 */
public class PushListBeanNotic extends PushRequest {
    private String taskid;
    private boolean is_async;

    public void setTaskid(String taskid) {
        this.taskid = taskid;
    }

    public void setIs_async(boolean is_async) {
        this.is_async = is_async;
    }
}
