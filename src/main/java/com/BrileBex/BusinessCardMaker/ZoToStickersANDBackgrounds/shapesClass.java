package com.BrileBex.BusinessCardMaker.ZoToStickersANDBackgrounds;

import android.content.Context;

import com.BrileBex.BusinessCardMaker.R;

/**
 * Fills the background panel's option list with the shapes. Each is a solid shape on
 * transparency, so that the sticker colours can tint it.
 */
public class shapesClass {
    Context context;

    public shapesClass(Context c) {
        context = c;
    }

    public void shapes() {
        new Sub_Backgrounds(context).showItems(new int[]{R.drawable.shape_circle, R.drawable.shape_square, R.drawable.shape_triangle});
    }
}
