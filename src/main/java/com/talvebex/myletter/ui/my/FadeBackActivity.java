/*
 * Checks that the note is not blank, then wraps it in a plain-text ACTION_SEND intent with a fixed
 * subject and lets the user pick the sending app from a chooser.
 */
package com.talvebex.myletter.ui.my;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.talvebex.myletter.R;
import com.talvebex.myletter.base.BaseActivity;

/**
 * Feedback screen. The server has no feedback endpoint, so a sent note is handed to an app on the
 * phone that can send it.
 */
public class FadeBackActivity extends BaseActivity {

    @Override
    protected int setLayout() {
        return R.layout.activity_feedback;
    }

    @Override
    protected void init() {
        final EditText etFeedback = findViewById(R.id.et_feedback);
        findViewById(R.id.ib_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        findViewById(R.id.btn_feedback).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Trimming only decides emptiness: a note of spaces alone is refused with a toast,
                // while the text that is sent keeps its spaces.
                if (TextUtils.isEmpty(etFeedback.getText().toString().trim())) {
                    showShortToast("请填写反馈内容");
                } else {
                    Intent send = new Intent(Intent.ACTION_SEND).setType("text/plain")
                            .putExtra(Intent.EXTRA_SUBJECT, "给未来的一封信 意见反馈")
                            .putExtra(Intent.EXTRA_TEXT, etFeedback.getText().toString());
                    // A chooser asks every time, instead of going straight to a default app.
                    startActivity(Intent.createChooser(send, "意见反馈"));
                    // The thanks toast and finish follow at once, whether or not the chosen app
                    // sends anything.
                    showShortToast("感谢您的反馈");
                    finish();
                }
            }
        });
    }

    @Override
    protected void initData() {

    }
}
