/** Stand-in for Glide 4's Key (com.bumptech.glide.load): adds itself to a cache key digest. */
package com.bumptech.glide.load;

import java.security.MessageDigest;

public interface Key {
    void updateDiskCacheKey(MessageDigest messageDigest);
}
