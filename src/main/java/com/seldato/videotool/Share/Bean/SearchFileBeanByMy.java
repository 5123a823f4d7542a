package com.seldato.videotool.Share.Bean;

/**
 * 查询某账号上传的脚本（cmd 4002）
 */
public class SearchFileBeanByMy extends RequestBean {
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

            public void setAccount_id(String account_id) {
                this.account_id = account_id;
            }
        }
    }
}
