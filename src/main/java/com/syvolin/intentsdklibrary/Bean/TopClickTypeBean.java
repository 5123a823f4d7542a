/*
 * Pairs a TopClickType with a String msg. Both are set in the constructor, each has its own getter
 * and setter, and neither is checked for null.
 */
package com.syvolin.intentsdklibrary.Bean;

public class TopClickTypeBean {
    private TopClickType mTopClickType;
    private String msg;

    public TopClickTypeBean(TopClickType topClickType, String msg) {
        mTopClickType = topClickType;
        this.msg = msg;
    }

    public TopClickType getTopClickType() {
        return mTopClickType;
    }

    public void setTopClickType(TopClickType topClickType) {
        mTopClickType = topClickType;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}
