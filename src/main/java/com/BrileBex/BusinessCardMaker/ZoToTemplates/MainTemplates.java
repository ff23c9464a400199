/*
 * Shows each gradient in Data.gradients as a grid cell; a tap starts Editor_Activity with that
 * cell's drawable id as the int extra "image". The flags are set before startActivity because the
 * editor reads them when it starts. Setting listTepBoleen makes it load the extra, and clearing
 * edit_layoutBoolean keeps it from opening on the background panel.
 */
package com.BrileBex.BusinessCardMaker.ZoToTemplates;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;

import com.BrileBex.BusinessCardMaker.Data;
import com.BrileBex.BusinessCardMaker.R;
import com.BrileBex.BusinessCardMaker.ZoToEditorActivities.Editor_Activity;
import com.BrileBex.BusinessCardMaker.ZoToGrid_View.CustomeGridView;
import com.BrileBex.BusinessCardMaker.ZoToHelping_Materials.Booleans;

/**
 * Template screen: a grid of the gradient backgrounds. A tap opens the editor on that background.
 */
public class MainTemplates extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_templates);
        GridView gridView = (GridView) findViewById(R.id.gridView);
        gridView.setAdapter(new CustomeGridView(this, Data.gradients));
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                CustomeGridView.listTepBoleen = true;
                Booleans.edit_layoutBoolean = false;
                Intent intent = new Intent(MainTemplates.this, Editor_Activity.class);
                // The position indexes the same array the adapter shows, so a tap on cell 40 sends
                // Data.gradients[40].
                intent.putExtra("image", Data.gradients[position]);
                startActivity(intent);
            }
        });
    }
}
