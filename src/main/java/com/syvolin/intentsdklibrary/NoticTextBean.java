package com.syvolin.intentsdklibrary;

/**
 * 通知栏文字事件
 */
public class NoticTextBean {
    private String packageName;
    private String text;

    public NoticTextBean(String packageName, String text) {
        this.packageName = packageName;
        this.text = text;
    }

    public String getPackageName() {
        return packageName;
    }

    public String getText() {
        return text;
    }
}
