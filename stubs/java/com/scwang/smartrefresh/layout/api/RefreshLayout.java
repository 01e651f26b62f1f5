package com.scwang.smartrefresh.layout.api;

/** Stand-in for the refresh library's layout type (version 1 is not served). */
public interface RefreshLayout {
    RefreshLayout finishRefresh(int delayed);

    RefreshLayout finishLoadMore(int delayed);
}
