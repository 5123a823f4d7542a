/*
 * Carries one match outcome from OpenCVSDK.run to event subscribers: whether the score beat the
 * threshold, the score and threshold as whole percentages, the match's top-left corner, and the
 * template's size in pixels.
 */
package org.opencv;

public class ResultBean {

    /**
     * True only when resultLikePercent strictly exceeded setLikePercent at the time of posting.
     */
    private boolean isMatchSuccess;  //标识是否匹配成功
    private int resultLikePercent;  //实际相似度
    private int setLikePercent;  //设置相似度
    private int imgX; //图片X起始坐标
    private int imgY; //图片Y起始坐标
    /**
     * Filled with the template's column count, which is its width in pixels.
     */
    private int imgXLength;  //图片长度
    /**
     * Filled with the template's row count.
     */
    private int imgYLength;  //图片高度


    public ResultBean(boolean isMatchSuccess, int resultLikePercent, int setLikePercent, int imgX, int imgY, int imgXLength, int imgYLength) {
        this.isMatchSuccess = isMatchSuccess;
        this.resultLikePercent = resultLikePercent;
        this.setLikePercent = setLikePercent;
        this.imgX = imgX;
        this.imgY = imgY;
        this.imgXLength = imgXLength;
        this.imgYLength = imgYLength;

    }

    public boolean isMatchSuccess() {
        return isMatchSuccess;
    }

    public void setMatchSuccess(boolean matchSuccess) {
        isMatchSuccess = matchSuccess;
    }

    public int getResultLikePercent() {
        return resultLikePercent;
    }

    public void setResultLikePercent(int resultLikePercent) {
        this.resultLikePercent = resultLikePercent;
    }

    public int getSetLikePercent() {
        return setLikePercent;
    }

    public void setSetLikePercent(int setLikePercent) {
        this.setLikePercent = setLikePercent;
    }

    public int getImgX() {
        return imgX;
    }

    public void setImgX(int imgX) {
        this.imgX = imgX;
    }

    public int getImgY() {
        return imgY;
    }

    public void setImgY(int imgY) {
        this.imgY = imgY;
    }

    public int getImgXLength() {
        return imgXLength;
    }

    public void setImgXLength(int imgXLength) {
        this.imgXLength = imgXLength;
    }

    public int getImgYLength() {
        return imgYLength;
    }

    public void setImgYLength(int imgYLength) {
        this.imgYLength = imgYLength;
    }
}
