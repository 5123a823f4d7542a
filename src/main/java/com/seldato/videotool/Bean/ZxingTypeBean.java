package com.seldato.videotool.Bean;

/**
 * 二维码事件：reslove扫码，result显示结果，其它文字生成二维码
 */
public class ZxingTypeBean {
    private String value;

    public ZxingTypeBean(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
