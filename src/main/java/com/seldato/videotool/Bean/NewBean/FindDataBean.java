package com.seldato.videotool.Bean.NewBean;

import com.seldato.videotool.Share.Bean.RequestBean;

/**
 * 查询备份（cmd 1001）
 */
public class FindDataBean extends RequestBean {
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
            private String file_name;

            public void setAccount_id(String account_id) {
                this.account_id = account_id;
            }

            public void setFile_name(String file_name) {
                this.file_name = file_name;
            }
        }
    }
}
