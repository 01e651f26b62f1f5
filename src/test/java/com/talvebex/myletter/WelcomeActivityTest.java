/*
 * Drives WelcomeActivity under Robolectric against the loopback letter server. Tab clicks must
 * swap the shown fragment, and the home tab must count a logged-in user's letters and open the
 * profile and writing screens. Started activities are not run; each check reads the next intent
 * Robolectric recorded.
 */
package com.talvebex.myletter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import com.talvebex.myletter.fragment.HomeFragment;
import com.talvebex.myletter.fragment.LetterFragment;
import com.talvebex.myletter.fragment.MoreFragment;
import com.talvebex.myletter.ui.MyselfActivity;
import com.talvebex.myletter.ui.TimemachineActivity;
import com.talvebex.myletter.ui.letter.LetterActivity;

import org.junit.Test;

public class WelcomeActivityTest extends AppTestBase {

    /**
     * Whatever fragment fl_main holds at this moment.
     */
    private Object shown(WelcomeActivity activity) {
        return activity.getSupportFragmentManager().findFragmentById(R.id.fl_main);
    }

    @Test
    public void threeTabsShowTheirFragments() {
        WelcomeActivity activity = start(WelcomeActivity.class, new Intent());
        assertTrue(shown(activity) instanceof HomeFragment);
        click(activity, R.id.rb_letter);
        assertTrue(shown(activity) instanceof LetterFragment);
        click(activity, R.id.rb_more);
        assertTrue(shown(activity) instanceof MoreFragment);
        // lly_timerJi belongs to the More tab's layout, so it can be found only once that tab is
        // shown.
        click(activity, R.id.lly_timerJi);
        assertEquals(TimemachineActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void homeCountsSentLettersAndOpensProfileAndWriting() {
        String userId = login();
        // Three letters with types 1, "1,2" and 0; the count below expects 2, so the letter of
        // type 0 is left out.
        send(userId, "未来的我你好", "1");
        send(userId, "鼓励信", "1,2");
        send(userId, "过去的我你好", "0");
        WelcomeActivity activity = start(WelcomeActivity.class, new Intent());
        TextView count = activity.findViewById(R.id.tv_letterNum);
        // The count arrives from the server after start, so the test waits for it instead of
        // reading it once.
        waitFor(() -> count.getText().toString().equals("已寄出2封信"));

        click(activity, R.id.img_mySelf);
        assertEquals(MyselfActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        click(activity, R.id.lly_writeLetter);
        assertEquals(LetterActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
