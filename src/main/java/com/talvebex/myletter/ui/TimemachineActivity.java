/*
 * Hub screen for letters to the past. It reads the stored user id, fetches how many letters of
 * type "0" that user has sent, and shows the count. Its three clickable views open the browsing
 * screen, open the writing screen, or close this one. initData sends the userId that init reads,
 * so the request depends on init having run first.
 */
package com.talvebex.myletter.ui;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.talvebex.myletter.R;
import com.talvebex.myletter.base.BaseActivity;
import com.talvebex.myletter.bean.LetterCountBean;
import com.talvebex.myletter.http.HttpUtils;
import com.talvebex.myletter.http.RequestBack;
import com.talvebex.myletter.utils.ShareRrefenceHelp;
import com.talvebex.sdk.FullandInsert;
import com.talvebex.sdk.RewardVideoActivity;
import com.talvebex.utils.CsjId;

public class TimemachineActivity extends BaseActivity {

    @BindView(R.id.lly_watch)
    LinearLayout llyWatch;
    @BindView(R.id.lly_writeOld)
    LinearLayout llyWriteOld;
    @BindView(R.id.img_guanbi)
    ImageView imgGuanbi;
    private Intent intent;
    private String userId;

    @BindView(R.id.tv_oldLetterCount)
    TextView tvOldLetterCount;

    @Override
    protected void init() {
        // The value is an empty string when no id was saved, and the count request below is still
        // sent with it.
        userId = ShareRrefenceHelp.getString(this, "userId", "");

        new FullandInsert(this, CsjId.newCsjId().getNewIns(), this);
    }

    @Override
    protected int setLayout() {
        return R.layout.activity_timemachine;
    }


    @Override
    protected void initData() {
        // "0" is the letter type that WriteoldActivity sends when its checkbox is unchecked, so
        // this count matches letters written with the box left clear.
        HttpUtils.selectUserCountLetter(userId, "0", new RequestBack<LetterCountBean>() {

            @Override
            public void success(LetterCountBean bean) {
                // Tabs pad the number on both sides; a count of 3 shows the leading text, a tab,
                // 3, a tab, then the unit word.
                tvOldLetterCount.setText("已向过去投递\t" + bean.getCount() + "\t封信");
            }

            @Override
            public void error(String s) {
                showShortToast(s);
            }
        });
    }

    @OnClick({R.id.lly_watch, R.id.lly_writeOld, R.id.img_guanbi})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.lly_watch:
                // The video object is created and WatchActivity is started straight after it,
                // without waiting on the video.
                new RewardVideoActivity(this, this);
                intent = new Intent(TimemachineActivity.this, WatchActivity.class);
                startActivity(intent);
                break;
            case R.id.lly_writeOld:
                intent = new Intent(TimemachineActivity.this, WriteoldActivity.class);
                startActivity(intent);
                break;
            case R.id.img_guanbi:
                TimemachineActivity.this.finish();
                break;
        }
    }
}
