package com.luck.picture.lib.tools;

/** Stand-in for PictureSelector's MediaUtils (com.luck.picture.lib.tools). */
public final class MediaUtils {

    private MediaUtils() {
    }

    /** A long image is more than three times as high as it is wide. */
    public static boolean isLongImg(int width, int height) {
        return width > 0 && height > width * 3;
    }
}
