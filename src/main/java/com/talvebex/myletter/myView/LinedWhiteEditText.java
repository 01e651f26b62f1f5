/*
 * Reuses LinedEditText's drawing and only swaps the rule colour to white, after the parent
 * constructor has set its own colour.
 */
package com.talvebex.myletter.myView;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;

/**
 * LinedEditText ruled in white, for dark paper.
 */
public class LinedWhiteEditText extends LinedEditText {

    public LinedWhiteEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        linePaint.setColor(Color.WHITE);
    }
}
