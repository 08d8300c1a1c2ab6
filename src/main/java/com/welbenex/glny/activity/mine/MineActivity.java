/*
 * Builds the profile screen. initData styles the status bar, attaches debounced listeners and
 * calls loadUserInfo. loadUserInfo either shows the signed-out panel or, when the session holds a
 * token, posts to the member-role endpoint and fills the name, ID, counts, avatar and merchant
 * badge from the reply. Views listed in @OnClick are routed to onClick, which starts screens
 * directly. The service and posting entries instead pass a code from 1 to 8 and this activity, as
 * ActionCallback, to AppHelper.runAfterLogin, and onAction maps the same codes to screens.
 * onRestart repeats loadUserInfo so the panels follow the current session.
 */
package com.welbenex.glny.activity.mine;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.welbenex.account_module.activity.SystemSetActivity;
import com.welbenex.glny.R;
import com.welbenex.glny.activity.personal.MyFollowOrFansListActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.xuexiang.xui.widget.imageview.RadiusImageView;

import app.url.config.ServiceUrls;
import app.helper.ActionCallback;
import app.helper.AppHelper;

import app.http.JsonCallback;

import libbase.BaseActivity;

import model.BaseModel;
import model.UserInfoModel;

import app.session2.UserSession;

import app.util.AppUtils;
import app.login.util.DebouncedClickListener;
import app.util.ImageLoader;
import app.util.StatusBarUtils;

@Deprecated
public class MineActivity extends BaseActivity implements ActionCallback {

    @BindView(R.id.iv_lft_back)
    public ImageView ivLftBack;
    @BindView(R.id.tv_lft_search)
    public TextView tvLftSearch;
    @BindView(R.id.iv_lft_msg)
    public ImageView ivLftMsg;
    @BindView(R.id.iv_lft_scan)
    public ImageView ivLftScan;
    @BindView(R.id.iv_lft_set)
    public ImageView ivLftSet;
    /**
     * Shown only when the session has no token; loadUserInfo always sets it opposite to viewLogin.
     */
    @BindView(R.id.view_nologin)
    public LinearLayout view_nologin;
    /**
     * Certification prompt: hidden when signed out and for identity types 2 and 3, shown for any
     * other type once the reply arrives.
     */
    @BindView(R.id.cl_lmtpl_merchant_certification)
    public ConstraintLayout clLmtplMerchantCertification;
    @BindView(R.id.lin_lmmp_for)
    public LinearLayout linLmmpFor;
    @BindView(R.id.lin_lmmp_need)
    public LinearLayout linLmmpNeed;
    @BindView(R.id.refresh_fhp)
    public SmartRefreshLayout refreshFhp;

    /**
     * Signed-in header; it is also a click target in onClick, where it opens the enterprise
     * information screen.
     */
    @BindView(R.id.view_login)
    public LinearLayout viewLogin;

    @BindView(R.id.iv_avatar)
    public RadiusImageView ivAvatar;
    /**
     * Merchant badge: its picture depends on identityType, and it is hidden for types other than 2
     * and 3.
     */
    @BindView(R.id.iv_user_identification)
    public ImageView ivUserIdentification;
    @BindView(R.id.tv_user_nick_name)
    public TextView tvUserNickName;
    @BindView(R.id.tv_user_id)
    public TextView tvUserId;
    @BindView(R.id.tv_follow)
    public TextView tvFollow;
    @BindView(R.id.tv_fans)
    public TextView tvFans;
    @BindView(R.id.tv_company_name)
    public TextView tvCompanyName;
    @BindView(R.id.tv_ff_login)
    public TextView tvFfLogin;
    @BindView(R.id.tv_service_apply)
    public TextView tvServiceApply;
    @BindView(R.id.ll_technical_service)
    public LinearLayout llTechnicalService;
    @BindView(R.id.ll_warehousing_and_logistics)
    public LinearLayout llWarehousingAndLogistics;
    @BindView(R.id.ll_financial_service)
    public LinearLayout llFinancialService;
    @BindView(R.id.ll_global_e_purchase)
    public LinearLayout llGlobalEPurchase;
    @BindView(R.id.ll_member_services)
    public LinearLayout llMemberServices;

    @Override
    public int getLayoutId() {
        return R.layout.activity_mine;
    }

    /**
     * bindClickListeners and loadUserInfo both dereference bound view fields, so the view binding
     * must already be in place when this runs.
     */
    @Override
    public void initData() {
        StatusBarUtils.setStatusBarStyle(this, false, true);
        bindClickListeners();
        loadUserInfo();
    }

    /**
     * The generated binding forwards each listed view's click here, and the view ID picks the
     * case. Follow and fans open the same list screen, with isFollow true for follow and false for
     * fans. The last three cases open a web page with a fixed address and a string-resource title.
     */
    @OnClick({R.id.iv_lft_back, R.id.iv_lft_set, R.id.iv_merchant_certification, R.id.view_login, R.id.tv_follow, R.id.tv_fans
            , R.id.tv_about_us, R.id.tv_contact_us, R.id.tv_trading_rules})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_lft_back:
                finish();
                break;
            case R.id.iv_lft_set:
                AppUtils.startActivitySimple(this, SystemSetActivity.class);
                break;
            case R.id.iv_merchant_certification:
                AppUtils.startActivitySimple(this, SelectMerchantCertificationActivity.class);
                break;
            case R.id.view_login:
                // The bundle carries the session user ID under userId and the flag from, which is
                // always true when sent from here.
                Bundle bundle = new Bundle();
                bundle.putString("userId", UserSession.getUserId());
                bundle.putBoolean("from", true);
                AppUtils.startActivityWithBundle(this, EnterpriseInfornamtionActivity.class, bundle);
                break;
            case R.id.tv_follow:
                AppUtils.startActivityWithExtra(mContext, MyFollowOrFansListActivity.class, "isFollow", true);
                break;
            case R.id.tv_fans:
                AppUtils.startActivityWithExtra(mContext, MyFollowOrFansListActivity.class, "isFollow", false);
                break;
            case R.id.tv_about_us:
                AppUtils.startWebViewActivity(mContext, "https://h5.service.example/gmx/dist/#/detalis?id=99", getString(R.string.about_us), true);
                break;
            case R.id.tv_contact_us:
                AppUtils.startWebViewActivity(mContext, "https://h5.service.example/gmx/dist/#/detalis?id=100", getString(R.string.contact_us), true);
                break;
            case R.id.tv_trading_rules:
                AppUtils.startWebViewActivity(mContext, "https://h5.service.example/gmx/dist/#/detalis?id=142", getString(R.string.trading_rules), true);
                break;
        }
    }

    /**
     * Runs each time the activity returns from being stopped, so the signed-in or signed-out
     * panels are recomputed from the session as it is now.
     */
    @Override
    public void onRestart() {
        super.onRestart();
        loadUserInfo();
    }

    /**
     * Switches panels at once from UserSession.hasToken(), then fills the signed-in header
     * asynchronously when the reply arrives. The Authorization header carries
     * UserSession.getToken() exactly as returned, with nothing prepended.
     */
    public final void loadUserInfo() {
        if (UserSession.hasToken()) {
            view_nologin.setVisibility(View.GONE);
            viewLogin.setVisibility(View.VISIBLE);
            OkGo.<BaseModel<UserInfoModel>>post("https://api.service.example/member/getMemberRole")
                    .headers("Authorization", UserSession.getToken())
                    .execute(new JsonCallback<BaseModel<UserInfoModel>>(this) {
                        @Override
                        public void onSuccess(Response<BaseModel<UserInfoModel>> response) {
                            super.onSuccess(response);
                            // Any exception while reading the reply, such as a null body, is
                            // printed and swallowed, leaving the header as it was. A reply whose
                            // data is null is likewise ignored.
                            try {
                                UserInfoModel model = response.body().data;
                                if (model != null) {
                                    int identityType = model.identityType;
                                    // Example: type 2 shows the company name, hides the
                                    // certification prompt and shows the personal-merchant badge;
                                    // type 3 does the same with the enterprise badge; type 1 or 0
                                    // hides the name and badge and shows the prompt.
                                    if (identityType == 2 || identityType == 3) {
                                        tvCompanyName.setVisibility(View.VISIBLE);
                                        clLmtplMerchantCertification.setVisibility(View.GONE);
                                        ivUserIdentification.setVisibility(View.VISIBLE);
                                        if (identityType == 2) {
                                            ivUserIdentification.setImageResource(R.mipmap.iv_personal_merchant_identification);
                                        } else {
                                            ivUserIdentification.setImageResource(R.mipmap.iv_enterprise_merchant_identification);
                                        }
                                    } else {
                                        tvCompanyName.setVisibility(View.GONE);
                                        clLmtplMerchantCertification.setVisibility(View.VISIBLE);
                                        ivUserIdentification.setVisibility(View.GONE);
                                    }

                                    tvUserNickName.setText(model.userName);
                                    // Texts are built by concatenation: fallowNumber 12 gives
                                    // "12", a space and the follow label. The user ID gets a fixed
                                    // label prefix followed by two spaces.
                                    tvUserId.setText("用户ID  " + model.userId);
                                    // Set for every type; for types other than 2 and 3 the text is
                                    // filled but the view stays hidden.
                                    tvCompanyName.setText(model.enterpriseName);
                                    tvFollow.setText(model.fallowNumber + " 关注");
                                    tvFans.setText(model.fansNumber + " 粉丝");
                                    // The default mine image resource is passed as the fallback in
                                    // case headUrl yields no image.
                                    ImageLoader.loadImageWithFallback(MineActivity.this.mContext, model.headUrl, ivAvatar, R.mipmap.iv_mine_default_image);
                                }

                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    });
        } else {
            // With no reply there is no identity type, so the certification prompt is hidden along
            // with the signed-in panel.
            view_nologin.setVisibility(View.VISIBLE);
            viewLogin.setVisibility(View.GONE);
            clLmtplMerchantCertification.setVisibility(View.GONE);
        }
    }

    /**
     * Attaches a DebouncedClickListener, built with 2000, to each entry. The sign-in text calls
     * AppHelper.showLogin directly. The other eight call runAfterLogin with a distinct code from 1
     * to 8 and this activity as callback, and each code matches one branch of onAction, so a code
     * changed here must be changed there too.
     */
    public final void bindClickListeners() {
        tvFfLogin.setOnClickListener(new DebouncedClickListener(2000) {
            @Override
            public void onDebouncedClick(View v) {
                AppHelper.showLogin(MineActivity.this.mContext);
            }
        });
        linLmmpFor.setOnClickListener(new DebouncedClickListener(2000) {
            @Override
            public void onDebouncedClick(View v) {

                // Codes 1 and 2 both lead to ProvideInformationActivity in onAction and differ
                // only in the title they pass.
                AppHelper.runAfterLogin(MineActivity.this.mContext, 1, MineActivity.this);
            }
        });
        linLmmpNeed.setOnClickListener(new DebouncedClickListener(2000) {
            @Override
            public void onDebouncedClick(View v) {
                AppHelper.runAfterLogin(MineActivity.this.mContext, 2, MineActivity.this);
            }
        });
        tvServiceApply.setOnClickListener(new DebouncedClickListener(2000) {
            @Override
            public void onDebouncedClick(View v) {
                AppHelper.runAfterLogin(MineActivity.this.mContext, 3, MineActivity.this);
            }
        });
        llTechnicalService.setOnClickListener(new DebouncedClickListener(2000) {
            @Override
            public void onDebouncedClick(View v) {
                AppHelper.runAfterLogin(MineActivity.this.mContext, 4, MineActivity.this);
            }
        });
        llWarehousingAndLogistics.setOnClickListener(new DebouncedClickListener(2000) {
            @Override
            public void onDebouncedClick(View v) {
                AppHelper.runAfterLogin(MineActivity.this.mContext, 5, MineActivity.this);
            }
        });
        llFinancialService.setOnClickListener(new DebouncedClickListener(2000) {
            @Override
            public void onDebouncedClick(View v) {
                AppHelper.runAfterLogin(MineActivity.this.mContext, 6, MineActivity.this);
            }
        });
        llGlobalEPurchase.setOnClickListener(new DebouncedClickListener(2000) {
            @Override
            public void onDebouncedClick(View v) {
                AppHelper.runAfterLogin(MineActivity.this.mContext, 7, MineActivity.this);
            }
        });
        llMemberServices.setOnClickListener(new DebouncedClickListener(2000) {
            @Override
            public void onDebouncedClick(View v) {
                AppHelper.runAfterLogin(MineActivity.this.mContext, 8, MineActivity.this);

            }
        });
    }

    /**
     * Codes 1 and 2 open ProvideInformationActivity with the supply or buying title, and code 3
     * opens the address from ServiceUrls.getServiceUrl(). Codes 4 to 8 call ServiceUrls.buildUrl
     * on one shared base with arguments 1 to 5 in order; for example, code 6 uses argument 3 with
     * the financial service title. Codes 1 and 2 start from this activity, while the web pages
     * start from the given context. Any other code does nothing.
     */
    @Override
    public void onAction(Context context, int actionType) {
        if (actionType == 1) {
            AppUtils.startActivityWithExtra(this, ProvideInformationActivity.class, "title", getString(R.string.supply_title));
        } else if (actionType == 2) {
            AppUtils.startActivityWithExtra(this, ProvideInformationActivity.class, "title", getString(R.string.buying_title));
        } else if (actionType == 3) {
            AppUtils.startWebViewActivity(context, ServiceUrls.getServiceUrl(), getString(R.string.service_introduction), true);
        } else if (actionType == 4) {
            AppUtils.startWebViewActivity(context, ServiceUrls.buildUrl("http://h5.service.example/gmx/dist/#/service_solo", 1), getString(R.string.mine_technical_service), true);
        } else if (actionType == 5) {
            AppUtils.startWebViewActivity(context, ServiceUrls.buildUrl("http://h5.service.example/gmx/dist/#/service_solo", 2), getString(R.string.mine_warehousing_and_logistics), true);
        } else if (actionType == 6) {
            AppUtils.startWebViewActivity(context, ServiceUrls.buildUrl("http://h5.service.example/gmx/dist/#/service_solo", 3), getString(R.string.mine_financial_service), true);
        } else if (actionType == 7) {
            AppUtils.startWebViewActivity(context, ServiceUrls.buildUrl("http://h5.service.example/gmx/dist/#/service_solo", 4), getString(R.string.mine_global_e_purchase), true);
        } else if (actionType == 8) {
            AppUtils.startWebViewActivity(context, ServiceUrls.buildUrl("http://h5.service.example/gmx/dist/#/service_solo", 5), getString(R.string.mine_member_services), true);
        }
    }
}
