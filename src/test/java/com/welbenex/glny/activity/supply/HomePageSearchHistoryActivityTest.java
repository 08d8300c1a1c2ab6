/*
 * Runs the home-page search screen. It covers search history, which is kept between screen
 * instances, and the five result tabs, each filled by a fragment that searches the backend for the
 * keyword. Helpers type a word and tap search, find a tab's fragment by class and order, and lay a
 * RecyclerView out at a fixed size so its rows exist before they are read or tapped. Results are
 * seeded through the API under a logged-in account. The tests then check what each tab lists and
 * which screen a tap starts, including a guest tap that starts login.
 */
package com.welbenex.glny.activity.supply;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.welbenex.account_module.activity.LoginActivity;
import com.welbenex.glny.AppTestBase;
import com.welbenex.glny.R;
import com.welbenex.glny.activity.mine.EnterpriseInfoActivity;
import com.welbenex.glny.fragment.HomePageSearchAllFragment;
import com.welbenex.glny.fragment.HomePageSearchNewsFragment;
import com.welbenex.glny.fragment.HomePageSearchSupplyFragment;
import com.welbenex.glny.fragment.HomePageSearchUserFragment;
import com.welbenex.glny.model.HomePageSearchAllBean;
import com.welbenex.glny.model.HomePageSupplyBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import view.WebViewActivity;

/** Search from the home page: history, and results per tab (全部, 供应, 求购, 资讯, 用户) with their taps. */
@RunWith(RobolectricTestRunner.class)
public class HomePageSearchHistoryActivityTest extends AppTestBase {

    static HomePageSearchHistoryActivity open() {
        return Robolectric.buildActivity(HomePageSearchHistoryActivity.class).setup().get();
    }

    /**
     * Pops the next activity started anywhere in the app, so each call returns the next start in
     * order.
     */
    static Intent started() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /**
     * The looper is idled after setting the text so the screen's text handling runs before search
     * is tapped.
     */
    static void search(HomePageSearchHistoryActivity act, String word) {
        act.etSearch.setText(word);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        act.tvSearch.performClick();
    }

    /**
     * Keeps the fragments of the given class in fragment manager order and skips n of them, so 0
     * and 1 pick the supply and buying tabs that share a class. get() throws if fewer than n+1
     * exist.
     */
    @SuppressWarnings("unchecked")
    static <T extends Fragment> T tab(HomePageSearchHistoryActivity act, Class<T> cls, int n) {
        return (T) act.getSupportFragmentManager().getFragments().stream().filter(cls::isInstance).skip(n).findFirst().get();
    }

    static void clickItem(RecyclerView rv, int position) {
        // RecyclerView creates row holders only during layout, and
        // findViewHolderForAdapterPosition returns null for a position with no laid-out holder.
        // The list is therefore measured and laid out at 1080x1920 first, and the position must
        // fit on that screen.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 1920);
        rv.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    @Test
    public void searchesAreKeptInTheHistoryWhichSearchesAgainAndCanBeCleared() {
        HomePageSearchHistoryActivity act = open();
        // With no earlier searches, the history section is hidden.
        assertEquals(View.GONE, act.linSearchHistory.getVisibility());
        // An empty word is refused with a toast, and no search runs.
        search(act, "");
        assertEquals("请输入搜索内容", ShadowToast.getTextOfLatestToast());
        search(act, "历史大豆");
        assertEquals(View.VISIBLE, act.linSearchResult.getVisibility());
        // A search shows the results section with five tab pages.
        assertEquals(5, act.vpSearch.getAdapter().getCount());

        // A new screen shows the word searched on the earlier one, so history outlives the screen.
        HomePageSearchHistoryActivity again = open();
        assertEquals(View.VISIBLE, again.linSearchHistory.getVisibility());
        TextView first = (TextView) again.llHistoryList.getChildAt(0);
        assertEquals("历史大豆", first.getText().toString());
        // Tapping a history entry searches that word again, and the 全部 tab receives it as its
        // keyword.
        first.performClick();
        assertEquals("历史大豆", tab(again, HomePageSearchAllFragment.class, 0).keyword);

        shadowOf(android.os.Looper.getMainLooper()).idle();
        again.tvClearHistory.performClick();
        // Clearing empties the list on this screen, and a new screen hides the history section
        // again.
        assertEquals(0, again.llHistoryList.getChildCount());
        assertEquals(View.GONE, open().linSearchHistory.getVisibility());
    }

    /**
     * The list is laid out the same way as in clickItem, then the TextView with the given id is
     * read from the row at that position.
     */
    static String text(RecyclerView rv, int position, int id) {
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 1920);
        return ((TextView) rv.findViewHolderForAdapterPosition(position).itemView.findViewById(id)).getText().toString();
    }

    @Test
    public void aSecondSearchOnTheSameScreenShowsItsOwnResults() {
        String token = logIn("13800006003");
        post("/marketWH/add", "{\"productName\":\"再搜绿豆\",\"marketRawName\":\"再搜绿豆\"}", token);
        post("/marketWH/add", "{\"productName\":\"再搜红豆\",\"marketRawName\":\"再搜红豆\"}", token);
        HomePageSearchHistoryActivity act = open();
        search(act, "再搜绿豆");
        search(act, "再搜红豆");
        // After a second search on the same screen, all five tabs still exist.
        assertTrue(act.smartabSearch.getTabAt(4) != null);
        HomePageSearchSupplyFragment supply = tab(act, HomePageSearchSupplyFragment.class, 0);
        waitFor(() -> supply.adapter.getData().size() == 1);
        // The supply tab holds only the second word's result, not the first's.
        assertEquals("再搜红豆", ((HomePageSupplyBean.ListBean) supply.adapter.getData().get(0)).getMarketRawName());

        // a refresh that cannot reach the server stops spinning
        String server = System.getProperty("backend.url");
        // Port 1 on the local host gives a request that cannot connect.
        System.setProperty("backend.url", "http://127.0.0.1:1");
        try {
            // autoRefresh returns true when it has started a refresh. The failed request must then
            // show 服务器异常 and stop the spinner.
            assertTrue(supply.refreshLayout.autoRefresh());
            waitFor(() -> "服务器异常".equals(ShadowToast.getTextOfLatestToast()));
            assertFalse(supply.refreshLayout.isRefreshing());
        } finally {
            System.setProperty("backend.url", server);
        }
    }

    @Test
    public void everyTabListsItsKindAndTapsOpenTheirScreens() {
        String token = logIn("13800006001");
        // type 1 (供应) is goods on offer, type 2 (求购) a buying request (InsertPurchaseActivity's two endpoints)
        post("/marketWH/add", "{\"productName\":\"搜索芝麻一\",\"marketRawName\":\"搜索芝麻一\"}", token);
        post("/marketGoods/buy/offer", "{\"productName\":\"搜索芝麻二\",\"marketRawName\":\"搜索芝麻二\"}", token);
        // The news item is posted without a token.
        post("/information/addInformation", "{\"title\":\"搜索芝麻资讯\",\"url\":\"https://web.market.example/news?id=77\"}", null);
        post("/member/modifyMemberInfo", "{\"userName\":\"搜索芝麻商行\"}", token);
        HomePageSearchHistoryActivity act = open();
        search(act, "搜索芝麻");
        HomePageSearchSupplyFragment supply = tab(act, HomePageSearchSupplyFragment.class, 0), buying = tab(act, HomePageSearchSupplyFragment.class, 1);
        HomePageSearchNewsFragment news = tab(act, HomePageSearchNewsFragment.class, 0);
        HomePageSearchUserFragment users = tab(act, HomePageSearchUserFragment.class, 0);
        HomePageSearchAllFragment all = tab(act, HomePageSearchAllFragment.class, 0);
        // 全部 holds four groups, one for each kind seeded above.
        waitFor(() -> supply.adapter.getData().size() == 1 && buying.adapter.getData().size() == 1 && news.adapter.getData().size() == 1
                && users.adapter.getData().size() == 1 && all.adapter.getData().size() == 4);
        assertEquals("搜索芝麻一", ((HomePageSupplyBean.ListBean) supply.adapter.getData().get(0)).getMarketRawName());
        assertEquals("搜索芝麻二", ((HomePageSupplyBean.ListBean) buying.adapter.getData().get(0)).getMarketRawName());
        assertEquals("搜索芝麻资讯", news.adapter.getData().get(0).getTitle());
        HomePageSearchAllBean.ListBean userGroup = all.adapter.getData().get(3);
        // The fourth group is type 4, and its first item is the same user listed in the 用户 tab.
        assertEquals(4, userGroup.getType());
        assertEquals(users.adapter.getData().get(0).getUserId(), userGroup.getItems().get(0).getUserId());
        // In the 全部 list, row 0 is the supply group, showing 共1家 and the goods name. Row 3 is the
        // user group, showing the shop name.
        assertEquals("共1家", text(all.rvSupply, 0, R.id.tv_shop_count));
        assertEquals("搜索芝麻一", text(all.rvSupply, 0, R.id.tv_brand_name));
        assertEquals("搜索芝麻商行", text(all.rvSupply, 3, R.id.tv_course_title));

        clickItem(supply.rvSupply, 0);
        Intent detail = started();
        assertEquals(SupplyDetailActivity.class.getName(), detail.getComponent().getClassName());
        // A supply result opens its detail screen with type 1.
        assertEquals(1, detail.getIntExtra("type", 0));
        clickItem(news.rvNews, 0);
        Intent web = started();
        assertEquals(WebViewActivity.class.getName(), web.getComponent().getClassName());
        // The news link is checked with startsWith, so extra text after the stored URL still
        // passes.
        assertTrue(web.getStringExtra("url").startsWith("https://web.market.example/news?id=77"));
        clickItem(users.rvNews, 0);
        Intent user = started();
        assertEquals(EnterpriseInfoActivity.class.getName(), user.getComponent().getClassName());
        assertEquals(users.adapter.getData().get(0).getUserId(), user.getStringExtra("userId"));
    }

    @Test
    public void aLoggedOutTapOnAResultAsksToLogIn() {
        String token = logIn("13800006002");
        post("/marketWH/add", "{\"productName\":\"游客芥菜\",\"marketRawName\":\"游客芥菜\"}", token);
        // The session is cleared after seeding, so the search runs for a guest while the result
        // still exists.
        app.session2.UserSession.clearSession();
        HomePageSearchHistoryActivity act = open();
        search(act, "游客芥菜");
        HomePageSearchSupplyFragment supply = tab(act, HomePageSearchSupplyFragment.class, 0);
        waitFor(() -> supply.adapter.getData().size() == 1);
        clickItem(supply.rvSupply, 0);
        // A guest tap on a result starts login instead of the detail screen.
        assertEquals(LoginActivity.class.getName(), started().getComponent().getClassName());
    }
}
