package com.seldato.videotool.jpush.Bean;

import java.util.List;

/**
 * 个推推送请求的公共部分：request_id、settings、audience，以及通知和透传两种消息体
 */
public class PushRequest {
    private String request_id;
    private SettingsBean settings;
    private AudienceBean audience;

    public void setRequest_id(String request_id) {
        this.request_id = request_id;
    }

    public void setSettings(SettingsBean settings) {
        this.settings = settings;
    }

    public void setAudience(AudienceBean audience) {
        this.audience = audience;
    }

    public static class SettingsBean {
        private int ttl;

        public void setTtl(int ttl) {
            this.ttl = ttl;
        }
    }

    public static class AudienceBean {
        private List<String> alias;

        public void setAlias(List<String> alias) {
            this.alias = alias;
        }
    }

    public static class NoticMessage {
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

    public static class ExtraMessage {
        private String transmission;

        public void setTransmission(String transmission) {
            this.transmission = transmission;
        }
    }
}
