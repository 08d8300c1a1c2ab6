package com.youth.banner.indicator;

import android.view.View;

/** Stand-in for youth Banner's Indicator (com.youth.banner.indicator): shows which page is current. */
public interface Indicator {

    View getIndicatorView();

    void onPageChanged(int count, int currentPosition);
}
