/*
 * Runs the home screen. It wires buttons to pick a gallery image, open the saved-works list, rate
 * the app, share it, view more apps and open the privacy page. If the device is online, it also
 * shows a native ad in the page. Picking an image goes through a storage permission check, the
 * system picker (request 1002) and then a uCrop crop (UCrop.REQUEST_CROP). The cropped image's URI
 * is stored in the static selFinalImageUrl before BDLv_ActImage is started. Pressing back does not
 * leave directly: it shows a rate dialog carrying a second native ad, and only that dialog's
 * decline button finishes the activity.
 */
package com.evriro.loveframes.BDLv_UIActivity;

import android.annotation.TargetApi;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.PopupMenu;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.evriro.loveframes.BDLv_MyArt.BDLv_ViewMyArtListAct;
import com.evriro.loveframes.R;
import com.facebook.ads.Ad;
import com.facebook.ads.AdChoicesView;
import com.facebook.ads.AdError;
import com.facebook.ads.AdIconView;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdListener;
import com.yalantis.ucrop.UCrop;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class BDLv_ActStart extends AppCompatActivity {
    /**
     * Static, so it outlives this activity and other classes can read it. It is written only by
     * handleCropResult, just before the image screen starts.
     */
    public static Uri selFinalImageUrl;
    ImageView btnPrivacy;
    ImageView btnMore;
    ImageView btnRate;
    ImageView btnShare;
    ImageView btncreatn;
    ImageView btngallry;
    LinearLayout layNative;
    /**
     * Replaced with the container of each new rate dialog, so the dialog ad always targets the
     * latest dialog.
     */
    LinearLayout layNativeDialog;


    /**
     * The page's native ad. Its load listener checks the loaded ad against this field by identity.
     */
    private NativeAd fbadNative;
    /**
     * The rate dialog's native ad. It is recreated every time the dialog opens.
     */
    private NativeAd fbadNative2;

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_start);
        layNative = findViewById(R.id.nativeLayouts);
        // The ad is requested only if a network is connected while the screen is being created;
        // going online later does not trigger a request.
        if (NetworkAvailable()) {
            nativeView();
        }
        btnRate = findViewById(R.id.btnRate);
        btnPrivacy = findViewById(R.id.Bd_PP);
        btnPrivacy.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Every item in the popup menu opens the same privacy page, because the listener
                // never looks at which item was chosen.
                PopupMenu popup = new PopupMenu(BDLv_ActStart.this, btnPrivacy);
                popup.getMenuInflater().inflate(R.menu.main_menu, popup.getMenu());
                popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                    public boolean onMenuItemClick(MenuItem item) {
                        try {
                            Intent browserIntent = new Intent("android.intent.action.VIEW", Uri.parse("https://privacy.example/p/privacy-policy.html"));
                            BDLv_ActStart.this.startActivity(browserIntent);
                        } catch (Exception e) {
                            Toast.makeText(BDLv_ActStart.this, "Network Problem", Toast.LENGTH_SHORT).show();
                            e.printStackTrace();
                        }
                        return true;
                    }
                });
                popup.show();
            }
        });
        btnShare = findViewById(R.id.btnShare);
        btnMore = findViewById(R.id.btnMore);
        btngallry = findViewById(R.id.btngallry);
        btngallry.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Intent imgintent;
                // Storage permissions are granted at runtime from API 23; on older versions they
                // are granted at install, so the picker opens directly.
                if (Build.VERSION.SDK_INT >= 23) {
                    if (BDLv_ActStart.this.checkSelfPermission("android.permission.READ_EXTERNAL_STORAGE") == PackageManager.PERMISSION_GRANTED) {
                        imgintent = new Intent("android.intent.action.PICK", MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                        BDLv_ActStart.this.startActivityForResult(imgintent, 1002);
                    } else if (BDLv_ActStart.this.checkSelfPermission("android.permission.READ_EXTERNAL_STORAGE") != PackageManager.PERMISSION_GRANTED) {
                        // Asks for read and write access together under request code 1001;
                        // onRequestPermissionsResult opens the picker if read access is granted.
                        BDLv_ActStart.this.requestPermissions(new String[]{"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"}, 1001);
                    }
                } else {
                    imgintent = new Intent("android.intent.action.PICK", MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                    BDLv_ActStart.this.startActivityForResult(imgintent, 1002);
                }
            }
        });
        btncreatn = findViewById(R.id.btncreatn);
        btncreatn.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Intent i = new Intent(BDLv_ActStart.this, BDLv_ViewMyArtListAct.class);
                BDLv_ActStart.this.startActivity(i);
                // The saved-works list is started first, and then the interstitial loaded on the
                // splash screen is shown over it. That only happens if the device is online, the
                // splash created the ad and the ad has finished loading.
                if (BDLv_ActStart.this.NetworkAvailable()) {
                    try {
                        if (BDLv_ActSplash.BD_FbAd_Main != null && BDLv_ActSplash.BD_FbAd_Main.isAdLoaded()) {
                            BDLv_ActSplash.BD_FbAd_Main.show();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        });
        btnRate.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                try {
                    // Opens the app's store listing by package name; if no app can handle the
                    // link, a toast is shown instead.
                    BDLv_ActStart.this.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/apps/details?id=" + BDLv_ActStart.this.getPackageName())));
                } catch (ActivityNotFoundException e) {
                    Toast.makeText(BDLv_ActStart.this.getApplicationContext(), "Please try Again", Toast.LENGTH_SHORT).show();
                }
            }
        });
        btnShare.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                try {
                    Intent i = new Intent("android.intent.action.SEND");
                    // Starts the chooser as a new task; the shared text matches the text the list
                    // adapter sends with images.
                    i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    i.setType("text/plain");
                    i.putExtra("android.intent.extra.TEXT", new StringBuilder(String.valueOf(BDLv_ActStart.this.getResources().getString(R.string.app_name))).append(":-\n").append("Create your best love photos with this awesome app. Please download via below link. ").append("\n").append("https://play.google.com/store/apps/details?id=").append(BDLv_ActStart.this.getPackageName()).toString());
                    BDLv_ActStart.this.startActivity(i);
                } catch (Exception e) {
                    Toast.makeText(BDLv_ActStart.this.getApplicationContext(), "Please try Again", Toast.LENGTH_SHORT).show();
                }
            }
        });
        btnMore.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                try {
                    Intent intent = new Intent("android.intent.action.VIEW");
                    // Opens the developer's page in the store; if that fails, the error is only
                    // logged.
                    intent.setData(Uri.parse("https://play.google.com/store/apps/developer?id=Sample+Studio"));
                    BDLv_ActStart.this.startActivity(intent);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * checkSelfPermission and requestPermissions exist only from API 23; this callback is reached
     * only from requests made on those versions.
     */
    @TargetApi(23)
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // An interrupted request hands in no results.
        if (requestCode != 1001 || grantResults.length == 0) {
            return;
        }
        // Only the first result is checked, matching the read permission that comes first in the
        // request. A refusal of the first request asks once more, for the read permission alone.
        if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            startActivityForResult(new Intent("android.intent.action.PICK", MediaStore.Images.Media.EXTERNAL_CONTENT_URI), 1002);
        } else if (permissions.length > 1 && checkSelfPermission("android.permission.READ_EXTERNAL_STORAGE") != PackageManager.PERMISSION_GRANTED) {
            requestPermissions(new String[]{"android.permission.READ_EXTERNAL_STORAGE"}, 1001);
        }
    }

    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled picks and crops are ignored.
        if (resultCode == RESULT_OK) {
            if (requestCode == 1002) {
                try {
                    // A missing result intent makes getData throw, and the catch below only logs
                    // it; a null URI skips the crop.
                    Uri selectedUri = data.getData();
                    if (selectedUri != null) {
                        startCrop(selectedUri);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            // Checked separately from 1002, so the crop result arrives through this same callback
            // after uCrop finishes.
            if (requestCode == UCrop.REQUEST_CROP) {
                handleCropResult(data);
            }
        }
    }

    private void startCrop(@NonNull Uri uri) {
        // The crop output goes to a fixed name in the cache directory, so each new crop overwrites
        // the previous one.
        File cropFile = new File(getCacheDir(), "Love Photo Frame");
        UCrop uCrop = UCrop.of(uri, Uri.fromFile(cropFile));
        // basisConfig returns the builder unchanged; all the settings come from advancedConfig.
        uCrop = basisConfig(uCrop);
        uCrop = advancedConfig(uCrop);
        uCrop.start(this);
    }

    private UCrop basisConfig(@NonNull UCrop uCrop) {
        return uCrop;
    }

    private UCrop advancedConfig(@NonNull UCrop uCrop) {
        // Saves the crop as JPEG and colors uCrop's toolbar and status bar to match the app theme.
        UCrop.Options options = new UCrop.Options();
        options.setCompressionFormat(Bitmap.CompressFormat.JPEG);
        options.setToolbarColor(ContextCompat.getColor(this, R.color.colorPrimaryDark));
        options.setStatusBarColor(ContextCompat.getColor(this, R.color.colorPrimary));
        return uCrop.withOptions(options);
    }

    private void handleCropResult(@NonNull Intent result) {
        // Reads the output URI that uCrop put in the result intent; if it is null, the user sees
        // "Try Again" instead.
        Uri resultUri = UCrop.getOutput(result);
        if (resultUri != null) {
            // The static field must be set before the image screen starts so that it is ready when
            // that screen is created.
            selFinalImageUrl = resultUri;
            startActivity(new Intent(this, BDLv_ActImage.class));
        } else {
            Toast.makeText(this, "Try Again", Toast.LENGTH_SHORT).show();
        }
    }

    public boolean NetworkAvailable() {
        // getActiveNetworkInfo returns null when there is no default network, which counts as
        // offline here.
        NetworkInfo activeNetworkInfo = ((ConnectivityManager) getSystemService("connectivity")).getActiveNetworkInfo();
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }

    private void nativeView() {
        try {

            fbadNative = new NativeAd(this, getString(R.string.ad_native));

            NativeAdListener nativeAdListener = new NativeAdListener() {

                @Override
                public void onError(Ad ad, AdError error) {
                    // Ad error callback
                }

                @Override
                public void onAdLoaded(Ad ad) {

                    // Ignores callbacks for any ad other than the current one, so a load that
                    // finishes after the field was replaced draws nothing.
                    if (fbadNative == null || fbadNative != ad) {
                        return;
                    }
                    viewNativeInflate(fbadNative, layNative);
                    // Ad loaded callback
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
                public void onMediaDownloaded(Ad ad) {
                    // Native ad finished downloading all assets
                }


            };
            fbadNative.setAdListener(nativeAdListener);
            // Initiate a request to load an ad.
            fbadNative.loadAd();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void nativeViewinDialog() {
        try {

            // Each time the dialog opens, a fresh ad replaces the previous one; a late load of an
            // earlier ad fails the identity check below.
            fbadNative2 = new NativeAd(this, getString(R.string.ad_native));

            NativeAdListener nativeAdListener = new NativeAdListener() {

                @Override
                public void onError(Ad ad, AdError error) {
                    // Ad error callback
                }

                @Override
                public void onAdLoaded(Ad ad) {

                    // Draws into layNativeDialog as it stands when the load finishes, which is the
                    // container of the most recently opened dialog.
                    if (fbadNative2 == null || fbadNative2 != ad) {
                        return;
                    }
                    viewNativeInflate(fbadNative2, layNativeDialog);
                    // Ad loaded callback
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
                public void onMediaDownloaded(Ad ad) {
                    // Native ad finished downloading all assets
                }


            };
            fbadNative2.setAdListener(nativeAdListener);
            // Initiate a request to load an ad.
            fbadNative2.loadAd();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void viewNativeInflate(NativeAd fbadNative, LinearLayout nativeview) {
        try {
            // Clears any earlier interaction registration for this ad before its views are built
            // again.
            fbadNative.unregisterView();

            // Create native UI using the ad metadata.
            LayoutInflater inflater = LayoutInflater.from(this);
            // The ad layout is inflated without attaching, then appended. Existing children of the
            // target are kept, so each call adds another ad view.
            LinearLayout adView = (LinearLayout) inflater.inflate(R.layout.bd_nativ_main_container, nativeview, false);
            nativeview.addView(adView);
            // Add the AdChoicesView
            LinearLayout adChoicesContainer = adView.findViewById(R.id.ad_choices_container);

            AdChoicesView adChoicesView = new AdChoicesView(this, fbadNative, true);
            // The AdChoices badge is placed at index 0, ahead of anything else in its container.
            adChoicesContainer.addView(adChoicesView, 0);

            // Create native UI using the ad metadata.
            AdIconView nativeAdIcon = adView.findViewById(R.id.native_ad_icon);
            TextView nativeAdTitle = adView.findViewById(R.id.native_ad_title);
            MediaView nativeAdMedia = adView.findViewById(R.id.native_ad_media);
            TextView nativeAdSocialContext = adView.findViewById(R.id.native_ad_social_context);
            TextView nativeAdBody = adView.findViewById(R.id.native_ad_body);
            TextView sponsoredLabel = adView.findViewById(R.id.native_ad_sponsored_label);
            Button nativeAdCallToAction = adView.findViewById(R.id.native_ad_call_to_action);

            // Setting the Text.
            nativeAdTitle.setText(fbadNative.getAdvertiserName());
            nativeAdBody.setText(fbadNative.getAdBodyText());
            nativeAdSocialContext.setText(fbadNative.getAdSocialContext());
            // INVISIBLE hides the button but keeps its space, so the layout does not shift when an
            // ad has no call to action.
            nativeAdCallToAction.setVisibility(fbadNative.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
            nativeAdCallToAction.setText(fbadNative.getAdCallToAction());
            sponsoredLabel.setText(fbadNative.getSponsoredTranslation());

            // Create a list of clickable views
            List<View> clickableViews = new ArrayList<>();
            // Only the title and the call-to-action button are registered as clickable; the media
            // and icon views are passed separately below.
            clickableViews.add(nativeAdTitle);
            clickableViews.add(nativeAdCallToAction);

            // Register the Title and CTA button to listen for clicks.
            fbadNative.registerViewForInteraction(
                    adView,
                    nativeAdMedia,
                    nativeAdIcon,
                    clickableViews);
        } catch (Exception e) {
            e.printStackTrace();

        }
    }

    /**
     * super is never called, so back always shows the rate dialog instead of closing the screen.
     */
    public void onBackPressed() {
        viewRate();
    }

    private void viewRate() {
        try {
            // A new dialog, and a new dialog ad request, is created on every back press.
            final Dialog dialog = new Dialog(this);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.rate_dview);
            // The transparent background lets the layout draw its own shape.
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            dialog.show();
            // Read after show; the content view set above already holds the container, which the
            // dialog ad is drawn into later when it loads.
            layNativeDialog = dialog.findViewById(R.id.dialogContainer);
            if (NetworkAvailable()) {
                nativeViewinDialog();
            }
            dialog.findViewById(R.id.txtRate).setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    try {
                        // Rating opens the store listing; the dialog closes whether or not that
                        // succeeds, but the activity stays open.
                        BDLv_ActStart.this.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/apps/details?id=" + BDLv_ActStart.this.getPackageName())));
                    } catch (ActivityNotFoundException e) {
                        Toast.makeText(BDLv_ActStart.this.getApplicationContext(), "Error , Please try Again", Toast.LENGTH_SHORT).show();
                    }
                    dialog.dismiss();
                    dialog.cancel();
                }
            });
            dialog.findViewById(R.id.txtNot).setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    // The only way out of the screen through back: declining finishes the activity
                    // and closes the dialog.
                    BDLv_ActStart.this.finish();
                    dialog.dismiss();
                    dialog.cancel();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
