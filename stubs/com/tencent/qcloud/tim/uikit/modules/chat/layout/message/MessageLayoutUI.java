/** Stand-in for TUIKit's MessageLayoutUI (com.tencent.qcloud.tim.uikit.modules.chat.layout.message): the look settings of the message list (avatar, name, bubbles, text). */
package com.tencent.qcloud.tim.uikit.modules.chat.layout.message;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public abstract class MessageLayoutUI extends LinearLayout {
    protected int avatarResId;
    protected int avatarRadius;
    protected int[] avatarSize = {40, 40};
    protected int nameFontSize = 12;
    protected int nameFontColor = 0xff999999;
    protected Drawable rightBubble;
    protected Drawable leftBubble;
    protected int chatContextFontSize = 15;
    protected int rightChatContentFontColor = 0xff000000;
    protected int leftChatContentFontColor = 0xff000000;

    public MessageLayoutUI(Context context) {
        this(context, null);
    }

    public MessageLayoutUI(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    /** Rebinds every row with the current settings. */
    protected abstract void refresh();

    public void setAvatar(int resId) {
        avatarResId = resId;
        refresh();
    }

    public int getAvatar() {
        return avatarResId;
    }

    public void setAvatarRadius(int radius) {
        avatarRadius = radius;
        refresh();
    }

    public int getAvatarRadius() {
        return avatarRadius;
    }

    /** Width and height in dp. */
    public void setAvatarSize(int[] size) {
        if (size != null && size.length == 2) {
            avatarSize = size;
            refresh();
        }
    }

    public int[] getAvatarSize() {
        return avatarSize;
    }

    public void setNameFontSize(int size) {
        nameFontSize = size;
        refresh();
    }

    public int getNameFontSize() {
        return nameFontSize;
    }

    public void setNameFontColor(int color) {
        nameFontColor = color;
        refresh();
    }

    public int getNameFontColor() {
        return nameFontColor;
    }

    public void setRightBubble(Drawable bubble) {
        rightBubble = bubble;
        refresh();
    }

    public Drawable getRightBubble() {
        return rightBubble;
    }

    public void setLeftBubble(Drawable bubble) {
        leftBubble = bubble;
        refresh();
    }

    public Drawable getLeftBubble() {
        return leftBubble;
    }

    public void setChatContextFontSize(int size) {
        chatContextFontSize = size;
        refresh();
    }

    public int getChatContextFontSize() {
        return chatContextFontSize;
    }

    public void setRightChatContentFontColor(int color) {
        rightChatContentFontColor = color;
        refresh();
    }

    public int getRightChatContentFontColor() {
        return rightChatContentFontColor;
    }

    public void setLeftChatContentFontColor(int color) {
        leftChatContentFontColor = color;
        refresh();
    }

    public int getLeftChatContentFontColor() {
        return leftChatContentFontColor;
    }
}
