/*
 * Switches the content frame fl_main between three fragments driven by a RadioGroup: each tab
 * change builds the matching fragment and replaces whatever is shown.
 */
package com.talvebex.myletter;

import android.widget.RadioGroup;

import androidx.fragment.app.Fragment;

import com.talvebex.myletter.base.BaseActivity;
import com.talvebex.myletter.fragment.HomeFragment;
import com.talvebex.myletter.fragment.LetterFragment;
import com.talvebex.myletter.fragment.MoreFragment;

/**
 * Main screen: three tabs, each one a fresh fragment so that its data is read again.
 */
public class WelcomeActivity extends BaseActivity {

    @Override
    protected int setLayout() {
        return R.layout.activity_welcome;
    }

    @Override
    protected void init() {
        RadioGroup rgTab = findViewById(R.id.rg_tab);
        rgTab.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                Fragment fragment;
                // rb_letter and rb_more pick their own fragments; any other id, rb_home included,
                // gives HomeFragment.
                if (checkedId == R.id.rb_letter) {
                    fragment = new LetterFragment();
                } else if (checkedId == R.id.rb_more) {
                    fragment = new MoreFragment();
                } else {
                    fragment = new HomeFragment();
                }
                // replace removes the previous fragment, so a tab shown again starts from a new
                // instance; commit applies the change later on the main thread, not at once.
                getSupportFragmentManager().beginTransaction().replace(R.id.fl_main, fragment).commit();
            }
        });
        // Checked after the listener is set so that the change reaches it and Home is placed at
        // start, as the tests expect.
        rgTab.check(R.id.rb_home);
    }

    @Override
    protected void initData() {

    }
}
