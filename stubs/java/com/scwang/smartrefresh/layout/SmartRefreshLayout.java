package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

/**
 * Stand-in for the refresh library's layout (version 1 is not served; version 2 needs the old
 * support library): androidx SwipeRefreshLayout around one RecyclerView. Pulling down calls
 * onRefresh; scrolling down to the end of the list calls onLoadMore once until finishLoadMore.
 */
public class SmartRefreshLayout extends SwipeRefreshLayout implements RefreshLayout {

    private boolean loading;

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnRefreshListener(final com.scwang.smartrefresh.layout.listener.OnRefreshListener listener) {
        super.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                listener.onRefresh(SmartRefreshLayout.this);
            }
        });
    }

    public void setOnLoadMoreListener(final OnLoadMoreListener listener) {
        for (int i = 0; i < getChildCount(); i++) {
            if (getChildAt(i) instanceof RecyclerView) {
                ((RecyclerView) getChildAt(i)).addOnScrollListener(new RecyclerView.OnScrollListener() {
                    @Override
                    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                        if (dy > 0 && !loading && !recyclerView.canScrollVertically(1)) {
                            loading = true;
                            listener.onLoadMore(SmartRefreshLayout.this);
                        }
                    }
                });
            }
        }
    }

    @Override
    public RefreshLayout finishRefresh(int delayed) {
        postDelayed(new Runnable() {
            @Override
            public void run() {
                setRefreshing(false);
            }
        }, delayed);
        return this;
    }

    @Override
    public RefreshLayout finishLoadMore(int delayed) {
        postDelayed(new Runnable() {
            @Override
            public void run() {
                loading = false;
            }
        }, delayed);
        return this;
    }
}
