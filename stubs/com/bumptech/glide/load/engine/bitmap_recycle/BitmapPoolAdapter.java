/** Stand-in for Glide 4's BitmapPoolAdapter (com.bumptech.glide.load.engine.bitmap_recycle): a pool that keeps
 *  nothing and creates each bitmap anew. */
package com.bumptech.glide.load.engine.bitmap_recycle;

import android.graphics.Bitmap;

public class BitmapPoolAdapter implements BitmapPool {

    @Override
    public Bitmap get(int width, int height, Bitmap.Config config) {
        return Bitmap.createBitmap(width, height, config == null ? Bitmap.Config.ARGB_8888 : config);
    }

    @Override
    public void put(Bitmap bitmap) {
        bitmap.recycle();
    }

    @Override
    public void clearMemory() {
    }
}
