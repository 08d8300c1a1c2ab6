/*
 * Covers SupplyInformationFragment as the status tabs of ProvideInformationActivity, and hosts
 * QuotationFragment and ServiceFragment in a bare FragmentActivity. The first test posts three
 * supply items from two accounts and opens the activity as the first account. It sorts the
 * activity's fragments by tabIndex and checks that each post appears only under the tab for its
 * status, and only for its owner. Items are found by title in the adapter. clickItem lays out a
 * list so a row can be clicked, and the resulting intent is read with started().
 */
package com.welbenex.glny.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.welbenex.glny.AppTestBase;
import com.welbenex.glny.activity.mine.DetailSupplyActivity;
import com.welbenex.glny.activity.mine.ProvideInformationActivity;
import com.welbenex.glny.model.HomeSupplyBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import activity.ServiceActivity;

/** My own posts per status tab (ProvideInformationActivity), and the two stand-alone pages QuotationFragment and ServiceFragment. */
@RunWith(RobolectricTestRunner.class)
public class SupplyInformationFragmentTest extends AppTestBase {

    static Intent started() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    static boolean shows(SupplyInformationFragment f, String title) {
        // Items are cast to HomeSupplyBean.ListBean and compared by title; each post's productName
        // is expected to surface as that title.
        return f.adapter.getData().stream().anyMatch(b -> title.equals(((HomeSupplyBean.ListBean) b).getTitle()));
    }

    /**
     * The list is laid out at 1080 by 1920 so the holder exists. A position outside that area has
     * no holder, and the click would fail.
     */
    static void clickItem(RecyclerView rv, int position) {
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 1920);
        rv.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    @Test
    public void myPostsAreListedUnderTheirStatusAndOpenTheirDetail() {
        String token = logIn("13800007001");
        // productStatus 1 is expected under the first tab and 2 under the fourth. The third post
        // belongs to another account and must not show under the first tab.
        post("/supply/supplyPush", "{\"type\":\"0\",\"productName\":\"我的在售黄豆\",\"productStatus\":\"1\"}", token);
        post("/supply/supplyPush", "{\"type\":\"0\",\"productName\":\"我的下架黄豆\",\"productStatus\":\"2\"}", token);
        post("/supply/supplyPush", "{\"type\":\"0\",\"productName\":\"别人的黄豆\",\"productStatus\":\"1\"}", logIn("13800007002"));
        // Logging back in as the first account, after posting for the second, makes the activity
        // load the first account's posts.
        logIn("13800007001");
        ProvideInformationActivity act = Robolectric.buildActivity(ProvideInformationActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ProvideInformationActivity.class).putExtra("title", "我的供应")).setup().get();
        java.util.List<SupplyInformationFragment> tabs = new java.util.ArrayList<>();
        // The fragment manager's order is not relied on. Tabs are sorted by tabIndex through
        // compareTo, so index 0 is the first status tab.
        act.getSupportFragmentManager().getFragments().forEach(f -> tabs.add((SupplyInformationFragment) f));
        tabs.sort((a, b) -> a.tabIndex.compareTo(b.tabIndex));
        assertEquals(4, tabs.size());
        // Each tab loads on its own, so the test waits for both the first and the fourth before
        // checking the negatives.
        waitFor(() -> shows(tabs.get(0), "我的在售黄豆") && shows(tabs.get(3), "我的下架黄豆"));
        assertTrue(!shows(tabs.get(0), "我的下架黄豆") && !shows(tabs.get(0), "别人的黄豆"));

        clickItem(tabs.get(0).recycFsi, 0);
        Intent detail = started();
        assertEquals(DetailSupplyActivity.class.getName(), detail.getComponent().getClassName());
        // The detail screen must get from true, with a default of false so an absent extra fails,
        // and supply set to "0".
        assertTrue(detail.getBooleanExtra("from", false));
        assertEquals("0", detail.getStringExtra("supply"));
    }

    @Test
    public void quotationPageLoadsTheServersAddressAndServiceOpensTheServiceScreen() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        QuotationFragment quotation = new QuotationFragment();
        ServiceFragment service = new ServiceFragment();
        // commitNow attaches both fragments synchronously, so their views exist before the waits.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, quotation).add(android.R.id.content, service).commitNow();
        waitFor(() -> shadowOf(quotation.mWvLayout).getLastLoadedUrl() != null);
        // The wait covers a load that happens after creation; the URL must end in
        // /gmx/dist/#/quotation.
        assertTrue(shadowOf(quotation.mWvLayout).getLastLoadedUrl().endsWith("/gmx/dist/#/quotation"));

        // The looper is idled before the click, as tap does in the other tests, so the click
        // listener accepts it.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        service.tvFs.performClick();
        assertEquals(ServiceActivity.class.getName(), started().getComponent().getClassName());
    }
}
