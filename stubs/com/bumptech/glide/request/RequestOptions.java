/** Stand-in for Glide 4's RequestOptions (com.bumptech.glide.request): a reusable set of load options. */
package com.bumptech.glide.request;

public class RequestOptions extends BaseRequestOptions<RequestOptions> {

    public static RequestOptions placeholderOf(int resourceId) {
        return new RequestOptions().placeholder(resourceId);
    }

    public static RequestOptions errorOf(int resourceId) {
        return new RequestOptions().error(resourceId);
    }
}
