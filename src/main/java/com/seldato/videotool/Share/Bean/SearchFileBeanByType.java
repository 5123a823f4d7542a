package com.seldato.videotool.Share.Bean;

/**
 * 按类型查询脚本（cmd 4002）
 */
public class SearchFileBeanByType extends RequestBean {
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
            private String soft_code;
            private String script_type_code;
            private int page_no;
            private int enabled_down;
            private int checked_flag;
            private int page_count;
            private String down_num;

            public void setSoft_code(String soft_code) {
                this.soft_code = soft_code;
            }

            public void setScript_type_code(String script_type_code) {
                this.script_type_code = script_type_code;
            }

            public void setPage_no(int page_no) {
                this.page_no = page_no;
            }

            public void setEnabled_down(int enabled_down) {
                this.enabled_down = enabled_down;
            }

            public void setChecked_flag(int checked_flag) {
                this.checked_flag = checked_flag;
            }

            public void setPage_count(int page_count) {
                this.page_count = page_count;
            }

            public void setDown_num(String down_num) {
                this.down_num = down_num;
            }
        }
    }
}
