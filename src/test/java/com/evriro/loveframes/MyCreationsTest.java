/*
 * Tests My creations with two saved JPEGs, LoveFrame_1 (older) and LoveFrame_2 (newer), written
 * into artFolder before the start screen's creations button opens the list. The reversed name
 * order puts the newer file at row 0 and the older at row 1. One test shares row 1 through the
 * app's file provider. The other deletes rows through the confirmation dialog, showing that only
 * the positive button removes a file and its row and that emptying the list shows a toast.
 */
package com.evriro.loveframes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;

import com.evriro.loveframes.BDLv_MyArt.BDLv_ViewMyArtListAct;
import com.evriro.loveframes.BDLv_UIActivity.BDLv_ActImage;
import com.evriro.loveframes.BDLv_UIActivity.BDLv_ActStart;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;

@RunWith(RobolectricTestRunner.class)
public class MyCreationsTest {
    private File older;
    private File newer;
    private ListView list;

    /** Two saved pictures, then My creations opened from the start screen. */
    @Before
    public void openWithTwoPictures() throws Exception {
        // FileProvider caches its roots statically; clearing them makes it resolve this test's
        // storage folder.
        ResultScreenTest.forgetProviderRoots();
        File folder = BDLv_ActImage.artFolder(RuntimeEnvironment.getApplication());
        older = save(new File(folder, "LoveFrame_1.jpg"));
        newer = save(new File(folder, "LoveFrame_2.jpg"));
        BDLv_ActStart start = Robolectric.buildActivity(BDLv_ActStart.class).setup().get();
        start.findViewById(R.id.btncreatn).performClick();
        Intent creations = shadowOf(start).getNextStartedActivity();
        list = Robolectric.buildActivity(BDLv_ViewMyArtListAct.class, creations).setup().get().findViewById(R.id.artList);
    }

    /**
     * Writes a tiny valid JPEG so the file passes the list's extension filter and has content.
     */
    private static File save(File file) throws Exception {
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(10, 10, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        return file;
    }

    /**
     * Builds a fresh row view from the adapter, so clicks reach the adapter's handlers for that
     * position.
     */
    private View row(int position) {
        return list.getAdapter().getView(position, null, list);
    }

    /**
     * Clicks the row's delete icon, then the given dialog button. The idle lets posted list
     * updates run before the assertions.
     */
    private void delete(int position, int button) {
        row(position).findViewById(R.id.dDelete).performClick();
        ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void listsTheSavedPicturesAndSharesOne() {
        assertEquals(2, list.getAdapter().getCount());
        // Row 1 is the older picture, since the list shows newest first.
        row(1).findViewById(R.id.dShare).performClick();
        Intent share = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("image/jpeg", share.getType());
        Uri stream = share.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("com.evriro.loveframes.provider", stream.getAuthority());
        // The provider URI ends with the file name, which ties the share to row 1's file.
        assertTrue(stream.getPath().endsWith("/" + older.getName()));
    }

    @Test
    public void deleteRemovesAPictureOnlyOnYes() {
        // Negative button: both rows and the newer file remain.
        delete(0, DialogInterface.BUTTON_NEGATIVE);
        assertEquals(2, list.getAdapter().getCount());
        assertTrue(newer.exists());

        // Row 0 is the newer file; once it is deleted, the older file becomes row 0.
        delete(0, DialogInterface.BUTTON_POSITIVE);
        assertEquals(1, list.getAdapter().getCount());
        assertFalse(newer.exists());
        assertTrue(older.exists());

        delete(0, DialogInterface.BUTTON_POSITIVE);
        assertEquals(0, list.getAdapter().getCount());
        assertFalse(older.exists());
        // The toast appears once the last picture is gone.
        assertEquals("No Image Found..", ShadowToast.getTextOfLatestToast());
    }
}
