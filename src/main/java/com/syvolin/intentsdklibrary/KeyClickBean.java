package com.syvolin.intentsdklibrary;

/**
 * 按键事件
 */
public class KeyClickBean {
    private String packageName;
    private int keyCode;

    public KeyClickBean(String packageName, int keyCode) {
        this.packageName = packageName;
        this.keyCode = keyCode;
    }

    public String getPackageName() {
        return packageName;
    }

    public int getKeyCode() {
        return keyCode;
    }
}
