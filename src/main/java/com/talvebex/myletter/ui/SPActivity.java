/*
 * Shows a launch screen that gates startup on a privacy-agreement flag kept by ShareRrefenceHelp
 * under "isReadAgreement". On first run (flag 0), a non-cancelable dialog shows the agreement
 * text. Agreeing stores 1 and schedules a handler message 3 seconds later, while disagreeing
 * finishes the activity. On later runs, onCreate sends that message at once. The handler fills a
 * CsjId with app and ad identifiers, initializes TTAdManagerHolder and passes the R.id.sp
 * container to SplashActivity.Splash.
 */
package com.talvebex.myletter.ui;

import android.app.AlertDialog;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.method.ScrollingMovementMethod;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.talvebex.myletter.R;
import com.talvebex.myletter.WelcomeActivity;
import com.talvebex.myletter.utils.ShareRrefenceHelp;
import com.talvebex.sdk.SplashActivity;
import com.talvebex.utils.CsjId;
import com.talvebex.utils.TTAdManagerHolder;

public class SPActivity extends AppCompatActivity {

    /**
     * Set only in showAgreementDialog and kept as a field so both button listeners can dismiss the
     * same dialog.
     */
    private AlertDialog agreementDialog;
    private TextView tvUserAgreement;
    private Button btnAgree;
    private Button btnDisagree;
    /**
     * Plain text shown verbatim in the dialog's TextView, with sections separated by newlines.
     */
    public static final String userAgreement = "《隐私政策》\n" +
            "示例工作室（以下简称“我们”）非常注重用户的意思和信息保护。您在使用我们的产品/服务时，我们可能会收集或使用您的相关信息。我们希望通过《示例隐私政策》（以下简称“本隐私政策”）向您说明您在使用我们的产品/服务时，我们如何收集、使用这些信息。\n" +
            "1. 信息收集和使用\n" +
            "为了更好的体验，在使用我们的服务时，我们可能会要求您向我们提供某些个人身份信息例如用户名称，地址，位置，图片。我们的请求将保留在您的设备上，不会被我们以任何方式收集，由我们保留并按照本隐私政策中的描述使用。该应用程序确实使用可能收集用于识别您身份的信息的第三方服务。\n" +
            "1.1.1日志数据\n" +
            "我们想通知您，无论您何时使用我们服务，如果应用程序出现错误我们在您的手机.上收集名为日志数据的数据和信息(通过第三方产品)。此日志数据可能包括诸如设备Internet协议(“IP” )地址，设备名称,操作系统版本，使用我们的服务时应用程序配置，使用服务的时间和日期等信息等统计数据。\n" +
            "1.1.2Cookie\n" +
            "Cookie是具有少量数据的文件，通常用作匿名唯一标识符。这些内容将从您访问的网站发送到您的浏览器，并存储在设备的内部存储器中。 本服务不明确使用这些“cookie”。但是，该应用程序可能会使用第三方代码和使用“cookies”的库来收集信息并改进其服务。您可以选择接受或拒绝这些cookie，并知道何时将cookie发送到您的设备。如果您:选择拒绝我们的cookie，您可能无法使用本服务的某些部分。\n" +
            "1.2获取权限及用途\n" +
            "在使用示例软件时，我们会获取您安卓设备的部分权限。我们主要会获取的权限以及对应的用途如下:\n" +
            "-访问大致位置信息（使用网络进行定位），主要是用于友盟统计，友盟统计会获取此权限获取位置信息统计，统计用户的位置信息，推送相关咨讯。\n" +
            "-访问确切位置信息(使用GPS和网络进行定位)，获取GPS定位，主要是用于推送附近资讯和商品，方便查看购买，获取此权限我们会征求你的同意，你不同意我们将不会获取你的位置信息。\n" +
            "-获取设备识别码和状态，创建和识别用户id,我们没有涉及手机号微信号等账号注册流程，所以用户设备识别码是我们创建账号。\n" +
            "-请求安装应用权限，当在软件里下载安装应用，允许安装软件，比如应用升级时、下载应用程序，安装时需要获取权限全装，需要用户手动点击。\n" +
            "-请求蓝牙控制权限，获取此权限是用于分享软件给好友时，直接通过蓝牙传输，此权限在使用时才会获取。快速打开蓝牙入口也会使用到此权限，需您主动授权。\n" +
            "-访问网络连接，为了更好的提供服务，部分功能需要联网才可以使用，比如拼多多福利专区功能。\n" +
            "-查看WLAN连接，也是在分享软件时，如果通过连接同一WLAN下的设备传输，如果没有打开WLAN ，需要用户主动授权。\n" +
            "-锁屏相关权限，获取此权限是用于广告的激励视频，为了避免在播放视频的过程中出现黑屏情况。\n" +
            "-修改音频设置，需要获取此权限修改音频声音大小比如:除尘、排水、调节音量时使用。\n" +
            "1.3第三方服务\n" +
            "示例软件部分功能，如广告、购物等，由我们合作的第三方提供，在您使用本软件过程中，这些第三方会依据其自有的隐私 政策收集、处理相关信息，以正常提供广告、购物等服务。第三方获取的权限以及对应的用途如下:\n" +
            "-友盟SDK，友盟+SDK需要收集您的设备Mac地址、唯—设备识别码(IMEI/androidID/IDFA/OPENUDID/GUID.SIM卡IMSI信息）目的提供统计分析服务，并通过地理位置校准报表数据准确性，提供基础反作弊能力。https://www.umeng.com/page/policy\n" +
            "-广点通广告SDK，广点通广告SDK需要需要收集您的硬件型号、操作系统版本号、国际移动设备识别码(IMEl）、网络设备硬件地址(MAC) 、IP地址、软件版本号、网络接入方式及类型、操作日志等信息。目的提供开屏广告和信息流广告。https://www.tencent.com/zh-cn/privacy-policy.html\n" +
            "-头条广告SDK(com.bytedance)，头条广告SDK需要需要收集您的硬件型号、操作系统版本号、国际移动设备识别码(IMEl)、网络设备硬件地址(MAC) 、IP地址、软件版本号、网络接入方式及类型、操作日志等信息。目的提供开屏广告和信息流广告。https://www.pangle.cn/privacy/partner\n" +
            "-移动安全联盟SDK，获取安卓10设备识别码。\n"
            ;
    /**
     * Created during field initialization on the main thread, so handleMessage runs on the UI
     * thread, where findViewById and view work are allowed. It never reads msg.what, so any
     * delivered message repeats the whole setup below.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // The setters record the launch target WelcomeActivity, the package name, the app name
            // and the ad slot ids, all before TTAdManagerHolder.init and Splash are called.
            CsjId csjId = CsjId.newCsjId();
            csjId.setMain(WelcomeActivity.class);
            csjId.setAddTh("com.talvebex.myletter");
            csjId.setAppId("YOUR_APP_ID");
            csjId.setAppName("给未来的一封信");
            csjId.setSplId("YOUR_SPLASH_ID");
            //激励id
            csjId.setRewardId("YOUR_REWARD_ID");
            //横幅id
            csjId.setBannerId("YOUR_BANNER_ID");
            //全屏视频
            csjId.setNewFull("YOUR_FULL_VIDEO_ID");
            //插屏
            csjId.setNewIns("YOUR_INTERSTITIAL_ID");
            //初始化穿山甲广告
            TTAdManagerHolder.init(SPActivity.this);
            SplashActivity splashActivity = new SplashActivity();

            // The message is sent only after setContentView in onCreate, so this lookup runs
            // against the inflated activity_sp layout.
            FrameLayout container = findViewById(R.id.sp);
            splashActivity.Splash(SPActivity.this, container, SPActivity.this);
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sp);
        //初始化Sharereference获取第一次进入app
        int isReadAgreement = ShareRrefenceHelp.getInt(getApplicationContext(), "isReadAgreement", 0);
        Log.e("isReadAgreement", "init:======>是否已读协议协议"+isReadAgreement);
        if (isReadAgreement == 0) {
            showAgreementDialog();
        }else{
            // Sending a message rather than calling the setup directly defers it until after
            // onCreate returns, to a later pass of the main looper.
            Message obtain = handler.obtainMessage();
            obtain.what = 200;
            handler.sendMessage(obtain);
        }

    }

    private void showAgreementDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View view = getLayoutInflater().inflate(R.layout.agreement_dialog, null);
        builder.setView(view);
        agreementDialog = builder.create();
        // Back presses and outside taps cannot close the dialog, so the user must press one of the
        // two buttons.
        agreementDialog.setCancelable(false);
        agreementDialog.show();

        // Looked up in the inflated dialog view, not in the activity layout, since these ids
        // belong to agreement_dialog.
        tvUserAgreement = view.findViewById(R.id.tvUserAgreement);
        btnAgree = view.findViewById(R.id.btn_agree);
        btnDisagree = view.findViewById(R.id.btn_disagree);

        // Lets the long agreement text scroll inside the TextView without a surrounding
        // ScrollView.
        tvUserAgreement.setMovementMethod(ScrollingMovementMethod.getInstance());
        tvUserAgreement.setText(userAgreement);

        btnAgree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                agreementDialog.dismiss();
                // The flag is saved before the delayed message is scheduled. If the app closes
                // within the 3 seconds, the next launch still skips the dialog.
                ShareRrefenceHelp.putInt(getApplicationContext(), "isReadAgreement", 1);
                // The click already runs on the UI thread, so this Runnable runs at once, and the
                // message is delivered about 3 seconds after the tap without blocking the UI.
                runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Message obtain = handler.obtainMessage();
                obtain.what = 200;
                handler.sendMessageDelayed(obtain, 3000);
            }
        });
            }
        });

        btnDisagree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // No flag is written here, so the value stays 0 and the dialog appears again on
                // the next launch.
                agreementDialog.dismiss();
                finish();
            }
        });

    }

}
