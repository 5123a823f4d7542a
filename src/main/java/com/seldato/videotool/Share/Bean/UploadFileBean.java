/*
 * Holds a two-part message as plain mutable objects: a head with command, session and timestamp
 * strings, and a body with a result (error code and message) and a data block describing a script.
 * The top-level bean only links HeadBean and BodyBean, and BodyBean only links ResultBean and
 * DataBean. Callers fill or read it by walking head, body, result and data in turn. No getter
 * creates a missing part, so each nested bean stays null until its setter is called. Nothing
 * checks or validates any value.
 */
package com.seldato.videotool.Share.Bean;

public class UploadFileBean {

    /**
     * Stays null until setHead is called, and getHead returns the same instance that was last set.
     */
    private HeadBean head;
    private BodyBean body;

    public HeadBean getHead() {
        return head;
    }

    public void setHead(HeadBean head) {
        this.head = head;
    }

    public BodyBean getBody() {
        return body;
    }

    public void setBody(BodyBean body) {
        this.body = body;
    }

    public static class HeadBean {

        /**
         * All three head values are kept as strings, including time_stamp, so no numeric or date
         * parsing happens here and whoever sets it decides its format.
         */
        private String cmd;
        private String session_id;
        private String time_stamp;

        public String getCmd() {
            return cmd;
        }

        public void setCmd(String cmd) {
            this.cmd = cmd;
        }

        /**
         * The accessor names keep the underscores of the fields, such as getSession_id, so
         * renaming a field means renaming its getter and setter to match.
         */
        public String getSession_id() {
            return session_id;
        }

        public void setSession_id(String session_id) {
            this.session_id = session_id;
        }

        public String getTime_stamp() {
            return time_stamp;
        }

        public void setTime_stamp(String time_stamp) {
            this.time_stamp = time_stamp;
        }
    }

    public static class BodyBean {

        private ResultBean result;
        private DataBean data;

        public ResultBean getResult() {
            return result;
        }

        public void setResult(ResultBean result) {
            this.result = result;
        }

        public DataBean getData() {
            return data;
        }

        public void setData(DataBean data) {
            this.data = data;
        }

        public static class ResultBean {

            /**
             * errcode is a String, not a number, so callers must compare it as text, and an unset
             * result leaves both errcode and errmsg null.
             */
            private String errcode;
            private String errmsg;

            public String getErrcode() {
                return errcode;
            }

            public void setErrcode(String errcode) {
                this.errcode = errcode;
            }

            public String getErrmsg() {
                return errmsg;
            }

            public void setErrmsg(String errmsg) {
                this.errmsg = errmsg;
            }
        }

        public static class DataBean {

            /**
             * Three fields are ints (need_acc_point, enabled_down and script_action_sum) and
             * default to 0 when never set, so a zero cannot be told apart from a missing value.
             * Every other data field is a String and defaults to null.
             */
            private int need_acc_point;
            private int enabled_down;
            private String soft_code;
            /**
             * Sizes such as phone_size and script_size are held as strings, so any arithmetic on
             * them needs parsing by the caller.
             */
            private String phone_size;
            private String script_type_id;
            private int script_action_sum;
            private String script_type_code;
            private String script_size;
            private String script_pwd;
            private String script_note;
            private String script_id;
            private String script_name;
            private String account_id;
            private String script_img;
            private String script_context;
            private String user_scene;
            private String soft_version_code;

            /**
             * The accessors below follow a different order from the field declarations. Each
             * getter returns its field and each setter overwrites it with no checks.
             */
            public String getScript_id() {
                return script_id;
            }

            public void setScript_id(String script_id) {
                this.script_id = script_id;
            }

            public String getScript_type_code() {
                return script_type_code;
            }

            public void setScript_type_code(String script_type_code) {
                this.script_type_code = script_type_code;
            }

            public String getAccount_id() {
                return account_id;
            }

            public void setAccount_id(String account_id) {
                this.account_id = account_id;
            }

            public String getScript_name() {
                return script_name;
            }

            public void setScript_name(String script_name) {
                this.script_name = script_name;
            }

            public String getScript_type_id() {
                return script_type_id;
            }

            public void setScript_type_id(String script_type_id) {
                this.script_type_id = script_type_id;
            }

            public String getScript_img() {
                return script_img;
            }

            public void setScript_img(String script_img) {
                this.script_img = script_img;
            }

            public String getScript_note() {
                return script_note;
            }

            public void setScript_note(String script_note) {
                this.script_note = script_note;
            }

            public String getScript_context() {
                return script_context;
            }

            public void setScript_context(String script_context) {
                this.script_context = script_context;
            }

            public String getScript_size() {
                return script_size;
            }

            public void setScript_size(String script_size) {
                this.script_size = script_size;
            }

            public String getScript_pwd() {
                return script_pwd;
            }

            public void setScript_pwd(String script_pwd) {
                this.script_pwd = script_pwd;
            }

            public int getScript_action_sum() {
                return script_action_sum;
            }

            public void setScript_action_sum(int script_action_sum) {
                this.script_action_sum = script_action_sum;
            }

            public String getUser_scene() {
                return user_scene;
            }

            public void setUser_scene(String user_scene) {
                this.user_scene = user_scene;
            }

            public String getPhone_size() {
                return phone_size;
            }

            public void setPhone_size(String phone_size) {
                this.phone_size = phone_size;
            }

            public String getSoft_code() {
                return soft_code;
            }

            public void setSoft_code(String soft_code) {
                this.soft_code = soft_code;
            }

            public String getSoft_version_code() {
                return soft_version_code;
            }

            public void setSoft_version_code(String soft_version_code) {
                this.soft_version_code = soft_version_code;
            }

            public int getEnabled_down() {
                return enabled_down;
            }

            /**
             * Stored as a plain int with no range check, so any value passed in, including a
             * negative one, is kept as is.
             */
            public void setEnabled_down(int enabled_down) {
                this.enabled_down = enabled_down;
            }

            public int getNeed_acc_point() {
                return need_acc_point;
            }

            public void setNeed_acc_point(int need_acc_point) {
                this.need_acc_point = need_acc_point;
            }
        }
    }
}
