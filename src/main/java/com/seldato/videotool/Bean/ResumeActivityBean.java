/*
 * Carries a single boolean judgeSetting, which is set at construction, read through isJudgeSetting
 * and changed with setJudgeSetting.
 */
package com.seldato.videotool.Bean;

public class ResumeActivityBean {
    private boolean judgeSetting;
    public ResumeActivityBean(boolean judgeSetting){
        this.judgeSetting=judgeSetting;
    }

    public boolean isJudgeSetting() {
        return judgeSetting;
    }

    public void setJudgeSetting(boolean judgeSetting) {
        this.judgeSetting = judgeSetting;
    }
}
