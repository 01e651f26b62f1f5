/*
 * Shows the current user's letters in a paged list inside a pull-to-refresh layout. init reads the
 * user id from shared preferences and typeLetter from the host activity's intent, then wires the
 * adapter. initData picks the request from typeLetter and asks for 10 items of the current page.
 * Results are appended to letterList, which the adapter shares. Refreshing or becoming visible
 * resets page to 1 and clears the list before reloading; load-more only moves page forward, and a
 * failed request steps it back.
 */
package com.talvebex.myletter.ui.letter.fragment;

import android.content.Intent;
import android.util.Log;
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
import com.talvebex.myletter.utils.ShareRrefenceHelp;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class JichuFragment extends BaseFragment implements OnRefreshListener, OnLoadMoreListener {


    @BindView(R.id.rcl_jichu)
    RecyclerView rclJichu;
    @BindView(R.id.srl_jichu)
    SmartRefreshLayout srlJichu;

    private Intent intent;

    private int typeLetter;
    private LetterAdapter adapter;

    private List<PublicLetterBean.TextBean.ListBean> letterList;
    /**
     * The 1-based page number that the next request sends; both request types share it.
     */
    private int page = 1;

    private String userId;
    private View emptyView;

    @Override
    public int getContentViewId() {
        return R.layout.fragment_jichu;
    }

    @Override
    public void init(View view) {
        userId = ShareRrefenceHelp.getString(getContext(), "userId", "");
        intent = getActivity().getIntent();
        // Defaults to 0 when the extra is absent, so the mailbox query is the fallback; any value
        // other than 0 or 1 makes initData load nothing.
        typeLetter = intent.getIntExtra("typeLetter", 0);
        Log.e("\u7535\u5b50", "init: ----------------->" + typeLetter);
        initRecycle();
    }

    private void initRecycle() {
        letterList = new ArrayList<>();
        // The adapter keeps this same list instance, so later code must change letterList in place
        // rather than assign a new list.
        adapter = new LetterAdapter(R.layout.recycle_letter_item, letterList);
        // Inflated with no parent, so the match-parent layout params are set by hand; the adapter
        // shows this view while the list is empty.
        emptyView = getLayoutInflater().inflate(R.layout.empty_view_bg, null);
        emptyView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        adapter.setEmptyView(emptyView);
        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        rclJichu.setLayoutManager(manager);
        rclJichu.setAdapter(adapter);
        srlJichu.setOnRefreshListener(this);
        srlJichu.setOnLoadMoreListener(this);
    }

    @Override
    public void initData() {
        if (typeLetter == 0) {
            selectEmail(userId);
        } else if (typeLetter == 1) {
            selectEncourage(userId);
        }
    }

    private void selectEncourage(String userId) {
        // The subscription goes into the base class's disposables so it can be cancelled together
        // with the others.
        disposables.add(HttpUtils.selectUserEncourage(userId, page, 10, new RequestBack<PublicLetterBean>() {
            @Override
            public void success(PublicLetterBean result) {
                // Appends rather than replaces, so page 2 lands after page 1; callers that want a
                // fresh list clear it first.
                letterList.addAll(result.getText().getList());
                adapter.notifyDataSetChanged();
            }

            @Override
            public void error(String msg) {
                // Undoes the load-more increment so the same page is retried next time. If a
                // refresh fails, page drops to 0, and the next load-more asks for page 1 again.
                page--;
                showShortToast(msg);
            }
        }));
    }

    private void selectEmail(String userId) {
        disposables.add(HttpUtils.selectFutureMailbox(userId, page, 10, "1", new RequestBack<PublicLetterBean>() {
            @Override
            public void success(PublicLetterBean result) {
                letterList.addAll(result.getText().getList());
                adapter.notifyDataSetChanged();
            }

            @Override
            public void error(String msg) {
                page--;
                showShortToast(msg);
            }
        }));
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Each time the fragment is shown again, the list is rebuilt from page 1.
        if (!hidden) {
            page = 1;
            letterList.clear();
            adapter.notifyDataSetChanged();
            initData();
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        page = 1;
        letterList.clear();
        adapter.notifyDataSetChanged();
        initData();
        // Closes the indicator after a fixed 2000 ms delay, whether or not the request has
        // returned.
        srlJichu.finishRefresh(2000);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Example: after page 1 has loaded, page becomes 2 and its 10 items are appended below the
        // first.
        page++;
        initData();
        srlJichu.finishLoadMore(2000);
    }
}
