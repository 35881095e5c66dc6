/*
 * Frame editor screen. It loads the cropped photo from the URI that BDLv_ActStart stores and
 * layers the chosen frame and an optional text bitmap over it inside layPicture. On save it
 * renders that layout to a bitmap, writes it as JPEG into artFolder and opens BDLv_ActSaveImage.
 * The frame grid and the text editor only change image views, and saveImage reads them all at once
 * by drawing the whole layout. Results pass between screens through public static fields rather
 * than intent extras.
 */
package com.evriro.loveframes.BDLv_UIActivity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.Toast;

import com.evriro.loveframes.BDLv_ActSaveImage;
import com.evriro.loveframes.BDLv_AdaptFrms;
import com.evriro.loveframes.BDLv_ExtraUtils.BDLv_ImageModel;
import com.evriro.loveframes.BD_textEditor.BDLv_TextEditingAct;
import com.evriro.loveframes.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

/**
 * Frame editor: shows the cropped photo under the chosen frame, adds text from the text editor
 * and saves the framed picture for the result screen.
 */
public class BDLv_ActImage extends AppCompatActivity {
    /**
     * The finished picture and the file it was saved to, read by the result screen.
     */
    public static Bitmap loveFrameFinalBitmap;
    /**
     * Absolute path of the last saved file. It is set only after the JPEG write succeeds, so a
     * failed save leaves the previous value.
     */
    public static String BD_FnlImage_Path;

    /**
     * Request code that ties onActivityResult back to the text editor launch.
     */
    private static final int TEXT_REQUEST = 1003;

    FrameLayout layPicture;
    ImageView imgFrame;
    ImageView imgTextBmp;
    /**
     * Frame choices in grid order. A grid position indexes straight into this list, so the adapter
     * and the click handler must share the same list.
     */
    ArrayList<BDLv_ImageModel> frames = new ArrayList<>();

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.act_image);
        layPicture = findViewById(R.id.layPicture);
        imgFrame = findViewById(R.id.imgFrame);
        imgTextBmp = findViewById(R.id.imgTextBmp);
        // try-with-resources closes the stream. On an IOException the photo view stays empty and a
        // toast is shown, but the screen still opens.
        try (InputStream in = getContentResolver().openInputStream(BDLv_ActStart.selFinalImageUrl)) {
            ((ImageView) findViewById(R.id.imgPhoto)).setImageBitmap(BitmapFactory.decodeStream(in));
        } catch (IOException e) {
            Toast.makeText(this, "Try Again", Toast.LENGTH_SHORT).show();
        }

        frames.add(new BDLv_ImageModel(R.drawable.frame_pink));
        frames.add(new BDLv_ImageModel(R.drawable.frame_red));
        frames.add(new BDLv_ImageModel(R.drawable.frame_gold));
        // The first frame, frame_pink, is shown before any grid click, so saving without choosing
        // still includes a frame.
        imgFrame.setImageResource(frames.get(0).getThumbId());
        GridView gridFrames = findViewById(R.id.gridFrames);
        gridFrames.setAdapter(new BDLv_AdaptFrms(this, frames));
        gridFrames.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Example: position 2 selects frame_gold, as FrameEditorTest checks.
                imgFrame.setImageResource(frames.get(position).getThumbId());
            }
        });

        findViewById(R.id.btnText).setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // The editor's bitmap comes back through its static field, not the result intent;
                // onActivityResult reads it.
                startActivityForResult(new Intent(BDLv_ActImage.this, BDLv_TextEditingAct.class), TEXT_REQUEST);
            }
        });
        findViewById(R.id.btnSave).setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                saveImage();
            }
        });
    }

    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // All three checks must hold, so a cancelled editor, or one that left no bitmap, changes
        // nothing on the picture.
        if (requestCode == TEXT_REQUEST && resultCode == RESULT_OK && BDLv_TextEditingAct.BD_TxtBitmap != null) {
            imgTextBmp.setImageBitmap(BDLv_TextEditingAct.BD_TxtBitmap);
        }
    }

    /**
     * The folder the pictures are saved in, listed by My creations.
     */
    public static File artFolder(Context context) {
        // App-specific external pictures folder. Saving and My creations both call this, so both
        // see the same files.
        return context.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
    }

    private void saveImage() {
        // The bitmap takes layPicture's current size, so the layout must already be measured; a
        // width or height of zero makes createBitmap throw.
        loveFrameFinalBitmap = Bitmap.createBitmap(layPicture.getWidth(), layPicture.getHeight(), Bitmap.Config.ARGB_8888);
        // Drawing the container captures the photo, frame and text views together in their
        // stacking order.
        layPicture.draw(new Canvas(loveFrameFinalBitmap));
        // The name carries the time in milliseconds, which My creations' reversed name sort uses
        // to show newer pictures first.
        File file = new File(artFolder(this), "LoveFrame_" + System.currentTimeMillis() + ".jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // The bitmap stays in the static field after writing, for the result screen to show.
            loveFrameFinalBitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
        } catch (IOException e) {
            Toast.makeText(this, "Try Again", Toast.LENGTH_SHORT).show();
            return;
        }
        BD_FnlImage_Path = file.getAbsolutePath();
        // Asks the media scanner to index the new file so gallery apps can find it.
        sendBroadcast(new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE", Uri.fromFile(file)));
        startActivity(new Intent(this, BDLv_ActSaveImage.class));
    }
}
