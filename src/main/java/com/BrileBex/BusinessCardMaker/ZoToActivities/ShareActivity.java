/*
 * Shows the card image stored at Save.fileTosave and lets the user send that same file to another
 * app. onCreate decodes the file once into the image view. The button sends an ACTION_SEND intent,
 * typed image/png, with a file Uri, through a chooser. Both steps read Save.fileTosave, so it must
 * be set before this screen starts.
 */
package com.BrileBex.BusinessCardMaker.ZoToActivities;

import android.content.Intent;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import com.BrileBex.BusinessCardMaker.R;
import com.BrileBex.BusinessCardMaker.Save;

/**
 * Shows the card of the latest save and offers it to other apps.
 */
public class ShareActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_share);
        ImageView imageView = (ImageView) findViewById(R.id.shareImage);
        // decodeFile gives null for a file it cannot read, which leaves the view empty.
        imageView.setImageBitmap(BitmapFactory.decodeFile(Save.fileTosave.getAbsolutePath()));

        Button share = (Button) findViewById(R.id.shareButton);
        share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Intent.ACTION_SEND);
                intent.setType("image/png");
                // EXTRA_STREAM carries a Uri, not the bitmap, so the receiving app reads the saved
                // file itself.
                intent.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(Save.fileTosave));
                startActivity(Intent.createChooser(intent, "Share card"));
            }
        });
    }
}
