/*
 * Checks how network answers reach the screens. A refusal from the server shows the server's own
 * message in a toast and leaves the screen open. A base URL that never answers ends in the timeout
 * toast. A request still pending when its screen is destroyed must neither reach RxJava's global
 * error handler nor show a toast. Each test sets the saved login or Config.BASEURL before it
 * starts the activity, so the first request already goes where the test wants.
 */
package com.talvebex.myletter.http;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import android.content.Intent;
import android.widget.EditText;

import com.talvebex.myletter.AppTestBase;
import com.talvebex.myletter.R;
import com.talvebex.myletter.WelcomeActivity;
import com.talvebex.myletter.ui.letter.EditLetterActivity;
import com.talvebex.myletter.ui.letter.LetterDetailsActivity;
import com.talvebex.myletter.utils.ShareRrefenceHelp;

import io.reactivex.plugins.RxJavaPlugins;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.net.ServerSocket;
import java.util.ArrayList;
import java.util.List;

public class HttpUtilsTest extends AppTestBase {

    @Test
    public void refusalShowsTheServersMessage() {
        // The test server is expected to refuse the user id "nobody" with the user-not-found
        // message.
        ShareRrefenceHelp.putBoolean(RuntimeEnvironment.getApplication(), "isLogin", true);
        ShareRrefenceHelp.putString(RuntimeEnvironment.getApplication(), "userId", "nobody");
        EditLetterActivity edit = start(EditLetterActivity.class,
                new Intent().putExtra("text", "你好").putStringArrayListExtra("picPathList", new ArrayList<>()));
        // A preset time and an address pass the screen's local checks, so the send reaches the
        // server.
        click(edit, R.id.rbt_halfYear);
        ((EditText) edit.findViewById(R.id.et_letterEmail)).setText("me@example.com");
        click(edit, R.id.ib_send);
        waitFor(() -> "用户不存在，请重新登录".equals(toast()));
        // After a refusal the screen must stay open, so the user can still retry.
        assertFalse(edit.isFinishing());
    }

    @Test
    public void noAnswerShowsATimeout() {
        // With the base URL set to NO_SERVER, the welcome screen's first request has to end in the
        // timeout toast.
        Config.BASEURL = NO_SERVER;
        start(WelcomeActivity.class, new Intent());
        waitFor(() -> "请求超时".equals(toast()));
    }

    @Test
    public void aClosedScreensListsDropTheirAnswers() throws Exception {
        List<Throwable> crashes = new ArrayList<>();
        // Errors that RxJava cannot deliver go to this handler and land in the list, instead of
        // being thrown by the default handler, so a late failure after destroy becomes visible to
        // the assertion.
        RxJavaPlugins.setErrorHandler(crashes::add);
        // Port 0 picks any free port. The socket accepts a connection but never writes an answer.
        try (ServerSocket silent = new ServerSocket(0)) {
            // accept gives up with SocketTimeoutException if the list's request has not connected
            // within 10 seconds.
            silent.setSoTimeout(10000);
            Config.BASEURL = "http://127.0.0.1:" + silent.getLocalPort() + "/habtis/";
            ActivityController<LetterDetailsActivity> mailbox = Robolectric.buildActivity(LetterDetailsActivity.class,
                    new Intent().putExtra("typeLetter", 1)).setup();
            // Closing the accepted connection at once makes the pending request fail. That failure
            // can come back before or after the destroy on the next line.
            silent.accept().close();
            mailbox.destroy();
        }
        // The sleep gives the network thread time to report the failure. idle then runs whatever
        // it posted to the main thread.
        Thread.sleep(1000);
        idle();
        // The handler is reset before asserting, so a failed assertion does not leave it installed
        // for later tests.
        RxJavaPlugins.reset();
        assertEquals(List.of(), crashes);
        assertNull(toast());
    }
}
