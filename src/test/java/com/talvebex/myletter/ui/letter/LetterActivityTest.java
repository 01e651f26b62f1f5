/*
 * Checks the compose screen. Pictures come through the storage permission and a GET_CONTENT
 * picker, as one Uri or as several in ClipData. A finished letter is handed to EditLetterActivity,
 * whose send carries text, address and picture sizes to the test server. Rows in the picture list
 * open a big view on click and are deleted on long click. An empty text is refused even when
 * pictures are attached.
 */
package com.talvebex.myletter.ui.letter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.talvebex.myletter.AppTestBase;
import com.talvebex.myletter.R;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.file.Files;
import java.util.List;
import java.util.Map;

public class LetterActivityTest extends AppTestBase {

    /** Picks pictures through the storage permission and the picker, which answers with result. */
    private void pick(LetterActivity letter, Intent result) {
        // The permission is granted first so the click goes straight to the picker.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        click(letter, R.id.ib_selectImg);
        Intent picker = shadowOf(letter).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, picker.getAction());
        // The result is delivered as the answer to the picker request, just as onActivityResult
        // would receive it.
        shadowOf(letter).receiveResult(picker, Activity.RESULT_OK, result);
        // Clearing the started activities here lets a later getNextStartedActivity see the send
        // screen rather than the picker.
        shadowOf(letter).clearNextStartedActivities();
        idle();
    }

    @Test
    public void letterWithAPictureReachesTheServer() throws Exception {
        String userId = login();
        File picture = new File(RuntimeEnvironment.getApplication().getCacheDir(), "garden.png");
        // 1234 zero bytes, so the size the server records can be checked exactly.
        Files.write(picture.toPath(), new byte[1234]);
        LetterActivity letter = start(LetterActivity.class, new Intent());
        pick(letter, new Intent().setData(Uri.fromFile(picture)));
        assertEquals(1, ((RecyclerView) letter.findViewById(R.id.rlv_writeOldImg)).getAdapter().getItemCount());
        ((EditText) letter.findViewById(R.id.note)).setText("一年后的我，你好");
        click(letter, R.id.ib_commit);

        EditLetterActivity edit = start(EditLetterActivity.class, shadowOf(letter).getNextStartedActivity());
        click(edit, R.id.rbt_oneYear);
        ((EditText) edit.findViewById(R.id.et_letterEmail)).setText("me@example.com");
        click(edit, R.id.ib_send);
        // The guidelines panel opens and closes while the send started just before is still
        // running.
        click(edit, R.id.tv_guifan);
        assertEquals(View.VISIBLE, edit.findViewById(R.id.slv_guifan).getVisibility());
        click(edit, R.id.tv_guifanClose);
        assertEquals(View.GONE, edit.findViewById(R.id.slv_guifan).getVisibility());
        waitFor(edit::isFinishing);

        // The letter is found under type "1" even though neither box on the send screen was
        // touched.
        Map<String, Object> sent = server.letters(userId, "1").get(0);
        assertEquals("一年后的我，你好", sent.get("text"));
        assertEquals("me@example.com", sent.get("addressee"));
        List<?> files = (List<?>) sent.get("files");
        assertEquals(1, files.size());
        // The picture's byte count must reach the server unchanged, as files[0].size.
        assertEquals(1234, ((Map<?, ?>) files.get(0)).get("size"));
    }

    @Test
    public void stampPicturesBigViewAndDeleteAndEmptyLetterRefused() throws Exception {
        LetterActivity letter = start(LetterActivity.class, new Intent());
        click(letter, R.id.ib_writeLetter);
        // The template button fills the note with text beginning with the sender line. The note is
        // then cleared to test the empty-letter refusal.
        assertTrue(((EditText) letter.findViewById(R.id.note)).getText().toString().startsWith("\n寄信人：\n"));
        ((EditText) letter.findViewById(R.id.note)).setText("");

        Intent picked = new Intent();
        for (String name : new String[]{"a.png", "b.png"}) {
            File picture = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
            Files.write(picture.toPath(), new byte[10]);
            Uri uri = Uri.fromFile(picture);
            // Several picks arrive as ClipData: the first Uri creates it and each later one is
            // added as an item.
            if (picked.getClipData() == null) {
                picked.setClipData(ClipData.newRawUri(name, uri));
            } else {
                picked.getClipData().addItem(new ClipData.Item(uri));
            }
        }
        pick(letter, picked);
        RecyclerView pictures = letter.findViewById(R.id.rlv_writeOldImg);
        // Waits until both rows are laid out as child views, so getChildAt(0) exists.
        waitFor(() -> pictures.getChildCount() == 2);
        click(pictures.getChildAt(0));
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        pictures.getChildAt(0).performLongClick();
        // A long click deletes that picture and shows the deleted toast, leaving one of two.
        assertEquals("图片已删除", toast());
        assertEquals(1, pictures.getAdapter().getItemCount());

        click(letter, R.id.ib_commit);
        // The empty-text refusal happens before any screen is started, even with one picture still
        // attached.
        assertEquals("您不能填写空的信件，否则将被关进小黑屋哦！！！", toast());
        assertNull(shadowOf(letter).getNextStartedActivity());
    }
}
