/*
 * Binds WatchActivity's back button, list and refresh layout from the activity's view tree into
 * its fields, and clears them on unbind. No click listeners are attached here, because
 * WatchActivity sets the back button's listener itself in init. Calling unbind a second time
 * throws.
 */
package com.talvebex.myletter.ui;

import android.view.View;
import android.widget.ImageButton;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talvebex.myletter.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class WatchActivity_ViewBinding implements Unbinder {
  private WatchActivity target;

  public WatchActivity_ViewBinding(WatchActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public WatchActivity_ViewBinding(WatchActivity target, View source) {
    this.target = target;

    target.imgWatchBack = Utils.findRequiredViewAsType(source, R.id.ib_watchBack, "field 'imgWatchBack'", ImageButton.class);
    target.rclWatchOld = Utils.findRequiredViewAsType(source, R.id.rcl_watchOld, "field 'rclWatchOld'", RecyclerView.class);
    target.srlWatch = Utils.findRequiredViewAsType(source, R.id.srl_watch, "field 'srlWatch'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    WatchActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields are, so a second unbind fails at the check above.
    this.target = null;

    target.imgWatchBack = null;
    target.rclWatchOld = null;
    target.srlWatch = null;
  }
}
