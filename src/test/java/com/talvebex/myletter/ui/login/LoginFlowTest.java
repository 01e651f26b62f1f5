/*
 * Walks the email login from the profile through LoginActivity, LoginEmailActivity and
 * EmailCodeActivity. A correct code stores isLogin and a userId, finishes all three login screens,
 * and hides the profile's login button after a restart. A wrong code shows the server's message
 * and keeps everything open. Blank fields start no request. Destroyed login screens must leave the
 * EventBus.
 */
package com.talvebex.myletter.ui.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.talvebex.myletter.AppTestBase;
import com.talvebex.myletter.R;
import com.talvebex.myletter.ui.MyselfActivity;
import com.talvebex.myletter.utils.ShareRrefenceHelp;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

public class LoginFlowTest extends AppTestBase {

    /**
     * These are kept across codeScreen so tests can check that these screens finish and can reuse
     * the email field.
     */
    private LoginEmailActivity loginEmail;
    private LoginActivity login;

    /** Profile → LoginActivity → LoginEmailActivity → code sent → EmailCodeActivity. */
    private EmailCodeActivity codeScreen(MyselfActivity profile, String email) {
        click(profile, R.id.btn_login);
        login = start(LoginActivity.class, shadowOf(profile).getNextStartedActivity());
        click(login, R.id.btn_emailLogin);
        loginEmail = start(LoginEmailActivity.class, shadowOf(login).getNextStartedActivity());
        ((EditText) loginEmail.findViewById(R.id.et_email)).setText(email);
        click(loginEmail, R.id.btn_next);
        // peek waits for the code screen without consuming it. The get below then consumes it.
        waitFor(() -> shadowOf(loginEmail).peekNextStartedActivity() != null);
        return start(EmailCodeActivity.class, shadowOf(loginEmail).getNextStartedActivity());
    }

    @Test
    public void emailCodeLogsInAndClosesTheLoginScreens() {
        ActivityController<MyselfActivity> controller = Robolectric.buildActivity(MyselfActivity.class).setup();
        MyselfActivity profile = controller.get();
        EmailCodeActivity code = codeScreen(profile, "reader@example.com");
        ((EditText) code.findViewById(R.id.et_emailCode)).setText(server.codeFor("reader@example.com"));
        click(code, R.id.btn_loginIn);
        waitFor(code::isFinishing);

        assertTrue(ShareRrefenceHelp.getBoolean(code, "isLogin", false));
        assertFalse(ShareRrefenceHelp.getString(code, "userId", "").isEmpty());
        assertTrue(login.isFinishing());
        assertTrue(loginEmail.isFinishing());
        // Cycling the profile through restart lets it read the new login state, so the login
        // button is hidden.
        controller.pause().stop().restart().start().resume();
        assertEquals(View.GONE, profile.findViewById(R.id.btn_login).getVisibility());
    }

    @Test
    public void wrongCodeShowsTheServersMessageAndBlankFieldsDoNothing() {
        MyselfActivity profile = start(MyselfActivity.class, new Intent());
        EmailCodeActivity code = codeScreen(profile, "wrong@example.com");
        // An empty code shows no progress dialog and sends nothing.
        click(code, R.id.btn_loginIn);
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        ((EditText) code.findViewById(R.id.et_emailCode)).setText("not-the-code");
        click(code, R.id.btn_loginIn);
        waitFor(() -> "验证码错误".equals(toast()));
        assertFalse(code.isFinishing());
        assertFalse(ShareRrefenceHelp.getBoolean(code, "isLogin", false));

        ((EditText) loginEmail.findViewById(R.id.et_email)).setText("  ");
        click(loginEmail, R.id.btn_next);
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertNull(shadowOf(loginEmail).getNextStartedActivity());

        // After destroy each screen must be unregistered from the default EventBus, or later posts
        // would still reach the destroyed screen.
        ActivityController<LoginActivity> left = Robolectric.buildActivity(LoginActivity.class).setup();
        left.destroy();
        assertFalse(EventBus.getDefault().isRegistered(left.get()));
        ActivityController<LoginEmailActivity> leftEmail = Robolectric.buildActivity(LoginEmailActivity.class).setup();
        leftEmail.destroy();
        assertFalse(EventBus.getDefault().isRegistered(leftEmail.get()));
    }
}
