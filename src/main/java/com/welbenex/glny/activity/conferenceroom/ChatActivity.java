package com.welbenex.glny.activity.conferenceroom;

import android.os.Bundle;

import com.welbenex.glny.R;
import com.welbenex.glny.fragment.ChatFragment;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;

import libbase.BaseActivity;

/**
 * 单聊界面: hosts ChatFragment for the conversation in the "chatInfo" extra (opened by
 * AppHelper.sendLetter). Without chat info the fragment shows its bare layout.
 */
public class ChatActivity extends BaseActivity {

    public ChatFragment chatFragment;

    @Override
    public int getLayoutId() {
        return R.layout.activity_chat;
    }

    @Override
    public void initData() {
        // A missing extra passes null on to the fragment.
        ChatInfo chatInfo = (ChatInfo) getIntent().getSerializableExtra("chatInfo");
        Bundle bundle = new Bundle();
        bundle.putSerializable("chatInfo", chatInfo);
        chatFragment = new ChatFragment();
        chatFragment.setArguments(bundle);
        // commitAllowingStateLoss still commits after state was saved. The trade-off is that the
        // transaction may be lost if the activity is restored.
        getSupportFragmentManager().beginTransaction().replace(R.id.chat_container, chatFragment).commitAllowingStateLoss();
    }
}
