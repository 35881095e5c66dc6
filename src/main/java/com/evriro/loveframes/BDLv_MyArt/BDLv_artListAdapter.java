/*
 * Backs a list of saved image files, each given as a path string. Each row shows a center-cropped
 * thumbnail loaded by Glide, plus a share button and a delete button. Share turns the path into a
 * content URI through a FileProvider and sends it with a SEND intent. Delete asks for confirmation
 * first, then removes the file from disk and its entry from the list, and redraws the rows. The
 * list is held by reference, so deletions also change the caller's list.
 */
package com.evriro.loveframes.BDLv_MyArt;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.support.v4.content.FileProvider;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.Toast;

import com.evriro.loveframes.R;
import com.bumptech.glide.Glide;

import java.io.File;
import java.util.ArrayList;

public class BDLv_artListAdapter extends BaseAdapter {
    /**
     * Image file paths, indexed by row position; this is the same list object the constructor
     * received.
     */
    private ArrayList<String> BD_MyArtArry;
    private Activity mContext;


    /**
     * Keeps references to the activity and the caller's list without copying them.
     */
    @SuppressLint("WrongConstant")
    BDLv_artListAdapter(Activity activity, ArrayList<String> list) {
        this.mContext = activity;
        this.BD_MyArtArry = list;

    }

    public int getCount() {
        return this.BD_MyArtArry.size();

    }

    /**
     * Returns the boxed position itself, not the path; to get the path, index the list with this
     * value.
     */
    public Object getItem(int i) {
        return i;
    }

    public long getItemId(int i) {
        return i;
    }

    /**
     * Rows are recycled through the ViewHolder. Both click listeners are rebuilt on every call
     * because a recycled row can now stand at a different position, and each listener captures
     * that position.
     */
    public View getView(final int position, View view, ViewGroup viewGroup) {
        ViewHolder holder;
        if (view == null) {
            // The parent is passed so the layout params resolve, but attachToRoot is false because
            // the ListView attaches the row itself.
            view = ((LayoutInflater) this.mContext.getSystemService("layout_inflater")).inflate(R.layout.art_listitems, viewGroup, false);
            holder = new ViewHolder();
            holder.dIcon = view.findViewById(R.id.dIcon);
            holder.dDelete = view.findViewById(R.id.dDelete);
            holder.dShare = view.findViewById(R.id.dShare);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        holder.dShare.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                try {
                    // The authority is the package name plus ".provider". getUriForFile throws if
                    // the file lies outside the provider's configured paths, and the outer catch
                    // only logs that.
                    Uri uriForFile = FileProvider.getUriForFile(BDLv_artListAdapter.this.mContext, BDLv_artListAdapter.this.mContext.getPackageName() + ".provider", new File(BDLv_artListAdapter.this.BD_MyArtArry.get(position)));
                    Intent intent = new Intent();
                    intent.setAction("android.intent.action.SEND");
                    // The MIME type comes from the provider for this URI, for example image/jpeg
                    // for a .jpg file.
                    intent.setType(BDLv_artListAdapter.this.mContext.getContentResolver().getType(uriForFile));
                    intent.putExtra("android.intent.extra.STREAM", uriForFile);
                    // The text sent with the image is the app name, a short pitch and a store link
                    // built from the package name.
                    intent.putExtra("android.intent.extra.TEXT", new StringBuilder(String.valueOf(BDLv_artListAdapter.this.mContext.getString(R.string.app_name))).append(":-\n").append("Create your best love photos with this awesome app. Please download via below link. ").append("\n").append("https://play.google.com/store/apps/details?id=").append(BDLv_artListAdapter.this.mContext.getPackageName()).toString());
                    try {
                        BDLv_artListAdapter.this.mContext.startActivity(intent);
                    } catch (ActivityNotFoundException e) {
                        Toast.makeText(BDLv_artListAdapter.this.mContext, "Try Again.", Toast.LENGTH_LONG).show();
                    }
                } catch (Exception e2) {
                    e2.printStackTrace();
                }
            }
        });
        holder.dDelete.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                AlertDialog.Builder builder = new AlertDialog.Builder(BDLv_artListAdapter.this.mContext);
                builder.setTitle("Delete");
                // The dialog is not cancelable, so only Yes or No can close it.
                builder.setMessage("Whould you like to delete this?").setCancelable(false).setPositiveButton("Yes", new delete()).setNegativeButton("No", new Nodelete());
                builder.create().show();
            }

            class delete implements DialogInterface.OnClickListener {


                public void onClick(DialogInterface dialog, int id) {
                    try {
                        // The order is: delete the file, drop the entry, broadcast a media scan of
                        // the now-missing path, then redraw. The File object stays usable for the
                        // scan URI after its entry is removed.
                        File file = new File(BDLv_artListAdapter.this.BD_MyArtArry.get(position));
                        if (file.exists()) {
                            file.delete();
                        }
                        // This calls remove(int), so the entry is removed by index, not by value.
                        BDLv_artListAdapter.this.BD_MyArtArry.remove(position);
                        BDLv_artListAdapter.this.mContext.sendBroadcast(new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE", Uri.fromFile(file)));
                        BDLv_artListAdapter.this.notifyDataSetChanged();
                        // Once the last image is deleted, a toast tells the user the list is now
                        // empty.
                        if (BDLv_artListAdapter.this.BD_MyArtArry.size() == 0) {
                            Toast.makeText(BDLv_artListAdapter.this.mContext, "No Image Found..", Toast.LENGTH_LONG).show();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }
            }

            class Nodelete implements DialogInterface.OnClickListener {

                public void onClick(DialogInterface dialog, int id) {
                    dialog.cancel();
                }
            }
        });


        // The path string is loaded straight into the thumbnail, cropped to fill the view.
        Glide.with(this.mContext).load(BD_MyArtArry.get(position)).centerCrop().into(holder.dIcon);
        System.gc();
        return view;
    }

    /**
     * Caches the three row views so findViewById runs only when a row is first inflated.
     */
    static class ViewHolder {
        ImageView dDelete;
        ImageView dIcon;
        ImageView dShare;
    }
}
