/*
 * Connects EditLetterActivity's annotated fields and click method to the views of its layout. The
 * constructor looks up each required id in the root view, casts it and assigns it to the
 * activity's field. For the four clickable views it also keeps the view and sets a debouncing
 * listener that forwards to target.onClick. unbind reverses this by clearing every field and
 * listener, and it may be called only once.
 */
package com.talvebex.myletter.ui.letter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.RadioButton;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talvebex.myletter.R;
import com.talvebex.myletter.myView.MyRadioGroup;

public class EditLetterActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which marks the bindings as cleared.
   */
  private EditLetterActivity target;

  /**
   * Holds the tv_guifan view so that unbind can detach its listener.
   */
  private View view7f070277;

  /**
   * Holds the ib_back view for the same listener cleanup.
   */
  private View view7f0700a1;

  /**
   * Holds the ib_send view for the same listener cleanup.
   */
  private View view7f0700a6;

  /**
   * Holds the tv_guifanClose view for the same listener cleanup.
   */
  private View view7f070278;

  /**
   * Uses the window's decor view as the search root, so the activity's content layout must already
   * be set when this runs.
   */
  public EditLetterActivity_ViewBinding(EditLetterActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public EditLetterActivity_ViewBinding(final EditLetterActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup fails, naming the quoted field, when the id is missing or the view has
    // another type.
    target.rgpTime = Utils.findRequiredViewAsType(source, R.id.rgp_time, "field 'rgpTime'", MyRadioGroup.class);
    target.rbtHalfYear = Utils.findRequiredViewAsType(source, R.id.rbt_halfYear, "field 'rbtHalfYear'", RadioButton.class);
    target.rbtOneYear = Utils.findRequiredViewAsType(source, R.id.rbt_oneYear, "field 'rbtOneYear'", RadioButton.class);
    target.rbtTwoYear = Utils.findRequiredViewAsType(source, R.id.rbt_twoYear, "field 'rbtTwoYear'", RadioButton.class);
    target.rbtThreeYear = Utils.findRequiredViewAsType(source, R.id.rbt_threeYear, "field 'rbtThreeYear'", RadioButton.class);
    target.rbtFiveYear = Utils.findRequiredViewAsType(source, R.id.rbt_fiveYear, "field 'rbtFiveYear'", RadioButton.class);
    target.rbtOther = Utils.findRequiredViewAsType(source, R.id.rbt_other, "field 'rbtOther'", RadioButton.class);
    target.etLetterEmail = Utils.findRequiredViewAsType(source, R.id.et_letterEmail, "field 'etLetterEmail'", EditText.class);
    target.ckWeilaiLetter = Utils.findRequiredViewAsType(source, R.id.ck_weilaiLetter, "field 'ckWeilaiLetter'", CheckBox.class);
    target.ckGuliLetter = Utils.findRequiredViewAsType(source, R.id.ck_guliLetter, "field 'ckGuliLetter'", CheckBox.class);
    // Clickable views are found once, cast for the field, kept for unbind, and given a listener
    // that passes the tapped view to onClick, which switches on its id.
    view = Utils.findRequiredView(source, R.id.tv_guifan, "field 'tvGuifan' and method 'onClick'");
    target.tvGuifan = Utils.castView(view, R.id.tv_guifan, "field 'tvGuifan'", TextView.class);
    view7f070277 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Bound as a field only; it has no click handler.
    target.ckUseCl = Utils.findRequiredViewAsType(source, R.id.ck_useCl, "field 'ckUseCl'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.ib_back, "field 'ibBack' and method 'onClick'");
    target.ibBack = Utils.castView(view, R.id.ib_back, "field 'ibBack'", ImageButton.class);
    view7f0700a1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ib_send, "field 'ibSend' and method 'onClick'");
    target.ibSend = Utils.castView(view, R.id.ib_send, "field 'ibSend'", ImageButton.class);
    view7f0700a6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_guifanClose, "field 'tvGuifanClose' and method 'onClick'");
    target.tvGuifanClose = Utils.castView(view, R.id.tv_guifanClose, "field 'tvGuifanClose'", TextView.class);
    view7f070278 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.slvGuifan = Utils.findRequiredViewAsType(source, R.id.slv_guifan, "field 'slvGuifan'", ScrollView.class);
  }

  @Override
  public void unbind() {
    EditLetterActivity target = this.target;
    // A second unbind call throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rgpTime = null;
    target.rbtHalfYear = null;
    target.rbtOneYear = null;
    target.rbtTwoYear = null;
    target.rbtThreeYear = null;
    target.rbtFiveYear = null;
    target.rbtOther = null;
    target.etLetterEmail = null;
    target.ckWeilaiLetter = null;
    target.ckGuliLetter = null;
    target.tvGuifan = null;
    target.ckUseCl = null;
    target.ibBack = null;
    target.ibSend = null;
    target.tvGuifanClose = null;
    target.slvGuifan = null;

    // Removing the listeners drops their references back to the activity.
    view7f070277.setOnClickListener(null);
    view7f070277 = null;
    view7f0700a1.setOnClickListener(null);
    view7f0700a1 = null;
    view7f0700a6.setOnClickListener(null);
    view7f0700a6 = null;
    view7f070278.setOnClickListener(null);
    view7f070278 = null;
  }
}
