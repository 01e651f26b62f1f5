/*
 * Binds LoginActivity's email login button from the layout into its field and clears that field on
 * unbind. The activity sets the button's click listener itself.
 */
package com.talvebex.myletter.ui.login;

import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talvebex.myletter.R;

public class LoginActivity_ViewBinding implements Unbinder {
    private LoginActivity target;

    public LoginActivity_ViewBinding(LoginActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public LoginActivity_ViewBinding(LoginActivity target, View source) {
        this.target = target;

        target.btnEmailLogin = Utils.findRequiredViewAsType(source, R.id.btn_emailLogin, "field 'btnEmailLogin'", Button.class);
    }

    @Override
    public void unbind() {
        LoginActivity target = this.target;
        // A second unbind throws, because target is nulled on the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.btnEmailLogin = null;
    }
}
