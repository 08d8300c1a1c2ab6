/*
 * Handles the banner response for BootAdvertisementActivity, reading and writing that activity's
 * public fields. On success it loads the first banner's image into ivBg and starts the countdown.
 * With no banner, or on error, it only starts the countdown, so the screen still moves on. A tap
 * on the image stops or holds the countdown and opens a target chosen by the banner's redirect
 * type, sometimes after a login step.
 */
package com.welbenex.glny.activity;

import android.content.Context;
import android.view.View;

import com.lzy.okgo.model.Response;
import com.welbenex.glny.model.BannerBean;

import java.util.List;

import model.BaseModel;

import app.http.JsonCallback;

import app.helper.ActionCallback;
import app.helper.AppHelper;
import app.login.util.DebouncedClickListener;
import app.util.AppUtils;
import app.util.ImageLoader;
import app.util.StringUtils;

import app.session2.UserSession;

public class BannerCallback extends JsonCallback<BaseModel<BannerBean>> {

    private final BootAdvertisementActivity activity;

    public BannerCallback(BootAdvertisementActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResultSuccess(Response<BaseModel<BannerBean>> response) {
        super.onResultSuccess(response);
        try {
            // A missing data object or an empty list still starts the countdown, so the screen
            // advances after three seconds with no ad.
            if (response.body().data == null) {
                activity.startCountDown();
                return;
            }
            List<BannerBean.BannerListBean> data = response.body().data.getBannerList();
            if (data == null || data.size() <= 0) {
                activity.startCountDown();
                return;
            }
            // Only the first banner is used.
            BannerBean.BannerListBean bean = data.get(0);
            String url = bean.getImg();
            // Resize and quality parameters are added only when loadData read both screen sizes: a
            // 1080 by 2340 screen appends w_1080,h_2340 with quality 90.
            if (activity.screenWidth > 0 && activity.screenHeight > 0) {
                url += "?x-oss-process=image/resize,m_fixed,w_" + activity.screenWidth + ",h_"
                        + activity.screenHeight + "/quality,q_90";
            }
            ImageLoader.loadImage(activity.mContext, url, activity.ivBg);
            activity.startCountDown();

            activity.ivBg.setOnClickListener(new DebouncedClickListener() {
                @Override
                public void onDebouncedClick(View v) {
                    try {
                        if (bean == null) {
                            return;
                        }
                        // Records the tap, so onRestart jumps onward when the user comes back from
                        // the opened target.
                        activity.isAdPaused = false;
                        // Type 1 opens an in-app target through openBanner, type 2 a web view, and
                        // type 5 the external browser; any other type does nothing beyond the flag
                        // above.
                        if (bean.getRedirectType() == 1) {
                            activity.cancelCountDown();
                            if (bean.getIsLogin() == 1) {
                                AppHelper.runAfterLoginWithView(v.getContext(), 1, new ActionCallback() {
                                    @Override
                                    public void onAction(Context context, int actionCode) {
                                        activity.openBanner(context, bean.getOriginalModular(), bean.getParams());
                                    }
                                }, false, activity.ivBg);
                            } else {
                                activity.openBanner(activity.mContext, bean.getOriginalModular(), bean.getParams());
                            }
                        } else if (bean.getRedirectType() == 2) {
                            if (StringUtils.isEmptyOrNull(bean.getRedirectUrl())) {
                                return;
                            }
                            if (bean.getIsLogin() == 1) {
                                // The countdown keeps running during login, so auto jump is
                                // switched off and onFinish does nothing until the login action
                                // turns it back on.
                                activity.autoJumpEnabled = false;
                                AppHelper.runAfterLoginWithView(v.getContext(), 1, new ActionCallback() {
                                    @Override
                                    public void onAction(Context context, int actionCode) {
                                        activity.autoJumpEnabled = true;
                                        // Only key SJZC goes through openH5AfterRoleCheck, which
                                        // is handed the activity's timer instead of cancelling it
                                        // here.
                                        if (StringUtils.isNotEmptyText(bean.getKey())
                                                && bean.getKey().equals("SJZC")) {
                                            AppHelper.openH5AfterRoleCheck(context, bean.getRedirectUrl(), "", activity.countDownTimer);
                                        } else {
                                            activity.cancelCountDown();
                                            // Appends the session token, choosing the separator by
                                            // whether the URL already has a query: page?a=1
                                            // becomes page?a=1&token=..., and page becomes
                                            // page?token=....
                                            AppUtils.startWebViewActivity(context,
                                                    bean.getRedirectUrl() + (bean.getRedirectUrl().contains("?") ? "&" : "?") +
                                                            "token" + "=" + UserSession.getToken(), "", true);
                                        }
                                    }
                                }, false, activity.ivBg);
                            } else {
                                activity.cancelCountDown();
                                // Without the login requirement the URL is opened unchanged, with
                                // no token added.
                                AppUtils.startWebViewActivity(activity.mContext, bean.getRedirectUrl(), "", true);
                            }
                        } else if (bean.getRedirectType() == 5) {
                            if (StringUtils.isEmptyOrNull(bean.getRedirectUrl())) {
                                return;
                            }
                            activity.cancelCountDown();
                            AppHelper.openUrlInBrowser(activity.mContext, bean.getRedirectUrl());
                        }
                    } catch (Exception e) {
                        // Any failure is only logged, and the tap has no effect.
                        e.printStackTrace();
                    }
                }
            });

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onError(Response<BaseModel<BannerBean>> response) {
        super.onError(response);
        // A failed request still starts the countdown, so the screen leaves without an ad.
        activity.startCountDown();
    }
}
