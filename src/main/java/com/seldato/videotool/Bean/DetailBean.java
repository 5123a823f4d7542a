/*
 * Catch-all settings holder with one field for each option that some kind of action step may use.
 * It stores names and labels, delay values and a range, a repeat count, a control's text, type and
 * bounds, image data, a duration, a package name and a message, offsets, two points, linked
 * ActionBean branches and a child action list. With no constructor, every int starts at 0, every
 * boolean at false and every reference at null. Nothing here checks values or how fields relate to
 * each other, so each getter returns only what was last set.
 */
package com.seldato.videotool.Bean;

import android.graphics.Rect;

import com.seldato.videotool.Bean.SQL.ActionBean;

import java.util.List;

public class DetailBean {
    private String name;
    private String title;
    private String sign;
    private String appName;
    /**
     * An int that defaults to 0 when no setter has run.
     */
    private int picLike;
    /**
     * The accessor pairs are isOCR with setOCR and isCover with setCover; both flags start as
     * false.
     */
    private boolean isOCR;
    private boolean isCover;
    //子动作的字段
    //随机延迟时间的值
    private int value;
    //自定义延迟时间传值
    private String autoID;
    /**
     * Both start at 0, and nothing keeps MinNum at or below MaxNum, so any caller that treats them
     * as a range must order them itself.
     */
    private int MaxNum;
    private int MinNum;
    /**
     * Defaults to 0 and has no bounds check, so negative values are accepted.
     */
    private int repeat;
    //控件查找
    private String text;
    private String type;
    /**
     * Rect is mutable and the setter keeps the caller's object, so changing that Rect later also
     * changes what getRect returns.
     */
    private Rect mRect;
    //图片寻色或者图片寻图的字段
    private String imgString;

    /**
     * The accessors use the same spelling, getDruation and setDruation, so callers must match it
     * as written.
     */
    private int druation;
    private String packName;
    private String msg;
    //图像寻色的坐标偏移量
    private int offsetX;
    private int offsetY;
    /**
     * Holds a reference to another ActionBean rather than a copy, so later edits to that bean show
     * through getGotoAction.
     */
    private ActionBean gotoAction;
    /**
     * The if and else beans are independent references. Either may be null, and nothing here
     * requires them to be set together.
     */
    private ActionBean mIFActionBean;//支持多if
    private ActionBean mElseActionBean;

    /**
     * Two points, (pointX0, pointY0) and (pointX1, pointY1), stored as four ints. Each defaults to
     * (0, 0), so an unset point cannot be told apart from one set at the origin.
     */
    private int pointX0;
    private int pointY0;
    private int pointX1;
    private int pointY1;

    /**
     * The list is stored by reference, as given. It stays null until setActionBeanList runs, so
     * callers must check before iterating.
     */
    private List<ActionBean> mActionBeanList;

    public boolean isCover() {
        return isCover;
    }

    public void setCover(boolean cover) {
        isCover = cover;
    }

    public boolean isOCR() {
        return isOCR;
    }

    public void setOCR(boolean OCR) {
        isOCR = OCR;
    }

    public String getAppName() {
        return appName;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public List<ActionBean> getActionBeanList() {
        return mActionBeanList;
    }

    public void setActionBeanList(List<ActionBean> actionBeanList) {
        this.mActionBeanList = actionBeanList;
    }

    public int getPicLike() {
        return picLike;
    }

    public void setPicLike(int picLike) {
        this.picLike = picLike;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getSign() {
        return sign;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    public ActionBean getIFActionBean() {
        return mIFActionBean;
    }

    public void setIFActionBean(ActionBean IFActionBean) {
        this.mIFActionBean = IFActionBean;
    }

    public ActionBean getElseActionBean() {
        return mElseActionBean;
    }

    public void setElseActionBean(ActionBean elseActionBean) {
        this.mElseActionBean = elseActionBean;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getImgString() {
        return imgString;
    }

    public void setImgString(String imgString) {
        this.imgString = imgString;
    }

    public int getValue() {
        return value;
    }

    public void setValue(int value) {
        this.value = value;
    }

    public int getMaxNum() {
        return MaxNum;
    }

    public void setMaxNum(int maxNum) {
        MaxNum = maxNum;
    }

    public int getMinNum() {
        return MinNum;
    }

    public void setMinNum(int minNum) {
        MinNum = minNum;
    }

    public int getRepeat() {
        return repeat;
    }

    public void setRepeat(int repeat) {
        this.repeat = repeat;
    }
    public Rect getRect() {
        return mRect;
    }
    public void setRect(Rect rect) {
        this.mRect = rect;
    }

    public int getDruation() {
        return druation;
    }

    public void setDruation(int druation) {
        this.druation = druation;
    }


    public int getOffsetX() {
        return offsetX;
    }

    public void setOffsetX(int offsetX) {
        this.offsetX = offsetX;
    }

    public int getOffsetY() {
        return offsetY;
    }

    public void setOffsetY(int offsetY) {
        this.offsetY = offsetY;
    }

    public String getAutoID() {
        return autoID;
    }

    public void setAutoID(String autoID) {
        this.autoID = autoID;
    }

    public String getPackName() {
        return packName;
    }

    public void setPackName(String packName) {
        this.packName = packName;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public ActionBean getGotoAction() {
        return gotoAction;
    }

    public void setGotoAction(ActionBean gotoAction) {
        this.gotoAction = gotoAction;
    }

    public int getPointX0() {
        return pointX0;
    }

    public void setPointX0(int pointX0) {
        this.pointX0 = pointX0;
    }

    public int getPointY0() {
        return pointY0;
    }

    public void setPointY0(int pointY0) {
        this.pointY0 = pointY0;
    }

    public int getPointX1() {
        return pointX1;
    }

    public void setPointX1(int pointX1) {
        this.pointX1 = pointX1;
    }

    public int getPointY1() {
        return pointY1;
    }

    public void setPointY1(int pointY1) {
        this.pointY1 = pointY1;
    }
}
