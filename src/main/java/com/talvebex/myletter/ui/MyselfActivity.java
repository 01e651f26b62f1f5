/*
 * Runs a profile screen that lays the content under a clear or see-through status bar, shows the
 * login button only while the stored "isLogin" flag is false, and sends each tapped row to its
 * screen or toast. The flag is read into the isLogin field in initView and again in onRestart, so
 * a change made by another screen shows once this one comes back. onClick uses that field to
 * decide whether the two letter rows open LetterDetailsActivity and whether logout has anything to
 * clear. ButterKnife.bind must run after setContentView and before initView, because initView
 * already uses btnLogin.
 */
package com.talvebex.myletter.ui;

import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.talvebex.myletter.R;
import com.talvebex.myletter.ui.letter.LetterDetailsActivity;
import com.talvebex.myletter.ui.login.LoginActivity;
import com.talvebex.myletter.ui.my.AgreeMentActivity;
import com.talvebex.myletter.ui.my.FadeBackActivity;
import com.talvebex.myletter.utils.ShareRrefenceHelp;
import com.talvebex.sdk.FullandInsert;
import com.talvebex.sdk.RewardVideoActivity;
import com.talvebex.utils.CsjId;

public class MyselfActivity extends AppCompatActivity {
    @BindView(R.id.lly_email)
    LinearLayout llyEmail;
    @BindView(R.id.lly_guliLetter)
    LinearLayout llyGuliLetter;
    @BindView(R.id.btn_login)
    Button btnLogin;
    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.lly_logout)
    LinearLayout llyLogout;
    @BindView(R.id.lly_yinsizhengce)
    LinearLayout llyYinsizhengce;
    @BindView(R.id.lly_userAgreement)
    LinearLayout llyUserAgreement;
    @BindView(R.id.lly_feedback)
    LinearLayout llyFeedback;
    /**
     * One field reused by every branch of onClick; it only ever holds the most recently launched
     * intent.
     */
    private Intent intent;
    @BindView(R.id.lly_appUpdate)
    LinearLayout llyAppUpdate;
    /**
     * Boxed Boolean that is unboxed in onClick; initView assigns it in onCreate, before any click
     * can arrive.
     */
    private Boolean isLogin;
    /**
     * Read only in onRestart, where it is logged and used for nothing else.
     */
    private String userId;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // API 21 and above go through fullScreen; 19 and 20 only get a translucent status bar;
        // older versions keep the default window.
        if (Build.VERSION.SDK_INT >= 21) {
            //api大于等于21，全屏模式
            fullScreen(this);
        } else if (Build.VERSION.SDK_INT >= 19) {
            //api 大于等于19
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
        setContentView(R.layout.activity_myself);
        // Views can only be found once the layout has been inflated, and initView below needs
        // btnLogin bound.
        ButterKnife.bind(this);
        initView();
    }
    /**安卓沉浸式效果实现**/
    private void fullScreen(MyselfActivity activity) {
        if (Build.VERSION.SDK_INT >= 19) {
            if (Build.VERSION.SDK_INT >= 21) {
                Window window = activity.getWindow();
                View decorView = window.getDecorView();
                //两个 flag 要结合使用，表示让应用的主体内容占用系统状态栏的空间
                int option = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
                decorView.setSystemUiVisibility(option);
                // setStatusBarColor only takes effect while the window draws the system bar
                // backgrounds itself.
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                //设置状态栏颜色
                window.setStatusBarColor(Color.TRANSPARENT);
            } else {
                Window window = activity.getWindow();
                WindowManager.LayoutParams attributes = window.getAttributes();
                attributes.flags |= WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS;
                window.setAttributes(attributes);
            }
        }
    }
    /**
     * A missing key reads as false, so on first use the login button is shown.
     */
    private void initView() {
        isLogin = ShareRrefenceHelp.getBoolean(this,"isLogin",false);
        if(isLogin){
            btnLogin.setVisibility(View.GONE);
        }else{
            btnLogin.setVisibility(View.VISIBLE);
        }
    }
    /**
     * onRestart runs when the activity returns from being stopped, not on first start, so it
     * refreshes the flag and button after another screen such as LoginActivity may have changed
     * the stored value.
     */
    @Override
    protected void onRestart() {
        super.onRestart();
        userId = ShareRrefenceHelp.getString(this,"userId","");
        Log.e("qqq", "onRestart: ================================>"+userId);
        isLogin = ShareRrefenceHelp.getBoolean(this,"isLogin",false);
        if(isLogin){
            btnLogin.setVisibility(View.GONE);
        }else{
            btnLogin.setVisibility(View.VISIBLE);
        }
    }
    /**
     * Every id here must also get a listener in the binding class; a click on an unlisted view
     * never reaches this method.
     */
    @OnClick({R.id.btn_login, R.id.img_back,R.id.lly_email, R.id.lly_guliLetter,R.id.lly_logout,R.id.lly_feedback,R.id.lly_yinsizhengce,R.id.lly_userAgreement,R.id.lly_appUpdate})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_login:
                intent = new Intent(this, LoginActivity.class);
                startActivity(intent);
                break;
            case R.id.img_back:
                finish();
                break;
            case R.id.lly_email:
                //插屏广告
                new FullandInsert(MyselfActivity.this, CsjId.newCsjId().getNewFull(),this);
                if(isLogin){
                    intent = new Intent(this,LetterDetailsActivity.class);
                    // Both letter rows open the same activity; typeLetter 0 here and 1 for
                    // lly_guliLetter tell them apart.
                    intent.putExtra("typeLetter",0);
                    startActivity(intent);
                }else{
                    Toast.makeText(MyselfActivity.this,"请先登录再使用",Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.lly_guliLetter:
                //视频广告
                new RewardVideoActivity(MyselfActivity.this,this);
                if(isLogin){
                    intent = new Intent(this,LetterDetailsActivity.class);
                    intent.putExtra("typeLetter",1);
                    startActivity(intent);
                }else{
                    Toast.makeText(MyselfActivity.this,"请先登录再使用",Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.lly_logout:
                if(isLogin){
                    // Logout writes only the flag back; userId stays in storage and is still read
                    // in onRestart.
                    ShareRrefenceHelp.putBoolean(this,"isLogin",false);
                    isLogin = false;
                    btnLogin.setVisibility(View.VISIBLE);
                }else{
                    Toast.makeText(MyselfActivity.this,"您还未登录，请先登录",Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.lly_feedback:
                intent = new Intent(this,FadeBackActivity.class);
                startActivity(intent);
                break;
            case R.id.lly_yinsizhengce:
                intent = new Intent(this, AgreeMentActivity.class);
                // Both agreement rows share AgreeMentActivity; xieyi 0 comes from
                // lly_yinsizhengce, 1 from lly_userAgreement.
                intent.putExtra("xieyi",0);
                startActivity(intent);
                break;
            case R.id.lly_userAgreement:
                intent = new Intent(this, AgreeMentActivity.class);
                intent.putExtra("xieyi",1);
                startActivity(intent);
                break;
            case R.id.lly_appUpdate:
                // No version lookup happens; this row always shows the same toast.
                Toast.makeText(this,"当前已是最新版本。",Toast.LENGTH_SHORT).show();
                break;
        }
    }
}
