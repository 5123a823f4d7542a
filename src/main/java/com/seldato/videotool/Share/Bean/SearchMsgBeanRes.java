package com.seldato.videotool.Share.Bean;

/**
 * 脚本评分的应答
 */
public class SearchMsgBeanRes {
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
            public static class GradeListBean {
            }
        }
    }
}
