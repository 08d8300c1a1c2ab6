/*
 * Boot advertisement screen shown before the guide or the main screen. initData requests the
 * banner; BannerCallback fills ivBg and calls startCountDown, whose three-second timer moves on by
 * itself, while the skip button moves on at once. The flags skipClicked, isAdPaused and
 * autoJumpEnabled, set here and in BannerCallback, decide whether a late countdown, a return to
 * this screen or a finished timer may still call jumpToNext. jumpToNext picks GuideActivity or
 * MainActivity, stops the timer and finishes.
 */
package com.welbenex.glny.activity;

import android.content.Context;
import android.os.CountDownTimer;
import android.util.DisplayMetrics;
import android.widget.Button;
import android.widget.ImageView;

import butterknife.BindView;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.request.PostRequest;
import com.welbenex.glny.R;
import com.welbenex.glny.activity.mine.EnterpriseInfoActivity;
import com.welbenex.glny.model.BannerBean;

import app.helper.AppHelper;
import app.util.AppUtils;
import app.util.SpUtils;
import app.util.StatusBarUtils;
import app.util.StringUtils;

import com.google.gson.JsonObject;

import libbase.BaseActivity;

import model.BaseModel;

import app.session2.UserSession;

public class BootAdvertisementActivity extends BaseActivity {

    @BindView(R.id.btn_close)
    public Button btnClose;
    /**
     * Replaced on each startCountDown; cancelCountDown stops only the current one.
     */
    public CountDownTimer countDownTimer;
    /**
     * Screen size in pixels from loadData; BannerCallback adds resize parameters only when both
     * sizes are above zero.
     */
    public int screenWidth;
    @BindView(R.id.iv_bg)
    public ImageView ivBg;
    public int screenHeight = 0;
    /**
     * Set by the skip button, so a banner response that arrives afterward starts no countdown.
     */
    public boolean skipClicked = false;

    /**
     * Stays true until the banner is tapped; onRestart jumps onward only once it is false.
     */
    public boolean isAdPaused = true;
    /**
     * Cleared by BannerCallback while a login step is pending; onFinish jumps only while it is
     * true.
     */
    public boolean autoJumpEnabled = true;

    @Override
    public int getLayoutId() {
        return R.layout.activity_boot_advertisement;
    }

    @Override
    public void initData() {
        isAdPaused = true;
        StatusBarUtils.setNavigationBarColor2(this, 0x00000000, true);

        loadData();
        btnClose.setOnClickListener(v -> {
            skipClicked = true;
            jumpToNext();
        });
    }

    public final void cancelCountDown() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    public final void jumpToNext() {
        // The key is the version name plus is_first_into, with default true, so each new version
        // name shows the guide until GuideActivity writes false under the same key.
        boolean isFirstIn = (Boolean) SpUtils.getPreference(AppUtils.getVersionName(this) + "is_first_into", true);
        if (isFirstIn) {
            AppUtils.startActivitySimple(mContext, GuideActivity.class);
        } else {
            AppUtils.startActivitySimple(mContext, MainActivity.class);
        }
        // Stops the timer so its onFinish cannot call this a second time after the jump.
        cancelCountDown();
        finish();
    }

    public final void startCountDown() {
        if (skipClicked) {
            return;
        }
        countDownTimer = new CountDownTimer(3 * 1000L, 1000L) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Adds one to the whole seconds left: 2998 ms gives 3, and 998 gives 1.
                int currentNum = (int) millisUntilFinished / 1000 + 1;
                btnClose.setText("跳过广告 " + currentNum);
            }

            @Override
            public void onFinish() {
                if (autoJumpEnabled) {
                    jumpToNext();
                }
            }
        };
        countDownTimer.start();
    }

    public final void openBanner(Context context, String originalModular, BannerBean.BannerListBean.ParamsBean bean) {
        // Does nothing without params or a uid.
        if (bean == null || StringUtils.isEmptyOrNull(bean.getUid())) {
            return;
        }
        // Modular 1 means group chat: the current user's own uid creates a group, and any other
        // uid joins the given group, which needs both a group id and a market id. Modular 2 opens
        // EnterpriseInfoActivity with the uid as userId, and other values do nothing.
        if ("1".equals(originalModular)) {
            if (bean.getUid().equals(UserSession.getUserId())) {
                AppHelper.createGroup(context);
            } else {
                if (StringUtils.isEmptyOrNull(bean.getGroupId()) || StringUtils.isEmptyOrNull(bean.getMarketId())) {
                    return;
                }
                AppHelper.joinGroupChat(context, bean.getGroupId(), bean.getMarketId(), null);
            }
        } else if ("2".equals(originalModular)) {
            AppUtils.startActivityWithExtra(context, EnterpriseInfoActivity.class,
                    "userId", bean.getUid());
        }
    }

    public final void loadData() {
        // If reading the metrics fails, the sizes keep their earlier values and the image may be
        // requested without resizing.
        try {
            DisplayMetrics display = mContext.getResources().getDisplayMetrics();
            screenWidth = display.widthPixels;
            screenHeight = display.heightPixels;
        } catch (Exception e) {
            e.printStackTrace();
        }
        JsonObject jsonObject = new JsonObject();
        // The body is {"type":2}, sent with the session token as the Authorization header.
        jsonObject.addProperty("type", 2);

        PostRequest<BaseModel<BannerBean>> request = OkGo.<BaseModel<BannerBean>>post("https://api.example/banner/imgList")
                .upJson(String.valueOf(jsonObject))
                .headers("Authorization", UserSession.getToken());
        request.execute(new BannerCallback(this));
    }

    @Override
    public void onRestart() {
        super.onRestart();
        // Returning after a banner tap skips the rest of the ad; any other return leaves the
        // screen as it was.
        if (!isAdPaused) {
            jumpToNext();
        }
    }
}
