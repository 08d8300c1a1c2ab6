/*
 * Lists the user's customers with paging and an optional name search, and opens
 * GlxsCustomerDetailActivity for a tapped row. initData sets the title, builds the list and its
 * listeners, loads page 1 with no filter, then wires the keyboard search action. Every load goes
 * through loadCustomers, which sends the shared pageNum with a page size of 10. Its callback then
 * uses the same pageNum to replace or extend the list. Refresh, search and clearing the field
 * reset pageNum to 1 first; load more advances it, and a failed request steps it back.
 */
package com.welbenex.glny.activity.glxs;

import android.content.Context;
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
import com.welbenex.glny.model.GlxsCustomerManagementBean;
import com.welbenex.glny.model.postParmarModel.GlxsCustomerManagementPostModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import app.adapter.CustomerManagementAdapter;
import app.ui.DividerItemDecoration;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.xuexiang.xui.utils.KeyboardUtils;
import androidx.core.content.ContextCompat;

import java.util.List;

import libbase.BaseActivity;

import model.BaseModel;

import app.http.JsonCallback;

import app.session2.UserSession;

import app.util.AppUtils;
import app.util.StringUtils;
import app.util.ToastUtils;

import view.ClearEditText;
import view.TitleCommonLayout;

/**
 * 客户管理
 */
public class GlxsCustomerManagementActivity extends BaseActivity {

    @BindView(R.id.title_common_bar)
    public TitleCommonLayout titleCommonBar;
    @BindView(R.id.et_gacm)
    public ClearEditText etGacm;
    @BindView(R.id.recyc_gacm)
    public RecyclerView recycGacm;
    @BindView(R.id.refresh_gacm)
    public SmartRefreshLayout refreshGacm;

    //==========================================================
    public CustomerManagementAdapter customerAdapter;
    //==========================================================
    public int pageNum = 1;

    //初始化客户列表
    public final void initList() {
        // The adapter must exist before the first loadCustomers response, so initData calls this
        // method before loading. The empty view shows whenever the adapter holds no rows,
        // including after a page-1 result with no customers.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        customerAdapter = new CustomerManagementAdapter(null);
        recycGacm.setLayoutManager(linearLayoutManager);
        recycGacm.setNestedScrollingEnabled(false);
        recycGacm.addItemDecoration(new DividerItemDecoration(this, 0, 1,
                ContextCompat.getColor(this, R.color.app_general_line)));
        View emptyView = LayoutInflater.from(this).inflate(R.layout.xw_empty_view, null);
        customerAdapter.setEmptyView(emptyView);
        recycGacm.setAdapter(customerAdapter);
        //点击事件
        customerAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Passes the row's memberId under the key "memberId", the same key
                // GlxsCustomerDetailActivity reads in initData.
                GlxsCustomerManagementBean.GlxsCustomerManagementListBean data = customerAdapter.getItem(position);
                AppUtils.startActivityWithExtra(GlxsCustomerManagementActivity.this, GlxsCustomerDetailActivity.class, "memberId", data.getMemberId());
            }
        });
        //刷新加载
        refreshGacm.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Refresh and load more both reread the current search text, so paging stays
                // within the active filter. Refresh restarts at page 1, so the list is replaced.
                pageNum = 1;
                loadCustomers(etGacm.getText().toString().trim());
            }
        });
        refreshGacm.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // pageNum is advanced before the request. A failure rolls it back, so the
                // next attempt asks for the same page again.
                pageNum++;
                loadCustomers(etGacm.getText().toString().trim());
            }
        });
        //清空搜索框回调
        etGacm.setCustomDeletedCallback(new ClearEditText.CustomDeletedCallback() {
            @Override
            public void onDeleted(ClearEditText et) {
                // Clearing the field drops the filter: the text is emptied, paging restarts, and
                // page 1 is loaded with no name.
                etGacm.setText("");
                pageNum = 1;
                loadCustomers("");
            }
        });
    }

    //加载客户数据
    public void loadCustomers(String str) {
        GlxsCustomerManagementPostModel postData = new GlxsCustomerManagementPostModel();
        // The name is set only when StringUtils.isNotEmptyText accepts the text; otherwise the
        // model's name stays unset.
        if (StringUtils.isNotEmptyText(str)) {
            postData.setName(str);
        }
        // pageNum is read at send time, so callers change it before calling.
        postData.setPageNumber(pageNum);
        postData.setPageSize(10);
        OkGo.<BaseModel<GlxsCustomerManagementBean>>post("https://shop.example/user/list")
                .headers("Authorization", UserSession.getToken())
                .upJson(new Gson().toJson(postData))
                .execute(new JsonCallback<BaseModel<GlxsCustomerManagementBean>>(this) {
                    @Override
                    public void onResultSuccess(Response<BaseModel<GlxsCustomerManagementBean>> response) {
                        super.onResultSuccess(response);
                        try {
                            // The spinner is closed first, so it stops even if binding the rows
                            // throws. Such exceptions are printed and swallowed.
                            refreshGacm.closeHeaderOrFooter();
                            if (response.body().data != null) {
                                List<GlxsCustomerManagementBean.GlxsCustomerManagementListBean> data = (response.body().data).getList();
                                if (data != null && data.size() > 0) {
                                    // Example: a search returns 10 rows on page 1, which replace
                                    // the list. Load more then sets pageNum to 2, 4 rows arrive,
                                    // and addData shows 14.
                                    if (pageNum == 1) {
                                        customerAdapter.setNewData(data);
                                    } else {
                                        customerAdapter.addData(data);
                                    }
                                } else {
                                    // An empty first page clears the list, so the empty view
                                    // shows. An empty later page only shows a "no more data"
                                    // toast, and the rows already loaded stay.
                                    if (pageNum == 1) {
                                        customerAdapter.setNewData(null);
                                    } else if (pageNum > 1) {
                                        ToastUtils.showShort("没有更多数据了");
                                    }
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Response<BaseModel<GlxsCustomerManagementBean>> response) {
                        super.onError(response);
                        refreshGacm.closeHeaderOrFooter();
                        // The rollback never goes below 1. A failed page 2 sets pageNum back to 1,
                        // and a failed first page keeps it at 1.
                        if (pageNum > 1) {
                            pageNum--;
                        }

                    }
                });
    }

    //搜索按钮
    public void bindSearch() {
        try {
            etGacm.setOnEditorActionListener(new TextView.OnEditorActionListener() {
                @Override
                public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                    // Only the keyboard's search action is handled here. Returning true consumes
                    // it, and any other action returns false so the default handling runs.
                    if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                        InputMethodManager imm = (InputMethodManager) etGacm.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                        // The keyboard is hidden through the focused window's token when a focused
                        // view exists, and again through KeyboardUtils on the field itself.
                        if (getCurrentFocus() != null) {
                            imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                        }
                        KeyboardUtils.hideSoftInput(etGacm);
                        String str = etGacm.getText().toString().trim();
                        // A new search always starts from page 1, so its results replace the list.
                        pageNum = 1;
                        loadCustomers(str);
                        return true;
                    }
                    return false;
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //=================================================================================================
    @Override
    public int getLayoutId() {
        return R.layout.activity_glxs_customer_management;
    }

    @Override
    public void initData() {
        // initList runs before the first load so the adapter and empty view are ready for the
        // response. The search action is wired last.
        titleCommonBar.setTitle(true, "客户管理");
        initList();
        loadCustomers("");
        bindSearch();
    }
}
