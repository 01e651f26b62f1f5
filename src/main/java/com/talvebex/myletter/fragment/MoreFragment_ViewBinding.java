/*
 * Assigns MoreFragment's llyTimerJi field from the layout by id when constructed, and sets it back
 * to null in unbind, which throws if called a second time.
 */
package com.talvebex.myletter.fragment;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talvebex.myletter.R;

public class MoreFragment_ViewBinding implements Unbinder {
  private MoreFragment target;

  @UiThread
  public MoreFragment_ViewBinding(MoreFragment target, View source) {
    this.target = target;

    // The lookup fails if the layout lacks that id or the view there is not a LinearLayout.
    target.llyTimerJi = Utils.findRequiredViewAsType(source, R.id.lly_timerJi, "field 'llyTimerJi'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MoreFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llyTimerJi = null;
  }
}
