/*
 * Drives the start screen's gallery flow under Robolectric. Setup grants storage permission,
 * clicks the gallery button, answers the picker with a content URI and keeps the crop intent the
 * screen then starts. One test checks that intent's input, output and colour extras, and checks
 * that a crop result carrying an output URI is stored in BDLv_ActStart.selFinalImageUrl and opens
 * the frame editor. The other test checks that a result without one shows a toast and opens
 * nothing.
 */
package com.evriro.loveframes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.support.v4.content.ContextCompat;

import com.evriro.loveframes.BDLv_UIActivity.BDLv_ActImage;
import com.evriro.loveframes.BDLv_UIActivity.BDLv_ActStart;
import com.yalantis.ucrop.UCrop;
import com.yalantis.ucrop.UCropActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class CropTest {
    private BDLv_ActStart start;
    private Intent crop;

    /** Picks a photo from the gallery, as a user does, and keeps the crop request it starts. */
    @Before
    public void pickAPhoto() {
        // selFinalImageUrl is static and keeps its value across tests, so it is cleared first;
        // otherwise the null check in the no-output test would prove nothing.
        BDLv_ActStart.selFinalImageUrl = null;
        start = Robolectric.buildActivity(BDLv_ActStart.class).setup().get();
        // Granted before the click so the button goes straight to the picker instead of a
        // permission request.
        shadowOf(start.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        start.findViewById(R.id.btngallry).performClick();
        Intent pick = shadowOf(start).getNextStartedActivityForResult().intent;
        shadowOf(start).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.parse("content://media/external/images/media/7")));
        ShadowActivity.IntentForResult started = shadowOf(start).getNextStartedActivityForResult();
        // The request code confirms the picker result led to a UCrop request rather than another
        // activity.
        assertEquals(UCrop.REQUEST_CROP, started.requestCode);
        crop = started.intent;
        // Empties the queue so later getNextStartedActivity calls see only what the crop result
        // starts.
        shadowOf(start).clearNextStartedActivities();
    }

    @Test
    public void aPickedPhotoIsCroppedThenFramed() {
        assertEquals(UCropActivity.class.getName(), crop.getComponent().getClassName());
        assertEquals(Uri.parse("content://media/external/images/media/7"), crop.getParcelableExtra(UCrop.EXTRA_INPUT_URI));
        // Expected output: a file with that fixed name in the app's cache folder.
        Uri output = Uri.fromFile(new File(start.getCacheDir(), "Love Photo Frame"));
        assertEquals(output, crop.getParcelableExtra(UCrop.EXTRA_OUTPUT_URI));
        assertEquals("JPEG", crop.getStringExtra(UCrop.Options.EXTRA_COMPRESSION_FORMAT_NAME));
        assertEquals(ContextCompat.getColor(start, R.color.colorPrimaryDark), crop.getIntExtra(UCrop.Options.EXTRA_TOOL_BAR_COLOR, 0));
        assertEquals(ContextCompat.getColor(start, R.color.colorPrimary), crop.getIntExtra(UCrop.Options.EXTRA_STATUS_BAR_COLOR, 0));

        // Replays the crop result as UCrop returns it, with the output URI as an extra.
        shadowOf(start).receiveResult(crop, Activity.RESULT_OK, new Intent().putExtra(UCrop.EXTRA_OUTPUT_URI, output));
        assertEquals(output, BDLv_ActStart.selFinalImageUrl);
        assertEquals(BDLv_ActImage.class.getName(), shadowOf(start).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aCropWithNoOutputAsksToTryAgain() {
        // RESULT_OK but no output URI extra, which the screen must treat as a failure.
        shadowOf(start).receiveResult(crop, Activity.RESULT_OK, new Intent());
        assertEquals("Try Again", ShadowToast.getTextOfLatestToast());
        assertNull(BDLv_ActStart.selFinalImageUrl);
        assertNull(shadowOf(start).getNextStartedActivity());
    }
}
