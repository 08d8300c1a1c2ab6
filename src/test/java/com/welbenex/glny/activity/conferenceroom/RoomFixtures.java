package com.welbenex.glny.activity.conferenceroom;

import static com.welbenex.glny.AppTestBase.backend;
import static com.welbenex.glny.AppTestBase.post;

import android.content.Intent;

import com.google.gson.JsonObject;

import org.robolectric.RuntimeEnvironment;

import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;

/** Test data for the room screens: members logged in on the backend (without the app's session), offers and rooms. */
final class RoomFixtures {
    private RoomFixtures() { }

    /** Logs a second party in through the SMS code; the app's own session is left alone. */
    static String tokenOf(String phone) {
        JsonObject sent = post("/msg/sendMessage", "{\"phone\":\"" + phone + "\",\"actType\":2}", null);
        String codeId = sent.getAsJsonObject("data").get("codeId").getAsString();
        JsonObject login = post("/auth/login", "{\"loginName\":\"" + phone + "\",\"code\":\"" + backend.lastSmsCode(phone)
                + "\",\"codeId\":\"" + codeId + "\",\"type\":2}", null);
        return login.getAsJsonObject("data").get("token").getAsString();
    }

    static JsonObject member(String token) {
        return post("/member/memberDetail", "{}", token).getAsJsonObject("data");
    }

    static void verify(String token) {
        post("/auth/nameReal", "{\"realName\":\"张三\",\"cardNo\":\"11010519491231002X\"}", token);
    }

    /** Publishes an offer and returns its id. */
    static String offer(String token, String name) {
        return post("/marketWH/add", "{\"type\":1,\"productName\":\"" + name + "\",\"productChildClassStr\":\"" + name
                + "\",\"price\":\"3000\",\"stock\":\"50\"}", token).getAsJsonObject("data").get("id").getAsString();
    }

    /** A verified member with one offer opens a room; returns the room's group id. */
    static String room(String token) {
        verify(token);
        offer(token, "小麦");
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
}
