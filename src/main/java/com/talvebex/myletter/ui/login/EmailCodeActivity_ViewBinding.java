/*
 * Wires EmailCodeActivity to its layout. It looks up the two text views, the code field and the
 * login button by id and stores them in the activity's fields. Clicks on the two text views and
 * the button all go to the activity's single onClick, which tells them apart by view id. The
 * clickable views are kept in fields so unbind can detach their listeners.
 */
package com.talvebex.myletter.ui.login;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talvebex.myletter.R;

public class EmailCodeActivity_ViewBinding implements Unbinder {
    private EmailCodeActivity target;

    private View view7f07026f;
    private View view7f070271;
    private View view7f070067;

    public EmailCodeActivity_ViewBinding(EmailCodeActivity target) {
        // With no explicit source, views are searched from the window's decor view, so the
        // activity's content must already be set.
        this(target, target.getWindow().getDecorView());
    }

    public EmailCodeActivity_ViewBinding(final EmailCodeActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is absent from the layout, so a renamed id fails at
        // bind time rather than leaving a null field.
        view = Utils.findRequiredView(source, R.id.tv_before, "field 'tvBefore' and method 'onClick'");
        target.tvBefore = Utils.castView(view, R.id.tv_before, "field 'tvBefore'", TextView.class);
        view7f07026f = view;
        // DebouncingOnClickListener drops further clicks until the first one has been handled, so
        // a quick double tap calls onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_closes, "field 'tvCloses' and method 'onClick'");
        target.tvCloses = Utils.castView(view, R.id.tv_closes, "field 'tvCloses'", TextView.class);
        view7f070271 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.etEmailCode = Utils.findRequiredViewAsType(source, R.id.et_emailCode, "field 'etEmailCode'", EditText.class);
        view = Utils.findRequiredView(source, R.id.btn_loginIn, "field 'btnLoginIn' and method 'onClick'");
        target.btnLoginIn = Utils.castView(view, R.id.btn_loginIn, "field 'btnLoginIn'", Button.class);
        view7f070067 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        EmailCodeActivity target = this.target;
        // Clearing target first makes a second unbind throw instead of repeating. The listeners
        // are then removed because each one holds the activity.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvBefore = null;
        target.tvCloses = null;
        target.etEmailCode = null;
        target.btnLoginIn = null;

        view7f07026f.setOnClickListener(null);
        view7f07026f = null;
        view7f070271.setOnClickListener(null);
        view7f070271 = null;
        view7f070067.setOnClickListener(null);
        view7f070067 = null;
    }
}
