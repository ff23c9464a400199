/*
 * Wires the background editor's buttons, all static views on Editor_Activity, to panel switching
 * and list filling. Each button sets the four mode flags in Booleans so that at most one is true,
 * and it shows or hides the seek bar, list and sticker colour panels. Colors and Border load the
 * colour grid from clrs(), Backs hands off to Sub_Backgrounds, and Shapes loads sticker colours
 * and shape choices. Done closes the whole background editor and returns to the action menu.
 * bgEditorButtonsWorking reads Editor_Activity's static views, so they must be assigned before it
 * runs.
 */
package com.BrileBex.BusinessCardMaker.ZoToButtonClickEvents;

import android.content.Context;
import android.view.View;

import com.BrileBex.BusinessCardMaker.R;
import com.BrileBex.BusinessCardMaker.StickerColorsAdapters.StickersColorsAdapter;
import com.BrileBex.BusinessCardMaker.ZoToColorsAndTextsAdapters.Items;
import com.BrileBex.BusinessCardMaker.ZoToColorsAndTextsAdapters.OptionCustomeGridView;
import com.BrileBex.BusinessCardMaker.ZoToEditorActivities.Editor_Activity;
import com.BrileBex.BusinessCardMaker.ZoToHelping_Materials.Booleans;
import com.BrileBex.BusinessCardMaker.ZoToSeekBarWorkings.SeekBars;
import com.BrileBex.BusinessCardMaker.ZoToStickersANDBackgrounds.Sub_Backgrounds;
import com.BrileBex.BusinessCardMaker.ZoToStickersANDBackgrounds.shapesClass;

import java.util.ArrayList;

public class BackgroundCreatorButtons {

    Context context;
    SeekBars bars;
    ArrayList<Integer> colr = new ArrayList<>();

    public BackgroundCreatorButtons(Context c) {
        bars = new SeekBars(context);
        context = c;
    }

    /**
     * Registers one listener per button; calling it again replaces the earlier listeners.
     */
    public void bgEditorButtonsWorking() {
        Editor_Activity.bg_Round.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                roundWorkings();
            }
            // Round shows only the corner seek bar and clears every mode flag, so no list mode
            // stays active while it is adjusted.
            private void roundWorkings() {
                Editor_Activity.bg_borderSeekBarLayout.setVisibility(View.GONE);
                Editor_Activity.rv_Layout.setVisibility(View.GONE);
                Editor_Activity.bgCSeekBarLayout.setVisibility(View.VISIBLE);
                falseBoolean();
                Editor_Activity.StickerColorLayout.setVisibility(View.GONE);
            }
        });
        Editor_Activity.bg_Colors.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                colorWorkings();
            }
            private void colorWorkings() {
                // Each mode handler sets its own flag to true and the other three to false, which
                // keeps the four modes mutually exclusive.
                Booleans.bg_BacksBoolean = false;
                Booleans.bg_BorderBoolean = false;
                Booleans.edit_layoutColorBoolean = true;
                Booleans.shapesBoolean=false;
                Editor_Activity.bg_borderSeekBarLayout.setVisibility(View.GONE);
                Editor_Activity.rv_Layout.setVisibility(View.VISIBLE);
                Editor_Activity.StickerColorLayout.setVisibility(View.GONE);
                Editor_Activity.bgCSeekBarLayout.setVisibility(View.GONE);
                // Colors and Border fill the same options grid with the colour list; they differ
                // only in the flag they set and in whether the border seek bar is shown.
                Editor_Activity.options.setAdapter(new OptionCustomeGridView(clrs(), context, 2));
            }
        });

        Editor_Activity.bg_Backs.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bgBacksWorkings();
            }

            private void bgBacksWorkings() {
                Editor_Activity.bg_borderSeekBarLayout.setVisibility(View.GONE);
                Booleans.edit_layoutColorBoolean = false;
                Booleans.bg_BacksBoolean = true;
                Booleans.bg_BorderBoolean = false;
                Booleans.shapesBoolean=false;
                Editor_Activity.StickerColorLayout.setVisibility(View.GONE);
                Editor_Activity.rv_Layout.setVisibility(View.VISIBLE);
                Editor_Activity.bgCSeekBarLayout.setVisibility(View.GONE);
                // A new Sub_Backgrounds is made on every tap; unlike Colors and Border, this
                // handler sets no adapter itself.
                Sub_Backgrounds subBackgrounds = new Sub_Backgrounds(context);
                subBackgrounds.subBackgrounds();
            }
        });

        Editor_Activity.bg_Border.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bgBorderWorkings();
            }
            private void bgBorderWorkings() {
                Booleans.bg_BorderBoolean = true;
                Booleans.edit_layoutColorBoolean = false;
                Booleans.bg_BacksBoolean = false;
                Booleans.shapesBoolean=false;
                Editor_Activity.rv_Layout.setVisibility(View.VISIBLE);
                Editor_Activity.bgCSeekBarLayout.setVisibility(View.GONE);
                Editor_Activity.StickerColorLayout.setVisibility(View.GONE);
                Editor_Activity.bg_borderSeekBarLayout.setVisibility(View.VISIBLE);
                Editor_Activity.options.setAdapter(new OptionCustomeGridView(clrs(), context, 2));
            }
        });
        Editor_Activity.bg_Shapes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                shapesWorkings();
            }

            private void shapesWorkings() {
                Editor_Activity.bg_borderSeekBarLayout.setVisibility(View.GONE);
                Booleans.edit_layoutColorBoolean = false;
                Booleans.bg_BacksBoolean = false;
                Booleans.shapesBoolean=true;
                Booleans.bg_BorderBoolean = false;
                Editor_Activity.rv_Layout.setVisibility(View.VISIBLE);
                Editor_Activity.bgCSeekBarLayout.setVisibility(View.GONE);
                // The sticker colour panel is visible only in Shapes mode; every other handler
                // here hides it.
                Editor_Activity.StickerColorLayout.setVisibility(View.VISIBLE);
                // Shapes use two lists: sticker colours go into RV_StickerColors, and shapesClass
                // fills the shape choices.
                Editor_Activity.RV_StickerColors.setAdapter(new StickersColorsAdapter(clrs(),context));

                shapesClass shp=new shapesClass(context);
                shp.shapes();
            }
        });

        Editor_Activity.bg_Done.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                doneWorkings();
            }

            // Done hides all background panels and the main editor layout and shows the action
            // menu. It then shows the interstitial if one is ready and clears the mode flags.
            private void doneWorkings() {
                Editor_Activity.bg_borderSeekBarLayout.setVisibility(View.GONE);
                Editor_Activity.rv_Layout.setVisibility(View.GONE);
                Editor_Activity.bgCSeekBarLayout.setVisibility(View.GONE);
                Editor_Activity.bgEdiotrLayout.setVisibility(View.GONE);
                Editor_Activity.StickerColorLayout.setVisibility(View.GONE);
                Editor_Activity.mainEditorLayout.setVisibility(View.GONE);
                Editor_Activity.actionMenu.setVisibility(View.VISIBLE);
                if (Editor_Activity.interstitialAd.isLoaded()) {
                    Editor_Activity.interstitialAd.show();
                }
                falseBoolean();
            }
        });
    }

    /**
     * Builds a fresh list on each call, with one Items per entry of R.array.androidcolors in array
     * order. The string array gives the count and the typed array gives each entry's resource id,
     * or 0 when the entry has none. For an array of 3 colours the list holds 3 items with empty
     * text at indexes 0 to 2, which is what lets StickersColorHolder read the tapped colour by
     * adapter position. Each id is also appended to colr.
     */
    ArrayList<Items> clrs() {
        ArrayList<Items> items = new ArrayList<>();

        String[] androidColors = context.getResources().getStringArray(R.array.androidcolors);

        for (int i = 0; i < androidColors.length; i++) {
            int d = context.getResources().obtainTypedArray(R.array.androidcolors).getResourceId(i, 0);
            colr.add(d);
            Items item = new Items();
            item.setImage(d);
            item.settext("");
            items.add(item);
        }
        return items;
    }

    /**
     * Clears all four mode flags; Round and Done use it, and both leave no list mode active.
     */
    private void falseBoolean() {
        Booleans.edit_layoutColorBoolean = false;
        Booleans.bg_BacksBoolean = false;
        Booleans.bg_BorderBoolean = false;
        Booleans.shapesBoolean=false;
    }
}
