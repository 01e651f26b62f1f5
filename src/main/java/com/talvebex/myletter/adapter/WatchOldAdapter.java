package com.talvebex.myletter.adapter;

import com.talvebex.myletter.bean.PublicLetterBean;

import java.util.List;

/**
 * Letters to the past: the same fields as LetterAdapter, in the time machine's item layout.
 */
public class WatchOldAdapter extends LetterAdapter {

    public WatchOldAdapter(int layoutResId, List<PublicLetterBean.TextBean.ListBean> data) {
        super(layoutResId, data);
    }
}
