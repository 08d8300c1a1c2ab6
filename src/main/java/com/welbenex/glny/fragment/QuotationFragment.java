/*
 * Shows a quotation page in a WebView whose address comes from the server. initView sets up the
 * title bar and WebView, then loadQuotationUrl posts to the home-URL endpoint and loads the
 * returned quotationUrl. Cache use depends on connectivity, links open inside the same WebView,
 * and Back steps through its history before the key is passed on.
 */
package com.welbenex.glny.fragment;

import android.annotation.SuppressLint;
import android.os.Build;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import butterknife.BindView;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.welbenex.glny.R;
import com.welbenex.glny.model.QuotationBean;

import app.util.NetworkUtils;

import libbase.BaseFragment;

import model.BaseModel;

import app.http.JsonCallback;

import view.TitleCommonLayout;

import app.util.StringUtils;

public class QuotationFragment extends BaseFragment {
    @BindView(R.id.title_common_bar)
    TitleCommonLayout titleCommonBar;
    @BindView(R.id.comm_tv_center)
    TextView commTvCenter;
    @BindView(R.id.mWvLayout)
    WebView mWvLayout;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_quotation;
    }

    @Override
    public void initData() {

    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public void initView(View view) {
        super.initView(view);
        // The left title-bar image is hidden and the bar's centre title is set.
        titleCommonBar.getTitleBarLeftIv().setVisibility(View.GONE);
        titleCommonBar.setCenterTitle(true, "今日行情");

        mWvLayout.getSettings().setJavaScriptEnabled(true);
        mWvLayout.getSettings().setDomStorageEnabled(true);
        // When online, pages load normally and the old cache is cleared. When offline, cached
        // copies are used even if stale.
        if (NetworkUtils.isNetworkAvailable(getActivity())) {
            mWvLayout.getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);
            mWvLayout.clearCache(true);
        } else {
            //优先使用缓存
            mWvLayout.getSettings().setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        }
        // Greater than 21 means API 22 and up, where HTTP content inside HTTPS pages is always
        // allowed.
        if (Build.VERSION.SDK_INT > 21) {
            mWvLayout.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }
        mWvLayout.getSettings().setBlockNetworkImage(false);
        // Returning false from both overloads makes the WebView load every link itself. The String
        // form is the one older API levels call.
        mWvLayout.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                return false;
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                return false;
            }
        });

        mWvLayout.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Reacts only to the first down event of Back, so a held key does not step back
                // repeatedly.
                if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN && event.getRepeatCount() == 0) {
                    if (mWvLayout != null && mWvLayout.canGoBack()) {
                        mWvLayout.goBack();
                        return true;
                    }
                }
                // false passes Back on to the host when the WebView has no history.
                return false;
            }
        });

        loadQuotationUrl();
    }

    private void loadQuotationUrl() {
        // The try covers only starting the request; the callback runs later, outside it.
        try {
            OkGo.<BaseModel<QuotationBean>>post("https://api.market.example/home/getHomeUrl")
                    .execute(new JsonCallback<BaseModel<QuotationBean>>(getActivity()) {
                        @Override
                        public void onResultSuccess(Response<BaseModel<QuotationBean>> response) {
                            super.onResultSuccess(response);
                            // With null data or an empty quotationUrl nothing is loaded and the
                            // WebView stays blank.
                            if (response.body().data != null) {
                                if (!StringUtils.isEmptyOrNull(response.body().data.getQuotationUrl())) {
                                    mWvLayout.loadUrl(response.body().data.getQuotationUrl());
                                }
                            }
                        }
                    });
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }
}
