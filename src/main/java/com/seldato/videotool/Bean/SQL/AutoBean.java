package com.seldato.videotool.Bean.SQL;

import java.util.List;

import org.greenrobot.greendao.annotation.Convert;
import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Generated;
import org.greenrobot.greendao.annotation.Id;
import org.greenrobot.greendao.annotation.Unique;

/**
 * analysis描述:自动脚本表
 **/
@Entity
public class AutoBean {
    /**
     * 唯一主键
     */
    @Id (autoincrement = true)
    private Long id;
    /**
     * 脚本ID
     */
    @Unique
    private String autoID;
    /**
     * 类型
     */
    private String autoType;
    /**
     * 脚本名称
     */
    private String autoName;
    /**
     * 脚本图标存放path
     */
    private String autoIconStr;
    /**
     * 脚本备注
     */
    private String autoRemark;
    /**
     * 脚本分组ID
     */
    private String groupID;
    /**
     * 脚本分组名
     */
    private String groupName;
    /**
     * 脚本重复执行次数
     */
    private int repeatNum;
    /**
     * 是否是系统默认脚本
     */
    private boolean isAs;
    /**
     * 是否开启
     */
    private boolean isEnable;
    /**
     * 是否置顶
     */
    private boolean isTop;
    /**
     * 创建时间
     */
    private String createTime;
    /**
     * 用户ID
     */
    private String userID;
    /**
     * 密码
     */
    private String password;
    /**
     * 序号
     */
    private int sortNum;
    /**
     * 执行时间表
     */
    @Convert (converter = ExecuteBean_Converter.class, columnType = String.class)
    private ExecuteBean executeBean;
    /**
     * 图片list
     */
    @Convert (converter = String_Converter.class, columnType = String.class)
    private List <String> imgList;
    /**
     * 动作list
     */
    @Convert (converter = ActionBean_Converter.class, columnType = String.class)
    private List <ActionBean> actionList;

    @Generated (hash = 1975882568)
    public AutoBean (Long id, String autoID, String autoType, String autoName,
                     String autoIconStr, String autoRemark, String groupID,
                     String groupName, int repeatNum, boolean isAs, boolean isEnable,
                     boolean isTop, String createTime, String userID, String password,
                     int sortNum, ExecuteBean executeBean, List <String> imgList,
                     List <ActionBean> actionList) {
        this.id = id;
        this.autoID = autoID;
        this.autoType = autoType;
        this.autoName = autoName;
        this.autoIconStr = autoIconStr;
        this.autoRemark = autoRemark;
        this.groupID = groupID;
        this.groupName = groupName;
        this.repeatNum = repeatNum;
        this.isAs = isAs;
        this.isEnable = isEnable;
        this.isTop = isTop;
        this.createTime = createTime;
        this.userID = userID;
        this.password = password;
        this.sortNum = sortNum;
        this.executeBean = executeBean;
        this.imgList = imgList;
        this.actionList = actionList;
    }

    @Generated (hash = 502127557)
    public AutoBean () {
    }

    public Long getId () {
        return id;
    }

    public void setId (Long id) {
        this.id = id;
    }

    public String getAutoID () {
        return autoID;
    }

    public void setAutoID (String autoID) {
        this.autoID = autoID;
    }

    public String getAutoType () {
        return autoType;
    }

    public void setAutoType (String autoType) {
        this.autoType = autoType;
    }

    public String getAutoName () {
        return autoName;
    }

    public void setAutoName (String autoName) {
        this.autoName = autoName;
    }

    public String getAutoIconStr () {
        return autoIconStr;
    }

    public void setAutoIconStr (String autoIconStr) {
        this.autoIconStr = autoIconStr;
    }

    public String getAutoRemark () {
        return autoRemark;
    }

    public void setAutoRemark (String autoRemark) {
        this.autoRemark = autoRemark;
    }

    public String getGroupID () {
        return groupID;
    }

    public void setGroupID (String groupID) {
        this.groupID = groupID;
    }

    public String getGroupName () {
        return groupName;
    }

    public void setGroupName (String groupName) {
        this.groupName = groupName;
    }

    public int getRepeatNum () {
        return repeatNum;
    }

    public void setRepeatNum (int repeatNum) {
        this.repeatNum = repeatNum;
    }

    public boolean getIsAs () {
        return isAs;
    }

    public void setIsAs (boolean isAs) {
        this.isAs = isAs;
    }

    public boolean getIsEnable () {
        return isEnable;
    }

    public void setIsEnable (boolean isEnable) {
        this.isEnable = isEnable;
    }

    public boolean getIsTop () {
        return isTop;
    }

    public void setIsTop (boolean isTop) {
        this.isTop = isTop;
    }

    public String getCreateTime () {
        return createTime;
    }

    public void setCreateTime (String createTime) {
        this.createTime = createTime;
    }

    public String getUserID () {
        return userID;
    }

    public void setUserID (String userID) {
        this.userID = userID;
    }

    public String getPassword () {
        return password;
    }

    public void setPassword (String password) {
        this.password = password;
    }

    public int getSortNum () {
        return sortNum;
    }

    public void setSortNum (int sortNum) {
        this.sortNum = sortNum;
    }

    public ExecuteBean getExecuteBean () {
        return executeBean;
    }

    public void setExecuteBean (ExecuteBean executeBean) {
        this.executeBean = executeBean;
    }

    public List <String> getImgList () {
        return imgList;
    }

    public void setImgList (List <String> imgList) {
        this.imgList = imgList;
    }

    public List <ActionBean> getActionList () {
        return actionList;
    }

    public void setActionList (List <ActionBean> actionList) {
        this.actionList = actionList;
    }
}
