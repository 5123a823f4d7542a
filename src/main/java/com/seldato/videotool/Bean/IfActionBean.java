/*
 * Holds the settings for one conditional step: a name, a keyword, a delay, a count and a spare
 * marker, all as text, plus two ActionBean references. With no constructor, every field starts as
 * null until set, and no value is parsed or checked here.
 */
package com.seldato.videotool.Bean;

import com.seldato.videotool.Bean.SQL.ActionBean;

public  class IfActionBean {
    private String name;
    private String keyWord;//关键字
    /**
     * Kept as text, so a caller needing milliseconds or a count must parse it and handle null or
     * bad input.
     */
    private String delayTime;//延迟时间
    private String totalNum;//同类记录值
    private String other;//其它自定义标记位
    /**
     * Two separate ActionBean references. Which one runs is decided outside this class, and either
     * may be null.
     */
    private ActionBean actionBean;
    private ActionBean actionBeanOher;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getKeyWord() {
        return keyWord;
    }

    public void setKeyWord(String keyWord) {
        this.keyWord = keyWord;
    }

    public String getDelayTime() {
        return delayTime;
    }

    public void setDelayTime(String delayTime) {
        this.delayTime = delayTime;
    }

    public String getTotalNum() {
        return totalNum;
    }

    public void setTotalNum(String totalNum) {
        this.totalNum = totalNum;
    }

    public ActionBean getActionBean() {
        return actionBean;
    }

    public void setActionBean(ActionBean actionBean) {
        this.actionBean = actionBean;
    }

    public ActionBean getActionBeanOher() {
        return actionBeanOher;
    }

    public void setActionBeanOher(ActionBean actionBeanOher) {
        this.actionBeanOher = actionBeanOher;
    }

    public String getOther() {
        return other;
    }

    public void setOther(String other) {
        this.other = other;
    }
}
