package com.seldato.videotool.jpush.Bean;

/**
 * 个推鉴权请求
 */
public class GetTokenBean {
    private String sign;
    private String timestamp;
    private String appkey;

    public GetTokenBean(String sign, String timestamp, String appkey) {
        this.sign = sign;
        this.timestamp = timestamp;
        this.appkey = appkey;
    }
}
