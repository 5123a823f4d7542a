package com.seldato.videotool.Bean;

/**
 * 管理透传消息
 */
public class AdminPushBean {
    private String type;
    private String value;

    public void setType(String type) {
        this.type = type;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
