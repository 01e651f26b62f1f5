/*
 * Fragment whose only action opens TimemachineActivity when the llyTimerJi row is tapped; it
 * requests no data, so initData is empty.
 */
package com.talvebex.myletter.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.talvebex.myletter.R;
import com.talvebex.myletter.base.BaseFragment;
import com.talvebex.myletter.ui.TimemachineActivity;

import java.util.ArrayList;
import java.util.List;

public class MoreFragment extends BaseFragment {


    @BindView(R.id.lly_timerJi)
    LinearLayout llyTimerJi;
    private List<String> picList=new ArrayList<>();
    @Override
    public int getContentViewId() {
        return R.layout.fragment_more;
    }

    @Override
    public void init(View view) {
        // This is a plain listener, so unlike HomeFragment's bound clicks these taps are not
        // debounced.
        llyTimerJi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getContext(), TimemachineActivity.class);
                startActivity(intent);
            }
        });
    }

    @Override
    public void initData() {

    }
}
