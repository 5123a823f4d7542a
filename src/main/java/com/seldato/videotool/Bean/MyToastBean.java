/*
 * Pairs a TyEum category with a string value, both set in the constructor.
 */
package com.seldato.videotool.Bean;

public class MyToastBean {
    private TyEum mTyEum;
    private String value;

    public MyToastBean(TyEum mTyEum, String value) {
        this.mTyEum = mTyEum;
        this.value = value;
    }

    public TyEum getTyEum() {
        return mTyEum;
    }

    public void setTyEum(TyEum mTyEum) {
        this.mTyEum = mTyEum;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    /**
     * There are four categories, and the constructor also accepts a null mTyEum because nothing
     * here checks it.
     */
    public enum TyEum {
        ERR, INFO, SUCCESS, WARNING
    }
}
