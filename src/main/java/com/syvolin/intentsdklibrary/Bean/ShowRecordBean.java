/*
 * Holds one mutable boolean, showRecord, set in the constructor and exposed through a getter and
 * setter.
 */
package com.syvolin.intentsdklibrary.Bean;

public class ShowRecordBean {
    private boolean showRecord;

    public ShowRecordBean(boolean showRecord) {
        this.showRecord = showRecord;
    }

    public boolean isShowRecord() {
        return showRecord;
    }

    public void setShowRecord(boolean showRecord) {
        this.showRecord = showRecord;
    }
}
