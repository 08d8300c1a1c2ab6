/*
 * Shows the combined search results for one keyword in a single list and sends taps to the
 * matching screen. initView builds a HomeSearchAdapter with the keyword, wires its listener and
 * calls loadData. loadData posts the keyword with the session token and replaces the adapter's
 * rows with the response list. A plain row tap goes to the outside OnItemClickListener. A sub-item
 * tap goes through AppHelper.runAfterLoginWithView, and the action code it returns picks the
 * supply detail, web page or enterprise page. The keyword constructor stores the keyword in the
 * arguments, and onCreate reads it back before initView runs.
 */
package com.welbenex.glny.fragment;

import app.helper.AppHelper;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.welbenex.glny.R;
import com.welbenex.glny.activity.mine.EnterpriseInfoActivity;
import com.welbenex.glny.activity.supply.SupplyDetailActivity;
import com.welbenex.glny.model.HomePageSearchAllBean;
import com.welbenex.glny.model.HomePageSupplyBean;
import com.welbenex.glny.model.postParmarModel.HomePageSearchAllPostModel;

import app.adapter.HomeSearchAdapter;
import app.helper.ActionCallback;

import libbase.BaseFragment;

import model.BaseModel;

import app.http.JsonCallback;

import app.session2.UserSession;

import view.WebViewActivity;

import app.util.AppUtils;

public class HomePageSearchAllFragment extends BaseFragment {

    @BindView(R.id.rv_supply)
    public RecyclerView rvSupply;

    /**
     * Created in initView; the response handler in loadData writes its rows into it.
     */
    public HomeSearchAdapter adapter;
    /**
     * Search word sent as the request keyword and also given to the adapter; it stays null when
     * the no-arg constructor is used and no arguments are set.
     */
    public String keyword;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_home_page_search_all;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView(View view) {
        super.initView(view);
        try {
            LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
            // The adapter takes the keyword at construction, so onCreate must already have
            // restored it by this point.
            adapter = new HomeSearchAdapter(getContext(), keyword);
            rvSupply.setLayoutManager(layoutManager);
            rvSupply.setAdapter(adapter);
            // Shown in place of rows whenever the adapter holds no data, for example when the
            // search returns an empty list.
            adapter.setEmptyView(app.util.AppHelper.createEmptyView(getContext(), true, 0, getString(R.string.no_data), "", false, null));
            adapter.setListener(new HomeSearchAdapter.SearchItemListener() {
                @Override
                public void onItemClick(View v, int position) {
                    // Plain row taps are only passed outward; with no listener set they do
                    // nothing.
                    if (itemClickListener != null) {
                        itemClickListener.onItemClick(v, position);
                    }
                }

                @Override
                public void onSubItemClick(View v, int position, int type, HomePageSearchAllBean.ListBean.HomePageSearchAllListBean homePageSearchAllListBean) {
                    // The adapter's type is handed to the helper, and the action code returned in
                    // onAction picks the destination: 1 or 2 open supply details, 3 a web page, 4
                    // an enterprise page, and any other code does nothing.
                    AppHelper.runAfterLoginWithView(v.getContext(), type, new ActionCallback() {
                        @Override
                        public void onAction(Context context, int action) {
                            if (action == 1 || action == 2) {
                                // The supply detail screen takes a HomePageSupplyBean.ListBean, so
                                // the search row is rebuilt as one; when the row is null an empty
                                // bean is sent.
                                HomePageSupplyBean.ListBean itemData = new HomePageSupplyBean.ListBean();
                                // 将搜索结果的字段逐一复制到供应详情所用的数据对象
                                if (homePageSearchAllListBean != null) {
                                    itemData.setMaxPrice(homePageSearchAllListBean.getMaxPrice());
                                    itemData.setThirdTag(homePageSearchAllListBean.getThirdTag());
                                    itemData.setSecondTag(homePageSearchAllListBean.getSecondTag());
                                    itemData.setProvinceId(homePageSearchAllListBean.getProvinceId());
                                    itemData.setProvinceName(homePageSearchAllListBean.getProvinceName());
                                    itemData.setMinPrice(homePageSearchAllListBean.getMinPrice());
                                    itemData.setCountryId(homePageSearchAllListBean.getCountryId());
                                    itemData.setCountryName(homePageSearchAllListBean.getCountryName());
                                    itemData.setType(homePageSearchAllListBean.getType());
                                    itemData.setUpdateTime(homePageSearchAllListBean.getUpdateTime());
                                    itemData.setCityId(homePageSearchAllListBean.getCityId());
                                    itemData.setCityName(homePageSearchAllListBean.getCityName());
                                    itemData.setProductClassName(homePageSearchAllListBean.getProductClassName());
                                    itemData.setProductMainClass(homePageSearchAllListBean.getProductMainClass());
                                    itemData.setMarketRawName(homePageSearchAllListBean.getMarketRawName());
                                    itemData.setPlantName(homePageSearchAllListBean.getPlantName());
                                    itemData.setProductChildClass(homePageSearchAllListBean.getProductChildClass());
                                    itemData.setFirstTag(homePageSearchAllListBean.getFirstTag());
                                    itemData.setFactoryId(homePageSearchAllListBean.getFactoryId());
                                }
                                Bundle bundle = new Bundle();
                                // The action code itself, 1 or 2, becomes the detail screen's
                                // type.
                                bundle.putInt("type", action);
                                bundle.putSerializable("supplyBean", itemData);
                                AppUtils.startActivityWithBundle(v.getContext(), SupplyDetailActivity.class, bundle);
                            } else if (action == 3) {
                                Bundle bundle = new Bundle();
                                // A null row gives an empty url instead of failing.
                                bundle.putString("url", homePageSearchAllListBean != null ? homePageSearchAllListBean.getUrl() : "");
                                bundle.putBoolean("isUrl", true);
                                AppUtils.startActivityWithBundle(getActivity(), WebViewActivity.class, bundle);
                            } else if (action == 4) {
                                // The enterprise page is keyed by the row's user id, or by an
                                // empty id when the row is null.
                                String id = homePageSearchAllListBean != null ? homePageSearchAllListBean.getUserId() : "";
                                AppUtils.startActivityWithExtra(v.getContext(), EnterpriseInfoActivity.class, "userId", id);
                            }
                        }
                    }, false, v);
                }
            });
            // Loads the results as soon as the list is wired up.
            loadData(1);
        } catch (Exception e) {
            // A setup failure is only printed, which leaves the list empty.
            e.printStackTrace();
        }
    }


    /**
     * Posts the keyword as JSON with the token in the Authorization header; the whole result list
     * replaces the adapter's data at once, with no paging or appending.
     */
    public final void loadData(final int pageNum) {
        HomePageSearchAllPostModel postModel = new HomePageSearchAllPostModel();
        postModel.setKeyword(keyword);

        PostRequest request = (PostRequest) OkGo.post("https://app.example/search/index")
                .headers("Authorization", UserSession.getToken());
        request.upJson(new Gson().toJson(postModel)).execute(new JsonCallback<BaseModel<HomePageSearchAllBean>>(getActivity()) {
            @Override
            public void onResultSuccess(Response<BaseModel<HomePageSearchAllBean>> response) {
                super.onResultSuccess(response);
                try {
                    // A missing body or data throws here and is printed, so the list keeps the
                    // rows it had.
                    adapter.setNewData(response.body().data.getList());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Set from outside through setItemClickListener and read on every row tap.
     */
    public OnItemClickListener itemClickListener;
    public void setItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }
    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    /**
     * Used when the system recreates the fragment; the keyword then comes from the arguments in
     * onCreate.
     */
    public HomePageSearchAllFragment() {
    }

    /**
     * The keyword is kept in the arguments too, so a fragment the system recreates through the
     * no-arg constructor searches the same word.
     */
    public HomePageSearchAllFragment(String keyword) {
        this.keyword = keyword;
        Bundle args = new Bundle();
        args.putString("keyword", keyword);
        setArguments(args);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // onCreate runs before the view is built, so initView and loadData see the stored keyword;
        // without arguments the field keeps its current value.
        if (getArguments() != null) keyword = getArguments().getString("keyword");
    }
}
