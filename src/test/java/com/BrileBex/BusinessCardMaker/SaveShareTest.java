/*
 * Checks that saving a card writes a picture of its stickers, without the selection frame, into a
 * Business Card folder, and that the share screen sends that same file. saveCard builds and saves
 * a card, then returns the intent of the screen the save opened. Both tests then read the saved
 * file from Save.fileTosave, the static field the save leaves set.
 */
package com.BrileBex.BusinessCardMaker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;

import com.BrileBex.BusinessCardMaker.ZoToActivities.ShareActivity;
import com.BrileBex.BusinessCardMaker.ZoToEditorActivities.Editor_Activity;

import org.junit.Test;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.HashSet;
import java.util.Set;

public class SaveShareTest extends AppTest {

    /** A card with a square and a text, saved from the menu; answers the screen that Save opens. */
    static Intent saveCard() {
        Editor_Activity editor = openEditor();
        StickersTest.addSquare();
        StickersTest.addText("Hi");
        // addText leaves the text panel open. One back closes it and shows the action menu again
        // without leaving, as StickersTest.backClosesTheTextPanelThenAsksBeforeLeaving checks.
        editor.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        // Any AsyncTask started after this runs its background step at once on this thread. Its
        // later steps are posted to the main looper, which the idle below runs.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        menuItem(5);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Image Saved Successfully", ShadowToast.getTextOfLatestToast());
        assertTrue(editor.isFinishing());
        return shadowOf(editor).getNextStartedActivity();
    }

    @Test
    public void saveWritesTheCardWithItsStickersAndNoFrame() {
        saveCard();
        File file = Save.fileTosave;
        assertEquals(new File(Environment.getExternalStorageDirectory(), "Business Card"), file.getParentFile());
        Bitmap saved = BitmapFactory.decodeFile(file.getPath());
        // The saved picture has the same size as editableLayout, so the card is drawn pixel for
        // pixel.
        assertEquals(Editor_Activity.editableLayout.getWidth(), saved.getWidth());
        assertEquals(Editor_Activity.editableLayout.getHeight(), saved.getHeight());

        int[] pixels = new int[saved.getWidth() * saved.getHeight()];
        saved.getPixels(pixels, 0, saved.getWidth(), 0, 0, saved.getWidth(), saved.getHeight());
        Set<Integer> colours = new HashSet<>();
        for (int pixel : pixels) {
            colours.add(pixel);
        }
        // GREY (64,64,64) is the square's colour, and black is the default colour of a new
        // TextPaint, which the text keeps. Gray and red are the sticker view's border and delete
        // icon, so neither may appear in the file.
        assertTrue(colours.contains(Color.rgb(250, 248, 240)));
        assertTrue(colours.contains(Color.rgb(64, 64, 64)));
        assertTrue(colours.contains(Color.BLACK));
        assertFalse(colours.contains(Color.GRAY));
        assertFalse(colours.contains(Color.RED));
    }

    @Test
    public void shareSendsTheSavedPng() {
        ShareActivity share = start(ShareActivity.class, saveCard());
        // The intent that click returns carries the send intent in EXTRA_INTENT, and its stream
        // must be the file that saveCard wrote.
        Intent chooser = click(share, R.id.shareButton);
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("image/png", send.getType());
        assertEquals(Uri.fromFile(Save.fileTosave), send.getParcelableExtra(Intent.EXTRA_STREAM));
    }
}
