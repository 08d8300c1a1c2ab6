/*
 * Exercises the fourth tab of MainActivity. news() opens that tab, waits until both the news
 * adapter and the hot-news container are filled, then discards one pending started intent. Clicks
 * on market rows, and on a category picked in the popup that the JS bridge opens, are observed as
 * javascript: URLs loaded into the top web view and read back through lastJs. News taps are
 * observed as WebViewActivity intents. The paged list's URL carries the session token, while the
 * hot-news test expects none.
 */
package com.welbenex.glny.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.RecyclerView;

import com.welbenex.glny.AppTestBase;
import com.welbenex.glny.R;
import com.welbenex.glny.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import view.WebViewActivity;

/** The 行情 tab: quotation page, today's market, hot news and the paged news list. */
@RunWith(RobolectricTestRunner.class)
public class NewsFragmentTest extends AppTestBase {

    static NewsFragment news() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.tabbar_am.getChildAt(3).performClick();
        NewsFragment news = (NewsFragment) main.fragments.get(3);
        waitFor(() -> newsOf(news).getData().size() > 0 && news.llHotNews.getChildCount() > 0);
        started();
        return news;
    }

    /**
     * Both accessors cast the list's current adapter to its concrete type so that its data and
     * items can be read.
     */
    static app.adapter.NewsAdapter newsOf(NewsFragment news) {
        return (app.adapter.NewsAdapter) news.rvNews.getAdapter();
    }

    static app.adapter.TodayMarketAdapter marketOf(NewsFragment news) {
        return (app.adapter.TodayMarketAdapter) news.recyc_lhpt.getAdapter();
    }

    static Intent started() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /**
     * The list is measured and laid out at 1080 by 1920 so holders exist. Only positions bound
     * within that area can be clicked; for any other position findViewHolderForAdapterPosition
     * returns null.
     */
    static void clickItem(RecyclerView rv, int position) {
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 1920);
        rv.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    static String lastJs(NewsFragment news) {
        // Idling the main looper lets posted loadUrl calls run before the last loaded URL is read.
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(news.web_fn_top).getLastLoadedUrl();
    }

    @Test
    public void newsListPagesOnAndATapOpensTheArticleWithTheToken() {
        // Twelve items are added so that the first page of ten leaves more to load. autoLoadMore
        // must then grow the list past 10.
        for (int i = 0; i < 12; i++) {
            post("/information/addInformation", "{\"title\":\"分页资讯" + i + "\",\"source\":\"测试\",\"url\":\"https://web.market.example/news?id=" + i + "\"}", null);
        }
        String token = logIn("13800005001");
        NewsFragment news = news();
        assertEquals(10, newsOf(news).getData().size());
        news.refreshLayout.autoLoadMore();
        waitFor(() -> newsOf(news).getData().size() > 10);

        clickItem(news.rvNews, 0);
        Intent web = started();
        assertEquals(WebViewActivity.class.getName(), web.getComponent().getClassName());
        // The expected URL is the item's URL followed by &token= and the token from logIn. For
        // example, a URL ending in ?id=5 becomes ...?id=5&token= followed by the token.
        assertEquals(newsOf(news).getItem(0).getUrl() + "&token=" + token, web.getStringExtra("url"));
    }

    @Test
    public void todaysMarketAndTheCategoryPickerFilterTheQuotationPage() {
        NewsFragment news = news();
        // On creation, the top web view already points at the quotation page.
        assertTrue(shadowOf(news.web_fn_top).getLastLoadedUrl().endsWith("#/quotation"));
        waitFor(() -> marketOf(news).getData().size() > 0);
        clickItem(news.recyc_lhpt, 0);
        // Tapping the first market row filters the page by that row's productClassId through
        // filterType.
        assertEquals("javascript:filterType(" + marketOf(news).getItem(0).getProductClassId() + ")", lastJs(news));

        // the page asks for the category picker through its JS bridge; a picked class filters the page
        ((NewsFragment.JsBridge) shadowOf(news.web_fn_top).getJavascriptInterface("JSAPI")).showSelectType();
        waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != null
                && shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().isShowing());
        PopupWindow picker = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        // Picking position 1 in the picker's list is expected to call filterType with class 12.
        clickItem(picker.getContentView().findViewById(R.id.rv_province), 1);
        assertEquals("javascript:filterType(12)", lastJs(news));
    }

    @Test
    public void hotNewsOpensTheArticle() {
        NewsFragment news = news();
        // The first hot-news row opens an http URL without a token parameter.
        news.llHotNews.getChildAt(0).performClick();
        Intent web = started();
        assertEquals(WebViewActivity.class.getName(), web.getComponent().getClassName());
        assertTrue(web.getStringExtra("url").startsWith("http"));
        assertTrue(!web.getStringExtra("url").contains("token="));
    }
}
