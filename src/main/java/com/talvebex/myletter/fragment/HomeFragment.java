/*
 * Home screen fragment that shows how many letters the stored user has sent and opens two other
 * screens. init reads the user id through ShareRrefenceHelp under the key userId. initData then
 * sends that id with HttpUtils.selectUserCountLetter and keeps the returned Disposable in the
 * inherited disposables. Clicks on the two bound views are routed by view id in onClick, which
 * starts either MyselfActivity or LetterActivity.
 */
package com.talvebex.myletter.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.talvebex.myletter.R;
import com.talvebex.myletter.base.BaseFragment;
import com.talvebex.myletter.bean.LetterCountBean;
import com.talvebex.myletter.http.HttpUtils;
import com.talvebex.myletter.http.RequestBack;
import com.talvebex.myletter.ui.MyselfActivity;
import com.talvebex.myletter.ui.letter.LetterActivity;
import com.talvebex.myletter.utils.ShareRrefenceHelp;

import java.util.Objects;

public class HomeFragment extends BaseFragment {

    @BindView(R.id.tv_letterNum)
    TextView tvLetterNum;
    @BindView(R.id.img_mySelf)
    ImageView imgMySelf;
    @BindView(R.id.lly_writeLetter)
    LinearLayout llyWriteLetter;
    /**
     * Empty when no id is stored, since that is the default passed in init; it stays null until
     * init runs, so initData must come after init.
     */
    private String userId;
    private Intent intent;

    @Override
    public int getContentViewId() {
        return R.layout.fragment_home;
    }

    @Override
    public void init(View view) {
        userId = ShareRrefenceHelp.getString(getContext(), "userId", "");

    }

    @Override
    public void initData() {
        disposables.add(HttpUtils.selectUserCountLetter(userId, "1", new RequestBack<LetterCountBean>() {
            @Override
            public void success(LetterCountBean data) {
                tvLetterNum.setText("已寄出"+data.getCount()+"封信");
            }

            @Override
            public void error(String msg) {
                showShortToast(msg);
            }
        }));
    }


    @OnClick({R.id.img_mySelf, R.id.lly_writeLetter})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_mySelf:
                intent = new Intent(getContext(), MyselfActivity.class);
                startActivity(intent);
                break;
            case R.id.lly_writeLetter:
                intent = new Intent(getContext(), LetterActivity.class);
                startActivity(intent);
                // This must follow startActivity to animate that transition, and requireNonNull
                // throws if the fragment is no longer attached to an activity.
                Objects.requireNonNull(getActivity()).overridePendingTransition(R.anim.rotate_anim_in,R.anim.rotate_anim_out);
                break;
        }
    }
}
