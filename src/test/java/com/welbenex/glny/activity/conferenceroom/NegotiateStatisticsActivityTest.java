/*
 * Checks NegotiateStatisticsActivity against backend state built by the RoomFixtures helpers: a
 * room, an offer and intentions from other members, or a visitor's join through
 * AppHelper.joinGroupChat. Each test waits for the start-time text before reading the counts. The
 * test instance registers itself on the default EventBus only around the back-home click, counts
 * matching events in home, and unregisters in finally.
 */
package com.welbenex.glny.activity.conferenceroom;

import static com.welbenex.glny.activity.conferenceroom.RoomFixtures.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.welbenex.glny.AppTestBase;
import com.welbenex.glny.activity.supply.MySupplyOrderActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.helper.AppHelper;
import app.session2.UserSession;
import model.EventMsgBaseModel;

/** 洽谈统计 after leaving the own room: the counts, the intention row, back home. */
@RunWith(RobolectricTestRunner.class)
public class NegotiateStatisticsActivityTest extends AppTestBase {

    /**
     * A one-slot array holds the event count. The field reference is final, while its content
     * changes.
     */
    public final int[] home = {0};

    @Subscribe
    public void onEvent(EventMsgBaseModel e) {
        // Only events whose code is 9030 are counted.
        if (e.code == 9030) home[0]++;
    }

    @Test
    public void theStatisticsCountTheIntentionsAndLeadToTheOrdersOrHome() {
        String token = logIn("13900075001");
        String goods = offer(token, "燕麦");
        room(token);
        // Two intentions from two members on the same offer, so the statistics must show 2.
        intention(tokenOf("13900075002"), UserSession.getUserId(), goods, "4");
        intention(tokenOf("13900075003"), UserSession.getUserId(), goods, "6");
        NegotiateStatisticsActivity stats = Robolectric.buildActivity(NegotiateStatisticsActivity.class).setup().get();
        // The start-time text fills after the statistics load. The wait is for the label followed
        // by a value that begins with 2.
        waitFor(() -> stats.tvAnsStartTime.getText().toString().startsWith("开始时间：2"));
        assertEquals("2", stats.tvAnsIntentionNum.getText().toString());
        assertTrue(stats.tvAnsDuration.getText().toString().endsWith("分钟"));

        stats.linAnsIntentionNum.performClick();
        // The intention-count row opens MySupplyOrderActivity with type 1 and finishes the
        // statistics screen.
        Intent orders = shadowOf(stats).getNextStartedActivity();
        assertEquals(MySupplyOrderActivity.class.getName(), orders.getComponent().getClassName());
        assertEquals(1, orders.getIntExtra("type", 0));
        assertTrue(stats.isFinishing());

        NegotiateStatisticsActivity again = Robolectric.buildActivity(NegotiateStatisticsActivity.class).setup().get();
        // Registration covers only the second instance's click, so only the events posted by that
        // click are counted.
        EventBus.getDefault().register(this);
        try {
            again.tvAnsBackhome.performClick();
        } finally {
            EventBus.getDefault().unregister(this);
        }
        // Back-home posts exactly one code-9030 event and finishes the screen.
        assertEquals(1, home[0]);
        assertTrue(again.isFinishing());
    }

    @Test
    public void aVisitorEnteringTheRoomIsRecordedAndCounted() {
        String owner = tokenOf("13900075011");
        String groupId = room(owner);
        logIn("13900075012");
        AppHelper.joinGroupChat(RuntimeEnvironment.getApplication(), groupId, "", null);
        // Each poll consumes a queued start, so other starts are drained until
        // OtherConferenceRoomActivity's start is found. The owner logs back in only after that.
        waitFor(() -> { Intent in = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            return in != null && OtherConferenceRoomActivity.class.getName().equals(in.getComponent().getClassName()); });
        logIn("13900075011");
        NegotiateStatisticsActivity stats = Robolectric.buildActivity(NegotiateStatisticsActivity.class).setup().get();
        waitFor(() -> stats.tvAnsStartTime.getText().toString().startsWith("开始时间：2"));
        // One visitor join counts as 1 in the total.
        assertEquals("1", stats.tvAnsAllNum.getText().toString());
    }

    @Test
    public void loggedOutTheStatisticsAreNotAskedFor() {
        // With no session, nothing is asked for, so after settling both fields stay empty.
        UserSession.clearSession();
        NegotiateStatisticsActivity stats = Robolectric.buildActivity(NegotiateStatisticsActivity.class).setup().get();
        settle();
        assertEquals("", stats.tvAnsIntentionNum.getText().toString());
        assertEquals("", stats.tvAnsStartTime.getText().toString());
    }
}
