package com.luck.picture.lib.listener;

import java.util.List;

/** Stand-in for PictureSelector's OnResultCallbackListener (com.luck.picture.lib.listener): the chosen media, or cancel. */
public interface OnResultCallbackListener<T> {

    void onResult(List<T> result);

    void onCancel();
}
