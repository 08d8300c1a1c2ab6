/*
 * Lists purchasable goods of the type given as pageIndex, with pull-to-refresh, load-more and
 * in-row quantity controls that add goods to the cart. initData sets up the adapter and the
 * listeners and requests page 1. requestGoodsList fetches a page and hands it to applyGoodsList,
 * which refreshes or extends one backing list and advances nextPageIndex. Quantity changes go
 * through addCartItem, which posts the cart's new item count as event 9048, or puts the row's
 * amount back if the server reports an error. Event 9050 reloads the list from page 1.
 */
package com.welbenex.glny.fragment.glxs;

import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.welbenex.glny.activity.glxs.PurchaseGoodsDetailActivity;
import com.welbenex.glny.model.GlxsAddCartBean;
import com.welbenex.glny.model.PurchaseGoodsListBean;
import com.welbenex.glny.model.postParmarModel.PurchaseGoodsAddCartPostModel;
import com.welbenex.glny.model.postParmarModel.PurchaseGoodsListPostModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.tencent.qcloud.tim.tuikit.live.R;

import app.adapter.PurchaseGoodsAdapter;

import app.session2.UserSession;

import app.http.JsonCallback;

import java.util.ArrayList;
import java.util.List;

import libbase.BaseFragment;

import model.BaseModel;
import model.EventMsgBaseModel;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import app.util.AppUtils;

import view.AmountView;

public class PurchaseGoodsFragment extends BaseFragment {
    /**
     * Sent as the request type for every list call. It is set by the int constructor and defaults
     * to 1.
     */
    public int pageIndex = 1;
    /**
     * Page number the next load-more will ask for. A refresh resets it to 1, and each non-empty
     * page adds 1.
     */
    public int nextPageIndex = 1;
    /**
     * rv_list and the empty layout resolve through the imported R class, while the refresh layout
     * and the fragment layout are qualified with the app's own R.
     */
    @BindView(R.id.rv_list)
    public RecyclerView rvList;
    @BindView(com.welbenex.glny.R.id.smart_refresh_layout)
    public SmartRefreshLayout smartRefreshLayout;
    public PurchaseGoodsAdapter goodsAdapter;
    /**
     * The single backing list. It is cleared on refresh, appended on load-more, and passed to the
     * adapter again after each page.
     */
    public final List<PurchaseGoodsListBean.ListBean> goodsList = new ArrayList<>();

    public PurchaseGoodsFragment() {
        // Required empty public constructor
    }

    public PurchaseGoodsFragment(int index) {
        pageIndex = index;
    }

    @Override
    public int getLayoutId() {
        return com.welbenex.glny.R.layout.fragment_purchase_goods;
    }

    @Override
    public void initData() {
        // An existing adapter is reused if initData runs again.
        if (goodsAdapter == null) goodsAdapter = new PurchaseGoodsAdapter();
        goodsAdapter.setEmptyView(LayoutInflater.from(getContext()).inflate(R.layout.layout_purchase_goods_empty, null));
        rvList.setLayoutManager(new LinearLayoutManager(getContext()));
        rvList.setAdapter(goodsAdapter);
        goodsAdapter.setListener(new PurchaseGoodsAdapter.GoodsActionListener() {
            @Override
            public void onCheckedChange(View itemView, int vatRate, int goodsId, boolean isChecked) {

            }

            @Override
            public void onItemClick(View itemView, int vatRate, int goodsId) {
                AppUtils.startActivityWithExtra(getContext(), PurchaseGoodsDetailActivity.class, "id", goodsId);
            }

            @Override
            public void onIncrease(View itemView, int vatRate, int goodsId, int goodsQuantity, int currentQuantity) {
                // the adapter hands over the row's AmountView: "+" adds to the cart like "-" does
                addCartItem(goodsId, goodsQuantity, currentQuantity, (AmountView) itemView);
            }

            @Override
            public void onDecrease(AmountView amountView, int vatRate, int goodsId, int goodsQuantity, int currentQuantity) {
                // Every quantity callback sends the new goodsQuantity to the cart and keeps
                // currentQuantity, so the row can be put back if the request fails.
                addCartItem(goodsId, goodsQuantity, currentQuantity, amountView);
            }

            @Override
            public void onAmountChanged(AmountView amountView, int vatRate, int goodsId, int goodsQuantity, int currentQuantity) {
                addCartItem(goodsId, goodsQuantity, currentQuantity, amountView);
            }

            @Override
            public void onAmountEdit(View itemView, AmountView amountView, int vatRate, int goodsId, int goodsQuantity) {

            }
        });
        // A refresh passes 1 to mean "first page", and a load-more passes 0 to mean "next page".
        smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                requestGoodsList(1);
            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                requestGoodsList(0);
            }
        });
        requestGoodsList(1);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateData(EventMsgBaseModel baseModel) {
        if (baseModel != null) {
            if (9050 == baseModel.code) {
                requestGoodsList(1);
            }
        }
    }

    /**
     * currentPage is a mode flag, not a page number: 1 sends page 1, and any other value sends
     * nextPageIndex. For example, after two non-empty pages nextPageIndex is 3, so a load-more
     * asks for page 3. The page size is 20.
     */
    public final void requestGoodsList(int currentPage) {
        PurchaseGoodsListPostModel postModel = new PurchaseGoodsListPostModel();
        postModel.setPageNumber(currentPage == 1 ? 1 : nextPageIndex);
        postModel.setPageSize(20);
        postModel.setType(pageIndex);
        OkGo.<BaseModel<PurchaseGoodsListBean>>post("https://app.example/purchase/list").headers("Authorization", UserSession.getToken())
                .upJson(new Gson().toJson(postModel))
                .execute(new JsonCallback<BaseModel<PurchaseGoodsListBean>>(getContext()) {
                    @Override
                    public void onResultSuccess(Response<BaseModel<PurchaseGoodsListBean>> response) {
                        super.onResultSuccess(response);
                        try {
                            if (response.body().data != null) {
                                if (response.body().data.getList() != null && response.body().data.getList().size() > 0) {
                                    for (PurchaseGoodsListBean.ListBean listBean:response.body().data.getList()) {
                                        // Each item is marked type 1 before the adapter sees it.
                                        listBean.setType(1);
                                    }
                                }
                                applyGoodsList(response.body().data.getList(), currentPage);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });

    }

    /**
     * page 0 appends and finishes the load-more. Any other value resets nextPageIndex to 1,
     * replaces the contents and finishes the refresh.
     */
    public final void applyGoodsList(List<PurchaseGoodsListBean.ListBean> list, int page) {
        try {
            if (page == 0) {
                goodsList.addAll(list);
                smartRefreshLayout.finishLoadMore();
            } else {
                nextPageIndex = 1;
                goodsList.clear();
                goodsList.addAll(list);
                smartRefreshLayout.finishRefresh();
            }
            goodsAdapter.setNewData(goodsList);
            // A non-empty page moves nextPageIndex on and keeps load-more enabled, while an empty
            // one marks that there is no more data. For example, a refresh with 20 items leaves
            // nextPageIndex at 2.
            if (list != null && list.size() > 0) {
                nextPageIndex++;
                smartRefreshLayout.setNoMoreData(false);
            } else {
                smartRefreshLayout.setNoMoreData(true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sends the goods relation id and the new count. count is the quantity being set, and
     * currentCount is only used to restore the AmountView.
     */
    public final void addCartItem(int purchaseGoodsGuid, int count, int currentCount, AmountView amountView) {
        PurchaseGoodsAddCartPostModel postModel = new PurchaseGoodsAddCartPostModel();
        postModel.setGoodsRelationId(purchaseGoodsGuid);
        postModel.setGoodsCount(count);
        OkGo.<BaseModel<GlxsAddCartBean>>post("https://app.example/purchase/cart/add").headers("Authorization", UserSession.getToken())
                .upJson(new Gson().toJson(postModel))
                .execute(new JsonCallback<BaseModel<GlxsAddCartBean>>(getContext()) {
                    @Override
                    public void onResultSuccess(Response<BaseModel<GlxsAddCartBean>> response) {
                        super.onResultSuccess(response);
                        try {
                            if (response.body().data != null) {
                                // Other screens learn the cart's item count through event 9048.
                                EventMsgBaseModel msgBaseModel = new EventMsgBaseModel(9048);
                                msgBaseModel.data = response.body().data.getItemCount();
                                EventBus.getDefault().post(msgBaseModel);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onResultError(Response<BaseModel<GlxsAddCartBean>> response) {
                        super.onResultError(response);
                        try {
                            // A server-side failure puts the control back to the quantity it
                            // showed before the change.
                            amountView.setAmount(currentCount);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

}
