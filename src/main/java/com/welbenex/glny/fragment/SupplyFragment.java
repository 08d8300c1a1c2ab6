/*
 * Shows a paged list of market supply items and reloads it when the user changes sorting or
 * filters. Each load goes through loadSupplyPage, which builds a request from the shared filter
 * fields (sortType, supplyType, the place and category selections) and posts it. The reply is
 * passed to showSupplyResult, which either replaces or appends to supplyList and advances
 * pageIndex. The sort tabs, the two filter dialogs, pull-to-refresh, load-more and two event codes
 * each change that shared state first and then request page 1, except load-more, which requests
 * the next page.
 */
package com.welbenex.glny.fragment;

import app.util.AppHelper;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.welbenex.glny.activity.supply.SupplyDetailActivity;
import com.welbenex.glny.model.HomePageSupplyBean;
import com.welbenex.glny.model.postParmarModel.HomePageSupplyPostModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.welbenex.glny.R;

import com.google.gson.JsonObject;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import app.adapter.HomePageSupplyAdapter;
import app.helper.ActionCallback;
import app.util.AppUtils;
import app.util.StringUtils;
import app.util.ToastUtils;

import dialog.PlaceSelectDialog2;
import dialog.PlaceSelectDialog;

import app.session2.UserSession;

import java.util.ArrayList;
import java.util.List;

import libbase.BaseFragment;

import model.BaseModel;
import com.welbenex.glny.model.CategoryBean;
import model.EventMsgBaseModel;
import model.PlaceBean1;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import app.http.JsonCallback;

public class SupplyFragment extends BaseFragment {

    @BindView(R.id.tv_recommend) TextView tvRecommend;
    @BindView(R.id.tv_all) TextView tvAll;
    @BindView(R.id.tv_new) TextView tvNew;
    @BindView(R.id.tv_category) TextView tvCategory;
    @BindView(R.id.tv_place_of_origin) TextView tvPlaceOfOrigin;

    @BindView(R.id.refreshLayout) SmartRefreshLayout refreshLayout;
    @BindView(R.id.rv_supply) RecyclerView rvSupply;

    /**
     * Leaves supplyType at 1 and sets no arguments, so onCreate also falls back to 1.
     */
    public SupplyFragment() {

    }

    private HomePageSupplyAdapter supplyAdapter;
    /**
     * The same list instance is handed to the adapter, so an item's adapter position indexes
     * straight into it.
     */
    private final List<HomePageSupplyBean.ListBean> supplyList = new ArrayList<>();
    /**
     * Next page number for load-more; showSupplyResult moves it forward only when a page comes
     * back non-empty.
     */
    private int pageIndex = 1;

    private List<PlaceBean1.ListBean> placeList = new ArrayList<>();

    private List<CategoryBean.ListBean> categoryList = new ArrayList<>();

    /**
     * Sent as orderType. Tabs set 1, 2 or 3; confirming a filter while it is 1 sets it to 0, and 0
     * is stripped from the request.
     */
    private int sortType = 1;//1综合 2最新求购 3全部
    private int supplyType = 1;

    private PlaceSelectDialog placeFilterPopup;
    private PlaceSelectDialog2 categoryFilterPopup;

    private String placeOfOriginId;
    /**
     * Set by the place dialog; it decides whether selectedPlaceIds are sent as province ids with
     * child city ids, or as plant ids.
     */
    private boolean placeMultiLevel;
    /** 产地多选--一级 */
    private List<String> selectedPlaceIds = new ArrayList<>();
    /** 产地多选--子级 */
    private List<String> selectedPlaceChildIds = new ArrayList<>();

    private String categoryId;
    /** 分类多选--多级 */
    private List<String> selectedCategoryIds = new ArrayList<>();
    /**
     * Once a load has succeeded, a call with hasProgress false passes no context to the callback.
     */
    private boolean hasLoadedOnce = false;

    /**
     * Notified on pull-to-refresh just before page 1 is reloaded.
     */
    private RefreshListener refreshListener;

    /**
     * supplyType is also put into the arguments so that onCreate can restore it.
     */
    public SupplyFragment(int supplyType){
        this.supplyType = supplyType;
        Bundle args = new Bundle();
        args.putInt("supplyType", supplyType);
        setArguments(args);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The type is kept in the arguments, so a fragment the system recreates loads the same market.
        if (getArguments() != null) supplyType = getArguments().getInt("supplyType", 1);
    }
    @Override
    public int getLayoutId() {
        return R.layout.layout_fmt_supply_market;
    }

    @Override
    public void initData() {
        setupViews();
    }

    /**
     * Clears the place and category selections and restores their idle colour and arrow. It does
     * not touch sortType, placeMultiLevel or tvRecommend, so callers set those themselves. It uses
     * the bound views, so it must run only while the views are bound.
     */
    private void resetFilters() {
        placeOfOriginId = "";
        selectedPlaceIds = new ArrayList<>();
        selectedPlaceChildIds = new ArrayList<>();
        categoryId = "";
        selectedCategoryIds = new ArrayList<>();

        tvPlaceOfOrigin.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.arrow_bottom_white, 0);
        tvCategory.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.arrow_bottom_white, 0);

        tvPlaceOfOrigin.setTextColor(getResources().getColor(R.color.txt_333333));
        tvCategory.setTextColor(getResources().getColor(R.color.txt_333333));

        //重置排序
        tvNew.setTextColor(getResources().getColor(R.color.txt_333333));
        tvNew.setBackgroundColor(getResources().getColor(R.color.bg_F7F7F7));

        tvAll.setTextColor(getResources().getColor(R.color.txt_333333));
        tvAll.setBackgroundColor(getResources().getColor(R.color.bg_F7F7F7));
    }

    private void setupViews() {
        try {
            // The adapter is created here and is kept across loads; showSupplyResult only hands it
            // new data.
            supplyAdapter = new HomePageSupplyAdapter(getContext(), true, null);
            rvSupply.setLayoutManager(new LinearLayoutManager(getContext()));
            rvSupply.setAdapter(supplyAdapter);
            View supplyEmptyView = AppHelper.createEmptyView(getContext(), true, 0, getString(R.string.empty_supply), "", false, null);
            supplyAdapter.setEmptyView(supplyEmptyView);
            supplyAdapter.setListener(new HomePageSupplyAdapter.SupplyItemClickListener() {
                @Override
                public void onItemClick(View v, final int position) {
                    // Opening the detail screen is routed through runAfterLoginWithView using
                    // supplyType. The callback's type, not supplyType, goes into the extras,
                    // together with the supplyList entry at the clicked position.
                    app.helper.AppHelper.runAfterLoginWithView(v.getContext(), supplyType, new ActionCallback() {
                        @Override
                        public void onAction(Context context, int type) {
                            Bundle params = new Bundle();
                            params.putInt("type", type);
                            params.putSerializable("supplyBean",supplyList.get(position));
                            AppUtils.startActivityWithBundle(v.getContext(), SupplyDetailActivity.class, params);
                        }
                    }, false, v);
                }
            });

            // classicsHeader is declared further down but is bound with the other views, so it is
            // already set here.
            classicsHeader.setLastUpdateText("掌握商机，快人一步");
            //刷新操作
            refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
                @Override
                public void onRefresh(RefreshLayout refreshLayout) {
                    // The external listener is called first, then this list reloads page 1
                    // regardless.
                    if (refreshListener!=null){
                        refreshListener.onRefresh(refreshLayout);
                    }
                    loadSupplyPage(1,true);
                }

                @Override
                public void onLoadMore(RefreshLayout refreshLayout) {
                    // Type 0 requests pageIndex and makes showSupplyResult append instead of
                    // replace.
                    loadSupplyPage(0,true);
                }
            });
            // hasLoadedOnce is still false here, so this first load passes the context even though
            // hasProgress is false.
            loadSupplyPage(1, false);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @BindView(R.id.classicsHeader) ClassicsHeader classicsHeader;

    /**
     * type 1 reloads from page 1 and replaces the list; type 0 fetches pageIndex and appends. Only
     * a non-empty placeOfOriginId or categoryId adds filter fields to the request.
     */
    private void loadSupplyPage(final int type, boolean hasProgress) {
        HomePageSupplyPostModel requestBody = new HomePageSupplyPostModel();
        // For example, after two full pages pageIndex is 3: a load-more asks for page 3, while a
        // refresh asks for page 1.
        requestBody.setPageNumber(type == 1 ? 1 : pageIndex);
        requestBody.setPageSize(15);
        requestBody.setType(supplyType);
        requestBody.setOrderType(sortType);

        //处理产地的多选情况
        if (StringUtils.isNotEmptyText(placeOfOriginId)){
            try {
                List<Integer> countryIds  = new ArrayList<>();
                // A non-numeric id throws NumberFormatException, caught below. Any fields already
                // set on requestBody stay, and the remaining place fields are skipped.
                countryIds.add(Integer.valueOf(placeOfOriginId));
                requestBody.setCountryIds(countryIds);
                //代表选中了省
                if (selectedPlaceIds!=null&&selectedPlaceIds.size()>0){
                    //如果是多层级
                    if (placeMultiLevel){
                        // In multi-level mode every selected top-level id becomes a province id,
                        // with no "-1" check at this level.
                        List<Integer> provinceIds = new ArrayList<>();
                        for (String selectedId : selectedPlaceIds) {
                            provinceIds.add(Integer.valueOf(selectedId));
                        }
                        requestBody.setProvinceIds(provinceIds);
                        //如果是多层级，代表除了选一级还选了二级
                        if (selectedPlaceChildIds!=null&&selectedPlaceChildIds.size()>0){
                            // A "-1" among the child ids drops the whole city list. For example,
                            // ["-1","30"] sends no cityIds, while ["30","31"] sends both.
                            boolean hasSelectedAll = false;
                            List<Integer> cityIds = new ArrayList<>();
                            for (String selectedId : selectedPlaceChildIds) {
                                cityIds.add(Integer.valueOf(selectedId));
                                if ("-1".equals(selectedId)){
                                    hasSelectedAll = true;
                                }
                            }
                            if (!hasSelectedAll){
                                requestBody.setCityIds(cityIds);
                            }
                        }
                    }else {
                        // In single-level mode the selected ids go out as plant ids, and here too
                        // a "-1" anywhere sends none of them.
                        boolean hasSelectedAll = false;
                        List<Integer> plantIds = new ArrayList<>();
                        for (String selectedId : selectedPlaceIds) {
                            plantIds.add(Integer.valueOf(selectedId));
                            if ("-1".equals(selectedId)){
                                hasSelectedAll = true;
                            }
                        }
                        //没有选中-1全部
                        if (!hasSelectedAll){
                            requestBody.setPlantIds(plantIds);
                        }
                    }
                }
            }catch (NumberFormatException e){
                e.printStackTrace();
            }
        }

        //处理分类的多选情况
        if (StringUtils.isNotEmptyText(categoryId)){
            // If categoryId is not numeric, parseInt throws before any category field is set, so
            // the request goes out with no category filter.
            try {
                //先设置大类
                requestBody.setProductMainClassId(Integer.parseInt(categoryId));
                //如果有选中的子级
                if (selectedCategoryIds!=null&&selectedCategoryIds.size()>0){
                    List<Integer> productChildClassIds = new ArrayList<>();
                    boolean hasSelectedAll = false;
                    for (String childCategoryId : selectedCategoryIds) {
                        productChildClassIds.add(Integer.valueOf(childCategoryId));
                        //选中了-1全部
                        if ("-1".equals(childCategoryId)){
                            hasSelectedAll = true;
                        }
                    }
                    //没有选中-1全部
                    if (!hasSelectedAll){
                        requestBody.setProductChildClassIds(productChildClassIds);
                    }
                }
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        }

        // The model is turned into a JsonObject so that individual keys can be removed before
        // sending.
        String jsonParam = new Gson().toJson(requestBody);
        JsonObject jsonObject = new Gson().fromJson(jsonParam, JsonObject.class);

        // orderType 0, set after a filter is confirmed from sort 1, is sent as no key at all
        // rather than as 0.
        if (requestBody.getOrderType()==0){
            jsonObject.remove("orderType");
        }
        // A main class id that reads 0 is left out of the body in the same way.
        if (requestBody.getProductMainClassId()==0){
            jsonObject.remove("productMainClassId");
        }
        try {
            // The current session token is sent in the Authorization header, and the edited
            // JsonObject is the body.
            PostRequest<BaseModel<HomePageSupplyBean>> request = OkGo.<BaseModel<HomePageSupplyBean>>post("https://api.example/marketGoods/index")
                    .headers("Authorization", UserSession.getToken())
                    .upJson(String.valueOf(jsonObject));
            // The context is withheld only when a load has already succeeded and hasProgress is
            // false.
            request.execute(new JsonCallback<BaseModel<HomePageSupplyBean>>(hasLoadedOnce &&!hasProgress?null:getContext()) {
                @Override
                public void onResultSuccess(Response<BaseModel<HomePageSupplyBean>> response) {
                    super.onResultSuccess(response);
                    try {
                        // Set before the data check, so a reply with null data still counts as a
                        // completed load.
                        hasLoadedOnce = true;
                        // When data is null, showSupplyResult is not called, so the list and the
                        // refresh or load-more indicator are left as they were. The local list
                        // below is the returned page, not the field.
                        if (response.body().data!=null) {
                            List<HomePageSupplyBean.ListBean> supplyList = response.body().data.getList();
                            showSupplyResult(supplyList,type);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * For example, when a refresh returns 15 items, pageIndex is reset to 1 and then becomes 2; a
     * load-more that returns 15 more makes it 3; an empty page keeps it at 3 and sets
     * no-more-data.
     */
    private void showSupplyResult(List<HomePageSupplyBean.ListBean> supplies, int type) {
        try {
            //0加载更多
            if (type==0){
                if (supplies != null && supplies.size() > 0) {
                    supplyList.addAll(supplies);
                }
                refreshLayout.finishLoadMore();
            }else{
                // A refresh restarts paging; the increment below then points at page 2 if items
                // came back.
                pageIndex = 1;
                supplyList.clear();
                if (supplies != null && supplies.size() > 0) {
                    supplyList.addAll(supplies);
                }
                refreshLayout.finishRefresh();
            }
            // The adapter is told the current supplyType on every result, since an event can
            // switch it between loads.
            supplyAdapter.setDisplayMode(supplyType);
            supplyAdapter.setNewData(supplyList);
            // Empty or null pages end paging; any non-empty page, even a short one, leaves
            // load-more enabled.
            if (supplies != null && supplies.size() > 0) {
                pageIndex++;
                refreshLayout.setNoMoreData(false);
            } else {
                refreshLayout.setNoMoreData(true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The tab index is not the sortType value: 0 is recommend (sortType 1), 1 is all (sortType 3),
     * and any other value is new (sortType 2). All three tabs are reset to white before one is
     * highlighted.
     */
    private void highlightSortTab(int type) {
        //重置排序
        tvRecommend.setTextColor(getResources().getColor(R.color.txt_333333));
        tvRecommend.setBackgroundColor(getResources().getColor(R.color.white));

        tvAll.setTextColor(getResources().getColor(R.color.txt_333333));
        tvAll.setBackgroundColor(getResources().getColor(R.color.white));

        tvNew.setTextColor(getResources().getColor(R.color.txt_333333));
        tvNew.setBackgroundColor(getResources().getColor(R.color.white));

        if (type == 0) {
            tvRecommend.setTextColor(getResources().getColor(R.color.bg_5CB85C));
            tvRecommend.setBackground(getResources().getDrawable(R.drawable.bg_btn_business_card_sl));
        } else if (type == 1) {
            tvAll.setTextColor(getResources().getColor(R.color.bg_5CB85C));
            tvAll.setBackground(getResources().getDrawable(R.drawable.bg_btn_business_card_sl));
        }else {
            tvNew.setTextColor(getResources().getColor(R.color.bg_5CB85C));
            tvNew.setBackground(getResources().getDrawable(R.drawable.bg_btn_business_card_sl));
        }
    }

    /**
     * Opens the category dialog, fetching the category list only while no non-empty list is
     * cached. Confirming stores the selection and reloads page 1.
     */
    private void showCategoryFilter() {
        if (categoryFilterPopup == null) {
            categoryFilterPopup = new PlaceSelectDialog2(getContext());
        }
        // The listener is replaced on every open, so the dialog, though reused, always writes into
        // this fragment's current fields.
        categoryFilterPopup.setListener(new PlaceSelectDialog2.PlaceSelectListener() {
            @Override
            public void onConfirm(View v, String parent, List<String> selectedCategoryIds) {
                // Leaving sort 1 for 0 makes the request drop orderType, and tvAll is shown as
                // unselected.
                if (sortType==1){
                    sortType = 0;
                    tvAll.setTextColor(getResources().getColor(R.color.txt_333333));
                    tvAll.setBackgroundColor(getResources().getColor(R.color.bg_F7F7F7));
                }
                categoryId = parent;
                // The dialog's list is kept by reference and is passed back to it on the next open
                // as the preselection.
                SupplyFragment.this.selectedCategoryIds = selectedCategoryIds;
                if (StringUtils.isNotEmptyText(categoryId)||selectedCategoryIds.size()>0){
                    tvCategory.setTextColor(getResources().getColor(R.color.bg_5CB85C));
                    tvCategory.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.arrow_bottom_green, 0);
                }else {
                    tvCategory.setTextColor(getResources().getColor(R.color.txt_333333));
                    tvCategory.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.arrow_bottom_white, 0);
                }
                loadSupplyPage(1,true);
            }
        });
        // A cached non-empty list is reused; an empty or null cache triggers a new fetch on every
        // open.
        if (categoryList != null && categoryList.size() > 0) {
            categoryFilterPopup.setData(categoryList,categoryId,selectedCategoryIds);
            categoryFilterPopup.show();
        } else {
            //获取分类
            OkGo.<BaseModel<CategoryBean>>post("https://api.example/basicInfo/getAllProductClass")
                    .execute(new JsonCallback<BaseModel<CategoryBean>>(getContext()) {
                        @Override
                        public void onResultSuccess(Response<BaseModel<CategoryBean>> response) {
                            super.onResultSuccess(response);
                            try {
                                if (response.body().data!=null) {
                                    // The fetched list is cached even when it is empty, but the
                                    // dialog is shown only when it has items; otherwise a toast is
                                    // shown.
                                    categoryList = response.body().data.getList();
                                    categoryFilterPopup.setData(categoryList,categoryId,selectedCategoryIds);
                                    if (categoryList != null && categoryList.size() > 0) {
                                        categoryFilterPopup.show();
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
     * 获取产地
     */
    private void showPlaceFilter() {
        // Opens the place dialog in the same way as the category dialog, with its own cache,
        // listener and preselection.
        if (placeFilterPopup == null) {
            placeFilterPopup = new PlaceSelectDialog(getContext());
        }
        placeFilterPopup.setListener(new PlaceSelectDialog.PlaceSelectListener() {
            @Override
            public void onPlaceSelected(View v, String parent, List<String> selectedPlaceIds,
                                        List<String> selectedPlaceChildIds, boolean multiLevel) {
                if (sortType==1){
                    sortType = 0;
                    tvAll.setTextColor(getResources().getColor(R.color.txt_333333));
                    tvAll.setBackgroundColor(getResources().getColor(R.color.bg_F7F7F7));
                }
                // The multi-level flag arrives with each confirm, so loadSupplyPage reads the
                // selection the same way the dialog built it.
                placeMultiLevel = multiLevel;
                placeOfOriginId = parent;
                SupplyFragment.this.selectedPlaceIds = selectedPlaceIds;
                SupplyFragment.this.selectedPlaceChildIds = selectedPlaceChildIds;
                if (StringUtils.isNotEmptyText(placeOfOriginId)||selectedPlaceIds.size()>0||selectedPlaceChildIds.size()>0){
                    tvPlaceOfOrigin.setTextColor(getResources().getColor(R.color.bg_5CB85C));
                    tvPlaceOfOrigin.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.arrow_bottom_green, 0);
                }else {
                    tvPlaceOfOrigin.setTextColor(getResources().getColor(R.color.txt_333333));
                    tvPlaceOfOrigin.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.arrow_bottom_white, 0);
                }
                loadSupplyPage(1,true);
            }
        });
        if (placeList != null && placeList.size() > 0) {
            placeFilterPopup.setPlaceData(placeList,placeOfOriginId,selectedPlaceIds,selectedPlaceChildIds);
            placeFilterPopup.show();
        } else {
            //获取产地
            JsonObject postParam = new JsonObject();
            // The place list is requested with an empty id in the body and no Authorization
            // header.
            postParam.addProperty("id", "");

            PostRequest<BaseModel<PlaceBean1>> request = OkGo.<BaseModel<PlaceBean1>>post("https://api.example/basicInfo/getAllInfo")
                    .upJson(String.valueOf(postParam));
            request.execute(new JsonCallback<BaseModel<PlaceBean1>>(getContext()) {
                @Override
                public void onResultSuccess(Response<BaseModel<PlaceBean1>> response) {
                    super.onResultSuccess(response);
                    try {
                        if (response.body().data != null) {
                            // Same caching as categories: stored even when empty, with the dialog
                            // shown only when there are items.
                            placeList = response.body().data.getList();
                            placeFilterPopup.setPlaceData(placeList,placeOfOriginId,selectedPlaceIds,selectedPlaceChildIds);
                            if (placeList != null && placeList.size() > 0) {
                                placeFilterPopup.show();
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
     * The recommend and all tabs clear both filters before switching sort; the new tab keeps the
     * current filters. Each tab reloads page 1.
     */
    @OnClick({R.id.tv_recommend, R.id.tv_all,R.id.tv_new,R.id.tv_category, R.id.tv_place_of_origin})
    public void onClick(View view) {
        switch (view.getId()) {
            //综合
            case R.id.tv_recommend:
                resetFilters();
                highlightSortTab(0);
                sortType = 1;
                loadSupplyPage(1,true);
                break;
            //全部
            case R.id.tv_all:
                resetFilters();
                highlightSortTab(1);
                sortType = 3;
                loadSupplyPage(1,true);
                break;
            //新求购
            case R.id.tv_new:
                // Only the sort changes here, so place and category selections still apply.
                highlightSortTab(2);
                sortType = 2;
                loadSupplyPage(1,true);
                break;
            //分类
            case R.id.tv_category:
                showCategoryFilter();
                break;
            //产地
            case R.id.tv_place_of_origin:
                showPlaceFilter();
                break;
        }
    }

    /**
     * Delivered on the main thread, since the handler touches views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateData(EventMsgBaseModel eventMsgBaseModel) {
        if (eventMsgBaseModel!=null){
            // Codes 9016 and 9017 set supplyType to 1 and 2, then restore the default state of
            // recommend sort with no filters and reload page 1. Any other code is ignored.
            if (eventMsgBaseModel.code == 9016) {
                supplyType = 1;
                resetFilters();
                sortType = 1;
                highlightSortTab(0);
                loadSupplyPage(1,true);
            }
            else if (eventMsgBaseModel.code == 9017) {
                supplyType = 2;
                resetFilters();
                sortType = 1;
                highlightSortTab(0);
                loadSupplyPage(1,true);
            }
        }
    }

    /**
     * Lets an outside component react to pull-to-refresh; it receives the layout that fired.
     */
    public interface RefreshListener{
        void onRefresh(RefreshLayout refreshLayout);
    }
}
