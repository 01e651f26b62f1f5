package com.talvebex.myletter;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.talvebex.myletter.bean.LoginBean;
import com.talvebex.myletter.bean.MsgBean;
import com.talvebex.myletter.http.Config;
import com.talvebex.myletter.http.HttpUtils;
import com.talvebex.myletter.http.RequestBack;
import com.talvebex.myletter.server.LetterServer;
import com.talvebex.myletter.utils.ShareRrefenceHelp;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;

import okhttp3.RequestBody;

/** Runs the app under Robolectric against one letter server stand-in on loopback. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {

    /** An address where nothing answers, so each request fails. */
    protected static final String NO_SERVER = "http://127.0.0.1:1/habtis/";

    protected static LetterServer server;
    private static int users;

    @Before
    public void pointAtServer() throws IOException {
        if (server == null) {
            server = new LetterServer();
        }
        Config.BASEURL = server.baseUrl();
    }

    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper until the condition holds, as answers arrive from the server. */
    protected static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                fail("timed out");
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Waits until the list holds count letters and shows the first as a row. */
    protected static void waitForRows(RecyclerView list, int count) {
        waitFor(() -> list.getAdapter().getItemCount() == count && list.getChildCount() > 0
                && list.getChildAt(0).findViewById(R.id.tv_letterText) != null);
    }

    protected static <T extends Activity> T start(Class<T> type, Intent intent) {
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        idle();
        return activity;
    }

    /** Clicks a view and lets ButterKnife's one-click-a-frame guard reset. */
    protected static void click(Activity activity, int id) {
        click(activity.findViewById(id));
    }

    protected static void click(View view) {
        view.performClick();
        idle();
    }

    /** A finger dragging the list down from its top. */
    protected static void pullDown(ViewGroup layout) throws Exception {
        long t = SystemClock.uptimeMillis();
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 50, 10, 0));
        for (int y = 30; y <= 610; y += 20) {
            layout.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, 50, y, 0));
        }
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 50, 610, 0));
        // Robolectric draws no frames, so the spinner's animation, whose end starts the refresh,
        // is drawn here: at its start, at its end and one frame more.
        Method drawChild = ViewGroup.class.getDeclaredMethod("drawChild", Canvas.class, View.class, long.class);
        drawChild.setAccessible(true);
        Canvas canvas = new Canvas(Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888));
        View spinner = layout.getChildAt(0) instanceof RecyclerView ? layout.getChildAt(1) : layout.getChildAt(0);
        for (long time : new long[]{t, t + 1000, t + 1001}) {
            drawChild.invoke(layout, canvas, spinner, time);
        }
        idle();
    }

    /** A refresh that fails leaves the list emptied, and the list shows that, not its old rows. */
    protected static void failedRefreshShowsNoRows(ViewGroup layout, RecyclerView list) throws Exception {
        Config.BASEURL = NO_SERVER;
        pullDown(layout);
        list.scrollBy(0, 100000);
        waitFor(() -> "请求超时".equals(toast()));
        assertNull(list.getChildAt(0).findViewById(R.id.tv_letterText));
    }

    protected static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /** Logs a new user in through the app's HttpUtils and stores the login as EmailCodeActivity does. */
    protected static String login() {
        String email = "user" + (++users) + "@example.com";
        AtomicReference<String> userId = new AtomicReference<>();
        HttpUtils.sendEmail(email, new Back<>());
        waitFor(() -> server.codeFor(email) != null);
        HttpUtils.letterLogin(email, server.codeFor(email), new Back<LoginBean>() {
            @Override
            public void success(LoginBean data) {
                userId.set(data.getUsreId());
            }
        });
        waitFor(() -> userId.get() != null);
        ShareRrefenceHelp.putString(RuntimeEnvironment.getApplication(), "userId", userId.get());
        ShareRrefenceHelp.putBoolean(RuntimeEnvironment.getApplication(), "isLogin", true);
        return userId.get();
    }

    /** Sends a letter with no pictures through HttpUtils, as WriteoldActivity does. */
    protected static void send(String userId, String text, String letterType) {
        Map<String, RequestBody> map = new HashMap<>();
        map.put("text", RequestBody.create(null, text));
        map.put("addressee", RequestBody.create(null, "me@example.com"));
        map.put("receivingTime", RequestBody.create(null, "2030-01-01 00:00:00"));
        map.put("letterType", RequestBody.create(null, letterType));
        map.put("userId", RequestBody.create(null, userId));
        AtomicReference<String> done = new AtomicReference<>();
        HttpUtils.writeLetters(map, new java.util.ArrayList<>(), new Back<MsgBean>() {
            @Override
            public void success(MsgBean data) {
                done.set(data.getMsg());
            }
        });
        waitFor(() -> done.get() != null);
    }

    private static class Back<T> implements RequestBack<T> {
        @Override
        public void success(T data) {
        }

        @Override
        public void error(String msg) {
            fail(msg);
        }
    }
}
