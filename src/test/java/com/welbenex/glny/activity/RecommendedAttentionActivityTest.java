/*
 * Checks that RecommendedAttentionActivity starts with every recommended user ticked, follows only
 * the users still ticked when confirming, and refuses to confirm with none ticked while its skip
 * button still closes it. Two accounts are logged in so that the first becomes a recommendation
 * for the second, which is the session user; followed reads the second account's follow list back
 * through post to compare.
 */
package com.welbenex.glny.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;


import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.welbenex.glny.AppTestBase;
import com.welbenex.glny.model.RecommednedAttentionBean;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import app.session2.UserSession;

/** RecommendedAttentionActivity, the end of the onboarding after a first log-in (SelectCauseActivity opens it). */
@RunWith(RobolectricTestRunner.class)
public class RecommendedAttentionActivityTest extends AppTestBase {

    @Test
    public void followsTheRecommendedUsersLeftTicked() {
        logIn("13900000801");
        // The first account's user id, read from the session right after its log-in, is the one
        // expected among the recommendations.
        String other = UserSession.getUserInfo().userId;
        // Logging in again switches the session to this account; its token is kept to read its
        // follows.
        String me = logIn("13900000802");
        RecommendedAttentionActivity a = Robolectric.buildActivity(RecommendedAttentionActivity.class).setup().get();
        waitFor(() -> a.adapter.getData().size() > 0);
        List<RecommednedAttentionBean.ListBean> users = a.adapter.getData();
        assertTrue(users.stream().allMatch(RecommednedAttentionBean.ListBean::isSelect));
        int pos = -1;
        // If the id appears more than once, the last matching row is used.
        for (int i = 0; i < users.size(); i++) if (other.equals(users.get(i).getUid())) pos = i;
        assertTrue("the other user is recommended", pos >= 0);
        // A click toggles a row's tick, so clicking every row but pos leaves only that row ticked;
        // with three rows and pos 1, rows 0 and 2 are unticked.
        for (int i = 0; i < users.size(); i++) if (i != pos) a.adapter.getOnItemClickListener().onItemClick(a.adapter, null, i);
        assertTrue(users.get(pos).isSelect());
        assertEquals(1, users.stream().filter(RecommednedAttentionBean.ListBean::isSelect).count());

        a.tvAscCommit.performClick();
        waitFor(a::isFinishing);
        // Set.of must equal the whole follow set, so any extra follow fails.
        assertEquals(Set.of(other), followed(me));
    }

    @Test
    public void nothingTickedAsksToChooseAndSkipCloses() {
        logIn("13900000804");
        logIn("13900000803");
        RecommendedAttentionActivity a = Robolectric.buildActivity(RecommendedAttentionActivity.class).setup().get();
        waitFor(() -> a.adapter.getData().size() > 0);
        // Clicking every row once unticks them all.
        for (int i = 0; i < a.adapter.getData().size(); i++) a.adapter.getOnItemClickListener().onItemClick(a.adapter, null, i);
        a.tvAscCommit.performClick();
        assertEquals("请选择要关注的用户", ShadowToast.getTextOfLatestToast());
        assertFalse(a.isFinishing());
        later(10); // ButterKnife takes one click per frame
        a.tvAscJump.performClick();
        assertTrue(a.isFinishing());
    }

    private static Set<String> followed(String token) {
        // One page of up to 50 entries is read.
        JsonArray list = post("/fallow/getFallowList", "{\"type\":1,\"pageNumber\":1,\"pageSize\":50}", token)
                .getAsJsonObject("data").getAsJsonArray("list");
        Set<String> ids = new HashSet<>();
        // Collecting uid values into a set drops duplicates and ignores order.
        for (JsonElement e : list) ids.add(e.getAsJsonObject().get("uid").getAsString());
        return ids;
    }
}
