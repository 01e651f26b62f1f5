/*
 * Shows each picked picture, found by its file path, in img_letterPic of a list row.
 */
package com.talvebex.myletter.adapter;

import android.graphics.BitmapFactory;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.talvebex.myletter.R;
import com.talvebex.myletter.bean.LetterPicBean;

import java.util.List;

public class LetterImgAdapter extends BaseQuickAdapter<LetterPicBean, BaseViewHolder> {

    public LetterImgAdapter(int layoutResId, List<LetterPicBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, LetterPicBean item) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // Decodes at a quarter of the width and height, a sixteenth of the pixels, which keeps
        // each row's bitmap small; an unreadable path gives a null bitmap and an empty image.
        options.inSampleSize = 4;
        holder.setImageBitmap(R.id.img_letterPic, BitmapFactory.decodeFile(item.getFile(), options));
    }
}
