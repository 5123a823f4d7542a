package com.seldato.videotool.Share.Bean;

/**
 * 上传脚本的应答
 */
public class ShareUpLoadResBean {
    private BodyBean body;

    public BodyBean getBody() {
        return body;
    }

    public static class BodyBean {
        private DataBean data;

        public DataBean getData() {
            return data;
        }

        public static class DataBean {
            private String script_id;

            public String getScript_id() {
                return script_id;
            }
        }
    }
}
