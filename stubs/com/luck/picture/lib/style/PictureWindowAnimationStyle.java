package com.luck.picture.lib.style;

/** Stand-in for PictureSelector's PictureWindowAnimationStyle (com.luck.picture.lib.style): the gallery's enter/exit animations. */
public class PictureWindowAnimationStyle {

    public int activityEnterAnimation;
    public int activityExitAnimation;

    public static PictureWindowAnimationStyle ofCustomWindowAnimationStyle(int enterAnimation, int exitAnimation) {
        PictureWindowAnimationStyle style = new PictureWindowAnimationStyle();
        style.activityEnterAnimation = enterAnimation;
        style.activityExitAnimation = exitAnimation;
        return style;
    }
}
