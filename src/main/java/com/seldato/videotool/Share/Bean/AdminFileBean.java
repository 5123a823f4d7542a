package com.seldato.videotool.Share.Bean;

/**
 * 管理脚本：del删除、checked审核通过（cmd 4003）
 */
public class AdminFileBean {
    private HeadBean head;
    private BodyBean body;

    public void setHead(HeadBean head) {
        this.head = head;
    }

    public void setBody(BodyBean body) {
        this.body = body;
    }

    public static class HeadBean {
        private String cmd;
        private String session_id;
        private String time_stamp;

        public void setCmd(String cmd) {
            this.cmd = cmd;
        }

        public void setSession_id(String session_id) {
            this.session_id = session_id;
        }

        public void setTime_stamp(String time_stamp) {
            this.time_stamp = time_stamp;
        }
    }

    public static class BodyBean {
        private ResultBean result;
        private DataBean data;

        public void setResult(ResultBean result) {
            this.result = result;
        }

        public void setData(DataBean data) {
            this.data = data;
        }

        public static class ResultBean {
            private String errcode;
            private String errmsg;

            public void setErrcode(String errcode) {
                this.errcode = errcode;
            }

            public void setErrmsg(String errmsg) {
                this.errmsg = errmsg;
            }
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
