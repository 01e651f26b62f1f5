/*
 * Fragment that lists public letters ten per page, with pull-to-refresh and load-more. initRecycle
 * creates the list that LetterAdapter shares, so every change is made to letterList and then
 * announced with notifyDataSetChanged. initData requests the page held in page and appends the
 * result. onRefresh resets to page 1 and clears the list first, while onLoadMore advances page
 * before asking.
 */
package com.talvebex.myletter.fragment;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.talvebex.myletter.R;
import com.talvebex.myletter.adapter.LetterAdapter;
import com.talvebex.myletter.base.BaseFragment;
import com.talvebex.myletter.bean.PublicLetterBean;
import com.talvebex.myletter.http.HttpUtils;
import com.talvebex.myletter.http.RequestBack;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class LetterFragment extends BaseFragment implements OnRefreshListener, OnLoadMoreListener {

    @BindView(R.id.rcl_letter)
    RecyclerView rclLetter;
    @BindView(R.id.srl_publicLetter)
    SmartRefreshLayout srlPublicLetter;
    private View emptyView;
    private LetterAdapter adapter;
    private List<PublicLetterBean.TextBean.ListBean> letterList;
    /**
     * One-based page number sent to the server; onRefresh, onLoadMore and a failed request each
     * change it.
     */
    int page = 1;

    @Override
    public int getContentViewId() {
        return R.layout.fragment_letter;
    }

    @Override
    public void init(View view) {
        initRecycle();

    }

    private void initRecycle() {
        letterList = new ArrayList<>();
        adapter = new LetterAdapter(R.layout.recycle_letter_item, letterList);
        //处理空数据页面
        emptyView = getLayoutInflater().inflate(R.layout.empty_view_bg, null);
        emptyView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        adapter.setEmptyView(emptyView);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        rclLetter.setLayoutManager(linearLayoutManager);
        rclLetter.setAdapter(adapter);
        //监听下拉刷新
        srlPublicLetter.setOnRefreshListener(this);
        srlPublicLetter.setOnLoadMoreListener(this);


    }

    @Override
    public void initData() {
        disposables.add(HttpUtils.selectPublicLetter(page, 10, new RequestBack<PublicLetterBean>() {
            @Override
            public void success(PublicLetterBean data) {
                // Results are appended rather than replaced, so the list grows page by page, and a
                // refresh must clear it first to avoid duplicates.
                letterList.addAll(data.getText().getList());
                adapter.notifyDataSetChanged();
            }

            @Override
            public void error(String msg) {
                // Undoes the increment from onLoadMore so the same page is requested again: if
                // loading page 3 fails, page returns to 2 and the next load-more asks for 3 again.
                page--;
                showShortToast(msg);
            }
        }));
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        page = 1;
        letterList.clear();
        adapter.notifyDataSetChanged();
        initData();
        // The refresh indicator closes after a fixed 2000 ms delay, not when the request answers.
        srlPublicLetter.finishRefresh(2000);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        page++;
        initData();
        srlPublicLetter.finishLoadMore(2000);
    }
}
