/*
 * Tests the result screen BDLv_ActSaveImage on a picture saved the way the frame editor saves one:
 * a bitmap in BDLv_ActImage.loveFrameFinalBitmap and its JPEG path in BD_FnlImage_Path. Setup
 * first builds the splash and idles so the shared interstitial exists and loads. The tests cover
 * back, home on a cleared task, sharing through the app's file provider, and the native and banner
 * ads.
 */
package com.evriro.loveframes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.support.v4.content.FileProvider;
import android.widget.LinearLayout;

import com.evriro.loveframes.BDLv_UIActivity.BDLv_ActImage;
import com.evriro.loveframes.BDLv_UIActivity.BDLv_ActSplash;
import com.evriro.loveframes.BDLv_UIActivity.BDLv_ActStart;
import com.facebook.ads.AdView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class ResultScreenTest {
    private BDLv_ActSaveImage screen;

    /** A saved picture, as the frame editor leaves it, and the splash's interstitial loaded. */
    @Before
    public void openOnASavedPicture() throws Exception {
        // Must run before any FileProvider URI is built in this test.
        forgetProviderRoots();
        // Building the splash sets up BD_FbAd_Main, which the result screen uses; the idle lets it
        // load.
        Robolectric.buildActivity(BDLv_ActSplash.class).setup();
        shadowOf(Looper.getMainLooper()).idle();
        BDLv_ActImage.loveFrameFinalBitmap = Bitmap.createBitmap(30, 30, Bitmap.Config.ARGB_8888);
        File saved = new File(BDLv_ActImage.artFolder(RuntimeEnvironment.getApplication()), "saved.jpg");
        try (FileOutputStream out = new FileOutputStream(saved)) {
            BDLv_ActImage.loveFrameFinalBitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        // The screen reads both statics when built, so they are set before it is built.
        BDLv_ActImage.BD_FnlImage_Path = saved.getAbsolutePath();
        screen = Robolectric.buildActivity(BDLv_ActSaveImage.class).setup().get();
    }

    /**
     * FileProvider keeps the roots it read in a static cache, while Robolectric gives each test a
     * new storage folder.
     */
    static void forgetProviderRoots() {
        ((Map<?, ?>) ReflectionHelpers.getStaticField(FileProvider.class, "sCache")).clear();
    }

    @Test
    public void backFinishes() {
        screen.findViewById(R.id.backView).performClick();
        assertTrue(screen.isFinishing());
    }

    @Test
    public void homeOpensTheStartScreenOnAClearedTask() {
        screen.findViewById(R.id.txtHome).performClick();
        Intent home = shadowOf(screen).getNextStartedActivity();
        assertEquals(BDLv_ActStart.class.getName(), home.getComponent().getClassName());
        // The flags must be exactly these two, so the start screen replaces the whole back stack.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK, home.getFlags());
        assertTrue(screen.isFinishing());
    }

    @Test
    public void shareSendsTheSavedFileThroughTheProvider() {
        screen.findViewById(R.id.cardShare).performClick();
        Intent share = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("image/jpeg", share.getType());
        Uri stream = share.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("com.evriro.loveframes.provider", stream.getAuthority());
        // The provider path ends with the file name, which ties the share to the saved file.
        assertTrue(stream.getPath().endsWith("/saved.jpg"));
    }

    @Test
    public void adsShowOnTheResultScreen() {
        // Only created, not resumed, so the ad state can be checked before the looper idles.
        BDLv_ActSaveImage screen = Robolectric.buildActivity(BDLv_ActSaveImage.class).create().get();
        // Right after create the interstitial reads as not loaded; one idle later it is loaded
        // again.
        assertFalse(BDLv_ActSplash.BD_FbAd_Main.isAdLoaded());
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(BDLv_ActSplash.BD_FbAd_Main.isAdLoaded());
        StartScreenTest.assertAdShown(screen.findViewById(R.id.nativeLayouts));
        LinearLayout banner = screen.findViewById(R.id.bnrLay);
        // The banner container's first child must be the ad view.
        assertTrue(banner.getChildAt(0) instanceof AdView);
    }
}
