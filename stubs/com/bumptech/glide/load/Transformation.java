/** Stand-in for Glide 4's Transformation (com.bumptech.glide.load): turns a decoded resource into another one of
 *  the given target size. */
package com.bumptech.glide.load;

import android.content.Context;

import com.bumptech.glide.load.engine.Resource;

public interface Transformation<T> extends Key {
    Resource<T> transform(Context context, Resource<T> resource, int outWidth, int outHeight);
}
