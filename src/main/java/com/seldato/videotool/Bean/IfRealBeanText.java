/*
 * Holds one text-based entry: a word string, two int settings delayTime and num, and a pair of
 * ActionBean references, all set through the constructor and then read or replaced field by field.
 */
package com.seldato.videotool.Bean;

import com.seldato.videotool.Bean.SQL.ActionBean;

public class IfRealBeanText {
        private String word;
        private int delayTime;
        private int num;
        private ActionBean mActionBean;
        private ActionBean mActionBeanOther;

        /**
         * Arguments are stored as given, so a null or empty word and negative delayTime or num
         * values are kept unchanged, and the two ActionBean objects are shared with the caller by
         * reference.
         */
        public IfRealBeanText(String word, int delayTime,
                              int num, ActionBean mActionBean,
                              ActionBean mActionBeanOther){
            this.word=word;
            this.delayTime=delayTime;
            this.num=num;
            this.mActionBean=mActionBean;
            this.mActionBeanOther=mActionBeanOther;
        }

        public String getWord() {
            return word;
        }

        public void setWord(String word) {
            this.word = word;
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
