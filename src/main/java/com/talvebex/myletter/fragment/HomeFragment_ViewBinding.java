/*
 * Connects HomeFragment's annotated fields and click handler to views in its layout, and later
 * disconnects them. The constructor looks up each required view by id and stores it in the
 * matching target field. For the two clickable views it installs a debouncing listener that
 * forwards to target.onClick. Those two views are also kept in private fields so that unbind can
 * remove their listeners.
 */
package com.talvebex.myletter.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talvebex.myletter.R;

public class HomeFragment_ViewBinding implements Unbinder {
  private HomeFragment target;

  private View view2131165369;

  private View view2131165409;

  @UiThread
  public HomeFragment_ViewBinding(final HomeFragment target, View source) {
    this.target = target;

    View view;
    target.tvLetterNum = Utils.findRequiredViewAsType(source, R.id.tv_letterNum, "field 'tvLetterNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.img_mySelf, "field 'imgMySelf' and method 'onClick'");
    target.imgMySelf = Utils.castView(view, R.id.img_mySelf, "field 'imgMySelf'", ImageView.class);
    view2131165369 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.lly_writeLetter, "field 'llyWriteLetter' and method 'onClick'");
    target.llyWriteLetter = Utils.castView(view, R.id.lly_writeLetter, "field 'llyWriteLetter'", LinearLayout.class);
    view2131165409 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeFragment target = this.target;
    // A second unbind call fails here because the first one cleared target; the field and listener
    // references are then dropped so the views no longer point back at the fragment.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvLetterNum = null;
    target.imgMySelf = null;
    target.llyWriteLetter = null;

    view2131165369.setOnClickListener(null);
    view2131165369 = null;
    view2131165409.setOnClickListener(null);
    view2131165409 = null;
  }
}
