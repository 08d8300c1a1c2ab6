/*
 * Only the selection mode, the min and max counts and the gif flag are kept. Every other setter,
 * and the chooseMode argument, is ignored and just returns this, where PictureSelector's model
 * applies them to the picker it opens. No activity is started: the result is worked out at once
 * from the system property and then posted.
 */
package com.luck.picture.lib;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.engine.ImageEngine;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;
import com.luck.picture.lib.style.PictureWindowAnimationStyle;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for PictureSelector's PictureSelectionModel (com.luck.picture.lib): the chained
 * settings of one pick. There is no gallery or camera here: forResult hands back, as LocalMedia,
 * the files named (comma-separated paths) by the system property picture.files, at most
 * maxSelectNum of them (one in single mode or from the camera), without .gif files unless
 * isGif(true). Fewer than minSelectNum (or none) is a cancel. The answer comes on the main thread,
 * to the OnResultCallbackListener or else to the activity's onActivityResult(requestCode, ...).
 */
public class PictureSelectionModel {

    private final PictureSelector selector;
    private final boolean camera;
    private int selectionMode = PictureConfig.MULTIPLE;
    private int maxSelectNum = 9;
    private int minSelectNum = 0;
    private boolean gif;

    PictureSelectionModel(PictureSelector selector, int chooseMode, boolean camera) {
        this.selector = selector;
        this.camera = camera;
    }

    public PictureSelectionModel setPictureWindowAnimationStyle(PictureWindowAnimationStyle style) {
        return this;
    }

    public PictureSelectionModel imageEngine(ImageEngine engine) {
        return this;
    }

    public PictureSelectionModel theme(int themeStyleId) {
        return this;
    }

    public PictureSelectionModel selectionMode(int selectionMode) {
        this.selectionMode = selectionMode;
        return this;
    }

    public PictureSelectionModel isPageStrategy(boolean isPageStrategy) {
        return this;
    }

    public PictureSelectionModel isSingleDirectReturn(boolean isSingleDirectReturn) {
        return this;
    }

    public PictureSelectionModel isWeChatStyle(boolean isWeChatStyle) {
        return this;
    }

    public PictureSelectionModel isCamera(boolean isCamera) {
        return this;
    }

    public PictureSelectionModel isZoomAnim(boolean zoomAnim) {
        return this;
    }

    public PictureSelectionModel isEnableCrop(boolean enableCrop) {
        return this;
    }

    public PictureSelectionModel imageFormat(String suffixType) {
        return this;
    }

    public PictureSelectionModel maxSelectNum(int maxSelectNum) {
        this.maxSelectNum = maxSelectNum;
        return this;
    }

    public PictureSelectionModel minSelectNum(int minSelectNum) {
        this.minSelectNum = minSelectNum;
        return this;
    }

    public PictureSelectionModel imageSpanCount(int imageSpanCount) {
        return this;
    }

    public PictureSelectionModel isGif(boolean isGif) {
        this.gif = isGif;
        return this;
    }

    /** Answers through the activity's onActivityResult(requestCode, resultCode, data). */
    public void forResult(final int requestCode) {
        final List<LocalMedia> chosen = choose();
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                Activity activity = selector.getActivity();
                if (activity == null) {
                    return;
                }
                Intent data = null;
                int resultCode = Activity.RESULT_CANCELED;
                if (chosen != null) {
                    data = PictureSelector.putIntentResult(chosen);
                    resultCode = Activity.RESULT_OK;
                }
                try {
                    // onActivityResult is protected, so it is looked up on Activity.
                    // PictureSelector instead starts its picker with startActivityForResult, and
                    // the result comes back from that activity.
                    Method m = Activity.class.getDeclaredMethod("onActivityResult", int.class, int.class, Intent.class);
                    m.setAccessible(true);
                    m.invoke(activity, requestCode, resultCode, data);
                } catch (ReflectiveOperationException e) {
                    throw new IllegalStateException("cannot deliver the picture result", e);
                }
            }
        });
    }

    /** Answers through listener.onResult(list), or onCancel(). */
    public void forResult(int requestCode, final OnResultCallbackListener<LocalMedia> listener) {
        final List<LocalMedia> chosen = choose();
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (listener == null) {
                    return;
                }
                if (chosen != null) {
                    listener.onResult(chosen);
                } else {
                    listener.onCancel();
                }
            }
        });
    }

    /** The files of picture.files this pick returns, or null for a cancel. */
    private List<LocalMedia> choose() {
        String files = System.getProperty("picture.files", "");
        int max = camera || selectionMode == PictureConfig.SINGLE ? 1 : maxSelectNum;
        ArrayList<LocalMedia> list = new ArrayList<>();
        for (String path : files.split(",")) {
            path = path.trim();
            if (path.isEmpty() || (!gif && path.toLowerCase().endsWith(".gif"))) {
                continue;
            }
            if (list.size() >= max) {
                break;
            }
            list.add(new LocalMedia(path));
        }
        if (list.isEmpty() || list.size() < minSelectNum) {
            return null;
        }
        return list;
    }
}
