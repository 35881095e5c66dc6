/*
 * Exercises the frame editor and the text editor it launches. Setup writes a small blue JPEG to a
 * temp file and points BDLv_ActStart.selFinalImageUrl at it. It also resets the static fields the
 * screens pass results through, since those keep values across tests. The tests check frame
 * switching from the grid, typing, font and colour choice in BDLv_TextEditingAct, the text bitmap
 * reaching the editor, a cancelled edit, and a save to artFolder whose bitmap object the result
 * screen then shows.
 */
package com.evriro.loveframes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Looper;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.evriro.loveframes.BD_textEditor.BDLv_TextEditingAct;
import com.evriro.loveframes.BDLv_UIActivity.BDLv_ActImage;
import com.evriro.loveframes.BDLv_UIActivity.BDLv_ActStart;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.File;
import java.io.FileOutputStream;

@RunWith(RobolectricTestRunner.class)
public class FrameEditorTest {
    private BDLv_ActImage editor;
    private Intent textRequest;

    /** Opens the frame editor on a cropped photo, as the start screen leaves it. */
    @Before
    public void openOnACroppedPhoto() throws Exception {
        // Cleared so the cancel test's null checks and the save test's identity checks reflect
        // only this test's actions.
        BDLv_TextEditingAct.BD_TxtBitmap = null;
        BDLv_ActImage.loveFrameFinalBitmap = null;
        BDLv_ActImage.BD_FnlImage_Path = null;
        File photo = File.createTempFile("crop", ".jpg");
        Bitmap pixels = Bitmap.createBitmap(60, 60, Bitmap.Config.ARGB_8888);
        pixels.eraseColor(Color.BLUE);
        try (FileOutputStream out = new FileOutputStream(photo)) {
            // A real decodable image, so the editor's photo view gets a drawable.
            pixels.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        BDLv_ActStart.selFinalImageUrl = Uri.fromFile(photo);
        editor = Robolectric.buildActivity(BDLv_ActImage.class).setup().get();
    }

    private ImageView image(int id) {
        return editor.findViewById(id);
    }

    @Test
    public void choosingAFramePutsItOverThePhoto() {
        assertNotNull(image(R.id.imgPhoto).getDrawable());
        GridView frames = editor.findViewById(R.id.gridFrames);
        assertEquals(3, frames.getAdapter().getCount());
        assertEquals(R.drawable.frame_pink, shadowOf(image(R.id.imgFrame).getDrawable()).getCreatedFromResId());

        // Position 2 is the third frame, frame_gold; the listener ignores the id argument.
        frames.performItemClick(null, 2, 2);
        assertEquals(R.drawable.frame_gold, shadowOf(image(R.id.imgFrame).getDrawable()).getCreatedFromResId());
    }

    private BDLv_TextEditingAct openTextEditor() {
        editor.findViewById(R.id.btnText).performClick();
        // Keeps the request intent so the result can later be delivered back for the same request.
        textRequest = shadowOf(editor).getNextStartedActivityForResult().intent;
        return Robolectric.buildActivity(BDLv_TextEditingAct.class, textRequest).setup().get();
    }

    @Test
    public void textIsStyledInTheEditorAndPutOnThePicture() {
        BDLv_TextEditingAct text = openTextEditor();
        TextView preview = text.findViewById(R.id.edited_text);
        ((EditText) text.findViewById(R.id.txtText)).setText("Forever");
        // The preview follows the input field as its text changes.
        assertEquals("Forever", preview.getText().toString());

        GridView fonts = text.findViewById(R.id.fontstyle);
        assertEquals(25, fonts.getAdapter().getCount());
        Typeface first = preview.getTypeface();
        // Picks font 13, then compares against that grid cell's own typeface; the preview must
        // change from its first typeface to exactly that one.
        fonts.performItemClick(null, 13, 13);
        TextView cell = (TextView) fonts.getAdapter().getView(13, null, fonts);
        assertNotEquals(first, preview.getTypeface());
        assertEquals(cell.getTypeface(), preview.getTypeface());

        text.findViewById(R.id.selColor).performClick();
        AlertDialog picker = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        assertEquals("Choose color", shadowOf(picker).getTitle().toString());
        assertEquals(12, picker.getListView().getCount());
        // Item 4 with the negative button must leave the preview white; the same item with the
        // positive button makes it green.
        shadowOf(picker).clickOnItem(4);
        picker.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        // Lets the dialog's posted callbacks run before the colour is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Color.WHITE, preview.getCurrentTextColor());
        text.findViewById(R.id.selColor).performClick();
        picker = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        shadowOf(picker).clickOnItem(4);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Color.GREEN, preview.getCurrentTextColor());

        text.findViewById(R.id.imgSave).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(text).getResultCode());
        assertTrue(text.isFinishing());
        assertNotNull(BDLv_TextEditingAct.BD_TxtBitmap);
        // The editor only receives the result because the test delivers it. assertSame shows the
        // text view holds the static bitmap itself.
        shadowOf(editor).receiveResult(textRequest, Activity.RESULT_OK, shadowOf(text).getResultIntent());
        assertSame(BDLv_TextEditingAct.BD_TxtBitmap, ((BitmapDrawable) image(R.id.imgTextBmp).getDrawable()).getBitmap());
    }

    @Test
    public void backFromTheTextEditorChangesNothing() {
        BDLv_TextEditingAct text = openTextEditor();
        ((EditText) text.findViewById(R.id.txtText)).setText("Forever");
        // Back must finish with RESULT_CANCELED and leave no text bitmap, even after text was
        // typed.
        text.findViewById(R.id.imgBack).performClick();
        assertEquals(Activity.RESULT_CANCELED, shadowOf(text).getResultCode());
        assertTrue(text.isFinishing());
        shadowOf(editor).receiveResult(textRequest, Activity.RESULT_CANCELED, null);
        assertNull(BDLv_TextEditingAct.BD_TxtBitmap);
        assertNull(image(R.id.imgTextBmp).getDrawable());
    }

    @Test
    public void savingWritesThePictureAndOpensTheResultScreen() {
        editor.findViewById(R.id.btnSave).performClick();
        // The path is set only after a successful write, so reaching this line with a path means
        // the write succeeded.
        File saved = new File(BDLv_ActImage.BD_FnlImage_Path);
        // A nonzero length confirms JPEG bytes were written.
        assertTrue(saved.length() > 0);
        assertEquals(BDLv_ActImage.artFolder(editor), saved.getParentFile());
        Intent result = shadowOf(editor).getNextStartedActivity();
        assertEquals(BDLv_ActSaveImage.class.getName(), result.getComponent().getClassName());

        BDLv_ActSaveImage screen = Robolectric.buildActivity(BDLv_ActSaveImage.class, result).setup().get();
        ImageView shown = screen.findViewById(R.id.FinalImage);
        // The result screen shows the same static bitmap the editor rendered, not a decoded copy
        // of the file.
        assertSame(BDLv_ActImage.loveFrameFinalBitmap, ((BitmapDrawable) shown.getDrawable()).getBitmap());
    }
}
