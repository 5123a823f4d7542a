/*
 * Holds one note as an int ID, a timer string and a detail string.
 */
package com.seldato.videotool.Bean;

public class NoteBean {
    /**
     * These fields have no access modifier, so classes in this package can read and write them
     * directly without going through the getters and setters.
     */
    int ID;
    String timer;
    String detail;

    public NoteBean(int ID ,String timer, String detail) {
        this.ID = ID;
        this.timer = timer;
        this.detail = detail;
    }

    public int getID() {
        return ID;
    }

    public void setID(int ID) {
        this.ID = ID;
    }

    public String getTimer() {
        return timer;
    }

    public void setTimer(String timer) {
        this.timer = timer;
    }

    public String getDetail() {
        return detail;
    }

    public void setDetail(String detail) {
        this.detail = detail;
    }
}
