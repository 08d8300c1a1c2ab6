/*
 * Checks that MainActivity opens its WebSocket only for a logged-in user and turns the socket's
 * messages into EventBus events. A subscriber is registered before each test and records every
 * posted EventMsgBaseModel in a copy-on-write list, since posts may come from the socket's thread
 * while the test polls. After each test it is unregistered and the socket singleton is
 * disconnected, so the next test starts without a connection. The logged-in test first sets up a
 * second user's offer on the seller's goods through the backend, and only then builds the main
 * screen.
 */
package com.welbenex.glny.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonObject;
import com.welbenex.glny.AppTestBase;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.session2.UserSession;
import app.util.SocketManager;
import model.EventMsgBaseModel;

/** MainActivity's own WebSocket (SocketManager at ws.url + /ws/user/<id>): events 9024, 9029, 9039. */
@RunWith(RobolectricTestRunner.class)
public class MainActivitySocketTest extends AppTestBase {

    /** Records what the app posts on EventBus. */
    public static class Events {
        public final List<EventMsgBaseModel> got = new CopyOnWriteArrayList<>();

        @Subscribe
        public void on(EventMsgBaseModel e) {
            got.add(e);
        }

        /**
         * Returns the first recorded event with the given code, or only one whose offerBoolean is
         * set when offer is true; returns null if none matches.
         */
        EventMsgBaseModel find(int code, boolean offer) {
            for (EventMsgBaseModel e : got) if (e.code == code && (!offer || e.offerBoolean)) return e;
            return null;
        }
    }

    final Events events = new Events();

    @Before
    public void listen() {
        EventBus.getDefault().register(events);
    }

    @After
    public void stop() {
        EventBus.getDefault().unregister(events);
        SocketManager.getInstance().disconnect();
    }

    @Test
    public void loggedInMainScreenHearsOnlineCountsAndOffers() {
        String seller = logIn("13800005001");
        JsonObject goods = post("/marketGoods/add", "{\"title\":\"小麦\",\"type\":1,\"price\":\"10\"}", seller)
                .getAsJsonObject("data");
        String buyer = logIn("13800005002");
        post("/marketGoodsOffer/addGoodsOffer", "{\"marketGoodsId\":\"" + goods.get("id").getAsString()
                + "\",\"price\":\"9\"}", buyer);
        // Switches the session back to the seller after the buyer's login replaced it; the value
        // logIn returned has its first seven characters dropped before it is saved again.
        UserSession.saveToken(seller.substring(7));
        UserSession.saveUserInfo(new com.google.gson.Gson().fromJson(
                post("/member/memberDetail", "{}", seller).get("data"), model.UserInfoModel.class));

        Robolectric.buildActivity(MainActivity.class).setup();
        // Waits until all three events have arrived; for 9039 only an event that carries the offer
        // flag counts.
        waitFor(() -> events.find(9024, false) != null && events.find(9029, false) != null && events.find(9039, true) != null);
        assertTrue(SocketManager.getInstance().serverUrl.endsWith("/ws/user/" + UserSession.getUserId()));
        assertTrue(Integer.parseInt(events.find(9024, false).message) >= 1);
        // One offer was added above, and the 9029 event reports a supply count of one.
        assertEquals(1, events.find(9029, false).supplyNum);
        assertTrue(UserSession.getUserInfo().isOffer());
    }

    @Test
    public void loggedOutMainScreenOpensNoSocket() {
        UserSession.clearSession();
        // Clears the singleton's URL that an earlier test may have left, so a null after startup
        // shows that no connection was set up.
        SocketManager.getInstance().serverUrl = null;
        Robolectric.buildActivity(MainActivity.class).setup();
        settle();
        assertNull(SocketManager.getInstance().serverUrl);
        assertNull(events.find(9024, false));
    }
}
