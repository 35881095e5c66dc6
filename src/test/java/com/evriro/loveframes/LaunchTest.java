/*
 * Checks the splash screen's timing on a paused main looper. After 2000 ms the interstitial is
 * loaded but nothing has started; 1200 ms later the start screen is opened and the splash is
 * finishing. A second test presses back and destroys the splash, then shows that no screen opens
 * even after 5000 ms.
 */
package com.evriro.loveframes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;

import com.evriro.loveframes.BDLv_UIActivity.BDLv_ActSplash;
import com.evriro.loveframes.BDLv_UIActivity.BDLv_ActStart;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class LaunchTest {

    @Test
    public void splashLoadsTheInterstitialAndOpensTheStartScreenAfterItsDelay() {
        BDLv_ActSplash splash = Robolectric.buildActivity(BDLv_ActSplash.class).setup().get();
        ViewGroup content = splash.findViewById(android.R.id.content);
        // The first child of the splash's content view is the title text.
        assertEquals("Love Frames", ((TextView) content.getChildAt(0)).getText().toString());

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2000));
        assertTrue(BDLv_ActSplash.BD_FbAd_Main.isAdLoaded());
        // peek leaves the queue intact, so the later get still finds the start screen.
        assertNull(shadowOf(splash).peekNextStartedActivity());

        // This brings the total to 3200 ms after launch, by which time the start screen must have
        // been requested.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1200));
        assertEquals(BDLv_ActStart.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void backDuringTheSplashOpensNothing() {
        ActivityController<BDLv_ActSplash> splash = Robolectric.buildActivity(BDLv_ActSplash.class).setup();
        splash.get().onBackPressed();
        // Destroying before the delay runs checks that the pending start is not carried out
        // afterwards.
        splash.pause().stop().destroy();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(5000));
        assertNull(shadowOf(splash.get()).getNextStartedActivity());
    }
}
