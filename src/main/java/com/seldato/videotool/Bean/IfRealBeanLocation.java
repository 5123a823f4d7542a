/*
 * Parameter set for a condition based on a geographic position: longitude, latitude and distance
 * as text, a delay and a count, and two ActionBean branches. The constructor sets every field at
 * once, setters can replace each one, and nothing converts or checks the values.
 */
package com.seldato.videotool.Bean;

import com.seldato.videotool.Bean.SQL.ActionBean;

//判断类  参数
public class IfRealBeanLocation {
   //from location
    private String longitude;
    /**
     * Stored as text like longitude, so comparing positions requires parsing both, and null or
     * malformed text fails at that point.
     */
    private String latitude;
    /**
     * A String with no unit recorded in this class, so the reader must know which unit was stored.
     */
    private String distance;
    private int delayTime;
    private int num;
    private ActionBean mActionBean;
    private ActionBean mActionBeanOther;

    /**
     * Longitude comes before latitude in the argument order, and both are Strings, so reversing
     * them still compiles.
     */
    public IfRealBeanLocation(String longitude, String latitude,String distance
            , int delayTime, int num, ActionBean mActionBean, ActionBean mActionBeanOther) {
        this.longitude = longitude;
        this.latitude = latitude;
        this.distance = distance;
        this.delayTime = delayTime;
        this.num = num;
        this.mActionBean = mActionBean;
        this.mActionBeanOther = mActionBeanOther;
    }

    public String getLongitude() {
        return longitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public String getLatitude() {
        return latitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public String getDistance() {
        return distance;
    }

    public void setDistance(String distance) {
        this.distance = distance;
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
