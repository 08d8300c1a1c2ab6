/*
 * Sends requests to WeChat through its open SDK from one shared instance: web pages, images,
 * mini-program cards, mini-program launches and login authorisation. Web page and mini-program
 * shares first load a thumbnail as a file through Glide and send from the load callback, while
 * image shares send at once. A successful send sets shareState. onResp, called with the SDK's
 * response, turns that flag into a listener notification and forwards the response to an auth
 * callback once. The static appContext is replaced by every getInstance call and is used for
 * toasts, Glide and creating the API.
 */
package app.util;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.example.lib_common.R;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;

import model.ShareInfoBean;

/**
 * 分享助手
 */

public class ShareHelper {
    public static ShareHelper instance;
    public String appId = "YOUR_WECHAT_APP_ID";
    public IWXAPI api;
    /**
     * Set to SHARE_STATE_SUCCESS once a share request has been handed to the SDK; onResp reads it
     * and then clears it.
     */
    public int shareState = SHARE_STATE_NONE;
    public boolean shareToTimeline = false;

    /**
     * Set by sendAuthRequest. While it is non-null, onResp skips the success toast and passes it
     * the first response after each auth request.
     */
    public ShareCallback callback = null;
    public ShareDoneListener listener;
    public static Context appContext;
    public WXMediaMessage mediaMessage;
    /**
     * Counts the responses since the last auth request. It is reset to 0 before each send, so only
     * the first response is forwarded.
     */
    public int callbackCount = 0;

    public interface ShareDoneListener {
        void onShared(int type);
    }

    public interface ShareCallback {
        void onResponse(BaseResp resp, Context context);

        void onError(Object obj);
    }

    private static final int SHARE_STATE_NONE = 0;
    public static final int SHARE_STATE_SUCCESS = 1;

    /**
     * Every call replaces the shared appContext, even when the instance already exists, so the
     * most recent caller's context is used afterwards.
     */
    public static ShareHelper getInstance(Context context) {
        appContext = context;
        if (instance == null) {
            instance = new ShareHelper();
        }
        return instance;
    }

    /**
     * Returns null while appId is empty. Otherwise it creates the API once with signature checking
     * on, registers appId and reuses that API on later calls.
     */
    public IWXAPI getApi() {
        if (api == null) {
            if (TextUtils.isEmpty(appId)) {
                return null;
            }
            api = WXAPIFactory.createWXAPI(appContext, appId, true);
            api.registerApp(appId);
        }
        return api;
    }


    /**
     * A pending successful share is cleared first. If a listener is set, it is then notified with
     * SHARE_STATE_SUCCESS, and the toast appears only when no auth callback is set. Separately,
     * the auth callback gets the response, but callbackCount drops the second and later responses
     * after a request.
     */
    public void onResp(BaseResp resp) {
        if (shareState == SHARE_STATE_SUCCESS) {
            shareState = SHARE_STATE_NONE;
            if (listener != null) {
                if (callback == null) { //正常分享成功, 没有自定义的回调
                    Toast.makeText(appContext, "分享成功", Toast.LENGTH_SHORT).show();
                }
                listener.onShared(SHARE_STATE_SUCCESS);
            }
        }

        if (callback != null) {
            if (++callbackCount > 1) {
                return;
            }
            callback.onResponse(resp, appContext);
        }
    }


    /**
     * Creates a fresh API instance instead of calling getApi: it has no signature check and is not
     * registered here. Shows a toast and returns when WeChat is not installed; the release type
     * opens the published mini program.
     */
    public void launchMiniProgram(String miniProgramOrgId, String path) {
        IWXAPI api = WXAPIFactory.createWXAPI(appContext, appId);
        if (!api.isWXAppInstalled()) {
            Toast.makeText(appContext, "您尚未安装微信，请安装微信之后再试！", Toast.LENGTH_SHORT).show();
            return;
        }
        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
        req.userName = miniProgramOrgId; // 填小程序原始id
        req.path = path;                  //拉起小程序页面的可带参路径，不填默认拉起小程序首页，对于小游戏，可以只传入 query 部分，来实现传参效果，如：传入 "?foo=bar"。
        req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;// 可选打开 开发版，体验版和正式版
        api.sendReq(req);
    }

    /**
     * callback is stored before the install check so that onResp can reach it later, and it gets
     * onError(null) at once when WeChat is missing. Requires a non-empty appId, because the result
     * of getApi is used directly.
     */
    public void sendAuthRequest(final SendAuth.Req req, ShareCallback callback) {
        this.callback = callback;
        if (!getApi().isWXAppInstalled()) {
            callback.onError(null);
        } else {
            Log.d("拉起微信", "sendRaq: ");
            callbackCount = 0;
            getApi().sendReq(req);
        }
    }

    /**
     * A null bitmap and the PNG format both switch to the launcher icon, so PNG here means "use
     * the icon" rather than an encoding. The thumbnail is a 90 by 90 center crop, and shareState
     * is set only if sending did not throw.
     */
    public void sendMessage(Bitmap bitmap, boolean toTimeline, WXMediaMessage message, IWXAPI api, Bitmap.CompressFormat format) {
        if (Bitmap.CompressFormat.PNG.equals(format) || bitmap == null) {
            bitmap = BitmapFactory.decodeResource(appContext.getResources(), R.mipmap.ic_launcher);
        }
        try {
            Bitmap thumb = ImageCropper.centerCrop(bitmap, 90.0F, 90.0F);
            message.setThumbImage(thumb);

            SendMessageToWX.Req req = new SendMessageToWX.Req();
            // The current time in milliseconds serves as the request's transaction id.
            req.transaction = String.valueOf(System.currentTimeMillis());
            req.message = message;
            req.scene = toTimeline ? SendMessageToWX.Req.WXSceneTimeline : SendMessageToWX.Req.WXSceneSession;
            api.sendReq(req);
            shareState = SHARE_STATE_SUCCESS;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * shareType "1" sends to the timeline and any other value sends to a chat session. A bean
     * without a bitmap sends nothing.
     */
    public void shareImage(ShareInfoBean shareInfoBean, String shareType) {
        shareToTimeline = "1".equals(shareType);
        Bitmap bitmap = null;
        if (shareInfoBean.getBitmap() != null) {
            bitmap = shareInfoBean.getBitmap();
        }
        if (bitmap == null) {
            return;
        }
        WXImageObject imgObj = new WXImageObject(bitmap);
        WXMediaMessage msg = new WXMediaMessage();
        msg.mediaObject = imgObj;
        // Scaled to exactly 200 by 200, so images that are not square come out stretched.
        Bitmap thumb = Bitmap.createScaledBitmap(bitmap, 200, 200, true);
        bitmap.recycle();
        // maxkb is 32, so compressThumb aims for a thumbnail of about 32 KB.
        msg.thumbData = compressThumb(thumb, 32);

        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = String.valueOf(System.currentTimeMillis());
        req.message = msg;
        req.scene = shareToTimeline ? SendMessageToWX.Req.WXSceneTimeline : SendMessageToWX.Req.WXSceneSession;
        getApi().sendReq(req);
        shareState = SHARE_STATE_SUCCESS;
    }

    /**
     * Builds the message in the mediaMessage field and sends it only after Glide has fetched the
     * thumbnail, so the send happens after this method returns. A missing title or description
     * gets the same default text, and a timeline share uses "title-description" as its title.
     */
    @SuppressLint("CheckResult")
    public void shareWebpage(ShareInfoBean shareInfoBean, String shareType) {
        if (!getApi().isWXAppInstalled()) {
            Toast.makeText(appContext, "请先安装微信", Toast.LENGTH_SHORT).show();
            return;
        }
        WXWebpageObject webpage = new WXWebpageObject();
        webpage.webpageUrl = shareInfoBean.getUrl();
        mediaMessage = new WXMediaMessage(webpage);
        String description = shareInfoBean.getDescription();
        String title = shareInfoBean.getTitle();
        if (TextUtils.isEmpty(shareInfoBean.getTitle())) {
            title = "示例商城";
        }
        if (TextUtils.isEmpty(shareInfoBean.getDescription())) {
            description = "示例商城";
        }

        if ("1".equals(shareType)) {
            shareToTimeline = true;
            mediaMessage.title = title + "-" + description; //朋友圈标题就是描述
        } else {
            shareToTimeline = false;
            mediaMessage.title = title;
        }
        mediaMessage.description = description;
        RequestBuilder<File> requestBuilder = Glide.with(appContext).asFile();
        if (!TextUtils.isEmpty(shareInfoBean.getImageUrl())) {
            requestBuilder = requestBuilder.load(shareInfoBean.getImageUrl());
        } else {
            requestBuilder = requestBuilder.load(shareInfoBean.getIconRes());
        }
        // Both callbacks read the destination and the message back from the fields when they run.
        // A second share started before this load finishes therefore changes what this one sends.
        // Returning false lets Glide carry on with its own handling.
        requestBuilder = requestBuilder.listener(new RequestListener<File>() {
            @Override
            public boolean onLoadFailed(GlideException e, Object model, Target<File> target, boolean isFirstResource) {
                // The message is still sent when the load fails, with the launcher icon as its
                // thumbnail.
                sendMessage(null, isShareToTimeline(ShareHelper.this), getMediaMessage(ShareHelper.this), getApi(), Bitmap.CompressFormat.PNG);
                return false;
            }

            @Override
            public boolean onResourceReady(File resource, Object model, Target<File> target, DataSource dataSource, boolean isFirstResource) {
                try {
                    Bitmap bitmap = BitmapFactory.decodeStream(new FileInputStream(resource));
                    sendMessage(bitmap, isShareToTimeline(ShareHelper.this), getMediaMessage(ShareHelper.this), getApi(), Bitmap.CompressFormat.JPEG);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return false;
            }
        });
        // submit starts the load without a view target, and the listener does the rest.
        requestBuilder.submit();
    }

    /**
     * Shares a link to a WeChat chat session with name as its title and the launcher icon as its
     * thumbnail.
     */
    public void share(String name, String link) {
        // Unlike shareWebpage, this checks for a null API and always targets a chat session. The
        // PNG argument forces the launcher icon as the thumbnail.
        if (getApi() == null || !getApi().isWXAppInstalled()) {
            Toast.makeText(appContext, "请先安装微信", Toast.LENGTH_SHORT).show();
            return;
        }
        WXWebpageObject webpage = new WXWebpageObject();
        webpage.webpageUrl = link;
        mediaMessage = new WXMediaMessage(webpage);
        mediaMessage.title = TextUtils.isEmpty(name) ? "示例商城" : name;
        mediaMessage.description = mediaMessage.title;
        shareToTimeline = false;
        sendMessage(null, false, mediaMessage, getApi(), Bitmap.CompressFormat.PNG);
    }

    /**
     * Sends a mini-program card to a chat session only after its image has loaded, and path also
     * serves as webpageUrl. If the image fails to load, nothing is sent and shareState does not
     * change.
     */
    public void shareMiniProgram(String miniProgramId, String path, String title, String description, String imgPath) {
        Logger2.info("miniProgramId = " + miniProgramId + " | path = " + path + " | title = " + title + " | description = " + description + " | imgPath = " + imgPath);
        WXMiniProgramObject miniProgram = new WXMiniProgramObject();
        miniProgram.webpageUrl = path; // 兼容低版本的网页链接
        miniProgram.miniprogramType = WXMiniProgramObject.MINIPROGRAM_TYPE_RELEASE;
        miniProgram.userName = miniProgramId;     // 小程序原始id
        miniProgram.path = path;            //小程序页面路径
        WXMediaMessage msg = new WXMediaMessage(miniProgram);
        msg.title = title;                    // 小程序消息title
        msg.description = description;      // 小程序消息desc

        RequestBuilder<File> requestBuilder = Glide.with(appContext).asFile();
        // An empty imgPath loads the launcher icon instead.
        if (StringUtils.isNotEmptyText(imgPath)) {
            requestBuilder = requestBuilder.load(imgPath);
        } else {
            requestBuilder = requestBuilder.load(R.mipmap.ic_launcher);
        }
        requestBuilder = requestBuilder.listener(new RequestListener<File>() {
            @Override
            public boolean onResourceReady(File noscaleFile, Object model, Target<File> target, DataSource dataSource, boolean isFirstResource) {
                try {
                    // The decoded image is center-cropped to a small thumbnail.
                    Bitmap bitmap = BitmapFactory.decodeFile(noscaleFile.getAbsolutePath());
                    // 设置缩略图
                    msg.setThumbImage(ImageCropper.centerCrop(bitmap, 90.0F, 90.0F));
                    SendMessageToWX.Req req = new SendMessageToWX.Req();
                    req.message = msg;
                    req.scene = SendMessageToWX.Req.WXSceneSession;  // 目前只支持会话
                    // Sends through a newly created API instance with signature checking on, not
                    // through the cached one.
                    WXAPIFactory.createWXAPI(getAppContext(), appId, true).sendReq(req);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return false;
            }

            @Override
            public boolean onLoadFailed(GlideException e, Object model, Target<File> target, boolean isFirstResource) {
                return false;
            }
        });
        requestBuilder.submit();
    }

    /**
     * Tries PNG first, then JPEG at quality 100, 90, down to 20 while the output exceeds maxkb
     * kilobytes. That is at most nine JPEG passes, and the last result is returned even if still
     * larger.
     */
    public static byte[] compressThumb(Bitmap src, int maxkb) {
        ByteArrayOutputStream localByteArrayOutputStream = new ByteArrayOutputStream();
        src.compress(Bitmap.CompressFormat.PNG, 100, localByteArrayOutputStream);
        int quality = 100;
        // maxkb * 1024 converts kilobytes to bytes; for example, 32 becomes 32768.
        while ((localByteArrayOutputStream.toByteArray().length > maxkb * 1024) && (quality != 10)) {
            localByteArrayOutputStream.reset();
            src.compress(Bitmap.CompressFormat.JPEG, quality, localByteArrayOutputStream);
            quality -= 10;
        }
        return localByteArrayOutputStream.toByteArray();
    }

    /**
     * Static accessors that the Glide listeners use to read the current destination and message at
     * callback time.
     */
    public static boolean isShareToTimeline(ShareHelper helper) {
        return helper.shareToTimeline;
    }

    public static WXMediaMessage getMediaMessage(ShareHelper helper) {
        return helper.mediaMessage;
    }

    public static Context getAppContext() {
        return appContext;
    }

}
