/*
 * Runs the editor's main actions: add text through a dialog, open the logo categories screen,
 * switch to the background editor, and save the card layout as an image. Each action exists twice,
 * as a public method and as a click listener that text_Editor_Buttons attaches to
 * Editor_Activity's static buttons. The static stickerBoolean records whether the last action was
 * opening the logo categories.
 */
package com.BrileBex.BusinessCardMaker.ZoToButtonClickEvents;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.BrileBex.BusinessCardMaker.Save;
import com.BrileBex.BusinessCardMaker.ZoToDialogs.ShowDialog;
import com.BrileBex.BusinessCardMaker.ZoToEditorActivities.Editor_Activity;
import com.BrileBex.BusinessCardMaker.ZoToMultiOptionsAdapter.Activities.OfflineCategories;

import java.util.ArrayList;

public class TextEditorButtons {
    /**
     * Set to true only when the logo categories screen is opened; adding text and saving set it
     * back to false.
     */
    public static boolean stickerBoolean = false;
    Context context;
    ArrayList<Integer> clr = new ArrayList<>();

    public TextEditorButtons(Context con) {
        this.context = con;
    }
    /**
     * Unlike the listener version below, this does not hide the action menu.
     */
    public void addText(){
        ShowDialog show = new ShowDialog(context);
        show.ShowDialod();
        stickerBoolean = false;
        Editor_Activity.rv_Layout.setVisibility(View.GONE);
        Editor_Activity.sticker_opacity_layout.setVisibility(View.GONE);
    }
    public void logoItems(){
        stickerBoolean = true;
        context.startActivity(new Intent(context, OfflineCategories.class));
        Editor_Activity.actionMenu.setVisibility(View.GONE);
    }
    public void backgroundWorkings(){
        Editor_Activity.bgEdiotrLayout.setVisibility(View.VISIBLE);
        Editor_Activity.mainEditorLayout.setVisibility(View.GONE);
        Editor_Activity.sticker_opacity_layout.setVisibility(View.GONE);
        Editor_Activity.actionMenu.setVisibility(View.GONE);
    }
    public void saveWorkings(){
        stickerBoolean = false;
        // Selection, border and icons are cleared before Save is built, because Save captures the
        // layout's bitmap in its constructor, so the snapshot is taken with them switched off.
        Editor_Activity.stickerView.handlingSticker = null;
        Editor_Activity.stickerView.showBorder = false;
        Editor_Activity.stickerView.showIcons = false;
        Editor_Activity.rv_Layout.setVisibility(View.GONE);
        Editor_Activity.sticker_opacity_layout.setVisibility(View.GONE);

        // The ad is shown only if it is ready; saving goes ahead either way.
        if (Editor_Activity.interstitialAd.isLoaded()) {
            Editor_Activity.interstitialAd.show();
        }

        // Save casts this context to Activity and finishes it when done, so the context must be an
        // Activity, and that Activity closes after saving.
        Save s = new Save(Editor_Activity.editableLayout, context);
        s.execute();
    }


    /**
     * Attaches the same four actions as click listeners; it reads Editor_Activity's static
     * buttons, so they must be assigned first.
     */
    public void text_Editor_Buttons(){
        Editor_Activity.txt_addText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                adTextWorkings();
            }
            private void adTextWorkings(){
                ShowDialog show = new ShowDialog(context);
                show.ShowDialod();
                stickerBoolean = false;
                Editor_Activity.rv_Layout.setVisibility(View.GONE);
                Editor_Activity.sticker_opacity_layout.setVisibility(View.GONE);
                Editor_Activity.actionMenu.setVisibility(View.GONE);
            }
        });


        Editor_Activity.btn_logoItems.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                stickerBoolean = true;
                context.startActivity(new Intent(context, OfflineCategories.class));
                Editor_Activity.actionMenu.setVisibility(View.GONE);
            }
        });

        Editor_Activity.btn_backgroundWorkings.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Editor_Activity.bgEdiotrLayout.setVisibility(View.VISIBLE);
                Editor_Activity.mainEditorLayout.setVisibility(View.GONE);
                Editor_Activity.sticker_opacity_layout.setVisibility(View.GONE);
                Editor_Activity.actionMenu.setVisibility(View.GONE);
            }
        });


        // These are the same steps as saveWorkings in the same order, so the snapshot is taken
        // after the selection is cleared.
        Editor_Activity.save_Items.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                stickerBoolean = false;
                Editor_Activity.stickerView.handlingSticker = null;
                Editor_Activity.stickerView.showBorder = false;
                Editor_Activity.stickerView.showIcons = false;
                Editor_Activity.rv_Layout.setVisibility(View.GONE);
                Editor_Activity.sticker_opacity_layout.setVisibility(View.GONE);

                if (Editor_Activity.interstitialAd.isLoaded()) {
                    Editor_Activity.interstitialAd.show();
                }

                Save s = new Save(Editor_Activity.editableLayout, context);
                s.execute();
            }
        });

       }

}
