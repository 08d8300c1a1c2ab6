/*
 * Demo screen for DouYinRoundImageView. Two switches turn its drawing outside the circle and its
 * avatar zoom on or off, and initData loads a fixed image URL into it.
 */
package com.welbenex.glny.activity;

import android.widget.Switch;

import butterknife.BindView;

import com.welbenex.glny.R;

import libbase.BaseActivity;

import view.DouYinRoundImageView;

public class DouYinHeaderActivity extends BaseActivity {
    @BindView(R.id.iv_avatar)
    public DouYinRoundImageView ivAvatar;
    @BindView(R.id.switch_aperture)
    public Switch switchAperture;
    @BindView(R.id.switch_zoom)
    public Switch switchZoom;

    @Override
    public int getLayoutId() {
        return R.layout.activity_dou_yin_header;
    }

    @Override
    public void initData() {
        // Each click listener reads isChecked, which already holds the new state when the click
        // arrives.
        switchAperture.setOnClickListener(v -> ivAvatar.setIsOpenDrawOutsideCircle(switchAperture.isChecked()));
        switchZoom.setOnClickListener(v -> ivAvatar.setIsZoomAvatar(switchZoom.isChecked()));

        ivAvatar.setImageUrl("http://oss.example/api/complaint/pic/6496abb8d0c34ad59881b5a2182fb115/20210823/1629682627603_4599ims_kt=url&at=ori&key=aHR0cDovL2ltZzEuMjM0NS5jb20vZHVvdGVpbWcveml4dW5JbWcvbG9jYWwvMjAxNy8wMy8yNy8xNDkwNjA2MDEyMzkxNS5qcGc=&sign=yxTDTpn5YxZfOI7GObi1oisMwHgb0=&tv=0_0.jpg");
    }
}
