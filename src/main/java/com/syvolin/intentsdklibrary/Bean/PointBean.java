package com.syvolin.intentsdklibrary.Bean;

/**
 * 录制的一个触点
 */
public class PointBean {
    private int x;
    private int y;

    public PointBean(int x, int y) {
        this.x = x;
        this.y = y;
    }

    public int getX() {
        return x;
    }

    public int getY() {
        return y;
    }
}
