package com.syvolin.intentsdklibrary.Bean;

/**
 * 权限及其授予状态
 */
public class PermissionBean {
    private String permission;
    private boolean granted;

    public PermissionBean(String permission, boolean granted) {
        this.permission = permission;
        this.granted = granted;
    }

    public String getPermission() {
        return permission;
    }

    public boolean isGranted() {
        return granted;
    }
}
