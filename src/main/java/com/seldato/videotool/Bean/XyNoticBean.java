/*
 * Holds notice text, ID, time, level and URL, an AdType int, an uploadVersion string, four strings
 * named TTAPPID, TTSP01, GDTAPPID and GDTSP01, and a showShare flag. Each of the twelve fields has
 * a getter and a setter, and no other code here acts on them.
 */
package com.seldato.videotool.Bean;

/**
 * Only the implicit no-argument constructor exists, so a new instance starts with null strings,
 * AdType and noticLevel at 0, and showShare false until setters fill them in.
 */
public class XyNoticBean {
    private String noticMsg;
    private String noticID;
    private String noticTime;
    private int AdType;
    private String uploadVersion;
    private String TTAPPID;
    private String TTSP01;
    private String GDTAPPID;
    private String GDTSP01;
    private boolean showShare;
    /**
     * noticLevel and noticUrl are declared below this accessor, but Java field order does not
     * affect access from methods, so this placement has no effect.
     */
    public int getNoticLevel() {
        return noticLevel;
    }

    public void setNoticLevel(int noticLevel) {
        this.noticLevel = noticLevel;
    }

    private int noticLevel;
    private String noticUrl;

    public String getNoticID() {
        return noticID;
    }

    public void setNoticID(String noticID) {
        this.noticID = noticID;
    }

    public String getNoticTime() {
        return noticTime;
    }

    public void setNoticTime(String noticTime) {
        this.noticTime = noticTime;
    }

    public String getNoticMsg() {
        return noticMsg;
    }

    public void setNoticMsg(String noticMsg) {
        this.noticMsg = noticMsg;
    }

    public String getNoticUrl() {
        return noticUrl;
    }

    public void setNoticUrl(String noticUrl) {
        this.noticUrl = noticUrl;
    }

    public boolean isShowShare() {
        return showShare;
    }

    public void setShowShare(boolean showShare) {
        this.showShare = showShare;
    }

    public int getAdType() {
        return AdType;
    }

    public void setAdType(int adType) {
        AdType = adType;
    }

    public String getUploadVersion() {
        return uploadVersion;
    }

    public void setUploadVersion(String uploadVersion) {
        this.uploadVersion = uploadVersion;
    }

    public String getTTAPPID() {
        return TTAPPID;
    }

    public void setTTAPPID(String TTAPPID) {
        this.TTAPPID = TTAPPID;
    }

    public String getGDTSP01() {
        return GDTSP01;
    }

    public void setGDTSP01(String GDTSP01) {
        this.GDTSP01 = GDTSP01;
    }

    public String getGDTAPPID() {
        return GDTAPPID;
    }

    public void setGDTAPPID(String GDTAPPID) {
        this.GDTAPPID = GDTAPPID;
    }

    public String getTTSP01() {
        return TTSP01;
    }

    public void setTTSP01(String TTSP01) {
        this.TTSP01 = TTSP01;
    }
}
