package com.seldato.videotool.Share.Bean;

/**
 * 记录一次下载（cmd 4004）
 */
public class NoteFileBean extends RequestBean {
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
            private String account_id;
            private String script_id;

            public void setAccount_id(String account_id) {
                this.account_id = account_id;
            }

            public void setScript_id(String script_id) {
                this.script_id = script_id;
            }
        }
    }
}
