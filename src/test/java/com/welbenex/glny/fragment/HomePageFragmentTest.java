/*
 * Drives the home tab of MainActivity under Robolectric and checks what it shows and which screens
 * its controls start. Each test builds a fresh MainActivity through home(), which waits for the
 * fragment's adapter to fill and then takes one pending started-activity intent off the
 * application's record, so that later started() calls see only intents caused by the test itself.
 * Rows are found by item type, and nested RecyclerViews are laid out by hand so their view holders
 * can be read. Login state comes from logIn, and the unread badge is driven by posting an event on
 * the default EventBus.
 */
package com.welbenex.glny.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.welbenex.account_module.activity.LoginActivity;
import com.welbenex.glny.AppTestBase;
import com.welbenex.glny.R;
import com.welbenex.glny.activity.MainActivity;
import com.welbenex.glny.activity.conferenceroom.MesageActivity;
import com.welbenex.glny.activity.glxs.WelcomeActivity;
import com.welbenex.glny.activity.supply.HomePageSearchHistoryActivity;
import com.welbenex.glny.model.HomePageBean;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import model.EventMsgBaseModel;
import view.WebViewActivity;

@RunWith(RobolectricTestRunner.class)
public class HomePageFragmentTest extends AppTestBase {

    /**
     * Index 0 of MainActivity.fragments is the home tab. Its rows arrive asynchronously, so the
     * method waits until the adapter holds at least one row before returning.
     */
    static HomePageFragment home() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        HomePageFragment home = (HomePageFragment) main.fragments.get(0);
        waitFor(() -> home.adapter.getData().size() > 0);
        started();
        return home;
    }

    /** A click as the user makes it: ButterKnife's click listeners take one click per main-loop pass. */
    static void tap(View v) {
        // Without this idle, a second tap in the same test would be swallowed by the listener, and
        // the expected intent would never be recorded.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        v.performClick();
    }

    /**
     * Removes and returns the oldest activity intent the application has started, or null when
     * none is pending. Each call consumes one intent, so calls must match the order of the starts.
     */
    static Intent started() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /**
     * A linear scan that returns the first adapter row with the given item type, or null. Callers
     * dereference the result directly, so an absent type fails the test with a
     * NullPointerException.
     */
    static HomePageBean row(HomePageFragment home, int itemType) {
        for (HomePageBean b : home.adapter.getData()) if (b.getItemType() == itemType) return b;
        return null;
    }

    /**
     * The explicit measure and layout at 1080 by 20000 pixels make the RecyclerView bind holders.
     * The tall height keeps far positions inside the laid-out area, since
     * findViewHolderForAdapterPosition returns null for a position with no bound holder.
     */
    static View holder(RecyclerView rv, int position) {
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 20000);
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void homeShowsTheSectionsFromTheServerAndTodaysRowTheDaysQuotations() {
        HomePageFragment home = home();
        assertTrue(home.recycFhp.getChildCount() > 0);
        assertEquals("供应", row(home, 1).getTopIconBo().get(0).getTitle());
        assertTrue(row(home, 5).getFifthSectionList().size() > 0);

        // 今日行情: 小麦 2.85/kg, up 1.8% (0.05) in the stand-in's quotations
        int at = home.adapter.getData().indexOf(row(home, 4)) + home.adapter.getHeaderLayoutCount();
        // The today's-market row holds its own inner RecyclerView, which is laid out through
        // holder as well to reach its first item.
        RecyclerView today = holder(home.recycFhp, at).findViewById(R.id.rv_practical);
        View wheat = holder(today, 0);
        assertEquals("↑1.8%    ↑ ¥0.05", ((TextView) wheat.findViewById(R.id.tv_orderTimePrice)).getText().toString());
        assertEquals("¥2.85/kg", ((TextView) wheat.findViewById(R.id.tv_info_value)).getText().toString());
    }

    @Test
    public void searchBoxOpensSearchHistoryAndTheLogoOpensItsPage() {
        HomePageFragment home = home();
        tap(home.tvFhpSerch);
        assertEquals(HomePageSearchHistoryActivity.class.getName(), started().getComponent().getClassName());
        tap(home.ivFhpCenter);
        Intent web = started();
        assertEquals(WebViewActivity.class.getName(), web.getComponent().getClassName());
        assertTrue(web.getStringExtra("url").endsWith("/web/dist/#/brand"));
    }

    @Test
    public void messageCentreNeedsLoginAndShowsTheUnreadBadge() {
        HomePageFragment home = home();
        tap(home.lin_fhp_msg);
        assertEquals(LoginActivity.class.getName(), started().getComponent().getClassName());

        // An event with code 9031 and the message 120 makes the badge visible. The count 120 is
        // rendered as 99+, as the next assertions check.
        EventMsgBaseModel unread = new EventMsgBaseModel(9031);
        unread.message = "120";
        EventBus.getDefault().post(unread);
        assertEquals(View.VISIBLE, home.tvFhpMsg.getVisibility());
        assertEquals("99+", home.tvFhpMsg.getText().toString());

        // Once logged in, the same control opens the message screen instead of login. tap idles
        // first, so this second click on lin_fhp_msg is taken.
        logIn("13800002002");
        tap(home.lin_fhp_msg);
        assertEquals(MesageActivity.class.getName(), started().getComponent().getClassName());
    }

    @Test
    public void supplyCooperativeEntryChecksTheStoreCertificationFirst() {
        logIn("13800002003");
        HomePageFragment home = home();
        // not applied yet (status 0): the welcome/introduction screen
        home.adapter.listener.onAction();
        waitFor(() -> shadowOf(home.getActivity()).peekNextStartedActivity() != null);
        assertEquals(WelcomeActivity.class.getName(), started().getComponent().getClassName());
        // A second started() returning null proves the action opened exactly one screen.
        assertNull(started());
    }
}
