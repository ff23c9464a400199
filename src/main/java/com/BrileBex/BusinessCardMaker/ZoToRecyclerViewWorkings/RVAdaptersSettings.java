/*
 * Gives the editor's lists a horizontal layout and fills the four text-panel lists, each with a
 * TextOptionsAdapter. The adapter's kind chooses how a row is drawn and what a tap changes on the
 * selected text sticker. rvAdaptersSettings reads the lists from Editor_Activity's static fields,
 * so they must be set first. Colours come from the androidcolors array, fonts from the fonts table
 * and gradients from Data.gradients. A tap goes through SeekBars.selectedText, so it changes
 * nothing unless a text sticker is selected.
 */
package com.BrileBex.BusinessCardMaker.ZoToRecyclerViewWorkings;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.BitmapFactory;
import android.graphics.BitmapShader;
import android.graphics.Shader;
import android.graphics.Typeface;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextPaint;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.BrileBex.BusinessCardMaker.Data;
import com.BrileBex.BusinessCardMaker.R;
import com.BrileBex.BusinessCardMaker.ZoToEditorActivities.Editor_Activity;
import com.BrileBex.BusinessCardMaker.ZoToSeekBarWorkings.SeekBars;
import com.xiaopo.flying.logoSticker.TextSticker;

/**
 * Gives every list of the editor a horizontal layout manager, and the text panel's lists their
 * rows: text colours, shadow colours, fonts and gradients.
 */
public class RVAdaptersSettings {
    /**
     * The kinds of TextOptionsAdapter. TEXT_COLOR and SHADOW_COLOR share one colour array and
     * differ only in what apply sets.
     */
    static final int TEXT_COLOR = 0, SHADOW_COLOR = 1, FONT = 2, GRADIENT = 3;
    /**
     * Family names passed to Typeface.create; the FONT list has one row per name, in this order.
     */
    static final String[] fonts = {"sans-serif", "serif", "monospace"};
    Context context;

    public RVAdaptersSettings(Context c) {
        context = c;
    }

    public void rvAdaptersSettings() {
        RecyclerView[] lists = {Editor_Activity.options, Editor_Activity.RV_StickerColors, Editor_Activity.RV_TextColors,
                Editor_Activity.RV_Shadow_Colors, Editor_Activity.RV_fonts, Editor_Activity.Rv_gradients};
        // Every list scrolls sideways, including options and RV_StickerColors, whose adapters are
        // set elsewhere. A RecyclerView with no layout manager lays out no rows.
        for (RecyclerView list : lists) {
            list.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        }
        TypedArray colorArray = context.getResources().obtainTypedArray(R.array.androidcolors);
        // Colours are copied out before recycle, because the TypedArray cannot be read after it. A
        // missing entry reads as 0, which is transparent.
        int[] colors = new int[colorArray.length()];
        for (int i = 0; i < colors.length; i++) {
            colors[i] = colorArray.getColor(i, 0);
        }
        colorArray.recycle();
        Editor_Activity.RV_TextColors.setAdapter(new TextOptionsAdapter(TEXT_COLOR, colors));
        Editor_Activity.RV_Shadow_Colors.setAdapter(new TextOptionsAdapter(SHADOW_COLOR, colors));
        // A fresh int array of fonts.length only sets the row count; FONT rows read
        // fonts[position] and ignore values.
        Editor_Activity.RV_fonts.setAdapter(new TextOptionsAdapter(FONT, new int[fonts.length]));
        Editor_Activity.Rv_gradients.setAdapter(new TextOptionsAdapter(GRADIENT, Data.gradients));
    }

    /**
     * One list of the text panel. A tap gives the row's colour, font or gradient to the selected
     * text sticker.
     */
    class TextOptionsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        /**
         * For the colour kinds, values holds one colour per row; for GRADIENT, it holds one
         * drawable id per row.
         */
        final int kind;
        final int[] values;

        TextOptionsAdapter(int kind, int[] values) {
            this.kind = kind;
            this.values = values;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Rows are built in code as 40dp squares with 4dp left and top margins, scaled by
            // density. At density 2 that is 80 by 80 pixels with 8-pixel margins.
            TextView row = new TextView(context);
            float density = context.getResources().getDisplayMetrics().density;
            ViewGroup.MarginLayoutParams params = new ViewGroup.MarginLayoutParams((int) (40 * density), (int) (40 * density));
            params.setMargins((int) (4 * density), (int) (4 * density), 0, 0);
            row.setLayoutParams(params);
            row.setGravity(Gravity.CENTER);
            return new RecyclerView.ViewHolder(row) {
            };
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
            TextView row = (TextView) holder.itemView;
            if (kind == FONT) {
                row.setText("Aa");
                // The row shows a sample in the same typeface that apply gives the sticker.
                row.setTypeface(Typeface.create(fonts[position], Typeface.NORMAL));
            } else if (kind == GRADIENT) {
                row.setBackgroundResource(values[position]);
            } else {
                row.setBackgroundColor(values[position]);
            }
            // The listener captures the position it was bound with; when a row is rebound, its
            // listener is replaced with one for the new position.
            row.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    TextSticker text = SeekBars.selectedText();
                    if (text != null) {
                        apply(text, position);
                        // The changes go into the sticker's paint and fields, so the view must be
                        // redrawn before they show.
                        Editor_Activity.stickerView.invalidate();
                    }
                }
            });
        }

        void apply(TextSticker text, int position) {
            TextPaint paint = text.getTextPaint();
            if (kind == TEXT_COLOR) {
                // A colour replaces a gradient, and keeps the opacity that was set.
                int alpha = paint.getAlpha();
                paint.setShader(null);
                // setColor also overwrites the paint's alpha with the colour's own. For that
                // reason alpha is read first and put back afterwards, so an opacity of 128
                // survives picking an opaque colour.
                paint.setColor(values[position]);
                paint.setAlpha(alpha);
            } else if (kind == SHADOW_COLOR) {
                // The shadow colour is kept on the sticker, not on its paint.
                text.shadowColor = values[position];
            } else if (kind == FONT) {
                paint.setTypeface(Typeface.create(fonts[position], Typeface.NORMAL));
            } else {
                // A gradient is the drawable's bitmap, tiled both ways as the paint's shader, so
                // it fills text of any size. It stays until a TEXT_COLOR tap clears the shader.
                paint.setShader(new BitmapShader(BitmapFactory.decodeResource(context.getResources(), values[position]),
                        Shader.TileMode.REPEAT, Shader.TileMode.REPEAT));
            }
        }

        @Override
        public int getItemCount() {
            // An empty colour array gives a list with no rows.
            return values.length;
        }
    }
}
