package com.seldato.videotool.jpush.Bean;

import java.util.List;

/**
 * 按taskid向别名列表推送
 */
public class PushListBeanNotic {
    private AudienceBean audience;
    private String taskid;
    private boolean is_async;

    public void setAudience(AudienceBean audience) {
        this.audience = audience;
    }

    public void setTaskid(String taskid) {
        this.taskid = taskid;
    }

    public void setIs_async(boolean is_async) {
        this.is_async = is_async;
    }

    public static class AudienceBean {
        private List<String> alias;

        public void setAlias(List<String> alias) {
            this.alias = alias;
        }
    }
}
