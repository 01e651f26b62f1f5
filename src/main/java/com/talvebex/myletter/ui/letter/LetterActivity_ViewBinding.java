/*
 * Binds LetterActivity's views from a root view into the activity's fields and sends clicks on
 * four image buttons to the activity's onClick, then undoes both in unbind. The constructor looks
 * up each view by id, casts it to the field's type, and keeps each clickable view in a field of
 * its own so unbind can detach its listener. unbind works once; a second call throws because
 * target has already been cleared.
 */
package com.talvebex.myletter.ui.letter;

import android.view.View;
import android.widget.ImageButton;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talvebex.myletter.R;
import com.talvebex.myletter.myView.LinedEditText;

public class LetterActivity_ViewBinding implements Unbinder {
  private LetterActivity target;

  private View view7f0700a3;

  private View view7f0700a5;

  private View view7f0700a8;

  private View view7f0700a2;

  /**
   * Uses the window's decor view as the search root, so the activity's content view must already
   * be set or the required lookups throw.
   */
  public LetterActivity_ViewBinding(LetterActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public LetterActivity_ViewBinding(final LetterActivity target, View source) {
    this.target = target;

    View view;
    target.note = Utils.findRequiredViewAsType(source, R.id.note, "field 'note'", LinedEditText.class);
    // Lookup and cast are separate steps so that the same View can be stored on the activity and
    // also kept here for removing its listener later.
    view = Utils.findRequiredView(source, R.id.ib_fanhui, "field 'ibFanhui' and method 'onClick'");
    target.ibFanhui = Utils.castView(view, R.id.ib_fanhui, "field 'ibFanhui'", ImageButton.class);
    view7f0700a3 = view;
    // All four buttons call the same target.onClick, which has to tell them apart by the view it
    // receives; the debouncing listener drops rapid repeat clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ib_selectImg, "field 'ibSelectImg' and method 'onClick'");
    target.ibSelectImg = Utils.castView(view, R.id.ib_selectImg, "field 'ibSelectImg'", ImageButton.class);
    view7f0700a5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ib_writeLetter, "field 'ibWriteLetter' and method 'onClick'");
    target.ibWriteLetter = Utils.castView(view, R.id.ib_writeLetter, "field 'ibWriteLetter'", ImageButton.class);
    view7f0700a8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ib_commit, "field 'ibCommit' and method 'onClick'");
    target.ibCommit = Utils.castView(view, R.id.ib_commit, "field 'ibCommit'", ImageButton.class);
    view7f0700a2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The list only gets a field, with no listener, so there is nothing to keep for it.
    target.rlvWriteOldImg = Utils.findRequiredViewAsType(source, R.id.rlv_writeOldImg, "field 'rlvWriteOldImg'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    LetterActivity target = this.target;
    // Guards against a second unbind, which would otherwise reach the already-nulled view fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.note = null;
    target.ibFanhui = null;
    target.ibSelectImg = null;
    target.ibWriteLetter = null;
    target.ibCommit = null;
    target.rlvWriteOldImg = null;

    // The listeners capture target, so removing them stops the button views from keeping the
    // activity reachable.
    view7f0700a3.setOnClickListener(null);
    view7f0700a3 = null;
    view7f0700a5.setOnClickListener(null);
    view7f0700a5 = null;
    view7f0700a8.setOnClickListener(null);
    view7f0700a8 = null;
    view7f0700a2.setOnClickListener(null);
    view7f0700a2 = null;
  }
}
