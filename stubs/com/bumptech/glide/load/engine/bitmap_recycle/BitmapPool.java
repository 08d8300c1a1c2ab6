/** Stand-in for Glide 4's BitmapPool (com.bumptech.glide.load.engine.bitmap_recycle): hands out bitmaps. */
package com.bumptech.glide.load.engine.bitmap_recycle;

import android.graphics.Bitmap;

public interface BitmapPool {
    /** A bitmap of that size and config, all pixels transparent; never null. */
    Bitmap get(int width, int height, Bitmap.Config config);

    void put(Bitmap bitmap);

    void clearMemory();
}
