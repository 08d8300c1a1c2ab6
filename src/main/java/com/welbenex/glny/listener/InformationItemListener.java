/*
 * Shows a toast naming the tapped info row by its 1-based position.
 */
package com.welbenex.glny.listener;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.welbenex.glny.fragment.InformationFragment;

import app.util.ToastUtils;

/**
 * Item click of InformationFragment's 资讯 list: names the tapped row.
 */
public class InformationItemListener implements BaseQuickAdapter.OnItemClickListener {
    public final InformationFragment fragment;

    public InformationItemListener(InformationFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Numbering adds one to the position, the same as the titles that InformationNewsAdapter
        // draws, so position 2 shows 资讯 3.
        ToastUtils.showShort("资讯 " + (position + 1));
    }
}
