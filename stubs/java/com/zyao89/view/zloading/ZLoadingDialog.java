package com.zyao89.view.zloading;

import android.app.Dialog;
import android.content.Context;
import android.content.res.ColorStateList;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * Stand-in for the loading library's dialog (not served): a real dialog with a spinner in the
 * loading colour and the hint text below it.
 */
public class ZLoadingDialog {

    private final Context context;
    private Dialog dialog;
    private int loadingColor;
    private String hintText;
    private int hintTextColor;
    private float hintTextSize = 14;
    private boolean canceledOnTouchOutside = true;

    public ZLoadingDialog(Context context) {
        this.context = context;
    }

    public ZLoadingDialog setLoadingBuilder(Z_TYPE type) {
        return this;
    }

    public ZLoadingDialog setLoadingColor(int color) {
        loadingColor = color;
        return this;
    }

    public ZLoadingDialog setHintText(String text) {
        hintText = text;
        return this;
    }

    public ZLoadingDialog setHintTextColor(int color) {
        hintTextColor = color;
        return this;
    }

    public ZLoadingDialog setHintTextSize(float size) {
        hintTextSize = size;
        return this;
    }

    public ZLoadingDialog setCanceledOnTouchOutside(boolean cancel) {
        canceledOnTouchOutside = cancel;
        return this;
    }

    public Dialog create() {
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setGravity(Gravity.CENTER);
        layout.setPadding(48, 48, 48, 48);
        ProgressBar spinner = new ProgressBar(context);
        spinner.setIndeterminateTintList(ColorStateList.valueOf(loadingColor));
        TextView hint = new TextView(context);
        hint.setText(hintText);
        hint.setTextColor(hintTextColor);
        hint.setTextSize(hintTextSize);
        layout.addView(spinner);
        layout.addView(hint);
        dialog = new Dialog(context);
        dialog.setContentView(layout);
        dialog.setCanceledOnTouchOutside(canceledOnTouchOutside);
        return dialog;
    }

    public void show() {
        if (dialog == null) {
            create();
        }
        dialog.show();
    }

    public void dismiss() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }
}
