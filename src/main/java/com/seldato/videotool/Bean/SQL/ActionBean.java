package com.seldato.videotool.Bean.SQL;

/**
 * analysis描述:动作，以JSON形式存于AutoBean的actionList中
 **/
public class ActionBean {
    private String actionID;
    private String actionType;
    private String actionName;
    private String actionRemark;
    private String autoID;
    /**
     * 执行后的延时
     */
    private int delayTime;
    /**
     * 延时单位是否为毫秒
     */
    private boolean msUnit;
    private int sortNum;
    private String createTime;
    private boolean enable;
    /**
     * 是否需要无障碍
     */
    private boolean as;
    /**
     * DetailBean的JSON
     */
    private String jsonDetail;

    public ActionBean(String actionID, String actionType, String actionName, String actionRemark,
                      String autoID, int delayTime, boolean msUnit, int sortNum, String createTime,
                      boolean enable, boolean as, String jsonDetail) {
        this.actionID = actionID;
        this.actionType = actionType;
        this.actionName = actionName;
        this.actionRemark = actionRemark;
        this.autoID = autoID;
        this.delayTime = delayTime;
        this.msUnit = msUnit;
        this.sortNum = sortNum;
        this.createTime = createTime;
        this.enable = enable;
        this.as = as;
        this.jsonDetail = jsonDetail;
    }

    public String getActionType() {
        return actionType;
    }

    public String getJsonDetail() {
        return jsonDetail;
    }

    public void setJsonDetail(String jsonDetail) {
        this.jsonDetail = jsonDetail;
    }

    public boolean isAs() {
        return as;
    }

    public int getDelayTime() {
        return delayTime;
    }

    public boolean isEnable() {
        return enable;
    }

    public boolean isMsUnit() {
        return msUnit;
    }

    public int getSortNum() {
        return sortNum;
    }
}
