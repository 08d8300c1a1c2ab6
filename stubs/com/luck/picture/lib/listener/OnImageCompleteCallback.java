package com.luck.picture.lib.listener;

/** Stand-in for PictureSelector's OnImageCompleteCallback (com.luck.picture.lib.listener): loading start/end of a preview image. */
public interface OnImageCompleteCallback {

    void onShowLoading();

    void onHideLoading();
}
