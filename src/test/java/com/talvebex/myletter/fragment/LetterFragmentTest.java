/*
 * Checks paging and refresh of the public letter list against the loopback server. The first page
 * of 10 must show newest first, and scrolling to the end must load more. A pull-down must reload
 * the first page, and a failed refresh must empty the list.
 */
package com.talvebex.myletter.fragment;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.talvebex.myletter.AppTestBase;
import com.talvebex.myletter.R;
import com.talvebex.myletter.WelcomeActivity;

import org.junit.Test;

public class LetterFragmentTest extends AppTestBase {

    @Test
    public void publicLettersLoadMoreAndRefresh() throws Exception {
        String userId = login();
        for (int i = 1; i <= 12; i++) {
            // Twelve letters alternating between types 2 and "1,2", followed by one type-1 letter.
            send(userId, "公开信" + i, i % 2 == 0 ? "2" : "1,2");
        }
        send(userId, "私人信", "1");
        // The expected total after a second page comes from the server's own count of type-2
        // letters, capped at 20.
        int pageTwo = Math.min(20, server.letters(null, "2").size());

        WelcomeActivity activity = start(WelcomeActivity.class, new Intent());
        click(activity, R.id.rb_letter);
        RecyclerView list = activity.findViewById(R.id.rcl_letter);
        waitForRows(list, 10);
        // Newest first: the last of the twelve heads the list.
        assertEquals("公开信12", ((TextView) list.getChildAt(0).findViewById(R.id.tv_letterText)).getText().toString());

        list.scrollBy(0, 100000);
        waitFor(() -> list.getAdapter().getItemCount() == pageTwo);

        list.scrollToPosition(0);
        idle();
        pullDown(activity.findViewById(R.id.srl_publicLetter));
        // After the refresh, only the first page of 10 remains.
        waitFor(() -> list.getAdapter().getItemCount() == 10);
        failedRefreshShowsNoRows(activity.findViewById(R.id.srl_publicLetter), list);
    }
}
