/*
 * Binds LoginEmailActivity's email field, next button and close text to its fields. Clicks on the
 * button and the close text go to the activity's onClick, which switches on the view id. The two
 * clickable views are also kept here so unbind can remove their listeners.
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

public class LoginEmailActivity_ViewBinding implements Unbinder {
    private LoginEmailActivity target;

    private View view7f070270;
    private View view7f070068;

    public LoginEmailActivity_ViewBinding(LoginEmailActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public LoginEmailActivity_ViewBinding(final LoginEmailActivity target, View source) {
        this.target = target;

        View view;
        // Each lookup throws if the id is missing or the view has another type, so layout
        // mismatches surface when the activity binds.
        target.etEmail = Utils.findRequiredViewAsType(source, R.id.et_email, "field 'etEmail'", EditText.class);
        view = Utils.findRequiredView(source, R.id.btn_next, "field 'btnNext' and method 'onClick'");
        target.btnNext = Utils.castView(view, R.id.btn_next, "field 'btnNext'", Button.class);
        view7f070068 = view;
        // Debouncing drops further clicks until this one is handled, so a quick double tap on next
        // sends one code request.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_close, "field 'tvClose' and method 'onClick'");
        target.tvClose = Utils.castView(view, R.id.tv_close, "field 'tvClose'", TextView.class);
        view7f070270 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        LoginEmailActivity target = this.target;
        // Nulling target first makes any later unbind throw.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.etEmail = null;
        target.btnNext = null;
        target.tvClose = null;

        // The listeners are removed because each one holds a reference to the activity.
        view7f070068.setOnClickListener(null);
        view7f070068 = null;
        view7f070270.setOnClickListener(null);
        view7f070270 = null;
    }
}
