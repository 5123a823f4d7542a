/*
 * Holds the data for one action entry: an ActionData.GroupEnum group, a type string, a Drawable,
 * an int actionImg, a name, a detail text and an isVip flag. All seven are set through the
 * constructor and then read or changed field by field.
 */
package com.seldato.videotool.Bean;

import android.graphics.drawable.Drawable;

import com.seldato.videotool.Util.ActionData;

public class ItemActionBean {

    private ActionData.GroupEnum mGroup;
    private String actionType;
    /**
     * appIcon and actionImg are kept side by side and neither is derived from the other, so code
     * reading this bean decides which one to use; a null appIcon is stored as is.
     */
    private Drawable appIcon;
    private int actionImg;
    private String actionName;
    private String actionDetail;
    private boolean isVip;

    public ItemActionBean(ActionData.GroupEnum mGroup, String actionType, Drawable appIcon, int actionImg, String actionName, String actionDetail, boolean isVip) {
        this.mGroup = mGroup;
        this.actionType = actionType;
        this.appIcon = appIcon;
        this.actionImg = actionImg;
        this.actionName = actionName;
        this.actionDetail = actionDetail;
        this.isVip = isVip;
    }

    public ActionData.GroupEnum getGroup() {
        return mGroup;
    }

    public void setGroup(ActionData.GroupEnum mGroup) {
        this.mGroup = mGroup;
    }

    public String getActionType() {
        return actionType;
    }

    public void setActionType(String actionType) {
        this.actionType = actionType;
    }

    public Drawable getAppIcon() {
        return appIcon;
    }

    public void setAppIcon(Drawable appIcon) {
        this.appIcon = appIcon;
    }

    public int getActionImg() {
        return actionImg;
    }

    public void setActionImg(int actionImg) {
        this.actionImg = actionImg;
    }

    public String getActionName() {
        return actionName;
    }

    public void setActionName(String actionName) {
        this.actionName = actionName;
    }

    public String getActionDetail() {
        return actionDetail;
    }

    public void setActionDetail(String actionDetail) {
        this.actionDetail = actionDetail;
    }

    /**
     * The boolean accessors follow the JavaBeans isVip/setVip naming rather than getIsVip.
     */
    public boolean isVip() {
        return isVip;
    }

    public void setVip(boolean vip) {
        isVip = vip;
    }

}
