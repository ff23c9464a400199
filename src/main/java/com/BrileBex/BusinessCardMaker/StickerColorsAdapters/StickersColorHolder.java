/*
 * Holds one colour swatch in a list and, on tap, tints the sticker currently selected in the
 * editor with that colour. The tap reads the colour at the holder's adapter position from
 * R.array.androidcolors, builds a colour matrix from it and puts the filtered drawable back into
 * the editor's sticker view.
 */
package com.BrileBex.BusinessCardMaker.StickerColorsAdapters;

import android.content.res.TypedArray;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import com.BrileBex.BusinessCardMaker.R;
import com.BrileBex.BusinessCardMaker.ZoToEditorActivities.Editor_Activity;
import com.xiaopo.flying.logoSticker.DrawableSticker;

public class StickersColorHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
    ImageView stickerColors;
    public StickersColorHolder(View itemView) {
        super(itemView);
        stickerColors = (ImageView) itemView.findViewById(R.id.textColors);
        stickerColors.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // The instanceof check guards the cast below; when no sticker is selected it is also
        // false, so the toast branch runs.
        if (Editor_Activity.stickerView.getCurrentSticker() instanceof DrawableSticker) {

            TypedArray colors = v.getContext().getResources().obtainTypedArray(R.array.androidcolors);
            // The adapter position indexes R.array.androidcolors, the same array the swatch list
            // is built from in the same order; 0 is used if the entry is not a colour.
            int color = colors.getColor(getAdapterPosition(),0);
            colors.recycle();

            // Color matrix that replaces the sticker's colour with the chosen one, keeping alpha
            float[] colorMatrix = new float[]{
                    0, 0, 0, 0, ((color & 0xff0000) / 0xffff),
                    0, 0, 0, 0, ((color & 0xff00) / 0xff),
                    0, 0, 0, 0, ((color & 0xff)),
                    0, 0, 0, 1, 0};
            ColorMatrixColorFilter f = new ColorMatrixColorFilter(colorMatrix);
            Drawable drawable = ((DrawableSticker) Editor_Activity.stickerView.getCurrentSticker()).getDrawable();
            drawable.setColorFilter(f);
            // The filtered drawable is set back on the sticker and replaced in the view, and
            // invalidate redraws it with the new tint.
            Editor_Activity.stickerView.replace(Editor_Activity.stickerView.getCurrentSticker().setDrawable(drawable));
            Editor_Activity.stickerView.invalidate();
        } else {
            Toast.makeText(v.getContext(), "Cant Apply shadow on TextSticker", Toast.LENGTH_LONG).show();
        }
}}
