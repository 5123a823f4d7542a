package com.seldato.videotool.Bean.NewBean;

import java.util.List;

/**
 * 查询备份的应答
 */
public class FindDataResBean {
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
            private List<BacklistBean> backlist;

            public List<BacklistBean> getBacklist() {
                return backlist;
            }

            public static class BacklistBean {
                private String file_name;
                private String file_context;

                public String getFile_name() {
                    return file_name;
                }

                public String getFile_context() {
                    return file_context;
                }
            }
        }
    }
}
