/*
 * Shows a web page whose address comes from the launching intent's "url" extra, and answers the
 * page's file-upload requests with either the photo album or the camera's video recorder.
 * UrlOverrideWebViewClient handles each navigation: it records whether the address mentions video,
 * which later decides how FileChooserChromeClient serves an upload, and it hands some addresses to
 * other apps. The chooser keeps the page's callback in multiFileCallback until onActivityResult
 * receives the result under request code 100 or 120 and delivers it. Back presses step through the
 * page history first, and onDestroy tears the WebView down.
 */
package com.welbenex.glny.activity;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.core.content.FileProvider;
import androidx.fragment.app.FragmentActivity;

import butterknife.BindView;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.welbenex.glny.R;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import libbase.BaseActivity;

import app.util.AppHelper;
import app.util.FileUtils;
import app.util.StringUtils;

public class WebViewYLActivity extends BaseActivity{
    @BindView(R.id.wv_layout)
    public WebView wvLayout;
    public ValueCallback<Uri> fileCallback;  //文件回调
    /**
     * Set by onShowFileChooser and set back to null after each answer; a new chooser request
     * replaces any pending one.
     */
    public ValueCallback<Uri[]> multiFileCallback;  //多文件回调
    /**
     * Updated on each overridden navigation; it is true when the last non-empty URL contained
     * "video".
     */
    public boolean videoMode = false;  //视频模式

    @Override
    public int getLayoutId() {
        return R.layout.activity_webview_layout;
    }

    @Override
    public void initData() {
        initWebView();
    }

    public final void initWebView() {

        WebSettings webSettings = wvLayout.getSettings();
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setDefaultTextEncodingName("UTF-8");
        webSettings.setAllowContentAccess(true); // 是否可访问Content Provider的资源，默认值 true
        webSettings.setAllowFileAccess(true);    // 是否可访问本地文件，默认值 true
        // 是否允许通过file url加载的Javascript读取本地文件,默认值 false
        webSettings.setAllowFileAccessFromFileURLs(false);
        // 是否允许通过file url加载的Javascript读取全部资源(包括文件,http,https)，默认值 false
        webSettings.setAllowUniversalAccessFromFileURLs(false);
        webSettings.setJavaScriptEnabled(true);
        webSettings.setSupportZoom(true);


        wvLayout.setWebViewClient(new UrlOverrideWebViewClient());
        wvLayout.setWebChromeClient(new FileChooserChromeClient());

        Log.d("villa", "initWebViewSetting: " + getIntent().getStringExtra("url"));
        wvLayout.loadUrl(getIntent().getStringExtra("url"));

    }
    public class UrlOverrideWebViewClient extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // The method always returns true, so the WebView never loads a link on its own: each
            // URL either opens another app or is loaded explicitly through view.loadUrl.
            if (!TextUtils.isEmpty(url)) {
                videoMode = url.contains("video");
            }
            // finish() only schedules the close, so the URL is still handled by the branches
            // below.
            if (url.contains("qhqk_ntc_close")) {
                finish();
            }
            if (url.trim().startsWith("tel")) {
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse(url));
                startActivity(intent);
            } else if (url.lastIndexOf("/") > url.lastIndexOf(":") // no "/" after the last ":" (mailto:...): no port to read
                    && url.substring(url.lastIndexOf(":") + 1, url.lastIndexOf("/")).equals("808")) {
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse(url));
                startActivity(intent);
            } else {
                view.loadUrl(url);
            }
            return true;
        }
    }

    public class FileChooserChromeClient extends WebChromeClient {
        @Override
        public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
            Log.d("villa", "onShowFileChooser(ValueCallback<Uri> uploadMsg, String acceptType, String capture)");
            // Keeps the callback for onActivityResult. Returning true tells the WebView the app
            // will answer it.
            multiFileCallback = filePathCallback;
            // The choice depends on the last URL seen by shouldOverrideUrlLoading. The chooser's
            // parameters are not read.
            if (videoMode) {
                startVideoCapture();
            } else {
                openPicker();
            }
            return true;
        }
    }
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public final void handleFileChooserResult(int requestCode, int resultCode, Intent data) {
        // Handles only album results, and only while a callback is pending.
        if (requestCode != 100 || multiFileCallback == null) {
            return;
        }
        Uri[] images = null;
        try {
            if (resultCode == RESULT_OK && data != null) {
                List<LocalMedia> result = PictureSelector.obtainMultipleResult(data);
                if (null != result) {
                    List<String> imagePathList = new ArrayList<>();
                    for (LocalMedia media : result) {
                        if (media != null) {
                            // Prefers getRealPath and falls back to getPath; entries with neither
                            // are skipped.
                            if (!StringUtils.isEmptyOrNull(media.getRealPath())) {
                                imagePathList.add(media.getRealPath());
                            } else if (!StringUtils.isEmptyOrNull(media.getPath())) {
                                imagePathList.add(media.getPath());
                            }
                        }
                    }
                    if (imagePathList.size() > 0) {
                        images = new Uri[imagePathList.size()];
                        for (int index = 0; index < imagePathList.size(); index++) {
                            // Each path becomes a file Uri, is turned back into a File by
                            // FileUtils.uriToFile, and is then exposed through the app's
                            // FileProvider under the package name plus ".fileProvider". A path
                            // whose File comes back null leaves its slot null.
                            Uri uri = Uri.fromFile(new File(imagePathList.get(index)));
                            if (null != uri) {
                                File file = FileUtils.uriToFile(activity, uri);
                                if (null != file) {
                                    images[index] = FileProvider.getUriForFile(activity, getPackageName() + ".fileProvider", file);
                                }
                            }
                        }
                    }
                }

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Runs even after a cancel or an exception, passing null so the page's upload request ends
        // and a later chooser can open.
        multiFileCallback.onReceiveValue(images);
        multiFileCallback = null;
    }

    public final void startVideoCapture() {
        Intent intent = new Intent(MediaStore.ACTION_VIDEO_CAPTURE);
        // Quality 1 requests high quality and the duration limit of 10 is in seconds; the result
        // comes back under request code 120.
        intent.putExtra(MediaStore.EXTRA_VIDEO_QUALITY, 1);
        intent.putExtra(MediaStore.EXTRA_DURATION_LIMIT, 10);
        startActivityForResult(intent, 120);
    }

    @SuppressLint("CheckResult")
    public final void openPicker() {
        // Passes request code 100, which onActivityResult routes to handleFileChooserResult.
        AppHelper.openAlbum((FragmentActivity) activity,100,6,true);

    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == 100) {
            if (fileCallback == null && multiFileCallback == null) {
                return;
            }
            // Null on cancel or when there is no data. Only the single-Uri callback uses it here,
            // because handleFileChooserResult reads data itself.
            Uri result = (data == null || resultCode != RESULT_OK) ? null : data.getData();
            if (multiFileCallback != null) {
                handleFileChooserResult(requestCode, resultCode, data);
            } else if (fileCallback != null) {
                fileCallback.onReceiveValue(result);
                fileCallback = null;
            }

        } else if (requestCode == 120) {
            if (fileCallback == null && multiFileCallback == null) {
                return;
            }
            Uri result = (data == null || resultCode != RESULT_OK) ? null : data.getData();
            if (multiFileCallback != null) {
                if (resultCode == RESULT_OK) {
                    // On success the page gets a one-element array with the recording's Uri; on
                    // cancel it gets an empty array.
                    multiFileCallback.onReceiveValue(new Uri[]{result});
                    multiFileCallback = null;
                } else {
                    multiFileCallback.onReceiveValue(new Uri[]{});
                    multiFileCallback = null;
                }
            } else if (fileCallback != null) {
                if (resultCode == RESULT_OK) {
                    fileCallback.onReceiveValue(result);
                    fileCallback = null;
                } else {
                    fileCallback.onReceiveValue(Uri.EMPTY);
                    fileCallback = null;
                }

            }

        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        if (wvLayout != null) {
            // Detaching the clients and loading an empty page before destroy stops further
            // callbacks into this finishing activity.
            wvLayout.setWebViewClient(null);
            wvLayout.setWebChromeClient(null);
            wvLayout.loadDataWithBaseURL(null, "", "text/html", "utf-8", null);
            wvLayout.clearHistory();
            wvLayout.destroy();
            wvLayout = null;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back moves through the page history while there is any, and leaves the activity only
        // when canGoBack is false.
        if (keyCode == KeyEvent.KEYCODE_BACK && wvLayout.canGoBack()) {
            //返回上一页面
            wvLayout.goBack();
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

}
