/** Stand-in for Tencent IM SDK's V2TIMFriendshipManager (com.tencent.imsdk.v2): friend requests and friends kept in the in-process store. */
package com.tencent.imsdk.v2;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class V2TIMFriendshipManager {
    public static final int V2TIM_FRIEND_TYPE_SINGLE = 1;
    public static final int V2TIM_FRIEND_TYPE_BOTH = 2;
    public static final int V2TIM_FRIEND_ACCEPT_AGREE = 0;
    public static final int V2TIM_FRIEND_ACCEPT_AGREE_AND_ADD = 1;

    V2TIMFriendshipManager() {
    }

    /** Sends a request from the signed-in user; it shows in both users' application lists. */
    public void addFriend(V2TIMFriendAddApplication application, V2TIMValueCallback<V2TIMFriendOperationResult> callback) {
        V2TIMFriendOperationResult result = new V2TIMFriendOperationResult();
        synchronized (V2TIMManager.LOCK) {
            String me = V2TIMManager.loginUser;
            if (me == null) {
                V2TIMManager.fail(callback, V2TIMManager.ERR_SDK_NOT_LOGGED_IN, "not logged in");
                return;
            }
            if (application == null || TextUtils.isEmpty(application.userID) || application.userID.equals(me)) {
                V2TIMManager.fail(callback, V2TIMManager.ERR_INVALID_PARAMETERS, "invalid userID");
                return;
            }
            result.userID = application.userID;
            if (friendsOf(me).contains(application.userID)) {
                result.resultInfo = "already friends";
            } else {
                long now = System.currentTimeMillis() / 1000;
                applicationsOf(application.userID).add(make(me, application, V2TIMFriendApplication.V2TIM_FRIEND_APPLICATION_COME_IN, now));
                applicationsOf(me).add(make(application.userID, application, V2TIMFriendApplication.V2TIM_FRIEND_APPLICATION_SEND_OUT, now));
                result.resultInfo = "pending";
            }
        }
        if (callback != null) {
            V2TIMManager.post(() -> callback.onSuccess(result));
        }
    }

    public void getFriendApplicationList(V2TIMValueCallback<V2TIMFriendApplicationResult> callback) {
        V2TIMFriendApplicationResult result = new V2TIMFriendApplicationResult();
        synchronized (V2TIMManager.LOCK) {
            String me = V2TIMManager.loginUser;
            if (me == null) {
                V2TIMManager.fail(callback, V2TIMManager.ERR_SDK_NOT_LOGGED_IN, "not logged in");
                return;
            }
            // Every incoming request counts as unread here, because no read mark is kept. The SDK
            // tracks which requests were read, through setFriendApplicationRead.
            result.friendApplicationList = new ArrayList<>(applicationsOf(me));
            for (V2TIMFriendApplication a : result.friendApplicationList) {
                if (a.type == V2TIMFriendApplication.V2TIM_FRIEND_APPLICATION_COME_IN) {
                    result.unreadCount++;
                }
            }
        }
        if (callback != null) {
            V2TIMManager.post(() -> callback.onSuccess(result));
        }
    }

    /** Accepts a request that came in to the signed-in user: both become friends and the request is gone. */
    public void acceptFriendApplication(V2TIMFriendApplication application, int responseType, V2TIMValueCallback<V2TIMFriendOperationResult> callback) {
        V2TIMFriendOperationResult result = new V2TIMFriendOperationResult();
        synchronized (V2TIMManager.LOCK) {
            String me = V2TIMManager.loginUser;
            if (me == null) {
                V2TIMManager.fail(callback, V2TIMManager.ERR_SDK_NOT_LOGGED_IN, "not logged in");
                return;
            }
            if (application == null || application.userID == null || !removeApplication(me, application.userID)) {
                V2TIMManager.fail(callback, 30001, "no such friend application");
                return;
            }
            // responseType is never read, so both users always become friends of each other. In
            // the SDK, V2TIM_FRIEND_ACCEPT_AGREE makes a one-way friendship and only
            // V2TIM_FRIEND_ACCEPT_AGREE_AND_ADD makes a two-way one.
            removeApplication(application.userID, me);
            if (!friendsOf(me).contains(application.userID)) {
                friendsOf(me).add(application.userID);
            }
            if (!friendsOf(application.userID).contains(me)) {
                friendsOf(application.userID).add(me);
            }
            result.userID = application.userID;
            result.resultInfo = "OK";
        }
        if (callback != null) {
            V2TIMManager.post(() -> callback.onSuccess(result));
        }
    }

    private static V2TIMFriendApplication make(String other, V2TIMFriendAddApplication request, int type, long time) {
        V2TIMFriendApplication a = new V2TIMFriendApplication();
        a.userID = other;
        a.nickname = other;
        a.addWording = request.addWording;
        a.addSource = request.addSource;
        a.addTime = time;
        a.type = type;
        return a;
    }

    private static boolean removeApplication(String owner, String other) {
        boolean found = false;
        for (Iterator<V2TIMFriendApplication> it = applicationsOf(owner).iterator(); it.hasNext(); ) {
            if (other.equals(it.next().userID)) {
                it.remove();
                found = true;
            }
        }
        return found;
    }

    private static List<V2TIMFriendApplication> applicationsOf(String user) {
        return V2TIMManager.applications.computeIfAbsent(user, k -> new ArrayList<>());
    }

    private static List<String> friendsOf(String user) {
        return V2TIMManager.friends.computeIfAbsent(user, k -> new ArrayList<>());
    }
}
