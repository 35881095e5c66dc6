/*
 * Stand-in for the ad SDK (an ad service, not rebuilt here): no network, no real ads.
 */
package com.facebook.ads;

import android.content.Context;
import android.widget.TextView;

/** A banner: a load shows a line of text of the banner's size. */
public class AdView extends TextView implements Ad {
    private final AdSize size;

    public AdView(Context context, String placementId, AdSize size) {
        super(context);
        this.size = size;
    }

    public void loadAd() {
        setText("Ad " + size.width + "x" + size.height);
    }
}
