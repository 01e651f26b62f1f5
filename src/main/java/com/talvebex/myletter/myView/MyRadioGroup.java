/*
 * Unlike RadioGroup, finds RadioButtons at any depth. After inflation it walks the view tree once,
 * records each button and listens on it. When one becomes checked, it unchecks the rest and then
 * reports the checked id to the listener.
 */
package com.talvebex.myletter.myView;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import java.util.ArrayList;
import java.util.List;

/**
 * A radio group whose buttons may sit in nested rows: one button is checked at a time.
 */
public class MyRadioGroup extends LinearLayout {

    /**
     * Filled only in onFinishInflate, so buttons added later are not part of the group.
     */
    private final List<RadioButton> buttons = new ArrayList<>();
    private OnCheckedChangeListener listener;

    public interface OnCheckedChangeListener {
        void onCheckedChanged(MyRadioGroup group, int checkedId);
    }

    public MyRadioGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public void setOnCheckedChangeListener(OnCheckedChangeListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        collect(this);
    }

    /**
     * Depth-first: each child ViewGroup is searched where it stands, so buttons are recorded in
     * layout order.
     */
    private void collect(ViewGroup group) {
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            if (child instanceof RadioButton) {
                buttons.add((RadioButton) child);
                ((RadioButton) child).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton checked, boolean isChecked) {
                        // Unchecking a button also arrives here, with isChecked false, and is
                        // ignored, so check does not recurse.
                        if (isChecked) {
                            check(checked);
                        }
                    }
                });
            } else if (child instanceof ViewGroup) {
                collect((ViewGroup) child);
            }
        }
    }

    /**
     * Runs after a click or a setChecked(true) on a button; the others are unchecked first, so the
     * listener sees exactly one button checked.
     */
    private void check(CompoundButton checked) {
        for (RadioButton button : buttons) {
            if (button != checked) {
                button.setChecked(false);
            }
        }
        // The listener is optional; without one the group still keeps a single button checked.
        if (listener != null) {
            listener.onCheckedChanged(this, checked.getId());
        }
    }
}
