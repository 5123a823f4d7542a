package com.seldato.videotool.Share.Bean;

/**
 * 下载脚本（cmd 4005）
 */
public class DownloadFileBean extends RequestBean {
    private BodyBean body;

    public void setBody(BodyBean body) {
        this.body = body;
    }

    public static class BodyBean extends RequestBean.Body {
        private DataBean data;

        public void setData(DataBean data) {
            this.data = data;
        }

        public static class DataBean {
            private String script_id;

            public void setScript_id(String script_id) {
                this.script_id = script_id;
            }
        }
    }
}
