/*
 * Fills XinfengFragment's RecyclerView and SmartRefreshLayout fields from the given root view, and
 * throws if either id cannot be found. unbind sets both fields to null and drops target, so
 * calling unbind a second time throws rather than repeating the work.
 */
package com.talvebex.myletter.ui.letter.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talvebex.myletter.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class XinfengFragment_ViewBinding implements Unbinder {
  private XinfengFragment target;

  public XinfengFragment_ViewBinding(XinfengFragment target, View source) {
    this.target = target;

    target.rclXinfeng = Utils.findRequiredViewAsType(source, R.id.rcl_xinfeng, "field 'rclXinfeng'", RecyclerView.class);
    target.srlXinfeng = Utils.findRequiredViewAsType(source, R.id.srl_xinfeng, "field 'srlXinfeng'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    XinfengFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rclXinfeng = null;
    target.srlXinfeng = null;
  }
}
