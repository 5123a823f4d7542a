/*
 * Parameter set for a condition based on a colour at a screen location: the position and colour as
 * text, a delay and a count, and two ActionBean branches. All values come in through the
 * constructor, can be replaced by setters, and are stored without parsing or checks.
 */
package com.seldato.videotool.Bean;

import com.seldato.videotool.Bean.SQL.ActionBean;

public class IfRealBeanColor {
    /**
     * Both coordinates are Strings, so a caller must parse them before use and handle null or
     * non-numeric text.
     */
    private String locationX;
    private String locationY;
    /**
     * Kept as unparsed text; its format is not checked here.
     */
    private String color;
    private int delayTime;
    private int num;
    private ActionBean mActionBean;
    private ActionBean mActionBeanOther;

    /**
     * The first three arguments are all Strings matched by position, so passing y before x
     * compiles without error.
     */
    public IfRealBeanColor(String locationX, String locationY, String color, int delayTime, int num
            , ActionBean mActionBean, ActionBean mActionBeanOther) {
        this.locationX = locationX;
        this.locationY = locationY;
        this.color = color;
        this.delayTime = delayTime;
        this.num = num;
        this.mActionBean = mActionBean;
        this.mActionBeanOther = mActionBeanOther;
    }

    public String getLocationX() {
        return locationX;
    }

    public void setLocationX(String locationX) {
        this.locationX = locationX;
    }

    public String getLocationY() {
        return locationY;
    }

    public void setLocationY(String locationY) {
        this.locationY = locationY;
    }

    public String getColor() {
        return color;
    }

    public void setColor(String color) {
        this.color = color;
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
