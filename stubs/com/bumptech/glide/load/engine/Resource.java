/** Stand-in for Glide 4's Resource (com.bumptech.glide.load.engine): a decoded object handed to transformations. */
package com.bumptech.glide.load.engine;

public interface Resource<Z> {
    Class<Z> getResourceClass();

    Z get();

    int getSize();

    void recycle();
}
