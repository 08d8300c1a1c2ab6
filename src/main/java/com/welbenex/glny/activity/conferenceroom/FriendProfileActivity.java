/*
 * Shows one friend request passed in the content extra and lets the user accept it. initData fills
 * the avatar, name, account and wording, then sets the accept button by the request's direction. A
 * request the user sent shows a disabled waiting label; any other shows an enabled agree button.
 * The send-message button starts hidden in both cases. Only accept's success callback reveals
 * send-message, whose click builds a private ChatInfo and opens ChatActivity. displayName supplies
 * both the shown name and the chat title.
 */
package com.welbenex.glny.activity.conferenceroom;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.tencent.imsdk.v2.V2TIMFriendApplication;
import com.tencent.imsdk.v2.V2TIMFriendOperationResult;
import com.tencent.imsdk.v2.V2TIMFriendshipManager;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;
import com.welbenex.glny.R;

import app.util.ImageLoader;
import app.util.ToastUtils;

import libbase.BaseActivity;

/**
 * 好友资料 for a friend request (extra "content", a V2TIMFriendApplication, from
 * FriendApplicationAdapter): avatar, name, account and the request's wording. A request that came
 * in can be accepted (both become friends); after that, or for a friend, "发消息" opens the private
 * chat. A request the user sent shows that it awaits the other side.
 */
public class FriendProfileActivity extends BaseActivity {

    @BindView(R.id.iv_friend_avatar)
    public ImageView ivFriendAvatar;
    @BindView(R.id.tv_friend_name)
    public TextView tvFriendName;
    @BindView(R.id.tv_friend_account)
    public TextView tvFriendAccount;
    @BindView(R.id.tv_add_wording)
    public TextView tvAddWording;
    @BindView(R.id.btn_accept)
    public Button btnAccept;
    @BindView(R.id.btn_send_message)
    public Button btnSendMessage;

    public V2TIMFriendApplication application;

    @Override
    public int getLayoutId() {
        return R.layout.activity_friend_profile;
    }

    @Override
    public void initData() {
        titleBar.setTitle(true, "详细资料");
        application = (V2TIMFriendApplication) getIntent().getSerializableExtra("content");
        // Without a request both buttons are hidden and initData returns early, so onClick, which
        // reads application, cannot be reached through them.
        if (application == null) {
            ToastUtils.showShort("用户不存在");
            btnAccept.setVisibility(View.GONE);
            btnSendMessage.setVisibility(View.GONE);
            return;
        }
        ImageLoader.loadImageWithFallback(context, application.getFaceUrl(), ivFriendAvatar, R.mipmap.iv_mine_user_default_avatar);
        tvFriendName.setText(displayName());
        tvFriendAccount.setText("账号：" + application.getUserID());
        // A null or empty wording shows as blank text.
        tvAddWording.setText(TextUtils.isEmpty(application.getAddWording()) ? "" : application.getAddWording());
        // SEND_OUT marks a request the user sent, which cannot be accepted from here, so the
        // button becomes a disabled status label.
        if (application.getType() == V2TIMFriendApplication.V2TIM_FRIEND_APPLICATION_SEND_OUT) {
            btnAccept.setText("等待验证");
            btnAccept.setEnabled(false);
            btnSendMessage.setVisibility(View.GONE);
        } else {
            btnAccept.setText("同意");
            btnAccept.setEnabled(true);
            btnSendMessage.setVisibility(View.GONE);
        }
    }

    public final String displayName() {
        // Uses the user ID when the nickname is null or empty, so a requester with no nickname is
        // shown by raw ID.
        return TextUtils.isEmpty(application.getNickname()) ? application.getUserID() : application.getNickname();
    }

    @OnClick({R.id.btn_accept, R.id.btn_send_message})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_accept:
                accept();
                break;
            case R.id.btn_send_message:
                ChatInfo chatInfo = new ChatInfo();
                // Type 1 is the private-chat value; MesageActivity likewise uses 1 for non-group
                // and 2 for group conversations.
                chatInfo.setType(1);
                chatInfo.setId(application.getUserID());
                chatInfo.setChatName(displayName());
                Intent intent = new Intent(context, ChatActivity.class);
                intent.putExtra("chatInfo", chatInfo);
                startActivity(intent);
                break;
        }
    }

    public final void accept() {
        // AGREE_AND_ADD accepts the request and adds the requester back, so both become friends.
        V2TIMManager.getFriendshipManager().acceptFriendApplication(application,
                V2TIMFriendshipManager.V2TIM_FRIEND_ACCEPT_AGREE_AND_ADD, new V2TIMValueCallback<V2TIMFriendOperationResult>() {
                    @Override
                    public void onSuccess(V2TIMFriendOperationResult result) {
                        // The buttons change only on success. On error the agree button stays
                        // enabled for another try, and the SDK's code and description are shown.
                        btnAccept.setText("已同意");
                        btnAccept.setEnabled(false);
                        btnSendMessage.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onError(int code, String desc) {
                        ToastUtils.showShort("Error code = " + code + ", desc = " + desc);
                    }
                });
    }
}
