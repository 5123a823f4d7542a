package com.seldato.videotool.jpush.Bean;

/**
 * 个推应答，code为0表示成功
 */
public class PushBasicRes {
    private int code;
    private String msg;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
