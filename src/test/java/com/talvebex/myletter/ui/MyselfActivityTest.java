/*
 * Drives the profile screen and the screens it opens. Rows that need a session show a toast and
 * start nothing until login() saves one. After login, the mailbox and encouragement rows start
 * LetterDetailsActivity with typeLetter 0 and 1, and logout writes isLogin false and shows the
 * login button again. List contents are polled through the first TextView found in the first row.
 * The feedback, agreement and update rows are checked without a login.
 */
package com.talvebex.myletter.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.talvebex.myletter.AppTestBase;
import com.talvebex.myletter.R;
import com.talvebex.myletter.ui.letter.LetterDetailsActivity;
import com.talvebex.myletter.ui.my.AgreeMentActivity;
import com.talvebex.myletter.ui.my.FadeBackActivity;
import com.talvebex.myletter.utils.ShareRrefenceHelp;

import org.junit.Test;

public class MyselfActivityTest extends AppTestBase {

    /** Waits until the first text of the list's first row, or of its empty view, is the one given. */
    private static void assertShows(String text, View list) {
        waitFor(() -> text.equals(firstText(list)));
    }

    /**
     * Walks down first children only. A TextView gives its text, and an empty ViewGroup gives
     * null, so waitFor keeps polling. For a row LinearLayout whose first child is a TextView
     * showing "加油", the result is "加油". A view that is neither a TextView nor a ViewGroup throws
     * ClassCastException.
     */
    private static String firstText(View view) {
        if (view instanceof TextView) {
            return ((TextView) view).getText().toString();
        }
        ViewGroup group = (ViewGroup) view;
        return group.getChildCount() == 0 ? null : firstText(group.getChildAt(0));
    }

    @Test
    public void letterRowsNeedLoginAndLogoutShowsTheLoginButton() {
        MyselfActivity profile = start(MyselfActivity.class, new Intent());
        click(profile, R.id.lly_email);
        // The login check needs no request, so the toast can be read straight after the click.
        assertEquals("请先登录再使用", toast());
        click(profile, R.id.lly_guliLetter);
        // Logged out, the encouragement row starts no activity at all.
        assertNull(shadowOf(profile).getNextStartedActivity());
        click(profile, R.id.lly_logout);
        assertEquals("您还未登录，请先登录", toast());

        // A new profile screen is started after login, so the saved state is read when that screen
        // is created.
        login();
        profile = start(MyselfActivity.class, new Intent());
        assertEquals(View.GONE, profile.findViewById(R.id.btn_login).getVisibility());
        click(profile, R.id.lly_email);
        Intent mailbox = shadowOf(profile).getNextStartedActivity();
        assertEquals(LetterDetailsActivity.class.getName(), mailbox.getComponent().getClassName());
        // The default of -1 tells a missing extra apart from the expected 0.
        assertEquals(0, mailbox.getIntExtra("typeLetter", -1));
        click(profile, R.id.lly_guliLetter);
        assertEquals(1, shadowOf(profile).getNextStartedActivity().getIntExtra("typeLetter", -1));
        click(profile, R.id.lly_logout);
        assertEquals(View.VISIBLE, profile.findViewById(R.id.btn_login).getVisibility());
        // The default is true, so reading false proves logout stored false rather than leaving the
        // key unset.
        assertFalse(ShareRrefenceHelp.getBoolean(profile, "isLogin", true));
    }

    @Test
    public void mailboxTabsAndEncouragementLists() throws Exception {
        String userId = login();
        // Type "1" is a letter to the future and type "2" an encouragement letter. They feed the
        // two mailbox screens below.
        send(userId, "给一年后的我", "1");
        send(userId, "加油", "2");
        LetterDetailsActivity mailbox = start(LetterDetailsActivity.class, new Intent().putExtra("typeLetter", 0));
        // In the mailbox (typeLetter 0) the first list shows the future letter, and the second
        // shows the empty text "暂无信件".
        assertShows("给一年后的我", mailbox.findViewById(R.id.rcl_jichu));
        assertShows("暂无信件", mailbox.findViewById(R.id.rcl_xinfeng));
        // The bar's second child is tab index 1. The click must move the ViewPager to page 1.
        click(((ViewGroup) mailbox.findViewById(R.id.bbl_letterDetails)).getChildAt(1));
        assertEquals(1, ((androidx.viewpager.widget.ViewPager) mailbox.findViewById(R.id.vp_letterDetails)).getCurrentItem());
        click(mailbox, R.id.ib_back);
        assertTrue(mailbox.isFinishing());

        // The encouragement screen (typeLetter 1) shows the type-2 letter in both of its lists.
        LetterDetailsActivity encouragement = start(LetterDetailsActivity.class, new Intent().putExtra("typeLetter", 1));
        assertShows("加油", encouragement.findViewById(R.id.rcl_jichu));
        assertShows("加油", encouragement.findViewById(R.id.rcl_xinfeng));
        // Each swipe-refresh layout is checked together with the list it refreshes.
        failedRefreshShowsNoRows(encouragement.findViewById(R.id.srl_jichu), encouragement.findViewById(R.id.rcl_jichu));
        failedRefreshShowsNoRows(encouragement.findViewById(R.id.srl_xinfeng), encouragement.findViewById(R.id.rcl_xinfeng));
    }

    @Test
    public void otherRows() {
        MyselfActivity profile = start(MyselfActivity.class, new Intent());
        click(profile, R.id.lly_feedback);
        // The feedback screen is started from the intent the profile sent, so any extras the
        // profile added are kept.
        FadeBackActivity feedback = start(FadeBackActivity.class, shadowOf(profile).getNextStartedActivity());
        click(feedback, R.id.btn_feedback);
        // Empty feedback is refused with a toast, and no chooser is started.
        assertEquals("请填写反馈内容", toast());
        assertNull(shadowOf(feedback).getNextStartedActivity());
        ((EditText) feedback.findViewById(R.id.et_feedback)).setText("希望能加上提醒");
        click(feedback, R.id.btn_feedback);
        // Valid feedback starts a share chooser wrapping an intent whose EXTRA_TEXT is the typed
        // text, and then the screen finishes.
        Intent chooser = shadowOf(feedback).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals("希望能加上提醒", ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT));
        assertTrue(feedback.isFinishing());
        click(profile, R.id.lly_yinsizhengce);
        // Both rows open AgreeMentActivity. Which text it shows depends on the intent, so each
        // check uses the document's title prefix.
        AgreeMentActivity privacy = start(AgreeMentActivity.class, shadowOf(profile).getNextStartedActivity());
        assertTrue(((TextView) privacy.findViewById(R.id.tv_agreement)).getText().toString().startsWith("《隐私政策》"));
        click(profile, R.id.lly_userAgreement);
        AgreeMentActivity agreement = start(AgreeMentActivity.class, shadowOf(profile).getNextStartedActivity());
        assertTrue(((TextView) agreement.findViewById(R.id.tv_agreement)).getText().toString().startsWith("《用户协议》"));
        click(profile, R.id.lly_appUpdate);
        // The update row only shows the already-latest toast.
        assertEquals("当前已是最新版本。", toast());
        click(profile, R.id.img_back);
        assertTrue(profile.isFinishing());
    }
}
