/*
 * Builds and shows a dialog holding one EditText. OK adds the entered text to the editor as a
 * sticker and swaps the action menu for the text panel; Cancel closes the dialog with no change.
 * The work reaches the editor only through Editor_Activity's static fields, so stickerView,
 * actionMenu and textEditorLinearLayout must be set before ShowDialod is called.
 */
package com.BrileBex.BusinessCardMaker.ZoToDialogs;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.BrileBex.BusinessCardMaker.ZoToEditorActivities.Editor_Activity;
import com.xiaopo.flying.logoSticker.TextSticker;

/**
 * Asks for a text. OK puts it on the card as a text sticker and opens the text panel.
 */
public class ShowDialog {
    Context context;

    public ShowDialog(Context c) {
        context = c;
    }

    public void ShowDialod() {
        final EditText editText = new EditText(context);
        editText.setHint("Your text");
        new AlertDialog.Builder(context)
                .setTitle("Add text")
                .setView(editText)
                .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        String text = editText.getText().toString();
                        // Blank or whitespace-only input only shows a toast, so no empty sticker
                        // is added; the dialog still closes, as AlertDialog buttons dismiss it
                        // after onClick.
                        if (text.trim().isEmpty()) {
                            Toast.makeText(context, "Enter a text first", Toast.LENGTH_SHORT).show();
                            return;
                        }
                        // The sticker is kept in the static field as well as added to the view.
                        Editor_Activity.textSticker = new TextSticker(text);
                        Editor_Activity.stickerView.addSticker(Editor_Activity.textSticker);
                        Editor_Activity.actionMenu.setVisibility(View.GONE);
                        Editor_Activity.textEditorLinearLayout.setVisibility(View.VISIBLE);
                    }
                })
                .setNegativeButton("Cancel", null)
                .show();
    }
}
