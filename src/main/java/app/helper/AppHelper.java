/*
 * Static helpers that screens call for login gating, identity checks, group and single chats,
 * location, sharing, QR codes and small view tweaks. Most network helpers build a request model,
 * serialize it with Gson, post it with OkGo and handle the reply in a JsonCallback. On success
 * they open a screen, show a PromptDialog or post an EventBus message. State lives in UserSession
 * (token, user id, IM group id, coordinates) and in the two static location fields here.
 * requestLocation writes the coordinates that uploadTrajectory then reads, so it has to run first.
 * getQuery feeds parseQueryParams.
 */
package app.helper;

import app.util.NetworkUtils;
import activity.ImageZoomActivity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Environment;
import android.provider.Settings;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import bean.DistListBean;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.welbenex.glny.R;
import com.welbenex.glny.activity.conferenceroom.ChatActivity;
import com.welbenex.glny.activity.conferenceroom.MyConferenceRoomActivity;
import com.welbenex.glny.activity.conferenceroom.OtherConferenceRoomActivity;
import com.welbenex.glny.activity.mine.CertificationResultActivity;
import com.welbenex.glny.activity.mine.SelectMerchantCertificationActivity;
import com.welbenex.glny.model.CreatGoupBean;
import com.welbenex.glny.model.LocationInfoBean;
import com.welbenex.glny.model.MemberTrajectoryBean;
import com.welbenex.glny.model.SelectIdentityModel;
import com.welbenex.glny.model.postParmarModel.AddGroupMemberPostModel;
import com.welbenex.glny.model.postParmarModel.EntPersonPagePostModel;
import com.welbenex.glny.model.postParmarModel.GlxsDeleteAddressPostModel;
import com.welbenex.glny.model.postParmarModel.MemberTrajectoryPostModel;
import com.welbenex.glny.model.postParmarModel.SendLetterPostModel;
import com.ogaclejapan.smarttablayout.SmartTabLayout;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;
import com.yzq.zxinglibrary.android.CaptureActivity;

import dialog.OperationAuthorityDialog;
import dialog.PromptDialog;
import dialog.ShareDialog;

import app.util.AppUtils;
import app.util.FileUtils;
import app.util.StringUtils;
import app.util.ToastUtils;

import app.login.util.LoginHelper;

import app.http.JsonCallback;

import common.EditKeys;
import app.session2.UserSession;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import libbase.BaseApplication;

import model.BaseModel;
import model.EventMsgBaseModel;
import model.ResultModel;
import model.ShareInfoBean;
import model.UserInfoModel;

import uitls.FinishActivityManager;

/**
 * Holds no instance state; every method is static and takes the Context or Activity it needs from
 * the caller.
 */
public class AppHelper {

    /**
     * Set by requestLocation to whichever enabled provider it picks, GPS first and then network.
     * It keeps its old value when neither provider is enabled.
     */
    public static String lastProvider;
    /**
     * The GPS listener registered last; it is removed before a new one is registered.
     */
    public static LocationListener gpsListener;

    public static String getQuery(String url) {
        // Lower-casing applies to the whole URL, so parseQueryParams sees lower-case keys and
        // values.
        url = url.trim().toLowerCase();
        String[] split = url.split("[?]");
        String query = null;
        if(url.length()>1&&split.length>1){
            for(int i=1;i<split.length;i++){
                query = split[i];
            }
        }
        return query;
    }

    /**
     * Adds the current user to the IM group, then opens a conference room. If the group id marks
     * the group as the user's own, createGroup runs instead and opens the owner's room.
     * contactCode is passed through to the room as "plateId".
     */
    public static void joinGroupChat(Context context,String groupId,String contactCode,
                                     DistListBean.ListBean listBean){
        // The member list holds exactly one entry, the signed-in user's IM account from
        // UserSession.
        AddGroupMemberPostModel addGroupMemberPostModel = new AddGroupMemberPostModel();
        addGroupMemberPostModel.setGroupId(groupId);
        List<AddGroupMemberPostModel.MemberListBean> memberListBeanList=new ArrayList<>();
        AddGroupMemberPostModel.MemberListBean memberListBeanId = new AddGroupMemberPostModel.MemberListBean();
        memberListBeanId.setMemberAccount(UserSession.getUserInfo().getImAccount());
        memberListBeanList.add(memberListBeanId);
        addGroupMemberPostModel.setMemberList(memberListBeanList);
        OkGo.<BaseModel<DistListBean>>post("https://api.farmmarket.example/message/addGroupMember")
                .headers("Authorization", UserSession.getToken())
                .upJson(new Gson().toJson(addGroupMemberPostModel))
                // The callback gets the context: its own context field would otherwise hide the
                // parameter below and the room intent would be built on null.
                .execute(new JsonCallback<BaseModel<DistListBean>>(context) {
                    @Override
                    public void onResultSuccess(Response<BaseModel<DistListBean>> response) {
                        super.onResultSuccess(response);
                        try {
                            // Drops the first six characters and compares the rest with the user
                            // id. For groupId "abcdef42" and user id "42" this takes the
                            // createGroup path. A group id shorter than six characters throws here
                            // and the catch below swallows it, so no room opens.
                            if (groupId.substring(6,groupId.length()).equals(UserSession.getUserId())){
                                createGroup(context);
                            }else {
                                ChatInfo chatInfo = new ChatInfo();
                                chatInfo.setId(groupId);
                                chatInfo.setChatName("群聊");
                                // Type 2 is set for both rooms this class opens, here and in
                                // createGroup; sendLetter sets type 1 for its one-to-one chat.
                                chatInfo.setType(2);
                                Intent intent = new Intent(context, OtherConferenceRoomActivity.class);
                                intent.putExtra("chatInfo", chatInfo);
                                intent.putExtra("groupId",groupId);
                                intent.putExtra("plateId",contactCode);
                                // FLAG_ACTIVITY_NEW_TASK lets startActivity work when context is
                                // not an Activity, for example an application context.
                                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                context.startActivity(intent);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Response<BaseModel<DistListBean>> response) {
                        super.onError(response);
                    }
                });
    }

    /**
     * Fetches the member's identity record and routes the click by it. The flags say which checks
     * the caller needs: real-name only (isReal true, isEnt false) or enterprise (isEnt true).
     * Unverified users get a PromptDialog that leads to verification. Nothing happens when the
     * reply has no data, or when the user is verified but both flags are false.
     */
    public static void checkVerification(View view, boolean isReal, boolean isEnt, View.OnClickListener
            onRealClickListener, View.OnClickListener onRealErrorClickListener, View.OnClickListener onEntClickListener,
                                         View.OnClickListener onEntErrorClickListener) {
        EntPersonPagePostModel entPersonPagePostModel = new EntPersonPagePostModel();
        entPersonPagePostModel.setUserId(UserSession.getUserId());

        // Unlike the other posts in this class, this request sets no Authorization header; the
        // member is named only by the userId in the body.
        OkGo.<BaseModel<SelectIdentityModel.IdentityBean>>post("https://api.farmmarket.example/member/memberDetail")
                .upJson(new Gson().toJson(entPersonPagePostModel))
                .execute(new JsonCallback<BaseModel<SelectIdentityModel.IdentityBean>>(view
                        .getContext()) {
                    @Override
                    public void onResultSuccess(Response<BaseModel<SelectIdentityModel.IdentityBean>> response) {
                       super.onResultSuccess(response);
                        try {
                            if (response.body().data != null) {
                                if (response.body().data.isReal()) {
                                    // With isEnt true this branch is skipped even if isReal is
                                    // also true, so onRealClickListener never fires in the
                                    // enterprise case.
                                    if (isReal && !isEnt) {
                                        if (onRealClickListener != null) {
                                            onRealClickListener.onClick(view);
                                        }
                                    }
                                    if (isEnt) {
                                        // Identity types 2 and 3 are the two that pass the
                                        // enterprise check; any other value, including 1, gets the
                                        // enterprise-certification prompt.
                                        if (response.body().data.getIdentityType() == 2 ||
                                                response.body().data.getIdentityType() == 3) {
                                            if (onEntClickListener != null) {
                                                onEntClickListener.onClick(view);
                                            }
                                        } else {
                                            PromptDialog promptDialog = new PromptDialog(view.getContext());
                                            promptDialog.yesText.setText("企业认证");
                                            promptDialog.contentText.setText("您还没有完成企业认证快去完成吧");
                                            promptDialog.yesText.setOnClickListener(new View.OnClickListener() {
                                                @Override
                                                public void onClick(View v) {
                                                    // The confirm button opens merchant certification
                                                    // first, then dismisses the dialog, then calls the
                                                    // caller's error listener with the dialog's button
                                                    // as the view.
                                                    AppUtils.startActivitySimple(v.getContext(), SelectMerchantCertificationActivity.class);
                                                    promptDialog.dismiss();
                                                    if (onEntErrorClickListener != null) {
                                                        onEntErrorClickListener.onClick(v);
                                                    }
                                                }
                                            });
                                        }
                                    }
                                } else {
                                    // A user without real-name verification gets this prompt
                                    // whatever isReal and isEnt are; its button routes to
                                    // "/app/VerifiedActivity" through ARouter.
                                    PromptDialog promptDialog = new PromptDialog(view.getContext());
                                    promptDialog.yesText.setText("实名认证");
                                    promptDialog.contentText.setText("您还没有完成实名认证\n快去完成吧");
                                    promptDialog.yesText.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            promptDialog.dismiss();
                                            ARouter.getInstance().build("/app/VerifiedActivity").navigation();
                                            if (onRealErrorClickListener != null) {
                                                onRealErrorClickListener.onClick(v);
                                            }
                                        }
                                    });
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    /**
     * Starts the one-key login check with false as its second argument; it does not wait for the
     * result.
     */
    public static void showLogin(Context activity) {

        LoginHelper.checkOneKeyLogin(activity, false);
    }


    /**
     * Runs the callback right away when a token exists. Otherwise it only shows login and drops
     * the callback, so the caller must trigger the action again after logging in. type is passed
     * through to the callback unchanged.
     */
    public static void runAfterLogin(Context context, int type, ActionCallback callback) {
        if (UserSession.hasToken()) {
            if (callback != null)
                callback.onAction(context, type);
            return;
        } else {
            showLogin(context);
            return;
        }
    }

    /**
     * Same gate as runAfterLogin, but without a token it starts one-key login with isback and view
     * instead of the plain check. The callback is dropped in that case too.
     */
    public static void runAfterLoginWithView(Context context, int type, ActionCallback callback, boolean isback, View view) {
        // Writes an error-level log entry on every call, whether or not a token exists.
        Log.e("====一键登录====", "onGetTokenError: " + "点击");
        if (UserSession.hasToken()) {
            if (callback != null)
                callback.onAction(context, type);
        } else {
            LoginHelper.startOneKeyLogin(context, isback, view);
        }
    }

    /**
     * Asks the server to create the user's own group. errorCode in the reply picks the outcome:
     * 8004 prompts to publish an offer, 8005 to verify real name, 8006 to certify the enterprise,
     * and 6006 shows the membership dialog. Any other code counts as success and opens the owner's
     * conference room.
     */
    public static void createGroup(Context context){
        OkGo.<BaseModel<CreatGoupBean>>post("https://api.farmmarket.example/message/createGroup")
                .headers("Authorization", UserSession.getToken())
                .execute(new JsonCallback<BaseModel<CreatGoupBean>>(context) {
                    @Override
                    public void onResultSuccess(Response<BaseModel<CreatGoupBean>> response) {
                        super.onResultSuccess(response);
                        try {
                            if (response.body().data != null){
                                CreatGoupBean upLoadPhotoBean = response.body().data;
                                // getErrorCode() is compared against fixed strings with equals, so
                                // it must be non-null for these checks; a null reply data skips
                                // the whole block.
                                if (upLoadPhotoBean.getErrorCode().equals("8004")){
                                    PromptDialog promptDialog = new PromptDialog(context);
                                    promptDialog.yesText.setText("发布报盘");
                                    promptDialog.contentText.setText(upLoadPhotoBean.getErrorInfo());
                                    promptDialog.yesText.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            // Routes to "/app/MyPurchaseActivity" with type 2
                                            // through ARouter before dismissing the prompt.
                                            Postcard postcard = ARouter.getInstance().build("/app/MyPurchaseActivity");
                                            postcard.withInt("type", 2);
                                            postcard.navigation();
                                            promptDialog.dismiss();
                                        }
                                    });
                                }else if (upLoadPhotoBean.getErrorCode().equals("8005")){
                                    PromptDialog promptDialog = new PromptDialog(context);
                                    promptDialog.yesText.setText("实名认证");
                                    promptDialog.contentText.setText("您还没有完成实名认证快去完成吧");
                                    promptDialog.yesText.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            promptDialog.dismiss();
                                            ARouter.getInstance().build("/app/VerifiedActivity").navigation();
                                        }
                                    });
                                }else if (upLoadPhotoBean.getErrorCode().equals("8006")){
                                    PromptDialog promptDialog = new PromptDialog(context);
                                    promptDialog.yesText.setText("企业认证");
                                    promptDialog.contentText.setText(upLoadPhotoBean.getErrorInfo());
                                    promptDialog.yesText.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            AppUtils.startActivitySimple(context, SelectMerchantCertificationActivity.class);
                                            promptDialog.dismiss();
                                        }
                                    });
                                }else if (upLoadPhotoBean.getErrorCode().equals("6006")){
                                    // Written with its full package because this class is also
                                    // named AppHelper; app.util.AppHelper is a different class. A
                                    // null second argument is passed.
                                    app.util.AppHelper.showMembershipDialog(context,null);
                                }else {
                                    // The new group id is saved in UserSession before the room
                                    // opens, so later code can read it from the session.
                                    UserSession.setImGroupId(upLoadPhotoBean.getGroupId());
                                    ChatInfo chatInfo = new ChatInfo();
                                    chatInfo.setId(upLoadPhotoBean.getGroupId());
                                    chatInfo.setChatName("群聊");
                                    chatInfo.setType(2);
                                    Intent intent = new Intent(context, MyConferenceRoomActivity.class);
                                    intent.putExtra("chatInfo", chatInfo);
                                    intent.putExtra("groupId",upLoadPhotoBean.getGroupId());
                                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                    context.startActivity(intent);
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Response<BaseModel<CreatGoupBean>> response) {
                        super.onError(response);
                    }
                });
    }

    /**
     * Shows a confirmation dialog; only its confirm button sends the delete request for addressId.
     * On success the dialog closes, an EventBus message with code 9046 goes out so listeners can
     * refresh, and the activity finishes when isFinish is true. The dialog stays open if the
     * request fails.
     */
    public static void confirmDeleteAddress(Activity activity, boolean isFinish, String addressId) {
        OperationAuthorityDialog dialog = new OperationAuthorityDialog(activity);
        dialog.yesText.setText(activity.getString(R.string.ok_btn_text));
        // getColor(int) on Resources is the older overload without a theme argument.
        dialog.yesText.setTextColor(activity.getResources().getColor(R.color.name_hint_color));
        dialog.contentText.setText(activity.getString(R.string.delete_address_text));
        dialog.yesText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                GlxsDeleteAddressPostModel glxsDeleteAddressPostModel = new GlxsDeleteAddressPostModel();
                glxsDeleteAddressPostModel.setId(addressId);
                OkGo.<BaseModel<ResultModel>>post("https://api.farmmarket.example/shopAddress/delete")
                        .headers("Authorization", UserSession.getToken())
                        .upJson(new Gson().toJson(glxsDeleteAddressPostModel))
                        .execute(new JsonCallback<BaseModel<ResultModel>>(activity) {
                            @Override
                            public void onResultSuccess(Response<BaseModel<ResultModel>> response) {
                                super.onResultSuccess(response);
                                try {
                                    dialog.dismiss();
                                    // Posted before the optional finish(), so subscribers are told
                                    // even when the activity is about to close.
                                    org.greenrobot.eventbus.EventBus.getDefault().post(new EventMsgBaseModel<>(9046));
                                    if (isFinish) {
                                        activity.finish();
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        });
            }
        });
    }


    /**
     * Picks GPS if enabled, else network. With neither enabled it opens the system location
     * settings and returns. With fine or coarse permission it stores the provider's last known
     * coordinates in UserSession as strings, or shows a toast when there are none. Without either
     * permission it does nothing. It never waits for a new fix.
     */
    public static void requestLocation(Context context) {
        LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        // getProviders(true) lists only providers that are enabled right now.
        List<String> providers = locationManager.getProviders(true);
        if (providers.contains(LocationManager.GPS_PROVIDER)) {
            lastProvider = LocationManager.GPS_PROVIDER;
        } else if (providers.contains(LocationManager.NETWORK_PROVIDER)) {
            lastProvider = LocationManager.NETWORK_PROVIDER;
        } else {
            Intent locationIntent = new Intent();
            locationIntent.setAction(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
            context.startActivity(locationIntent);
            return;
        }
        // Either permission is enough here, while uploadTrajectory asks for both before calling
        // this method.
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED ||
                ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            // Updates are always registered on GPS with a listener that does nothing, even when
            // the network provider was chosen; the previous call's listener is removed first. The
            // coordinates read below come from getLastKnownLocation, not from this listener.
            if (gpsListener != null) {
                locationManager.removeUpdates(gpsListener);
            }
            gpsListener = new LocationListener() {
                @Override
                public void onLocationChanged(Location location) {

                }

                @Override
                public void onStatusChanged(String provider, int status, Bundle extras) {

                }

                @Override
                public void onProviderEnabled(String provider) {

                }

                @Override
                public void onProviderDisabled(String provider) {

                }
            };
            // Asks for GPS updates at most every 1000 ms and after at least 1 m of movement.
            locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 1000, 1, gpsListener);
            // 获取上一次的位置信息
            Location location = locationManager.getLastKnownLocation(lastProvider);
            if (location != null) {
                // The doubles become strings by concatenation, so 39.9 is stored as "39.9", and
                // other code reads them back with UserSession.getLatitude and getLongitude.
                double latitude = location.getLatitude();
                double longitude = location.getLongitude();
                UserSession.setLatitude(latitude + "");
                UserSession.setLongitude(longitude + "");

            } else {
                ToastUtils.showShort("没有获取到经纬度");
            }

        }

    }

    /**
     * Passes the image URLs and the start index under the keys "urlList" and "postion", spelled as
     * the receiving activity expects. positon is not checked against the list size.
     */
    public static void openImageViewer(Context context, ArrayList<String> imgList, int positon){
        Intent intent = new Intent(context, ImageZoomActivity.class);
        intent.putStringArrayListExtra("urlList", imgList);
        intent.putExtra("postion", positon);
        context.startActivity(intent);
    }

    /**
     * Tells the server that the current user has written to memberId, then opens a one-to-one chat
     * (type 1) titled memberName. The chat opens only from the success callback. The reply body is
     * not read.
     */
    public static void sendLetter(Context context,String memberId,String memberName){
        SendLetterPostModel sendLetterPostModel = new SendLetterPostModel();
        sendLetterPostModel.setClientId(UserSession.getUserId());
        sendLetterPostModel.setMemberId(memberId);
        OkGo.<BaseModel<ResultModel>>post("https://api.farmmarket.example/newcomer/sendLetters")
                .headers("Authorization", UserSession.getToken())
                .upJson(new Gson().toJson(sendLetterPostModel))
                .execute(new JsonCallback<BaseModel<ResultModel>>(context) {
                    @Override
                    public void onResultSuccess(Response<BaseModel<ResultModel>> response) {
                        super.onResultSuccess(response);
                        try {
                            ChatInfo chatInfo = new ChatInfo();
                            chatInfo.setType(1);
                            chatInfo.setId(memberId);
                            chatInfo.setChatName(memberName);
                            Bundle bundle=new Bundle();
                            // ChatInfo goes in as a Serializable under "chatInfo" in a Bundle, the
                            // same key the room intents above use.
                            bundle.putSerializable("chatInfo", chatInfo);
                            Intent intent = new Intent(context, ChatActivity.class);
                            intent.putExtras(bundle);
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            context.startActivity(intent);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    /**
     * Packs the settings for an edit screen. Only the title uses a shared constant
     * (EditKeys.KEY_TITLE); the other keys are literals, including "FROMT_YPE" as spelled, and the
     * screen that reads the Bundle must use the same strings.
     */
    public static Bundle buildEditBundle(int fromType, String title, String editHint, boolean isModify, String fillContent) {
        Bundle bundle = new Bundle();
        bundle.putInt("FROMT_YPE", fromType);
        bundle.putString(EditKeys.KEY_TITLE, title);
        bundle.putString("EDIT_HINT", editHint);
        bundle.putBoolean("IS_MODIFY", isModify);
        bundle.putString("FILL_CONTENT", fillContent);
        return bundle;
    }

    /**
     * Saves the bitmap as a PNG under external DCIM/Camera and shows a toast with the result. The
     * name depends on type: 1 gives "farm_offercial_wechat_code_<millis>.png", any other value
     * gives "farm_offercial_community_code_<millis>.png". The millisecond timestamp keeps repeated
     * saves from overwriting each other.
     */
    public static void saveQrCode(Bitmap bitmap,int type){

        String filePath = "";
        // When external storage is not mounted, the path stays as initialized and the outcome is
        // left to FileUtils.saveBitmap.
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            filePath = Environment.getExternalStorageDirectory()
                    + File.separator + Environment.DIRECTORY_DCIM
                    + File.separator + "Camera" + File.separator+"farm_"+(type==1?"offercial_wechat":"offercial_community")+"_code"+"_"+System.currentTimeMillis() + ".png";
        }

        boolean isSuccess = FileUtils.saveBitmap(bitmap,filePath);
        ToastUtils.showShort("二维码保存"+(isSuccess?"成功":"失败"));
    }

    /**
     * Shows the count on a badge view and caps it: 5 shows "5" and 150 shows "99+". Zero or a
     * negative count makes the view INVISIBLE, so it keeps its layout space. The text is still
     * set, for example to "0". A null view is ignored.
     */
    public static void setBadgeCount(TextView textView, int unreadCount) {
        if (textView == null) {
            return;
        }
        textView.setVisibility(unreadCount > 0 ? View.VISIBLE : View.INVISIBLE);
        textView.setText(unreadCount > 99 ? "99+" : ""+unreadCount);
    }

    /**
     * Makes the selected tab's custom_text bold at 15 and the rest normal at 13. setTextSize uses
     * scaled pixels by default. pageCount must not exceed the number of tabs, or getTabAt returns
     * null and the loop throws. A selected index outside the range leaves every tab unselected.
     */
    public static void updateTabStyles(SmartTabLayout tabLayout, int pageCount, int selected) {
        for (int i = 0; i < pageCount; i++) {
            if (i != selected) {
                TextView item = tabLayout.getTabAt(i).findViewById(R.id.custom_text);
                item.getPaint().setFakeBoldText(false);
                item.setTextSize(13);
            } else {
                TextView item = tabLayout.getTabAt(selected).findViewById(R.id.custom_text);
                item.getPaint().setFakeBoldText(true);
                item.setTextSize(15);
            }
        }
    }

    /**
     * Caps a TextView's width at the screen width minus otherWidth (pixels) minus margin (dp,
     * converted). Example: 1080 px screen, otherWidth 200, margin 16 at density 3 gives 1080 - 200
     * - 48 = 832 px. Other view types are left unchanged, and any exception is only printed.
     */
    public static void limitTextWidth(View view, int otherWidth, int margin) {
        try {
            int width = BaseApplication.instance.getResources().getDisplayMetrics().widthPixels - otherWidth - AppUtils.dpToPx(BaseApplication.instance, margin);
            if (view instanceof TextView) {
                ((TextView) view).setMaxWidth(width);
                return;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * On API 23 and above, needs both location permissions. With them it refreshes the
     * coordinates, and if both are stored it posts them as trajectory type 2 and opens the invite
     * page with the returned location. Without stored coordinates it opens the invite page with
     * the token only. Without the permissions it requests them. Below API 23 it does nothing.
     */
    public static void uploadTrajectory(Context context){
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
                    && ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
             // requestLocation runs synchronously and only copies the last known fix into
             // UserSession, so the check below sees that value or any value stored earlier.
             requestLocation(context);
             // The returned user info is not used.
             UserSession.getUserInfo();

             if (StringUtils.isNotEmptyText(UserSession.getLatitude())
                     && StringUtils.isNotEmptyText(UserSession.getLongitude())) {
                MemberTrajectoryPostModel memberTrajectoryPostModel = new MemberTrajectoryPostModel();
                memberTrajectoryPostModel.setMemberLat(UserSession.getLatitude());
                memberTrajectoryPostModel.setMemberLng(UserSession.getLongitude());
                memberTrajectoryPostModel.setTrajectoryType(2);
                OkGo.<BaseModel<MemberTrajectoryBean>>post("https://api.farmmarket.example/memberTrajectory/putData")
                        .headers("Authorization", UserSession.getToken())
                        .upJson(new Gson().toJson(memberTrajectoryPostModel))
                        .execute(new JsonCallback<BaseModel<MemberTrajectoryBean>>(context) {
                            @Override
                            public void onResultSuccess(Response<BaseModel<MemberTrajectoryBean>> response) {
                                super.onResultSuccess(response);
                                try {
                                    // The returned location goes into a LocationInfoBean marked
                                    // enabled. Its JSON is added to the invite URL as a raw
                                    // "locationInfo" parameter after the token.
                                    MemberTrajectoryBean memberTrajectoryBean = response.body().data;
                                    LocationInfoBean locationInfoBean = new LocationInfoBean();
                                    locationInfoBean.setLocation(memberTrajectoryBean.getLocation());
                                    locationInfoBean.setEnabled(true);
                                    String builderItemsJson = new Gson().toJson(locationInfoBean);
                                    AppUtils.startShareWebViewActivity(context,
                                            "https://web.farmmarket.example/gmx/dist/#/invite?token=" + UserSession.getToken()+"&locationInfo="+builderItemsJson,
                                            context.getString(R.string.launch_group_chat), true);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        });

                } else {
                // Same invite page, but without locationInfo, for when no coordinates have been
                // stored yet.
                AppUtils.startShareWebViewActivity(context,
                            "https://web.farmmarket.example/gmx/dist/#/invite?token=" + UserSession.getToken(),
                            context.getString(R.string.launch_group_chat), true);
                }
            } else {
                // The cast needs context to be an Activity. The answer comes back to that activity
                // under request code 10010, and this method is not called again by itself.
                ActivityCompat.requestPermissions(((Activity) context),
                        new String[]{Manifest.permission.ACCESS_FINE_LOCATION,
                                Manifest.permission.ACCESS_COARSE_LOCATION}, 10010);
            }
        }
    }

    /**
     * Finishes the editing activity, or first asks with a dialog if the text changed. The check
     * treats null and empty alike: "abc" to "abd" asks, null to "" does not, and null to "x" asks.
     * A context that is not an Activity is never finished.
     */
    public static void checkExitEdit(Context context, String originalContent, String currentContent) {
        boolean isChange = false;
        if (!StringUtils.isEmptyOrNull(originalContent)) {
            if (!originalContent.equals(currentContent)) {
                isChange = true;
            }
        } else if (!StringUtils.isEmptyOrNull(currentContent)) {
            // Here originalContent is null or empty while currentContent is not, so the equals
            // test always fails and isChange becomes true.
            if (!currentContent.equals(originalContent)) {
                isChange = true;
            }
        }
        if (isChange) {
            final OperationAuthorityDialog dialog = new OperationAuthorityDialog(context);
            dialog.contentText.setText("退出后不会保存，是否退出编辑");
            dialog.yesText.setText("确认");
            dialog.yesText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                    if (context instanceof Activity){
                        ((Activity)context).finish();
                    }
                }
            });
        } else {
            if (context instanceof Activity){
                ((Activity)context).finish();
            }
        }
    }

    /**
     * Same exit flow as checkExitEdit, but the caller decides through isChanged whether the
     * unsaved-changes dialog is shown.
     */
    public static void confirmExit(Context context, boolean isChanged) {
        if (isChanged) {
            OperationAuthorityDialog dialog = new OperationAuthorityDialog(context);
            dialog.contentText.setText("退出后不会保存，是否退出编辑");
            dialog.yesText.setText("确认");
            dialog.yesText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                    if (context instanceof Activity){
                        ((Activity)context).finish();
                    }
                }
            });
        } else {
            if (context instanceof Activity){
                ((Activity)context).finish();
            }
        }
    }

    /**
     * Posts EventBus code 9009, finishes the current screen and the merchant-selection screen,
     * then opens the certification result with the given "type" extra. The instanceof test only
     * excludes a null activity.
     */
    public static void goCertificationResult(Activity activity, int type){
        if (activity instanceof Activity){
            org.greenrobot.eventbus.EventBus.getDefault().post(new EventMsgBaseModel<Object>(9009));
            activity.finish();
            // FinishActivityManager closes the certification-type picker too, so Back from the
            // result screen does not return to it.
            FinishActivityManager.getInstance().finishActivity(SelectMerchantCertificationActivity.class);
            AppUtils.startActivityWithExtra(activity, CertificationResultActivity.class, "type", type);
        }
    }

    /**
     * Opens url in whatever app handles ACTION_VIEW. It returns early on a null context, and shows
     * a network-error toast and stops when NetworkUtils reports no connection.
     */
    public static void openUrlInBrowser(Context context, String url) {
        if (context == null)
            return;
        if (!NetworkUtils.isNetworkAvailable(context)) {
            ToastUtils.showShort(context.getString(R.string.network_error_info));
            return;
        }
        //使用浏览器打开网站
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        context.startActivity(intent);
    }

    /**
     * Asks the server for the member's role and opens the H5 page only for identity type 2 or 3.
     * Other types get a toast. The token and user id are added as query parameters, and a running
     * countDownTimer is cancelled first.
     */
    public static void openH5AfterRoleCheck(Context context, String url,String title,CountDownTimer countDownTimer){
        OkGo.<BaseModel<UserInfoModel>>post("https://api.farmmarket.example/member/getMemberRole")
                .headers("Authorization", UserSession.getToken())
                .execute(new JsonCallback<BaseModel<UserInfoModel>>() {
                    @Override
                    public void onResultSuccess(Response<BaseModel<UserInfoModel>> response) {
                        super.onResultSuccess(response);
                        // The session is checked again when the reply arrives, so a user who
                        // logged out meanwhile gets neither the page nor the toast.
                        if (!UserSession.hasToken()) {
                            return;
                        }
                        // A null data field ends the check without opening the page. Identity types
                        // 2 and 3 are the enterprise ones, as in checkVerification.
                        if (response.body().data == null) {
                            return;
                        }
                        if (response.body().data.identityType == 2 || response.body().data.identityType == 3) {
                            if (countDownTimer != null) {
                                countDownTimer.cancel();
                            }
                            AppUtils.startWebViewActivity(context,
                                    url + (url.contains("?") ? "&" : "?") + "token=" + UserSession.getToken()
                                            + "&uid=" + UserSession.getUserId(), title, true);
                        }else{
                            ToastUtils.showShort("您还未企业认证，先去企业认证吧！");
                        }
                    }
                });
    }

    /**
     * Shares the member's goods list: product_id is the member whose list is shared (the target),
     * productid the supply type of that list.
     */
    public static void shareProduct(Context context, String product_id, int productid) {
        // Fixed title, description, share type 1 and the launcher icon; only the target id and
        // supply type come from the caller.
        final ShareInfoBean shareInfoBean = new ShareInfoBean();
        shareInfoBean.setTitle("农牧商城");
        shareInfoBean.setDescription("分享农牧商城");
        shareInfoBean.setShareType(1);
        shareInfoBean.setSupplyType(productid);
        shareInfoBean.setTargetId(product_id);
        shareInfoBean.setIconRes(R.mipmap.ic_launcher);
        final ShareDialog shareDialog = new ShareDialog(context);
        shareDialog.setShareInfo(shareInfoBean);
        shareDialog.showPopupWindow();


    }

    /**
     * Gates scanning behind login, then asks for camera and storage-read permission and opens the
     * QR capture screen. requestCode only reaches the login callback as its type. The capture
     * screen always starts with request code 1, so the caller's onActivityResult must check for 1.
     * A null activity returns at once.
     */
    @SuppressLint("CheckResult")
    public static void scanQrCode(FragmentActivity activity, int requestCode, View view) {
        if (activity == null) {
            return;
        }
        try {
            AppHelper.runAfterLoginWithView(activity, requestCode, new ActionCallback() {
                @Override
                public void onAction(Context context, int requestCode) {
                    //申请所需权限
                    RxPermissions permissionRequester = new RxPermissions(activity);
                    // RxPermissions emits one boolean here, true only when every requested
                    // permission is granted.
                    permissionRequester.request(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE)
                            .subscribe(granted -> {
                                if (granted) {
                                    //申请的权限全部允许
                                    activity.startActivityForResult(new Intent(activity, CaptureActivity.class), 1);
                                } else {
                                    ToastUtils.showShort(activity.getString(R.string.permission_open_failed_scan_code));
                                }
                            });
                }
            }, false, view);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Splits the query from getQuery into key/value pairs, lower-cased as getQuery left them.
     * "a=1&b&c=2=3" gives {a=1, b="", c=2}: a bare key maps to "", and parts after a second '='
     * are dropped. Empty segments from "&&" are skipped. A repeated key keeps its last value. No
     * query gives an empty map.
     */
    public static Map<String, String> parseQueryParams(String fileUrl) {
        Map<String, String> queryParams = new HashMap<>();
        String query = getQuery(fileUrl);
        if (query == null) {
            return queryParams;
        }
        String[] split = query.split("[&]");
        for (String s : split) {
            String[] item = s.split("[=]");
            if (item.length > 1) {
                // Only item[0] and item[1] are used, so for "c=2=3" the trailing "3" is lost.
                queryParams.put(item[0], item[1]);
            } else {
                if (!item[0].equals("")) {
                    queryParams.put(item[0], "");
                }
            }
        }
        return queryParams;
    }
}
