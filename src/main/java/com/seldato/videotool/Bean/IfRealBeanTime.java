/*
 * Holds one time-based entry: startTime and endTime as strings, two int settings delayTime and
 * num, and a pair of ActionBean references, with a plain getter and setter for each field.
 */
package com.seldato.videotool.Bean;

import com.seldato.videotool.Bean.SQL.ActionBean;

public class IfRealBeanTime {

        /**
         * Both times stay as raw strings; nothing here parses them or checks that startTime comes
         * before endTime, so any format and ordering rules belong to whoever builds or reads the
         * object.
         */
        private String startTime;
        private String endTime;
        private int delayTime;
        private int num;
        private ActionBean mActionBean;
        private ActionBean mActionBeanOther;

        /**
         * Parameter order matches IfRealBeanText except that the two time strings come first, and
         * the ActionBean arguments are stored by reference.
         */
        public IfRealBeanTime(String startTime, String endTime, int delayTime,
                              int num, ActionBean mActionBean,
                              ActionBean mActionBeanOther){
            this.startTime=startTime;
            this.endTime=endTime;
            this.delayTime=delayTime;
            this.num=num;
            this.mActionBean=mActionBean;
            this.mActionBeanOther=mActionBeanOther;
        }

        public String getStartTime() {
            return startTime;
        }

        public void setStartTime(String startTime) {
            this.startTime = startTime;
        }

        public String getEndTime() {
            return endTime;
        }

        public void setEndTime(String endTime) {
            this.endTime = endTime;
        }

        public int getDelayTime() {
            return delayTime;
        }

        public void setDelayTime(int delayTime) {
            this.delayTime = delayTime;
        }

        public int getNum() {
            return num;
        }

        public void setNum(int num) {
            this.num = num;
        }

        public ActionBean getActionBean() {
            return mActionBean;
        }

        public void setActionBean(ActionBean mActionBean) {
            this.mActionBean = mActionBean;
        }

        public ActionBean getActionBeanOther() {
            return mActionBeanOther;
        }

        public void setActionBeanOther(ActionBean mActionBeanOther) {
            this.mActionBeanOther = mActionBeanOther;
        }

    }
