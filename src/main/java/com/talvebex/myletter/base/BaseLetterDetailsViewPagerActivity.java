/*
 * Builds the pager in initView and links the bottom bar to it in initListener. onCreate calls them
 * in that order, after the subclass's layout is set, because setViewPager needs the pager to be
 * found with its adapter already in place. The layout must provide ib_back, bbl_letterDetails and
 * vp_letterDetails.
 */
package com.talvebex.myletter.base;

import android.os.Bundle;
import android.widget.ImageButton;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.chaychan.library.BottomBarLayout;
import com.talvebex.myletter.R;
import com.talvebex.myletter.ui.letter.fragment.JichuFragment;
import com.talvebex.myletter.ui.letter.fragment.XinfengFragment;

/**
 * A ViewPager of JichuFragment and XinfengFragment, switched by the two tabs of the bottom bar.
 */
public abstract class BaseLetterDetailsViewPagerActivity extends AppCompatActivity {

    protected BottomBarLayout mBottomBarLayoutLetterDetails;
    protected ImageButton ibBack;
    protected ViewPager mViewPager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutResId());
        initView();
        initListener();
    }

    protected abstract int getLayoutResId();

    public void initView() {
        ibBack = findViewById(R.id.ib_back);
        mBottomBarLayoutLetterDetails = findViewById(R.id.bbl_letterDetails);
        mViewPager = findViewById(R.id.vp_letterDetails);
        // With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT only the page on screen is resumed; the other
        // page stays started.
        mViewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager(),
                FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @Override
            public Fragment getItem(int position) {
                // The pager asks for an item only when it has no fragment stored for that
                // position, so a new instance is not made on every swipe; position 0 gives
                // JichuFragment and 1 gives XinfengFragment.
                return position == 0 ? new JichuFragment() : new XinfengFragment();
            }

            @Override
            public int getCount() {
                return 2;
            }
        });
    }

    public void initListener() {
        mBottomBarLayoutLetterDetails.setViewPager(mViewPager);
    }
}
