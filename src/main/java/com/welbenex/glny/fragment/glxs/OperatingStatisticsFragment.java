/*
 * Shows one of two paged statistics lists, a sell list or an income-and-rebate list, chosen by
 * statType ("0" means sell), inside a RecyclerView. setupViews runs from initView: it creates only
 * the adapter for the current statType, wires the "more" button to the page-switch listener and
 * makes the first request. After that, EventBus events whose page id matches this fragment's tag
 * either reset a page counter to 1 or advance it, then call loadStatistics again. Every response
 * closes the host's refresh header or footer, then either fills the adapter or rolls the page
 * counter back. The sell counter and the income counter are kept apart, but both lists come from
 * the same endpoint and the same reused request model.
 */
package com.welbenex.glny.fragment.glxs;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.welbenex.glny.R;
import com.welbenex.glny.model.OperatingStatisticsBean;
import com.welbenex.glny.model.PageNoticeModel;
import com.welbenex.glny.model.postParmarModel.OperatingStatisticsPostModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import app.adapter.IncomeRebateAdapter;
import app.adapter.SellOrIncomeAdapter;
import app.store.base.listener.PageSwitchListener;

import app.session2.UserSession;

import app.http.JsonCallback;

import java.util.List;

import libbase.BaseFragment;

import model.BaseModel;
import model.EventMsgBaseModel;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import app.util.ToastUtils;

import app.ui.DividerItemDecoration;

public class OperatingStatisticsFragment extends BaseFragment {
    @BindView(R.id.recyc_fn)
    public RecyclerView recycFn;
    @BindView(R.id.btn_more)
    public Button btnMore;

    /**
     * Read from the "param1" argument in onCreate and rewritten by matching events. "0" selects
     * the sell list and sellPage, and any other value selects the income list and incomePage.
     * setupViews and loadStatistics call equals on it, so it must be non-null by then.
     */
    public String statType;
    /**
     * Read only once, in setupViews, so it has to be set before the view is created for it to take
     * effect.
     */
    public boolean showMoreButton;

    public OperatingStatisticsFragment() {
        // Required empty public constructor
    }

    /**
     * 1-based page of the sell list that was requested last. It is reset to 1 on refresh,
     * incremented on load-more, and decremented when a later page comes back empty or fails.
     */
    public int sellPage = 1;
    public SellOrIncomeAdapter sellAdapter;
    /**
     * Same role as sellPage, but for the income-and-rebate list.
     */
    public int incomePage = 1;
    public IncomeRebateAdapter incomeAdapter;
    /**
     * Optional. While it is null, tapping the "more" button does nothing.
     */
    public PageSwitchListener pageListener = null;
    /**
     * One model is reused for every request; only the page size and page number are set on it here
     * before each send.
     */
    public OperatingStatisticsPostModel postModel = new OperatingStatisticsPostModel();
    /**
     * Refresh layout owned by the host. It stays null when the no-argument constructor is used,
     * which is why each response handler checks it before closing the header or footer.
     */
    public SmartRefreshLayout refreshLayout;

    public OperatingStatisticsFragment(SmartRefreshLayout refreshLayout) {
        this.refreshLayout = refreshLayout;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            statType = getArguments().getString("param1");
            getArguments().getString("param2");
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_operating_statistics;
    }

    @Override
    public void initView(View view) {
        super.initView(view);
        setupViews();
    }

    @Override
    public void initData() {

    }

    /**
     * Runs on the main thread through EventBus. Only codes 9045 (sell) and 9044 (income) are
     * handled, and only when the event's page id equals this fragment's tag.
     */
    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateViewStatus(EventMsgBaseModel model) {
        if (model != null) {
            try {
                if (model.code == 9045 || model.code == 9044) {
                    if (getTag() != null) {
                        // The cast assumes these two codes always carry a PageNoticeModel. Any
                        // other payload throws, and the catch below just logs it.
                        PageNoticeModel noticeModel = (PageNoticeModel) model.data;
                        if (getTag().equals(noticeModel.getPageId())) {
                            // A refresh restarts the selected list at page 1, and anything else
                            // moves to the next page. For example, a load-more 9045 event with
                            // sellPage at 2 sets statType to "0" and requests page 3.
                            if (noticeModel.isRefresh() == true) {
                                if (model.code == 9045) {
                                    statType = "0";
                                    sellPage = 1;
                                } else {
                                    statType = "1";
                                    incomePage = 1;
                                }
                            } else {
                                if (model.code == 9045) {
                                    statType = "0";
                                    sellPage++;
                                } else {
                                    statType = "1";
                                    incomePage++;
                                }
                            }
                            loadStatistics();
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Sets page size 10 and the page number of whichever list statType selects, then posts the
     * model with the session token. The result is applied to the adapter that setupViews created
     * for the same statType.
     */
    public final void loadStatistics() {
        postModel.setPageSize(10);
        if (statType.equals("0")) {
            postModel.setPageNumber(sellPage);
        } else {
            postModel.setPageNumber(incomePage);
        }
        OkGo.<BaseModel<OperatingStatisticsBean>>post("https://app.example/orderStat/sell").headers("Authorization", UserSession.getToken())
                .upJson(new Gson().toJson(postModel))
                .execute(new JsonCallback<BaseModel<OperatingStatisticsBean>>(getActivity()) {
                    @Override
                    public void onResultSuccess(Response<BaseModel<OperatingStatisticsBean>> response) {
                        super.onResultSuccess(response);
                        try {
                            if (refreshLayout != null) {
                                // Closes whichever indicator is running, header or footer, before
                                // the data is looked at, so a malformed body still stops the
                                // spinner.
                                refreshLayout.closeHeaderOrFooter();
                            }
                            if (response.body().data != null) {
                                // The response carries both lists. statType decides which one is
                                // used and which adapter receives it.
                                OperatingStatisticsBean.SellOrIncomePageCollectionBoBean pageCollectionBoBean = response.body().data.getSellOrIncomePageCollectionBo();
                                List<OperatingStatisticsBean.SellOrIncomePageCollectionBoBean.SellOrIncomeCollectionBoListBean> sellList = pageCollectionBoBean.getSellOrIncomeCollectionBoList();
                                List<OperatingStatisticsBean.SellOrIncomePageCollectionBoBean.IncomeAndRebateBoListBean> incomeList = pageCollectionBoBean.getIncomeAndRebateBoList();
                                if (statType.equals("0")) {
                                    if (sellList != null && sellList.size() > 0) {
                                        // Page 1 replaces the rows, and later pages append to
                                        // them.
                                        if (sellPage == 1) {
                                            sellAdapter.setNewData(sellList);
                                        } else {
                                            if (sellPage > 1) {
                                                sellAdapter.addData(sellList);
                                            }
                                        }
                                    } else {
                                        // An empty later page undoes the increment and shows a
                                        // toast. For example, sellPage 4 returning nothing becomes
                                        // 3 again, so the next load-more asks for 4 once more.
                                        if (sellList.size() == 0) {
                                            if (sellPage > 1) {
                                                sellPage--;
                                                ToastUtils.showShort("没有更多数据了");
                                            }
                                        }

                                    }
                                } else {
                                    if (incomeList != null && incomeList.size() > 0) {
                                        if (incomePage == 1) {
                                            incomeAdapter.setNewData(incomeList);
                                        } else {
                                            if (incomePage > 1) {
                                                incomeAdapter.addData(incomeList);
                                            }
                                        }
                                    } else {
                                        if (incomeList.size() == 0) {
                                            if (incomePage > 1) {
                                                incomePage--;
                                                ToastUtils.showShort("没有更多数据了");
                                            }
                                        }
                                    }
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Response<BaseModel<OperatingStatisticsBean>> response) {
                        super.onError(response);
                        if (refreshLayout != null) {
                            refreshLayout.closeHeaderOrFooter();
                        }
                        // On failure the counter is stepped back (never below 1), so the page that
                        // failed is requested again next time.
                        if (statType.equals("0")) {
                            if (sellPage > 1) {
                                sellPage--;
                            }
                        } else {
                            if (incomePage > 1) {
                                incomePage--;
                            }
                        }
                    }
                });

    }


    /**
     * Needs recycFn and btnMore bound and statType set. It builds only the adapter that matches
     * statType, so sellAdapter or incomeAdapter stays null for the other type.
     */
    public final void setupViews() {
        if (showMoreButton) {
            btnMore.setVisibility(View.VISIBLE);
        } else {
            btnMore.setVisibility(View.GONE);
        }
        // The button asks the listener to switch to page 1 for the sell list and page 2 for the
        // income list.
        btnMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (pageListener != null) {
                    if (statType.equals("0")) {
                        pageListener.onPageSwitch(1);
                    } else {
                        pageListener.onPageSwitch(2);
                    }
                }
            }
        });
        try {
            if (statType.equals("0")) {
                // Sell branch: linear layout, nested scrolling off so an outer scroller handles
                // the gestures, a divider, and a shared empty view.
                LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
                sellAdapter = new SellOrIncomeAdapter(null);
                recycFn.setLayoutManager(layoutManager);
                recycFn.setNestedScrollingEnabled(false);
                recycFn.setAdapter(sellAdapter);
                recycFn.addItemDecoration(new DividerItemDecoration(getActivity(), 0, 1, ContextCompat.getColor(getActivity(), R.color.color_efefef)));
                View emptyView = LayoutInflater.from(getContext()).inflate(R.layout.comment_empty_view, null);
                sellAdapter.setEmptyView(emptyView);
                sellAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                    }
                });

            } else {
                LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
                incomeAdapter = new IncomeRebateAdapter(null);
                recycFn.setLayoutManager(layoutManager);
                recycFn.setNestedScrollingEnabled(false);
                recycFn.setAdapter(incomeAdapter);
                recycFn.addItemDecoration(new DividerItemDecoration(getActivity(), 0, 1, ContextCompat.getColor(getActivity(), R.color.color_efefef)));
                View emptyView = LayoutInflater.from(getContext()).inflate(R.layout.comment_empty_view, null);
                incomeAdapter.setEmptyView(emptyView);
                incomeAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                    }
                });
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // The first load comes last, after the adapter exists, because the success handler writes
        // into it.
        loadStatistics();

    }
}
