package org.opencv.core;

/**
 * 模板匹配结果：左上角位置、相似度（0~1）及模板的宽高
 */
public class FastResultBean {
    private int x;
    private int y;
    private double similarity;
    private int width;
    private int height;

    public FastResultBean(int x, int y, double similarity) {
        this.x = x;
        this.y = y;
        this.similarity = similarity;
    }

    public int getX() {
        return x;
    }

    public int getY() {
        return y;
    }

    public double getSimilarity() {
        return similarity;
    }

    public int getWidth() {
        return width;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }
}
