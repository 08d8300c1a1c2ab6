/*
 * Shows a toast with the tapped news row's own text.
 */
package com.welbenex.glny.listener;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.welbenex.glny.fragment.InformationFragment;

import app.util.ToastUtils;

/**
 * Item click of InformationFragment's news list: shows the tapped row's text.
 */
public class NewsItemListener implements BaseQuickAdapter.OnItemClickListener {
    public final InformationFragment fragment;

    public NewsItemListener(InformationFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // String.valueOf prints a null item as the text null instead of throwing.
        ToastUtils.showShort(String.valueOf(adapter.getItem(position)));
    }
}
