/*
 * Robolectric tests that start WebViewActivity with intent extras and check what it loads, which
 * title it shows, how its web clients route links and titles, and what its share sheet does. Each
 * test opens its own activity through open(); links are built on backend.getBaseUrl(). The tests
 * then drive the shadow web view's clients by hand and read the results from Robolectric's
 * shadows: the last loaded URL or data, started intents, toasts, popups and the clipboard.
 */
package view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.widget.PopupWindow;

import com.example.lib_common.R;
import com.welbenex.glny.AppTestBase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

import app.util.JsBridge;

/** view/WebViewActivity as AppUtils.startWebViewActivity opens it: a page by address or an HTML text. */
@RunWith(RobolectricTestRunner.class)
public class WebViewActivityTest extends AppTestBase {

    /**
     * Puts the four extras the activity reads on one intent, then runs setup(), which is create,
     * start, postCreate, resume and visible, so the web view is fully configured before any
     * assertion.
     */
    private WebViewActivity open(String url, String title, boolean isUrl, boolean share) {
        Intent i = new Intent(RuntimeEnvironment.getApplication(), WebViewActivity.class);
        i.putExtra("url", url).putExtra("title", title).putExtra("isUrl", isUrl).putExtra("isShowShare", share);
        return Robolectric.buildActivity(WebViewActivity.class, i).setup().get();
    }

    @Test
    public void loadsTheAddressWithTitleAndJsBridge() {
        String url = backend.getBaseUrl() + "/web/dist/#/about";
        WebViewActivity a = open(url, "关于我们", true, false);
        ShadowWebView web = shadowOf(a.webView);
        assertEquals(url, web.getLastLoadedUrl());
        assertEquals("关于我们", a.titleCommonBar.getTitleBarCenterTv().getText().toString());
        // The shadow hands back the object registered through addJavascriptInterface under the
        // name JSAPI, so this checks both the name and the bridge type.
        assertTrue(web.getJavascriptInterface("JSAPI") instanceof JsBridge);
        assertTrue(a.webView.getSettings().getJavaScriptEnabled());
    }

    @Test
    public void showsHtmlTextAndThePageTitleWhenNoneGiven() {
        WebViewActivity a = open("<p>协议正文</p>", null, false, false);
        // With isUrl false the url extra is treated as markup and goes through
        // loadDataWithBaseURL, so getLastLoadedUrl is not the thing to check here.
        assertEquals("<p>协议正文</p>", shadowOf(a.webView).getLastLoadDataWithBaseURL().data);
        // The shadow web view renders nothing and never reports a title itself, so the chrome
        // client's title callback is called directly; a null title extra leaves the title to this
        // callback.
        shadowOf(a.webView).getWebChromeClient().onReceivedTitle(a.webView, "用户协议");
        assertEquals("用户协议", a.titleCommonBar.getTitleBarCenterTv().getText().toString());
        // a bare address as the page title is not shown
        shadowOf(a.webView).getWebChromeClient().onReceivedTitle(a.webView, "http://x/y");
        assertEquals("用户协议", a.titleCommonBar.getTitleBarCenterTv().getText().toString());
    }

    @Test
    public void linksOutsideTheWebGoToTheSystemAndBackGoesThroughHistory() {
        WebViewActivity a = open(backend.getBaseUrl() + "/a", "t", true, false);
        // false means the web view keeps loading an http address on the same backend itself.
        assertFalse(shadowOf(a.webView).getWebViewClient().shouldOverrideUrlLoading(a.webView, backend.getBaseUrl() + "/b"));
        // true means the client took over the tel: link, so an ACTION_VIEW intent with the same
        // data should now sit on the started-activity queue.
        assertTrue(shadowOf(a.webView).getWebViewClient().shouldOverrideUrlLoading(a.webView, "tel:4001234567"));
        Intent dial = shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, dial.getAction());
        assertEquals("tel:4001234567", dial.getDataString());

        a.webView.loadUrl(backend.getBaseUrl() + "/b");
        // canGoBack is forced true so that the back key has to take the history branch rather than
        // finish the activity.
        shadowOf(a.webView).setCanGoBack(true);
        // The key is consumed (true), the activity stays open, and goBack is called exactly once.
        assertTrue(a.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
        assertFalse(a.isFinishing());
        assertEquals(1, shadowOf(a.webView).getGoBackInvocations());
    }

    @Test
    public void shareButtonOpensTheShareSheetWhichCopiesTheLinkOrAsksForWeChat() {
        String url = backend.getBaseUrl() + "/web/dist/#/news?id=7";
        WebViewActivity a = open(url, "行情", true, true);
        View shareButton = a.titleCommonBar.getTitleBarRightTv();
        assertEquals(View.VISIBLE, shareButton.getVisibility());
        shareButton.performClick();
        // waitFor polls until a popup exists and is showing, so the check does not rely on the
        // sheet appearing in the same step as the click.
        waitFor(() -> latestPopup() != null && latestPopup().isShowing());
        View sheet = latestPopup().getContentView();
        // This page's sheet offers no poster entry.
        assertEquals(View.GONE, sheet.findViewById(R.id.tv_dsl_poster).getVisibility());

        // The WeChat entry ends in a toast here and also dismisses the sheet, as the next two
        // assertions check.
        sheet.findViewById(R.id.tv_dsl_wx).performClick();
        assertEquals("请先安装微信", ShadowToast.getTextOfLatestToast());
        assertFalse(latestPopup().isShowing());

        // The sheet closed after the WeChat tap, so the share button is clicked again to reopen it
        // for the copy-link entry.
        shareButton.performClick();
        waitFor(() -> latestPopup() != null && latestPopup().isShowing());
        latestPopup().getContentView().findViewById(R.id.tv_dsl_link).performClick();
        ClipboardManager cm = (ClipboardManager) a.getSystemService(Context.CLIPBOARD_SERVICE);
        assertNotNull(cm.getText());
        // The copied text is the exact address from the intent, hash route and query included.
        assertEquals(url, cm.getText().toString());
        assertEquals("复制成功", ShadowToast.getTextOfLatestToast());
    }

    /**
     * Robolectric records popups on the application's shadow; this gives the one shown most
     * recently, or null if none has been shown yet.
     */
    private static PopupWindow latestPopup() {
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }
}
