/*
 * Plain holder for a recording: a list of PointBean, a duration, a delay time and a
 * RecordSDK.RecordType, with no validation in the setters.
 */
package com.syvolin.intentsdklibrary.Bean;

import com.syvolin.intentsdklibrary.SDK.Action.RecordSDK;

import java.util.List;

public class RecordBean {

    /**
     * Stored by reference, so later changes to the caller's list show through the getter.
     */
    private List<PointBean> mPointBeanList;

    private int mDuration;

    private RecordSDK.RecordType mRecordType;

    /**
     * Like mDuration, this reads 0 until it is set, and mRecordType reads null.
     */
    private int delayTime;

    public RecordSDK.RecordType getRecordType() {
        return mRecordType;
    }

    public void setRecordType(RecordSDK.RecordType recordType) {
        mRecordType = recordType;
    }

    public List<PointBean> getPointBeanList() {
        return mPointBeanList;
    }

    public void setPointBeanList(List<PointBean> pointBeanList) {
        mPointBeanList = pointBeanList;
    }

    public int getDuration() {
        return mDuration;
    }

    public void setDuration(int duration) {
        mDuration = duration;
    }

    public int getDelayTime() {
        return delayTime;
    }

    public void setDelayTime(int delayTime) {
        this.delayTime = delayTime;
    }
}
