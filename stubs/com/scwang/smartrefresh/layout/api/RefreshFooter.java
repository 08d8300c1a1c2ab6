/** Stand-in for SmartRefreshLayout 1.1's RefreshFooter (com.scwang.smartrefresh.layout.api): the view shown below the content. */
package com.scwang.smartrefresh.layout.api;

import android.view.View;

import com.scwang.smartrefresh.layout.constant.RefreshState;

public interface RefreshFooter {
    View getView();

    void onStateChanged(RefreshLayout refreshLayout, RefreshState oldState, RefreshState newState);

    /** Returns whether the footer shows the "no more data" state. */
    boolean setNoMoreData(boolean noMoreData);
}
