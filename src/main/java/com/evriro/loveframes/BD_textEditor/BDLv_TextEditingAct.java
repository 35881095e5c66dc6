/*
 * Lets the user type a caption, pick its colour and font, and returns the rendered caption as a
 * bitmap. Typing in txtText mirrors into the show_text preview, and both the colour dialog and the
 * font grid restyle that preview. Saving snapshots the preview into the static BD_TxtBitmap and
 * finishes with RESULT_OK, so the caller reads the bitmap from that field, not from the returned
 * intent.
 */
package com.evriro.loveframes.BD_textEditor;

import android.app.Activity;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.CardView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.evriro.loveframes.R;
import com.flask.colorpicker.ColorPickerView;
import com.flask.colorpicker.OnColorSelectedListener;
import com.flask.colorpicker.builder.ColorPickerClickListener;
import com.flask.colorpicker.builder.ColorPickerDialogBuilder;

public class BDLv_TextEditingAct extends Activity {
    /**
     * Static so the caller can read it after this activity finishes; a save with empty preview
     * text leaves the bitmap from an earlier save in place.
     */
    public static Bitmap BD_TxtBitmap;
    TextView show_text;
    ImageView imgSave,
            imgBack;
    EditText txtText;
    CardView selColor;

    /**
     * Path of the last font tapped in the grid; it starts equal to fontsArray[0], the font the
     * preview gets in onCreate.
     */
    String selFont = "fonts/f1.ttf";
    /**
     * currentTextClr is used as the preview's text colour. It also seeds the picker, so the picker
     * reopens on the last confirmed colour.
     */
    int currentTextClr = Color.WHITE, BD_SelColr = Color.BLACK;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        // Must be requested before setContentView, or the call throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.bd_text_editor_screen);

        show_text = findViewById(R.id.edited_text);
        txtText   = findViewById(R.id.txtText);

        selColor = findViewById(R.id.selColor);

        imgSave = findViewById(R.id.imgSave);
        imgBack = findViewById(R.id.imgBack);

        selColor.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Seeding with currentTextClr reopens the picker on the last colour confirmed with
                // ok, not the last one touched.
                ColorPickerDialogBuilder
                        .with(BDLv_TextEditingAct.this)
                        .setTitle("Choose color")
                        .initialColor(currentTextClr)
                        .wheelType(ColorPickerView.WHEEL_TYPE.FLOWER)
                        .density(12)
                        .setOnColorSelectedListener(new OnColorSelectedListener() {
                            @Override
                            public void onColorSelected(int selectedColor) {
                                // Every colour touched is recorded here, but the preview is not
                                // restyled, so closing with cancel leaves the text colour
                                // unchanged.
                                BD_SelColr = selectedColor;
                            }
                        })
                        .setPositiveButton("ok", new ColorPickerClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int selectedColor, Integer[] allColors) {
                                // Only ok applies the colour, updating the preview and
                                // currentTextClr together.
                                changeTextColor(selectedColor);
                            }

                            private void changeTextColor(int selectedColor) {
                                currentTextClr = selectedColor;
                                show_text.setTextColor(currentTextClr);
                            }
                        })
                        .setNegativeButton("cancel", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                            }
                        })
                        .build()
                        .show();

            }
        });


        imgSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    // Render the preview text into a bitmap for the calling screen
                    if (!show_text.getText().toString().isEmpty()) {
                        // The drawing cache is enabled only long enough to read the preview's
                        // rendered pixels, and is switched off before finish.
                        show_text.setDrawingCacheEnabled(true);
                        show_text.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_AUTO);
                        // The snapshot must be taken before the preview is cleared on the next
                        // line; with empty preview text the whole block is skipped.
                        BD_TxtBitmap = Bitmap.createBitmap(show_text.getDrawingCache());
                        show_text.setText("");
                    }

                    // Sends back the starting intent unchanged, with RESULT_OK even when nothing
                    // was rendered.
                    setResult(RESULT_OK, getIntent());
                    show_text.setDrawingCacheEnabled(false);
                    finish();

                } catch (Exception e) {
                    // On failure the exception is only printed; the activity stays open and no
                    // result is set.
                    e.printStackTrace();
                }
            }
        });

        imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Finishes without setResult, so the caller gets RESULT_CANCELED and BD_TxtBitmap
                // is untouched.
                finish();
            }
        });


        txtText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

                // Empty input is skipped, so deleting all typed text leaves the preview showing
                // the last non-empty text.
                if (!txtText.getText().toString().equalsIgnoreCase(""))
                    show_text.setText(txtText.getText());

            }
        });


        GridView gridview = findViewById(R.id.fontstyle);

        // fontsArray is a field initialiser, so it is filled before onCreate runs even though it
        // is declared below.
        show_text.setTypeface(Typeface.createFromAsset(getAssets(), fontsArray[0]));
        // The adapter gets the same array, so grid position i corresponds to fontsArray[i], which
        // the click handler relies on.
        gridview.setAdapter(new BDLv_TextedtAdapt(this, fontsArray));

        gridview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // For example, tapping the third cell (i = 2) loads fonts/f3.TTF from assets and
                // stores that path in selFont.
                show_text.setTypeface(Typeface.createFromAsset(getAssets(), fontsArray[i]));
                selFont = fontsArray[i];
            }
        });
    }


    /**
     * Asset paths are matched exactly, including the case of the extension; the grid shows one
     * cell per entry, in this order.
     */
    String[] fontsArray = {

            "fonts/f1.ttf",
            "fonts/f2.ttf",
            "fonts/f3.TTF",

            "fonts/f5.ttf",
            "fonts/f6.ttf",

            "fonts/f8.ttf",

            "fonts/f9.TTF",
            "fonts/f10.TTF",

            "fonts/f11.ttf",
            "fonts/f12.TTF",
            "fonts/f13.TTF",

            "fonts/f14.ttf",
            "fonts/f15.TTF",

            "fonts/f16.ttf",
            "fonts/f17.TTF",

            "fonts/f18.TTF",
            "fonts/f19.TTF",
            "fonts/f20.otf",

            "fonts/f21.ttf",
            "fonts/f22.TTF",
            "fonts/f23.TTF",

            "fonts/f24.TTF",
            "fonts/f25.ttf",
            "fonts/f26.TTF",

            "fonts/f27.TTF"

    };
}
