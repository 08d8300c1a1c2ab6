package com.welbenex.glny.activity.conferenceroom;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import butterknife.BindView;

import com.tencent.imsdk.v2.V2TIMConversation;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;
import com.tencent.qcloud.tim.uikit.modules.conversation.ConversationLayout;
import com.welbenex.glny.R;

import libbase.BaseActivity;

import ui.chatstyle.ConversationStyler;

/**
 * 消息: the signed-in user's IM conversations (TUIKit ConversationLayout, styled like the rest of
 * the app). A row opens ChatActivity for that private or group conversation.
 */
public class MesageActivity extends BaseActivity {

    @BindView(R.id.conversation_layout)
    public ConversationLayout conversationLayout;

    @Override
    public int getLayoutId() {
        return R.layout.activity_mesage;
    }

    @Override
    public void initData() {
        titleBar.setTitle(true, "消息");
        conversationLayout.initDefault();
        // The screen's own title bar names it; the layout's bar stays hidden.
        conversationLayout.getTitleBar().setVisibility(View.GONE);
        ConversationStyler.applyListStyle(conversationLayout);
        conversationLayout.getConversationList().setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // position is used as the index into the layout's currently loaded conversations.
                V2TIMConversation conversation = conversationLayout.getConversationList().getConversations().get(position);
                ChatInfo chatInfo = new ChatInfo();
                boolean group = conversation.getType() == V2TIMConversation.V2TIM_GROUP;
                // Type 2 is a group and 1 a private chat. The id is the group ID or the peer's
                // user ID to match.
                chatInfo.setType(group ? 2 : 1);
                chatInfo.setId(group ? conversation.getGroupID() : conversation.getUserID());
                chatInfo.setChatName(conversation.getShowName());
                Intent intent = new Intent(context, ChatActivity.class);
                intent.putExtra("chatInfo", chatInfo);
                startActivity(intent);
            }
        });
    }

    @Override
    public void onRestart() {
        // onRestart runs only when returning from another screen, not on the first start.
        super.onRestart();
        // Unread counts and last messages change while a chat is open.
        conversationLayout.getConversationList().loadConversation();
    }
}
