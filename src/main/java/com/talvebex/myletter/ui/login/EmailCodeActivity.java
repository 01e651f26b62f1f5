/*
 * Second login step: takes the code the user typed, sends it with the email passed in by the
 * previous screen to HttpUtils.letterLogin, and shows a loading dialog while the request runs. On
 * success it stores the user id and a login flag through ShareRrefenceHelp, posts a
 * LetterLoginEventBus so the subscribed LoginActivity and LoginEmailActivity close, and then
 * finishes itself. On error it only shows the message. init must run before any click, because it
 * creates the dialog and reads the email.
 */
package com.talvebex.myletter.ui.login;

import android.graphics.Color;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.talvebex.myletter.R;
import com.talvebex.myletter.base.BaseActivity;
import com.talvebex.myletter.bean.LoginBean;
import com.talvebex.myletter.eventbus.LetterLoginEventBus;
import com.talvebex.myletter.http.HttpUtils;
import com.talvebex.myletter.http.RequestBack;
import com.talvebex.myletter.utils.ShareRrefenceHelp;
import com.zyao89.view.zloading.ZLoadingDialog;
import com.zyao89.view.zloading.Z_TYPE;

import org.greenrobot.eventbus.EventBus;

public class EmailCodeActivity extends BaseActivity {

    @BindView(R.id.tv_before)
    TextView tvBefore;
    @BindView(R.id.tv_closes)
    TextView tvCloses;
    @BindView(R.id.et_emailCode)
    EditText etEmailCode;
    @BindView(R.id.btn_loginIn)
    Button btnLoginIn;

    private ZLoadingDialog dialog;
    private String email;

    @Override
    protected int setLayout() {
        return R.layout.activity_email_code;
    }

    @Override
    protected void init() {
        // Taps outside do not dismiss the dialog, so it stays up until one of the request
        // callbacks dismisses it.
        dialog = new ZLoadingDialog(this);
        dialog.setLoadingBuilder(Z_TYPE.ROTATE_CIRCLE)//设置类型
                .setLoadingColor(Color.BLACK)//颜色
                .setCanceledOnTouchOutside(false)
                .setHintText("Loading...")
                .setHintTextSize(16)
                .setHintTextColor(Color.GRAY)
                .create();

        // The key "email" must match the extra put by LoginEmailActivity.sendCode.
        email = getIntent().getStringExtra("email");
    }

    @Override
    protected void initData() {

    }

    @OnClick({R.id.btn_loginIn, R.id.tv_before, R.id.tv_closes})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_before:
                finish();
                break;
            case R.id.tv_closes:
                finish();
                break;
            case R.id.btn_loginIn:
                // A code that is empty or only whitespace does nothing: no dialog is shown and no
                // request is sent.
                if (etEmailCode.getText().toString().trim().length() > 0) {
                    dialog.show();
                    letterLogin(etEmailCode.getText().toString());
                }
                break;
        }
    }

    private void letterLogin(String code) {
        HttpUtils.letterLogin(email, code, new RequestBack<LoginBean>() {
            @Override
            public void success(LoginBean bean) {
                dialog.dismiss();
                showShortToast(bean.getMsg());
                ShareRrefenceHelp.putString(EmailCodeActivity.this, "userId", bean.getUsreId());
                ShareRrefenceHelp.putBoolean(EmailCodeActivity.this, "isLogin", true);
                // Posting before finish lets both earlier login screens close as well, so the
                // whole login flow leaves the back stack together.
                EventBus.getDefault().post(new LetterLoginEventBus());
                finish();
            }

            @Override
            public void error(String error) {
                dialog.dismiss();
                showShortToast(error);
            }
        });
    }
}
