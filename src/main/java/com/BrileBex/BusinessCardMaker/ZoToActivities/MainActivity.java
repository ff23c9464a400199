/*
 * Start screen of the app. It starts the StartApp SDK and shows its ad, loads a banner and an
 * interstitial, asks for storage permissions and offers two entry points. backgrounds opens
 * MainTemplates, showing the interstitial first when one is ready, and create opens
 * Editor_Activity in blank-layout mode. Both ad listeners load a new ad when the current one is
 * closed, so an ad is ready again for the next use.
 */
package com.BrileBex.BusinessCardMaker.ZoToActivities;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;

import com.BrileBex.BusinessCardMaker.R;
import com.BrileBex.BusinessCardMaker.ZoToEditorActivities.Editor_Activity;
import com.BrileBex.BusinessCardMaker.ZoToGrid_View.CustomeGridView;
import com.BrileBex.BusinessCardMaker.ZoToHelping_Materials.Booleans;
import com.BrileBex.BusinessCardMaker.ZoToTemplates.MainTemplates;
import com.BrileBex.BusinessCardMaker.ZoToUtils.Utility;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.startapp.android.publish.adsCommon.StartAppAd;
import com.startapp.android.publish.adsCommon.StartAppSDK;

public class MainActivity extends AppCompatActivity {
    AdView adView;
    InterstitialAd interstitialAd;
    Button btn_Create, btn_temps;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StartAppSDK.init(this, "YOUR_STARTAPP_APP_ID", true);
        setContentView(R.layout.activity_main);

        StartAppAd.showAd(this);

        btn_Create = (Button) findViewById(R.id.create);
        btn_temps = (Button) findViewById(R.id.BackGrounds);

        adView = (AdView) findViewById(R.id.mian_adView);
        // One request object serves both the banner and the first interstitial load.
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);

        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getString(R.string.interstatial_ad));
        interstitialAd.loadAd(adRequest);

        // Because && stops at the first false term, neither Utility call runs when WRITE is
        // already granted. Otherwise Utility.checkPermissionContects runs for WRITE, and it runs
        // for READ only if that call returned true and READ is not granted either.
        if (ContextCompat.checkSelfPermission(this,
                Manifest.permission.WRITE_EXTERNAL_STORAGE)
                != PackageManager.PERMISSION_GRANTED
                && Utility.checkPermissionContects(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                && ContextCompat.checkSelfPermission(this,
                Manifest.permission.READ_EXTERNAL_STORAGE)
                != PackageManager.PERMISSION_GRANTED) {
            Utility.checkPermissionContects(this, Manifest.permission.READ_EXTERNAL_STORAGE);
        }

        // The listeners are attached after the first loads have started; they only matter for
        // reloading after a close.
        adListnerss();
        interstitialAdListnerss();
    }

    private void adListnerss() {
        adView.setAdListener(new AdListener() {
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
                // A fresh request after the banner closes lets the slot fill again.
                AdRequest adRequest = new AdRequest.Builder().build();
                adView.loadAd(adRequest);
            }
        });

    }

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
                // An interstitial is shown once per load, so a new load starts after each close to
                // make isLoaded true again before the next show.
                AdRequest adRequest = new AdRequest.Builder().build();
                interstitialAd.loadAd(adRequest);
            }
        });
    }

    /**
     * Both branches open MainTemplates; the only difference is whether the interstitial is shown
     * first.
     */
    public void backgrounds(View view) {
        if (interstitialAd.isLoaded()) {
            interstitialAd.show();
            startActivity(new Intent(MainActivity.this, MainTemplates.class));
        } else {
            startActivity(new Intent(MainActivity.this, MainTemplates.class));
        }
    }

    /**
     * The flags are set before the start, so they are already in place when the editor opens. A
     * template's flag is cleared, as this intent carries no "image".
     */
    public void create(View view) {
        Booleans.edit_layoutBoolean = true;
        CustomeGridView.listTepBoleen = false;
        startActivity(new Intent(MainActivity.this, Editor_Activity.class));
    }
}
