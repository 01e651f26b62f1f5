/*
 * Screen for writing a letter: text goes into a lined editor, and a button appends a sender line
 * with a timestamp. Image picking first checks the storage permission. Selected images come back
 * through onActivityResult with request code 188, and refreshAdapter rebuilds the path list and
 * the grid's bean list in the same order. Tapping an image opens it large and a long press removes
 * it, both by position in those aligned lists. Commit passes the text and path list to
 * EditLetterActivity, which does the upload.
 */
package com.talvebex.myletter.ui.letter;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageButton;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.listener.OnItemLongClickListener;
import com.talvebex.myletter.R;
import com.talvebex.myletter.adapter.LetterImgAdapter;
import com.talvebex.myletter.base.BaseActivity;
import com.talvebex.myletter.bean.LetterPicBean;
import com.talvebex.myletter.myView.LinedEditText;
import com.talvebex.myletter.utils.PictureSelectorUtils;
import com.talvebex.myletter.utils.ShowBigPhoto;
import com.talvebex.sdk.FullandInsert;
import com.talvebex.utils.CsjId;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class LetterActivity extends BaseActivity {


    @BindView(R.id.rlv_writeOldImg)
    RecyclerView rlvWriteOldImg;
    @BindView(R.id.note)
    LinedEditText note;
    @BindView(R.id.ib_fanhui)
    ImageButton ibFanhui;
    @BindView(R.id.ib_writeLetter)
    ImageButton ibWriteLetter;
    @BindView(R.id.ib_selectImg)
    ImageButton ibSelectImg;
    @BindView(R.id.ib_commit)
    ImageButton ibCommit;
    /**
     * Paths of the current selection, in the same order as picBeanList. This is the list handed to
     * EditLetterActivity.
     */
    private ArrayList<String> mPicListPath;
    private List<RequestBody> mPicList;
    private List<MultipartBody.Part> parts;
    private LetterImgAdapter imgAdapter;
    /**
     * Backs the grid adapter; each bean holds one path.
     */
    private List<LetterPicBean> picBeanList;
    private File file;
    private MultipartBody.Part part;
    private Intent intent;

    /**
     * Formats the sender timestamp. date is fixed when the activity is created, so every appended
     * timestamp shows that moment, not the time of the tap.
     */
    SimpleDateFormat simpleDateFormat= new SimpleDateFormat("yyyy年MM月dd日 HH:mm:ss");
    Date date = new Date(System.currentTimeMillis());

    @Override
    protected int setLayout() {
        return R.layout.activity_letter;
    }

    @Override
    protected void init() {
        // These lists must exist before any image result arrives, because refreshAdapter adds to
        // them.
        mPicList = new ArrayList<>();
        mPicListPath = new ArrayList<>();
        parts = new ArrayList<>();
        new FullandInsert(this,
                CsjId.newCsjId().getNewIns(),
                this);
        initRecycle();
    }

    /**
     * 初始化RecyclerView
     */
    private void initRecycle() {
        picBeanList = new ArrayList<>();
        imgAdapter = new LetterImgAdapter(R.layout.recycle_letterimg_item, picBeanList);
        // Three images per row.
        GridLayoutManager manager = new GridLayoutManager(this, 3);
        rlvWriteOldImg.setLayoutManager(manager);
        rlvWriteOldImg.setAdapter(imgAdapter);
        //图片的点击事件
        imgAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The position indexes mPicListPath, which only works while that list stays
                // aligned with the adapter's list.
                new ShowBigPhoto(LetterActivity.this,
                        mPicListPath.get(position)).showDetailPhoto();
            }
        });
        //图片的删除
        imgAdapter.setOnItemLongClickListener(new OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(BaseQuickAdapter adapter, View view, int position) {
                // Removes the same index from both lists to keep them aligned, then redraws the
                // grid.
                mPicListPath.remove(position);
                showShortToast("图片已删除");
                picBeanList.remove(position);
                imgAdapter.notifyDataSetChanged();
                return true;
            }
        });
    }

    @OnClick({R.id.ib_fanhui, R.id.ib_writeLetter, R.id.ib_selectImg, R.id.ib_commit})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ib_fanhui:
                this.finish();
                break;
            case R.id.ib_writeLetter:
               // Appends a line break, the label, another line break and the formatted date to the
               // existing text. Each tap appends another copy.
               note.setText(note.getText().toString()+"\n"+"寄信人："+"\n"+simpleDateFormat.format(date));
                break;

            case R.id.ib_selectImg:
                selectImg();
                break;
            case R.id.ib_commit:
                // Only an empty text is refused: isEmpty checks length, so text made only of
                // spaces passes.
                if (!TextUtils.isEmpty(note.getText().toString())) {
                    commitLetter(note.getText().toString());
                } else {
                        showShortToast("您不能填写空的信件，否则将被关进小黑屋哦！！！");
                }
                break;

        }
    }

    /**
     * 跳转到EditLetterActivity
     */
    private void commitLetter(String text) {
        // The keys "text" and "picPathList" match what EditLetterActivity.init reads.
        intent = new Intent(LetterActivity.this, EditLetterActivity.class);
        intent.putExtra("text", text);
        intent.putStringArrayListExtra("picPathList", mPicListPath);
        startActivity(intent);
    }

    /**
     * 申请存储权限后选取照片
     */
    private void selectImg() {
        // When storage permission is missing, this call only requests it and does not open the
        // selector.
        if (ContextCompat.checkSelfPermission(this,
                Manifest.permission.WRITE_EXTERNAL_STORAGE)
                != PackageManager.PERMISSION_GRANTED) {
            //申请权限
            ActivityCompat.requestPermissions(this,
                    new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 188);
        } else {
            //权限许可，选择图片
            choosePicture();
        }
    }

    //选取图片
    private void choosePicture() {
        // Opens the selector configured by PictureSelectorUtils with this activity and the value
        // 3.
        PictureSelectorUtils.initMultiConfig(this, 3);
    }


    //activity消失时的动画
    @Override
    public void finish() {
        // Plays the rotate animation for every finish, including the back button.
        super.finish();
        overridePendingTransition(R.anim.rotate_anim_in,
                R.anim.rotate_anim_out);
    }

    /**
     * 选择照片后回调
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode,
                                    Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only results with request code 188 and RESULT_OK are handled; anything else leaves the
        // selection unchanged.
        if (requestCode == 188 && resultCode == RESULT_OK) {
            //选择照片，更新adapter
            List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
            refreshAdapter(selectList);
        }
    }

    private void refreshAdapter(List<LocalMedia> list) {
        // Clearing first makes a new selection replace the shown images instead of adding to them.
        mPicListPath.clear();
        picBeanList.clear();
        for (LocalMedia media : list) {
            String path = media.getPath();
            mPicListPath.add(path);
            file = new File(path);
            Log.e(TAG, "refreshAdapter: -------->file-------"+file+"\n"+file.length());
            RequestBody description =
                    RequestBody.create(MediaType.parse("image/*"), file);
            try {
                String s = new String(file.getName().getBytes("iso8859-1"), "utf-8");
                part = MultipartBody.Part.createFormData("files",s, description);
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }

            mPicList.add(description);
            parts.add(part);
        }
        // Beans are built in path order, so grid positions match mPicListPath indexes.
        for (int i = 0; i < mPicListPath.size(); i++) {
            LetterPicBean bean = new LetterPicBean();
            bean.setFile(mPicListPath.get(i));
            picBeanList.add(bean);
        }
        imgAdapter.notifyDataSetChanged();
        Log.e(TAG, "picBeanList------------>" + picBeanList.size());

    }

    /**
     * Nothing to load here; all setup runs in init.
     */
    @Override
    protected void initData() {

    }
}
