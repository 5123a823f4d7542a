/*
 * Parameter set for a condition based on an image: a path string, a delay and a count, and two
 * ActionBean branches, filled by one constructor and replaceable through setters, with no checks.
 */
package com.seldato.videotool.Bean;

import com.seldato.videotool.Bean.SQL.ActionBean;

public class IfRealBeanPic {
    /**
     * The accessors keep this spelling, getImgPaht and setImgPaht; the path text is stored as
     * given, null included.
     */
    private String imgPaht;
    private int delayTime;
    private int num;
    private ActionBean mActionBean;
    private ActionBean mActionBeanOther;

    /**
     * The delay comes before the count, and both are ints, so swapping them compiles silently.
     */
    public IfRealBeanPic(String imgPaht, int delayTime, int num
            , ActionBean mActionBean, ActionBean mActionBeanOther) {
        this.imgPaht = imgPaht;
        this.delayTime = delayTime;
        this.num = num;
        this.mActionBean = mActionBean;
        this.mActionBeanOther = mActionBeanOther;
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
}
