/*
 * Lets the user choose when a letter should arrive and what type it is, then uploads the letter to
 * the server. The text and picture paths come from the launching intent, and init turns each
 * picture into a multipart part once. The receive time is set by a radio group of fixed day
 * offsets or by a date-time picker; two check boxes set the letter type. When send is tapped, the
 * code checks the cached login flag, rebuilds the form map, checks the email and time, and then
 * calls sendLetter. sendLetter shows a progress dialog and posts to HttpUtils.writeLetters.
 */
package com.talvebex.myletter.ui.letter;

import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.RadioButton;
import android.widget.ScrollView;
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
import com.talvebex.myletter.myView.MyRadioGroup;
import com.talvebex.myletter.utils.ShareRrefenceHelp;
import com.talvebex.myletter.utils.TimeUtils;
import com.talvebex.sdk.FullandInsert;
import com.talvebex.utils.CsjId;
import com.zyao89.view.zloading.ZLoadingDialog;
import com.zyao89.view.zloading.Z_TYPE;

import java.io.File;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class EditLetterActivity extends BaseActivity {
    @BindView(R.id.rgp_time)
    MyRadioGroup rgpTime;
    @BindView(R.id.rbt_halfYear)
    RadioButton rbtHalfYear;
    @BindView(R.id.rbt_oneYear)
    RadioButton rbtOneYear;
    @BindView(R.id.rbt_twoYear)
    RadioButton rbtTwoYear;
    @BindView(R.id.rbt_threeYear)
    RadioButton rbtThreeYear;
    @BindView(R.id.rbt_fiveYear)
    RadioButton rbtFiveYear;
    @BindView(R.id.rbt_other)
    RadioButton rbtOther;
    //收件邮箱
    @BindView(R.id.et_letterEmail)
    EditText etLetterEmail;
    @BindView(R.id.ck_weilaiLetter)
    CheckBox ckWeilaiLetter;
    @BindView(R.id.ck_guliLetter)
    CheckBox ckGuliLetter;
    @BindView(R.id.tv_guifan)
    TextView tvGuifan;
    @BindView(R.id.ck_useCl)
    CheckBox ckUseCl;
    @BindView(R.id.ib_back)
    ImageButton ibBack;
    @BindView(R.id.ib_send)
    ImageButton ibSend;
    @BindView(R.id.tv_guifanClose)
    TextView tvGuifanClose;
    @BindView(R.id.slv_guifan)
    ScrollView slvGuifan;
    //发送进度条
    private ZLoadingDialog sendDialog;
    //选择器
    private TimePickerView pickerView;
    //自定义时间函数时可变
    private String selectTime;
    /**
     * The receive time sent to the server as text. It is set by a fixed-offset radio choice or by
     * the picker, and stays null until one of them fires, which blocks sending.
     */
    private String receivingTime;
    /**
     * The reference moment, captured once in init. Every fixed offset counts from it, so the
     * offsets run from when the screen opened, not from when a radio button is tapped.
     */
    private Date date;
    //登录状态
    private Boolean isLogin;
    //传入表单的数据
    private String text;
    private String userId;

    private ArrayList<String> picPathList;
    /**
     * The check box listeners overwrite this, but the send handler recomputes it from both boxes
     * before it is put into the form.
     */
    private String letterType = "1,2"; //信件类型（1.未来信  2.怀旧信）
    //上传的图片
    private List<MultipartBody.Part> parts = new ArrayList<>();
    /**
     * Rebuilt from scratch on each send tap, so it always holds the current field values.
     */
    private Map<String, RequestBody> map;

    @Override
    protected int setLayout() {
        return R.layout.activity_edit_letter;
    }


    @Override
    protected void init() {
        isLogin = ShareRrefenceHelp.getBoolean(this, "isLogin", false);
        sendDialog = new ZLoadingDialog(this);
        sendDialog.setLoadingBuilder(Z_TYPE.CIRCLE_CLOCK)//设置类型
                .setLoadingColor(Color.parseColor("#ff5305"))//颜色
                .setHintText("正在发送中...")
                .setHintTextColor(Color.GRAY)  // 设置字体颜色
                .create();
        // Falls back to an empty string when no id is stored, and that empty value is still sent.
        userId = ShareRrefenceHelp.getString(this, "userId", "");
        Intent intent = getIntent();
        text = intent.getStringExtra("text");
        // LetterActivity fills this extra from its selected image paths, in display order.
        picPathList = intent.getStringArrayListExtra("picPathList");
        Log.e(TAG, "init: -------------->" + picPathList.size() + "\t\t\t" + userId);
        date = new Date();
        initPickerView();
        rgpTime.setOnCheckedChangeListener(new MyRadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(MyRadioGroup group, int checkedId) {
                switch (checkedId) {
                    // Offsets are counted in days: 182 for half a year and 365 per year. So the
                    // two-year choice adds 730 days and the five-year choice adds 365 * 5 = 1825.
                    case R.id.rbt_halfYear:
                        //当前时间加上182天
                        receivingTime = TimeUtils.DateToString(
                                TimeUtils.getDateAfter(date, 182));
                        break;

                    case R.id.rbt_oneYear:
                        receivingTime = TimeUtils.DateToString(
                                TimeUtils.getDateAfter(date, 365));
                        break;

                    case R.id.rbt_twoYear:
                        receivingTime = TimeUtils.DateToString(
                                TimeUtils.getDateAfter(date, 730));
                        break;

                    case R.id.rbt_threeYear:
                        receivingTime = TimeUtils.DateToString(
                                TimeUtils.getDateAfter(date, 1095));
                        break;

                    case R.id.rbt_fiveYear:
                        receivingTime = TimeUtils.DateToString(
                                TimeUtils.getDateAfter(date, 365 * 5));
                        break;
                    // Choosing Other sets no time by itself. receivingTime changes only when the
                    // picker confirms, so it keeps an earlier fixed choice or stays null.
                    case R.id.rbt_other:
                        pickerView.show();
                        break;

                }
            }
        });
        //设置cb的默认值
        if (ckWeilaiLetter.isChecked()) {
            letterType = "1";
        } else if (ckGuliLetter.isChecked()) {
            letterType = "2";
        }
        ckWeilaiLetter.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Besides swapping the drawable, each listener writes a temporary letterType.
                // Unchecking the first box gives "" and unchecking the second gives "1"; the send
                // handler replaces both values.
                if (isChecked) {
                    ckWeilaiLetter.setButtonDrawable(R.mipmap.edit_check);
                    letterType = "1";
                } else {
                    ckWeilaiLetter.setButtonDrawable(R.mipmap.edit_uncheck);
                    letterType = "";
                }
            }
        });
        ckGuliLetter.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    ckGuliLetter.setButtonDrawable(R.mipmap.edit_check);
                    letterType = "2";
                } else {
                    ckGuliLetter.setButtonDrawable(R.mipmap.edit_uncheck);
                    letterType = "1";
                }
            }
        });
        //存入part
        for (int i = 0; i < picPathList.size(); i++) {
            File file = new File(picPathList.get(i));
            RequestBody description =
                    RequestBody.create(MediaType.parse("image/*"), file);
            Log.e(TAG, "init: ---------------------->"+description.toString().length()
            );
            MultipartBody.Part part =
                    MultipartBody.Part.createFormData("files", file.getName(), description);
            parts.add(part);
        }
    }

    /**
     * 初始化选择器
     */
    private void initPickerView() {
        //时间选择器
        pickerView = new TimePickerBuilder(EditLetterActivity.this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                // The callback parameter date hides the field of the same name. The picked moment
                // is formatted here, while the field used by the fixed offsets stays untouched.
                selectTime = TimeUtils.DateToString(date);
                receivingTime = selectTime;
                showLongToast("选择了：" + selectTime);

            }
        })
                .setType(new boolean[]{true, true, true, true, true, true})// 默认全部显示
                .setLabel("年", "月", "日", ":", ":", "")
                .setContentTextSize(15)
                .build();
    }


    /**
     * The binding class calls this from its debounced click listeners for these four views.
     */
    @OnClick({R.id.ib_back, R.id.ib_send, R.id.tv_guifan, R.id.tv_guifanClose})
    public void onClick(View view) {

        switch (view.getId()) {
            case R.id.ib_back:
                //返回
                finish();
                break;
            case R.id.ib_send:
                // Built on every send tap, before the login check, whether or not the send goes
                // ahead.
                new FullandInsert(this, CsjId.newCsjId().getNewFull(),
                        this);
                //发送发信你登录后才能使用
                if (isLogin) {
                    // Checks run in order and the first match wins. The result is "1,2" when both
                    // boxes are checked, "1" or "2" when one is, otherwise "0".
                    if (ckWeilaiLetter.isChecked() && ckGuliLetter.isChecked()) {
                        letterType = "1,2";
                    } else if (ckWeilaiLetter.isChecked()) {
                        letterType = "1";
                    } else if (ckGuliLetter.isChecked()) {
                        letterType = "2";
                    } else if (!ckWeilaiLetter.isChecked() && !ckGuliLetter.isChecked()) {
                        letterType = "0";
                    }
                    // The map is built before validation. String.valueOf sends a null text as the
                    // text "null"; a null receivingTime is refused below.
                    map = new HashMap<>();
                    //存入字符对象
                    map.put("text", RequestBody.create(null, String.valueOf(text)));
                    map.put("addressee", RequestBody.create(null,
                            String.valueOf(etLetterEmail.getText())));
                    map.put("receivingTime", RequestBody.create(null, String.valueOf(receivingTime)));
                    map.put("letterType", RequestBody.create(null, String.valueOf(letterType)));
                    map.put("userId", RequestBody.create(null, String.valueOf(userId)));
                    // Checks run in order: the email first, then the time. The dialog is shown and
                    // the request sent only when both pass.
                    if (TextUtils.isEmpty(etLetterEmail.getText().toString())) {
                        showShortToast("收信邮箱不能为空");
                    } else if (receivingTime == null || !rbtHalfYear.isChecked() & !rbtOneYear.isChecked() &
                            !rbtTwoYear.isChecked() & !rbtThreeYear.isChecked() &
                            !rbtFiveYear.isChecked() & !rbtOther.isChecked()) {
                        showShortToast("请选择收信时间");
                    } else {

                        sendDialog.show();
                        //开始请求接口
                        sendLetter(map);

                    }
                } else {
                    showShortToast("您还未登录，请登录后执行该操作");
                }
                break;
            case R.id.tv_guifan:
                //规范页面显现
                slvGuifan.setVisibility(View.VISIBLE);
                break;
            case R.id.tv_guifanClose:
                //规范页面隐藏
                slvGuifan.setVisibility(View.GONE);
                break;

        }
    }


    /**
     * Posts the form map and the picture parts built in init. On success it shows the server
     * message, dismisses the dialog and closes the screen. On error it shows the text and stays
     * open, so send can be tapped again with the same parts.
     */
    private void sendLetter(Map<String, RequestBody> map) {

        Log.e(TAG, "1111: ------->" + text + "\n" +
                "" + receivingTime + "\n" +
                "" + etLetterEmail.getText().toString() + "\n" +
                "" + letterType + "\n" +
                "" + userId);
        sendDialog.show();
        HttpUtils.writeLetters(map, parts, new RequestBack<MsgBean>() {
            @Override
            public void success(MsgBean result) {
                showShortToast(result.getMsg());
                sendDialog.dismiss();
                finish();
            }

            @Override
            public void error(String errorStr) {
                showShortToast(errorStr);
                sendDialog.dismiss();
            }
        });
    }

    /**
     * Nothing to load here; all setup runs in init.
     */
    @Override
    protected void initData() {

    }
}
