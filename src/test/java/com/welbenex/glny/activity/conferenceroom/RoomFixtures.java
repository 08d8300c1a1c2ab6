package com.welbenex.glny.activity.conferenceroom;

import static com.welbenex.glny.AppTestBase.backend;
import static com.welbenex.glny.AppTestBase.post;

import android.content.Intent;

import com.google.gson.JsonObject;
import com.welbenex.glny.activity.glxs.GlxsTestBase;

import org.robolectric.RuntimeEnvironment;

import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;
import com.tencent.qcloud.tim.uikit.modules.chat.ChatLayout;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.welbenex.glny.R;

import static com.welbenex.glny.AppTestBase.waitFor;
import static org.robolectric.Shadows.shadowOf;

/** Test data for the room screens: members logged in on the backend (without the app's session), offers and rooms. */
final class RoomFixtures {
    private RoomFixtures() { }

    /** Logs a second party in through the SMS code; the app's own session is left alone. */
    static String tokenOf(String phone) {
        // The codeId from this send must go with the code in the login that follows.
        JsonObject sent = post("/msg/sendMessage", "{\"phone\":\"" + phone + "\",\"actType\":2}", null);
        String codeId = sent.getAsJsonObject("data").get("codeId").getAsString();
        // lastSmsCode reads the code the backend issued for this phone, so no real SMS is
        // involved.
        JsonObject login = post("/auth/login", "{\"loginName\":\"" + phone + "\",\"code\":\"" + backend.lastSmsCode(phone)
                + "\",\"codeId\":\"" + codeId + "\",\"type\":2}", null);
        return login.getAsJsonObject("data").get("token").getAsString();
    }

    static JsonObject member(String token) {
        return post("/member/memberDetail", "{}", token).getAsJsonObject("data");
    }

    static void verify(String token) {
        // This real name is the owner name the room screen shows in
        // joiningShowsTheOwnerAndGoodsAndFollowingCountsAFan.
        post("/auth/nameReal", "{\"realName\":\"张三\",\"cardNo\":\"11010519491231002X\"}", token);
    }

    /** Publishes an offer and returns its id. */
    static String offer(String token, String name) {
        // The name fills both the product and its child class. Price and stock are sent as
        // strings.
        return post("/marketWH/add", "{\"type\":1,\"productName\":\"" + name + "\",\"productChildClassStr\":\"" + name
                + "\",\"price\":\"3000\",\"stock\":\"50\"}", token).getAsJsonObject("data").get("id").getAsString();
    }

    /** Membership is bought outside the app: marked on the member in the backend's store. */
    static void makeMember(String token) {
        // Writes the flag straight into the stored member record, found by userId. No request goes
        // through the API.
        GlxsTestBase.store().find("member", member(token).get("userId").getAsString()).addProperty("isMember", true);
    }

    /** A verified member with one offer and membership opens a room; returns the room's group id. */
    static String room(String token) {
        // Verification, one offer and membership all come before createGroup. The single offer is
        // what the share title counts.
        verify(token);
        offer(token, "小麦");
        makeMember(token);
        return post("/message/createGroup", "{}", token).getAsJsonObject("data").get("groupId").getAsString();
    }

    /** The intent MainActivity.createGroup starts the own room with. */
    static Intent ownRoomIntent(String groupId) {
        ChatInfo chatInfo = new ChatInfo();
        chatInfo.setId(groupId);
        chatInfo.setChatName("群聊");
        chatInfo.setType(2);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MyConferenceRoomActivity.class);
        intent.putExtra("chatInfo", chatInfo);
        intent.putExtra("groupId", groupId);
        return intent;
    }

    /** An intention from the buyer on the owner's offer, as IntentionAddPopup posts it. */
    static void intention(String buyerToken, String ownerId, String goodsId, String tons) {
        post("/intention/add", "{\"toMember\":\"" + ownerId + "\",\"goodsLists\":[{\"marketGoodsId\":\"" + goodsId
                + "\",\"stock\":\"" + tons + "\"}]}", buyerToken);
    }

    /** Shares a room to WeChat Moments from its input bar, WeChat installed; the request sent. */
    static SendMessageToWX.Req shareToMoments(ChatLayout layout) {
        // Makes WeChat count as installed for this share only. The finally block clears it even
        // when the wait fails, so later tests do not inherit it.
        System.setProperty("wechat.installed", "true");
        // Requests already recorded by earlier tests are skipped. The new request is the one at
        // index before.
        int before = WXAPIFactory.SENT_REQUESTS.size();
        try {
            layout.getInputLayout().getShareImageView().performClick();
            shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.tv_dsl_pyq).performClick();
            waitFor(() -> WXAPIFactory.SENT_REQUESTS.size() > before);
        } finally {
            System.clearProperty("wechat.installed");
        }
        return (SendMessageToWX.Req) WXAPIFactory.SENT_REQUESTS.get(before);
    }
}
