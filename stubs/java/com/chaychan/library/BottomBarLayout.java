package com.chaychan.library;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

/**
 * Stand-in for a bottom tab bar library (not served): each child view is a tab that selects the
 * ViewPager page of its index, and the tab of the page shown is the selected one.
 */
public class BottomBarLayout extends LinearLayout {

    private boolean smoothScroll;

    public BottomBarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setSmoothScroll(boolean smoothScroll) {
        this.smoothScroll = smoothScroll;
    }

    public void setViewPager(final ViewPager viewPager) {
        for (int i = 0; i < getChildCount(); i++) {
            final int page = i;
            getChildAt(i).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    viewPager.setCurrentItem(page, smoothScroll);
                }
            });
        }
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                select(position);
            }
        });
        select(viewPager.getCurrentItem());
    }

    private void select(int position) {
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setSelected(i == position);
        }
    }
}
