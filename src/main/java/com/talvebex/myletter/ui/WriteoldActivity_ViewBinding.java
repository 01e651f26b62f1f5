/*
 * Wires WriteoldActivity's views. Each required view is looked up by id in the root and cast into
 * the activity's field. The back, send and date views also get a debouncing click listener that
 * forwards to the activity's onClick. Those three views are held in private fields so unbind can
 * detach the listeners; unbind nulls every field and throws on a second call.
 */
package com.talvebex.myletter.ui;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talvebex.myletter.R;
import com.talvebex.myletter.myView.LinedWhiteEditText;

public class WriteoldActivity_ViewBinding implements Unbinder {
  private WriteoldActivity target;

  /**
   * This field is held only so unbind can remove the back view's listener; the next two fields do
   * the same for the send and date views.
   */
  private View view7f0700a1;

  private View view7f0700a4;

  private View view7f07028a;

  public WriteoldActivity_ViewBinding(WriteoldActivity target) {
    // Using the decor view as the root means the ids are searched across the whole window.
    this(target, target.getWindow().getDecorView());
  }

  public WriteoldActivity_ViewBinding(final WriteoldActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.ib_back, "field 'ibBack' and method 'onClick'");
    target.ibBack = Utils.castView(view, R.id.ib_back, "field 'ibBack'", ImageButton.class);
    view7f0700a1 = view;
    // DebouncingOnClickListener drops a click that arrives too soon after another, which keeps a
    // quick double tap from running onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ib_oldSend, "field 'ibOldSend' and method 'onClick'");
    target.ibOldSend = Utils.castView(view, R.id.ib_oldSend, "field 'ibOldSend'", ImageButton.class);
    view7f0700a4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The text field and checkbox get no listener here; WriteoldActivity sets the checkbox
    // listener itself in init.
    target.lwetOldLetter = Utils.findRequiredViewAsType(source, R.id.lwet_oldLetter, "field 'lwetOldLetter'", LinedWhiteEditText.class);
    target.ckWeilai = Utils.findRequiredViewAsType(source, R.id.ck_weilai, "field 'ckWeilai'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.tv_selectTime, "field 'tvSelectTime' and method 'onClick'");
    target.tvSelectTime = Utils.castView(view, R.id.tv_selectTime, "field 'tvSelectTime'", TextView.class);
    view7f07028a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    WriteoldActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields are, so a repeat call fails at the check above.
    this.target = null;

    target.ibBack = null;
    target.ibOldSend = null;
    target.lwetOldLetter = null;
    target.ckWeilai = null;
    target.tvSelectTime = null;

    view7f0700a1.setOnClickListener(null);
    view7f0700a1 = null;
    view7f0700a4.setOnClickListener(null);
    view7f0700a4 = null;
    view7f07028a.setOnClickListener(null);
    view7f07028a = null;
  }
}
