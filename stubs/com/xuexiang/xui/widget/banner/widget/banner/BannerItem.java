package com.xuexiang.xui.widget.banner.widget.banner;

/** Stand-in for XUI's BannerItem (com.xuexiang.xui.widget.banner.widget.banner): an image URL and its title. */
public class BannerItem {

    public String imgUrl;
    public String title;

    public BannerItem() {
    }

    public BannerItem(String imgUrl, String title) {
        this.imgUrl = imgUrl;
        this.title = title;
    }
}
