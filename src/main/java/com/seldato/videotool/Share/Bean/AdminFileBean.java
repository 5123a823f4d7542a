package com.seldato.videotool.Share.Bean;

/**
 * 管理脚本：del删除、checked审核通过（cmd 4003）
 */
public class AdminFileBean extends RequestBean {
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
            private String action_code;
            private String script_id_list;

            public void setAction_code(String action_code) {
                this.action_code = action_code;
            }

            public void setScript_id_list(String script_id_list) {
                this.script_id_list = script_id_list;
            }
        }
    }
}
