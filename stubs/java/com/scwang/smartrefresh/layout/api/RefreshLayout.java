package com.scwang.smartrefresh.layout.api;

/**
 * Stand-in for SmartRefreshLayout 1.x's RefreshLayout (not served).
 */
public interface RefreshLayout {
    RefreshLayout finishRefresh(int delayed);
}
