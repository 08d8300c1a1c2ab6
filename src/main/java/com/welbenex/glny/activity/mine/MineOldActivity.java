/*
 * Shows a profile screen whose header switches between a logged-out panel, a personal panel and an
 * enterprise panel according to the signed-in user's identity type, with one news tab in a
 * ViewPager and a vertical icon list. initData sets up the icon list and the tab pager first, then
 * the header, then posts a request for icon entries. The member-role request runs at start only
 * when a session user exists, but it runs again on every onRestart. Both requests send the session
 * token as the Authorization header and update views in their success callbacks. All bound header
 * controls share one onClick switch, which shows a toast, finishes the activity or opens another
 * screen.
 */
package com.welbenex.glny.activity.mine;

import adapter.FragmentListPagerAdapter;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import app.adapter.MyIconListAdapter;
import app.session.StatusBarHelper;
import app.util.AppUtils;
import app.util.ImageLoader;
import app.util.ToastUtils;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.welbenex.account_module.activity.LoginActivity;
import com.welbenex.glny.R;
import com.welbenex.glny.activity.personal.PersonalDynamicInformationActivity;
import com.welbenex.glny.fragment.NewsFragment;
import com.welbenex.glny.model.MyIconListBean;
import com.welbenex.glny.model.SelectIdentityModel;
import com.ogaclejapan.smarttablayout.SmartTabLayout;
import com.xuexiang.xui.widget.imageview.RadiusImageView;

import app.session2.UserSession;

import app.http.JsonCallback;

import java.util.ArrayList;
import java.util.List;

import libbase.BaseActivity;

import model.BaseModel;

@Deprecated
public class MineOldActivity extends BaseActivity {

    /**
     * Top-bar views; these five controls are also routed to onClick by the binding class.
     */
    @BindView(R.id.iv_lft_back)
    ImageView ivLftBack;
    @BindView(R.id.tv_lft_search)
    TextView tvLftSearch;
    @BindView(R.id.iv_lft_msg)
    ImageView ivLftMsg;
    @BindView(R.id.iv_lft_scan)
    ImageView ivLftScan;
    @BindView(R.id.iv_lft_set)
    ImageView ivLftSet;
    @BindView(R.id.lin_lftop)
    LinearLayout linLftop;
    /**
     * Clicking this opens LoginActivity.
     */
    @BindView(R.id.tv_ff_login)
    TextView tvFfLogin;
    @BindView(R.id.tv_ff_prompt)
    TextView tvFfPrompt;
    @BindView(R.id.collapsingToolbarLayout_ff)
    CollapsingToolbarLayout collapsingToolbarLayoutFf;
    @BindView(R.id.smartab_ff)
    SmartTabLayout smartabFf;
    @BindView(R.id.appbar_ff)
    AppBarLayout appbarFf;
    @BindView(R.id.vp_ff)
    ViewPager vpFf;
    /**
     * Views of the personal header panel (lmtpl); showIdentity fills them.
     */
    @BindView(R.id.iv_lmtpl_left)
    RadiusImageView ivLmtplLeft;
    @BindView(R.id.tv_lmtpl_name)
    TextView tvLmtplName;
    @BindView(R.id.tv_lmtpl_id)
    TextView tvLmtplId;
    @BindView(R.id.iv_lmtpl_close)
    ImageView ivLmtplClose;
    @BindView(R.id.iv_lmtpl_go)
    TextView ivLmtplGo;
    @BindView(R.id.cl_lmtpl_merchant_certification)
    ConstraintLayout clLmtplMerchantCertification;
    @BindView(R.id.iv_lmtpl_wallet)
    RadiusImageView ivLmtplWallet;
    @BindView(R.id.iv_lmtpl_pwallet_name)
    TextView ivLmtplPwalletName;
    @BindView(R.id.tv_lmtpl_pwallet_status)
    TextView tvLmtplPwalletStatus;
    @BindView(R.id.iv_lmtpl_wallet_close)
    ImageView ivLmtplWalletClose;
    @BindView(R.id.cl_lmtpl_personal_wallet)
    ConstraintLayout clLmtplPersonalWallet;
    /**
     * Views of the enterprise header panel (lmtel); showIdentity fills them from the same identity
     * data as the personal panel.
     */
    @BindView(R.id.iv_lmtel_left)
    RadiusImageView ivLmtelLeft;
    @BindView(R.id.tv_lmtel_name)
    TextView tvLmtelName;
    @BindView(R.id.tv_lmtel_id)
    TextView tvLmtelId;
    @BindView(R.id.tv_lmtel_select)
    TextView tvLmtelSelect;
    @BindView(R.id.tv_lmtel_company_name)
    TextView tvLmtelCompanyName;
    @BindView(R.id.iv_lmtel_wallet)
    RadiusImageView ivLmtelWallet;
    @BindView(R.id.iv_lmtel_ewallet_name)
    TextView ivLmtelEwalletName;
    @BindView(R.id.tv_lmtel_wallet_status)
    TextView tvLmtelWalletStatus;
    @BindView(R.id.iv_lmtel_wallet_close)
    ImageView ivLmtelWalletClose;
    @BindView(R.id.cl_lmtel_enterprise_wallet)
    ConstraintLayout clLmtelEnterpriseWallet;
    @BindView(R.id.cl_lmtpl_top)
    ConstraintLayout clLmtplTop;
    @BindView(R.id.lin_ff_login_status)
    LinearLayout linFfLoginStatus;
    /**
     * Three header containers; showIdentity hides all three and then makes exactly one of them
     * visible.
     */
    @BindView(R.id.view_nologin)
    LinearLayout view_nologin;
    @BindView(R.id.view_personal_login)
    LinearLayout view_personal_login;
    @BindView(R.id.view_enterprise_login)
    LinearLayout view_enterprise_login;
    @BindView(R.id.recyc_am)
    RecyclerView recyc_am;
    /**
     * Created with no data in initRecycler; the icon-list callback replaces its contents through
     * setNewData.
     */
    private MyIconListAdapter iconAdapter;


    @Override
    public int getLayoutId() {
        return R.layout.activity_mine_test;
    }

    /**
     * initRecycler runs before requestIconList so iconAdapter is already set when the icon-list
     * callback calls setNewData.
     */
    @Override
    public void initData() {
        initRecycler();
        initTabs();
        initView();
        requestIconList();
    }

    /**
     * With no session user only the logged-out panel is made visible here; the other two panels
     * keep the visibility they already had.
     */
    private void initView() {
        if (UserSession.getUserInfo() != null) {
            requestMemberRole();
        } else {
            view_nologin.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Posts to the member-role endpoint with the session token; a body with null data leaves the
     * header unchanged, and any exception thrown while reading the response or filling views is
     * caught and printed.
     */
    private void requestMemberRole() {
        OkGo.<BaseModel<SelectIdentityModel.IdentityBean>>post("https://api.example/member/getMemberRole").headers("Authorization", UserSession.getToken()).execute(new JsonCallback<BaseModel<SelectIdentityModel.IdentityBean>>(this) {
            @Override
            public void onResultSuccess(Response<BaseModel<SelectIdentityModel.IdentityBean>> response) {
                super.onResultSuccess(response);
                try {
                    if (response.body().data != null) {
                        SelectIdentityModel.IdentityBean data = response.body().data;
                        showIdentity(data);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Turning nested scrolling off keeps the RecyclerView out of nested scrolling with its parent
     * views.
     */
    private void initRecycler() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        iconAdapter = new MyIconListAdapter(null);

        recyc_am.setLayoutManager(layoutManager);
        recyc_am.setNestedScrollingEnabled(false);
        recyc_am.setAdapter(iconAdapter);
    }

    /**
     * Panel choice by identity type: 1 and 2 show the personal panel, 3 and any other value show
     * the enterprise panel, so a type of 7 also shows the enterprise panel.
     */
    private void showIdentity(SelectIdentityModel.IdentityBean data) {
        view_nologin.setVisibility(View.GONE);
        view_personal_login.setVisibility(View.GONE);
        view_enterprise_login.setVisibility(View.GONE);
        if (data != null) {
            switch (data.getIdentityType()) {
                case 1:
                case 2:
                    view_personal_login.setVisibility(View.VISIBLE);
                    break;
                case 3:
                    view_enterprise_login.setVisibility(View.VISIBLE);
                    break;
                default:
                    view_enterprise_login.setVisibility(View.VISIBLE);
                    break;
            }
        } else {
            view_nologin.setVisibility(View.VISIBLE);
        }

        // Both panels get the same head image, name and user ID whichever one is visible.
        ImageLoader.loadImage(this, data.getHeadUrl(), ivLmtplLeft);
        tvLmtplName.setText(data.getUserName());
        // A user ID of 42 is shown as "用户ID 42".
        tvLmtplId.setText("用户ID " + data.getUserId());
        // The merchant-certification block is shown only while the user is not real-name verified.
        if (data.isReal()) {
            clLmtplMerchantCertification.setVisibility(View.GONE);
        } else {
            clLmtplMerchantCertification.setVisibility(View.VISIBLE);
        }
        // Only the enterprise panel's wallet status is written: masked with asterisks when the
        // wallet is open, "未开通" otherwise.
        if (data.isOpenWallet()) {
            tvLmtelWalletStatus.setText("******");
        } else {
            tvLmtelWalletStatus.setText("未开通");
        }


        ImageLoader.loadImage(this, data.getHeadUrl(), ivLmtelLeft);
        tvLmtelName.setText(data.getUserName());
        tvLmtelId.setText("用户ID " + data.getUserId());
        tvLmtelCompanyName.setText(data.getEnterpriseName());
        // The switch control appears only for real-name verified users.
        if (data.isReal()) {
            tvLmtelSelect.setVisibility(View.VISIBLE);
        } else {
            tvLmtelSelect.setVisibility(View.GONE);
        }
    }

    /**
     * Builds one NewsFragment per title, each with an empty argument Bundle; there is one title,
     * so the pager has a single page.
     */
    private void initTabs() {
        final List<String> titles = new ArrayList<>();
        List<Fragment> fragments = new ArrayList<>();
        titles.add("资讯");
        for (final String title : titles) {
            Fragment scrollViewFragment = new NewsFragment();
            Bundle data = new Bundle();
            scrollViewFragment.setArguments(data);

            fragments.add(scrollViewFragment);
        }
        // The adapter receives copies of both lists, so later changes to the local lists do not
        // reach it.
        FragmentListPagerAdapter adapter = new FragmentListPagerAdapter(getSupportFragmentManager(), new ArrayList<>(fragments), new ArrayList<>(titles));

        vpFf.setAdapter(adapter);
        // The tab strip must be attached after the pager has its adapter, because it reads the
        // page titles from that adapter.
        smartabFf.setViewPager(vpFf);
        // With one title the limit is 2, more than the page count, so the pager never destroys any
        // page.
        vpFf.setOffscreenPageLimit(titles.size() + 1);
    }


    @Override
    public void onCreate(@Nullable Bundle saveInstanceState) {
        super.onCreate(saveInstanceState);
        // Runs after super.onCreate so the dark status bar is applied to the created window.
        StatusBarHelper.setDarkMode(this);
    }
    @Override
    public void onRestart() {
        super.onRestart();
        // Refreshes the header each time the activity comes back from being stopped; unlike
        // initView, this call does not check for a session user.
        requestMemberRole();
    }



    /**
     * Posts to the icon-list endpoint with the session token; a null data object leaves the list
     * as it is, otherwise its list replaces the adapter contents.
     */
    private void requestIconList() {
        OkGo.<BaseModel<MyIconListBean>>post("https://api.example/home/myIconList")
                .headers("Authorization", UserSession.getToken())
                .execute(new JsonCallback<BaseModel<MyIconListBean>>(this) {
                    @Override
                    public void onResultSuccess(Response<BaseModel<MyIconListBean>> response) {
                        super.onResultSuccess(response);
                        try {
                            if (response.body().data != null) {
                                List<MyIconListBean.ListBean> data = response.body().data.getList();
                                iconAdapter.setNewData(data);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    /**
     * Handles fourteen view IDs; the binding class attaches a debouncing listener to each of them
     * that forwards to this method.
     */
    @OnClick({R.id.iv_lft_back, R.id.tv_lft_search, R.id.iv_lft_msg, R.id.iv_lft_scan, R.id.iv_lft_set, R.id.tv_ff_login, R.id.iv_lmtpl_left, R.id.iv_lmtpl_close, R.id.iv_lmtpl_go, R.id.cl_lmtpl_top, R.id.iv_lmtpl_wallet_close, R.id.iv_lmtel_wallet_close, R.id.tv_lmtel_company_name, R.id.tv_lmtel_select})
    public void onClick(View view) {
        // Back finishes the activity; search, message, scan, settings, avatar and the three close
        // icons only show toasts.
        switch (view.getId()) {
            case R.id.iv_lft_back:
                finish();
                break;
            case R.id.tv_lft_search:
                ToastUtils.showShort("搜索");
                break;
            case R.id.iv_lft_msg:
                ToastUtils.showShort("消息");
                break;
            case R.id.iv_lft_scan:
                ToastUtils.showShort("扫一扫");
                break;
            case R.id.iv_lft_set:
                ToastUtils.showShort("设置");
                break;
            case R.id.tv_ff_login://登录
                AppUtils.startActivitySimple(this, LoginActivity.class);
                break;
            case R.id.iv_lmtpl_left://商户个人
                ToastUtils.showShort("个人头像");
                break;
            case R.id.iv_lmtpl_close://关闭商户认证
                ToastUtils.showShort("关闭商户认证");
                break;
            case R.id.iv_lmtpl_wallet_close://关闭个人钱包
                ToastUtils.showShort("关闭个人钱包");
                break;
            case R.id.iv_lmtpl_go://商户申请认证
                SelectMerchantCertificationActivity.start(MineOldActivity.this);
                break;
            case R.id.tv_lmtel_select://切换
                AppUtils.startActivitySimple(this, SelectIdentiryActivity.class);
                break;
            case R.id.tv_lmtel_company_name://企业信息
                // Opens enterprise information with an empty string argument.
                EnterpriseInfornamtionActivity.start(this, "");
                break;
            case R.id.cl_lmtpl_top://个人信息
                AppUtils.startActivitySimple(this, PersonalDynamicInformationActivity.class);
                break;
            case R.id.iv_lmtel_wallet_close://关闭企业钱包
                ToastUtils.showShort("关闭商户钱包");
                break;
        }
    }


}
