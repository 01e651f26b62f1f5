package com.scwang.smartrefresh.layout.listener;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

/** Stand-in for the refresh library's pull-up callback. */
public interface OnLoadMoreListener {
    void onLoadMore(RefreshLayout refreshLayout);
}
