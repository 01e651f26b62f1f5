/*
 * Screen for writing a letter dated in the past and sending it. init reads the login state and
 * user id, prepares a loading dialog and a date-only picker, and keeps letterType in step with the
 * checkbox. On send, onClick checks that a date was picked, the user is logged in and the text is
 * non-empty. It then fills map, shows the dialog and calls sendOldLetter, which dismisses the
 * dialog on either outcome and closes the screen only on success.
 */
package com.talvebex.myletter.ui;

import android.graphics.Color;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.talvebex.myletter.R;
import com.talvebex.myletter.base.BaseActivity;
import com.talvebex.myletter.bean.MsgBean;
import com.talvebex.myletter.http.HttpUtils;
import com.talvebex.myletter.http.RequestBack;
import com.talvebex.myletter.myView.LinedWhiteEditText;
import com.talvebex.myletter.utils.ShareRrefenceHelp;
import com.talvebex.myletter.utils.TimeUtils;
import com.talvebex.sdk.FullandInsert;
import com.talvebex.utils.CsjId;
import com.zyao89.view.zloading.ZLoadingDialog;
import com.zyao89.view.zloading.Z_TYPE;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class WriteoldActivity extends BaseActivity {

    @BindView(R.id.ib_back)
    ImageButton ibBack;
    @BindView(R.id.ib_oldSend)
    ImageButton ibOldSend;
    @BindView(R.id.lwet_oldLetter)
    LinedWhiteEditText lwetOldLetter;
    @BindView(R.id.ck_weilai)
    CheckBox ckWeilai;
    @BindView(R.id.tv_selectTime)
    TextView tvSelectTime;

    private TimePickerView pickerView;
    private String receivingTime;
    private String letterType;
    /**
     * No entries are added to this list in this class, so writeLetters receives an empty part list
     * and only the text fields in map.
     */
    private List<MultipartBody.Part> parts = new ArrayList<>();
    /**
     * The map is rebuilt on each send that passes the checks, so values from an earlier attempt
     * are replaced.
     */
    private Map<String, RequestBody> map;
    /**
     * The login state is read only in init, so a login made while this screen is open is not
     * reflected here.
     */
    private Boolean isLogin;
    private String userId;
    private ZLoadingDialog sendDialog;

    @Override
    protected void init() {

        new FullandInsert(this, CsjId.newCsjId().getNewIns(), this);

        userId = ShareRrefenceHelp.getString(this, "userId", "");
        isLogin = ShareRrefenceHelp.getBoolean(this, "isLogin", false);
        Log.e(TAG, "init: ---------------------------->" + userId);


        sendDialog = new ZLoadingDialog(this);
        sendDialog.setLoadingBuilder(Z_TYPE.CIRCLE_CLOCK)
                .setLoadingColor(Color.parseColor("#ff5305"))
                .setHintText("正在发送中...")
                .setHintTextColor(Color.GRAY)
                .create();

        // This sets the starting type from the checkbox's initial state, because the listener
        // below runs only on later changes.
        if (ckWeilai.isChecked()) {
            letterType = "1";
        } else {
            letterType = "0";
        }

        pickerView = new TimePickerBuilder(WriteoldActivity.this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                // The picked date is formatted and then parsed back to a long so it can be
                // compared with TimeUtils.getWebsiteDatetime(). A later date is rejected, and
                // receivingTime keeps its previous value.
                if (TimeUtils.stringToLongTime(TimeUtils.DateToString1(date)) > TimeUtils.getWebsiteDatetime()) {
                    showShortToast("只能选择在此之前的时间");
                } else {
                    tvSelectTime.setText(TimeUtils.DateToString1(date));

                    receivingTime = TimeUtils.DateToString1(date);
                }
            }
        }).setType(new boolean[]{true, true, true, false, false, false})
                .setLabel("年", "月", "日", ":", ":", "")
                .setContentTextSize(15)
                .isDialog(true)
                .build();

        ckWeilai.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                // A checked box gives type "1" and an unchecked box gives "0"; the icon swap only
                // changes how the box looks.
                letterType = b ? "1" : "0";
                if (b) {
                    ckWeilai.setButtonDrawable(R.mipmap.iconfontxuanzhong);
                } else {
                    ckWeilai.setButtonDrawable(R.mipmap.iconuntuoyuan);
                }
            }
        });
    }

    @Override
    protected int setLayout() {
        return R.layout.activity_writeold;
    }

    @Override
    protected void initData() {

    }

    @OnClick({R.id.ib_back, R.id.ib_oldSend, R.id.tv_selectTime})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ib_back:
                finish();
                break;
            case R.id.ib_oldSend:
                // Matching the prompt text is taken to mean no date has been chosen yet;
                // receivingTime is set only when the picker accepts a date.
                if (tvSelectTime.getText().toString().equals("请选择日期")) {
                    showShortToast("请选择日期");
                    return;
                }
                if (isLogin) {
                    if (TextUtils.isEmpty(lwetOldLetter.getText().toString())) {
                        showShortToast("写给过去的信内容不能为空，否则将被关进小黑屋！");
                    } else {
                        map = new HashMap<>();
                        map.put("text", RequestBody.create(null, String.valueOf(lwetOldLetter.getText())));
                        // The addressee field is always sent empty from this screen.
                        map.put("addressee", RequestBody.create(null, ""));
                        map.put("receivingTime", RequestBody.create(null, String.valueOf(receivingTime)));
                        map.put("letterType", RequestBody.create(null, String.valueOf(letterType)));
                        map.put("userId", RequestBody.create(null, String.valueOf(userId)));

                        Log.e(TAG, "onClick: <---------->" + lwetOldLetter.getText() + "\n" + receivingTime + "\n" + letterType + "\n" + userId);

                        // The dialog is shown before the request, and both callbacks in
                        // sendOldLetter dismiss it.
                        sendDialog.show();

                        sendOldLetter();
                    }
                } else {
                    showShortToast("请先登录后在执行此操作");
                }
                break;
            case R.id.tv_selectTime:
                pickerView.show();
                break;
        }
    }

    /**
     * Sends the map built in onClick, so it must be called only after that map has been filled.
     */
    private void sendOldLetter() {
        HttpUtils.writeLetters(map, parts, new RequestBack<MsgBean>() {
            @Override
            public void success(MsgBean bean) {
                sendDialog.dismiss();
                showShortToast(bean.getMsg());
                // finish runs only on success; on error the screen stays open with the text kept,
                // so the user can send again.
                finish();
            }

            @Override
            public void error(String s) {
                sendDialog.dismiss();
                showShortToast(s);
            }
        });
    }
}
