/*
 * Tests the editor's background panel through Editor_Activity's static views. Each test opens a
 * fresh editor, the way the home screen's create button does. It then taps a panel button to set
 * the mode and taps an option row. Finally it reads back the card's centre pixel, drawn in
 * software, or the view's properties. Gradient checks compare against pixel 0,0 of the drawable's
 * own bitmap.
 */
package com.BrileBex.BusinessCardMaker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.support.v4.content.ContextCompat;
import android.view.View;

import com.BrileBex.BusinessCardMaker.ZoToEditorActivities.Editor_Activity;
import com.xiaopo.flying.logoSticker.DrawableSticker;

import org.junit.Before;
import org.junit.Test;

public class BackgroundPanelTest extends AppTest {
    /**
     * The expected colours of row 0 and row 4 of the colour lists used below.
     */
    static final int RED = 0xFFE53935, BLUE = 0xFF1E88E5;
    Editor_Activity editor;

    @Before
    public void open() {
        editor = openEditor();
    }

    @Test
    public void colourBackgroundAndBorderReachTheCard() {
        Editor_Activity.bg_Colors.performClick();
        row(Editor_Activity.options, 0);
        assertEquals(RED, centre(Editor_Activity.roundedImageView));

        // Backgrounds is a second mode on the same options list, so row 5 is now a gradient id,
        // and setImageResource replaces the colour on the card.
        Editor_Activity.bg_Backs.performClick();
        row(Editor_Activity.options, 5);
        int background = ((BitmapDrawable) ContextCompat.getDrawable(editor, Data.gradients[5])).getBitmap().getPixel(0, 0);
        assertEquals(background, centre(Editor_Activity.roundedImageView));

        Editor_Activity.bg_Border.performClick();
        row(Editor_Activity.options, 4);
        // In border mode the row id is read as a colour resource, so the border colour changes and
        // the image does not.
        assertEquals(BLUE, Editor_Activity.roundedImageView.getBorderColor());
    }

    @Test
    public void seekBarsSetCornerRadiusAndBorderWidth() {
        Editor_Activity.bg_Round.performClick();
        // The listeners that SeekBars attached run on setProgress, so the values reach the card
        // without a touch.
        Editor_Activity.bgCreatorRoundSB.setProgress(30);
        assertEquals(30f, Editor_Activity.roundedImageView.getCornerRadius(), 0);

        Editor_Activity.bg_Border.performClick();
        Editor_Activity.border_SeekBar.setProgress(7);
        assertEquals(7f, Editor_Activity.roundedImageView.getBorderWidth(), 0);
    }

    @Test
    public void shapeBecomesAStickerThatAStickerColourTints() {
        Editor_Activity.bg_Shapes.performClick();
        row(Editor_Activity.options, 1);
        assertTrue(Editor_Activity.stickerView.getCurrentSticker() instanceof DrawableSticker);
        // The new shape becomes the current sticker, and its untinted fill at the centre is this
        // grey.
        assertEquals(Color.rgb(64, 64, 64), centre(Editor_Activity.stickerView));

        // Row 4 of the sticker-colour list recolours the selected shape.
        row(Editor_Activity.RV_StickerColors, 4);
        assertEquals(BLUE, centre(Editor_Activity.stickerView));
    }

    @Test
    public void doneClosesThePanelsAndShowsTheMenu() {
        Editor_Activity.bg_Colors.performClick();
        Editor_Activity.bg_Done.performClick();
        assertEquals(View.GONE, Editor_Activity.bgEdiotrLayout.getVisibility());
        assertEquals(View.GONE, Editor_Activity.rv_Layout.getVisibility());
        assertEquals(View.VISIBLE, Editor_Activity.actionMenu.getVisibility());
    }

    @Test
    public void rowTappedAfterRoundChangesNothing() {
        Editor_Activity.bg_Shapes.performClick();
        row(Editor_Activity.options, 0);
        // Clearing the handling sticker leaves no current sticker, so any sticker added by the
        // later tap would show up as non-null.
        Editor_Activity.stickerView.handlingSticker = null;
        int card = centre(Editor_Activity.roundedImageView);

        // The test expects Round to leave no mode flag set, so a row tap falls through every
        // branch of the option adapter.
        Editor_Activity.bg_Round.performClick();
        // The row is clicked without idling the looper, because the list is already laid out from
        // the shapes step.
        Editor_Activity.options.findViewHolderForAdapterPosition(1).itemView.performClick();
        assertEquals(card, centre(Editor_Activity.roundedImageView));
        assertNull(Editor_Activity.stickerView.getCurrentSticker());
    }
}
