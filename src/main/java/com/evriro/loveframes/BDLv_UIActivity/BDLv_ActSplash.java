package com.evriro.loveframes.BDLv_UIActivity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;
import android.view.Window;
import android.view.WindowManager;

import com.evriro.loveframes.R;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

/**
 * Splash screen that starts loading the shared interstitial, then moves on to the start screen
 * after a fixed delay.
 */
public class BDLv_ActSplash extends AppCompatActivity {

    private static final long SPLASH_MILLIS = 3100;
    /**
     * Shared with the start screen, which shows it once it has loaded; stays null until this
     * splash has run.
     */
    public static InterstitialAd BD_FbAd_Main;
    private final Handler splashHandler = new Handler();

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.act_splsh);
        loadInterstitialAd();
        // The start screen opens after SPLASH_MILLIS whether or not the ad has loaded, and the
        // splash finishes so back does not return here. onDestroy cancels it, so a splash left
        // by back, or recreated, opens nothing.
        splashHandler.postDelayed(new Runnable() {
            public void run() {
                BDLv_ActSplash.this.startActivity(new Intent(BDLv_ActSplash.this, BDLv_ActStart.class));
                BDLv_ActSplash.this.finish();
            }
        }, SPLASH_MILLIS);
    }

    protected void onDestroy() {
        splashHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    private void loadInterstitialAd() {
        BD_FbAd_Main = new InterstitialAd(this, getString(R.string.ad_interstitial));
        BD_FbAd_Main.setAdListener(new InterstitialAdListener() {
            @Override
            public void onInterstitialDismissed(Ad ad) {
                // Reloads after each dismissal so the next show request has a fresh ad ready.
                BD_FbAd_Main.loadAd();
            }

            @Override
            public void onError(Ad ad, AdError adError) {
                // Ad error callback

            }

            @Override
            public void onAdLoaded(Ad ad) {
                // Interstitial ad is loaded and ready to be displayed
            }

            @Override
            public void onAdClicked(Ad ad) {
                // Ad clicked callback
            }

            @Override
            public void onLoggingImpression(Ad ad) {
                // Ad impression logged callback
            }

            @Override
            public void onInterstitialDisplayed(Ad ad) {
                // Interstitial displayed callback
            }


        });
// loadadd method call for loading the interstitial ad.
        BD_FbAd_Main.loadAd();
    }
}
