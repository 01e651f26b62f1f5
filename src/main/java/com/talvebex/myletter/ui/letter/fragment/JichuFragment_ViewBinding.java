/*
 * Assigns JichuFragment's RecyclerView and SmartRefreshLayout from the given root view, and throws
 * if either id is not found. unbind nulls both fields and clears target, so a second unbind throws
 * instead of running twice.
 */
package com.talvebex.myletter.ui.letter.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talvebex.myletter.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class JichuFragment_ViewBinding implements Unbinder {
  private JichuFragment target;

  public JichuFragment_ViewBinding(JichuFragment target, View source) {
    this.target = target;

    target.rclJichu = Utils.findRequiredViewAsType(source, R.id.rcl_jichu, "field 'rclJichu'", RecyclerView.class);
    target.srlJichu = Utils.findRequiredViewAsType(source, R.id.srl_jichu, "field 'srlJichu'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    JichuFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rclJichu = null;
    target.srlJichu = null;
  }
}
