package com.xuexiang.xui.widget.imageview.strategy;

/** Stand-in for XUI's DiskCacheStrategyEnum (com.xuexiang.xui.widget.imageview.strategy): what a load may cache. */
public enum DiskCacheStrategyEnum {
    ALL, NONE, RESOURCE, DATA, AUTOMATIC
}
