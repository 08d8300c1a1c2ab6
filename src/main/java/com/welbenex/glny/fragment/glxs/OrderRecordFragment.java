/*
 * Shows a paged list of order records, filtered by record type and optionally by an order id typed
 * into a search box. setupList wires the adapter, pull-to-refresh, load-more and the clear button,
 * and setupSearch handles the keyboard search action. Every path resets or advances the shared
 * page counter and then calls loadOrders. That method builds a fresh request each time and either
 * replaces or appends rows depending on whether page is 1. initData makes the first request with
 * no keyword.
 */
package com.welbenex.glny.fragment.glxs;

import app.util.DialogHelper;
import android.content.Context;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.welbenex.glny.R;
import com.welbenex.glny.model.OrderRecordBean;
import com.welbenex.glny.model.postParmarModel.OrderRecordPostModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import app.adapter.OrderRecordAdapter;

import app.session2.UserSession;

import app.http.JsonCallback;

import java.util.List;

import libbase.BaseFragment;

import model.BaseModel;

import app.util.StringUtils;
import app.util.ToastUtils;

import view.ClearEditText;

public class OrderRecordFragment extends BaseFragment {
    @BindView(R.id.et_aor)
    public ClearEditText etAor;
    @BindView(R.id.recyc_aor)
    public RecyclerView recycAor;
    @BindView(R.id.refresh_aor)
    public SmartRefreshLayout refreshAor;

    /**
     * Comes from the "param1" argument. "0" requests status 3 and anything else requests status 4.
     * loadOrders calls equals on it, so it must be set before the first load.
     */
    public String recordType;
    /**
     * 1-based page shared by refresh, load-more, search and clear. Each of those sets it before
     * calling loadOrders.
     */
    public int page = 1;
    public OrderRecordAdapter orderAdapter;

    public OrderRecordFragment() {
        // Required empty public constructor
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param param1 Parameter 1.
     * @param param2 Parameter 2.
     * @return A new instance of fragment OrderRecordFragment.
     */
    public static OrderRecordFragment newInstance(String param1, String param2) {
        OrderRecordFragment fragment = new OrderRecordFragment();
        Bundle args = new Bundle();
        args.putString("param1", param1);
        args.putString("param2", param2);
        // onCreate reads these arguments back, but only "param1" is kept.
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_order_record;
    }

    @Override
    public void initData() {
        // The initial load uses an empty keyword and the default page of 1.
        loadOrders("");
    }

    @Override
    public void initView(View view) {
        super.initView(view);
        setupList();
        setupSearch();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            recordType = getArguments().getString("param1");
            getArguments().getString("param2");
        }
    }

    public final void setupList() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        orderAdapter = new OrderRecordAdapter(null);
        recycAor.setLayoutManager(layoutManager);
        recycAor.setNestedScrollingEnabled(false);
        // The empty view is set before the adapter is attached, so an empty list shows it from the
        // start.
        View emptyView = LayoutInflater.from(getActivity()).inflate(R.layout.comment_empty_view, null);
        orderAdapter.setEmptyView(emptyView);
        recycAor.setAdapter(orderAdapter);

        refreshAor.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Pull-to-refresh reloads without a keyword; load-more keeps the typed keyword so
                // an active search is kept when paging.
                page = 1;
                loadOrders("");
            }
        });
        refreshAor.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                page++;
                loadOrders(etAor.getText().toString().trim());
            }
        });

        // Tapping the clear icon empties the box and reloads page 1 with no keyword, ending any
        // active search.
        etAor.setCustomDeletedCallback(new ClearEditText.CustomDeletedCallback() {
            @Override
            public void onDeleted(ClearEditText v) {
                etAor.setText("");
                page = 1;
                loadOrders("");
            }
        });
    }


    /**
     * The argument is sent as the order id only when it is non-empty. Status comes from
     * recordType, and the page size is fixed at 10.
     */
    public void loadOrders(String storeTel) {
        OrderRecordPostModel postModel = new OrderRecordPostModel();
        if (StringUtils.isNotEmptyText(storeTel)) {
            postModel.setOrderId(storeTel);
        }
        if (recordType.equals("0")) postModel.setStatus(3);
        else postModel.setStatus(4);
        postModel.setPageNumber(page);
        postModel.setPageSize(10);
        OkGo.<BaseModel<OrderRecordBean>>post("https://app.example/orderStat/orderRecordList").headers("Authorization", UserSession.getToken())
                .upJson(new Gson().toJson(postModel))
                .execute(new JsonCallback<BaseModel<OrderRecordBean>>(getActivity()) {
                    @Override
                    public void onResultSuccess(Response<BaseModel<OrderRecordBean>> response) {
                        super.onResultSuccess(response);
                        try {
                            refreshAor.closeHeaderOrFooter();
                            if (response.body().data != null) {
                                List<OrderRecordBean.OrderRecordListVoListBean> orderRecordListVoList = response.body().data.getOrderRecordListVoList();
                                if (orderRecordListVoList != null && orderRecordListVoList.size() > 0) {
                                    // Page 1 replaces the rows and later pages append. An empty
                                    // page 1 passes null to setNewData instead of leaving the old
                                    // rows in place.
                                    if (page == 1) {
                                        orderAdapter.setNewData(orderRecordListVoList);
                                    } else {
                                        orderAdapter.addData(orderRecordListVoList);
                                    }
                                } else {
                                    if (page == 1) {
                                        orderAdapter.setNewData(null);
                                    } else if (page > 1) {
                                        ToastUtils.showShort("没有更多数据了");
                                    }
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Response<BaseModel<OrderRecordBean>> response) {
                        super.onError(response);
                        // Ends the indicator on failure; the page counter is rolled back, so
                        // the next load-more asks for the failed page again.
                        refreshAor.closeHeaderOrFooter();
                        if (page > 1) {
                            page--;
                        }
                    }
                });
    }


    /**
     * Only the search key on the soft keyboard triggers a query. Other editor actions return
     * false, so default handling still applies.
     */
    public void setupSearch() {
        try {
            etAor.setOnEditorActionListener(new TextView.OnEditorActionListener() {
                @Override
                public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
                    if (i == EditorInfo.IME_ACTION_SEARCH) {
                        InputMethodManager imm = ((InputMethodManager) etAor.getContext()
                                .getSystemService(Context.INPUT_METHOD_SERVICE));
                        // Hides the keyboard through the focused window's token, then again
                        // through DialogHelper on the field itself.
                        imm.hideSoftInputFromWindow(getActivity().getCurrentFocus()
                                        .getWindowToken(),
                                InputMethodManager.HIDE_NOT_ALWAYS);
                        DialogHelper.hideKeyboard(etAor);
                        String keyword = etAor.getText().toString().trim();
                        // A new search always starts at page 1 with the trimmed text.
                        page = 1;
                        loadOrders(keyword);
                        return true;
                    }
                    return false;
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }

    }
}
