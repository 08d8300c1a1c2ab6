/*
 * Shows a member's profile page: a header filled from a member-detail POST, a two-tab pager of
 * EntInformationFragment pages, and a follow toggle. initData reads the intent extras and decides
 * whether the edit button or the follow control shows. It then calls setupViewPager, which starts
 * loadData before it builds the tabs. Pull-to-refresh and load-more only post EventBus messages
 * tagged with the current page, and the fragments do the loading. The followed flag is shared by
 * loadData, the follow click, requestFollow and updateFollowUi, and an incoming event with code
 * 9010 reloads the header.
 */
package com.welbenex.glny.activity.mine;

import adapter.FragmentListPagerAdapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import app.helper.ActionCallback;
import app.helper.AppHelper;

import butterknife.BindView;
import butterknife.OnClick;

import app.http.JsonCallback;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.welbenex.glny.activity.personal.PersonalInformationActivity;
import com.welbenex.glny.fragment.EntInformationFragment;
import com.welbenex.glny.model.PageNoticeModel;
import com.welbenex.glny.model.SelectIdentityModel;
import com.welbenex.glny.model.postParmarModel.EntPersonPagePostModel;
import com.welbenex.glny.model.postParmarModel.FollowPostModel;
import com.ogaclejapan.smarttablayout.SmartTabLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.tencent.qcloud.tim.uikit.R;

import dialog.ShareDialog;

import java.util.ArrayList;
import java.util.List;

import libbase.BaseActivity;

import model.BaseModel;
import model.EventMsgBaseModel;
import model.ResultModel;
import model.ShareInfoBean;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import app.session2.UserSession;

import app.util.AppUtils;
import app.util.ImageLoader;
import app.util.StringUtils;
import app.util.ToastUtils;

import view.FolderTextView;

@Deprecated
public class EnterpriseInfornamtionActivity extends BaseActivity {


    @BindView(R.id.iv_lat_back)
    public ImageView ivLatBack;
    @BindView(R.id.iv_user_image)
    public ImageView ivUserImage;
    @BindView(R.id.iv_user_bg)
    public ImageView ivUserBg;
    @BindView(R.id.iv_user_identification)
    public ImageView ivUserIdentification;
    @BindView(R.id.tv_lat_information)
    public TextView tvLatInformation;
    @BindView(R.id.lin_lftop)
    public LinearLayout linLftop;
    @BindView(R.id.tv_lat_name)
    public TextView tvLatName;
    @BindView(R.id.tv_enterprise_name)
    public TextView tvEnterpriseName;
    @BindView(R.id.tv_lat_introduction)
    public FolderTextView tvLatIntroduction;
    @BindView(R.id.appbar_aei)
    public AppBarLayout appbarAei;
    @BindView(R.id.collapsing_toolbar_layout_aei)
    public CollapsingToolbarLayout collapsingToolbarLayoutAei;
    @BindView(R.id.smartab_aei)
    public SmartTabLayout smartabAei;
    @BindView(R.id.vp_aei)
    public ViewPager vpAei;
    @BindView(R.id.refresh_aei)
    public SmartRefreshLayout refresh_aei;
    @BindView(R.id.tv_edit_personal_info)
    public TextView tvEditPersonalInfo;
    @BindView(R.id.tv_follow)
    public TextView tvFollow;
    @BindView(R.id.ll_follow)
    public LinearLayout llFollow;
    /**
     * Member whose page this is, read from the "userId" extra in initData. It goes to the
     * member-detail request, the follow request, the share info and every fragment.
     */
    public String userId;

    /**
     * Taken from the "from" boolean extra. When true, the edit button shows and the follow control
     * is hidden whatever userId holds. The value is also passed to each fragment.
     */
    public boolean fromIntent;


    /**
     * Puts no "from" extra, so fromIntent stays false and initData compares userID with the
     * session user to choose between edit and follow.
     */
    public static void start(Activity context, String userID) {
        Intent intent = new Intent(context, EnterpriseInfornamtionActivity.class);
        intent.putExtra("userId", userID);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_enterprise_infornamtion;
    }

    public final void setupAppBar() {
        CoordinatorLayout.LayoutParams params = (CoordinatorLayout.LayoutParams) appbarAei.getLayoutParams();
        AppBarLayout.Behavior behavior = (AppBarLayout.Behavior) params.getBehavior();
    }

    /**
     * Starts the header request and then builds one fragment per title. The tab index goes in as
     * the "param1" string argument, so the first tab gets "0" and the second gets "1".
     */
    public final void setupViewPager() {
        loadData();
        List<String> titles = new ArrayList<>();
        ArrayList<Fragment> fragments = new ArrayList<>();
        titles.add("供应");
        titles.add("求购");


        for (int i = 0; i < titles.size(); i++) {
            // Both fragments get the same userId, fromIntent and the activity's single refresh
            // layout, and differ only by their "param1" argument.
            Fragment mFragment = new EntInformationFragment(userId, fromIntent, refresh_aei);
            Bundle bundle = new Bundle();
            bundle.putString("param1", String.valueOf(i));
            mFragment.setArguments(bundle);
            fragments.add(mFragment);
        }

        // The adapter gets copies of the two lists, so later changes to titles or fragments here
        // do not reach it.
        FragmentListPagerAdapter mAdapter = new FragmentListPagerAdapter(getSupportFragmentManager(), new ArrayList<>(fragments), new ArrayList<>(titles));

        vpAei.setAdapter(mAdapter);
        smartabAei.setViewPager(vpAei);


        // With two titles the limit is 3, which covers every other page, so neither fragment is
        // destroyed when the user switches tabs.
        vpAei.setOffscreenPageLimit(titles.size() + 1);

        // The listener goes on the tab layout, which passes the pager's page changes on. Recording
        // currentTab here is what lets the refresh and load-more listeners address the visible
        // page.
        smartabAei.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int position) {
                AppHelper.updateTabStyles(smartabAei, titles.size(), position);
                currentTab = position;
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });

        // Styles the first tab as selected straight away, because onPageSelected does not fire for
        // the initial page.
        AppHelper.updateTabStyles(smartabAei, titles.size(), 0);

        // Load-more only broadcasts. It posts a PageNoticeModel with refresh false under event
        // code 9011 for tab 0 or 9012 for tab 1, and a subscriber uses the pageId to tell which
        // page asked.
        refresh_aei.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                PageNoticeModel pageNoticeModel = new PageNoticeModel();
                pageNoticeModel.setRefresh(false);
                // tag under which the pager adapter keeps the fragment of the current page
                pageNoticeModel.setPageId("android:switcher:" + vpAei.getId() + ":" + currentTab);
                // Example: on tab 1 of a pager whose view id is N, pageId becomes
                // "android:switcher:N:1" and the event code is 9012.
                if (currentTab == 0) {
                    EventMsgBaseModel eventMsgBaseModel = new EventMsgBaseModel(9011);
                    eventMsgBaseModel.data = pageNoticeModel;
                    EventBus.getDefault().post(eventMsgBaseModel);
                } else if (currentTab == 1) {
                    EventMsgBaseModel eventMsgBaseModel = new EventMsgBaseModel(9012);
                    eventMsgBaseModel.data = pageNoticeModel;
                    EventBus.getDefault().post(eventMsgBaseModel);
                } else if (currentTab == 2) {
                    EventMsgBaseModel eventMsgBaseModel = new EventMsgBaseModel(9013);
                    eventMsgBaseModel.data = pageNoticeModel;
                    EventBus.getDefault().post(eventMsgBaseModel);
                }
            }
        });

        // Same dispatch as load-more, but refresh is true, so a receiver can tell a full reload
        // from a request for the next page.
        refresh_aei.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                PageNoticeModel pageNoticeModel = new PageNoticeModel();
                pageNoticeModel.setRefresh(true);
                pageNoticeModel.setPageId("android:switcher:" + vpAei.getId() + ":" + currentTab);

                if (currentTab == 0) {
                    EventMsgBaseModel eventMsgBaseModel = new EventMsgBaseModel(9011);
                    eventMsgBaseModel.data = pageNoticeModel;
                    EventBus.getDefault().post(eventMsgBaseModel);
                } else if (currentTab == 1) {
                    EventMsgBaseModel eventMsgBaseModel = new EventMsgBaseModel(9012);
                    eventMsgBaseModel.data = pageNoticeModel;
                    EventBus.getDefault().post(eventMsgBaseModel);
                } else if (currentTab == 2) {
                    EventMsgBaseModel eventMsgBaseModel = new EventMsgBaseModel(9013);
                    eventMsgBaseModel.data = pageNoticeModel;
                    EventBus.getDefault().post(eventMsgBaseModel);
                }
            }
        });
    }

    /**
     * Index of the selected tab. It starts at 0 to match the first page and changes only in
     * onPageSelected.
     */
    public int currentTab;

    /**
     * Opened with the "from" extra, or with the session user's own id, the page shows edit and
     * makes follow INVISIBLE, so it keeps its space. For another user, edit is GONE and follow
     * shows. With an empty userId, both are hidden.
     */
    @Override
    public void initData() {
        userId = getIntent().getStringExtra("userId");
        fromIntent = getIntent().getBooleanExtra("from", false);
        if (fromIntent) {
            tvEditPersonalInfo.setVisibility(View.VISIBLE);
            llFollow.setVisibility(View.INVISIBLE);
        } else {
            if (StringUtils.isNotEmptyText(userId)) {
                if (userId.equals(UserSession.getUserId())) {
                    tvEditPersonalInfo.setVisibility(View.VISIBLE);
                    llFollow.setVisibility(View.INVISIBLE);
                } else {
                    tvEditPersonalInfo.setVisibility(View.GONE);
                    llFollow.setVisibility(View.VISIBLE);
                }
            } else {
                tvEditPersonalInfo.setVisibility(View.GONE);
                llFollow.setVisibility(View.INVISIBLE);
            }
        }
        // Runs after the extras are read, because setupViewPager hands userId and fromIntent to
        // loadData and to the fragments.
        setupViewPager();
        setupAppBar();
    }

    /**
     * Posts userId as JSON with the session token and fills the header from the returned
     * IdentityBean. It runs once from setupViewPager and again on each 9010 event.
     */
    public void loadData() {
        //会员信息申请
        EntPersonPagePostModel postModel = new EntPersonPagePostModel();
        postModel.setUserId(userId);
        PostRequest<BaseModel<SelectIdentityModel.IdentityBean>> request = (PostRequest<BaseModel<SelectIdentityModel.IdentityBean>>)
                OkGo.<BaseModel<SelectIdentityModel.IdentityBean>>post("https://app-server.example/member/memberDetail")
                        // the member detail needs the session token (without it the server ends the session)
                        .headers("Authorization", UserSession.getToken())
                        .upJson(new Gson().toJson(postModel));


        request.execute(new JsonCallback<BaseModel<SelectIdentityModel.IdentityBean>>(this) {
            @Override
            public void onSuccess(Response<BaseModel<SelectIdentityModel.IdentityBean>> response) {
                super.onSuccess(response);
                try {
                    // A null data body leaves the header unchanged. Any exception while filling
                    // the views is printed and goes no further.
                    if (response.body().data != null) {
                        SelectIdentityModel.IdentityBean identityModel = response.body().data;
                        tvLatName.setText(identityModel.getUserName());
                        tvEnterpriseName.setText(identityModel.getEnterpriseName());
                        tvLatIntroduction.setText(identityModel.getProfile());
                        // Identity type 2 shows the personal-merchant badge, type 3 the
                        // enterprise-merchant badge, and any other value hides the badge.
                        switch (identityModel.getIdentityType()) {
                            case 2:
                                ivUserIdentification.setVisibility(View.VISIBLE);
                                ivUserIdentification.setImageResource(R.mipmap.iv_personal_merchant_identification);
                                break;
                            case 3:
                                ivUserIdentification.setVisibility(View.VISIBLE);
                                ivUserIdentification.setImageResource(R.mipmap.iv_enterprise_merchant_identification);
                                break;
                            default:
                                ivUserIdentification.setVisibility(View.GONE);
                                break;
                        }
                        // Each image falls back to a bundled resource: the default avatar for the
                        // head image and the default top background for the banner.
                        ImageLoader.loadImageWithFallback(mContext, identityModel.getHeadUrl(), ivUserImage, R.mipmap.iv_mine_default_image);
                        ImageLoader.loadImageWithFallback(mContext, identityModel.getBackgroundImg(), ivUserBg, R.mipmap.iv_user_information_top_bg);

                        // Empty enterprise names and profiles are hidden rather than shown as
                        // blank lines.
                        if (!StringUtils.isEmptyOrNull(identityModel.getEnterpriseName())) {
                            tvEnterpriseName.setVisibility(View.VISIBLE);
                        } else {
                            tvEnterpriseName.setVisibility(View.GONE);
                        }

                        if (!StringUtils.isEmptyOrNull(identityModel.getProfile())) {
                            tvLatIntroduction.setVisibility(View.VISIBLE);
                        } else {
                            tvLatIntroduction.setVisibility(View.GONE);
                        }

                        // Seeds followed from the server. No toast is shown, because the user
                        // changed nothing.
                        followed = identityModel.isFallow();
                        updateFollowUi(false);

                        // The listener is attached again on every reload. A click goes through
                        // AppHelper.runAfterLogin with request code 0. In its callback, followed
                        // is flipped before the request, and requestFollow sends the new value.
                        llFollow.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                AppHelper.runAfterLogin(mContext, 0, new ActionCallback() {
                                    @Override
                                    public void onAction(Context context, int requestCode) {
                                        followed = !followed;
                                        requestFollow(followed);
                                    }
                                });
                            }
                        });

                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }


    /**
     * The share option opens a dialog with fixed title, link and description plus this userId.
     * Edit opens PersonalInformationActivity, and back closes the page.
     */
    @OnClick({R.id.iv_lat_back, R.id.tv_edit_personal_info, R.id.tv_lat_information})
    public void onClick(View view) {
        int i = view.getId();
        if (i == R.id.tv_lat_information) {
            ShareInfoBean shareInfoBean = new ShareInfoBean();
            shareInfoBean.setTitle("示例农场");
            shareInfoBean.setUrl("https://www.baidu.com/");
            shareInfoBean.setDescription("分享示例农场");
            shareInfoBean.setShareType(1);
            shareInfoBean.setPageType(1);
            shareInfoBean.setUserId(userId);
            shareInfoBean.setIconRes(R.mipmap.ic_launcher);
            ShareDialog shareDialog = new ShareDialog(this);
            shareDialog.setShareInfo(shareInfoBean);
            shareDialog.showPopupWindow();
        } else if (i == R.id.tv_edit_personal_info) {
            AppUtils.startActivitySimple(this, PersonalInformationActivity.class);
        } else if (i == R.id.iv_lat_back) {
            finish();
        }
    }


    /**
     * Follow state as the page shows it. loadData sets it from the server, each follow click flips
     * it before requestFollow, and updateFollowUi reads it.
     */
    public boolean followed;

    /**
     * Sends type 1 to follow and type 2 to unfollow userId. On success the UI is redrawn from
     * followed rather than from the parameter, with showToast true.
     */
    public final void requestFollow(final boolean following) {
        FollowPostModel postModel = new FollowPostModel();
        postModel.setFallowUserId(userId);
        postModel.setType(following ? 1 : 2);
        PostRequest<BaseModel<ResultModel>> request = (PostRequest<BaseModel<ResultModel>>)
                OkGo.<BaseModel<ResultModel>>post("https://app-server.example/fallow/fallowMember")
                        .headers("Authorization", UserSession.getToken())
                        .upJson(new Gson().toJson(postModel));


        request.execute(new JsonCallback<BaseModel<ResultModel>>(this) {
            @Override
            public void onSuccess(Response<BaseModel<ResultModel>> response) {
                super.onSuccess(response);
                updateFollowUi(true);
            }
        });
    }

    /**
     * When followed, the control shows the followed label in grey text on white, with no icon, and
     * the toast appears only if showToast is set. An unfollow therefore never toasts. When not
     * followed, it shows the follow label with the add icon on a blue bordered background.
     */
    public final void updateFollowUi(boolean showToast) {
        if (followed) {
            if (showToast) {
                ToastUtils.showShort(getString(R.string.follow_success_message));
            }
            tvFollow.setText(getString(R.string.follow_with_interest));
            tvFollow.setTextColor(mContext.getResources().getColor(R.color.gray_followed_text));
            tvFollow.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
            llFollow.setBackgroundColor(mContext.getResources().getColor(R.color.white));
        } else {
            tvFollow.setText(getString(R.string.mine_follow));
            tvFollow.setTextColor(mContext.getResources().getColor(R.color.white_follow_text));
            tvFollow.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.iv_follow_add, 0, 0, 0);
            llFollow.setBackground(mContext.getResources().getDrawable(R.drawable.bg_border_blue_b5_radiu_4));
        }
    }

    /**
     * Runs on the main thread for every EventMsgBaseModel posted on the default bus. Only code
     * 9010 reloads the header, and every other code is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateData(EventMsgBaseModel eventMsgBaseModel) {
        if (eventMsgBaseModel != null) {
            if (eventMsgBaseModel.code == 9010) {
                loadData();
            }
        }
    }
}
