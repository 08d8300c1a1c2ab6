/*
 * Two presets for a chat screen built on the Tencent IM UI kit's ChatLayout. applyFullStyle sets
 * small avatars, a gray left bubble and white text on both sides. It disables most input actions,
 * hides the title bar, top line, audio switch and emoji button, and shows two extra input buttons,
 * with the report button as an option. applyCompactStyle sets larger avatars, a light background
 * and a white left bubble with dark text, and it disables fewer actions. The only state is the
 * context, which is used to resolve resources. Neither method undoes the other, so applying
 * compact after full leaves the views that full hid still hidden.
 */
package ui.chatstyle;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;

import com.tencent.qcloud.tim.tuikit.live.R;
import com.tencent.qcloud.tim.uikit.modules.chat.ChatLayout;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.input.InputLayout;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.MessageLayout;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.MessageLayoutUI;

public class ChatStyler {

    /**
     * Needed by both methods to resolve drawables and colours, so it must be non-null before
     * either is called.
     */
    public Context context;

    public ChatStyler(Context context) {
        this.context = context;
    }

    public void applyFullStyle(ChatLayout chatLayout, boolean addReport) {
        //消息展示界面UI设置
        MessageLayoutUI messageLayuotUI = chatLayout.getMessageLayout();

        messageLayuotUI.setAvatar(R.mipmap.iv_mine_default_image);
        // The same radius value is used in both presets; only the avatar size differs, 24 here
        // against 40 in the compact style.
        messageLayuotUI.setAvatarRadius(50);
        messageLayuotUI.setAvatarSize(new int[]{24, 24});
        messageLayuotUI.setNameFontSize(12);
        messageLayuotUI.setNameFontColor(0xff7cb3ff);
        messageLayuotUI.setRightBubble(context.getResources().getDrawable(R.drawable.bubble_green));
        messageLayuotUI.setLeftBubble(context.getResources().getDrawable(R.drawable.bubble_gray));
        messageLayuotUI.setChatContextFontSize(13);
        messageLayuotUI.setRightChatContentFontColor(Color.WHITE);
        // Both bubble sides use white text, which relies on the bubble drawables being dark enough
        // to show it.
        messageLayuotUI.setLeftChatContentFontColor(Color.WHITE);

        //输入区域的UI设置
        InputLayout inputLayout = chatLayout.getInputLayout();
        // Six input actions are disabled here, while the compact style disables only three of
        // them.
        inputLayout.disableAudioInput(true);
        inputLayout.disableCaptureAction(true);
        inputLayout.disableSendFileAction(true);
        inputLayout.disableVideoRecordAction(true);
        inputLayout.disableSendSupplyAction(true);
        inputLayout.disableSendBuyingAction(true);

        //禁用标题
        chatLayout.getTitleBar().setVisibility(View.GONE);

        chatLayout.getRelativeLayout().setBackgroundColor(context.getResources().getColor(R.color.gray_f6f9fc));
        chatLayout.getView_top_line().setVisibility(View.GONE);
        inputLayout.getLinearLayout().setBackgroundColor(context.getResources().getColor(R.color.white));

        // These two buttons are forced visible regardless of their layout default.
        inputLayout.getSend_yixiang_btn().setVisibility(View.VISIBLE);
        inputLayout.getShareImageView().setVisibility(View.VISIBLE);

        //添加举报按钮
        if (addReport) {
            inputLayout.getReportImageView().setVisibility(View.VISIBLE);
        }

        inputLayout.getAudioInputSwitchButton().setVisibility(View.GONE);
        inputLayout.getEmojiInputButton().setVisibility(View.GONE);
        inputLayout.getInputText().setHint("发表您的想法");
        inputLayout.getInputText().setTextSize(14);
        inputLayout.getInputText().setTextColor(Color.parseColor("#333333"));
        inputLayout.getInputText().setHintTextColor(Color.parseColor("#5F6C82"));
    }

    /**
     * Changes only message appearance and three input actions, leaving the title bar and the other
     * buttons as they are.
     */
    public void applyCompactStyle(ChatLayout chatLayout) {
        //消息展示界面UI设置
        MessageLayout messageLayuotUI = chatLayout.getMessageLayout();

        messageLayuotUI.setBackground(new ColorDrawable(0xfff5f5f7));
        messageLayuotUI.setAvatar(R.mipmap.iv_mine_default_image);
        messageLayuotUI.setAvatarRadius(50);
        messageLayuotUI.setAvatarSize(new int[]{40, 40});
        messageLayuotUI.setNameFontSize(12);
        messageLayuotUI.setNameFontColor(0xff8b5a2b);
        messageLayuotUI.setRightBubble(context.getResources().getDrawable(R.drawable.bubble_green));
        messageLayuotUI.setLeftBubble(context.getResources().getDrawable(R.drawable.bubble_white));
        messageLayuotUI.setChatContextFontSize(15);
        messageLayuotUI.setRightChatContentFontColor(Color.WHITE);
        // With the white left bubble, the left text uses a dark colour instead of the white used
        // in the full style.
        messageLayuotUI.setLeftChatContentFontColor(0xd9000000);

        //输入区域的UI设置
        InputLayout inputLayout = chatLayout.getInputLayout();
        inputLayout.disableCaptureAction(true);
        inputLayout.disableSendFileAction(true);
        inputLayout.disableVideoRecordAction(true);

        inputLayout.getInputText().setTextColor(Color.parseColor("#333333"));
    }

}
