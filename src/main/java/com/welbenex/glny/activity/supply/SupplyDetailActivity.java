/*
 * Shows a market goods detail screen: a summary header filled by one POST request and a paged,
 * filterable list of enterprise entries filled by another, both built from the HomePageSupplyBean
 * passed in the intent. Filter state (sort code, location keyword and city codes, stock statuses)
 * lives in fields, and each tab, popup or dialog change writes a field and then calls
 * loadDetailList(1), which rebuilds the request from all of them. List results flow through
 * handleListResult into enterpriseList, the list the adapter shows, while pageNumber tracks paging
 * across refresh and load-more. A scroll listener fades the title bar in and switches between an
 * in-content filter bar and a sticky copy, and highlightTab and updateSortStyles style both copies
 * together.
 */
package com.welbenex.glny.activity.supply;

import app.helper.AppHelper;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.SpannableString;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.welbenex.glny.activity.mine.EnterpriseInfoActivity;
import com.welbenex.glny.model.CountryBean;
import com.welbenex.glny.model.HomePageSupplyBean;
import com.welbenex.glny.model.SupplyDetailEnterpriseBean;
import com.welbenex.glny.model.SupplyDetailInfoBean;
import com.welbenex.glny.model.postParmarModel.ContactHimPostModel;
import com.welbenex.glny.model.postParmarModel.PublishOfferPostModel;
import com.welbenex.glny.model.postParmarModel.SupplyDetailInfoPostModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.welbenex.glny.R;
import com.xuexiang.xui.widget.imageview.RadiusImageView;

import app.adapter.SupplyDetailAdapter;
import app.dialog.CountrySearchDialog;
import app.dialog.InputDialog;
import app.dialog.SimpleCenterDialog;
import app.helper.ActionCallback;

import dialog.OperationAuthorityDialog;
import dialog.PlaceSelectDialog;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

import libbase.BaseActivity;

import model.BaseModel;
import model.EventMsgBaseModel;
import model.PlaceBean1;
import model.ResultModel;
import model.SupplyDetailSortBean;

import app.http.JsonCallback;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import app.popup2.SupplySortPopup;

import app.session2.UserSession;

import app.util.AppUtils;
import app.util.ImageLoader;
import app.util.MarginImageSpan;
import app.util.StringUtils;
import app.util.ToastUtils;

import view.ObservableScrollView;

public class SupplyDetailActivity extends BaseActivity {

    @BindView(R.id.refresh_layout)
    public SmartRefreshLayout refreshLayout;
    @BindView(R.id.scroll_view)
    public ObservableScrollView scrollView;
    @BindView(R.id.rv_supply)
    public RecyclerView rvSupply;
    @BindView(R.id.rl_sort_layout)
    public RelativeLayout rlSortLayout;
    // Bound by SupplyDetailActivity_ViewBinding (the sort bar's inner row); not used here.
    public LinearLayout llSortLayout;

    // 供应信息（顶部）
    @BindView(R.id.tv_total_stock)
    public TextView tvTotalStock;
    @BindView(R.id.tv_supply_name)
    public TextView tvSupplyName;
    @BindView(R.id.tv_max_price)
    public TextView tvMaxPrice;
    @BindView(R.id.tv_min_price)
    public TextView tvMinPrice;
    @BindView(R.id.tv_average_price)
    public TextView tvAveragePrice;
    @BindView(R.id.tv_enterprise_count)
    public TextView tvEnterpriseCount;
    @BindView(R.id.ll_enterprise_avatar_list)
    public LinearLayout llEnterpriseAvatarList;
    @BindView(R.id.ll_supply_info_layout)
    public LinearLayout llSupplyInfoLayout;
    @BindView(R.id.ll_bg_layout)
    public LinearLayout llBgLayout;
    @BindView(R.id.ll_total_stock)
    public LinearLayout llTotalStock;

    // 列表筛选
    @BindView(R.id.tv_all)
    public TextView tvAll;
    @BindView(R.id.tv_new)
    public TextView tvNew;
    @BindView(R.id.tv_hot)
    public TextView tvHot;
    @BindView(R.id.tv_location)
    public TextView tvLocation;
    @BindView(R.id.tv_status)
    public TextView tvStatus;
    @BindView(R.id.tv_sort)
    public TextView tvSort;
    @BindView(R.id.tv_default_sort)
    public TextView tvDefaultSort;
    @BindView(R.id.tv_price_sort)
    public TextView tvPriceSort;

    // 悬停筛选
    @BindView(R.id.ll_sort_hide_layout)
    public LinearLayout llSortHideLayout;
    /**
     * The views suffixed Hide form a sticky copy of the filter bar inside llSortHideLayout, shown
     * once the page scrolls past scrollOffset; the click handler binds each Hide view with its
     * twin, and the tab and sort styling methods restyle both so the two bars show the same
     * choice.
     */
    @BindView(R.id.tv_all_hide)
    public TextView tvAllHide;
    @BindView(R.id.tv_new_hide)
    public TextView tvNewHide;
    @BindView(R.id.tv_hot_hide)
    public TextView tvHotHide;
    @BindView(R.id.tv_sort_hide)
    public TextView tvSortHide;
    @BindView(R.id.tv_default_sort_hide)
    public TextView tvDefaultSortHide;
    @BindView(R.id.tv_price_sort_hide)
    public TextView tvPriceSortHide;
    @BindView(R.id.ll_top_bar_parent)
    public LinearLayout llTopBarParent;

    /**
     * Backing list for the adapter: handleListResult clears or appends to it and hands the same
     * list to setNewData, and the row callbacks index into it by adapter position, so it must stay
     * in the same order as the rows on screen.
     */
    public final List<SupplyDetailEnterpriseBean.ListBean> enterpriseList = new ArrayList<>();
    public SupplyDetailAdapter adapter;
    /**
     * Screen mode from the intent extra "type", default 1: 1 shows the total stock row, opens
     * SupplyInfoActivity on a row tap and uses the supply icons in the title span; other values
     * open EnterpriseInfoActivity, and 2 picks the purchase icons. It is also sent as the request
     * type and passed as the action code to runAfterLoginWithView.
     */
    public int type;
    /**
     * Next page to ask for on load-more; a refresh requests page 1 regardless, and
     * handleListResult resets this to 1 and adds one for each non-empty page, so after a refresh
     * that returns rows it is 2.
     */
    public int pageNumber = 1;
    public HomePageSupplyBean.ListBean supplyBean;
    /**
     * Search text from the place dialog, sent in the list request as warehouseProvinceId.
     */
    public String keyword;
    /**
     * Current sort code as a string: 1 default, 2 price high to low and 3 price low to high (as
     * the sort popup labels them), 4 set by the new tab and 5 by the hot tab; parsed to an int for
     * sortOrder.
     */
    public String sortType = "1";
    public PlaceSelectDialog placeDialog;
    public List<PlaceBean1.ListBean> placeList = new ArrayList<>();
    /**
     * City ids chosen in the place dialog, kept as strings and parsed to ints for the request; an
     * entry of "-1" stands for all cities and drops the city filter.
     */
    public List<String> cityCodes = new ArrayList<>();
    /**
     * Stock statuses chosen in the status dialog; their ids, 1 to 3, go to the request as
     * stockStatusS, and an empty list sends none.
     */
    public List<CountryBean.ListBean> statusList = new ArrayList<>();
    public List<SupplyDetailSortBean> sortList;
    /**
     * True while the sticky filter bar is hidden; showSortPopup then scrolls the page to
     * scrollOffset first so the in-content bar sits at the top before the popup drops from it.
     */
    public boolean autoScroll = true;
    /**
     * Scroll position past which the sticky filter bar appears; set to 267 dp or 220 dp when the
     * summary loads, then recomputed on every scroll as the bottom of llBgLayout minus 44 dp.
     */
    public int scrollOffset;
    /**
     * Listing title from the count response, used for the title bar and the offer dialog; null
     * until that response arrives.
     */
    public String supplyName;

    @Override
    public int getLayoutId() {
        return R.layout.activity_supply_detail;
    }


    @Override
    public void initData() {
        initView();
    }


    /**
     * Posts a contact request for the entry at position; the entry's market goods id string is
     * parsed to an int, and on success a dialog is shown and only that row is redrawn with its
     * contact flag set.
     */
    public final void contactEnterprise(int position) {
        ContactHimPostModel model = null;
        try {
            model = new ContactHimPostModel();
            // If parsing fails, the exception is printed and the request still goes out with
            // whatever the model holds at that point.
            model.setMarketGoodsId(Integer.parseInt(enterpriseList.get(position).getMarketGoodsId()));
        } catch (Exception e) {
            e.printStackTrace();
        }
        OkGo.<BaseModel<ResultModel>>post("https://api.supply.example/marketGoods/userContact")
                .headers("Authorization", UserSession.getToken())
                .upJson(new Gson().toJson(model))
                .execute(new JsonCallback<BaseModel<ResultModel>>(mContext) {
                    @Override
                    public void onSuccess(Response<BaseModel<ResultModel>> response) {
                        super.onSuccess(response);
                        try {
                            SimpleCenterDialog dialog = new SimpleCenterDialog(mContext);
                            dialog.show();
                            enterpriseList.get(position).setIsContact(true);
                            // notifyItemChanged with a payload asks RecyclerView to rebind only
                            // this row, with the bean available to the adapter as a partial-update
                            // payload.
                            adapter.notifyItemChanged(position, enterpriseList.get(position));
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }


    /**
     * Reads the intent extras, sets up the adapter and its row callbacks, the refresh and
     * load-more listener and the scroll listener, then fires the summary and first-page requests;
     * an exception anywhere in setup is printed and skips every step after it.
     */
    public final void initView() {
        try {
            supplyBean = (HomePageSupplyBean.ListBean) getIntent().getSerializableExtra("supplyBean");
            titleLayout.getTitleBarLeftIv().setImageResource(R.mipmap.iv_back_white);
            // The title bar starts fully transparent with a white back icon, and the scroll
            // listener raises its alpha as the page moves; mutate() keeps each alpha change on
            // this drawable instead of on a constant state shared with other drawables.
            titleLayout.getBackground().mutate().setAlpha(0);
            titleLayout.getTitleBarLayout().getBackground().mutate().setAlpha(0);

            type = getIntent().getIntExtra("type", 1);
            if (type == 1) {
                llTotalStock.setVisibility(View.VISIBLE);
            } else {
                llTotalStock.setVisibility(View.GONE);
            }

            adapter = new SupplyDetailAdapter(mContext, type);
            rvSupply.setLayoutManager(new LinearLayoutManager(mContext));
            rvSupply.setAdapter(adapter);
            // Nested scrolling is off so the list moves with the surrounding ObservableScrollView
            // instead of scrolling by itself, which lets the scroll listener see the whole page
            // offset.
            rvSupply.setNestedScrollingEnabled(false);
            adapter.setListener(new SupplyDetailAdapter.SupplyClickListener() {
                @Override
                public void onClick(View view, int position) {
                    SupplyDetailEnterpriseBean.ListBean bean = adapter.getItem(position);
                    // Only entries flagged as real users open a detail screen; any other entry
                    // leads to showConfirmDialog.
                    if (bean.isRealUser()) {
                        if (type == 1) {
                            //跳转供应信息详情界面
                            AppUtils.startActivityWithExtra(mContext, SupplyInfoActivity.class, "id", bean.getMarketGoodsId());
                        } else {
                            //跳转企业认证详情
                            Bundle bundle = new Bundle();
                            bundle.putString("userId", bean.getUserId());
                            bundle.putInt("type", type);
                            AppUtils.startActivityWithBundle(mContext, EnterpriseInfoActivity.class, bundle);
                        }
                    } else {
                        showConfirmDialog();
                    }
                }

                @Override
                public void onActionClick(View view, int position, int action) {
                    // The row's fields are read at tap time and captured by the callback below,
                    // which runs later through runAfterLoginWithView.
                    String userId = enterpriseList.get(position).getUserId();
                    String chatName = enterpriseList.get(position).getMemberName();
                    String chatIdString = enterpriseList.get(position).getUid();
                    String chatGroupId = enterpriseList.get(position).getGroupId();
                    String marketId = enterpriseList.get(position).getMarketId();
                    AppHelper.runAfterLoginWithView(view.getContext(), action, new ActionCallback() {
                        @Override
                        public void onAction(Context context, int clickType) {
                            // clickType 1 opens a private letter unless the entry belongs to the
                            // current user; 2 joins the entry's group chat and needs a non-empty
                            // group id; other values do nothing.
                            if (clickType == 1) {
                                // 如果是自己，不能私聊
                                if (userId.equals(UserSession.getUserId())) {
                                    ToastUtils.showShort("不能和自己私聊");
                                } else {
                                    AppHelper.sendLetter(context, chatIdString, chatName);
                                }
                            } else if (clickType == 2) {
                                if (StringUtils.isEmptyOrNull(chatGroupId)) {
                                    ToastUtils.showShort("该用户还未开通洽谈室，看看别的吧~");
                                } else {
                                    AppHelper.joinGroupChat(context, chatGroupId, marketId, null);
                                }
                            }
                        }
                    }, false, view);
                }

                @Override
                public void onPrimaryClick(View view, int position) {
                    // type is passed here as the action code, unlike onActionClick, which passes
                    // the action the adapter reports.
                    AppHelper.runAfterLoginWithView(view.getContext(), type, new ActionCallback() {
                        @Override
                        public void onAction(Context context, int clickType) {
                            contactEnterprise(position);
                        }
                    }, false, view);
                }

                @Override
                public void onStatusClick(View view, int position) {
                    SupplyDetailEnterpriseBean.ListBean bean = adapter.getItem(position);
                    AppHelper.runAfterLoginWithView(view.getContext(), type, new ActionCallback() {
                        @Override
                        public void onAction(Context context, int clickType) {
                            // The offer dialog is titled with supplyName, which stays null until
                            // the summary request has answered.
                            showOfferDialog(bean.getMarketGoodsId(), supplyName);
                        }
                    }, false, view);
                }
            });
            // Pull-to-refresh reloads page 1 and replaces the list; load-more requests pageNumber
            // and appends to it.
            refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
                @Override
                public void onRefresh(RefreshLayout refreshLayout) {
                    loadDetailList(1);
                }

                @Override
                public void onLoadMore(RefreshLayout refreshLayout) {
                    loadDetailList(0);
                }
            });
            scrollView.setOnScrollChangedListener(new ObservableScrollView.OnScrollChangedListener() {
                @Override
                public void onScrolled(ObservableScrollView view, int l, int t, int oldl, int oldt) {
                    // height is the bottom edge of the top bar parent, the scroll distance over
                    // which the title bar goes from transparent to opaque.
                    int height = llTopBarParent.getBottom();
                    ImageView ivMenu = titleLayout.getTitleBarLeftIv();
                    scrollOffset = llBgLayout.getBottom() - AppUtils.dpToPx(mContext, 44);
                    // Within the first 20 px the bars are forced clear and the white icon
                    // restored; past that the top bar gets a white background whose alpha the next
                    // block then sets.
                    if (t <= 20) {
                        titleLayout.getBackground().mutate().setAlpha(0);
                        titleLayout.getTitleBarLayout().getBackground().mutate().setAlpha(0);
                        ivMenu.setImageResource(R.mipmap.iv_back_white);
                        llTopBarParent.setBackgroundColor(0);
                    } else {
                        llTopBarParent.setBackgroundColor(Color.WHITE);
                    }
                    if (t < height) {
                        // 当前滑动距离/总得距离 = 滑动百分比
                        int scrolly = Float.valueOf((float) t / (float) height * 255).intValue();
                        titleLayout.getBackground().mutate().setAlpha(Math.max(scrolly, 0));
                        titleLayout.getTitleBarLayout().getBackground().mutate().setAlpha(Math.max(scrolly, 0));
                        llTopBarParent.getBackground().mutate().setAlpha(Math.max(scrolly, 0));

                        titleLayout.updateTitle(false, supplyName);
                        ivMenu.setImageResource(R.mipmap.iv_back_white);
                    } else {
                        // 如果大于目标（topBar）高度，总体透明度为不透明
                        titleLayout.getBackground().mutate().setAlpha(255);
                        titleLayout.getTitleBarLayout().getBackground().mutate().setAlpha(255);
                        llTopBarParent.getBackground().mutate().setAlpha(255);
                        ivMenu.setImageResource(R.mipmap.iv_back_black);
                        titleLayout.updateTitle(true, supplyName);
                    }
                    // Below scrollOffset the in-content filter bar is on screen, so the sticky
                    // copy is hidden and showSortPopup may auto-scroll; past it the sticky copy
                    // shows and auto-scroll is off.
                    if (t < scrollOffset) {
                        llSortHideLayout.setVisibility(View.GONE);
                        autoScroll = true;
                    } else {
                        llSortHideLayout.setVisibility(View.VISIBLE);
                        autoScroll = false;
                    }
                }
            });
            loadSupplyCount();
            loadDetailList(1);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Builds the list request from supplyBean and the current filter fields and posts it; loadType
     * 1 asks for page 1 and replaces the list, 0 asks for pageNumber and appends, and the result
     * goes to handleListResult. When supplyBean is null the request carries none of the listing or
     * filter fields.
     */
    public final void loadDetailList(int loadType) {
        SupplyDetailInfoPostModel model = new SupplyDetailInfoPostModel();
        try {
            if (supplyBean != null) {
                // pageNumber is not changed here; handleListResult resets and advances it only
                // when the response arrives.
                model.setPageNumber(loadType == 1 ? 1 : pageNumber);
                model.setPageSize(15);
                model.setType(type);
                model.setCityId(supplyBean.getCityId());
                model.setCityName(supplyBean.getCityName());
                model.setCountryId(supplyBean.getCountryId());
                model.setCountryName(supplyBean.getCountryName());
                model.setFactoryId(supplyBean.getFactoryId());
                model.setPlantName(supplyBean.getPlantName());
                model.setProductMainClass(supplyBean.getProductMainClass());
                model.setProductChildClass(supplyBean.getProductChildClass());
                model.setProductClassName(supplyBean.getProductClassName());
                model.setProvinceId(supplyBean.getProvinceId());
                model.setProvinceName(supplyBean.getProvinceName());
                model.setWarehouseProvinceId(keyword);
                // Status ids are parsed to ints; a non-numeric id throws NumberFormatException,
                // caught below, which leaves the sort and city fields unset for this request.
                if (statusList != null && statusList.size() > 0) {
                    List<Integer> statusIds = new ArrayList<>();
                    for (CountryBean.ListBean bean : statusList) {
                        statusIds.add(Integer.parseInt(bean.getId()));
                    }
                    model.setStockStatusS(statusIds);
                }
                // An empty sortType leaves sortOrder unset on the model.
                if (StringUtils.isNotEmptyText(sortType))
                    model.setSortOrder(Integer.parseInt(sortType));
                if (cityCodes != null && cityCodes.size() > 0) {
                    boolean isAllCheck = false;
                    List<Integer> ids = new ArrayList<>();
                    // Example: cityCodes ["12", "-1"] stops at "-1" and sets null, which Gson
                    // leaves out by default, so no city filter is sent, while ["12", "34"] sends
                    // [12, 34].
                    for (String id : cityCodes) {
                        // "-1" 表示全部，不再按城市筛选
                        if ("-1".equals(id)) {
                            isAllCheck = true;
                            break;
                        }
                        ids.add(Integer.parseInt(id));
                    }
                    model.setWhCityCodeS(isAllCheck ? null : ids);
                }
            }
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        // The model is turned into a JsonObject so keys can be removed before sending; when
        // getSortOrder() reports 0 the sortOrder key is dropped and the request carries no sort
        // order.
        JsonObject jsonObject = new Gson().fromJson(new Gson().toJson(model), JsonObject.class);
        if (model.getSortOrder() == 0) {
            jsonObject.remove("sortOrder");
        }
        OkGo.<BaseModel<SupplyDetailEnterpriseBean>>post("https://api.supply.example/marketGoods/detailsList")
                .headers("Authorization", UserSession.getToken())
                .upJson(String.valueOf(jsonObject))
                .execute(new JsonCallback<BaseModel<SupplyDetailEnterpriseBean>>(mContext) {
                    @Override
                    public void onSuccess(Response<BaseModel<SupplyDetailEnterpriseBean>> response) {
                        super.onSuccess(response);
                        try {
                            // A null data field ends both the refresh and load-more animations
                            // without touching the list; an exception while reading the response
                            // shows the empty view instead.
                            if (response.body().data != null) {
                                handleListResult(response.body().data.getList(), loadType);
                            } else {
                                refreshLayout.finishRefresh();
                                refreshLayout.finishLoadMore();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            showEmptyView();
                        }
                    }
                });
    }

    /**
     * Posts the summary request with only type and the product and location fields, and fills the
     * header from the answer: title, stock, prices, member count, avatar row, background height
     * and the icon span in front of the title.
     */
    public final void loadSupplyCount() {
        SupplyDetailInfoPostModel model = new SupplyDetailInfoPostModel();
        try {
            if (supplyBean != null) {
                model.setType(type);
                model.setCityId(supplyBean.getCityId());
                model.setCityName(supplyBean.getCityName());
                model.setCountryId(supplyBean.getCountryId());
                model.setCountryName(supplyBean.getCountryName());
                model.setFactoryId(supplyBean.getFactoryId());
                model.setPlantName(supplyBean.getPlantName());
                model.setProductMainClass(supplyBean.getProductMainClass());
                model.setProductChildClass(supplyBean.getProductChildClass());
                model.setProductClassName(supplyBean.getProductClassName());
                model.setProvinceId(supplyBean.getProvinceId());
                model.setProvinceName(supplyBean.getProvinceName());
            }
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        // The list request's post model is reused here, so its paging, status and sort keys are
        // removed to keep them out of the count request.
        JsonObject jsonObject = new Gson().fromJson(new Gson().toJson(model), JsonObject.class);
        jsonObject.remove("pageNumber");
        jsonObject.remove("pageSize");
        jsonObject.remove("stockStatusS");
        jsonObject.remove("sortOrder");
        OkGo.<BaseModel<SupplyDetailInfoBean>>post("https://api.supply.example/marketGoods/detailsCount")
                .upJson(String.valueOf(jsonObject))
                .execute(new JsonCallback<BaseModel<SupplyDetailInfoBean>>(mContext) {
                    @Override
                    public void onSuccess(Response<BaseModel<SupplyDetailInfoBean>> response) {
                        super.onSuccess(response);
                        try {
                            SupplyDetailInfoBean bean = response.body().data;
                            if (bean != null) {
                                supplyName = bean.getTitle();
                                titleLayout.updateTitle(false, bean.getTitle());
                                tvSupplyName.setText(bean.getTitle());
                                tvTotalStock.setText(bean.getStockNum());
                                tvMaxPrice.setText(bean.getMaxPrice());
                                tvMinPrice.setText(bean.getMinPrice());
                                tvAveragePrice.setText(bean.getAveragePrice());
                                tvEnterpriseCount.setText("共" + bean.getMemberCount() + "家");

                                // At most 5 avatars are drawn, and when more than 5 members
                                // exist one extra slot is counted for the "more" icon, so 7 URLs
                                // and 9 members give 5 avatars and one "more" icon.
                                if (bean.getHeadUrlS() != null && bean.getHeadUrlS().size() > 0) {
                                    // 长度
                                    int size = Math.min(bean.getHeadUrlS().size(), 5);
                                    if (bean.getMemberCount() > 5) {
                                        size += 1;
                                    }
                                    // 头像列表展示
                                    for (int i = 0; i < size; i++) {
                                        // Example: with 3 URLs and 9 members size is 3 + 1 = 4, so
                                        // i 0 to 2 draw avatars and i 3 fails the URL check and
                                        // draws the more icon.
                                        if (i < 5 && i < bean.getHeadUrlS().size()) {
                                            RadiusImageView radiusImageView = new RadiusImageView(mContext);
                                            radiusImageView.setBorderColor(getResources().getColor(R.color.white));
                                            radiusImageView.setBorderWidth(AppUtils.dpToPx(mContext, 2));
                                            radiusImageView.setCornerRadius(AppUtils.dpToPx(mContext, 36));
                                            ImageLoader.loadImageWithFallback(mContext, bean.getHeadUrlS().get(i), radiusImageView, R.mipmap.iv_mine_user_default_avatar);
                                            llEnterpriseAvatarList.addView(radiusImageView);
                                            // addView gives the view default LinearLayout params;
                                            // these are copied and set to an 18 dp square, and
                                            // every avatar after the first gets a negative 6 dp
                                            // start margin so the circles overlap.
                                            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(radiusImageView.getLayoutParams());
                                            layoutParams.width = AppUtils.dpToPx(mContext, 18);
                                            layoutParams.height = AppUtils.dpToPx(mContext, 18);
                                            layoutParams.setMarginStart(i == 0 ? 0 : -AppUtils.dpToPx(mContext, 6));
                                            radiusImageView.setLayoutParams(layoutParams);
                                        } else {
                                            ImageView viewMore = new ImageView(mContext);
                                            llEnterpriseAvatarList.addView(viewMore);
                                            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(viewMore.getLayoutParams());
                                            layoutParams.width = AppUtils.dpToPx(mContext, 18);
                                            layoutParams.height = AppUtils.dpToPx(mContext, 18);
                                            layoutParams.setMarginStart(-AppUtils.dpToPx(mContext, 6));
                                            viewMore.setLayoutParams(layoutParams);
                                            viewMore.setImageResource(R.mipmap.iv_supply_detail_head_portrait_ellipsis);
                                        }
                                    }
                                }

                                // 动态调整背景图高度
                                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) llBgLayout.getLayoutParams();
                                // The background block is sized to the info layout's height from
                                // its last measure pass plus 66 dp.
                                layoutParams.height = llSupplyInfoLayout.getMeasuredHeight() + AppUtils.dpToPx(mContext, 66);
                                llBgLayout.setLayoutParams(layoutParams);

                                // These fixed offsets hold only until the next scroll event, when
                                // the scroll listener replaces scrollOffset with a value derived
                                // from llBgLayout's bottom.
                                if (type == 1) {
                                    scrollOffset = AppUtils.dpToPx(mContext, 267);
                                } else {
                                    scrollOffset = AppUtils.dpToPx(mContext, 220);
                                }
                                setSupplyNameSpan(bean.getTitle(), bean.getProductMainClass());
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    /**
     * Merges a page into enterpriseList: loadType 0 appends and ends load-more, any other value
     * clears the list, resets pageNumber to 1 and ends refresh. A non-empty page advances
     * pageNumber; an empty one marks no more data only when pageNumber is above 1, so an empty
     * refresh leaves load-more enabled.
     */
    public final void handleListResult(List<SupplyDetailEnterpriseBean.ListBean> beanList, int loadType) {
        try {
            if (loadType == 0) {
                enterpriseList.addAll(beanList);
                refreshLayout.finishLoadMore();
            } else {
                pageNumber = 1;
                enterpriseList.clear();
                enterpriseList.addAll(beanList);
                refreshLayout.finishRefresh();
            }
            adapter.setNewData(enterpriseList);

            // Example: a refresh with 15 rows sets pageNumber to 2; load-more then sends page 2,
            // appends 15 rows and sets 3; an empty page 3 leaves pageNumber at 3 and sets no more
            // data.
            if (beanList != null && beanList.size() > 0) {
                pageNumber += 1;
            } else {
                refreshLayout.setNoMoreData(pageNumber != 1);
            }
            // Called after every merge, but it only adds the empty view when the list has no rows.
            showEmptyView();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Posts an offer with price and remark for a market goods id and shows a toast on success; the
     * id is parsed to an int, and a parse failure is printed and leaves it unset.
     */
    public final void publishOffer(String marketGoodsId, String price, String remark) {
        PublishOfferPostModel model = new PublishOfferPostModel();
        try {
            model.setMarketGoodsId(Integer.parseInt(marketGoodsId));
            model.setPrice(price);
            model.setRemark(remark);
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        OkGo.<BaseModel<PublishOfferPostModel>>post("https://api.supply.example/marketGoodsOffer/addGoodsOffer")
                .headers("Authorization", UserSession.getToken())
                .upJson(new Gson().toJson(model))
                .execute(new JsonCallback<BaseModel<PublishOfferPostModel>>(mContext) {
                    @Override
                    public void onSuccess(Response<BaseModel<PublishOfferPostModel>> response) {
                        super.onSuccess(response);
                        try {
                            ToastUtils.showShort(getString(R.string.offer_dialog_btn_send_success));
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }


    /**
     * Each id is bound with its Hide twin so both filter bars act the same; tab and sort choices
     * set sortType, restyle both bars and reload page 1, while location, status and sort open
     * their pickers.
     */
    @OnClick({R.id.tv_all, R.id.tv_new, R.id.tv_hot,
            R.id.tv_all_hide, R.id.tv_new_hide, R.id.tv_hot_hide,
            R.id.tv_location, R.id.tv_location_hide,
            R.id.tv_status, R.id.tv_status_hide,
            R.id.tv_sort, R.id.tv_sort_hide,
            R.id.tv_default_sort, R.id.tv_default_sort_hide,
            R.id.tv_price_sort, R.id.tv_price_sort_hide})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_all:
            case R.id.tv_all_hide:
                // The all tab shares code 1 with the default sort button, so updateSortStyles
                // highlights that button as well.
                sortType = "1";
                updateSortStyles();
                highlightTab(0);
                loadDetailList(1);
                break;
            case R.id.tv_new:
            case R.id.tv_new_hide:
                // The new and hot tabs set codes 4 and 5, which match neither sort button, so
                // updateSortStyles leaves both plain.
                sortType = "4";
                updateSortStyles();
                highlightTab(1);
                loadDetailList(1);
                break;
            case R.id.tv_hot:
            case R.id.tv_hot_hide:
                sortType = "5";
                updateSortStyles();
                highlightTab(2);
                loadDetailList(1);
                break;
            case R.id.tv_location:
            case R.id.tv_location_hide:
                showLocationDialog();
                break;
            case R.id.tv_status:
            case R.id.tv_status_hide:
                showStatusFilter();
                break;
            case R.id.tv_sort:
            case R.id.tv_sort_hide:
                showSortPopup();
                break;
            case R.id.tv_default_sort:
            case R.id.tv_default_sort_hide:
                sortType = "1";
                updateSortStyles();
                loadDetailList(1);
                break;
            // Price sort toggles: from 3 it goes to 2 and from any other code to 3, so the first
            // tap gives low to high with the up icon and the next gives high to low with the down
            // icon.
            case R.id.tv_price_sort:
            case R.id.tv_price_sort_hide:
                // 价格排序
                if ("3".equals(sortType))
                    sortType = "2";
                else
                    sortType = "3";
                updateSortStyles();
                loadDetailList(1);
                break;
            default:
                break;
        }
    }


    /**
     * Resets all three tabs in both bars to plain text and background, then highlights the pair
     * for position; 0 is all, 1 is new and any other value highlights hot.
     */
    public final void highlightTab(int position) {
        tvAll.setTextColor(getResources().getColor(R.color.text_normal_333));
        tvAll.setBackgroundColor(getResources().getColor(R.color.tab_bg_normal));
        tvAllHide.setTextColor(getResources().getColor(R.color.text_normal_333));
        tvAllHide.setBackgroundColor(getResources().getColor(R.color.tab_bg_normal));

        tvNew.setTextColor(getResources().getColor(R.color.text_normal_333));
        tvNew.setBackgroundColor(getResources().getColor(R.color.tab_bg_normal));
        tvNewHide.setTextColor(getResources().getColor(R.color.text_normal_333));
        tvNewHide.setBackgroundColor(getResources().getColor(R.color.tab_bg_normal));

        tvHot.setTextColor(getResources().getColor(R.color.text_normal_333));
        tvHot.setBackgroundColor(getResources().getColor(R.color.tab_bg_normal));
        tvHotHide.setTextColor(getResources().getColor(R.color.text_normal_333));
        tvHotHide.setBackgroundColor(getResources().getColor(R.color.tab_bg_normal));

        if (position == 0) {
            tvAll.setTextColor(getResources().getColor(R.color.blue_selected));
            tvAll.setBackground(getResources().getDrawable(R.drawable.bg_1a096efc_radiu3));
            tvAllHide.setTextColor(getResources().getColor(R.color.blue_selected));
            tvAllHide.setBackground(getResources().getDrawable(R.drawable.bg_1a096efc_radiu3));
        } else if (position == 1) {
            tvNew.setTextColor(getResources().getColor(R.color.blue_selected));
            tvNew.setBackground(getResources().getDrawable(R.drawable.bg_1a096efc_radiu3));
            tvNewHide.setTextColor(getResources().getColor(R.color.blue_selected));
            tvNewHide.setBackground(getResources().getDrawable(R.drawable.bg_1a096efc_radiu3));
        } else {
            tvHot.setTextColor(getResources().getColor(R.color.blue_selected));
            tvHot.setBackground(getResources().getDrawable(R.drawable.bg_1a096efc_radiu3));
            tvHotHide.setTextColor(getResources().getColor(R.color.blue_selected));
            tvHotHide.setBackground(getResources().getDrawable(R.drawable.bg_1a096efc_radiu3));
        }
    }


    /**
     * Sets the adapter's empty view only when enterpriseList is empty; it does nothing when there
     * are rows.
     */
    public final void showEmptyView() {
        if (enterpriseList == null || enterpriseList.size() <= 0) {
            adapter.setEmptyView(app.util.AppHelper.createEmptyView(mContext, true, 0, getString(R.string.supply_detail_empty_content), "", false, null));
        }
    }


    /**
     * Resets both sort buttons in both bars to plain, then highlights from sortType: 1 bolds
     * default, 2 and 3 bold price with the down icon for 2 and the up icon for 3, and 4 or 5 leave
     * both plain.
     */
    public final void updateSortStyles() {
        tvDefaultSort.setTextColor(getResources().getColor(R.color.text_normal_333));
        // Paint.setTypeface returns the typeface it is given, so each of these lines just applies
        // Typeface.defaultFromStyle to the view.
        tvDefaultSort.setTypeface(new Paint().setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL)));
        tvDefaultSortHide.setTextColor(getResources().getColor(R.color.text_normal_333));
        tvDefaultSortHide.setTypeface(new Paint().setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL)));

        tvPriceSort.setTextColor(getResources().getColor(R.color.text_normal_333));
        tvPriceSort.setTypeface(new Paint().setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL)));
        tvPriceSort.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.iv_supply_detail_price_sort_default, 0);
        tvPriceSortHide.setTextColor(getResources().getColor(R.color.text_normal_333));
        tvPriceSortHide.setTypeface(new Paint().setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL)));
        tvPriceSortHide.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.iv_supply_detail_price_sort_default, 0);

        if ("1".equals(sortType)) {
            tvDefaultSort.setTextColor(getResources().getColor(R.color.blue_sort_active));
            tvDefaultSort.setTypeface(new Paint().setTypeface(Typeface.defaultFromStyle(Typeface.BOLD)));
            tvDefaultSortHide.setTextColor(getResources().getColor(R.color.blue_sort_active));
            tvDefaultSortHide.setTypeface(new Paint().setTypeface(Typeface.defaultFromStyle(Typeface.BOLD)));
        } else if ("2".equals(sortType) || "3".equals(sortType)) {
            // 价格
            tvPriceSort.setTextColor(getResources().getColor(R.color.blue_sort_active));
            tvPriceSort.setTypeface(new Paint().setTypeface(Typeface.defaultFromStyle(Typeface.BOLD)));
            tvPriceSort.setCompoundDrawablesWithIntrinsicBounds(0, 0, "2".equals(sortType) ? R.mipmap.iv_supply_detail_price_sort_down : R.mipmap.iv_supply_detail_price_sort_up, 0);
            tvPriceSortHide.setTextColor(getResources().getColor(R.color.blue_sort_active));
            tvPriceSortHide.setTypeface(new Paint().setTypeface(Typeface.defaultFromStyle(Typeface.BOLD)));
            tvPriceSortHide.setCompoundDrawablesWithIntrinsicBounds(0, 0, "2".equals(sortType) ? R.mipmap.iv_supply_detail_price_sort_down : R.mipmap.iv_supply_detail_price_sort_up, 0);
        }
    }


    /**
     * Creates the place dialog once and reuses it, registering a new listener on each open; the
     * province and city list is fetched on first use and kept in placeList, so later opens skip
     * the request. On selection keyword and cityCodes replace the location filter, the location
     * button is highlighted when either is set, and page 1 reloads.
     */
    public final void showLocationDialog() {
        if (placeDialog == null) {
            placeDialog = new PlaceSelectDialog(mContext, getString(R.string.location_dialog_title), false, true);
        }
        placeDialog.setListener(new PlaceSelectDialog.PlaceSelectListener() {
            @Override
            public void onPlaceSelected(View view, String keyStr, List<String> cityIds, List<String> list, boolean isReset) {
                keyword = keyStr;
                cityCodes = cityIds;
                // list is the selection the dialog reports; search text or a non-empty selection
                // counts as an active location filter.
                if (StringUtils.isNotEmptyText(keyword) || list.size() > 0) {
                    tvLocation.setTextColor(getResources().getColor(R.color.blue_selected));
                    tvLocation.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.iv_home_page_drop_down_select, 0);
                } else {
                    tvLocation.setTextColor(getResources().getColor(R.color.text_normal_333));
                    tvLocation.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.iv_home_page_drop_down, 0);
                }
                loadDetailList(1);
            }
        });
        if (placeList != null && placeList.size() > 0) {
            placeDialog.setPlaceData(placeList, keyword, cityCodes, null);
            placeDialog.show();
        } else {
            JsonObject jsonObject = new JsonObject();
            jsonObject.addProperty("id", "");
            OkGo.<BaseModel<PlaceBean1>>post("https://api.supply.example/basicInfo/getAllProvinceAndCity")
                    .upJson(String.valueOf(jsonObject))
                    .execute(new JsonCallback<BaseModel<PlaceBean1>>(mContext) {
                        @Override
                        public void onSuccess(Response<BaseModel<PlaceBean1>> response) {
                            super.onSuccess(response);
                            try {
                                // A missing or empty list shows a toast and the dialog stays
                                // closed; a non-empty list is cached for later opens.
                                if (response.body().data != null) {
                                    placeList = response.body().data.getList();
                                    placeDialog.setPlaceData(placeList, keyword, cityCodes, null);
                                    if (placeList != null && placeList.size() > 0) {
                                        placeDialog.show();
                                    } else {
                                        ToastUtils.showShort("暂无数据");
                                    }
                                } else {
                                    ToastUtils.showShort("暂无数据");
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    });
        }
    }

    /**
     * Builds the authority dialog with its button text and message and wires the button to dismiss
     * it.
     */
    public final void showConfirmDialog() {
        OperationAuthorityDialog dialog = new OperationAuthorityDialog(mContext);
        dialog.yesText.setText(getString(R.string.supply_detail_not_publish_dialog_btn_ok));
        dialog.contentText.setText(getString(R.string.supply_detail_not_publish_dialog_tips));
        dialog.yesText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
    }

    /**
     * Shows an input dialog titled with the listing name; on confirm it closes and posts the
     * entered price and remark through publishOffer for the given id.
     */
    public final void showOfferDialog(String marketGoodsId, String title) {
        InputDialog dialog = new InputDialog(mContext);
        dialog.setTitle(title);
        dialog.show();
        dialog.setListener(new InputDialog.InputConfirmListener() {
            @Override
            public void onConfirm(View view, String price, String remark) {
                dialog.dismiss();
                publishOffer(marketGoodsId, price, remark);
            }
        });
    }


    /**
     * EventBus subscriber run on the main thread; an event with code 9032 reloads page 1 of the
     * list, and any other code is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateData(EventMsgBaseModel baseModel) {
        if (baseModel.code == 9032) {
            loadDetailList(1);
        }
    }


    /**
     * 显示排序Popup
     */
    public final void showSortPopup() {
        // With the sticky bar hidden, the page is first scrolled to scrollOffset so the popup
        // drops from the in-content sort button near the top.
        if (autoScroll)
            scrollView.scrollTo(0, scrollOffset);

        // The three options get sort codes 1 to 3, and the one equal to the current sortType is
        // marked selected; after the new or hot tab set 4 or 5, none is marked.
        sortList = new ArrayList<>();
        for (int i = 0; i < 3; i++) {
            SupplyDetailSortBean bean = new SupplyDetailSortBean();
            if (i == 0) {
                bean.setName("默认综合排序");
            } else if (i == 1) {
                bean.setName("按价格（从高到低）排序");
            } else {
                bean.setName("按价格（从低到高）排序");
            }
            bean.setSortType(i + 1);
            bean.setSelected(String.valueOf(bean.getSortType()).equals(sortType));
            sortList.add(bean);
        }

        SupplySortPopup sortPopup = new SupplySortPopup(mContext, sortList);
        // The popup anchors to whichever of the two sort buttons is on screen.
        if (llSortHideLayout.getVisibility() == View.VISIBLE)
            sortPopup.showAsDropDown(tvSortHide);
        else
            sortPopup.showAsDropDown(tvSort);

        sortPopup.setListener(new SupplySortPopup.OnSortSelectedListener() {
            @Override
            public void onSortSelected(View view, int position, SupplyDetailSortBean bean) {
                // Choosing a sort also moves the tab highlight back to all.
                sortType = String.valueOf(sortList.get(position).getSortType());
                highlightTab(0);
                // The price-sort buttons follow the chosen sort as well.
                updateSortStyles();

                loadDetailList(1);
            }
        });
    }


    /**
     * 显示状态筛选列表
     */
    public final void showStatusFilter() {
        // Builds three fixed status options with ids 1 to 3 and marks those already in statusList;
        // the dialog is single select, and on confirm the returned list replaces statusList, the
        // status button is highlighted when it is non-empty, and page 1 reloads.
        List<CountryBean.ListBean> beanList = new ArrayList<>();
        for (int i = 0; i < 3; i++) {
            CountryBean.ListBean bean = new CountryBean.ListBean();
            bean.setId(String.valueOf(i + 1));
            if (i == 0) {
                bean.setName("现货");
            } else if (i == 1) {
                bean.setName("期货");
            } else {
                bean.setName("半期货");
            }
            for (CountryBean.ListBean b : statusList) {
                if (bean.getId().equals(b.getId())) {
                    bean.setSelect(true);
                }
            }
            beanList.add(bean);
        }

        CountrySearchDialog dialog = new CountrySearchDialog(mContext, "状态", true, false);
        dialog.setListener(new CountrySearchDialog.CountryListener() {
            @Override
            public void onConfirm(View view, List<CountryBean.ListBean> beanList) {
                try {
                    if (beanList.size() > 0) {
                        tvStatus.setTextColor(getResources().getColor(R.color.blue_selected));
                        tvStatus.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.iv_home_page_drop_down_select, 0);
                    } else {
                        tvStatus.setTextColor(getResources().getColor(R.color.text_normal_333));
                        tvStatus.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.iv_home_page_drop_down, 0);
                    }
                    statusList = beanList;
                    loadDetailList(1);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onItemClick(View view, List<CountryBean.ListBean> beanList) {

            }
        });
        dialog.setData(beanList);
        dialog.setSingleSelect(true);
        dialog.show();
    }


    /**
     * 供应名称前部添加图标Span
     */
    public final void setSupplyNameSpan(String title, String mainClass) {
        // Prefixes the title with a placeholder character that an image span then covers, so an
        // icon shows in front of the name; type 2 picks the purchase icons and other types the
        // supply icons, with mainClass "1" picking one icon of each pair and any other value the
        // second.
        try {
            SpannableString spannableString = new SpannableString("&" + title);
            Drawable d;
            if (type == 2) {
                if ("1".equals(mainClass)) {
                    d = ContextCompat.getDrawable(mContext, R.mipmap.iv_home_page_purchase_cattle);
                } else {
                    d = ContextCompat.getDrawable(mContext, R.mipmap.iv_home_page_purchase_sheep);
                }
            } else {
                if ("1".equals(mainClass)) {
                    d = ContextCompat.getDrawable(mContext, R.mipmap.iv_home_page_supply_cattle);
                } else {
                    d = ContextCompat.getDrawable(mContext, R.mipmap.iv_home_page_supply_sheep);
                }
            }
            // An image span draws its drawable within the drawable's bounds, so they are set to
            // its minimum size here, with an 8 dp gap after it and none before.
            d.setBounds(0, 0, d.getMinimumWidth(), d.getMinimumHeight());
            int marginLeft = AppUtils.dpToPx(mContext, 0);
            int marginRight = AppUtils.dpToPx(mContext, 8);

            MarginImageSpan imageSpan = new MarginImageSpan(d, marginLeft, marginRight);
            // The span covers only index 0, the placeholder, so the title text after it is drawn
            // unchanged.
            spannableString.setSpan(imageSpan, 0, 1, SpannableString.SPAN_INCLUSIVE_EXCLUSIVE);
            tvSupplyName.setText(spannableString);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
