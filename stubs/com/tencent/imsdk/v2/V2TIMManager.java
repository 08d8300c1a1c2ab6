/**
 * Stand-in for Tencent IM SDK's V2TIMManager (com.tencent.imsdk.v2). There is no IM server here:
 * users, groups, conversations and messages live in memory in this process (one signed-in user at a
 * time). Callbacks and listeners are posted to the main thread, as the SDK does. Log-in succeeds for
 * any user id with a non-empty sig; sent messages are stored and handed to the message listeners.
 * joinGroup on a group id this process has not seen creates that group (the app's groups are made on
 * its server, which the IM stand-in cannot see).
 */
package com.tencent.imsdk.v2;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public class V2TIMManager {
    public static final String GROUP_TYPE_WORK = "Work";
    public static final String GROUP_TYPE_PUBLIC = "Public";
    public static final String GROUP_TYPE_MEETING = "Meeting";
    public static final String GROUP_TYPE_AVCHATROOM = "AVChatRoom";

    public static final int V2TIM_STATUS_LOGINED = 1;
    public static final int V2TIM_STATUS_LOGINING = 2;
    public static final int V2TIM_STATUS_LOGOUT = 3;

    public static final int V2TIM_PRIORITY_DEFAULT = 0;
    public static final int V2TIM_PRIORITY_HIGH = 1;
    public static final int V2TIM_PRIORITY_NORMAL = 2;
    public static final int V2TIM_PRIORITY_LOW = 3;

    // Error codes used by the SDK.
    static final int ERR_INVALID_PARAMETERS = 6017;
    static final int ERR_SDK_NOT_LOGGED_IN = 6014;
    static final int ERR_GROUP_ID_IN_USE = 10025;
    static final int ERR_GROUP_NOT_FOUND = 10010;
    static final int ERR_ALREADY_GROUP_MEMBER = 10013;
    static final int ERR_NOT_GROUP_MEMBER = 10007;

    // ---- the in-process store ----
    static final Object LOCK = new Object();
    static final Map<String, V2TIMGroupInfo> groups = new LinkedHashMap<>();
    static final List<V2TIMMessage> messages = new ArrayList<>();
    /** user + "|" + conversationID -> last read message seq. */
    static final Map<String, Long> readSeq = new HashMap<>();
    /** user + "|" + conversationID -> draft. */
    static final Map<String, String> drafts = new HashMap<>();
    /** user -> friend requests to or from that user. */
    static final Map<String, List<V2TIMFriendApplication>> applications = new HashMap<>();
    static final Map<String, List<String>> friends = new HashMap<>();
    static long nextSeq = 1;
    static int nextGroupNumber = 1;
    static String loginUser;
    static int loginStatus = V2TIM_STATUS_LOGOUT;

    static final List<V2TIMSimpleMsgListener> simpleListeners = new CopyOnWriteArrayList<>();
    static final List<V2TIMAdvancedMsgListener> advancedListeners = new CopyOnWriteArrayList<>();
    static V2TIMConversationListener conversationListener;
    static V2TIMSDKListener sdkListener;

    private static final V2TIMManager INSTANCE = new V2TIMManager();
    private static final V2TIMConversationManager CONVERSATION_MANAGER = new V2TIMConversationManager();
    private static final V2TIMGroupManager GROUP_MANAGER = new V2TIMGroupManager();
    private static final V2TIMMessageManager MESSAGE_MANAGER = new V2TIMMessageManager();
    private static final V2TIMFriendshipManager FRIENDSHIP_MANAGER = new V2TIMFriendshipManager();
    private static Handler mainHandler;
    private boolean initialized;

    V2TIMManager() {
    }

    public static V2TIMManager getInstance() {
        return INSTANCE;
    }

    public static V2TIMConversationManager getConversationManager() {
        return CONVERSATION_MANAGER;
    }

    public static V2TIMGroupManager getGroupManager() {
        return GROUP_MANAGER;
    }

    public static V2TIMMessageManager getMessageManager() {
        return MESSAGE_MANAGER;
    }

    public static V2TIMFriendshipManager getFriendshipManager() {
        return FRIENDSHIP_MANAGER;
    }

    public boolean initSDK(Context context, int sdkAppID, V2TIMSDKConfig config, V2TIMSDKListener listener) {
        // context, sdkAppID and config are not read, and this always returns true.
        // onConnectSuccess is posted at once because no server is reached, whereas the SDK reports
        // it only after connecting.
        initialized = true;
        sdkListener = listener;
        if (listener != null) {
            post(listener::onConnectSuccess);
        }
        return true;
    }

    public boolean initSDK(Context context, int sdkAppID, V2TIMSDKConfig config) {
        return initSDK(context, sdkAppID, config, null);
    }

    public void unInitSDK() {
        initialized = false;
        sdkListener = null;
        synchronized (LOCK) {
            loginUser = null;
            loginStatus = V2TIM_STATUS_LOGOUT;
        }
    }

    public void login(String userID, String userSig, V2TIMCallback callback) {
        // Only emptiness is checked here. The SDK has its server check userSig, and the server
        // rejects a sig that does not match the user and sdkAppID.
        if (TextUtils.isEmpty(userID) || TextUtils.isEmpty(userSig)) {
            fail(callback, ERR_INVALID_PARAMETERS, "userID or userSig is empty");
            return;
        }
        final long unread;
        synchronized (LOCK) {
            loginUser = userID;
            loginStatus = V2TIM_STATUS_LOGINED;
            unread = totalUnread(userID);
        }
        post(() -> {
            if (callback != null) {
                callback.onSuccess();
            }
            V2TIMConversationListener l = conversationListener;
            if (l != null) {
                List<V2TIMConversation> list = conversationsOf(userID);
                if (!list.isEmpty()) {
                    l.onNewConversation(list);
                }
                l.onTotalUnreadMessageCountChanged(unread);
            }
        });
    }

    public void logout(V2TIMCallback callback) {
        synchronized (LOCK) {
            loginUser = null;
            loginStatus = V2TIM_STATUS_LOGOUT;
        }
        if (callback != null) {
            post(callback::onSuccess);
        }
    }

    public String getLoginUser() {
        synchronized (LOCK) {
            return loginUser;
        }
    }

    public int getLoginStatus() {
        synchronized (LOCK) {
            return loginStatus;
        }
    }

    public void addSimpleMsgListener(V2TIMSimpleMsgListener listener) {
        if (listener != null && !simpleListeners.contains(listener)) {
            simpleListeners.add(listener);
        }
    }

    public void removeSimpleMsgListener(V2TIMSimpleMsgListener listener) {
        simpleListeners.remove(listener);
    }

    public String sendC2CTextMessage(String text, String userID, V2TIMValueCallback<V2TIMMessage> callback) {
        return sendText(text, userID, null, callback);
    }

    public String sendGroupTextMessage(String text, String groupID, int priority, V2TIMValueCallback<V2TIMMessage> callback) {
        // priority is ignored, so every group message is stored and delivered the same way.
        return sendText(text, null, groupID, callback);
    }

    public void createGroup(String groupType, String groupID, String groupName, V2TIMValueCallback<String> callback) {
        V2TIMGroupInfo info = new V2TIMGroupInfo();
        info.setGroupType(groupType);
        info.setGroupID(groupID);
        info.setGroupName(groupName);
        GROUP_MANAGER.createGroup(info, null, callback);
    }

    public void joinGroup(String groupID, String message, V2TIMCallback callback) {
        final String me;
        final boolean isNew;
        synchronized (LOCK) {
            me = loginUser;
            if (me == null) {
                isNew = false;
            } else if (TextUtils.isEmpty(groupID)) {
                isNew = false;
            } else {
                V2TIMGroupInfo group = groups.get(groupID);
                if (group == null) {
                    group = newGroup(groupID, GROUP_TYPE_PUBLIC, groupID, me);
                    isNew = true;
                } else if (group.members.containsKey(me)) {
                    fail(callback, ERR_ALREADY_GROUP_MEMBER, "already group member");
                    return;
                } else {
                    addMember(group, me, V2TIMGroupMemberFullInfo.V2TIM_GROUP_MEMBER_ROLE_MEMBER);
                    isNew = true;
                }
            }
        }
        if (me == null) {
            fail(callback, ERR_SDK_NOT_LOGGED_IN, "not logged in");
            return;
        }
        if (TextUtils.isEmpty(groupID)) {
            fail(callback, ERR_INVALID_PARAMETERS, "groupID is empty");
            return;
        }
        if (callback != null) {
            post(callback::onSuccess);
        }
        if (isNew) {
            notifyConversation(me, "group_" + groupID, true);
        }
    }

    public void quitGroup(String groupID, V2TIMCallback callback) {
        final String me;
        synchronized (LOCK) {
            me = loginUser;
            V2TIMGroupInfo group = groupID == null ? null : groups.get(groupID);
            if (me == null) {
                fail(callback, ERR_SDK_NOT_LOGGED_IN, "not logged in");
                return;
            }
            if (group == null || group.members.remove(me) == null) {
                fail(callback, ERR_NOT_GROUP_MEMBER, "not group member");
                return;
            }
        }
        if (callback != null) {
            post(callback::onSuccess);
        }
    }

    // ---- store helpers (used by the managers of this package) ----

    static void post(Runnable r) {
        synchronized (V2TIMManager.class) {
            if (mainHandler == null) {
                mainHandler = new Handler(Looper.getMainLooper());
            }
        }
        mainHandler.post(r);
    }

    static void fail(V2TIMCallback callback, int code, String desc) {
        if (callback != null) {
            post(() -> callback.onError(code, desc));
        }
    }

    static void fail(V2TIMValueCallback<?> callback, int code, String desc) {
        if (callback != null) {
            post(() -> callback.onError(code, desc));
        }
    }

    /** Caller holds LOCK. */
    static V2TIMGroupInfo newGroup(String groupID, String type, String name, String owner) {
        V2TIMGroupInfo group = new V2TIMGroupInfo();
        if (TextUtils.isEmpty(groupID)) {
            do {
                groupID = "@TGS#" + (nextGroupNumber++);
            } while (groups.containsKey(groupID));
        }
        group.groupID = groupID;
        group.groupType = TextUtils.isEmpty(type) ? GROUP_TYPE_WORK : type;
        group.groupName = TextUtils.isEmpty(name) ? groupID : name;
        group.owner = owner;
        group.createTime = System.currentTimeMillis() / 1000;
        groups.put(groupID, group);
        addMember(group, owner, V2TIMGroupMemberFullInfo.V2TIM_GROUP_MEMBER_ROLE_OWNER);
        return group;
    }

    /** Caller holds LOCK. */
    static void addMember(V2TIMGroupInfo group, String userID, int role) {
        if (TextUtils.isEmpty(userID) || group.members.containsKey(userID)) {
            return;
        }
        V2TIMGroupMemberFullInfo m = new V2TIMGroupMemberFullInfo();
        m.userID = userID;
        m.nickName = userID;
        m.role = role;
        m.joinTime = System.currentTimeMillis() / 1000;
        group.members.put(userID, m);
    }

    static String conversationIdOf(V2TIMMessage m, String user) {
        if (m.groupID != null) {
            return "group_" + m.groupID;
        }
        return "c2c_" + (user.equals(m.sender) ? m.userID : m.sender);
    }

    /** Caller holds LOCK. Whether the message belongs to a conversation of the user. */
    static boolean involves(V2TIMMessage m, String user) {
        if (m.groupID != null) {
            V2TIMGroupInfo g = groups.get(m.groupID);
            return g != null && g.members.containsKey(user);
        }
        return user.equals(m.sender) || user.equals(m.userID);
    }

    /** Caller holds LOCK. Messages of one conversation of the user, oldest first. */
    static List<V2TIMMessage> messagesOf(String user, String conversationID) {
        List<V2TIMMessage> out = new ArrayList<>();
        for (V2TIMMessage m : messages) {
            if (involves(m, user) && conversationID.equals(conversationIdOf(m, user))) {
                out.add(m);
            }
        }
        return out;
    }

    /** Caller holds LOCK. */
    static int unreadOf(String user, String conversationID, List<V2TIMMessage> list) {
        Long read = readSeq.get(user + "|" + conversationID);
        long mark = read == null ? 0 : read;
        int n = 0;
        for (V2TIMMessage m : list) {
            if (m.seq > mark && !user.equals(m.sender)) {
                n++;
            }
        }
        return n;
    }

    /** Caller holds LOCK. */
    static V2TIMConversation buildConversation(String user, String conversationID) {
        V2TIMConversation c = new V2TIMConversation();
        c.conversationID = conversationID;
        List<V2TIMMessage> list = messagesOf(user, conversationID);
        if (conversationID.startsWith("group_")) {
            String gid = conversationID.substring(6);
            V2TIMGroupInfo g = groups.get(gid);
            c.type = V2TIMConversation.V2TIM_GROUP;
            c.groupID = gid;
            c.groupType = g == null ? null : g.groupType;
            c.showName = g == null ? gid : g.groupName;
        } else {
            c.type = V2TIMConversation.V2TIM_C2C;
            c.userID = conversationID.substring(4);
            c.showName = c.userID;
        }
        c.lastMessage = list.isEmpty() ? null : list.get(list.size() - 1);
        c.unreadCount = unreadOf(user, conversationID, list);
        c.draftText = drafts.get(user + "|" + conversationID);
        return c;
    }

    /** The user's conversations, latest activity first. */
    static List<V2TIMConversation> conversationsOf(String user) {
        synchronized (LOCK) {
            if (user == null) {
                return new ArrayList<>();
            }
            LinkedHashMap<String, Long> ids = new LinkedHashMap<>();
            for (V2TIMGroupInfo g : groups.values()) {
                V2TIMGroupMemberFullInfo me = g.members.get(user);
                if (me != null) {
                    ids.put("group_" + g.groupID, me.joinTime * 1000);
                }
            }
            for (String key : drafts.keySet()) {
                if (key.startsWith(user + "|") && key.length() > user.length() + 1) {
                    ids.putIfAbsent(key.substring(user.length() + 1), 0L);
                }
            }
            for (V2TIMMessage m : messages) {
                if (involves(m, user)) {
                    ids.put(conversationIdOf(m, user), m.seq + (m.timestamp * 1000));
                }
            }
            List<V2TIMConversation> out = new ArrayList<>();
            List<Map.Entry<String, Long>> entries = new ArrayList<>(ids.entrySet());
            Collections.sort(entries, (a, b) -> Long.compare(b.getValue(), a.getValue()));
            for (Map.Entry<String, Long> e : entries) {
                out.add(buildConversation(user, e.getKey()));
            }
            return out;
        }
    }

    /** Caller holds LOCK. */
    static long totalUnread(String user) {
        long n = 0;
        for (V2TIMMessage m : messages) {
            if (!user.equals(m.sender) && involves(m, user)) {
                Long read = readSeq.get(user + "|" + conversationIdOf(m, user));
                if (m.seq > (read == null ? 0 : read)) {
                    n++;
                }
            }
        }
        return n;
    }

    /** Tells the conversation listener that one conversation of the signed-in user changed. */
    static void notifyConversation(String user, String conversationID, boolean isNew) {
        final V2TIMConversation c;
        final long unread;
        synchronized (LOCK) {
            if (user == null || !user.equals(loginUser)) {
                return;
            }
            c = buildConversation(user, conversationID);
            unread = totalUnread(user);
        }
        post(() -> {
            V2TIMConversationListener l = conversationListener;
            if (l == null) {
                return;
            }
            List<V2TIMConversation> list = new ArrayList<>();
            list.add(c);
            if (isNew) {
                l.onNewConversation(list);
            } else {
                l.onConversationChanged(list);
            }
            l.onTotalUnreadMessageCountChanged(unread);
        });
    }

    private String sendText(String text, String userID, String groupID, V2TIMValueCallback<V2TIMMessage> callback) {
        final V2TIMMessage m = new V2TIMMessage();
        final String me;
        final boolean isNew;
        synchronized (LOCK) {
            me = loginUser;
            if (me == null) {
                fail(callback, ERR_SDK_NOT_LOGGED_IN, "not logged in");
                return null;
            }
            if (text == null || (groupID == null && TextUtils.isEmpty(userID)) || (groupID != null && groupID.isEmpty())) {
                fail(callback, ERR_INVALID_PARAMETERS, "invalid parameters");
                return null;
            }
            if (groupID != null) {
                V2TIMGroupInfo g = groups.get(groupID);
                if (g == null) {
                    fail(callback, ERR_GROUP_NOT_FOUND, "group not found");
                    return null;
                }
                if (!g.members.containsKey(me)) {
                    fail(callback, ERR_NOT_GROUP_MEMBER, "not group member");
                    return null;
                }
            }
            m.seq = nextSeq++;
            m.msgID = "msg-" + m.seq;
            m.sender = me;
            m.userID = groupID == null ? userID : null;
            m.groupID = groupID;
            m.timestamp = System.currentTimeMillis() / 1000;
            m.textElem.text = text;
            String cid = conversationIdOf(m, me);
            isNew = messagesOf(me, cid).isEmpty() && !drafts.containsKey(me + "|" + cid)
                    && groupID == null;
            messages.add(m);
            // The sender has read its own conversation up to here.
            readSeq.put(me + "|" + cid, m.seq);
        }
        post(() -> {
            if (callback != null) {
                callback.onSuccess(m);
            }
            // The sender's own listeners get the message too. In the SDK, onRecvNewMessage reports
            // messages from other users, not ones this device sent.
            for (V2TIMAdvancedMsgListener l : advancedListeners) {
                l.onRecvNewMessage(m);
            }
            for (V2TIMSimpleMsgListener l : simpleListeners) {
                if (m.groupID == null) {
                    V2TIMUserInfo sender = new V2TIMUserInfo();
                    sender.userID = m.sender;
                    sender.nickName = m.sender;
                    l.onRecvC2CTextMessage(m.msgID, sender, text);
                } else {
                    V2TIMGroupMemberInfo sender = new V2TIMGroupMemberInfo();
                    sender.userID = m.sender;
                    sender.nickName = m.sender;
                    sender.nameCard = m.sender;
                    l.onRecvGroupTextMessage(m.msgID, m.groupID, sender, text);
                }
            }
        });
        notifyConversation(me, conversationIdOf(m, me), isNew);
        return m.msgID;
    }
}
