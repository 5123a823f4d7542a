package com.yhao.floatwindow;

/**
 * 悬浮窗设置改变事件，viewName为悬浮窗的tag
 */
public class ChangViewBean {
    private String viewName;

    public ChangViewBean(String viewName) {
        this.viewName = viewName;
    }

    public String getViewName() {
        return viewName;
    }
}
