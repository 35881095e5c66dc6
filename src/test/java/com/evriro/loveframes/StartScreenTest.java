/*
 * Tests the start screen BDLv_ActStart under Robolectric. The gallery test walks the permission
 * flow. The first request uses code 1001, a denial leads to a second request for storage read
 * only, and a further denial opens nothing. A grant then opens the picker under code 1002, after
 * which a click goes straight to the picker. Other tests cover the privacy menu, the rate, share
 * and more-apps links, and the rating dialog shown on back. They also cover native ads on the
 * screen and in that dialog, and the interstitial shown and reloaded when My creations opens.
 */
package com.evriro.loveframes;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.evriro.loveframes.BDLv_MyArt.BDLv_ViewMyArtListAct;
import com.evriro.loveframes.BDLv_UIActivity.BDLv_ActSplash;
import com.evriro.loveframes.BDLv_UIActivity.BDLv_ActStart;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class StartScreenTest {
    /**
     * Store page that both the rate link and the share text must carry.
     */
    private static final String STORE = "https://play.google.com/store/apps/details?id=com.evriro.loveframes";
    /**
     * Action of the system intent a permission request starts, which Robolectric records as a
     * started activity.
     */
    private static final String ASK = "android.content.pm.action.REQUEST_PERMISSIONS";
    private BDLv_ActStart start;

    @Before
    public void openStartScreen() {
        // Cleared so no interstitial carries over from an earlier test; the creations test builds
        // the splash to set one up.
        BDLv_ActSplash.BD_FbAd_Main = null;
        start = Robolectric.buildActivity(BDLv_ActStart.class).setup().get();
    }

    private Intent click(int id) {
        start.findViewById(id).performClick();
        return shadowOf(start).getNextStartedActivity();
    }

    @Test
    public void galleryAsksForStorageThenOpensThePicker() {
        assertEquals(ASK, click(R.id.btngallry).getAction());
        ShadowActivity.PermissionsRequest request = shadowOf(start).getLastRequestedPermission();
        assertEquals(1001, request.requestCode);

        // -1 is PERMISSION_DENIED for each requested name; the screen answers with a new request
        // for storage read only.
        answerPermissions(request.requestedPermissions, -1, -1);
        assertArrayEquals(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, shadowOf(start).getLastRequestedPermission().requestedPermissions);
        assertEquals(ASK, shadowOf(start).getNextStartedActivity().getAction());
        // A second denial starts nothing.
        answerPermissions(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, -1);
        assertNull(shadowOf(start).getNextStartedActivity());

        // The grant is made real so permission checks agree with the answer below, where 0 is
        // PERMISSION_GRANTED for the first name.
        shadowOf(start.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        answerPermissions(request.requestedPermissions, 0, -1);
        assertPicker(shadowOf(start).getNextStartedActivityForResult());

        // With the permission held, the click skips the request and opens the picker.
        click(R.id.btngallry);
        assertPicker(shadowOf(start).getNextStartedActivityForResult());
    }

    /** Hands the screen the user's answer to its permission request, as the system does. */
    private void answerPermissions(String[] names, int... results) {
        // Packs names and results the way the system's permission result carries them.
        Intent answer = new Intent().putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES, names)
                .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_RESULTS, results);
        // Delivers the result under the request-permissions key, which routes it to the permission
        // callback with code 1001.
        shadowOf(start).internalCallDispatchActivityResult("@android:requestPermissions:", 1001, Activity.RESULT_OK, answer);
    }

    private static void assertPicker(ShadowActivity.IntentForResult started) {
        assertEquals(1002, started.requestCode);
        assertEquals(Intent.ACTION_PICK, started.intent.getAction());
        assertEquals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, started.intent.getData());
    }

    @Test
    public void privacyMenuOpensThePolicyPage() {
        click(R.id.Bd_PP);
        // The menu is a popup window, so its list is found by searching the popup's content views.
        ListView items = findList(shadowOf(start.getApplication()).getLatestPopupWindow().getContentView());
        // Item 0 is the privacy policy entry.
        items.performItemClick(null, 0, 0);
        Intent page = shadowOf(start).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, page.getAction());
        assertEquals(Uri.parse("https://privacy.example/p/privacy-policy.html"), page.getData());
    }

    /**
     * Depth-first search that returns the first ListView found. It expects every view on the path
     * to be a ViewGroup, since any other non-list view fails the cast.
     */
    private static ListView findList(View view) {
        if (view instanceof ListView) {
            return (ListView) view;
        }
        ViewGroup group = (ViewGroup) view;
        for (int i = 0; i < group.getChildCount(); i++) {
            ListView list = findList(group.getChildAt(i));
            if (list != null) {
                return list;
            }
        }
        return null;
    }

    @Test
    public void rateShareAndMoreOpenTheStore() {
        Intent rate = click(R.id.btnRate);
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        assertEquals(Uri.parse(STORE), rate.getData());

        Intent share = click(R.id.btnShare);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("text/plain", share.getType());
        String text = share.getStringExtra(Intent.EXTRA_TEXT);
        // The share text must start with the app name line and end with the store link.
        assertTrue(text.startsWith("Love Frames:-\n"));
        assertTrue(text.endsWith("\n" + STORE));

        Intent more = click(R.id.btnMore);
        assertEquals(Intent.ACTION_VIEW, more.getAction());
        assertEquals(Uri.parse("https://play.google.com/store/apps/developer?id=Sample+Studio"), more.getData());
    }

    @Test
    public void backAsksForARatingBeforeLeaving() {
        // The first back press shows the rating dialog instead of leaving.
        start.onBackPressed();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertFalse(start.isFinishing());
        // Rate opens the store page and closes the dialog but keeps the screen open.
        dialog.findViewById(R.id.txtRate).performClick();
        assertEquals(Uri.parse(STORE), shadowOf(start).getNextStartedActivity().getData());
        assertFalse(dialog.isShowing());
        assertFalse(start.isFinishing());

        start.onBackPressed();
        // Not now in the dialog from the second back press finishes the screen.
        ShadowDialog.getLatestDialog().findViewById(R.id.txtNot).performClick();
        assertTrue(start.isFinishing());
    }

    @Test
    public void nativeAdsFillTheScreenAndTheRateDialog() {
        start.onBackPressed();
        // Idling lets the native ad load and fill both containers.
        shadowOf(Looper.getMainLooper()).idle();
        assertAdShown(start.findViewById(R.id.nativeLayouts));
        assertAdShown(ShadowDialog.getLatestDialog().findViewById(R.id.dialogContainer));
    }

    static void assertAdShown(LinearLayout container) {
        // Each container must hold exactly one inflated ad view, with the sample advertiser title.
        assertEquals(1, container.getChildCount());
        TextView title = container.getChildAt(0).findViewById(R.id.native_ad_title);
        assertEquals("Sample advertiser", title.getText().toString());
    }

    @Test
    public void myCreationsShowsTheLoadedInterstitialAndLoadsAnother() {
        // The splash sets up and loads the interstitial that the creations button shows.
        Robolectric.buildActivity(BDLv_ActSplash.class).setup();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(BDLv_ActSplash.BD_FbAd_Main.isAdLoaded());
        Intent creations = click(R.id.btncreatn);
        assertEquals(BDLv_ViewMyArtListAct.class.getName(), creations.getComponent().getClassName());
        // Opening My creations shows the ad, which leaves it not loaded; the next idle loads
        // another.
        assertFalse(BDLv_ActSplash.BD_FbAd_Main.isAdLoaded());

        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(BDLv_ActSplash.BD_FbAd_Main.isAdLoaded());
    }
}
