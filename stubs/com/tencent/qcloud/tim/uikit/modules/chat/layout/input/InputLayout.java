/**
 * Stand-in for TUIKit's InputLayout (com.tencent.qcloud.tim.uikit.modules.chat.layout.input), as the
 * app's customised kit has it: one row holding the voice switch, the text box, the emoji button, the
 * send button and the fork's share icon, report icon and "send intention" button (the last three
 * hidden until shown). Send hands a text MessageInfo to the MessageHandler; typing "@" in a group
 * chat asks the OnStartActivityListener for a member to mention. Only text is supported, so the
 * disable* switches just hide or record.
 */
package com.tencent.qcloud.tim.uikit.modules.chat.layout.input;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.tencent.imsdk.v2.V2TIMConversation;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfoUtil;

import java.util.ArrayList;
import java.util.List;

public class InputLayout extends LinearLayout {

    public interface OnStartActivityListener {
        void onStartGroupMemberSelectActivity();
    }

    public interface MessageHandler {
        void sendMessage(MessageInfo msg);
    }

    private final LinearLayout linearLayout;
    private final ImageView audioInputSwitchButton;
    private final EditText inputText;
    private final ImageView emojiInputButton;
    private final Button sendTextButton;
    private final ImageView shareImageView;
    private final ImageView reportImageView;
    private final Button sendYixiangBtn;

    private OnStartActivityListener startActivityListener;
    private MessageHandler messageHandler;
    private ChatInfo chatInfo;
    private final List<String> atUserIds = new ArrayList<>();

    private boolean audioCancel;
    private boolean captureDisable;
    private boolean sendFileDisable;
    private boolean videoRecordDisable;
    private boolean sendSupplyDisable;
    private boolean sendBuyingDisable;

    public InputLayout(Context context) {
        this(context, null);
    }

    public InputLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        linearLayout = new LinearLayout(context);
        linearLayout.setOrientation(HORIZONTAL);
        linearLayout.setGravity(Gravity.CENTER_VERTICAL);
        int pad = dp(6);
        linearLayout.setPadding(pad, pad, pad, pad);

        audioInputSwitchButton = new ImageView(context);
        audioInputSwitchButton.setImageResource(android.R.drawable.ic_btn_speak_now);
        inputText = new EditText(context);
        inputText.setMaxLines(4);
        emojiInputButton = new ImageView(context);
        emojiInputButton.setImageResource(android.R.drawable.ic_menu_add);
        sendTextButton = new Button(context);
        sendTextButton.setText("发送");
        shareImageView = new ImageView(context);
        shareImageView.setImageResource(android.R.drawable.ic_menu_share);
        shareImageView.setVisibility(GONE);
        reportImageView = new ImageView(context);
        reportImageView.setImageResource(android.R.drawable.ic_dialog_alert);
        reportImageView.setVisibility(GONE);
        sendYixiangBtn = new Button(context);
        sendYixiangBtn.setText("意向");
        sendYixiangBtn.setVisibility(GONE);

        int icon = dp(32);
        linearLayout.addView(audioInputSwitchButton, new LayoutParams(icon, icon));
        linearLayout.addView(inputText, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        linearLayout.addView(emojiInputButton, new LayoutParams(icon, icon));
        linearLayout.addView(shareImageView, new LayoutParams(icon, icon));
        linearLayout.addView(reportImageView, new LayoutParams(icon, icon));
        linearLayout.addView(sendYixiangBtn, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        linearLayout.addView(sendTextButton, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        addView(linearLayout, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        sendTextButton.setOnClickListener(v -> sendText());
        inputText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (count == 1 && s.charAt(start) == '@' && startActivityListener != null
                        && chatInfo != null && chatInfo.getType() == V2TIMConversation.V2TIM_GROUP) {
                    startActivityListener.onStartGroupMemberSelectActivity();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    private int dp(int v) {
        return Math.round(v * getResources().getDisplayMetrics().density);
    }

    private void sendText() {
        String text = inputText.getText().toString();
        if (TextUtils.isEmpty(text.trim())) {
            return;
        }
        if (messageHandler != null) {
            // Always builds a plain text message; the kit builds a group @ message from the
            // remembered member ids when a group text mentions anyone.
            messageHandler.sendMessage(MessageInfoUtil.buildTextMessage(text));
        }
        inputText.setText("");
        atUserIds.clear();
    }

    public void setChatInfo(ChatInfo chatInfo) {
        this.chatInfo = chatInfo;
    }

    public void setMessageHandler(MessageHandler handler) {
        messageHandler = handler;
    }

    public void setStartActivityListener(OnStartActivityListener listener) {
        startActivityListener = listener;
    }

    /** Puts the chosen member's name after the "@" just typed and remembers the id. */
    public void updateInputText(String names, String ids) {
        if (TextUtils.isEmpty(names)) {
            return;
        }
        Editable text = inputText.getText();
        int at = inputText.getSelectionStart() < 0 ? text.length() : inputText.getSelectionStart();
        text.insert(at, names + " ");
        if (!TextUtils.isEmpty(ids)) {
            for (String id : ids.split(" ")) {
                if (!id.isEmpty()) {
                    atUserIds.add(id);
                }
            }
        }
    }

    /** The ids of the members mentioned in the text being typed. */
    public List<String> getAtUserList() {
        return atUserIds;
    }

    /** Stores the text being typed as the conversation's draft. */
    public void setDraft() {
        if (chatInfo == null || chatInfo.getId() == null) {
            return;
        }
        String prefix = chatInfo.getType() == V2TIMConversation.V2TIM_GROUP ? "group_" : "c2c_";
        V2TIMManager.getConversationManager().setConversationDraft(prefix + chatInfo.getId(), inputText.getText().toString(), null);
    }

    public void disableAudioInput(boolean disable) {
        audioCancel = disable;
        audioInputSwitchButton.setVisibility(disable ? GONE : VISIBLE);
    }

    /**
     * Capture, file and video flags are only recorded in this stub; in the kit they keep those
     * entries out of the more-actions panel.
     */
    public void disableCaptureAction(boolean disable) {
        captureDisable = disable;
    }

    public void disableSendFileAction(boolean disable) {
        sendFileDisable = disable;
    }

    public void disableVideoRecordAction(boolean disable) {
        videoRecordDisable = disable;
    }

    public void disableSendSupplyAction(boolean disable) {
        sendSupplyDisable = disable;
    }

    public void disableSendBuyingAction(boolean disable) {
        sendBuyingDisable = disable;
    }

    public boolean isAudioInputDisabled() {
        return audioCancel;
    }

    public LinearLayout getLinearLayout() {
        return linearLayout;
    }

    public Button getSend_yixiang_btn() {
        return sendYixiangBtn;
    }

    public ImageView getShareImageView() {
        return shareImageView;
    }

    public ImageView getReportImageView() {
        return reportImageView;
    }

    public ImageView getAudioInputSwitchButton() {
        return audioInputSwitchButton;
    }

    public ImageView getEmojiInputButton() {
        return emojiInputButton;
    }

    public EditText getInputText() {
        return inputText;
    }

    public Button getSendTextButton() {
        return sendTextButton;
    }
}
