/*
 * Holds one on-screen control as a plain mutable record: where it lives (package, activity, class
 * name, view id), its bounds and center, its text and description, its draw level, and flags for
 * what it can do. The constructor fills those sixteen values at once. The remaining fields are
 * filled later through setters and stay null or false until then. Nothing is validated or derived,
 * so every getter returns exactly what was last stored.
 */
package com.syvolin.intentsdklibrary.Bean;

import android.graphics.Rect;

import com.syvolin.intentsdklibrary.SDK.FloatView.NoteInfoViewSDK;

/**
 * 控件的Bean
 */

public class ViewBean {
    private String packName;
    private String activityName;
    private String className;
    private String viewID;
    /**
     * Stores the same Rect object the caller passes, not a copy, so changing that Rect later also
     * changes this bean's bounds.
     */
    private Rect rect;
    private String textValue;
    private String desValue;
    private int drawLevel;//增加层级判断
    /**
     * The center is stored apart from rect and never recomputed from it; for a rect from (0,0) to
     * (100,40) the midpoint (50,20) exists here only if the caller passes it in.
     */
    private int centerX;
    private int centerY;
    private boolean isFinalView;

    /**
     * The five capability flags are independent of each other; a view may have any combination,
     * including none.
     */
    private boolean canClick;
    private boolean canLongClick;
    private boolean canCheck;
    private boolean canInput;
    private boolean canSwipe;

    private boolean checkState;//悬浮窗点击后 检查控件状态用，判断该控件是否被点击过 默认false



    //已下参数用户采集数据处理返回
    private String note;
    /**
     * Null until setViewLimitType is called, because the constructor does not take it.
     */
    private NoteInfoViewSDK.ViewLimitType mViewLimitType;
    /**
     * Plain strings with no format check; both stay null until set.
     */
    private String limitValue;
    private String stringValue;//输入框中输入数字的时候
    private NoteInfoViewSDK.NowActioType mNowActioType;
    private boolean isListVieChild;//是否为ListView的子text类型


    /**
     * Takes the sixteen core values in field order; checkState and every field from note onward
     * keep their Java defaults of false or null.
     */
    public ViewBean(String packName, String activityName, String className, String viewID, Rect rect,
                    String textValue, String desValue, int drawLevel, int centerX, int centerY,
                    boolean isFinalView, boolean canClick, boolean canLongClick, boolean canCheck,
                    boolean canInput, boolean canSwipe) {
        this.packName = packName;
        this.activityName = activityName;
        this.className = className;
        this.viewID = viewID;
        this.rect = rect;
        this.textValue = textValue;
        this.desValue = desValue;
        this.drawLevel = drawLevel;
        this.centerX = centerX;
        this.centerY = centerY;
        this.isFinalView = isFinalView;
        this.canClick = canClick;
        this.canLongClick = canLongClick;
        this.canCheck = canCheck;
        this.canInput = canInput;
        this.canSwipe = canSwipe;
    }

    public String getPackName() {
        return packName;
    }

    public void setPackName(String packName) {
        this.packName = packName;
    }

    public String getActivityName() {
        return activityName;
    }

    public void setActivityName(String activityName) {
        this.activityName = activityName;
    }

    public String getClassName() {
        return className;
    }

    public void setClassName(String className) {
        this.className = className;
    }

    public String getViewID() {
        return viewID;
    }

    public void setViewID(String viewID) {
        this.viewID = viewID;
    }

    public Rect getRect() {
        return rect;
    }

    /**
     * Replaces the reference only; centerX and centerY keep their old values and must be updated
     * separately.
     */
    public void setRect(Rect rect) {
        this.rect = rect;
    }

    public String getTextValue() {
        return textValue;
    }

    public void setTextValue(String textValue) {
        this.textValue = textValue;
    }

    public String getDesValue() {
        return desValue;
    }

    public void setDesValue(String desValue) {
        this.desValue = desValue;
    }

    public int getDrawLevel() {
        return drawLevel;
    }

    public void setDrawLevel(int drawLevel) {
        this.drawLevel = drawLevel;
    }

    public int getCenterX() {
        return centerX;
    }

    public void setCenterX(int centerX) {
        this.centerX = centerX;
    }

    public int getCenterY() {
        return centerY;
    }

    public void setCenterY(int centerY) {
        this.centerY = centerY;
    }

    public boolean isFinalView() {
        return isFinalView;
    }

    public void setFinalView(boolean finalView) {
        isFinalView = finalView;
    }

    public boolean isCanClick() {
        return canClick;
    }

    public void setCanClick(boolean canClick) {
        this.canClick = canClick;
    }

    public boolean isCanLongClick() {
        return canLongClick;
    }

    public void setCanLongClick(boolean canLongClick) {
        this.canLongClick = canLongClick;
    }

    public boolean isCanCheck() {
        return canCheck;
    }

    public void setCanCheck(boolean canCheck) {
        this.canCheck = canCheck;
    }

    public boolean isCanInput() {
        return canInput;
    }

    public void setCanInput(boolean canInput) {
        this.canInput = canInput;
    }

    public boolean isCanSwipe() {
        return canSwipe;
    }

    public void setCanSwipe(boolean canSwipe) {
        this.canSwipe = canSwipe;
    }

    public boolean isCheckState() {
        return checkState;
    }

    public void setCheckState(boolean checkState) {
        this.checkState = checkState;
    }

    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public NoteInfoViewSDK.ViewLimitType getViewLimitType() {
        return mViewLimitType;
    }

    public void setViewLimitType(NoteInfoViewSDK.ViewLimitType viewLimitType) {
        mViewLimitType = viewLimitType;
    }

    public String getLimitValue() {
        return limitValue;
    }

    public void setLimitValue(String limitValue) {
        this.limitValue = limitValue;
    }

    public String getStringValue() {
        return stringValue;
    }

    public void setStringValue(String stringValue) {
        this.stringValue = stringValue;
    }

    public NoteInfoViewSDK.NowActioType getNowActioType() {
        return mNowActioType;
    }

    public void setNowActioType(NoteInfoViewSDK.NowActioType nowActioType) {
        mNowActioType = nowActioType;
    }

    public boolean isListVieChild() {
        return isListVieChild;
    }

    /**
     * Writes the isListVieChild field, which is false until this is called.
     */
    public void setListVieChild(boolean listVieChild) {
        isListVieChild = listVieChild;
    }

}
