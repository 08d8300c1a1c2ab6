/*
 * Builds the multi-section home screen from a list of HomePageBean items, mapping each item type
 * from 1 to 6 to a layout and a bind method. Sections fill nested RecyclerViews, a ViewPager of
 * icon grids or an image banner from lists carried on the bean. Nearly every click goes through
 * AppHelper.runAfterLoginWithView, whose callback then opens a web page, a group chat, a profile
 * or a share, or posts an EventBus message. Web URLs usually get the session token appended, while
 * items coded "SJZC" go through openH5AfterRoleCheck instead. The glxs icon is handed to the
 * listener set through setListener.
 */
package app.adapter;

import android.content.Context;
import android.graphics.Outline;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewOutlineProvider;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.welbenex.glny.R;
import com.welbenex.glny.activity.mine.EnterpriseInfoActivity;
import com.welbenex.glny.model.HomePageBean;
import com.youth.banner.Banner;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;
import com.youth.banner.indicator.CircleIndicator;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.List;

import app.helper.ActionCallback;
import app.helper.AppHelper;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import model.EventMsgBaseModel;
import app.session2.UserSession;
import app.util.AppUtils;
import app.login.util.DebouncedClickListener;
import app.util.ImageLoader;
import app.util.Logger2;
import app.util.ShareHelper;
import app.util.StringUtils;
import app.util.ToastUtils;

import view.WebViewActivity;

public class HomePageAdapter extends BaseMultiItemQuickAdapter<HomePageBean, BaseViewHolder> {
    /**
     * Page views for the tab section's ViewPager; because the list is shared across binds,
     * bindTabSection clears it before rebuilding.
     */
    public List<View> pageViews = new ArrayList<>();

    public HomePageAdapter(List<HomePageBean> data) {
        super(data);
        // Types 2 and 5 share one layout, which is why both of their bind methods look up
        // rv_practical.
        addItemType(1, R.layout.item_home_section_icon);
        addItemType(2, R.layout.item_home_section_list);
        addItemType(3, R.layout.item_home_section_banner);
        addItemType(4, R.layout.item_home_section_today);
        addItemType(5, R.layout.item_home_section_list);
        addItemType(6, R.layout.item_home_section_tab);
    }

    @Override
    public void convert(BaseViewHolder helper, HomePageBean item) {
        Log.e("aaaaaaaaaaaaaa====", helper.getItemViewType() + "");

        // An item type with no case here leaves its row unbound.
        switch (helper.getItemViewType()) {
            case 1:
                bindIconSection(helper, item);
                break;
            case 2:
                bindTopIconSection(helper, item);
                break;
            case 3:
                bindBannerSection(helper, item);
                break;
            case 4:
                bindTodaySection(helper, item);
                break;
            case 5:
                bindHotSection(helper, item);
                break;
            case 6:
                bindTabSection(helper, item);
                break;
        }
    }

    /**
     * Type 5 is a vertical list of info items; tapping one opens the item's URL in the web view
     * once the login gate passes.
     */
    public final void bindHotSection(BaseViewHolder helper, HomePageBean circleBean) {
        RecyclerView recyclerView = (RecyclerView) helper.getView(R.id.rv_practical);
        TextView more = (TextView) helper.getView(R.id.tv_hot_more);
        recyclerView.setBackground(mContext.getResources().getDrawable(R.drawable.bg_white_radiu5));
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        // Passing true to setGone makes the more button visible in this adapter library.
        helper.setGone(R.id.tv_hot_more,true);
        List<HomePageBean.InfoBoListBean> lists = circleBean.getFifthSectionList();
        // The second argument is a fixed section title handed to InfoAdapter.
        InfoAdapter infoAdapter = new InfoAdapter(lists, "热点聚焦");
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(infoAdapter);
        recyclerView.setNestedScrollingEnabled(false);
        infoAdapter.setOnItemClickListener((adapter, view1, position) -> {
            HomePageBean.InfoBoListBean infoBoListBean = (HomePageBean.InfoBoListBean) infoAdapter.getItem(position);
            AppHelper.runAfterLoginWithView(mContext, 0, new ActionCallback() {
                @Override
                public void onAction(Context context, int status) {
                    Bundle bundle = new Bundle();
                    // Appends "&token=..." only when a token exists and assumes the URL already
                    // has a query, e.g. "page?id=1" becomes "page?id=1&token=T".
                    bundle.putString("url", infoBoListBean.getUrl() + (UserSession.hasToken() ? "&token=" + UserSession.getToken() : ""));
                    bundle.putBoolean("isUrl", true);
                    AppUtils.startActivityWithBundle(mContext, WebViewActivity.class, bundle);
                }
            },false,recyclerView);
        });

        // The debounced listener limits repeated taps; after login the callback posts event 9041,
        // the same code the today section's more button posts.
        helper.setOnClickListener(R.id.tv_hot_more, new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                AppHelper.runAfterLoginWithView(mContext, 0, new ActionCallback() {
                    @Override
                    public void onAction(Context context, int status) {

                        org.greenrobot.eventbus.EventBus.getDefault().post(new EventMsgBaseModel(9041));
                    }
                },false,more);
            }
        });
    }

    /**
     * Type 4 is a horizontal strip of today's quotes under a fixed title; its more button goes
     * through the login gate and then posts event 9041.
     */
    public final void bindTodaySection(BaseViewHolder helper, HomePageBean walkBean) {
        helper.setText(R.id.tv_today_title, "今日行情");
        RecyclerView recyclerView = (RecyclerView) helper.getView(R.id.rv_practical);
        TextView more = (TextView) helper.getView(R.id.tv_today_more);
        List<HomePageBean.TodayInfoBean> lists = walkBean.getFourthSectionList();
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false);
        TodayInfoAdapter infoAdapter = new TodayInfoAdapter(lists);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(infoAdapter);
        recyclerView.setNestedScrollingEnabled(false);
        infoAdapter.setOnItemClickListener((adapter, view2, position) -> {
            HomePageBean.TodayInfoBean todayInfoBean = (HomePageBean.TodayInfoBean) infoAdapter.getItem(position);


        });
        helper.setOnClickListener(R.id.tv_today_more, new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                AppHelper.runAfterLoginWithView(mContext, 0, new ActionCallback() {
                    @Override
                    public void onAction(Context context, int status) {
                        org.greenrobot.eventbus.EventBus.getDefault().post(new EventMsgBaseModel(9041));

                    }
                },false,more);
            }
        });
    }

    /**
     * Type 6 turns each inner list into one ViewPager page showing a three-column icon grid. The
     * horizontal rv_top_icon2 strip gets one entry per page from TopIconAdapter3 and is kept in
     * step through onPageSelected. When the outer list is null or empty, nothing is built.
     */
    public final void bindTabSection(BaseViewHolder helper, HomePageBean item) {
        helper.setText(R.id.tv_member_show_title, "会员展示");
        RecyclerView recyclerView = (RecyclerView) helper.getView(R.id.rv_top_icon2);
        ViewPager viewPager = (ViewPager) helper.getView(R.id.vp_group);
        List<List<HomePageBean.TopIconBoBean>> lists = item.getSixthSectionList();
        // Cleared first because the same list object is reused every time this section binds;
        // without this, pages from earlier binds would pile up.
        pageViews.clear();
        if (lists != null && lists.size() > 0) {
            for (int i = 0; i < lists.size(); i++) {
                final TopIconAdapter2 topIconAdapter;
                // Each page is inflated fresh with no parent, and the ViewPager adapter then hosts
                // it.
                View carouselView = LayoutInflater.from(mContext).inflate(R.layout.item_home_carousel, null);
                RecyclerView recyclerView2 = carouselView.findViewById(R.id.rv_carousel);
                List<HomePageBean.TopIconBoBean> list = lists.get(i);
                recyclerView2.setLayoutManager(new GridLayoutManager(mContext, 3));
                topIconAdapter = new TopIconAdapter2(list);
                recyclerView2.setAdapter(topIconAdapter);

                // Each page's listener captures that page's own adapter and RecyclerView, so taps
                // resolve against the right grid.
                topIconAdapter.setOnItemClickListener((adapter, view, position) -> {
                    HomePageBean.TopIconBoBean topIconBoBean = (HomePageBean.TopIconBoBean) topIconAdapter.getItem(position);
                    AppHelper.runAfterLoginWithView(mContext, 0, new ActionCallback() {
                        @Override
                        public void onAction(Context context, int status) {
                            // An icon with an empty link does nothing after login.
                            if (StringUtils.isNotEmptyText(topIconBoBean.getLink())) {

                                String linkUrl = topIconBoBean.getLink();
                                if (StringUtils.isNotEmptyText(topIconBoBean.getCode()) && topIconBoBean.getCode().equals("SJZC")) {
                                    AppHelper.openH5AfterRoleCheck(mContext, topIconBoBean.getLink(), topIconBoBean.getTitle(), null);
                                } else {
                                    // 如果url中已有?，则使用&，否则使用?
                                    String separator = linkUrl.contains("?") ? "&" : "?";
                                    // For example, "page?id=1" gives "page?id=1&token=T" and
                                    // "page" gives "page?token=T".
                                    String finalUrl = topIconBoBean.getLink() + separator + "token=" + UserSession.getToken();
                                    AppUtils.startWebViewActivity(mContext, finalUrl, topIconBoBean.getTitle(), true);
                                }
                            }
                        }
                    },false,recyclerView2);
                });

                pageViews.add(carouselView);
            }
            ViewPagerAdapter viewPagerAdapter = new ViewPagerAdapter(pageViews);
            viewPager.setAdapter(viewPagerAdapter);
            recyclerView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
            // The strip receives the whole list of pages, so its entries line up one-to-one with
            // the ViewPager pages.
            final TopIconAdapter3 topIconAdapter = new TopIconAdapter3(lists);
            recyclerView.setAdapter(topIconAdapter);
            viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int i, float v, int i1) {

                }

                @Override
                public void onPageSelected(int position) {
                    // Marks the strip entry that matches the page just swiped to.
                    topIconAdapter.setSelectedPosition(position);
                }

                @Override
                public void onPageScrollStateChanged(int i) {

                }
            });
        }
    }

    /**
     * Type 1 is a four-column grid of top icons; taps run handleHomeIconAction once the login gate
     * passes.
     */
    public final void bindIconSection(BaseViewHolder helper, HomePageBean circleBean) {
        List<HomePageBean.TopIconBoBean> lists = circleBean.getTopIconBo();
        RecyclerView recyclerView = (RecyclerView) helper.getView(R.id.rv_top_icon);
        // The padding is in raw pixels, so the visible gap varies with screen density.
        recyclerView.setPadding(0, 0, 0, 60);
        GridLayoutManager linearLayoutManager = new GridLayoutManager(mContext, 4);
        TopIconAdapter topIconAdapter = new TopIconAdapter(lists);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setAdapter(topIconAdapter);
        topIconAdapter.setOnItemClickListener((adapter, view1, position) -> {
            HomePageBean.TopIconBoBean topIconBoBean = (HomePageBean.TopIconBoBean) topIconAdapter.getItem(position);
            AppHelper.runAfterLoginWithView(mContext, 0, new ActionCallback() {
                @Override
                public void onAction(Context context, int status) {
                    handleHomeIconAction(topIconBoBean);
                }
            },false,recyclerView);
        });

    }

    /**
     * Type 2 works like bindIconSection but hides the section header and sends taps to
     * handleHomeIconClick, which also handles the glxs and yqyj codes.
     */
    public final void bindTopIconSection(BaseViewHolder helper, HomePageBean circleBean) {
        List<HomePageBean.TopIconBoBean> lists = circleBean.getSecondSectionList();
        helper.setGone(R.id.ll_section_header, false);
        RecyclerView recyclerView = (RecyclerView) helper.getView(R.id.rv_practical);
        recyclerView.setPadding(0, 0, 0, 60);
        GridLayoutManager linearLayoutManager = new GridLayoutManager(mContext, 4);
        TopIconAdapter topIconAdapter = new TopIconAdapter(lists);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setAdapter(topIconAdapter);
        topIconAdapter.setOnItemClickListener((adapter, view1, position) -> {
            HomePageBean.TopIconBoBean topIconBoBean = (HomePageBean.TopIconBoBean) topIconAdapter.getItem(position);
            AppHelper.runAfterLoginWithView(mContext, 0, new ActionCallback() {
                @Override
                public void onAction(Context context, int status) {
                    handleHomeIconClick(topIconBoBean);
                }
            },false,recyclerView);
        });
    }

    /**
     * Type 3 is an image banner with a circle indicator and rounded corners. Clicks are routed by
     * jump type: 1 opens a params-based target, 2 opens a web URL and 5 opens the external
     * browser; any other jump type does nothing.
     */
    public final void bindBannerSection(BaseViewHolder baseViewHolder, HomePageBean item) {

        Banner banner = (Banner) baseViewHolder.getView(R.id.r_banner);
        final List<HomePageBean.BannerListBean> banners = item.getThirdSectionList();
        // getView yields null when the row has no r_banner view, and in that case nothing is
        // bound.
        if (banner !=null){
            banner.setAdapter(new BannerImageAdapter<HomePageBean.BannerListBean>(banners) {
                @Override
                public void onBindView(BannerImageHolder holder, HomePageBean.BannerListBean data, int position, int size) {

                    ImageLoader.loadImage(mContext, data.getImageUrl(), holder.imageView);

                }
            })
                    .setIndicator(new CircleIndicator(mContext));

// ✅ 圆角四角
            banner.setOutlineProvider(new ViewOutlineProvider() {
                @Override
                public void getOutline(View view, Outline outline) {
                    // The radius is 3dp converted to pixels; the outline clips the banner only
                    // because setClipToOutline(true) follows.
                    outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), AppUtils.dpToPx(view.getContext(), 3.0F));
                }
            });
            banner.setClipToOutline(true); // 裁剪为圆角
            banner.setOnBannerListener(new OnBannerListener() {
                @Override
                public void OnBannerClick(Object data, int position) {
                    // Any exception from the lookup or the handlers is caught and printed, so a
                    // bad banner entry does not crash the click.
                    try {
                        if (banners != null && banners.size() > 0) {
                            // The position indexes into banners, the same list handed to the
                            // banner adapter.
                            HomePageBean.BannerListBean bannerListBean = banners.get(position);
                            if (bannerListBean == null) {
                                return;

                            }
                            if (bannerListBean.getJumpType() == 1) {
                                HomePageBean.BannerListBean.ParamsBean paramsBean = bannerListBean.getParams();
                                // Only needLogin 1 goes through the login gate; any other value
                                // runs the handler straight away.
                                if (bannerListBean.getNeedLogin() == 1) {//判断是否登录
                                    AppHelper.runAfterLoginWithView(mContext, 1, new ActionCallback() {
                                        @Override
                                        public void onAction(Context context, int status) {

                                            handleBannerClick(mContext, bannerListBean.getParamsType(), paramsBean);


                                        }
                                    },false,banner);
                                } else {//未登录也能跳
                                    handleBannerClick(mContext, bannerListBean.getParamsType(), paramsBean);
                                }
                            } else if (bannerListBean.getJumpType() == 2) {//跳转链接
                                if (bannerListBean.getNeedLogin() == 1) {//判断是否登录
                                    AppHelper.runAfterLoginWithView(mContext, 1, new ActionCallback() {
                                        @Override
                                        public void onAction(Context context, int status) {
                                            if (StringUtils.isNotEmptyText(bannerListBean.getCode()) && bannerListBean.getCode().equals("SJZC")) {
                                                AppHelper.openH5AfterRoleCheck(mContext, bannerListBean.getUrl(), "", null);
                                            } else {
                                                // 如果url中已有?，则使用&，否则使用?
                                                String separator = bannerListBean.getUrl().contains("?") ? "&" : "?";
                                                String finalUrl = bannerListBean.getUrl() + separator + "token=" + UserSession.getToken();
                                                AppUtils.startWebViewActivity(mContext, finalUrl, "", true);
                                            }
                                        }
                                    },false,banner);
                                } else {//未登录也能跳
                                    // No token is added here, so the page opens exactly as
                                    // configured.
                                    AppUtils.startWebViewActivity(mContext, bannerListBean.getUrl(), "", true);
                                }
                            } else if (bannerListBean.getJumpType() == 5) {
                                // Type 5 opens the URL outside the app, with no login check and no
                                // token.
                                AppHelper.openUrlInBrowser(mContext, bannerListBean.getUrl());
                            }

                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }
            });
        }
    }

    /**
     * Callback for the glxs icon in the type 2 section; the host sets it through setListener, and
     * it stays null until then.
     */
    public interface ActionListener {
        void onAction();
    }

    public ActionListener listener;

    public void setListener(ActionListener listener) {
        this.listener = listener;
    }

    /**
     * For type "1" the current user creates a group when the params' userId is their own, and
     * otherwise joins the given group. Type "2" opens the enterprise info screen for that userId.
     * Any other type, or null params, does nothing.
     */
    public final void handleBannerClick(Context context, String type, HomePageBean.BannerListBean.ParamsBean paramsBean) {
        if (paramsBean == null) return;

        if ("1".equals(type)) { // 群聊
            // The params userId and the session's user info are dereferenced here, so type "1"
            // params must carry a userId.
            if (paramsBean.getUserId().equals(UserSession.getUserInfo().getUserId())) {//群主
                AppHelper.createGroup(context);

            } else {
                AppHelper.joinGroupChat(context, paramsBean.getGroupId(), paramsBean.getGroupName(), null);
            }
        } else if ("2".equals(type)) { // 用户主页
            AppUtils.startActivityWithExtra(mContext, EnterpriseInfoActivity.class, "userId", paramsBean.getUserId());
        }
    }

    // 顶部icon 处理点击
    public final void handleHomeIconAction(HomePageBean.TopIconBoBean item) {
        if (item.getType() == 2) {
            Logger2.error(item.getLink() + "?phone=" + UserSession.getUserInfo().getPhone());

            if (StringUtils.isNotEmptyText(item.getCode()) && item.getCode().equals("SJZC")) {
                AppHelper.openH5AfterRoleCheck(mContext, item.getLink(), item.getTitle(), null);

            } else {
                AppUtils.startWebViewActivity(mContext, item.getLink() + "?phone=" + UserSession.getUserInfo().getPhone() + "&token=" + UserSession.getToken(), item.getTitle(), true);
            }

        }else if (item.getType() == 3) { // 分享
            ShareHelper.getInstance(mContext).share(item.getName(), item.getLink());
        } else {
            ToastUtils.showShort("原生模块");
        }
    }

    // 顶部icon 处理点击
    public final void handleHomeIconClick(HomePageBean.TopIconBoBean item) {
        if (item.getType() == 2) {

            if (StringUtils.isNotEmptyText(item.getCode()) && item.getCode().equals("glxs")) {
                if (listener != null) {
                    listener.onAction();
                }
            } else if (StringUtils.isNotEmptyText(item.getCode()) && item.getCode().equals("yqyj")) {
                AppHelper.uploadTrajectory(mContext);

            } else if (StringUtils.isNotEmptyText(item.getCode()) && item.getCode().equals("SJZC")) {
                AppHelper.openH5AfterRoleCheck(mContext, item.getLink(), item.getTitle(), null);

            } else {
                // For example, "page" becomes "page?token=T".
                AppUtils.startWebViewActivity(mContext, item.getLink() + "?token=" + UserSession.getToken(), item.getTitle(), true);
            }

        } else if (item.getType() == 3) { // 分享
            ShareHelper.getInstance(mContext).share(item.getName(), item.getLink());
        } else {
            ToastUtils.showShort("原生模块");
        }
    }
}
