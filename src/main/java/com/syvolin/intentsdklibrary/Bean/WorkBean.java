/*
 * Pairs a work id string with a finished flag, where true means done; both are set in the
 * constructor and can be changed later through setters without checks.
 */
package com.syvolin.intentsdklibrary.Bean;

public class WorkBean {
    private String   workID; //口令方向
    private boolean  isfinish;//是否完成标志 true:完成  false:未完成
    public WorkBean(String workID, boolean isfinish) {
        this.workID = workID;
        this.isfinish = isfinish;
    }

    public String getWorkID() {
        return workID;
    }

    public void setWorkID(String workID) {
        this.workID = workID;
    }

    public boolean isIsfinish() {
        return isfinish;
    }

    public void setIsfinish(boolean isfinish) {
        this.isfinish = isfinish;
    }
}
