/*
 * Shows the finished framed picture held in BDLv_ActImage.loveFrameFinalBitmap and lets the user
 * go back, jump to the start screen, or share the saved file whose path is
 * BDLv_ActImage.BD_FnlImage_Path. On creation, and only while a network connection is up, it shows
 * or loads the ad object held statically by BDLv_ActSplash, then requests a native ad and a 320x50
 * banner. The native ad arrives asynchronously: nativeView starts the load, and its listener
 * passes the loaded ad to viewNativeInflate, which builds the ad view inside layNative. Clicks
 * from the back image, the home text and the share card all go through the one onClick switch.
 */
package com.evriro.loveframes;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.FileProvider;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.CardView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.evriro.loveframes.BDLv_UIActivity.BDLv_ActImage;
import com.evriro.loveframes.BDLv_UIActivity.BDLv_ActSplash;
import com.evriro.loveframes.BDLv_UIActivity.BDLv_ActStart;
import com.facebook.ads.Ad;
import com.facebook.ads.AdChoicesView;
import com.facebook.ads.AdError;
import com.facebook.ads.AdIconView;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdListener;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class BDLv_ActSaveImage extends AppCompatActivity implements View.OnClickListener{

    TextView txtHome;
    CardView cardShare;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_final);

        ImageView imgBack = findViewById(R.id.backView);
        imgBack.setOnClickListener(this);

        txtHome = findViewById(R.id.txtHome);
        txtHome.setOnClickListener(this);

        ImageView imgFinal = findViewById(R.id.FinalImage);

        // The shared ad is shown only if it has already loaded; otherwise a load is started so it
        // can be ready for a later show, such as the one on the home button. Any exception from
        // the ad library is printed and ignored, so the screen still opens.
        if (NetworkAvailable()) {
            try {
                if ((BDLv_ActSplash.BD_FbAd_Main != null) && (BDLv_ActSplash.BD_FbAd_Main.isAdLoaded())) {
                    BDLv_ActSplash.BD_FbAd_Main.show();
                } else if (BDLv_ActSplash.BD_FbAd_Main != null) {
                    BDLv_ActSplash.BD_FbAd_Main.loadAd();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }


        // layNative must be assigned before nativeView runs, because the listener's onAdLoaded
        // later adds the inflated ad into it.
        layNative = findViewById(R.id.nativeLayouts);
        if (NetworkAvailable()) {
            nativeView();
            try {
                LinearLayout bannerLayout = findViewById(R.id.bnrLay);
                // The banner ad unit id comes from a string resource, and the view is attached to
                // its layout before loadAd is called.
                AdView FBbannerView = new AdView(BDLv_ActSaveImage.this, getString(R.string.ad_banner), AdSize.BANNER_320_50);
                bannerLayout.addView(FBbannerView);
                FBbannerView.loadAd();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // If the previous screen left no final bitmap, the image view keeps whatever its layout
        // defines.
        if (BDLv_ActImage.loveFrameFinalBitmap!=null) {
            imgFinal.setImageBitmap(BDLv_ActImage.loveFrameFinalBitmap);
        }

        cardShare = findViewById(R.id.cardShare);
        cardShare.setOnClickListener(this);

    }

    /**
     * Container for the inflated native ad view, set in onCreate before any load starts.
     */
    LinearLayout layNative;
    /**
     * Kept in a field so the listener can compare each loaded ad against the current request.
     */
    private NativeAd fbadNative;
    private void nativeView() {
        try {
            //Facebook Native Ad Configuration
            fbadNative = new NativeAd(this, getString(R.string.ad_native));
            fbadNative.setAdListener(new NativeAdListener() {
                @Override
                public void onMediaDownloaded(Ad ad) {
                }
                // Load failures are dropped silently, which leaves layNative empty.
                @Override
                public void onError(Ad ad, AdError adError) {
                }
                @Override
                public void onAdLoaded(Ad ad) {
                    // Ignores callbacks for any ad other than the one this activity last
                    // requested, for example if fbadNative had been replaced by a newer load.
                    if (fbadNative == null || fbadNative != ad) {
                        return;
                    }
                    // Inflate Native Ad into Container
                    viewNativeInflate(fbadNative);
                }
                @Override
                public void onAdClicked(Ad ad) {
                }
                @Override
                public void onLoggingImpression(Ad ad) {
                }

            });
            fbadNative.loadAd();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void viewNativeInflate(NativeAd fbNatives) {
        try {
            // Clears any earlier view registration on this ad before it is bound to a newly
            // inflated layout.
            fbNatives.unregisterView();

            // Add the Ad view into the ad container.
            LayoutInflater inflater = LayoutInflater.from(this);
            //Inflate Layout
            LinearLayout adView = (LinearLayout) inflater.inflate(R.layout.bd_nativ_main_container, layNative, false);
            // Inflating with attachToRoot false returns the ad layout itself, so it can be cast to
            // LinearLayout and then added to the container here.
            layNative.addView(adView);

            // Add the AdChoices icon
            LinearLayout adChoicesContainer = adView.findViewById(R.id.ad_choices_container);
            AdChoicesView adChoicesView = new AdChoicesView(this, fbNatives, true);
            // Index 0 puts the AdChoices icon ahead of any other child in its container.
            adChoicesContainer.addView(adChoicesView, 0);

            // Create native UI using the ad metadata.
            AdIconView nativeAdIcon = adView.findViewById(R.id.native_ad_icon);
            TextView nativeAdTitle = adView.findViewById(R.id.native_ad_title);
            MediaView nativeAdMedia = adView.findViewById(R.id.native_ad_media);
            TextView nativeAdSocialContext = adView.findViewById(R.id.native_ad_social_context);
            TextView nativeAdBody = adView.findViewById(R.id.native_ad_body);
            TextView sponsoredLabel = adView.findViewById(R.id.native_ad_sponsored_label);
            Button nativeAdCallToAction = adView.findViewById(R.id.native_ad_call_to_action);

            // Set the Text.
            nativeAdTitle.setText(fbNatives.getAdvertiserName());
            nativeAdBody.setText(fbNatives.getAdBodyText());
            nativeAdSocialContext.setText(fbNatives.getAdSocialContext());
            // When the ad has no call to action, the button is made INVISIBLE rather than GONE, so
            // it keeps its space; its text is still set on the next line.
            nativeAdCallToAction.setVisibility(fbNatives.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
            nativeAdCallToAction.setText(fbNatives.getAdCallToAction());
            sponsoredLabel.setText(fbNatives.getSponsoredTranslation());

            // Create a list of clickable views
            List<View> clickableViews = new ArrayList<>();
            // Only the title and the button are made clickable; the body, social context and
            // sponsored label are left out of the list.
            clickableViews.add(nativeAdTitle);
            clickableViews.add(nativeAdCallToAction);

            // Register the Title and CTA button to listen for clicks.
            fbNatives.registerViewForInteraction( adView, nativeAdMedia, nativeAdIcon, clickableViews);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns true only when there is an active network that reports itself connected; with no
     * active network the info is null and the result is false.
     */
    public boolean NetworkAvailable() {
        ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }

    @Override
    public void onClick(View v) {
        // Dispatches on the view id; any id not listed here is ignored.
        switch (v.getId()) {

            case R.id.backView:
                this.finish();
                break;

            case R.id.txtHome:

                Intent homeIntent = new Intent(BDLv_ActSaveImage.this, BDLv_ActStart.class);
                // NEW_TASK together with CLEAR_TASK removes every existing activity in the task,
                // so the start screen becomes the only one and Back cannot return here.
                homeIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(homeIntent);
                finish();

                // The shared ad is shown after navigation has started, and only if it is already
                // loaded; unlike onCreate, no load is triggered here.
                if (NetworkAvailable()) {
                    try {
                        if ((BDLv_ActSplash.BD_FbAd_Main!=null)&&(BDLv_ActSplash.BD_FbAd_Main.isAdLoaded())) {
                            BDLv_ActSplash.BD_FbAd_Main.show();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                break;

            case R.id.cardShare:
                try {
                    // The authority is the package name plus ".provider" and has to match the
                    // app's declared FileProvider. getUriForFile throws if the file lies outside
                    // the provider's configured paths, and a null BD_FnlImage_Path makes new File
                    // throw; both are caught below.
                    Uri imageUri = FileProvider.getUriForFile(BDLv_ActSaveImage.this, getPackageName() + ".provider", new File(BDLv_ActImage.BD_FnlImage_Path));
                    Intent shareIntent = new Intent();
                    shareIntent.setAction(Intent.ACTION_SEND);
                    // The MIME type is resolved by the provider for this uri rather than fixed in
                    // code.
                    shareIntent.setType(getContentResolver().getType(imageUri));
                    shareIntent.putExtra(Intent.EXTRA_STREAM, imageUri);
                    // The share text carries the app name and a store listing address built from
                    // the current package name.
                    shareIntent.putExtra(Intent.EXTRA_TEXT, getString(R.string.app_name)+":-\n"+"Create your best love photos with this awesome app. Please download via below link. "+"\n"+"https://play.google.com/store/apps/details?id=" + getPackageName());
                    try
                    {
                        startActivity(shareIntent);
                    }
                    catch (ActivityNotFoundException e)
                    {
                        // When no installed app can handle ACTION_SEND, a toast asks the user to
                        // try again.
                        Toast.makeText(this, "Try Again.", Toast.LENGTH_LONG).show();
                    }
                } catch (Exception e1) {
                    // Any other failure is only printed, so the tap has no visible effect.
                    e1.printStackTrace();
                }
                break;
        }
    }
}
