/*
 * Fills tv_agreement with one of two texts, chosen by the int extra "xieyi", and closes when the
 * back button is tapped.
 */
package com.talvebex.myletter.ui.my;

import android.view.View;
import android.widget.TextView;

import com.talvebex.myletter.R;
import com.talvebex.myletter.base.BaseActivity;
import com.talvebex.myletter.ui.SPActivity;

/**
 * Shows the privacy policy (extra "xieyi" 0) or the user agreement (1).
 */
public class AgreeMentActivity extends BaseActivity {

    @Override
    protected int setLayout() {
        return R.layout.activity_agreement;
    }

    @Override
    protected void init() {
        TextView tvAgreement = findViewById(R.id.tv_agreement);
        // A missing extra counts as 0 and shows SPActivity.userAgreement; any other value, e.g. 1
        // or 2, shows the user_agreement string resource.
        if (getIntent().getIntExtra("xieyi", 0) == 0) {
            tvAgreement.setText(SPActivity.userAgreement);
        } else {
            tvAgreement.setText(R.string.user_agreement);
        }
        findViewById(R.id.ib_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    @Override
    protected void initData() {

    }
}
