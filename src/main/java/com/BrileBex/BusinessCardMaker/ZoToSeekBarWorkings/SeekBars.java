/*
 * Attaches a progress listener to each of six editor seek bars. Each listener writes the bar's
 * value straight into the card view, or into the sticker that stickerView holds as current at that
 * moment. Every method reads Editor_Activity's static views, so they must be set first. The text
 * listeners go through selectedText, and the sticker-opacity listener checks for a
 * DrawableSticker, so moving a bar with no matching sticker selected does nothing.
 */
package com.BrileBex.BusinessCardMaker.ZoToSeekBarWorkings;

import android.content.Context;

import com.BrileBex.BusinessCardMaker.ZoToEditorActivities.Editor_Activity;
import com.xiaopo.flying.logoSticker.DrawableSticker;
import com.xiaopo.flying.logoSticker.Sticker;
import com.xiaopo.flying.logoSticker.TextSticker;

import org.adw.library.widgets.discreteseekbar.DiscreteSeekBar;

/**
 * Wires the editor's seek bars: the card's corner radius and border width, and the opacity and
 * shadow of the sticker that is selected when the bar moves.
 */
public class SeekBars {
    Context context;

    public SeekBars(Context c) {
        context = c;
    }

    public void bgRoundCreatorSB() {
        Editor_Activity.bgCreatorRoundSB.setOnProgressChangeListener(new DiscreteSeekBar.OnProgressChangeListener() {
            @Override
            public void onProgressChanged(DiscreteSeekBar seekBar, int value, boolean fromUser) {
                // The value is used unscaled: progress 30 gives a corner radius of 30.
                Editor_Activity.roundedImageView.setCornerRadius(value);
            }
        });
    }

    public void bgBorderSeekBar() {
        Editor_Activity.border_SeekBar.setOnProgressChangeListener(new DiscreteSeekBar.OnProgressChangeListener() {
            @Override
            public void onProgressChanged(DiscreteSeekBar seekBar, int value, boolean fromUser) {
                // The float overload: an int would be read as a dimension resource id.
                Editor_Activity.roundedImageView.setBorderWidth((float) value);
            }
        });
    }

    public void textOpacity() {
        Editor_Activity.SB_opacity.setOnProgressChangeListener(new DiscreteSeekBar.OnProgressChangeListener() {
            @Override
            public void onProgressChanged(DiscreteSeekBar seekBar, int value, boolean fromUser) {
                TextSticker text = selectedText();
                if (text != null) {
                    // The value is used as is for the paint's alpha, where 0 is invisible and 255
                    // is opaque. A later text-colour tap in RVAdaptersSettings keeps this alpha.
                    text.getTextPaint().setAlpha(value);
                    Editor_Activity.stickerView.invalidate();
                }
            }
        });
    }

    public void textSadow() {
        Editor_Activity.SB_shadow.setOnProgressChangeListener(new DiscreteSeekBar.OnProgressChangeListener() {
            @Override
            public void onProgressChanged(DiscreteSeekBar seekBar, int value, boolean fromUser) {
                TextSticker text = selectedText();
                if (text != null) {
                    // Shadow radius and offset are plain sticker fields, so the view must be
                    // redrawn before a change shows.
                    text.shadowRadius = value;
                    Editor_Activity.stickerView.invalidate();
                }
            }
        });
    }

    public void shadowXY() {
        Editor_Activity.SB_shadowXY.setOnProgressChangeListener(new DiscreteSeekBar.OnProgressChangeListener() {
            @Override
            public void onProgressChanged(DiscreteSeekBar seekBar, int value, boolean fromUser) {
                TextSticker text = selectedText();
                if (text != null) {
                    // One bar sets the single shadowOffset field.
                    text.shadowOffset = value;
                    Editor_Activity.stickerView.invalidate();
                }
            }
        });
    }

    public void stickerOpacity() {
        Editor_Activity.SB_stickerOpacity.setOnProgressChangeListener(new DiscreteSeekBar.OnProgressChangeListener() {
            @Override
            public void onProgressChanged(DiscreteSeekBar seekBar, int value, boolean fromUser) {
                Sticker sticker = Editor_Activity.stickerView.getCurrentSticker();
                // Only drawable stickers, such as logos and shapes, take this alpha; a text
                // sticker's opacity comes from SB_opacity.
                if (sticker instanceof DrawableSticker) {
                    ((DrawableSticker) sticker).getDrawable().setAlpha(value);
                    Editor_Activity.stickerView.invalidate();
                }
            }
        });
    }

    /**
     * The selected sticker when it is a text, else null.
     */
    public static TextSticker selectedText() {
        // The current sticker is read on every call, so a change goes to the sticker selected when
        // the bar or row is used, not when the listener was set. The method gives null when
        // nothing is selected, because instanceof is false for null.
        Sticker sticker = Editor_Activity.stickerView.getCurrentSticker();
        return sticker instanceof TextSticker ? (TextSticker) sticker : null;
    }
}
