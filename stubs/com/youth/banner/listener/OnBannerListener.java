package com.youth.banner.listener;

/** Stand-in for youth Banner's OnBannerListener (com.youth.banner.listener): a tap on a banner page. */
public interface OnBannerListener<T> {

    void OnBannerClick(T data, int position);
}
