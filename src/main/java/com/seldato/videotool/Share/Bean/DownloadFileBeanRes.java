package com.seldato.videotool.Share.Bean;

import java.util.List;

/**
 * 下载脚本的应答，script_context为AutoBean的JSON
 */
public class DownloadFileBeanRes {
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
            private List<ScriptListBean> script_list;

            public List<ScriptListBean> getScript_list() {
                return script_list;
            }

            public static class ScriptListBean {
                private String script_context;

                public String getScript_context() {
                    return script_context;
                }
            }
        }
    }
}
