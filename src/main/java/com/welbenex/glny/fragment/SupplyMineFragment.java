/*
 * Shows one paged list of supply or purchase listings from the backend, with "param1" choosing
 * which list: "0" uses SupplyAdapter and other values take the purchase branches. Every request
 * goes through loadSupplyList, which sends the shared listPostModel filter object (province, city,
 * origin, product class, title) as JSON and fills the adapter with setNewData for page 1 or
 * addData for later pages. Filter popups for area, category and origin use lists fetched in
 * initData, and their callbacks write to listPostModel and reload from page 1. Search text from
 * the host's ClearEditText travels over EventBus as code 9010 to refreshData, which sets the
 * searching flag; code 9008 resets every filter.
 */
package com.welbenex.glny.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import bean.CountryBean;
import bean.ProductTypeBean;
import bean.ProvinceCityBean;

import butterknife.BindView;
import butterknife.OnClick;

import app.http.JsonCallback;

import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.welbenex.glny.R;
import com.welbenex.glny.activity.mine.DetailSupplyActivity;
import app.adapter.HomeSupplyAdapter2;
import app.adapter.SupplyAdapter;
import com.welbenex.glny.model.HomeSupplyBean;
import com.welbenex.glny.model.postParmarModel.HomeSupplyListPostModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.xuexiang.xui.utils.KeyboardUtils;

import java.util.ArrayList;
import java.util.List;

import libbase.BaseFragment;

import model.BaseModel;
import model.EventMsgBaseModel;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import app.popup2.CountrySelectPopup;
import app.popup2.ProductTopTypePopup;
import app.popup2.WarehouseSelectPopup;

import app.session2.UserSession;

import razerdp.basepopup.BasePopupWindow;

import app.util.AppHelper;
import app.util.AppUtils;
import app.util.DialogHelper;
import app.util.KeyboardVisibilityObserver;
import app.util.StringUtils;
import app.util.ToastUtils;

import view.ClearEditText;

/**
 * 供需的Fragment页面
 */
public class SupplyMineFragment extends BaseFragment implements WarehouseSelectPopup.OnAreaSelectedListener, ProductTopTypePopup.ProductTopTypeListener, CountrySelectPopup.CountrySelectListener {
    @BindView(R.id.rec_fsm)
    public RecyclerView recycFsm;
    @BindView(R.id.refreshLayout)
    public SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.ig_lft_warehouse)
    public ImageView ivLftWarehouse;
    @BindView(R.id.ig_lft_type)
    public ImageView ivLftType;
    @BindView(R.id.ig_lft_from)
    public ImageView ivLftFrom;
    @BindView(R.id.lin_lft)
    public LinearLayout lin_lft;
    @BindView(R.id.tv_lft_warehouse)
    public TextView tvLftWarehouse;
    @BindView(R.id.tv_lft_type)
    public TextView tvLftType;
    @BindView(R.id.tv_lft_from)
    public TextView tvLftFrom;
    @BindView(R.id.iv_empty)
    public ImageView iv_empty;
    /**
     * Set from the "param1" argument in onCreate and read by nearly every method, so it must be
     * non-null before initData runs. "0" selects the supply list; initData builds the purchase
     * adapter only for "1", while the other methods treat any value other than "0" as purchase.
     */
    public String type;
    /**
     * The one request body shared by every load. Popup callbacks, searches and resets change its
     * fields in place, so the filters stay in effect across later pages and refreshes until
     * something clears them.
     */
    public HomeSupplyListPostModel listPostModel = new HomeSupplyListPostModel();
    /**
     * initData creates only one of these two adapters, depending on type, and the other stays
     * null; this is why each write in loadSupplyList checks for null first.
     */
    public SupplyAdapter supplyAdapter;
    public HomeSupplyAdapter2 purchaseAdapter;
    /**
     * Filled asynchronously by fetchProductTypes and null until that response arrives; onClick
     * fetches again instead of opening the popup while it is null or empty.
     */
    public List<ProductTypeBean.ListBean> productTypes;
    /**
     * Holds the topCode and topName from the last category choice, passed back to the category
     * popup as its preselection while a child class filter is active.
     */
    public String selectedTypeId;
    public String selectedTypeName;
    public List<CountryBean.ListBean> countries;
    /**
     * True from the moment a search starts until the next list response or error. While true,
     * loadSupplyList picks the list type from the ViewPager page rather than from type, and the
     * search box drops any focus it gains.
     */
    public boolean searching;
    /**
     * Separate 1-based page counters for the two list types; each request asks for 10 rows of the
     * given page.
     */
    public int supplyPage = 1;
    public int purchasePage = 1;
    /**
     * Owned by the host and passed in through the constructor; it is null when the no-argument
     * constructor is used.
     */
    public ClearEditText searchEdit;
    public ArrayList<ProvinceCityBean.ListBean> provinceCities;


    /**
     * Called at the end of initData, after the adapters exist and the views are bound, because
     * every listener here reads those fields.
     */
    public final void initListeners() {

        // Pull-to-refresh clears every filter field, the title included, but leaves the filter
        // labels and tags as they are. Only the counter for this fragment's type goes back to 1.
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                listPostModel.setCityCode("");
                listPostModel.setProductLocation("");
                listPostModel.setProvinceCode("");
                listPostModel.setProductMainClass("");
                listPostModel.setProductChildClass("");
                listPostModel.setTitle("");
                if (type.equals("0")) {
                    supplyPage = 1;
                    loadSupplyList(supplyPage);
                } else {
                    purchasePage = 1;
                    loadSupplyList(purchasePage);
                }
            }
        });
        // The counter is incremented before the request. For example, supplyPage 1 becomes 2,
        // pageNumber 2 is sent, and a non-empty reply is appended with addData.
        smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                if (type.equals("0")) {
                    supplyPage++;
                    loadSupplyList(supplyPage);
                } else {
                    purchasePage++;
                    loadSupplyList(purchasePage);
                }
            }
        });

        // When the keyboard closes while the search box is empty, a 9010 event with no message is
        // posted, which refreshData handles by calling resetFilters.
        KeyboardVisibilityObserver.attach(getActivity(), new KeyboardVisibilityObserver.KeyboardListener() {
            @Override
            public void onKeyboardHidden(int height) {
                if (StringUtils.isEmptyOrNull(searchEdit.getText().toString().trim())) {
                    EventMsgBaseModel eventMsgBaseModel = new EventMsgBaseModel(9010);
                    EventBus.getDefault().post(eventMsgBaseModel);
                }
            }

            @Override
            public void onKeyboardShown(int height) {

            }
        });

        // Tapping the clear button of the search box posts the same message-less 9010 event, so
        // clearing the text also clears the filters and reloads.
        searchEdit.setCustomDeletedCallback(new ClearEditText.CustomDeletedCallback() {
            @Override
            public void onDeleted(ClearEditText et) {
                EventMsgBaseModel eventMsgBaseModel = new EventMsgBaseModel(9010);
                EventBus.getDefault().post(eventMsgBaseModel);
            }
        });

        // While a search request is in flight, focus is dropped as soon as the box gains it.
        searchEdit.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (searching) {
                    searchEdit.clearFocus();
                }
            }
        });


    }


    /**
     * Keeps references to the host's search box and pager. searchEdit is used by setupSearch and
     * the listeners, and viewPager decides the list type during a search.
     */
    public SupplyMineFragment(ClearEditText searchEdit, ViewPager viewPager) {

        this.searchEdit = searchEdit;
        this.viewPager = viewPager;

    }


    /**
     * Posts with the session token in the Authorization header and keeps the returned category
     * list. When data is null or parsing throws, the exception is printed and productTypes keeps
     * its old value.
     */
    public void fetchProductTypes() {
        OkGo.<BaseModel<ProductTypeBean>>post("https://app.example/supply/getAllProductClass")
                .headers("Authorization", UserSession.getToken())//用于后台身份验证
                .execute(new JsonCallback<BaseModel<ProductTypeBean>>(getActivity()) {

                    @Override
                    public void onResultSuccess(Response<BaseModel<ProductTypeBean>> response) {
                        super.onResultSuccess(response);
                        try {
                            if (response.body().data != null) {
                                ProductTypeBean mResult = response.body().data;
                                productTypes = mResult.getList();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    /**
     * Same flow as fetchProductTypes, for the list of origin countries that backs the origin
     * popup.
     */
    public void fetchCountries() {
        OkGo.<BaseModel<CountryBean>>post("https://app.example/supply/getCountry")
                .headers("Authorization", UserSession.getToken())//用于后台身份验证
                .execute(new JsonCallback<BaseModel<CountryBean>>(getActivity()) {

                    @Override
                    public void onResultSuccess(Response<BaseModel<CountryBean>> response) {
                        super.onResultSuccess(response);
                        try {
                            if (response.body().data != null) {

                                CountryBean mResult = response.body().data;
                                countries = mResult.getList();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    /**
     * Shared by refresh, load more, search and every filter change. The caller passes the counter
     * for the list being shown, and each callback branch reads searching to decide which adapter
     * receives the rows.
     */
    public final void loadSupplyList(int page) {
        // The page size is fixed at 10, so the server returns rows (page-1)*10 onward when it
        // pages in the usual way.
        listPostModel.setPageNumber(page);
        listPostModel.setPageSize(10);

        // During a search, pager page 0 sends type "0" and any other page sends "1". Outside a
        // search, the fragment's own type decides, with "0" kept and everything else sent as "1".
        if (searching) {
            if (viewPager.getCurrentItem() == 0) {
                listPostModel.setType("0");
            } else {
                listPostModel.setType("1");
            }
        } else {
            if (type.equals("0")) {
                listPostModel.setType("0");
            } else {
                listPostModel.setType("1");
            }
        }

        // Each of these blocks writes back the value it has just read, so the filter fields go
        // into the request exactly as earlier code left them.
        if (StringUtils.isNotEmptyText(listPostModel.getCityCode())) {
            listPostModel.setCityCode(listPostModel.getCityCode());
        }

        if (StringUtils.isNotEmptyText(listPostModel.getProductLocation())) {
            listPostModel.setProductLocation(listPostModel.getProductLocation());
        }


        if (StringUtils.isNotEmptyText(listPostModel.getProvinceCode())) {
            listPostModel.setProvinceCode(listPostModel.getProvinceCode());
        }


        if (StringUtils.isNotEmptyText(listPostModel.getProductMainClass())) {
            listPostModel.setProductMainClass(listPostModel.getProductMainClass());
        }


        if (StringUtils.isNotEmptyText(listPostModel.getProductChildClass())) {
            listPostModel.setProductChildClass(listPostModel.getProductChildClass());
        }


        if (StringUtils.isNotEmptyText(listPostModel.getTitle())) {
            listPostModel.setTitle(listPostModel.getTitle());
        }

        // The whole listPostModel is serialized with Gson as the JSON body, so every filter set
        // earlier is part of this request.
        OkGo.<BaseModel<HomeSupplyBean>>post("https://app.example/supply/getHomeSupplyList")
                .headers("Authorization", UserSession.getToken())//用于后台身份验证
                .upJson(new Gson().toJson(listPostModel))
                .execute(new JsonCallback<BaseModel<HomeSupplyBean>>(getActivity()) {

                    @Override
                    public void onResultSuccess(Response<BaseModel<HomeSupplyBean>> response) {
                        super.onResultSuccess(response);

                        try {
                            // The refresh header or footer is closed only when data is non-null
                            // here; the catch block and onError close it on their own paths.
                            if (response.body().data != null) {

                                smartRefreshLayout.closeHeaderOrFooter();

                                HomeSupplyBean mResult = response.body().data;
                                List<HomeSupplyBean.ListBean> list = mResult.getList();
                                // A non-empty page 1 replaces the adapter contents and later pages
                                // are appended. The adapter is chosen by the pager page during a
                                // search and by type otherwise.
                                if (list != null && list.size() > 0) {
                                    if (searching) {
                                        if (viewPager.getCurrentItem() == 0) {
                                            if (page == 1) {

                                                if (supplyAdapter != null) {
                                                    supplyAdapter.setNewData(list);
                                                }
                                            } else if (page > 1) {

                                                if (supplyAdapter != null) {
                                                    supplyAdapter.addData(list);
                                                }
                                            }
                                        } else {
                                            if (page == 1) {

                                                if (purchaseAdapter != null) {
                                                    purchaseAdapter.setNewData(list);
                                                }
                                            } else if (page > 1) {

                                                if (purchaseAdapter != null) {
                                                    purchaseAdapter.addData(list);
                                                }
                                            }
                                        }
                                    } else {
                                        if (type.equals("0")) {
                                            if (page == 1) {

                                                if (supplyAdapter != null) {
                                                    supplyAdapter.setNewData(list);
                                                }
                                            } else if (page > 1) {

                                                if (supplyAdapter != null) {
                                                    supplyAdapter.addData(list);
                                                }
                                            }
                                        } else {
                                            if (page == 1) {
                                                if (purchaseAdapter != null) {
                                                    purchaseAdapter.setNewData(list);
                                                }
                                            } else if (page > 1) {

                                                if (purchaseAdapter != null) {
                                                    purchaseAdapter.addData(list);
                                                }
                                            }
                                        }
                                    }
                                } else {
                                    // An empty reply for a page above 1 only shows a "no more
                                    // data" toast and keeps the rows already loaded. An empty page
                                    // 1 replaces the rows with the empty list, so the adapter's
                                    // empty view appears.
                                    if (list.size() == 0 && page > 1) {
                                        ToastUtils.showShort("没有更多数据了");
                                    } else if (searching) {
                                        if (viewPager.getCurrentItem() == 0) {
                                            if (supplyAdapter != null) {
                                                supplyAdapter.setNewData(list);
                                            }
                                        } else {
                                            if (purchaseAdapter != null) {
                                                purchaseAdapter.setNewData(list);
                                            }
                                        }
                                    } else {
                                        if (type.equals("0")) {
                                            if (supplyAdapter != null) {
                                                supplyAdapter.setNewData(list);
                                            }
                                        } else {
                                            if (purchaseAdapter != null) {
                                                purchaseAdapter.setNewData(list);
                                            }
                                        }
                                    }
                                }
                            }

                            // Clearing the flag after any handled response makes the next refresh
                            // and load-more use type again instead of the pager page.
                            searching = false;

                        } catch (Exception e) {
                            // An exception while filling the adapter is printed. The search flag
                            // and the refresh indicator are still reset, so the UI does not stay
                            // stuck in a loading state.
                            e.printStackTrace();
                            searching = false;
                            smartRefreshLayout.closeHeaderOrFooter();
                        }
                    }

                    // On a failed request the search flag and the refresh indicator are cleared,
                    // and supplyPage is stepped back. For example, a failed page 3 sets it to 2,
                    // so the next load-more asks for page 3 again.
                    @Override
                    public void onError(Response<BaseModel<HomeSupplyBean>> response) {
                        super.onError(response);
                        searching = false;
                        smartRefreshLayout.closeHeaderOrFooter();
                        if (supplyPage > 1) {
                            supplyPage--;
                        }
                    }
                });
    }

    /**
     * Leaves searchEdit and viewPager null, while setupSearch, initListeners and search-time loads
     * all dereference them.
     */
    public SupplyMineFragment() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_supply_content;
    }

    /**
     * Only "param1" is kept, as type; the "param2" value is read and not stored.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            type = getArguments().getString("param1");
            getArguments().getString("param2");
        }
    }

    /**
     * Both page counters return to 1 for any event, so whatever load follows starts from the first
     * page. Code 9008 clears all filters, and code 9010 runs a search or, without text, a reset.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshData(EventMsgBaseModel eventMsgBaseModel) {
        if (eventMsgBaseModel != null) {
            supplyPage = 1;
            purchasePage = 1;
            if (eventMsgBaseModel.code == 9008) {
                resetFilters();
            } else if (eventMsgBaseModel.code == 9010) {
                //搜索供需信息
                searching = true;
                // A non-empty message becomes the title filter. The other filter fields are
                // written back unchanged, so a search narrows the current area, origin and
                // category choices rather than replacing them.
                if (StringUtils.isNotEmptyText(eventMsgBaseModel.message)) {
                    listPostModel.setTitle(eventMsgBaseModel.message);
                    listPostModel.setCityCode(listPostModel.getCityCode());
                    listPostModel.setProductLocation(listPostModel.getProductLocation());
                    listPostModel.setProvinceCode(listPostModel.getProvinceCode());
                    listPostModel.setProductMainClass(listPostModel.getProductMainClass());
                    listPostModel.setProductChildClass(listPostModel.getProductChildClass());
                    // The pager page decides the list type for the search. supplyPage is passed on
                    // both branches, and it was set to 1 just above.
                    if (viewPager.getCurrentItem() == 0) {
                        listPostModel.setType("0");
                        loadSupplyList(supplyPage);
                    } else {
                        listPostModel.setType("1");
                        loadSupplyList(supplyPage);
                    }

                } else {
                    // A 9010 event without text, from the keyboard observer, the clear button or
                    // an empty IME search, clears every filter and reloads.
                    resetFilters();
                }
            }
        }
    }

    /**
     * 重置选择条件
     */
    public final void resetFilters() {
        // Tag 0 means no selection. The dismiss handler in showFilterPopup reads these tags to
        // decide whether a label keeps its highlight.
        tvLftWarehouse.setTag(0);
        tvLftType.setTag(0);
        tvLftFrom.setTag(0);

        searchEdit.setText("");
        searchEdit.clearFocus();

        tvLftType.setText("产品分类");
        tvLftType.setTextColor(Color.parseColor("#424242"));
        ivLftType.setImageResource(R.drawable.ic_arrow_down_news);
        // The area placeholder depends on the list type, matching the label initData and
        // onAreaSelected use for each type.
        if (type.equals("0")) {
            tvLftWarehouse.setText("仓库位置");
        } else {
            tvLftWarehouse.setText("求购位置");
        }

        tvLftWarehouse.setTextColor(Color.parseColor("#424242"));
        tvLftFrom.setText("产地");
        tvLftFrom.setTextColor(Color.parseColor("#424242"));
        ivLftFrom.setImageResource(R.drawable.ic_arrow_down_news);
        ivLftWarehouse.setImageResource(R.drawable.ic_arrow_down_news);
        listPostModel.setCityCode("");
        listPostModel.setProductLocation("");
        listPostModel.setProvinceCode("");
        listPostModel.setProductMainClass("");
        listPostModel.setProductChildClass("");
        listPostModel.setTitle("");
        if (type.equals("0")) {
            supplyPage = 1;
            loadSupplyList(supplyPage);
        } else {
            purchasePage = 1;
            loadSupplyList(purchasePage);
        }
    }

    /**
     * The host's pager. During a search its current item, page 0 or any other page, decides which
     * list type is requested and which adapter is filled.
     */
    public ViewPager viewPager;

    @Override
    public void initData() {
        // The search action is wired first so the IME listener is in place before the first load
        // and the other listeners.
        setupSearch();

        // Tags must be set before any popup opens, because the dismiss handler in showFilterPopup
        // casts the tag to Integer.
        tvLftWarehouse.setTag(0);
        tvLftType.setTag(0);
        tvLftFrom.setTag(0);
        AppHelper.setAlphanumericFilter(searchEdit, 21231);
        // "0" builds the supply adapter and "1" the purchase adapter. Each has its own empty-state
        // view and opens DetailSupplyActivity with "supply" set to type and "id" set to the tapped
        // item's id.
        if (type.equals("0")) {
            LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
            supplyAdapter = new SupplyAdapter(null);
            //设置布局管理器
            recycFsm.setLayoutManager(layoutManager);
            recycFsm.setNestedScrollingEnabled(false);
            //设置空布局
            View stateView = LayoutInflater.from(getContext()).inflate(R.layout.layout_state_normal, null);
            supplyAdapter.setEmptyView(stateView);
            //设置adapter
            recycFsm.setAdapter(supplyAdapter);
            supplyAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    HomeSupplyBean.ListBean listBean = supplyAdapter.getItem(position);
                    Bundle bundle = new Bundle();
                    bundle.putString("supply", type);
                    bundle.putInt("id", listBean.getId());
                    AppUtils.startActivityWithBundle(getActivity(), DetailSupplyActivity.class, bundle);
                }
            });
        } else if (type.equals("1")) {

            // Purchase lists use a different area label, the same one resetFilters and
            // onAreaSelected restore for non-"0" types.
            tvLftWarehouse.setText("求购位置");

            LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
            purchaseAdapter = new HomeSupplyAdapter2(null);
            //设置布局管理器
            recycFsm.setLayoutManager(layoutManager);
            recycFsm.setNestedScrollingEnabled(false);
            //设置空布局
            View stateView = LayoutInflater.from(getContext()).inflate(R.layout.layout_state_normal, null);
            purchaseAdapter.setEmptyView(stateView);
            //设置adapter
            recycFsm.setAdapter(purchaseAdapter);
            purchaseAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    HomeSupplyBean.ListBean listBean = purchaseAdapter.getItem(position);
                    Bundle bundle = new Bundle();
                    bundle.putString("supply", type);
                    bundle.putInt("id", listBean.getId());
                    AppUtils.startActivityWithBundle(getActivity(), DetailSupplyActivity.class, bundle);
                }
            });
        }
        // The first load always passes supplyPage, which is still 1 at this point for both list
        // types.
        loadSupplyList(supplyPage);

        initListeners();
        // The three lookup lists are requested in parallel. Each filter popup can open only once
        // its list has arrived.
        fetchProductTypes();
        fetchCountries();
        fetchProvinceCities();

    }

    /**
     * Loads the province and city list that backs the area popup, with the same token header and
     * error handling as the other lookups.
     */
    public void fetchProvinceCities() {
        OkGo.<BaseModel<ProvinceCityBean>>post("https://app.example/supply/getProvinceCityList")
                .headers("Authorization", UserSession.getToken())//用于后台身份验证
                .execute(new JsonCallback<BaseModel<ProvinceCityBean>>(getActivity()) {

                    @Override
                    public void onResultSuccess(Response<BaseModel<ProvinceCityBean>> response) {
                        super.onResultSuccess(response);
                        try {
                            if (response.body().data != null) {

                                ProvinceCityBean mResult = response.body().data;
                                provinceCities = mResult.getList();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }


    /**
     * The arrow icon and the label of each filter open the same popup. While a lookup list is
     * still missing, a tap fetches it again and the user has to tap once more after it arrives.
     */
    @OnClick({R.id.ig_lft_warehouse, R.id.ig_lft_type, R.id.ig_lft_from, R.id.tv_lft_warehouse, R.id.tv_lft_type, R.id.tv_lft_from})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_lft_warehouse:
            case R.id.ig_lft_warehouse:
                if (provinceCities != null && provinceCities.size() > 0) {
                    WarehouseSelectPopup popup = new WarehouseSelectPopup(getActivity(), provinceCities);
                    popup.setListener(this);
                    popup.showPopupWindow();
                    showFilterPopup(tvLftWarehouse, ivLftWarehouse, popup);
                } else {
                    fetchProvinceCities();
                }
                break;

            case R.id.tv_lft_type:
            case R.id.ig_lft_type:
                //两层的分类选择
                if (productTypes != null && productTypes.size() > 0) {
                    // The stored category is passed as the preselection only while a child class
                    // filter is set; otherwise the popup opens with nothing selected.
                    ProductTopTypePopup popup = new ProductTopTypePopup(getActivity());

                    if (listPostModel != null && StringUtils.isNotEmptyText(listPostModel.getProductChildClass())) {
                        popup.setData(productTypes, selectedTypeId, selectedTypeName);
                    } else {
                        popup.setData(productTypes, "", "");
                    }
                    popup.setProductTypePopup(this);
                    popup.showPopupWindow();
                    showFilterPopup(tvLftType, ivLftType, popup);
                } else {
                    fetchProductTypes();
                }
                break;


            case R.id.tv_lft_from:
            case R.id.ig_lft_from:

                if (countries != null && countries.size() > 0) {
                    CountrySelectPopup popup = new CountrySelectPopup(getActivity(), countries);
                    popup.setListener(this);
                    popup.showPopupWindow();
                    showFilterPopup(tvLftFrom, ivLftFrom, popup);
                } else {
                    fetchCountries();
                }
                break;


            default:
                break;
        }

    }


    /**
     * Called after the popup is shown. It highlights the label, turns its arrow up and hides the
     * keyboard. On dismiss, tag 0 restores the default look, while tag 1 keeps the highlight color
     * with a blue down arrow.
     */
    public final void showFilterPopup(TextView tv, ImageView iv, BasePopupWindow popup) {
        tv.setTextColor(Color.parseColor("#0B5EDA"));
        iv.setImageResource(R.drawable.ic_arrow_up_income);
        DialogHelper.hideKeyboard(getActivity());
        popup.setOnDismissListener(new BasePopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // The tag is read when the popup closes rather than when it opens, so a selection
                // callback that changes the tag before dismissal decides the final look.
                if ((Integer) tv.getTag() == 0) {
                    tv.setTextColor(Color.parseColor("#424242"));
                    iv.setImageResource(R.drawable.ic_arrow_down_news);
                } else {
                    tv.setTextColor(Color.parseColor("#0B5EDA"));
                    iv.setImageResource(R.drawable.ic_arrow_down_blue);
                }

            }
        });
    }


    /**
     * Handles only the keyboard's search action. It hides the keyboard, sets searching and posts a
     * 9010 event carrying the trimmed text only when that text is non-empty; the return value true
     * consumes the action.
     */
    public void setupSearch() {
        try {
            searchEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
                @Override
                public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                    if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                        KeyboardUtils.hideSoftInput(searchEdit);
                        String search = searchEdit.getText().toString().trim();
                        searching = true;
                        EventMsgBaseModel eventMsgBaseModel = new EventMsgBaseModel(9010);
                        if (StringUtils.isNotEmptyText(search)) {

                            eventMsgBaseModel.message = search;

                        }
                        EventBus.getDefault().post(eventMsgBaseModel);
                        return true;
                    }
                    return false;
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * An empty childName brings back the placeholder with tag 0. topCode goes into the main class
     * filter and topId into the child class filter, and topCode and topName are kept for the
     * popup's next preselection.
     */
    @Override
    public void onTopTypeSelected(String topId, String topCode, String topName, String childName) {
        if (StringUtils.isNotEmptyText(childName)) {
            tvLftType.setText(childName);
            tvLftType.setTag(1);
        } else {
            tvLftType.setTag(0);
            tvLftType.setText("产品分类");
        }
        selectedTypeId = topCode;
        selectedTypeName = topName;
        listPostModel.setProductMainClass(topCode + "");
        listPostModel.setProductChildClass(topId + "");
        if (type.equals("0")) {
            supplyPage = 1;
            loadSupplyList(supplyPage);
        } else {
            purchasePage = 1;
            loadSupplyList(purchasePage);
        }
    }


    /**
     * The province and city codes are stored as given. An empty city name also restores the
     * type-specific placeholder and tag 0, and the list reloads from page 1.
     */
    @Override
    public void onAreaSelected(String provinceCode, String cityCode, String cityName) {

        if (StringUtils.isNotEmptyText(cityName)) {
            tvLftWarehouse.setTag(1);
            tvLftWarehouse.setText(cityName);
        } else {
            tvLftWarehouse.setTag(0);
            if (type.equals("0")) {
                tvLftWarehouse.setText("仓库位置");
            } else {
                tvLftWarehouse.setText("求购位置");
            }
        }
        listPostModel.setCityCode(cityCode);
        listPostModel.setProvinceCode(provinceCode);
        if (type.equals("0")) {
            supplyPage = 1;
            loadSupplyList(supplyPage);
        } else {
            purchasePage = 1;
            loadSupplyList(purchasePage);
        }
    }

    /**
     * The chosen country id becomes the productLocation filter. An empty name restores the origin
     * placeholder and tag 0 before the reload from page 1.
     */
    @Override
    public void onCountrySelected(String selectedCountryId, String selectedCountryName) {
        if (StringUtils.isNotEmptyText(selectedCountryName)) {
            tvLftFrom.setTag(1);
            tvLftFrom.setText(selectedCountryName);
        } else {
            tvLftFrom.setTag(0);
            tvLftFrom.setText("产地");
        }
        listPostModel.setProductLocation(selectedCountryId + "");
        if (type.equals("0")) {
            supplyPage = 1;
            loadSupplyList(supplyPage);
        } else {
            purchasePage = 1;
            loadSupplyList(purchasePage);
        }
    }


}
