package com.seldato.videotool.Bean;

/**
 * 刷新首页列表事件
 */
public class FreshViewBean {
    private String value;

    public FreshViewBean(String value) {
        this.value = value;
    }
}
