/*
 * Entry login screen. Its only button opens LoginEmailActivity. It closes itself when a
 * LetterLoginEventBus arrives after a successful code login, so the user does not land back on it.
 */
package com.talvebex.myletter.ui.login;

import android.content.Intent;
import android.view.View;
import android.widget.Button;

import butterknife.BindView;

import com.talvebex.myletter.R;
import com.talvebex.myletter.base.BaseActivity;
import com.talvebex.myletter.eventbus.LetterLoginEventBus;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class LoginActivity extends BaseActivity {

    @BindView(R.id.btn_emailLogin)
    Button btnEmailLogin;

    private Intent intent;

    @Override
    protected int setLayout() {
        return R.layout.activity_login;
    }

    @Override
    protected void init() {
        btnEmailLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                intent = new Intent(LoginActivity.this, LoginEmailActivity.class);
                startActivity(intent);
            }
        });
        // The guard avoids EventBus's exception for registering the same subscriber twice if init
        // runs again.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void onDestroy() {
        // Unregistering here pairs with the registration in init, so the bus stops holding a
        // destroyed activity.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    //事件订阅者处理方法
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(LetterLoginEventBus event) {
        // MAIN delivery runs finish on the UI thread, whichever thread posted the event.
        finish();
    }
}
