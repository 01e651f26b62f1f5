/*
 * Wires TimemachineActivity's views. The constructor looks up each required view by id in the
 * given root and casts it into the activity's field. Each clickable view gets a debouncing
 * listener that forwards to the activity's onClick. The three clickable views are also kept in
 * private fields so that unbind can detach their listeners; unbind then nulls every field, and a
 * second unbind throws.
 */
package com.talvebex.myletter.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talvebex.myletter.R;

public class TimemachineActivity_ViewBinding implements Unbinder {
  private TimemachineActivity target;

  /**
   * This field is kept only so unbind can remove the click listener, and the next two fields serve
   * the same purpose for the other clickable views.
   */
  private View view7f0700e0;

  private View view7f0700e2;

  private View view7f0700b7;

  public TimemachineActivity_ViewBinding(TimemachineActivity target) {
    // Using the window's decor view as the root makes the lookups search the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  public TimemachineActivity_ViewBinding(final TimemachineActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with the quoted description when the id is absent from the layout,
    // instead of leaving the field null.
    view = Utils.findRequiredView(source, R.id.lly_watch, "field 'llyWatch' and method 'onClick'");
    target.llyWatch = Utils.castView(view, R.id.lly_watch, "field 'llyWatch'", LinearLayout.class);
    view7f0700e0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lly_writeOld, "field 'llyWriteOld' and method 'onClick'");
    target.llyWriteOld = Utils.castView(view, R.id.lly_writeOld, "field 'llyWriteOld'", LinearLayout.class);
    view7f0700e2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_guanbi, "field 'imgGuanbi' and method 'onClick'");
    target.imgGuanbi = Utils.castView(view, R.id.img_guanbi, "field 'imgGuanbi'", ImageView.class);
    view7f0700b7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The count text is bound as a plain field with no click handler, so no view reference is
    // stored for it.
    target.tvOldLetterCount = Utils.findRequiredViewAsType(source, R.id.tv_oldLetterCount, "field 'tvOldLetterCount'", TextView.class);
  }

  @Override
  public void unbind() {
    TimemachineActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields are, so any repeat call stops at the check above.
    this.target = null;

    target.llyWatch = null;
    target.llyWriteOld = null;
    target.imgGuanbi = null;
    target.tvOldLetterCount = null;

    view7f0700e0.setOnClickListener(null);
    view7f0700e0 = null;
    view7f0700e2.setOnClickListener(null);
    view7f0700e2 = null;
    view7f0700b7.setOnClickListener(null);
    view7f0700b7 = null;
  }
}
