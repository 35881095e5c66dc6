package com.evriro.loveframes.BDLv_ExtraUtils;

/**
 * One frame of the frame grid: the drawable id of its image.
 */
public class BDLv_ImageModel {

    private int thumbId;

    public BDLv_ImageModel(int thumbId) {
        this.thumbId = thumbId;
    }

    public int getThumbId() {
        return thumbId;
    }
}
