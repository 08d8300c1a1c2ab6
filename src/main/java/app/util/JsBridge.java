/*
 * Exposes methods that JavaScript in a WebView can call through the JavascriptInterface
 * annotation, each turning a web-page action into native work. All of them share the Activity
 * passed at construction, which is used to close the screen, read string resources and host share
 * dialogs. Other state goes through the static UserSession.
 */
package app.util;

import android.app.Activity;
import android.util.Log;
import android.webkit.JavascriptInterface;

import com.example.lib_common.R;

import dialog.ShareLinkDialog;
import app.session2.UserSession;

import model.EventMsgBaseModel;
import model.ShareInfoBean;

import org.greenrobot.eventbus.EventBus;

public class JsBridge {
    public final Activity activity;

    public JsBridge(Activity activity) {
        this.activity = activity;
    }

    @JavascriptInterface
    public void getBase64(String base64) {
        Log.d("============", base64);
        // A data URL ("data:image/png;base64,....") keeps only the part after the comma.
        int comma = base64 == null ? -1 : base64.indexOf(',');
        // For "data:image/png;base64,AAAA" the comma is at index 21, so "AAAA" is stored; input
        // with no comma is stored unchanged, and null stays null.
        UserSession.setShareBase64(comma >= 0 ? base64.substring(comma + 1) : base64);
    }


    @JavascriptInterface
    public void navigateBack() {
        Log.d("============", "navigateBack: ");
        if (activity != null) {
            activity.finish();
        }
    }

    @JavascriptInterface
    public void cancelAccountSuccess() {
        Log.d("============", "cancelAccountSuccess: ");
        // Clearing the session before posting means any subscriber handling the event already
        // finds it empty.
        UserSession.clearSession();
        EventBus.getDefault().post(new EventMsgBaseModel<>(9040));
    }

    @JavascriptInterface
    public void inviteShareFriends() {
        // The invite link carries the current user id as a query parameter.
        String url = "https://h5.app.example/web/dist/#/invite?userId=" + UserSession.getUserId() + "&hidden=true";
        ShareInfoBean infoBean = new ShareInfoBean();
        infoBean.setTitle("示例应用");
        infoBean.setUrl(url);
        infoBean.setDescription(activity.getString(R.string.share_to_friends_content));
        infoBean.setShareFriends(true);
        infoBean.setShareMoments(true);
        infoBean.setIconRes(R.mipmap.ic_launcher);
        ShareLinkDialog dialog = new ShareLinkDialog(activity);
        dialog.setShareInfo(infoBean);
        dialog.showPopupWindow();
    }

    @JavascriptInterface
    public void shareNews(String title, String articleId) {
        Log.d("============", title + articleId);
        // Builds the same share dialog as inviteShareFriends, but the link comes from the first
        // argument and the title and description are fixed text.
        ShareInfoBean infoBean = new ShareInfoBean();
        infoBean.setTitle("每日资讯");
        infoBean.setUrl(title);
        infoBean.setDescription("牛羊肉行情一手掌握！");
        infoBean.setShareFriends(true);
        infoBean.setShareMoments(true);
        infoBean.setIconRes(R.mipmap.ic_launcher);
        ShareLinkDialog dialog = new ShareLinkDialog(activity);
        dialog.setShareInfo(infoBean);
        dialog.showPopupWindow();
    }
}
