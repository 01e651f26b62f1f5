/*
 * Binds public letters to rows of the given layout through BaseQuickAdapter, which calls convert
 * for each row it binds.
 */
package com.talvebex.myletter.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.talvebex.myletter.R;
import com.talvebex.myletter.bean.PublicLetterBean;

import java.util.List;

public class LetterAdapter extends BaseQuickAdapter<PublicLetterBean.TextBean.ListBean, BaseViewHolder> {

    public LetterAdapter(int layoutResId, List<PublicLetterBean.TextBean.ListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, PublicLetterBean.TextBean.ListBean item) {
        // The layout must hold tv_letterText and tv_receivingTime; the receiving time is shown as
        // the server's string, unformatted.
        holder.setText(R.id.tv_letterText, item.getText())
                .setText(R.id.tv_receivingTime, item.getReceivingTime());
    }
}
