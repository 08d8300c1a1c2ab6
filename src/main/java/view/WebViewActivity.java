/*
 * initData reads the extras into fields, sets up the title bar and then calls initWebView, which
 * relies on those fields. url and isUrl decide both what is loaded and which host counts as local,
 * and title decides whether page titles replace the bar's text. share builds its ShareInfoBean
 * from the same title and url. The webView field is set to null in onDestroy, which is why
 * onKeyDown checks it.
 */
package view;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.Uri;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.example.lib_common.R;

import dialog.ShareLinkDialog;

import libbase.BaseActivity;

import model.ShareInfoBean;

import app.util.JsBridge;
import app.util.StringUtils;

/**
 * Shows a web page, or an HTML text, with a title bar.
 * Extras: "url" (an address when "isUrl" is true, else HTML content), "title" (the bar's title;
 * when empty the page's own title is shown), "isShowShare" (adds a share button that opens the
 * share sheet with the page's address). Pages can call the app through the "JSAPI" object.
 */
public class WebViewActivity extends BaseActivity {
    public TitleCommonLayout titleCommonBar;
    public WebView webView;
    public String url;
    public String title;
    public boolean isUrl;
    public boolean isShowShare;

    @Override
    public int getLayoutId() {
        return R.layout.activity_web_view;
    }

    @Override
    public void initData() {
        url = getIntent().getStringExtra("url");
        title = getIntent().getStringExtra("title");
        // isUrl defaults to true, so a caller that passes only "url" gets an address load.
        isUrl = getIntent().getBooleanExtra("isUrl", true);
        isShowShare = getIntent().getBooleanExtra("isShowShare", false);

        titleCommonBar = findViewById(R.id.title_common_bar);
        webView = findViewById(R.id.web_view);
        // An empty title is shown as blank until onReceivedTitle fills it.
        titleCommonBar.setTitle(true, StringUtils.isNotEmptyText(title) ? title : "");
        if (isShowShare) {
            titleCommonBar.getTitleBarRightTv().setText("分享");
            titleCommonBar.getTitleBarRightTv().setVisibility(View.VISIBLE);
            titleCommonBar.getTitleBarRightTv().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    share();
                }
            });
        }
        initWebView();
    }

    @SuppressLint({"SetJavaScriptEnabled", "JavascriptInterface"})
    public final void initWebView() {
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setDefaultTextEncodingName("UTF-8");
        webView.addJavascriptInterface(new JsBridge(this), "JSAPI");
        // Set only for address loads; for HTML content it stays null, so every link in the content
        // is sent out of this view.
        final String allowedHost = isUrl && url != null ? Uri.parse(url).getHost() : null;
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String link) {
                // Pages of the loaded site stay in this view; other sites, tel:, mailto: and app schemes go to the system.
                if ((link.startsWith("http://") || link.startsWith("https://"))
                        && allowedHost != null && allowedHost.equalsIgnoreCase(Uri.parse(link).getHost())) {
                    // Returning false lets this WebView load the link itself.
                    return false;
                }
                try {
                    // A failure to open the link, such as no app for the scheme, is only logged;
                    // the link still counts as handled, so the WebView does not load it.
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(link)));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return true;
            }
        });
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String pageTitle) {
                super.onReceivedTitle(view, pageTitle);
                // A title given by the caller is never replaced, and a page title beginning with
                // "http", which is an address rather than a name, is skipped.
                if (!StringUtils.isNotEmptyText(title) && pageTitle != null && !pageTitle.startsWith("http")) {
                    titleCommonBar.setTitle(true, pageTitle);
                }
            }
        });
        if (isUrl) {
            if (StringUtils.isNotEmptyText(url)) {
                webView.loadUrl(url);
            }
        } else {
            // A null extra loads an empty page instead of failing.
            webView.loadDataWithBaseURL(null, url == null ? "" : url, "text/html", "utf-8", null);
        }
    }

    public final void share() {
        ShareInfoBean shareInfo = new ShareInfoBean();
        // Without a caller title, the title of the page now shown is used for both the title and
        // the description.
        String shareTitle = StringUtils.isNotEmptyText(title) ? title : webView.getTitle();
        shareInfo.setTitle(shareTitle);
        shareInfo.setDescription(shareTitle);
        shareInfo.setUrl(url);
        shareInfo.setCopyText(url);
        shareInfo.setNoPoster(true);
        shareInfo.setShareFriends(true);
        shareInfo.setShareMoments(true);
        ShareLinkDialog dialog = new ShareLinkDialog(this);
        dialog.setShareInfo(shareInfo);
        dialog.showPopupWindow();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back walks the page history first and leaves the screen only when there is no earlier
        // page.
        if (keyCode == KeyEvent.KEYCODE_BACK && webView != null && webView.canGoBack()) {
            webView.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onDestroy() {
        if (webView != null) {
            // The blank page is loaded before destroy, and the field is then cleared so onKeyDown
            // does not touch a destroyed view.
            webView.loadDataWithBaseURL(null, "", "text/html", "utf-8", null);
            webView.destroy();
            webView = null;
        }
        super.onDestroy();
    }
}
