/*
 * Feeds the font grid one cell per font path and draws each cell's text in that path's typeface.
 * Cells are recycled through a holder kept in the view tag, so inflation and the findViewById
 * lookup run once per cell view. The typeface is reloaded from assets on every bind.
 */
package com.evriro.loveframes.BD_textEditor;

import android.app.Activity;
import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.evriro.loveframes.R;

public class BDLv_TextedtAdapt extends BaseAdapter {

    private Context bd_cont;
    private final String[] BD_FontPaths;

    static class BD_TextHolder {
        TextView BD_TextFont;
        Typeface type;
    }

    BDLv_TextedtAdapt(Context context, String[] fontPaths) {
        bd_cont = context;
        this.BD_FontPaths = fontPaths;
    }

    @Override
    public int getCount() {
        return BD_FontPaths.length;
    }

    @Override
    public Object getItem(int i) {
        // Returns null; the grid's click handler works from the position alone.
        return null;
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    @Override
    public View getView(int BD_ItemPosition, View view, ViewGroup viewGroup) {

        BD_TextHolder bd_holder;
        if (view == null) {
            // The context is cast to Activity, so building this adapter with any other Context
            // fails here with a ClassCastException.
            LayoutInflater inflater = ((Activity) bd_cont).getLayoutInflater();
            view = inflater.inflate(R.layout.bd_font_items, viewGroup, false);
            bd_holder = new BD_TextHolder();
            bd_holder.BD_TextFont = view.findViewById(R.id.BD_text);
            view.setTag( bd_holder );
        } else {
            bd_holder = (BD_TextHolder) view.getTag();
        }
        bd_holder.type = Typeface.createFromAsset(bd_cont.getAssets(), BD_FontPaths[ BD_ItemPosition]);
        bd_holder.BD_TextFont.setTypeface(bd_holder.type);
        return view;
    }
}
