package com.seldato.videotool.Share.Bean;

import java.util.List;

/**
 * 查询脚本的应答
 */
public class SearchFileBeanRes {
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
                private String script_id;
                private String script_type_code;
                private String account_id;
                private String script_name;
                private String script_type_id;
                private String script_img;
                private String script_note;
                private String script_size;
                private String script_pwd;
                private String script_action_sum;
                private String user_scene;
                private String phone_size;
                private String soft_code;
                private String soft_version_code;
                private String date;
                private boolean enabled_down;
                private int need_acc_point;
                private int down_sum;
                private boolean checked_flag;
                private int grade_num;

                public String getScript_id() {
                    return script_id;
                }

                public String getScript_type_code() {
                    return script_type_code;
                }

                public String getAccount_id() {
                    return account_id;
                }

                public String getScript_name() {
                    return script_name;
                }

                public String getScript_type_id() {
                    return script_type_id;
                }

                public String getScript_img() {
                    return script_img;
                }

                public String getScript_note() {
                    return script_note;
                }

                public String getScript_size() {
                    return script_size;
                }

                public String getScript_pwd() {
                    return script_pwd;
                }

                public String getScript_action_sum() {
                    return script_action_sum;
                }

                public String getUser_scene() {
                    return user_scene;
                }

                public String getPhone_size() {
                    return phone_size;
                }

                public String getSoft_code() {
                    return soft_code;
                }

                public String getSoft_version_code() {
                    return soft_version_code;
                }

                public String getDate() {
                    return date;
                }

                public boolean isEnabled_down() {
                    return enabled_down;
                }

                public int getNeed_acc_point() {
                    return need_acc_point;
                }

                public int getDown_sum() {
                    return down_sum;
                }

                public boolean isChecked_flag() {
                    return checked_flag;
                }

                public int getGrade_num() {
                    return grade_num;
                }
            }
        }
    }
}
