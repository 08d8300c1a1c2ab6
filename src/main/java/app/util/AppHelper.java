/*
 * Static helpers used across the app's screens: the update check and download, routing to login
 * and to the publish screens, permission-gated photo picking, input filters, empty-state views,
 * link and keyword highlighting, and the steps run after a login. The class has no fields. The
 * update-reminder timestamp is kept in preferences under PrefKeys.updateDialogTimeKey:
 * checkAppVersion writes it and isRemindDue reads it. Login and verification state come from
 * UserSession. checkAppVersion fetches the newest version, ranks it with compareVersions and, from
 * a dialog button, calls startUpdateDownload. startUpdateDownload starts the download service only
 * after storage permission is granted and notifications are on. highlightText hands its work to
 * the recursive appendHighlighted. The two album helpers and openCamera2 turn picked images into
 * paths in the same way.
 */
package app.util;

import app.session2.PrefKeys;
import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.text.Html;
import android.text.InputFilter;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.PermissionChecker;
import androidx.fragment.app.FragmentActivity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.analytics.tracker.AnalyticsHelper;
import com.example.lib_common.R;
import com.google.gson.Gson;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;
import com.luck.picture.lib.style.PictureWindowAnimationStyle;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.tbruyelle.rxpermissions2.RxPermissions;

import callback.VersionCallback;

import dialog.OperationAuthorityDialog;
import dialog.PublishDialog;
import dialog.UpdateDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import libbase.BaseApplication;

import model.BaseModel;
import model.EventMsgBaseModel;
import model.PictureModel;
import model.PushTokenPostModel;
import model.ResultModel;
import model.UserInfoModel;
import model.VersionBean;

import app.http.JsonCallback;

import org.greenrobot.eventbus.EventBus;

import service.UpdateAppService;

import app.session2.UserSession;

import app.session.ImLoginManager;

/**
 * APP帮助类
 */
public class AppHelper {


    /**
     * 拨打电话
     *
     * @param context
     * @param phone
     */
    public static void dialPhone(Context context, String phone) {
        // ACTION_DIAL only opens the dialer with the number filled in and places no call, so no
        // call permission is needed. A null phone becomes the text "tel:null". No
        // FLAG_ACTIVITY_NEW_TASK is added, so context should be an Activity.
        Intent intent = new Intent(Intent.ACTION_DIAL);
        Uri data = Uri.parse("tel:" + phone);
        intent.setData(data);
        context.startActivity(intent);
    }

    /**
     * Starts the download service only when storage permission is granted and notifications are
     * enabled. Otherwise it sends the user to the matching settings, and the download has to be
     * triggered again later. force reaches the service as the "isNow" extra. checkAppVersion
     * passes true only for a forced update.
     */
    @SuppressLint("CheckResult")
    public static void startUpdateDownload(FragmentActivity activity, String version, String url, boolean force) {
        try {
            RxPermissions rxPermissions = new RxPermissions(activity);
            // RxPermissions emits one combined boolean, which is true only when both storage
            // permissions are granted. The returned subscription is not kept.
            rxPermissions.request(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    .subscribe(granted -> {
                        // 用户已经同意该权限
                        if (granted) {
                            // While notifications are off, the service is not started. The user is
                            // sent to the notification settings and this callback returns, so the
                            // download does not resume by itself after the setting is changed.
                            boolean isNotificationOpen = NotificationUtils.isNotificationEnabled(activity);
                            if (!isNotificationOpen) {
                                ToastUtils.showShort("请开放通知权限");
                                NotificationUtils.openNotificationSetting(activity);
                                return;
                            }
                            // The service receives the version, the URL and the force flag under
                            // these three extra keys.
                            Intent intent = new Intent(activity, UpdateAppService.class);
                            intent.putExtra("update_version", version);
                            intent.putExtra("download_url", url);
                            intent.putExtra("isNow", force);
                            activity.startService(intent);
                        } else {
                            // On denial, this dialog cannot be closed with back or by an outside
                            // touch. It offers to open this app's system details page, where
                            // storage access can be granted by hand.
                            OperationAuthorityDialog mDialog = new OperationAuthorityDialog(activity);
                            mDialog.setCancelable(false);
                            mDialog.setCanceledOnTouchOutside(false);
                            mDialog.yesText.setText("去设置");
                            mDialog.yesText.setTextColor(activity.getResources().getColor(R.color.blue_3261D2));
                            mDialog.contentText.setText("应用安装时，您需要手动授予手机存储权限，确定去设置吗？");
                            mDialog.yesText.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    mDialog.dismiss();
                                    // The package: URI opens the details screen of this app
                                    // instead of the general settings list.
                                    Uri packageURI = Uri.parse("package:" + AppUtils.getPackageName(v.getContext()));
                                    Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, packageURI);
                                    activity.startActivity(intent);
                                }
                            });
                            mDialog.cancelText.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    mDialog.dismiss();
                                    ToastUtils.showShort("请申请安装权限");
                                }
                            });
                        }

                    });
        } catch (Exception e) {
            // A failure while setting up the request is only logged, so the caller gets no sign
            // that nothing happened.
            e.printStackTrace();
        }
    }

    /**
     * 去发布界面
     *
     * @param context
     * @param type    类型: 1==发布供应  2==发布求购
     */
    public static void navigateToPublish(Context context, int type) {
        // Checks run in this order: without a token the user goes to login; with a token but no
        // real-name verification, a dialog leads to verification; otherwise type 1 or 2 picks the
        // publish screen, and any other type does nothing.
        if (UserSession.hasToken()) {
            if (UserSession.isRealNameVerified()) {//已实名
                if (type == 1) {
                    ARouter.getInstance().build("/app/PublishSupplyActivity").navigation();
                } else if (type == 2) {
                    ARouter.getInstance().build("/app/PublishBuyingActivity").navigation();
                }
            } else {
                OperationAuthorityDialog baseModel = new OperationAuthorityDialog(context);
                baseModel.yesText.setText("去实名");
                baseModel.contentText.setText("您还没有实名认证，请先去实名认证");
                baseModel.yesText.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The dialog is dismissed before routing, so it is not left behind under
                        // the verification screen.
                        baseModel.dismiss();
                        ARouter.getInstance().build("/app/VerifiedActivity").navigation();
                    }
                });
            }
        } else {
            gotoLogin();
        }
    }

    /**
     * 跳转到登陆
     */
    public static void gotoLogin() {
        // Navigation goes by ARouter path, so it depends on an activity registered under this
        // exact path string.
        ARouter.getInstance().build("/account_module/LoginActivity").navigation();
    }

    /**
     * 检查App版本
     *
     * @param activity
     * @param first
     * @param versionCallback
     */
    public static void checkAppVersion(FragmentActivity activity, boolean first, VersionCallback versionCallback) {
        // first marks a quiet check. It shows the optional-update dialog at most once per remind
        // interval and gives no feedback when there is nothing to update. A check with first false
        // always shows the optional dialog and shows a toast when no newer version is found.
        OkGo.<BaseModel<VersionBean>>post("https://api.market.example/version/appPush").execute(new JsonCallback<BaseModel<VersionBean>>() {
            @Override
            public void onSuccess(Response<BaseModel<VersionBean>> response) {
                super.onSuccess(response);
                try {
                    // A null body throws here. The exception reaches the catch below and is only
                    // logged, so the user sees nothing.
                    VersionBean obj = response.body().data;
                    if (obj != null) {
                        if (!StringUtils.isEmptyOrNull(obj.version)) {
                            // The server version is ranked against the installed version name.
                            String oldVersion = AppUtils.getVersionName(activity);
                            // Versions are compared segment by segment ("1.2.10" < "1.3.0"); a
                            // leading "v" is ignored.
                            if (compareVersions(obj.version, oldVersion) > 0) {//更新功能
                                // force 0 means an optional update and 1 a forced one. Any other
                                // value shows nothing at all, not even the toast.
                                if (obj.force == 0) {//不需要强制更新
                                    if (first) {
                                        // With isRemindDue(3), the optional dialog comes back only
                                        // after more than three whole days. The time is saved
                                        // before the dialog shows, so closing the dialog without
                                        // updating still counts as a reminder.
                                        if (isRemindDue(3)) {
                                            SpUtils.putPreference(PrefKeys.updateDialogTimeKey, System.currentTimeMillis());
                                            UpdateDialog.Builder build = new UpdateDialog.Builder(activity);
                                            build.setTitle(activity.getString(R.string.dialog_update_version_title, obj.version));
                                            build.setContent(obj.content);
                                            build.setConfirmButton(activity.getString(R.string.dialog_update_version_update_now),
                                                    new View.OnClickListener() {
                                                        @Override
                                                        public void onClick(View v) {
                                                            startUpdateDownload(activity, obj.version, obj.url, false);
                                                        }
                                                    });
                                            build.create().show();
                                        }
                                    } else {
                                        // On a check with first false, the optional dialog is
                                        // shown every time. It is not throttled and the reminder
                                        // time is not updated.
                                        UpdateDialog.Builder build = new UpdateDialog.Builder(activity);
                                        build.setTitle(activity.getString(R.string.dialog_update_version_title, obj.version));
                                        build.setContent(obj.content);
                                        build.setConfirmButton(activity.getString(R.string.dialog_update_version_update_now),
                                                new View.OnClickListener() {
                                                    @Override
                                                    public void onClick(View v) {
                                                        startUpdateDownload(activity, obj.version, obj.url, false);
                                                    }
                                                });
                                        build.create().show();
                                    }
                                } else if (obj.force == 1) {//强制更新
                                    // A forced update hides the close control, so the only way out
                                    // is the update button, which starts the download with force
                                    // true.
                                    UpdateDialog.Builder build = new UpdateDialog.Builder(activity);
                                    build.setTitle(activity.getString(R.string.dialog_update_version_title, obj.version));
                                    build.setCloseVisible(false);
                                    build.setContent(obj.content);
                                    build.setConfirmButton(activity.getString(R.string.dialog_update_version_update_now),
                                            new View.OnClickListener() {
                                                @Override
                                                public void onClick(View v) {
                                                    startUpdateDownload(activity, obj.version, obj.url, true);
                                                }
                                            });
                                    build.create().show();
                                }
                            } else {//不需要更新
                                // Only a check with first false reports that no update exists. The
                                // quiet check stays silent here and in the two branches below.
                                if (!first) {
                                    ToastUtils.showShort(activity.getString(R.string.not_get_update_version_info_message));
                                }
                            }
                        } else {
                            // An empty version string, or the text "null", is treated as missing
                            // version info.
                            if (!first) {
                                ToastUtils.showShort(activity.getString(R.string.not_get_update_version_info_message));
                            }
                        }
                    } else {
                        // A response without a data object is treated as missing version info too.
                        if (!first) {
                            ToastUtils.showShort(activity.getString(R.string.not_get_update_version_info_message));
                        }
                    }
                } catch (Exception e) {
                    // Any failure while handling the response, including dialog creation, is only
                    // logged.
                    e.printStackTrace();
                }

            }
        });
    }

    /**
     * 是否应该提醒
     *
     * @param cutDay 距上次提醒需超过的天数
     * @return boolean
     */

    /**
     * Compares dotted version names numerically, segment by segment; missing or non-numeric
     * segments count as 0. Returns a positive number when a is newer than b.
     */
    public static int compareVersions(String a, String b) {
        // A null input becomes "" and splits into one empty segment, which parses to 0, so null
        // compares equal to "0". Only the first leading v or V is removed.
        String[] pa = (a == null ? "" : a.trim().replaceFirst("^[vV]", "")).split("\\.");
        String[] pb = (b == null ? "" : b.trim().replaceFirst("^[vV]", "")).split("\\.");
        // The loop runs to the longer length and pads the shorter one with 0, so "1.2" equals
        // "1.2.0". Example: "v1.2.10" against "1.3" gives [1, 2, 10] and [1, 3]; at index 1, 2 - 3
        // = -1, so a is older.
        for (int i = 0; i < Math.max(pa.length, pb.length); i++) {
            int x = i < pa.length ? parseSegment(pa[i]) : 0;
            int y = i < pb.length ? parseSegment(pb[i]) : 0;
            if (x != y) {
                // Returns the difference of the first unequal segments, not only its sign.
                // Segments are never negative, because parseSegment drops minus signs, so the
                // subtraction cannot overflow.
                return x - y;
            }
        }
        return 0;
    }

    /**
     * Removes every non-digit before parsing, so "10b" and "1-0" both give 10. A segment with no
     * digits, or with digits past the int range, throws NumberFormatException and counts as 0.
     */
    public static int parseSegment(String segment) {
        try {
            return Integer.parseInt(segment.replaceAll("[^0-9]", ""));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /**
     * True when the last reminder lies more than cutDay day numbers back. Example with cutDay 3: a
     * last reminder on day 100 and today day 104 give 4 > 3, so true; today day 103 gives false.
     * With no stored time, the default 0 makes a reminder due at once.
     */
    public static boolean isRemindDue(int cutDay) {
        // The cast expects the stored value to come back as a Long. checkAppVersion stores
        // System.currentTimeMillis(), which is a long.
        long lastRemind = (Long) SpUtils.getPreference(PrefKeys.updateDialogTimeKey, 0L);
        long today, last;
        // Integer division by 86,400,000 ms gives day numbers counted from the epoch in UTC, so a
        // new day starts at midnight UTC, not at local midnight.
        today = System.currentTimeMillis() / (24 * 60 * 60 * 1000);
        last = lastRemind / (24 * 60 * 60 * 1000);
        int cut = (int) (today - last);

        return cut > cutDay;
    }

    /**
     * 添加绑定PushToken
     *
     * @param context
     */
    public static void bindPushToken(Context context) {
        // Posts the stored device push token as JSON, with the session token as the Authorization
        // header. The success handler adds nothing to the base callback, so no result is read
        // here.
        PushTokenPostModel pushTokenPostModel = new PushTokenPostModel();
        pushTokenPostModel.setPushToken(UserSession.getDeviceToken());
        PostRequest<BaseModel<ResultModel>> request = OkGo.<BaseModel<ResultModel>>post("https://api.market.example/appPush/bind")
                .headers("Authorization", UserSession.getToken())
                .upJson(new Gson().toJson(pushTokenPostModel));
        request.execute(new JsonCallback<BaseModel<ResultModel>>(context) {
            @Override
            public void onSuccess(com.lzy.okgo.model.Response<BaseModel<ResultModel>> response) {
                super.onSuccess(response);
            }
        });
    }

    /**
     * 设置EditText 不能输入Emoji 最大长度
     *
     * @param editText
     * @param maxLength
     */
    public static void setEmojiAndLengthFilter(EditText editText, final int maxLength) {
        try {
            // This filter must be the first element of the array passed to setFilters below.
            InputFilter emojiFilter = new InputFilter() {
                @Override
                public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                    // Input holding an emoji (a surrogate pair or another symbol character) is
                    // rejected; any other input passes unchanged.
                    for (int i = start; source != null && i < end; i++) {
                        // Each char is checked on its own, so one emoji anywhere in a pasted chunk
                        // rejects the whole chunk. Surrogate chars cover code points above U+FFFF,
                        // where most emoji sit. OTHER_SYMBOL catches symbol chars inside the BMP.
                        int type = Character.getType(source.charAt(i));
                        if (type == Character.SURROGATE || type == Character.OTHER_SYMBOL) {
                            return "";
                        }
                    }
                    return source;
                }
            };
            // Filters run in array order, so emoji are rejected before the length cap applies.
            // setFilters replaces every filter already on the field, including one created from an
            // XML maxLength.
            editText.setFilters(new InputFilter[]{emojiFilter, new InputFilter.LengthFilter(maxLength)});
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * @param editText  输入框
     * @param maxLength 设置输入最多的长度
     */
    public static void setAlphanumericFilter(EditText editText, final int maxLength) {

        // Rejects the whole inserted chunk and shows a toast when the chunk holds any char other
        // than an ASCII letter, a digit, an underscore or a CJK ideograph in U+4E00–U+9FA5.
        // Returning null keeps the input unchanged.
        InputFilter filter = new InputFilter() {
            //允许汉字,英文，数字和下划线
            public Pattern pattern = Pattern.compile("[^a-zA-Z0-9\\u4E00-\\u9FA5_]");

            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                Matcher matcher = pattern.matcher(source);
                if (!matcher.find()) {
                    return null;
                } else {
                    ToastUtils.showShort("只能输入汉字,英文，数字");
                    return "";
                }
            }
        };
        // As in setEmojiAndLengthFilter, these two filters replace any already on the field.
        editText.setFilters(new InputFilter[]{filter, new InputFilter.LengthFilter(maxLength)});
    }


    /**
     * 返回空视图
     **/
    public static View createEmptyView(Context context, boolean bannerVisibility, int marginTopDp, String content, String btnText, boolean btnVisibility, View.OnClickListener onClickListener) {
        // Returns null when context is null, so callers must handle a missing view.
        View view = null;
        if (context != null) {
            // The layout is inflated without a parent, so the root's own layout params from XML
            // take effect only once it is added to a container.
            LinearLayout layout = (LinearLayout) LayoutInflater.from(context).inflate(R.layout.layout_emty_blue, null);
            ImageView bannerView = layout.findViewById(R.id.iv_leb_image);
            TextView contentTextView = layout.findViewById(R.id.tv_leb_content);
            TextView btnTextView = layout.findViewById(R.id.tv_leb_goto);
            // bannerVisibility only chooses the gravity: centred both ways, or centred
            // horizontally from the top. It does not change the banner image's own visibility.
            if (bannerVisibility) {
                layout.setGravity(Gravity.CENTER);
            } else {
                layout.setGravity(Gravity.CENTER_HORIZONTAL);
            }
            try {
                // The cast needs the banner's parent to be a LinearLayout. If it fails, the top
                // margin is skipped and the view is still returned.
                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) bannerView.getLayoutParams();
                layoutParams.setMargins(0, AppUtils.dpToPx(context, marginTopDp), 0, 0);
                bannerView.setLayoutParams(layoutParams);
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (StringUtils.isNotEmptyText(content)) {
                contentTextView.setText(content);
            } else {
                contentTextView.setVisibility(View.GONE);
            }
            // An empty btnText keeps the button text given in the layout.
            if (StringUtils.isNotEmptyText(btnText)) {
                btnTextView.setText(btnText);
            }
            btnTextView.setVisibility(btnVisibility ? View.VISIBLE : View.GONE);
            // The listener is attached even when the button is hidden. Passing null leaves the
            // button without a click handler.
            btnTextView.setOnClickListener(onClickListener);
            view = layout;
        }
        return view;
    }


    public static boolean isLocationEnabled(Context context) {
        if (context == null)
            return false;
        // From KitKat on, the single LOCATION_MODE setting is read, and a missing setting counts
        // as off. Before KitKat, location counts as on when any provider is listed as allowed.
        if (Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.KITKAT) {
            try {
                int locationMode = Settings.Secure.getInt(context.getContentResolver(),
                        Settings.Secure.LOCATION_MODE);
                return locationMode != Settings.Secure.LOCATION_MODE_OFF;
            } catch (Settings.SettingNotFoundException e) {
                e.printStackTrace();
                return false;
            }
        } else {
            String locationProviders = Settings.Secure.getString(context.getContentResolver(),
                    Settings.Secure.LOCATION_PROVIDERS_ALLOWED);
            return !TextUtils.isEmpty(locationProviders);
        }
    }


    /**
     * 提示开通会员
     *
     * @param context
     * @param publishDialog
     */
    public static void showMembershipDialog(Context context, PublishDialog publishDialog) {
        // The confirm button first closes publishDialog, when one is given, and then this dialog
        // before opening the membership web page.
        OperationAuthorityDialog baseModel = new OperationAuthorityDialog(context);
        baseModel.yesText.setText("立即开通");
        baseModel.yesText.setTextColor(context.getResources().getColor(R.color.blue_3261D2));
        baseModel.contentText.setText("开通会员后，即可体验此功能");
        baseModel.yesText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (publishDialog != null) publishDialog.dismiss();
                baseModel.dismiss();
                try {
                    // The session token is added to the URL by plain string concatenation, so a
                    // null token shows up as the text "null".
                    String url = "https://web.market.example/web/dist/#/newMember?token=" + UserSession.getToken();
                    AppUtils.startWebViewActivity(context, url, "我的会员", true);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * 设置超链接文字
     */
    public static void setAgreementLinks(final Context context, TextView textView) {
        try {
            // The whole hint is first coloured dark. Then two clickable spans over fixed char
            // ranges, 44–50 and 51–57, are laid on top. These offsets have to match the text of
            // R.string.push_hint. If the text is shorter than 57 chars, setSpan throws; the
            // exception is caught and the TextView is left unchanged.
            SpannableString spannableString = new SpannableString(context.getString(R.string.push_hint));
            ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(context.getResources().getColor(R.color.black_333333));
            spannableString.setSpan(foregroundColorSpan, 0, spannableString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            ClickableLinkSpan userAgreement = new ClickableLinkSpan(context.getResources().getColor(R.color.blue_3261D2));
            ClickableLinkSpan privacyPolicy = new ClickableLinkSpan(context.getResources().getColor(R.color.blue_3261D2));
            spannableString.setSpan(userAgreement, 44, 50, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableString.setSpan(privacyPolicy, 51, 57, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            userAgreement.setListener(new ClickableLinkSpan.OnLinkClickListener() {
                @Override
                public void onLinkClick() {
                    AppUtils.startWebViewActivity(context, "http://web.market.example/web/dist/#/agreement", "用户协议", true);
                }
            });
            privacyPolicy.setListener(new ClickableLinkSpan.OnLinkClickListener() {
                @Override
                public void onLinkClick() {
                    AppUtils.startWebViewActivity(context, "http://web.market.example/web/dist/#/policy", "隐私政策", true);
                }
            });
            // A transparent highlight keeps a tapped link from flashing a background.
            // LinkMovementMethod is what lets the spans receive taps.
            textView.setHighlightColor(0x00000000);
            textView.setText(spannableString);
            textView.setMovementMethod(LinkMovementMethod.getInstance());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //把最先出现的关键字用红色font标签包裹，并递归处理剩余文本
    public static StringBuffer appendHighlighted(String content, List<String> highlight, StringBuffer html) {
        // Finds the earliest occurrence of any keyword, wraps it in a red font tag and recurses on
        // the text after it, appending everything to html, which is returned. Keywords not found
        // are removed from the caller's list, so deeper levels check fewer. On a tie, the keyword
        // later in the list wins, because the scan runs backwards with a strict comparison.
        // Example: "abcab" with ["b"] appends "a" and a tagged "b", then handles "cab", which adds
        // "ca" and another tagged "b".
        try {
            int minf = content.length();
            String h = "";
            for (int i = highlight.size() - 1; i >= 0; i--) {
                String t = highlight.get(i);
                int f2 = content.indexOf(t);
                if (f2 == -1) {
                    highlight.remove(i);
                } else if (f2 < minf) {
                    minf = f2;
                    h = t;
                }
            }
            // If minf is still the length, no keyword occurs in this remainder, so it is appended
            // unchanged and the recursion stops.
            if (minf == content.length()) {
                html.append(content);
            } else {
                html.append(content.substring(0, minf));
                html.append("<font color='#FF0000'>");
                html.append(content.substring(minf, minf + h.length()));
                html.append("</font>");
                // Each match adds one level of recursion, so the depth grows with the number of
                // matches in the text.
                appendHighlighted(content.substring(minf + h.length()), highlight, html);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return html;
    }

    /**
     * 字符串高亮显示
     **/
    public static void highlightText(TextView view, String originalText, String highlightingText) {
        try {
            // Empty input, or the text "null", leaves the view unchanged.
            if (StringUtils.isEmptyOrNull(originalText)) return;
            if (StringUtils.isEmptyOrNull(highlightingText)) return;
            // The keyword goes into a new mutable list because appendHighlighted removes keywords
            // it cannot find.
            List<String> highlight = new ArrayList<>();
            highlight.add(highlightingText);
            StringBuffer html = new StringBuffer("");

            appendHighlighted(originalText, highlight, html);
            // Html.fromHtml turns the font tags into red colour spans. The rest of the original
            // text is parsed as HTML as well.
            view.setText(Html.fromHtml(html.toString()));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 打开相册
     */
    @SuppressLint("CheckResult")
    public static void openAlbum(FragmentActivity activity, int what, int maxNum, boolean isMultiple) {
        // Requests the camera and both storage permissions. Only when all three are granted does
        // the image gallery open: single or multiple selection, with a camera entry, no cropping,
        // no GIFs, JPEG output and between 1 and maxNum picks. The selection returns to the
        // activity's result handling under request code what.
        try {
            RxPermissions rxPermissions = new RxPermissions(activity);
            rxPermissions.request(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    .subscribe(granted -> {
                        // 用户已经同意该权限
                        if (granted) {
                            int chooseMode = isMultiple ? PictureConfig.MULTIPLE : PictureConfig.SINGLE;
                            PictureWindowAnimationStyle mWindowAnimationStyle = PictureWindowAnimationStyle.ofCustomWindowAnimationStyle(R.anim.picture_anim_up_in, R.anim.picture_anim_down_out);
                            PictureSelector.create(activity)
                                    .openGallery(PictureMimeType.ofImage())
                                    .setPictureWindowAnimationStyle(mWindowAnimationStyle)// 自定义相册动画
                                    .imageEngine(GlideImageEngine.getInstance())
                                    .theme(R.style.picture_default_style)
                                    .selectionMode(chooseMode)
                                    .isPageStrategy(true)
                                    .isSingleDirectReturn(true)
                                    .isWeChatStyle(true)
                                    .isCamera(true)
                                    .isZoomAnim(true)
                                    .isEnableCrop(false)
                                    .imageFormat(".jpeg")
                                    .maxSelectNum(maxNum)
                                    .minSelectNum(1)
                                    .imageSpanCount(4)
                                    .isGif(false)
                                    .forResult(what);
                        } else {
                            ToastUtils.showShort(activity.getString(R.string.please_open_mobile_permission));
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 打开相册，选择结果通过回调返回
     */
    @SuppressLint("CheckResult")
    public static void openAlbumWithCallback(FragmentActivity activity, int what, int maxNum, boolean isMultiple, PermissionResultCallback permissionResultCallback) {
        // Uses the same gallery setup as openAlbum, but the picks come back through the listener
        // below instead of the activity result.
        try {
            RxPermissions rxPermissions = new RxPermissions(activity);
            rxPermissions.request(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    .subscribe(granted -> {
                        // 用户已经同意该权限
                        if (granted) {
                            int chooseMode = isMultiple ? PictureConfig.MULTIPLE : PictureConfig.SINGLE;
                            PictureWindowAnimationStyle mWindowAnimationStyle = PictureWindowAnimationStyle.ofCustomWindowAnimationStyle(R.anim.picture_anim_up_in, R.anim.picture_anim_down_out);
                            PictureSelector.create(activity)
                                    .openGallery(PictureMimeType.ofImage())
                                    .setPictureWindowAnimationStyle(mWindowAnimationStyle)// 自定义相册动画
                                    .imageEngine(GlideImageEngine.getInstance())
                                    .theme(R.style.picture_default_style)
                                    .selectionMode(chooseMode)
                                    .isPageStrategy(true)
                                    .isSingleDirectReturn(true)
                                    .isWeChatStyle(true)
                                    .isCamera(true)
                                    .isZoomAnim(true)
                                    .isEnableCrop(false)
                                    .imageFormat(".jpeg")
                                    .maxSelectNum(maxNum)
                                    .minSelectNum(1)
                                    .imageSpanCount(4)
                                    .isGif(false)
                                    .forResult(what, new OnResultCallbackListener<LocalMedia>() {
                                        @Override
                                        public void onResult(List<LocalMedia> selectList) {
                                            // Each picked item adds its real path, or its path
                                            // when the real path is empty. Null items and items
                                            // with neither path are skipped, so the list can be
                                            // shorter than the selection. what is passed back so
                                            // the caller can tell requests apart. Cancelling sends
                                            // nothing.
                                            if (selectList != null) {
                                                List<String> imgList = new ArrayList<>();
                                                LocalMedia media = null;
                                                for (int i = 0; i < selectList.size(); i++) {
                                                    media = selectList.get(i);
                                                    if (media != null) {
                                                        if (!StringUtils.isEmptyOrNull(media.getRealPath())) {
                                                            imgList.add(media.getRealPath());
                                                        } else if (!StringUtils.isEmptyOrNull(media.getPath())) {
                                                            imgList.add(media.getPath());
                                                        }
                                                    }
                                                }
                                                if (permissionResultCallback != null) {
                                                    permissionResultCallback.onPermissionResult(what, imgList);
                                                }

                                            }
                                        }

                                        @Override
                                        public void onCancel() {

                                        }
                                    });
                        } else {
                            ToastUtils.showShort(activity.getString(R.string.please_open_mobile_permission));
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 登录成功回调
     *
     * @param context
     */
    public static void onLoginSuccess(Context context, UserInfoModel dataBean) {
        // The push token is bound only when a device token is already stored. dataBean must not be
        // null, because its counts and flags are read without a check.
        if (StringUtils.isNotEmptyText(UserSession.getDeviceToken())) {//已有推送token时绑定
            bindPushToken(context);
        }

        // The IM manager is bound to the context before autoLogin is called.
        ImLoginManager imLoginManager = ImLoginManager.getShared();
        imLoginManager.bind(context);
        imLoginManager.autoLogin();
        // Event 9032 is posted with no data. Event 9029 carries the three post counts of the user.
        EventBus.getDefault().post(new EventMsgBaseModel(9032));
        EventMsgBaseModel eventModel = new EventMsgBaseModel(9029);
        eventModel.allNum = dataBean.allNum;
        eventModel.buyNum = dataBean.buyNum;
        eventModel.supplyNum = dataBean.supplyNum;
        EventBus.getDefault().post(eventModel);


        // Event id 9039 is posted twice, once with the offer fields and once with the
        // system-message fields, so subscribers receive two separate events.
        EventMsgBaseModel eventMsgModel = new EventMsgBaseModel(9039);
        eventMsgModel.offerDate = dataBean.getOfferDate();
        eventMsgModel.offerBoolean = dataBean.isOffer();
        EventBus.getDefault().post(eventMsgModel);


        // System-message state of the user just logged in.
        EventMsgBaseModel msgModel = new EventMsgBaseModel(9039);
        msgModel.systemMsgDateStr = dataBean.getSystemMsgDate();
        msgModel.systemMsgBoolean = dataBean.isSystemMsg();
        EventBus.getDefault().post(msgModel);

        // Reports the login to analytics with a fixed method label and a success flag.
        AnalyticsHelper.trackLogin("wechat", true);
    }

    /**
     * 打开相机
     */
    public static void openCamera2(Activity activity, int what, PermissionResultCallback permissionResultCallback) {
        // Checks only the camera permission, through the application context. When it is granted,
        // the camera opens and the photo is returned through the callback, using the same path
        // rules as openAlbumWithCallback.
        int checkPermission = PermissionChecker.checkSelfPermission(BaseApplication.instance, Manifest.permission.CAMERA);
        if (checkPermission == PackageManager.PERMISSION_GRANTED) {
            PictureSelector.create(activity)
                    .openCamera(PictureMimeType.ofImage())
                    .forResult(what, new OnResultCallbackListener<LocalMedia>() {
                        @Override
                        public void onResult(List<LocalMedia> selectList) {
                            if (selectList != null) {
                                List<String> imgList = new ArrayList<>();
                                LocalMedia media = null;
                                for (int i = 0; i < selectList.size(); i++) {
                                    media = selectList.get(i);
                                    if (media != null) {
                                        if (!StringUtils.isEmptyOrNull(media.getRealPath())) {
                                            imgList.add(media.getRealPath());
                                        } else if (!StringUtils.isEmptyOrNull(media.getPath())) {
                                            imgList.add(media.getPath());
                                        }
                                    }
                                }
                                if (permissionResultCallback != null) {
                                    permissionResultCallback.onPermissionResult(what, imgList);
                                }

                            }
                        }

                        @Override
                        public void onCancel() {

                        }
                    });
        } else {
            // Without the permission, the system prompt is shown with what as the request code,
            // and the camera is not opened. The answer arrives in the activity's
            // onRequestPermissionsResult, and this method has to be called again.
            ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.CAMERA}, what);
        }
    }

    /**
     * 去掉已经上传过的图片
     *
     * @param localPaths   原本图片路径
     * @param pictureModel 已上传图片路径
     */

    public static ArrayList<String> removeUploadedPaths(ArrayList<String> localPaths, List<PictureModel> pictureModel) {
        // Collects every non-empty oldPath and removes each matching entry, duplicates included,
        // from localPaths in place. The list returned is localPaths itself. Example: [a, b, c, b]
        // with oldPaths b and "" becomes [a, c].
        ArrayList<String> imgList = new ArrayList<>();
        if (pictureModel != null && pictureModel.size() > 0) {
            PictureModel item = null;
            for (int i = 0; i < pictureModel.size(); i++) {
                item = pictureModel.get(i);
                if (!StringUtils.isEmptyOrNull(item.oldPath)) {
                    imgList.add(item.oldPath);
                }
            }
        }
        if (imgList.size() > 0) {
            localPaths.removeAll(imgList);
        }
        return localPaths;
    }


}
