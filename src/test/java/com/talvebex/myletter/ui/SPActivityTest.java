/*
 * Checks the splash screen's consent dialog. On the first launch a dialog asks for agreement.
 * Agreeing starts WelcomeActivity after a 3-second delay and finishes the splash, and the choice
 * is kept, so a later launch skips the dialog. Disagreeing finishes the splash with nothing
 * started, and the dialog returns on the next launch.
 */
package com.talvebex.myletter.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;

import com.talvebex.myletter.AppTestBase;
import com.talvebex.myletter.R;
import com.talvebex.myletter.WelcomeActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

public class SPActivityTest extends AppTestBase {

    private SPActivity launch() {
        SPActivity activity = Robolectric.buildActivity(SPActivity.class).setup().get();
        // Idling the main looper runs the work onCreate posted, such as showing the dialog or
        // starting the next screen.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    @Test
    public void firstLaunchAgreeOpensWelcomeAndLaterLaunchesSkipTheDialog() {
        SPActivity first = launch();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.btn_agree).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Right after agreeing nothing has started yet. Advancing the paused clock by 3 seconds
        // must bring up the welcome screen.
        assertNull(shadowOf(first).getNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals(WelcomeActivity.class.getName(), shadowOf(first).getNextStartedActivity().getComponent().getClassName());
        assertTrue(first.isFinishing());

        // Reset so that getLatestDialog only sees what the second launch shows.
        ShadowDialog.reset();
        SPActivity second = launch();
        assertNull(ShadowDialog.getLatestDialog());
        assertEquals(WelcomeActivity.class.getName(), shadowOf(second).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void disagreeClosesTheAppAndAsksAgainNextTime() {
        SPActivity first = launch();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_disagree).performClick();
        assertTrue(first.isFinishing());
        assertNull(shadowOf(first).getNextStartedActivity());

        ShadowDialog.reset();
        launch();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }
}
