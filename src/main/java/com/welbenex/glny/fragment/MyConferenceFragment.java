/*
 * Shows a paged list of supply entries under a five-column header row that scrolls sideways in
 * step with the list. The header is built and the adapter attached first, then page 1 is
 * requested, and then pull-to-refresh and load-more are wired to the same request method. Each
 * request posts a JSON body with the user's id and an Authorization token. The response callback
 * either replaces or appends the adapter's data and ends the matching refresh-layout animation.
 * The page field is shared state between requests: a reload resets it, and every non-empty result
 * advances it.
 */
package com.welbenex.glny.fragment;

import com.welbenex.glny.R;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.welbenex.glny.model.MyConferenceSupplyBean;
import com.welbenex.glny.model.postParmarModel.MyConferencePostModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.stock.sync.sync_slide_lib.HSRecyclerView;
import com.stock.sync.sync_slide_lib.ObserverHScrollView;

import app.adapter.ConferenceSupplyAdapter;
import app.ui.DividerItemDecoration;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import app.session2.UserSession;

import java.util.List;

import libbase.BaseFragment;

import model.BaseModel;

import app.http.JsonCallback;

/**
 * 我要参会
 */
public class MyConferenceFragment extends BaseFragment {
    /**
     * These four views are assigned by MyConferenceFragment_ViewBinding and stay null until that
     * binding runs.
     */
    @BindView(R.id.scroll_title_container)
    public LinearLayout scrollTitleContainer;
    @BindView(R.id.head_title_scroll_view)
    public ObserverHScrollView headTitleScrollView;
    @BindView(R.id.content_rlv)
    public HSRecyclerView contentRlv;

    @BindView(R.id.refresh_lcl)
    public SmartRefreshLayout refresh_lcl;
    /**
     * The next page number to ask for on load-more. For example, a refresh that returns 20 items
     * sets it to 1 and then increments it to 2, so the next load-more requests page 2.
     */
    public int page=1;

    @Override
    public int getLayoutId() {
        return R.layout.layout_conference_list;
    }

    @Override
    public void initData() {
        initViews();
        requestSupplyList(1);
        initRefresh();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            String mParam1 = getArguments().getString("param1");
            String mParam2 = getArguments().getString("param2");
        }
    }

    /**
     * Created in initViews with no data. Before that call it is null, and any response handled
     * then would throw inside the callback's catch block.
     */
    public ConferenceSupplyAdapter adapter;



    // type 1 reloads from the first page, type 0 appends the next page
    public final void requestSupplyList(final int type){
        // Page size is fixed at 20, and the request type field is always 1 whatever the type
        // argument is.
        MyConferencePostModel postModel=new MyConferencePostModel();
        postModel.setPageNumber(type==1?1:page);
        postModel.setPageSize(20);
        postModel.setType(1);
        postModel.setUserId(UserSession.getUserId());

        // The token goes in the Authorization header and the model is sent as a JSON body. The
        // callback is given the activity for JsonCallback's own use.
        OkGo.<BaseModel<MyConferenceSupplyBean>>post("https://api.example/marketWH/getSupplyList")
                .headers("Authorization",UserSession.getToken())
                .upJson(new Gson().toJson(postModel))
                .execute(new JsonCallback<BaseModel<MyConferenceSupplyBean>>(getActivity()) {
                    @Override
                    public void onResultSuccess(Response<BaseModel<MyConferenceSupplyBean>> response) {
                        super.onResultSuccess(response);

                        try {
                            // A response with null data skips all handling below, so neither the
                            // adapter nor page changes.
                            if (response.body().data!=null){

                                List<MyConferenceSupplyBean.ListBean> items=response
                                        .body().data.getList();
                                if (type==0){
                                    refresh_lcl.finishLoadMore();
                                    adapter.addData(items);
                                }else{
                                    // A reload resets page before the increment below, so a
                                    // successful refresh leaves page at 2 if anything came back
                                    // and at 1 if the list was empty.
                                    page=1;
                                    refresh_lcl.finishRefresh();
                                    adapter.setNewData(items);
                                }

                                // Only an empty or null page turns load-more off. A partial page,
                                // such as 7 of 20, still advances page and leaves load-more
                                // enabled.
                                if (items!=null&&items.size()>0){
                                    page++;
                                    refresh_lcl.setNoMoreData(false);

                                }else{
                                    refresh_lcl.setNoMoreData(true);

                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }


                    }

                    @Override
                    public void onError(Response<BaseModel<MyConferenceSupplyBean>> response) {
                        super.onError(response);
                        // On error only the animation for the current mode ends, and page is left
                        // unchanged so the same page is retried.
                        if (type==0){
                            refresh_lcl.finishLoadMore();
                        }else{
                            refresh_lcl.finishRefresh();
                        }
                    }
                });



    }

    public final void initRefresh(){
        // Both gestures go through requestSupplyList: pull-to-refresh reloads page 1 and load-more
        // fetches the page held in the page field.
        refresh_lcl.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                requestSupplyList(1);
            }

            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                requestSupplyList(0);
            }
        });
    }

    public final void initViews() {

        String[] title = new String[]{"价格(元/吨)", "库存(吨)","状态", "规格", "仓库位置"};
        // The loop bound 5 must match the length of title, or the titles will be cut short or
        // indexing will go past the end of the array.
        for (int i = 0; i < 5; i++) {
            View item = View.inflate(getActivity(), R.layout.item_scroll_title, null);
            TextView titleItem = item.findViewById(R.id.title_tv);
            titleItem.setText(title[i]);
            scrollTitleContainer.addView(item);
        }

        contentRlv.setHasFixedSize(true);
        contentRlv.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The header scroll view is handed to the adapter so rows can follow the header's
        // horizontal offset.
        adapter = new ConferenceSupplyAdapter(null,headTitleScrollView);

        contentRlv.addItemDecoration(new DividerItemDecoration(getActivity(), 0, 1, ContextCompat.getColor(getActivity(), R.color.divider_gray)));

        View headerView= LayoutInflater.from(getActivity())
                .inflate(R.layout.layout_conference_empty,null);

        // Both texts of the empty-state layout are hidden, so an empty list shows that layout
        // without them.
        TextView value0=headerView.findViewById(R.id.tv_empty_attention);
        TextView value1=headerView.findViewById(R.id.tv_empty_title);
        value0.setVisibility(View.GONE);
        value1.setVisibility(View.GONE);

        adapter.setEmptyView(headerView);

        contentRlv.setAdapter(adapter);
        // Linking the list to the header scroll view keeps the column titles lined up with the row
        // cells when scrolling sideways.
        contentRlv.setHorizontalScrollView(headTitleScrollView);
    }
}
