/*
 * Writes a snapshot of a view to a PNG file on a background thread, then opens the share screen.
 * The constructor captures the bitmap and onPreExecute shows a progress dialog. doInBackground
 * writes the file and starts ShareActivity. onPostExecute hides the dialog, shows the result, asks
 * the media scanner to index the file and finishes the activity; the static fileTosave carries the
 * written file from the background step to this last one.
 */
package com.BrileBex.BusinessCardMaker;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Environment;
import android.view.View;
import android.view.Window;
import android.widget.Toast;

import com.BrileBex.BusinessCardMaker.ZoToActivities.ShareActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class Save extends AsyncTask<Void, Void, String> {
    Context context;
    private final View view;
    private ProgressDialog progressDialog;
    private final Bitmap imageToSave;
    /**
     * Public and static, it holds the most recently written file and is set in doInBackground.
     */
    public static File fileTosave;

    public Save(View view, Context con) {
        this.context = con;
        this.view = view;
        // The bitmap is taken here, so the image shows the view as drawn when Save is built, not
        // when execute runs.
        this.view.setDrawingCacheEnabled(true);
        this.view.buildDrawingCache();
        this.imageToSave = this.view.getDrawingCache();
    }


    @Override
    protected void onPreExecute() {
        progressDialog = new ProgressDialog(context);
        progressDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        progressDialog.setMessage("Saving........");
        progressDialog.show();
    }

    @Override
    protected String doInBackground(Void... params) {

        File file = new File(Environment.getExternalStorageDirectory().getAbsolutePath() +
                File.separator + "Business Card");
        if (!file.exists()) {
            file.mkdir();
        }
        // The file is named by the current time in milliseconds, for example 12345.png, so each
        // save gets a new file.
        Save.fileTosave = new File(file, System.currentTimeMillis() + ".png");
        try (FileOutputStream fileOutputStream = new FileOutputStream(Save.fileTosave)) {
            imageToSave.compress(Bitmap.CompressFormat.PNG, 100, fileOutputStream);
            fileOutputStream.flush();
            fileOutputStream.close();
            context.startActivity(new Intent(context, ShareActivity.class));
            return "Image Saved Successfully";
        } catch (IOException e) {
            // On failure the exception message becomes the toast text and ShareActivity is not
            // started.
            return e.getMessage();
        }
    }

    @Override
    protected void onPostExecute(String result) {
        progressDialog.dismiss();
        Toast.makeText(view.getContext(), result, Toast.LENGTH_SHORT).show();

        view.getContext().sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE,
                Uri.fromFile(Save.fileTosave)));
        // This is turned off only after the write, since the saved bitmap came from this cache.
        view.setDrawingCacheEnabled(false);

        ((Activity)context).finish();
    }

}
