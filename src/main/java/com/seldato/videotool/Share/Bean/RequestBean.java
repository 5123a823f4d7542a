package com.seldato.videotool.Share.Bean;

/**
 * 请求的公共部分：head，以及body中的result；各请求在自己的BodyBean中加上data
 */
public class RequestBean {
    private HeadBean head;

    public void setHead(HeadBean head) {
        this.head = head;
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

    public static class Body {
        private ResultBean result;

        public void setResult(ResultBean result) {
            this.result = result;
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
    }
}
