/*
 * Builds a new full-screen black dialog on each showDetailPhoto call, with an ImageView of the
 * file as its only content.
 */
package com.talvebex.myletter.utils;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.BitmapFactory;
import android.view.View;
import android.widget.ImageView;

/**
 * Shows one picture full screen; a tap closes it.
 */
public class ShowBigPhoto {

    private final Activity activity;
    private final String path;

    public ShowBigPhoto(Activity activity, String path) {
        this.activity = activity;
        this.path = path;
    }

    public void showDetailPhoto() {
        final Dialog dialog = new Dialog(activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        ImageView imageView = new ImageView(activity);
        // Decodes at full size; a path that cannot be decoded gives null and a blank screen, which
        // a tap still closes.
        imageView.setImageBitmap(BitmapFactory.decodeFile(path));
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.setContentView(imageView);
        dialog.show();
    }
}
