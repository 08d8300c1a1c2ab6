/*
 * Hosts the chat screen for a single conversation described by a serialized ChatInfo passed in the
 * arguments under "chatInfo". onCreateView inflates the layout and, only when that ChatInfo is
 * present, wires the ChatLayout through initView and applies a compact style. Otherwise it returns
 * the bare layout and chatLayout stays null, which the lifecycle methods check for. Forwarding and
 * @-mention selection each launch a child activity with request code 101 or 1, and
 * onActivityResult reads the stashed forward state back. onResume and onPause toggle the chat
 * manager's shown flag and save the draft, and onDestroy exits the chat.
 */
package com.welbenex.glny.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import app.util.AppUtils;
import app.util.Logger2;

import com.welbenex.glny.activity.mine.EnterpriseInfoActivity;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.qcloud.tim.uikit.R;
import com.tencent.qcloud.tim.uikit.base.IUIKitCallBack;
import com.tencent.qcloud.tim.uikit.component.AudioPlayer;
import com.tencent.qcloud.tim.uikit.component.TitleBarLayout;
import com.tencent.qcloud.tim.uikit.modules.chat.ChatLayout;
import com.tencent.qcloud.tim.uikit.modules.chat.base.AbsChatLayout;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.input.InputLayout;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.MessageLayout;
import com.tencent.qcloud.tim.uikit.modules.forward.ForwardSelectActivity;
import com.tencent.qcloud.tim.uikit.modules.forward.base.ConversationBean;
import com.tencent.qcloud.tim.uikit.modules.group.info.GroupInfo;
import com.tencent.qcloud.tim.uikit.modules.group.info.StartGroupMemberSelectActivity;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;

import ui.chatstyle.ChatStyler;

import java.util.ArrayList;
import java.util.List;

/**
 * 会话界面
 */
public class ChatFragment extends Fragment {

    public View rootView;
    public ChatLayout chatLayout;
    public TitleBarLayout titleBarLayout;
    public ChatInfo chatInfo;
    /**
     * forwardMode and forwardMessages are filled by the forward listener just before the picker
     * opens and read in onActivityResult, so they carry the selection across the child activity
     * round trip.
     */
    public int forwardMode;
    /**
     * Stays null until a forward starts; the result handler returns without sending when it is
     * null or empty.
     */
    public List<MessageInfo> forwardMessages = null;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.chat_fragment, container, false);

        Bundle bundle = getArguments();
        // Both early returns skip initView, leaving chatLayout and titleBarLayout null for the
        // rest of the fragment's life.
        if (bundle == null) {
            return rootView;
        }

        chatInfo = (ChatInfo) bundle.getSerializable("chatInfo");
        if (chatInfo == null) {
            return rootView;
        }
        initView();

        // Styling runs after initView because it needs the chatLayout found there.
        ChatStyler styler = new ChatStyler(getActivity());
        styler.applyCompactStyle(chatLayout);

        return rootView;
    }

    /**
     * Requires rootView and chatInfo to be set already. initDefault runs before setChatInfo so the
     * default UI exists when the conversation is attached.
     */
    public final void initView() {
        // 从布局文件中获取聊天面板组件
        chatLayout = rootView.findViewById(R.id.chat_layout);
        // 初始化聊天面板的默认 UI 和事件
        chatLayout.initDefault();

        // 传入 ChatInfo 参数，which is 在上一个界面传递过来的
        chatLayout.setChatInfo(chatInfo);
        // 会话界面顶部标题栏面板
        titleBarLayout = chatLayout.getTitleBar();
        titleBarLayout.setOnLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().finish();
            }
        });
        titleBarLayout.getRightIcon().setVisibility(View.GONE);

        titleBarLayout.setBackgroundColor(getResources().getColor(R.color.white));
        // 消息转发监听
        chatLayout.setForwardSelectActivityListener(new AbsChatLayout.onForwardSelectActivityListener(){
            @Override
            public void onStartForwardSelectActivity(int mode, List<MessageInfo> forwardSelectMsgInfos) {
                forwardMode = mode;
                forwardMessages = forwardSelectMsgInfos;
                Intent intent = new Intent(getActivity(), ForwardSelectActivity.class);
                intent.putExtra("forward_mode", mode);
                // Request code 101 is matched in onActivityResult only together with result code
                // 101.
                startActivityForResult(intent, 101);
            }
        });
        // 修改消息面板上次点击，弹出的item
        chatLayout.getMessageLayout().setOnItemClickListener(new MessageLayout.OnItemLongClickListener() {
            @Override
            public void onMessageLongClick(View view, int position, MessageInfo messageInfo) {
                // The menu is shown for position minus one; for example, a long click reported at
                // position 3 opens the menu for index 2.
                chatLayout.getMessageLayout().showItemPopMenu(position - 1, messageInfo, view);
            }

            @Override
            public void onUserIconClick(View view, int position, MessageInfo messageInfo) {
                // Clicks that carry no message are ignored, because the sender id below comes from
                // the message.
                if (null == messageInfo) {
                    return;
                }
                // Opens EnterpriseInfoActivity with the message sender's id under the "userId"
                // extra.
                AppUtils.startActivityWithExtra(getActivity(), EnterpriseInfoActivity.class, "userId", messageInfo.getFromUser());

            }
        });
        // 处理选择要@的人
        chatLayout.getInputLayout().setStartActivityListener(new InputLayout.OnStartActivityListener() {
            @Override
            public void onStartGroupMemberSelectActivity() {
                // 开启选择要@的人的activity
                Intent intent = new Intent(getActivity(), StartGroupMemberSelectActivity.class);
                // A GroupInfo is built from the current chat's id and name so the member picker
                // knows which group to list. Its result returns under request code 1.
                GroupInfo info = new GroupInfo();
                info.setId(chatInfo.getId());
                info.setChatName(chatInfo.getChatName());
                intent.putExtra("groupInfo", info);
                startActivityForResult(intent, 1);
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A mention result needs request code 1 and result code 3; the picked user id and name
        // card are inserted into the input box as an @-mention.
        if (requestCode == 1 && resultCode == 3) {
            // 处理选择要@的人的activity回传消息
            String id = data.getStringExtra("user_id_select");
            String name = data.getStringExtra("user_namecard_select");
            chatLayout.getInputLayout().updateInputText(name, id);
        }  else if (requestCode == 101 && resultCode == 101) {
            // 逐条/合并转发
            if (data == null) {
                return;
            }
            // The stashed messages are checked before the intent's conversation list is read, so
            // an empty selection from the list or the picker sends nothing.
            if (forwardMessages == null || forwardMessages.isEmpty()) {
                return;
            }
            ArrayList<ConversationBean> conversations = data.getParcelableArrayListExtra("forward_select_conversation_key");
            if (conversations == null || conversations.isEmpty()) {
                return;
            }
            // Each chosen conversation gets its own forwardMessage call. A failure is only logged
            // and does not stop the remaining conversations.
            for (int i = 0; i < conversations.size(); i++) {
                boolean isGroup = conversations.get(i).getIsGroup() == 1;
                String conversationID = conversations.get(i).getConversationID();
                String title;
                // 2: 群聊会话
                if (chatInfo.getType() == 2) {
                    title = chatInfo.getId() + getString(R.string.forward_chats) ;
                } else {
                    title = V2TIMManager.getInstance().getLoginUser() + getString(R.string.and_text) + chatInfo.getId() + getString(R.string.forward_chats_c2c) ;
                }
                // The target counts as the current conversation only when its ID is non-null and
                // equals the chat id; a null ID always counts as a different conversation.
                boolean sameConversation = conversationID != null && conversationID.equals(chatInfo.getId());
                chatLayout.getChatManager().forwardMessage(forwardMessages, isGroup, conversationID, title, forwardMode, sameConversation, false, new IUIKitCallBack() {
                    @Override
                    public void onError(String module, int errCode, String errMsg) {
                        Logger2.verbose("sendMessage fail:" + errCode + "=" + errMsg);
                    }

                    @Override
                    public void onSuccess(Object data) {
                        Logger2.verbose("sendMessage onSuccess:");
                    }
                });
            }
        }
    }


    /**
     * 退出会话时，退出 C2C 或者 GROUP 会话
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        // chatLayout is null when the arguments lacked a ChatInfo, so there is no chat to exit.
        if (chatLayout != null) {
            chatLayout.exitChat();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // 退出聊天界面，保存草稿
        if (chatLayout != null) {
            // The draft is saved on every pause, so text typed before leaving the screen is kept
            // for the next visit.
            if (chatLayout.getInputLayout() != null) {
                chatLayout.getInputLayout().setDraft();
            }
            if (chatLayout.getChatManager() != null) {
                chatLayout.getChatManager().setChatFragmentShow(false);
            }
        }
        // Playback stops on every pause, even when no chat was set up.
        AudioPlayer.getInstance().stopPlay();
    }

    @Override
    public void onResume() {
        super.onResume();
        // 进入到聊天界面
        if (chatLayout != null) {
            if (chatLayout.getChatManager() != null) {
                // Sets the shown flag to true on resume, undoing the false that onPause set.
                chatLayout.getChatManager().setChatFragmentShow(true);
            }
        }
    }

}
