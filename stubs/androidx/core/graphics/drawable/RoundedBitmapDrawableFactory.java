/**
 * Stand-in for AndroidX RoundedBitmapDrawableFactory (androidx.core.graphics.drawable): makes
 * RoundedBitmapDrawables from a bitmap, a file or a stream.
 */
package androidx.core.graphics.drawable;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.InputStream;

public final class RoundedBitmapDrawableFactory {
    private RoundedBitmapDrawableFactory() {
    }

    public static RoundedBitmapDrawable create(Resources res, Bitmap bitmap) {
        // Always builds the base class, while AndroidX returns a platform-specific subclass of
        // RoundedBitmapDrawable.
        return new RoundedBitmapDrawable(res, bitmap);
    }

    public static RoundedBitmapDrawable create(Resources res, String filepath) {
        return new RoundedBitmapDrawable(res, BitmapFactory.decodeFile(filepath));
    }

    public static RoundedBitmapDrawable create(Resources res, InputStream is) {
        return new RoundedBitmapDrawable(res, BitmapFactory.decodeStream(is));
    }
}
