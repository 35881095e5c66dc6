/*
 * Adapter that fills a list or grid with frame thumbnails, one item per BDLv_ImageModel, decoding
 * each image from the resource id returned by getThumbId.
 */
package com.evriro.loveframes;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.evriro.loveframes.BDLv_ExtraUtils.BDLv_ImageModel;

import java.util.ArrayList;

public class BDLv_AdaptFrms extends BaseAdapter {

    Context context;
    ArrayList<BDLv_ImageModel> frames;
    private LayoutInflater inflater;

    public BDLv_AdaptFrms(Context context, ArrayList<BDLv_ImageModel> frames) {
        this.context = context;
        this.frames = frames;
        // The inflater is obtained once here and reused by every getView call.
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    public int getCount() {
        return frames.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns the position, not the model, so callers that need the frame must index frames
        // themselves.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    public View getView(int position, View convertView, ViewGroup parent) {

        // Recycles convertView when one is passed; inflating with a null parent means the XML
        // root's layout params are not applied.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.fem_item, null);
        }

        ImageView img = convertView
                .findViewById(R.id.img_theme);
        int bitmapId = frames.get(position).getThumbId();

        // The bitmap is decoded from resources on every call, including for recycled rows.
        img.setImageBitmap(BitmapFactory.decodeResource(
                context.getResources(), bitmapId));

        return convertView;
    }
}
