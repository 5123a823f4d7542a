/*
 * Holds one image-based entry: a path string imgPaht, two int settings delayTime and num, a pair
 * of ActionBean references, and four int edges left, top, right and bottom. The constructor takes
 * all nine values in that order. Each getter and setter reads or replaces one field directly, with
 * no validation, copying or derived values.
 */
package com.seldato.videotool.Bean;

import com.seldato.videotool.Bean.SQL.ActionBean;

public class IfRealBeanPicRect {

        private String imgPaht;
        private int delayTime;
        private int num;
        /**
         * mActionBean and mActionBeanOther are independent references exposed through
         * getActionBean and getActionBeanOther, and either may be null because nothing here checks
         * them.
         */
        private ActionBean mActionBean;
        private ActionBean mActionBeanOther;
        /**
         * The four edges are stored exactly as passed, and nothing here requires left <= right or
         * top <= bottom, so callers that need a well-formed region must supply ordered values.
         */
        private int left;
        private int top;
        private int right;
        private int bottom;

        public IfRealBeanPicRect(String imgPaht, int delayTime, int num, ActionBean mActionBean,
                                 ActionBean mActionBeanOther, int left, int top, int right, int bottom){
            this.imgPaht=imgPaht;
            this.delayTime=delayTime;
            this.num=num;
            this.mActionBean=mActionBean;
            this.mActionBeanOther=mActionBeanOther;
            this.left=left;
            this.top=top;
            this.right=right;
            this.bottom=bottom;
        }

        public String getImgPaht() {
            return imgPaht;
        }

        public void setImgPaht(String imgPaht) {
            this.imgPaht = imgPaht;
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

        public int getLeft() {
            return left;
        }

        public void setLeft(int left) {
            this.left = left;
        }

        public int getTop() {
            return top;
        }

        public void setTop(int top) {
            this.top = top;
        }

        public int getRight() {
            return right;
        }

        public void setRight(int right) {
            this.right = right;
        }

        public int getBottom() {
            return bottom;
        }

        public void setBottom(int bottom) {
            this.bottom = bottom;
        }
    }
