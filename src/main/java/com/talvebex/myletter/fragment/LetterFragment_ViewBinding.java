/*
 * Assigns LetterFragment's recycler view and refresh layout from its layout by id in the
 * constructor, and clears both in unbind.
 */
package com.talvebex.myletter.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talvebex.myletter.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class LetterFragment_ViewBinding implements Unbinder {
  private LetterFragment target;

  @UiThread
  public LetterFragment_ViewBinding(LetterFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType fails if the id is missing from the layout or the view has another
    // type, so the layout must contain both views.
    target.rclLetter = Utils.findRequiredViewAsType(source, R.id.rcl_letter, "field 'rclLetter'", RecyclerView.class);
    target.srlPublicLetter = Utils.findRequiredViewAsType(source, R.id.srl_publicLetter, "field 'srlPublicLetter'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LetterFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rclLetter = null;
    target.srlPublicLetter = null;
  }
}
