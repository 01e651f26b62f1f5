/*
 * Checks the time-machine screens. The counter counts only letters sent to the past. The watch
 * list pages its rows, loading more on scroll and going back to one page on pull-down. The
 * write-to-past screen accepts only dates before now, and checks date, then login, then text
 * before it sends. Sent letters are read back from the test server by user and type, to check
 * text, type and receivingTime.
 */
package com.talvebex.myletter.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.talvebex.myletter.AppTestBase;
import com.talvebex.myletter.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.util.Calendar;
import java.util.Map;

public class TimemachineActivityTest extends AppTestBase {

    /**
     * The month is zero-based, as in Calendar. For example, (2020, 4, 6) means 6 May 2020 and is
     * sent as "2020-05-06". The positive button confirms the picked date.
     */
    private static void pickDate(WriteoldActivity activity, int year, int month, int day) {
        click(activity, R.id.tv_selectTime);
        DatePickerDialog dialog = (DatePickerDialog) ShadowDialog.getLatestDialog();
        dialog.updateDate(year, month, day);
        click(dialog.getButton(DialogInterface.BUTTON_POSITIVE));
    }

    @Test
    public void countWatchListAndWritingToThePast() throws Exception {
        String userId = login();
        // Eleven past letters are one more than the first page of 10 rows, so reaching the 11th
        // needs a second page. The future letter checks that the counter skips type "1".
        for (int i = 1; i <= 11; i++) {
            send(userId, "过去的信" + i, "0");
        }
        send(userId, "未来的信", "1");
        TimemachineActivity machine = start(TimemachineActivity.class, new Intent());
        TextView count = machine.findViewById(R.id.tv_oldLetterCount);
        // The count text has tab characters around the number and must match exactly.
        waitFor(() -> count.getText().toString().equals("已向过去投递\t11\t封信"));

        click(machine, R.id.lly_watch);
        WatchActivity watch = start(WatchActivity.class, shadowOf(machine).getNextStartedActivity());
        RecyclerView list = watch.findViewById(R.id.rcl_watchOld);
        waitForRows(list, 10);
        // Scrolling to the bottom loads the next page, bringing the total from 10 to 11.
        list.scrollBy(0, 100000);
        waitFor(() -> list.getAdapter().getItemCount() == 11);
        list.scrollToPosition(0);
        idle();
        // Pull-down reloads from the first page, so the count drops back to 10.
        pullDown(watch.findViewById(R.id.srl_watch));
        waitFor(() -> list.getAdapter().getItemCount() == 10);
        failedRefreshShowsNoRows(watch.findViewById(R.id.srl_watch), list);
        pointAtServer();

        click(machine, R.id.lly_writeOld);
        WriteoldActivity write = start(WriteoldActivity.class, shadowOf(machine).getNextStartedActivity());
        Calendar tomorrow = Calendar.getInstance();
        tomorrow.add(Calendar.DAY_OF_MONTH, 1);
        pickDate(write, tomorrow.get(Calendar.YEAR), tomorrow.get(Calendar.MONTH), tomorrow.get(Calendar.DAY_OF_MONTH));
        // A date after today is refused with a toast, and the label keeps its placeholder text.
        assertEquals("只能选择在此之前的时间", toast());
        assertEquals("请选择日期", ((TextView) write.findViewById(R.id.tv_selectTime)).getText().toString());
        pickDate(write, 2020, 4, 6);
        ((EditText) write.findViewById(R.id.lwet_oldLetter)).setText("六年前的我");
        click(write, R.id.ib_oldSend);
        waitFor(write::isFinishing);
        // get(0) must be the letter just written even though eleven older type-0 letters exist, so
        // this relies on the order server.letters returns.
        Map<String, Object> sent = server.letters(userId, "0").get(0);
        assertEquals("六年前的我", sent.get("text"));
        assertEquals("2020-05-06", sent.get("receivingTime"));
    }

    @Test
    public void writingToThePastNeedsDateLoginAndText() {
        WriteoldActivity write = start(WriteoldActivity.class, new Intent());
        click(write, R.id.ib_oldSend);
        assertEquals("请选择日期", toast());
        pickDate(write, 2021, 0, 1);
        click(write, R.id.ib_oldSend);
        assertEquals("请先登录后在执行此操作", toast());

        String userId = login();
        write = start(WriteoldActivity.class, new Intent());
        pickDate(write, 2021, 0, 1);
        click(write, R.id.ib_oldSend);
        assertEquals("写给过去的信内容不能为空，否则将被关进小黑屋！", toast());
        assertFalse(write.isFinishing());
        ((CheckBox) write.findViewById(R.id.ck_weilai)).setChecked(true);
        ((EditText) write.findViewById(R.id.lwet_oldLetter)).setText("也寄给未来");
        click(write, R.id.ib_oldSend);
        waitFor(write::isFinishing);
        assertEquals("也寄给未来", server.letters(userId, "1").get(0).get("text"));
    }
}
