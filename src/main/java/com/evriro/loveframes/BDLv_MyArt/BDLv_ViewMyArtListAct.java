/*
 * Builds the My creations list. It reads the files in the folder from BDLv_ActImage.artFolder,
 * keeps only JPEG and PNG names, orders them by reversed file order and hands their absolute paths
 * to BDLv_artListAdapter for the ListView.
 */
package com.evriro.loveframes.BDLv_MyArt;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ListView;

import com.evriro.loveframes.BDLv_UIActivity.BDLv_ActImage;
import com.evriro.loveframes.R;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;

/**
 * My creations: lists the pictures saved in the app's folder, newest first.
 */
public class BDLv_ViewMyArtListAct extends AppCompatActivity {

    /**
     * Absolute paths in display order, filled once in onCreate and handed to the adapter.
     */
    ArrayList<String> BD_MyArtArry = new ArrayList<>();

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.act_myart);
        // listFiles returns null when the folder is missing or cannot be listed; the null check
        // turns that into an empty list instead of a crash.
        File[] files = BDLv_ActImage.artFolder(this).listFiles();
        if (files != null) {
            // File compares by pathname, so reversing puts LoveFrame_2.jpg before LoveFrame_1.jpg.
            // Saved names carry the save time in milliseconds, so later saves come first while
            // those numbers have the same digit count.
            Arrays.sort(files, Collections.reverseOrder());
            for (File file : files) {
                // The name is lowercased first so .JPG or .PNG also match, and matches covers the
                // whole name, so only jpg, jpeg and png endings pass.
                if (file.getName().toLowerCase().matches(".*\\.(jpe?g|png)")) {
                    BD_MyArtArry.add(file.getAbsolutePath());
                }
            }
        }
        ((ListView) findViewById(R.id.artList)).setAdapter(new BDLv_artListAdapter(this, BD_MyArtArry));
    }
}
