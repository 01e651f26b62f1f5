/*
 * Draws the rules itself in onDraw, before the text, from the view's line height and first
 * baseline; the paint is protected so that subclasses can recolour it.
 */
package com.talvebex.myletter.myView;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * An EditText on lined paper: a rule under every line, down to the bottom of the view.
 */
public class LinedEditText extends AppCompatEditText {

    protected final Paint linePaint = new Paint();

    public LinedEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        linePaint.setColor(0xFFD8C7A0);
        linePaint.setStrokeWidth(2);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int lineHeight = getLineHeight();
        // A height of 600 with a line height of 50 gives 12 rules, even for 3 lines of text; when
        // there are more lines of text than fit, rules are added to cover them.
        int lines = Math.max(getLineCount(), getHeight() / lineHeight);
        int baseline = getLineCount() > 0 ? getLineBounds(0, null) : getPaddingTop() + lineHeight;
        for (int i = 0; i < lines; i++) {
            // Each rule sits 4 px below its baseline.
            int y = baseline + i * lineHeight + 4;
            canvas.drawLine(getPaddingLeft(), y, getWidth() - getPaddingRight(), y, linePaint);
        }
        // Called last so the text paints over the rules.
        super.onDraw(canvas);
    }
}
