/*
 * Shows the user's type "0" letters in a paged list with pull-to-refresh and load-more. init fills
 * userId and builds an adapter over oldLetterList. initData requests the current page of 10 and
 * appends the results to that list. onRefresh resets page and clears the list before fetching,
 * while onLoadMore advances page first. The list and the page counter are shared by all of these
 * callbacks.
 */
package com.talvebex.myletter.ui;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.talvebex.myletter.R;
import com.talvebex.myletter.adapter.WatchOldAdapter;
import com.talvebex.myletter.base.BaseActivity;
import com.talvebex.myletter.bean.PublicLetterBean;
import com.talvebex.myletter.http.HttpUtils;
import com.talvebex.myletter.http.RequestBack;
import com.talvebex.myletter.utils.ShareRrefenceHelp;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class WatchActivity extends BaseActivity implements OnRefreshListener, OnLoadMoreListener {

    @BindView(R.id.ib_watchBack)
    ImageButton imgWatchBack;
    @BindView(R.id.rcl_watchOld)
    RecyclerView rclWatchOld;
    @BindView(R.id.srl_watch)
    SmartRefreshLayout srlWatch;

    private List<PublicLetterBean.TextBean.ListBean> oldLetterList;
    private WatchOldAdapter oldAdapter;
    private View emptyView;

    private String userId;
    /**
     * page starts at 1. onRefresh resets it to 1, and onLoadMore increments it before fetching.
     * A failed fetch takes it back, so the same page is asked for again.
     */
    int page = 1;


    @Override
    protected void init() {

        userId = ShareRrefenceHelp.getString(this, "userId", "");

        imgWatchBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        initRecycle();
    }

    private void initRecycle() {
        // The adapter wraps this same list object, so later addAll or clear calls followed by
        // notifyDataSetChanged are how the screen updates.
        oldLetterList = new ArrayList<>();
        oldAdapter = new WatchOldAdapter(R.layout.recycle_watch_old_letter_item, oldLetterList);

        //获取layout中的view
        emptyView = getLayoutInflater().inflate(R.layout.empty_view_bg, null);
        // Full-size layout params make the empty placeholder fill the list area whenever there are
        // no letters.
        emptyView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        oldAdapter.setEmptyView(emptyView);

        LinearLayoutManager manager = new LinearLayoutManager(WatchActivity.this);
        rclWatchOld.setLayoutManager(manager);
        rclWatchOld.setAdapter(oldAdapter);

        srlWatch.setOnRefreshListener(this);//刷新
        srlWatch.setOnLoadMoreListener(this);//加载


    }


    @Override
    protected void initData() {
        // The arguments are the user id, page, a page size of 10, and letter type "0"; after two
        // load-mores, page is 3 here.
        HttpUtils.selectFutureMailbox(userId, page, 10, "0", new RequestBack<PublicLetterBean>() {
            @Override
            public void success(PublicLetterBean bean) {
                // New rows are appended rather than replacing the old ones; onRefresh clears the
                // list first, so a refresh does not duplicate rows.
                oldLetterList.addAll(bean.getText().getList());
                oldAdapter.notifyDataSetChanged();
            }

            @Override
            public void error(String s) {
                page--;
                showShortToast(s);
            }
        });
    }

    @Override
    protected int setLayout() {
        return R.layout.activity_watch;
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        page = 1;

        // The list is cleared and redrawn before the request, so old rows disappear even if the
        // fetch then fails.
        oldLetterList.clear();
        oldAdapter.notifyDataSetChanged();
        initData();

        // The refresh spinner closes after a fixed 2000 ms, independent of when the response
        // arrives.
        srlWatch.finishRefresh(2000);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        page++;
        initData();
        srlWatch.finishLoadMore(2000);
    }
}
