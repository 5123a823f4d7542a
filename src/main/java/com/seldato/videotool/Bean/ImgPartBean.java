/*
 * Holds an image path, two ints part and all, and a string imgString, each set in the constructor
 * and exposed through its own getter and setter.
 */
package com.seldato.videotool.Bean;

public class ImgPartBean {

    private String imgPath;
    /**
     * part and all are independent ints, and no check keeps part within the range of all, so any
     * numbering rule is left to the callers.
     */
    private int part;
    private int all;
    private String imgString;

    public ImgPartBean(String imgPath, int part, int all, String imgString) {
        this.imgPath = imgPath;
        this.part = part;
        this.all = all;
        this.imgString = imgString;
    }

    public String getImgPath() {
        return imgPath;
    }

    public void setImgPath(String imgPath) {
        this.imgPath = imgPath;
    }

    public int getPart() {
        return part;
    }

    public void setPart(int part) {
        this.part = part;
    }

    public int getAll() {
        return all;
    }

    public void setAll(int all) {
        this.all = all;
    }

    public String getImgString() {
        return imgString;
    }

    public void setImgString(String imgString) {
        this.imgString = imgString;
    }
}
