package com.flyco.tablayout.listener;

/** Stand-in for FlycoTabLayout's OnTabSelectListener (com.flyco.tablayout.listener). */
public interface OnTabSelectListener {

    /** A tab other than the current one was tapped; it is now current. */
    void onTabSelect(int position);

    /** The current tab was tapped again. */
    void onTabReselect(int position);
}
