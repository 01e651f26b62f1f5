/*
 * First login step: reads an email and asks HttpUtils.sendEmail to send a code to it, behind a
 * loading dialog. On success it opens EmailCodeActivity with the email as the "email" extra. It
 * stays open beneath the code screen, so Back returns here to change the address. It finishes when
 * LetterLoginEventBus is posted after login succeeds or when its close text is tapped. A failed
 * request only shows the error.
 */
package com.talvebex.myletter.ui.login;

import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.talvebex.myletter.R;
import com.talvebex.myletter.base.BaseActivity;
import com.talvebex.myletter.bean.MsgBean;
import com.talvebex.myletter.eventbus.LetterLoginEventBus;
import com.talvebex.myletter.http.HttpUtils;
import com.talvebex.myletter.http.RequestBack;
import com.zyao89.view.zloading.ZLoadingDialog;
import com.zyao89.view.zloading.Z_TYPE;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class LoginEmailActivity extends BaseActivity {

    @BindView(R.id.tv_close)
    TextView tvClose;
    @BindView(R.id.et_email)
    EditText etEmail;
    @BindView(R.id.btn_next)
    Button btnNext;

    private ZLoadingDialog dialog;
    private Intent intent;

    @Override
    protected int setLayout() {
        return R.layout.activity_login_email;
    }

    @Override
    protected void init() {
        // Outside taps cannot cancel this dialog; the sendEmail callbacks dismiss it.
        dialog = new ZLoadingDialog(this);
        dialog.setLoadingBuilder(Z_TYPE.ROTATE_CIRCLE)//设置类型
                .setLoadingColor(Color.BLACK)//颜色
                .setCanceledOnTouchOutside(false)
                .setHintText("Loading...")
                .setHintTextSize(16)
                .setHintTextColor(Color.GRAY)
                .create();

        // The guard is needed because EventBus throws when one subscriber registers twice;
        // onDestroy unregisters it.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    //事件订阅者处理方法
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(LetterLoginEventBus event) {
        // Runs on the main thread and closes this screen once EmailCodeActivity reports a
        // completed login.
        finish();
    }

    @OnClick({R.id.tv_close, R.id.btn_next})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_close:
                finish();
                break;
            case R.id.btn_next:
                // Blank input is ignored; the text is not otherwise checked to be an email
                // address.
                if (etEmail.getText().toString().trim().length() > 0) {
                    dialog.show();
                    sendCode(etEmail.getText().toString());
                }
                break;
        }
    }

    private void sendCode(String email) {
        HttpUtils.sendEmail(email, new RequestBack<MsgBean>() {
            @Override
            public void success(MsgBean bean) {
                dialog.dismiss();
                showShortToast(bean.getMsg());
                // The extra key must match what EmailCodeActivity.init reads. This activity is not
                // finished, so the code screen opens on top of it.
                intent = new Intent(LoginEmailActivity.this, EmailCodeActivity.class);
                intent.putExtra("email", email);
                startActivity(intent);
            }

            @Override
            public void error(String error) {
                dialog.dismiss();
                showShortToast(error);
            }
        });
    }
}
