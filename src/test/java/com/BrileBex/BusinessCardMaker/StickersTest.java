/*
 * Drives the editor through its menu, panels and static views to add stickers of each kind: text,
 * a logo from the logo screen, a gallery picture served by a test content provider, and the
 * background square. It then checks how the text panel's lists and seek bars restyle the selected
 * text, how taps, drags and the delete icon act on the StickerView, and how back behaves. open
 * runs before each test and keeps the opened editor and its sticker view for the assertions.
 * addText and addSquare are also used by SaveShareTest. Most tests click bg_Done, the step that
 * ends addSquare, before using the menu.
 */
package com.BrileBex.BusinessCardMaker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Color;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Looper;
import android.os.ParcelFileDescriptor;
import android.text.TextPaint;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;

import com.BrileBex.BusinessCardMaker.ZoToEditorActivities.Editor_Activity;
import com.BrileBex.BusinessCardMaker.ZoToMultiOptionsAdapter.Activities.OfflineCategories;
import com.xiaopo.flying.logoSticker.DrawableSticker;
import com.xiaopo.flying.logoSticker.Sticker;
import com.xiaopo.flying.logoSticker.StickerView;
import com.xiaopo.flying.logoSticker.TextSticker;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

public class StickersTest extends AppTest {
    /**
     * GREY is the square's pixel colour, which the drag test and SaveShareTest read. BLUE is what
     * row 4 of the text colours gives, and it is compared without its alpha.
     */
    static final int GREY = Color.rgb(64, 64, 64), BLUE = 0xFF1E88E5;
    Editor_Activity editor;
    StickerView view;

    @Before
    public void open() {
        editor = openEditor();
        view = Editor_Activity.stickerView;
    }

    /** Menu item 1, the text typed in its dialog, and OK. */
    static void addText(String text) {
        menuItem(1);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        ((EditText) shadowOf(dialog).getView()).setText(text);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Runs what the OK button posted to the main thread, so callers can check the sticker
        // right after.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The square shape from the background panel, in the middle of the card. */
    static void addSquare() {
        Editor_Activity.bg_Shapes.performClick();
        // Row 1 of the shape list is the square, which addSticker places in the middle of the
        // view.
        row(Editor_Activity.options, 1);
        Editor_Activity.bg_Done.performClick();
    }

    @Test
    public void addTextPutsATextStickerAndAnEmptyTextNothing() {
        Editor_Activity.bg_Done.performClick();
        addText("Acme");
        Sticker text = view.getCurrentSticker();
        assertTrue(text instanceof TextSticker);
        assertEquals(View.VISIBLE, Editor_Activity.textEditorLinearLayout.getVisibility());

        // A text of only a space counts as empty. No sticker is added, the Acme sticker stays
        // selected, and a toast asks for text.
        addText(" ");
        assertSame(text, view.getCurrentSticker());
        assertEquals("Enter a text first", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void logoTapAddsItToTheEditor() {
        Editor_Activity.bg_Done.performClick();
        menuItem(2);
        // Menu item 2 starts the logo screen. It is started here from the intent the editor sent,
        // because nothing else runs it.
        OfflineCategories logos = start(OfflineCategories.class, shadowOf(editor).getNextStartedActivity());
        shadowOf((GridView) logos.findViewById(R.id.gridView)).performItemClick(0);
        assertTrue(view.getCurrentSticker() instanceof DrawableSticker);
        // The colour the first logo shows where centre reads it, which tells this sticker apart
        // from the square and the picked picture.
        assertEquals(Color.rgb(25, 118, 210), centre(view));
        assertEquals(View.VISIBLE, Editor_Activity.actionMenu.getVisibility());
        assertTrue(logos.isFinishing());
    }

    /** Serves one picture, as the host's media store would. */
    public static class Pictures extends ContentProvider {
        /**
         * The test sets this file before registering the provider. The field is static because
         * Robolectric builds the provider instance itself.
         */
        static File picture;

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            // The row holds one value, so the caller must ask for exactly one column.
            // MatrixCursor.addRow throws when the counts differ.
            MatrixCursor cursor = new MatrixCursor(projection);
            cursor.addRow(new Object[]{picture.getPath()});
            return cursor;
        }

        @Override
        public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
            // Writable whatever the mode, as some hosts hand it: the picture must stay as it was.
            return ParcelFileDescriptor.open(picture, ParcelFileDescriptor.MODE_READ_WRITE);
        }

        @Override
        public String getType(Uri uri) {
            return "image/png";
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    @Test
    public void galleryPictureBecomesAStickerAndACancelledOrBadPickSaysSo() throws IOException {
        Bitmap green = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        green.eraseColor(Color.GREEN);
        // A 40 by 30 green PNG in the cache directory. Its length is kept so the end can show the
        // app never wrote to it, though openFile hands out a writable descriptor.
        Pictures.picture = new File(editor.getCacheDir(), "picked.png");
        try (FileOutputStream out = new FileOutputStream(Pictures.picture)) {
            green.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        Robolectric.setupContentProvider(Pictures.class, "pictures");
        long size = Pictures.picture.length();

        Editor_Activity.bg_Done.performClick();
        menuItem(4);
        Intent pick = shadowOf(editor).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        // A successful pick gives a DrawableSticker showing green at the centre, and it opens the
        // sticker opacity panel.
        shadowOf(editor).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.parse("content://pictures/1")));
        assertTrue(view.getCurrentSticker() instanceof DrawableSticker);
        assertEquals(Color.GREEN, centre(view));
        assertEquals(View.VISIBLE, Editor_Activity.sticker_opacity_layout.getVisibility());
        assertEquals(size, Pictures.picture.length());

        menuItem(4);
        // A cancelled pick returns no data intent, and the app answers with the failure toast.
        shadowOf(editor).receiveResult(shadowOf(editor).getNextStartedActivityForResult().intent, Activity.RESULT_CANCELED, null);
        assertEquals("Failed to load sticker", ShadowToast.getTextOfLatestToast());

        // Clears the cancel's toast, so the next check can pass only on a toast that the bad pick
        // shows.
        ShadowToast.reset();
        Sticker picture = view.getCurrentSticker();
        try (FileOutputStream out = new FileOutputStream(Pictures.picture)) {
            // The same URI now serves bytes that do not decode as a picture. The selected sticker
            // must stay the green one.
            out.write("not a picture".getBytes());
        }
        menuItem(4);
        shadowOf(editor).receiveResult(shadowOf(editor).getNextStartedActivityForResult().intent, Activity.RESULT_OK, new Intent().setData(Uri.parse("content://pictures/1")));
        assertSame(picture, view.getCurrentSticker());
        assertEquals("Failed to load sticker", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void textPanelListsAndSeekBarsChangeTheSelectedText() {
        Editor_Activity.bg_Done.performClick();
        addText("Acme");
        TextSticker text = (TextSticker) view.getCurrentSticker();
        TextPaint paint = text.getTextPaint();

        // The opacity is set before the colour. The check below then shows that picking a colour
        // keeps alpha 100 instead of the colour's own FF.
        Editor_Activity.SB_opacity.setProgress(100);
        row(Editor_Activity.RV_TextColors, 4);
        // Only the RGB bits are compared, because the alpha is 100 here: 0xFF1E88E5 masked gives
        // 0x1E88E5.
        assertEquals(BLUE & 0xFFFFFF, paint.getColor() & 0xFFFFFF);
        assertEquals(100, paint.getAlpha());

        row(Editor_Activity.Rv_gradients, 2);
        assertTrue(paint.getShader() instanceof BitmapShader);
        row(Editor_Activity.RV_fonts, 2);
        // The second check rules out a pass in which creating monospace itself gave the default
        // typeface.
        assertEquals(Typeface.create("monospace", Typeface.NORMAL), paint.getTypeface());
        assertNotSame(Typeface.DEFAULT, paint.getTypeface());

        // Row 0 of the shadow colours is 0xFFE53935. The shadow seek bars set the sticker's radius
        // to 5 and its offset to 3, and the stub uses that one offset for both x and y.
        row(Editor_Activity.RV_Shadow_Colors, 0);
        Editor_Activity.SB_shadow.setProgress(5);
        Editor_Activity.SB_shadowXY.setProgress(3);
        assertEquals(0xFFE53935, text.shadowColor);
        assertEquals(5f, text.shadowRadius, 0);
        assertEquals(3f, text.shadowOffset, 0);
    }

    @Test
    public void doubleTapOpensThePanelOfEachKindOfSticker() {
        addSquare();
        // The middle of the view lies on the square, because addSticker centres each new sticker.
        float x = view.getWidth() / 2f, y = view.getHeight() / 2f;
        touch(view, x, y, x, y, now());
        // Two taps without movement, 100 ms apart, fall within the double tap timeout (300 ms by
        // default), so the second is a double tap on the square.
        touch(view, x, y, x, y, now() + 100);
        assertEquals(View.VISIBLE, Editor_Activity.sticker_opacity_layout.getVisibility());
        Editor_Activity.SB_stickerOpacity.setProgress(80);
        assertEquals(80, ((DrawableSticker) view.getCurrentSticker()).getDrawable().getAlpha());

        addText("Acme");
        Editor_Activity.textEditorLinearLayout.setVisibility(View.GONE);
        // These taps come 1000 ms after the last ones, so the first counts only as a tap. The text
        // sticker, added last, is found first at the middle.
        touch(view, x, y, x, y, now() + 1000);
        touch(view, x, y, x, y, now() + 1100);
        assertEquals(View.VISIBLE, Editor_Activity.textEditorLinearLayout.getVisibility());
        assertEquals(View.GONE, Editor_Activity.actionMenu.getVisibility());
    }

    @Test
    public void dragMovesAStickerAndItsDeleteIconRemovesIt() {
        addSquare();
        float x = view.getWidth() / 2f, y = view.getHeight() / 2f;
        // A drag of 60 pixels to the right moves the square. The spot 20 pixels left of the old
        // centre is then transparent (0).
        touch(view, x, y, x + 60, y, now());
        assertEquals(GREY, draw(view).getPixel((int) x + 60, (int) y));
        assertEquals(0, draw(view).getPixel((int) x - 20, (int) y));

        // Taps the delete icon. onDraw centres it on the top-left corner, which the test expects
        // 32 pixels left of and above the moved centre. Down and up both landing on it remove the
        // square and clear the selection.
        touch(view, x + 60 - 32, y - 32, x + 60 - 32, y - 32, now() + 1000);
        assertEquals(0, centre(view));
        assertEquals(null, view.getCurrentSticker());
    }

    @Test
    public void backClosesTheTextPanelThenAsksBeforeLeaving() {
        Editor_Activity.bg_Done.performClick();
        addText("Acme");
        // The first back only closes the text panel and brings back the action menu. The second
        // opens a dialog, and its OK finishes the editor.
        editor.onBackPressed();
        assertEquals(View.GONE, Editor_Activity.textEditorLinearLayout.getVisibility());
        assertEquals(View.VISIBLE, Editor_Activity.actionMenu.getVisibility());
        assertFalse(editor.isFinishing());

        editor.onBackPressed();
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(editor.isFinishing());
    }
}
