package com.BrileBex.BusinessCardMaker.ZoToMultiOptionsAdapter.Activities;

import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;

import com.BrileBex.BusinessCardMaker.R;
import com.BrileBex.BusinessCardMaker.ZoToButtonClickEvents.TextEditorButtons;
import com.BrileBex.BusinessCardMaker.ZoToEditorActivities.Editor_Activity;
import com.BrileBex.BusinessCardMaker.ZoToGrid_View.CustomeGridView;
import com.xiaopo.flying.logoSticker.DrawableSticker;

/**
 * Logo screen. While TextEditorButtons.stickerBoolean is set, a tap puts that logo on the editor's
 * card as a sticker and returns to the editor.
 */
public class OfflineCategories extends AppCompatActivity {
    static final int[] logos = {R.drawable.logo1, R.drawable.logo2, R.drawable.logo3};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_templates);
        GridView gridView = (GridView) findViewById(R.id.gridView);
        gridView.setAdapter(new CustomeGridView(this, logos));
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (TextEditorButtons.stickerBoolean) {
                    // mutate() keeps a tint of this sticker off every other copy of the logo.
                    Editor_Activity.stickerView.addSticker(new DrawableSticker(
                            ContextCompat.getDrawable(OfflineCategories.this, logos[position]).mutate()));
                    Editor_Activity.actionMenu.setVisibility(View.VISIBLE);
                    finish();
                }
            }
        });
    }
}
