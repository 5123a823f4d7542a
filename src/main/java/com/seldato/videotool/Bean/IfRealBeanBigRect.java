/*
 * Immutable-by-convention parameter set for a condition tied to a screen area. It holds a text
 * value, a sign, a delay and a count, two ActionBean branches, and the area's four edges. The
 * constructor fills every field at once, each field stays replaceable through its setter, and
 * nothing validates values or their relations.
 */
package com.seldato.videotool.Bean;

import com.seldato.videotool.Bean.SQL.ActionBean;

public class IfRealBeanBigRect {
    /**
     * Kept as text, while num below is an int; neither field is derived from the other here.
     */
    private String numValue;
    private String sign;
    private int delayTime;
    private int num;
    private ActionBean mActionBean;
    private ActionBean mActionBeanOther;
    /**
     * The edges are stored as four ints rather than a Rect, and nothing checks that left is at
     * most right or top is at most bottom.
     */
    private int left;
    private int top;
    private int right;
    private int bottom;


    /**
     * Ten positional arguments: two strings, two ints, two ActionBeans, then the edges in left,
     * top, right, bottom order. Swapping two same-typed ints still compiles and silently misplaces
     * values.
     */
    public IfRealBeanBigRect(String numValue, String sign, int delayTime, int num, ActionBean mActionBean,
                             ActionBean mActionBeanOther,int left,int top,int right,int bottom) {
        this.numValue = numValue;
        this.sign = sign;
        this.delayTime = delayTime;
        this.num = num;
        this.mActionBean = mActionBean;
        this.mActionBeanOther = mActionBeanOther;
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    public String getNumValue() {
        return numValue;
    }

    public void setNumValue(String numValue) {
        this.numValue = numValue;
    }

    public String getSign() {
        return sign;
    }

    public void setSign(String sign) {
        this.sign = sign;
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
