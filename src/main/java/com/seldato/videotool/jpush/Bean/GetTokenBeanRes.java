package com.seldato.videotool.jpush.Bean;

/**
 * 个推鉴权应答
 */
public class GetTokenBeanRes {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String token;

        public String getToken() {
            return token;
        }
    }
}
