/*
 * Carries a single string, set at construction and replaceable through its setter; null is
 * accepted.
 */
package com.seldato.videotool.Bean;

public class ChangeDataBean {
    private String changeData;

    public ChangeDataBean(String changeData){
        this.changeData=changeData;
    }

    public String getChangeData() {
        return changeData;
    }

    public void setChangeData(String changeData) {
        this.changeData = changeData;
    }
}
