/*
 * Tests MyFollowOrFansListActivity in both modes chosen by the isFollow extra: false lists fans,
 * true lists the accounts followed. Accounts come from MyBuddyActivityTest.member, whose array is
 * used as token at index 0 and user id at index 1. Each follow change is made through a row's
 * follow_icon and checked in the adapter item and by counting getFallowList on the server.
 */
package com.welbenex.glny.activity.personal;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.welbenex.glny.AppTestBase;
import com.welbenex.glny.R;
import com.welbenex.glny.activity.mine.EnterpriseInfoActivity;
import com.welbenex.glny.activity.mine.MyBuddyActivityTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The follow and fans lists: rows, follow back / unfollow in the row, open the member's homepage. */
@RunWith(RobolectricTestRunner.class)
public class MyFollowOrFansListActivityTest extends AppTestBase {

    /**
     * Returns the size of getFallowList for the token and type. In both tests, count(me, 1) is 1
     * after following back and 0 after unfollowing, so type 1 here counts the accounts this token
     * follows.
     */
    static int count(String token, int type) {
        return post("/fallow/getFallowList", "{\"type\":" + type + "}", token).getAsJsonObject("data").getAsJsonArray("list").size();
    }

    @Test
    public void fansListShowsFansAndFollowsBack() {
        String[] me = MyBuddyActivityTest.member("13900060001"), fan = MyBuddyActivityTest.member("13900060002");
        post("/fallow/fallowMember", "{\"fallowUserId\":\"" + me[1] + "\",\"type\":1}", fan[0]);
        logIn("13900060001");
        MyFollowOrFansListActivity a = Robolectric.buildActivity(MyFollowOrFansListActivity.class,
                new Intent().putExtra("isFollow", false)).setup().get();
        waitFor(() -> a.adapter.getData().size() == 1);
        View row = a.recycAmf.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("用户0002", ((TextView) row.findViewById(R.id.user_name)).getText().toString());
        assertEquals("关注", ((TextView) row.findViewById(R.id.follow_icon_text)).getText().toString());

        row.findViewById(R.id.follow_icon).performClick();
        waitFor(() -> a.adapter.getItem(0).isFallow());
        assertEquals(1, count(me[0], 1));
        // The view holder is fetched again after the change, so the label is read from the current
        // binding.
        row = a.recycAmf.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("已关注", ((TextView) row.findViewById(R.id.follow_icon_text)).getText().toString());

        row.performClick();
        Intent home = shadowOf(a).getNextStartedActivity();
        assertEquals(EnterpriseInfoActivity.class.getName(), home.getComponent().getClassName());
        // Tapping the row must open the fan's homepage, EnterpriseInfoActivity, with the fan's
        // user id.
        assertEquals(fan[1], home.getStringExtra("userId"));
    }

    @Test
    public void followListUnfollowsAndAnEmptyListSaysSo() {
        String[] me = MyBuddyActivityTest.member("13900060011"), star = MyBuddyActivityTest.member("13900060012");
        post("/fallow/fallowMember", "{\"fallowUserId\":\"" + star[1] + "\",\"type\":1}", me[0]);
        logIn("13900060011");
        MyFollowOrFansListActivity a = Robolectric.buildActivity(MyFollowOrFansListActivity.class,
                new Intent().putExtra("isFollow", true)).setup().get();
        waitFor(() -> a.adapter.getData().size() == 1);
        a.recycAmf.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.follow_icon).performClick();
        waitFor(() -> !a.adapter.getItem(0).isFallow());
        assertEquals(0, count(me[0], 1));

        MyFollowOrFansListActivity fans = Robolectric.buildActivity(MyFollowOrFansListActivity.class,
                new Intent().putExtra("isFollow", false)).setup().get();
        // This account has no fans. settle is used because an empty adapter is also the starting
        // state, and an empty-view count of 1 shows the placeholder is in place.
        settle();
        assertEquals(0, fans.adapter.getData().size());
        assertEquals(1, fans.adapter.getEmptyViewCount());
    }
}
