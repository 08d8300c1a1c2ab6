/*
 * Shows the loading layout and starts the frame animation of its image, with initData handing off
 * to initView.
 */
package com.welbenex.glny.activity;

import android.graphics.drawable.AnimationDrawable;
import android.widget.ImageView;

import butterknife.BindView;

import com.welbenex.glny.R;

import libbase.BaseActivity;

public class LoadingTestActivity extends BaseActivity {
    @BindView(R.id.iv_loading)
    public ImageView ivLoading;

    @Override
    public int getLayoutId() {
        return R.layout.view_loading;
    }

    @Override
    public void initData() {
        initView();
    }

    public void initView() {

        // The cast needs iv_loading to hold an AnimationDrawable; any other drawable type throws
        // ClassCastException here.
        AnimationDrawable ad = (AnimationDrawable) ivLoading.getDrawable();
        ad.start();

    }
}
