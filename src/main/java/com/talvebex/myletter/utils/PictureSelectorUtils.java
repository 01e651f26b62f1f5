package com.talvebex.myletter.utils;

import android.app.Activity;
import android.content.Intent;

public class PictureSelectorUtils {

    /**
     * Opens the picture picker; the result comes back with request code 188 and is read by
     * PictureSelector.obtainMultipleResult. The platform picker takes no count, so max only says
     * whether more than one picture may be picked.
     */
    public static void initMultiConfig(Activity activity, int max) {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("image/*");
        intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, max > 1);
        activity.startActivityForResult(intent, 188);
    }
}
