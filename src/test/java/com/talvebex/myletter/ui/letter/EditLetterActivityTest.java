/*
 * Checks the send screen that receives a letter's text and picture paths. Before any request it
 * checks login, then address, then receiving time. The two boxes decide letterType, and each
 * preset adds a fixed number of days to today. After each send, the letter is found again on the
 * test server by its unique text, so fields such as letterType and receivingTime can be read back.
 */
package com.talvebex.myletter.ui.letter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.CheckBox;
import android.widget.EditText;

import com.talvebex.myletter.AppTestBase;
import com.talvebex.myletter.R;
import com.talvebex.myletter.utils.TimeUtils;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Map;

public class EditLetterActivityTest extends AppTestBase {

    private EditLetterActivity open(String text) {
        // Gives the same extras the compose screen passes: the letter text and a list of picture
        // paths, here empty.
        Intent intent = new Intent().putExtra("text", text).putStringArrayListExtra("picPathList", new ArrayList<>());
        return start(EditLetterActivity.class, intent);
    }

    /** Sends with the given time button and boxes, and returns the letter the server got. */
    private Map<String, Object> send(String userId, int time, boolean future, boolean encourage) {
        // nanoTime makes each text unique, so the search below finds this letter among those sent
        // earlier.
        String text = "信 " + System.nanoTime();
        EditLetterActivity edit = open(text);
        click(edit, time);
        ((EditText) edit.findViewById(R.id.et_letterEmail)).setText("me@example.com");
        ((CheckBox) edit.findViewById(R.id.ck_weilaiLetter)).setChecked(future);
        ((CheckBox) edit.findViewById(R.id.ck_guliLetter)).setChecked(encourage);
        click(edit, R.id.ib_send);
        waitFor(edit::isFinishing);
        // The letter is searched for in the type "0", "1" and "2" lists, and the first match is
        // taken.
        for (String type : new String[]{"0", "1", "2"}) {
            for (Map<String, Object> letter : server.letters(userId, type)) {
                if (text.equals(letter.get("text"))) {
                    return letter;
                }
            }
        }
        // Reached only if the screen finished but no list holds the text.
        throw new AssertionError("not sent");
    }

    @Test
    public void sendingNeedsLoginAddressAndTime() {
        EditLetterActivity edit = open("你好");
        click(edit, R.id.ib_send);
        // Without a session the login toast comes before any other check.
        assertEquals("您还未登录，请登录后执行该操作", toast());

        login();
        edit = open("你好");
        click(edit, R.id.rbt_halfYear);
        click(edit, R.id.ib_send);
        // With a time picked but no address, the address check fires. This shows the address is
        // checked before the time.
        assertEquals("收信邮箱不能为空", toast());
        edit = open("你好");
        ((EditText) edit.findViewById(R.id.et_letterEmail)).setText("me@example.com");
        click(edit, R.id.ib_send);
        assertEquals("请选择收信时间", toast());
        click(edit, R.id.rbt_other);
        // Cancelling the date dialog leaves no time chosen, so sending still asks for a time.
        click(((DatePickerDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE));
        click(edit, R.id.ib_send);
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertEquals("请选择收信时间", toast());
        assertFalse(edit.isFinishing());
    }

    @Test
    public void letterTypeFollowsTheBoxes() {
        String userId = login();
        // The future box gives "1" and the encouragement box gives "2". Both give "1,2", and
        // neither gives "0".
        assertEquals("1,2", send(userId, R.id.rbt_oneYear, true, true).get("letterType"));
        assertEquals("1", send(userId, R.id.rbt_oneYear, true, false).get("letterType"));
        assertEquals("2", send(userId, R.id.rbt_oneYear, false, true).get("letterType"));
        assertEquals("0", send(userId, R.id.rbt_oneYear, false, false).get("letterType"));
    }

    @Test
    public void presetsAddTheirDays() {
        String userId = login();
        int[] buttons = {R.id.rbt_halfYear, R.id.rbt_oneYear, R.id.rbt_twoYear, R.id.rbt_threeYear, R.id.rbt_fiveYear};
        // These are whole days from today: half a year is 182, and the others are multiples of 365
        // (5 × 365 = 1825), so leap days are not counted.
        int[] days = {182, 365, 730, 1095, 1825};
        for (int i = 0; i < buttons.length; i++) {
            long now = System.currentTimeMillis();
            String time = (String) send(userId, buttons[i], true, false).get("receivingTime");
            // The first 10 characters keep the date part of "yyyy-MM-dd HH:mm:ss" (format checked
            // on the next line). Today's date is subtracted after both are turned into
            // milliseconds. Dividing by 86 400 000 and rounding turns 31 536 000 000 ms into 365,
            // and rounding absorbs an hour's shift.
            long offset = TimeUtils.stringToLongTime(time.substring(0, 10)) - TimeUtils.stringToLongTime(TimeUtils.DateToString1(new java.util.Date(now)));
            assertEquals(days[i], Math.round(offset / 86400000.0));
            assertTrue(time.matches("\\d{4}-\\d\\d-\\d\\d \\d\\d:\\d\\d:\\d\\d"));
        }
    }

    @Test
    public void customTimeComesFromThePickers() {
        login();
        EditLetterActivity edit = open("你好");
        click(edit, R.id.rbt_other);
        DatePickerDialog date = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // Month 4 is May. The time dialog follows the date dialog, and seconds come out as 00,
        // which gives "2031-05-06 08:30:00".
        date.updateDate(2031, 4, 6);
        click(date.getButton(DialogInterface.BUTTON_POSITIVE));
        TimePickerDialog time = (TimePickerDialog) ShadowDialog.getLatestDialog();
        time.updateTime(8, 30);
        click(time.getButton(DialogInterface.BUTTON_POSITIVE));
        assertEquals("选择了：2031-05-06 08:30:00", toast());
    }
}
