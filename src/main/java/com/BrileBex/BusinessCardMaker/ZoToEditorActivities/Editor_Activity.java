/*
 * Runs the business card editor screen: it binds the layout's views into public static fields,
 * then builds the helper objects (SeekBars, RVAdaptersSettings, BackgroundCreatorButtons,
 * TextEditorButtons) with this activity. The order in onCreate matters: stickerView and actionMenu
 * are looked up first because the later find methods and listeners use them. The action menu sends
 * each click to text, logo, background, gallery or save work. A gallery pick returns through
 * onActivityResult and is added as a drawable sticker. One interstitial ad is loaded up front,
 * reloaded each time it closes, and shown after adding text or on confirmed exit.
 */
package com.BrileBex.BusinessCardMaker.ZoToEditorActivities;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;
import android.support.annotation.NonNull;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.BrileBex.BusinessCardMaker.R;
import com.BrileBex.BusinessCardMaker.ZoToButtonClickEvents.BackgroundCreatorButtons;
import com.BrileBex.BusinessCardMaker.ZoToButtonClickEvents.TextEditorButtons;
import com.BrileBex.BusinessCardMaker.ZoToGrid_View.CustomeGridView;
import com.BrileBex.BusinessCardMaker.ZoToHelping_Materials.Booleans;
import com.BrileBex.BusinessCardMaker.ZoToRecyclerViewWorkings.RVAdaptersSettings;
import com.BrileBex.BusinessCardMaker.ZoToSeekBarWorkings.SeekBars;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.jcminarro.roundkornerlayout.RoundKornerLinearLayout;
import com.lilei.springactionmenu.ActionMenu;
import com.lilei.springactionmenu.OnActionItemClickListener;
import com.makeramen.roundedimageview.RoundedImageView;
import com.xiaopo.flying.logoSticker.DrawableSticker;
import com.xiaopo.flying.logoSticker.Sticker;
import com.xiaopo.flying.logoSticker.StickerView;
import com.xiaopo.flying.logoSticker.TextSticker;

import java.io.FileDescriptor;
import java.io.IOException;
import java.util.ArrayList;

import org.adw.library.widgets.discreteseekbar.DiscreteSeekBar;

/**
 * Views live in static fields, so they outlive any one instance; each onCreate reassigns them all
 * from the new layout.
 */
public class Editor_Activity extends AppCompatActivity {

    public static RoundedImageView roundedImageView;
    public static RoundKornerLinearLayout roundKornerLinearLayout;
    public static RelativeLayout editableLayout;
    public static StickerView stickerView;

    public static RelativeLayout rvborderLayout;
    public static LinearLayout rv_Layout,bgEdiotrLayout;
    public static ActionMenu actionMenu;
    /**
     * Bound in findViewsByIds and then set up by SeekBars, which is constructed only after all six
     * are found.
     */
    public static DiscreteSeekBar SB_opacity, SB_shadow, bgCreatorRoundSB, border_SeekBar, SB_shadowXY, SB_stickerOpacity;

    public static Button bg_Border, bg_Colors, bg_Shapes, bg_Backs, bg_Done, bg_Round;
    public static Button txt_addText, btn_logoItems, btn_backgroundWorkings, save_Items;
    public static LinearLayout mainEditorLayout, sticker_opacity_layout;
    public static LinearLayout bgCSeekBarLayout, textEditorLinearLayout, bg_borderSeekBarLayout;

    public static RecyclerView RV_StickerColors, options, RV_TextColors, RV_Shadow_Colors, RV_fonts, Rv_gradients;

    public static RoundedImageView roundCornerBackImg;
    /**
     * Request code for the gallery pick; addStickerFromGallery sends it and onActivityResult
     * checks for it.
     */
    static int Request_Pick_image = 1;
    /**
     * Holds the last decoded gallery image; it is reset to null on each result before decoding.
     */
    Bitmap stickerBitmap;
    public static TextSticker textSticker;
    public static LinearLayout StickerColorLayout;
    public static InterstitialAd interstitialAd;
    ArrayList<Integer> colr = new ArrayList<>();


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The content view must be set before any findViewById call below, or they would all
        // return null.
        setContentView(R.layout.activity_editor);
        // Bound first because stickerListners and the touch listener below both use it.
        stickerView = (StickerView) findViewById(R.id.sticker_view);
        // The first ad load starts here; later loads happen only in onAdClosed.
        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getString(R.string.interstatial_ad));
        interstitialAd.loadAd(new AdRequest.Builder().build());
        // Must be found before findViewsByIds, which may make it visible, and before findLayouts,
        // which adds its items.
        actionMenu = (ActionMenu) findViewById(R.id.actionMenu);

        // Each find method binds its views before constructing the helper that uses this activity.
        findViewsByIds();
        findLayouts();
        findBgCreatorButtons();
        findTextEditorButtons();
        stickerListners();

        // When the shared flag is set, the screen opens on the background editor panel instead of
        // the main editor.
        if (Booleans.edit_layoutBoolean) {
            bgEdiotrLayout.setVisibility(View.VISIBLE);
            mainEditorLayout.setVisibility(View.GONE);
        }

        // Tapping the area around the stickers hides the selection border and icons; invalidate
        // forces the redraw.
        editableLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                stickerView.showBorder=false;
                stickerView.showIcons = false;
                stickerView.invalidate();
            }
        });
        // Any touch on the sticker view shows them again. Returning false lets StickerView still
        // handle the touch itself, such as drag and zoom.
        stickerView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                stickerView.showBorder=true;
                stickerView.showIcons = true;
                stickerView.invalidate();
                return false;
            }
        });
        interstitialAdListnerss();
    }

    /**
     * Only onAdClosed acts. An interstitial is shown once, so a new load starts here so the
     * add-text and exit paths have a loaded ad next time.
     */
    private void interstitialAdListnerss() {
        interstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
            }
            @Override
            public void onAdFailedToLoad(int i) {
            }
            @Override
            public void onAdOpened() {
            }
            @Override
            public void onAdLeftApplication() {
            }
            @Override
            public void onAdClosed() {
                interstitialAd.loadAd(new AdRequest.Builder().build());
            }
        });
    }

    /**
     * Only a double tap changes the screen. Every other sticker event is ignored.
     */
    private void stickerListners() {
        stickerView.setOnStickerOperationListener(new StickerView.OnStickerOperationListener() {
            @Override
            public void onStickerAdded(@NonNull Sticker sticker) {

            }

            @Override
            public void onStickerClicked(@NonNull Sticker sticker) {

            }

            @Override
            public void onStickerDeleted(@NonNull Sticker sticker) {

            }

            @Override
            public void onStickerDragFinished(@NonNull Sticker sticker) {

            }

            @Override
            public void onStickerTouchedDown(@NonNull Sticker sticker) {

            }

            @Override
            public void onStickerZoomFinished(@NonNull Sticker sticker) {

            }

            @Override
            public void onStickerFlipped(@NonNull Sticker sticker) {

            }

            @Override
            public void onStickerDoubleTapped(@NonNull Sticker sticker) {
                // Branches on getCurrentSticker rather than the callback's argument. A text
                // sticker opens the text editor and hides the action menu. A drawable sticker
                // keeps the menu and opens the opacity panel. Any other type changes nothing.
                if (stickerView.getCurrentSticker() instanceof TextSticker) {
                    hiddenItem();
                    actionMenu.setVisibility(View.GONE);
                    textEditorLinearLayout.setVisibility(View.VISIBLE);
                } else if (stickerView.getCurrentSticker() instanceof DrawableSticker) {

                    hiddenItem();
                    actionMenu.setVisibility(View.VISIBLE);
                    textEditorLinearLayout.setVisibility(View.GONE);
                    sticker_opacity_layout.setVisibility(View.VISIBLE);
                }
            }

            // Hides the five panels common to both branches. The text editor and action menu are
            // set per branch.
            private void hiddenItem() {
                bg_borderSeekBarLayout.setVisibility(View.GONE);
                rv_Layout.setVisibility(View.GONE);
                bgCSeekBarLayout.setVisibility(View.GONE);
                bgEdiotrLayout.setVisibility(View.GONE);
                mainEditorLayout.setVisibility(View.GONE);
            }
        });
    }

    private void findTextEditorButtons() {

        txt_addText = (Button) findViewById(R.id.addText);
        btn_logoItems = (Button) findViewById(R.id.textColor);
        btn_backgroundWorkings = (Button) findViewById(R.id.logoItems);
        save_Items = (Button) findViewById(R.id.saveImage);
        // Buttons are bound above because TextEditorButtons is built here and wires them straight
        // away.
        new TextEditorButtons(Editor_Activity.this).text_Editor_Buttons();
    }

    private void findBgCreatorButtons() {
        bg_Round = (Button) findViewById(R.id.bgRound);
        bg_Colors = (Button) findViewById(R.id.bgColor);
        bg_Backs = (Button) findViewById(R.id.bgBacks);
        bg_Shapes = (Button) findViewById(R.id.bgShapes);
        bg_Done = (Button) findViewById(R.id.bgDone);
        bg_Border = (Button) findViewById(R.id.bgBorder);

        BackgroundCreatorButtons backgroundCreatorButtons = new BackgroundCreatorButtons(Editor_Activity.this);
        backgroundCreatorButtons.bgEditorButtonsWorking();
    }

    private void findLayouts() {

        bgEdiotrLayout = (LinearLayout) findViewById(R.id.BGcreator_layout);
        mainEditorLayout = (LinearLayout) findViewById(R.id.mainEdiotr_layout);
        bgCSeekBarLayout = (LinearLayout) findViewById(R.id.bg_CreatorSeekBarLayout);
        bg_borderSeekBarLayout = (LinearLayout) findViewById(R.id.bg_borderSeekBarLayout);
        textEditorLinearLayout = (LinearLayout) findViewById(R.id.textCreatorLayout);
        editableLayout = (RelativeLayout) findViewById(R.id.stickerPramsEditableLayout);
        rvborderLayout = (RelativeLayout) findViewById(R.id.RV_borderLayout);
        rv_Layout = (LinearLayout) findViewById(R.id.rvLayout);
        sticker_opacity_layout = (LinearLayout) findViewById(R.id.stickerOpacityLayout);
        options = (RecyclerView) findViewById(R.id.option);
        RV_StickerColors = (RecyclerView) findViewById(R.id.stColorsRV);
        RV_Shadow_Colors = (RecyclerView) findViewById(R.id.textColors);
        RV_fonts = (RecyclerView) findViewById(R.id.rvTextfonts);
        RV_TextColors = (RecyclerView) findViewById(R.id.rvTextcolor);
        StickerColorLayout = (LinearLayout) findViewById(R.id.colorsLayout);
        Rv_gradients = (RecyclerView) findViewById(R.id.rvTextGradients);

        // All RecyclerViews above are bound before the adapters are set up.
        RVAdaptersSettings rvAdaptersSettings = new RVAdaptersSettings(Editor_Activity.this);
        rvAdaptersSettings.rvAdaptersSettings();

        // The onItemClick branches pair 1 to 5 with add text, logos, backgrounds, gallery and
        // save. These addView calls must stay in the same order as those branches.
        actionMenu.addView(R.drawable.addtext1);
        actionMenu.addView(R.drawable.logos);
        actionMenu.addView(R.drawable.backs);
        actionMenu.addView(R.drawable.gallery);
        actionMenu.addView(R.drawable.save);
        actionMenu.setItemClickListener(new OnActionItemClickListener() {
            // One TextEditorButtons instance is created with the listener and reused for every
            // click.
            TextEditorButtons buttons = new TextEditorButtons(Editor_Activity.this);
            @Override
            public void onItemClick(int i) {
                // Every click first closes the sticker opacity and color panels, whatever item was
                // chosen.
                sticker_opacity_layout.setVisibility(View.GONE);
                StickerColorLayout.setVisibility(View.GONE);
                if (i==1){
                    buttons.addText();
                    // The ad is shown only after adding text, and only if a load has finished;
                    // otherwise nothing is shown.
                    if (interstitialAd.isLoaded()){
                        interstitialAd.show();
                    }
                }else if (i==2){
                    buttons.logoItems();
                }else if (i==3){
                    buttons.backgroundWorkings();
                }else if (i==4) {
                    addStickerFromGallery();
                } else if (i==5){
                    buttons.saveWorkings();
                }
            }

            @Override
            public void onAnimationEnd(boolean b) {

            }
        });
    }

    private void findViewsByIds() {
        bgCreatorRoundSB = (DiscreteSeekBar) findViewById(R.id.bg_round_sb);
        border_SeekBar = (DiscreteSeekBar) findViewById(R.id.bgBorderSeekBar);
        roundedImageView = (RoundedImageView) findViewById(R.id.iv_round);
        SB_opacity = (DiscreteSeekBar) findViewById(R.id.txtOpacity);
        SB_shadow = (DiscreteSeekBar) findViewById(R.id.txtshadow);
        SB_shadowXY = (DiscreteSeekBar) findViewById(R.id.txtShadowXY);
        SB_stickerOpacity = (DiscreteSeekBar) findViewById(R.id.stickerOpacity);
        roundKornerLinearLayout = (RoundKornerLinearLayout) findViewById(R.id.rkLinearlayout);

        // When the flag is set, the card image is the int extra "image", used as a drawable
        // resource id. getExtras() must then be non-null. Otherwise the card1 drawable is shown.
        if (CustomeGridView.listTepBoleen) {
            roundedImageView.setImageResource(getIntent().getExtras().getInt("image"));
            actionMenu.setVisibility(View.VISIBLE);
        } else {
            roundedImageView.setImageResource(R.drawable.card1);
        }

        SeekBars seekBars = new SeekBars(Editor_Activity.this);
        seekBars.bgBorderSeekBar();
        seekBars.bgRoundCreatorSB();
        seekBars.textOpacity();
        seekBars.textSadow();
        seekBars.shadowXY();
        seekBars.stickerOpacity();

    }

    private void addStickerFromGallery() {
        // Opens the system picker on external images. The chosen item comes back to
        // onActivityResult with request code 1.
        startActivityForResult(new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI), Request_Pick_image);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Only request code 1 with RESULT_OK, a non-null intent and a picture that decodes adds a
        // sticker. A cancelled pick also shows the failure toast.
        if (requestCode == Request_Pick_image && resultCode == RESULT_OK && null != intent) {

            Uri selectedImage = intent.getData();
            String[] filePathColumn = {MediaStore.Images.Media.DATA};

            Cursor cursor = getContentResolver().query(selectedImage, filePathColumn, null, null, null);
            if (cursor != null) {
                cursor.moveToFirst();
                cursor.close();
            }

            // Reset so that a failed decode cannot re-add the previous picture.
            stickerBitmap = null;
            try {
                // Any exception, including IOException from an unopenable URI, leaves the bitmap
                // null and leads to the toast below.
                stickerBitmap = geetBitmapFromUri(selectedImage);

            } catch (Exception e) {
                e.printStackTrace();
            }
            if (stickerBitmap == null) {
                Toast.makeText(this, "Failed to load sticker", Toast.LENGTH_SHORT).show();
                return;
            }
            // The opacity panel is shown so the new sticker can be adjusted at once. The bitmap is
            // wrapped with this activity's resources before being handed to StickerView.
            sticker_opacity_layout.setVisibility(View.VISIBLE);
            BitmapDrawable d = new BitmapDrawable(getResources(), stickerBitmap);
            stickerView.addSticker(new DrawableSticker(d));
        } else {
            Toast.makeText(this, "Failed to load sticker", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Opens the URI read-only through the content resolver and decodes it into a Bitmap, or null
     * when it is no picture. The descriptor is closed before returning. Throws IOException if the
     * URI cannot be opened.
     */
    public Bitmap geetBitmapFromUri(Uri uri) throws IOException {
        ParcelFileDescriptor parcelFileDescriptor = getContentResolver().openFileDescriptor(uri, "r");
        FileDescriptor fileDescriptor = parcelFileDescriptor.getFileDescriptor();
        Bitmap image = BitmapFactory.decodeFileDescriptor(fileDescriptor);
        // Decoding has finished by this point, so closing the descriptor does not affect the
        // returned bitmap.
        parcelFileDescriptor.close();
        return image;
    }

    @Override
    public void onBackPressed() {
        // Back first closes an open text editor and restores the menu. Otherwise, if the menu or
        // the background editor is visible, it asks before exiting. In any other state back does
        // nothing.
        if (textEditorLinearLayout.getVisibility()==View.VISIBLE){
            textEditorLinearLayout.setVisibility(View.GONE);
            actionMenu.setVisibility(View.VISIBLE);
        }else if (actionMenu.getVisibility()==View.VISIBLE){
            showExitDialog();
        }else if (bgEdiotrLayout.getVisibility()==View.VISIBLE){
            showExitDialog();
        }
    }

    public void showExitDialog() {
        // Not cancelable, so only "yes" or "No" can close the dialog.
        final AlertDialog alertDialog = new AlertDialog.Builder(this).create();
        alertDialog.setMessage("Are you sure you want to exit?");
        alertDialog.setButton("yes", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                // Finishes through the normal back handling, then clears the grid flag so the next
                // editor opening shows the default card unless the flag is set again, and shows
                // the ad if one is loaded.
                Editor_Activity.super.onBackPressed();
                CustomeGridView.listTepBoleen=false;
                if (interstitialAd.isLoaded()){
                    interstitialAd.show();
                }
            }
        });
        alertDialog.setButton2("No", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                alertDialog.dismiss();
            }
        });
        alertDialog.setCancelable(false);
        alertDialog.show();
    }
}
