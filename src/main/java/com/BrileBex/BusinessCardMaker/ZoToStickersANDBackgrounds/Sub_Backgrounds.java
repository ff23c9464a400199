package com.BrileBex.BusinessCardMaker.ZoToStickersANDBackgrounds;

import android.content.Context;

import com.BrileBex.BusinessCardMaker.Data;
import com.BrileBex.BusinessCardMaker.ZoToColorsAndTextsAdapters.Items;
import com.BrileBex.BusinessCardMaker.ZoToColorsAndTextsAdapters.OptionCustomeGridView;
import com.BrileBex.BusinessCardMaker.ZoToEditorActivities.Editor_Activity;

import java.util.ArrayList;

/**
 * Fills the background panel's option list with the gradient backgrounds.
 */
public class Sub_Backgrounds {
    Context context;

    public Sub_Backgrounds(Context c) {
        context = c;
    }

    public void subBackgrounds() {
        showItems(Data.gradients);
    }

    /**
     * Puts one row per drawable id in the option list.
     */
    void showItems(int[] drawables) {
        ArrayList<Items> items = new ArrayList<>();
        for (int drawable : drawables) {
            Items item = new Items();
            item.setImage(drawable);
            items.add(item);
        }
        Editor_Activity.options.setAdapter(new OptionCustomeGridView(items, context, 1));
    }
}
