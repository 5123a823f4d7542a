package com.seldato.videotool.jpush.Bean;

/**
 * 创建通知消息，取得taskid
 */
public class GetNoticTaskID {
    private String request_id;
    private SettingsBean settings;
    private PushMessageBean push_message;

    public void setRequest_id(String request_id) {
        this.request_id = request_id;
    }

    public void setSettings(SettingsBean settings) {
        this.settings = settings;
    }

    public void setPush_message(PushMessageBean push_message) {
        this.push_message = push_message;
    }

    public static class SettingsBean {
        private int ttl;

        public void setTtl(int ttl) {
            this.ttl = ttl;
        }
    }

    public static class PushMessageBean {
        private NotificationBean notification;

        public void setNotification(NotificationBean notification) {
            this.notification = notification;
        }

        public static class NotificationBean {
            private String title;
            private String body;
            private String click_type;

            public void setTitle(String title) {
                this.title = title;
            }

            public void setBody(String body) {
                this.body = body;
            }

            public void setClick_type(String click_type) {
                this.click_type = click_type;
            }
        }
    }
}
