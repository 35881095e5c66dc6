/*
 * Small working replacement for the colour picker library, which no registry here serves.
 */
package com.flask.colorpicker.builder;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;

import com.flask.colorpicker.ColorPickerView;
import com.flask.colorpicker.OnColorSelectedListener;

/**
 * Builds a dialog that offers density colours spread around the hue circle from red, one a row,
 * with the initial colour checked when it is one of them. A pick goes to the selection listener;
 * OK hands the picked colour and all the offered ones to the positive listener.
 */
public class ColorPickerDialogBuilder {
    private final AlertDialog.Builder builder;
    private int selectedColor;
    private int density;
    private Integer[] colors;
    private OnColorSelectedListener selectedListener;

    private ColorPickerDialogBuilder(Context context) {
        builder = new AlertDialog.Builder(context);
    }

    public static ColorPickerDialogBuilder with(Context context) {
        return new ColorPickerDialogBuilder(context);
    }

    public ColorPickerDialogBuilder setTitle(String title) {
        builder.setTitle(title);
        return this;
    }

    public ColorPickerDialogBuilder initialColor(int initialColor) {
        selectedColor = initialColor;
        return this;
    }

    /** The offered colours are the same for every wheel type. */
    public ColorPickerDialogBuilder wheelType(ColorPickerView.WHEEL_TYPE wheelType) {
        return this;
    }

    public ColorPickerDialogBuilder density(int density) {
        this.density = density;
        return this;
    }

    public ColorPickerDialogBuilder setOnColorSelectedListener(OnColorSelectedListener listener) {
        selectedListener = listener;
        return this;
    }

    public ColorPickerDialogBuilder setPositiveButton(CharSequence text, final ColorPickerClickListener listener) {
        builder.setPositiveButton(text, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                listener.onClick(dialog, selectedColor, colors);
            }
        });
        return this;
    }

    public ColorPickerDialogBuilder setNegativeButton(CharSequence text, DialogInterface.OnClickListener listener) {
        builder.setNegativeButton(text, listener);
        return this;
    }

    public AlertDialog build() {
        colors = new Integer[density];
        CharSequence[] rows = new CharSequence[density];
        int checked = -1;
        for (int i = 0; i < density; i++) {
            colors[i] = Color.HSVToColor(new float[]{360f * i / density, 1f, 1f});
            SpannableString row = new SpannableString("\u25A0 " + String.format("#%06X", colors[i] & 0xFFFFFF));
            row.setSpan(new ForegroundColorSpan(colors[i]), 0, 1, 0);
            rows[i] = row;
            if (colors[i] == selectedColor) {
                checked = i;
            }
        }
        builder.setSingleChoiceItems(rows, checked, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                selectedColor = colors[which];
                if (selectedListener != null) {
                    selectedListener.onColorSelected(selectedColor);
                }
            }
        });
        return builder.create();
    }
}
