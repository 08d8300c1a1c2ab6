package com.luck.picture.lib.config;

/** Stand-in for PictureSelector's PictureMimeType (com.luck.picture.lib.config): the media kinds to choose from. */
public final class PictureMimeType {

    private PictureMimeType() {
    }

    public static int ofAll() {
        return 0;
    }

    public static int ofImage() {
        return 1;
    }
}
