/*
 * Connects MyselfActivity's layout to its fields and click handler, and later takes that wiring
 * apart. The constructor finds nine required views by id under a source view, casts each into the
 * matching activity field, keeps its own reference, and attaches a listener that forwards clicks
 * to target.onClick. unbind nulls the activity fields, removes every listener and drops the
 * target, so it can run only once. Create it after the activity's layout is set, and treat the
 * activity's view fields as null after unbind.
 */
package com.talvebex.myletter.ui;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talvebex.myletter.R;

public class MyselfActivity_ViewBinding implements Unbinder {
  /**
   * Becomes null in unbind, which is how a repeated unbind is detected.
   */
  private MyselfActivity target;

  /**
   * Each view is kept here so unbind can remove its listener without looking it up again.
   */
  private View view2131165399;

  private View view2131165401;

  private View view2131165402;

  private View view2131165400;

  private View view2131165412;

  private View view2131165407;

  private View view2131165397;

  private View view2131165286;

  private View view2131165366;

  public MyselfActivity_ViewBinding(MyselfActivity target) {
    // Using the decor view as the source lets any view in the window be found, so the activity's
    // content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public MyselfActivity_ViewBinding(final MyselfActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws with this description when the id is absent from the source
    // hierarchy.
    view = Utils.findRequiredView(source, R.id.lly_email, "field 'llyEmail' and method 'onClick'");
    // castView fails if the layout gives this id a type other than LinearLayout, so layout and
    // field types must change together.
    target.llyEmail = Utils.castView(view, R.id.lly_email, "field 'llyEmail'", LinearLayout.class);
    view2131165399 = view;
    // DebouncingOnClickListener ignores clicks that follow one another in quick succession, so a
    // double tap does not start two activities.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.lly_guliLetter, "field 'llyGuliLetter' and method 'onClick'");
    target.llyGuliLetter = Utils.castView(view, R.id.lly_guliLetter, "field 'llyGuliLetter'", LinearLayout.class);
    view2131165401 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.lly_logout, "field 'llyLogout' and method 'onClick'");
    target.llyLogout = Utils.castView(view, R.id.lly_logout, "field 'llyLogout'", LinearLayout.class);
    view2131165402 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.lly_feedback, "field 'llyFeedback' and method 'onClick'");
    target.llyFeedback = Utils.castView(view, R.id.lly_feedback, "field 'llyFeedback'", LinearLayout.class);
    view2131165400 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.lly_yinsizhengce, "field 'llyYinsizhengce' and method 'onClick'");
    target.llyYinsizhengce = Utils.castView(view, R.id.lly_yinsizhengce, "field 'llyYinsizhengce'", LinearLayout.class);
    view2131165412 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.lly_userAgreement, "field 'llyUserAgreement' and method 'onClick'");
    target.llyUserAgreement = Utils.castView(view, R.id.lly_userAgreement, "field 'llyUserAgreement'", LinearLayout.class);
    view2131165407 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.lly_appUpdate, "field 'llyAppUpdate' and method 'onClick'");
    target.llyAppUpdate = Utils.castView(view, R.id.lly_appUpdate, "field 'llyAppUpdate'", LinearLayout.class);
    view2131165397 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_login, "field 'btnLogin' and method 'onClick'");
    // This is the one view cast to Button; imgBack below is an ImageView and the other seven are
    // LinearLayouts.
    target.btnLogin = Utils.castView(view, R.id.btn_login, "field 'btnLogin'", Button.class);
    view2131165286 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onClick'");
    target.imgBack = Utils.castView(view, R.id.img_back, "field 'imgBack'", ImageView.class);
    view2131165366 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    MyselfActivity target = this.target;
    // A second call finds target already null and throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llyEmail = null;
    target.llyGuliLetter = null;
    target.llyLogout = null;
    target.llyFeedback = null;
    target.llyYinsizhengce = null;
    target.llyUserAgreement = null;
    target.llyAppUpdate = null;
    target.btnLogin = null;
    target.imgBack = null;

    // The anonymous listeners capture the activity, so removing them lets the views stop
    // referencing it.
    view2131165399.setOnClickListener(null);
    view2131165399 = null;
    view2131165401.setOnClickListener(null);
    view2131165401 = null;
    view2131165402.setOnClickListener(null);
    view2131165402 = null;
    view2131165400.setOnClickListener(null);
    view2131165400 = null;
    view2131165412.setOnClickListener(null);
    view2131165412 = null;
    view2131165407.setOnClickListener(null);
    view2131165407 = null;
    view2131165397.setOnClickListener(null);
    view2131165397 = null;
    view2131165286.setOnClickListener(null);
    view2131165286 = null;
    view2131165366.setOnClickListener(null);
    view2131165366 = null;
  }
}
