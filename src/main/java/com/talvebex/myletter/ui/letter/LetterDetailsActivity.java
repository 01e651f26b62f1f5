/*
 * Letter details screen built on BaseLetterDetailsViewPagerActivity: it supplies
 * activity_letter_details as the layout, turns on smooth scrolling for the bottom bar, and closes
 * itself when the back button is pressed.
 */
package com.talvebex.myletter.ui.letter;

import android.view.View;

import com.talvebex.myletter.R;
import com.talvebex.myletter.base.BaseLetterDetailsViewPagerActivity;

public class LetterDetailsActivity extends BaseLetterDetailsViewPagerActivity {
    @Override
    public void initView() {
        super.initView();
        mBottomBarLayoutLetterDetails.setSmoothScroll(true);
        ibBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }


    @Override
    public void initListener() {
        super.initListener();
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_letter_details;
    }
}
