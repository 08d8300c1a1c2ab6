/*
 * Shows one of two paged lists in a snapping RecyclerView, chosen by type: "1" loads the watchlist
 * endpoint and any other value, null included, loads the disk list endpoint. Each list keeps its
 * own page counter. initData and an event with code 9026 reset both counters to 1 and load,
 * pull-to-refresh resets only the active counter, and load-more reuses it. Each non-empty response
 * replaces the adapter data on page 1 or appends on later pages, then advances the counter, so
 * after a success the counter names the next page to fetch. setupRecycler has to run before any
 * load, because the callbacks write to the adapter it creates.
 */
package com.welbenex.glny.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import bean.DistListBean;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;

import androidx.recyclerview.widget.PagerSnapHelper;

import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.welbenex.glny.R;
import com.welbenex.glny.model.postParmarModel.DiskListPostModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import app.adapter.DistMemberAdapter;
import app.helper.ActionCallback;
import app.helper.AppHelper;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import libbase.BaseFragment;

import model.BaseModel;
import model.EventMsgBaseModel;

import app.http.JsonCallback;

import org.greenrobot.eventbus.ThreadMode;

import org.greenrobot.eventbus.EventBus;

import app.session2.UserSession;

import app.util.StringUtils;
import app.util.ToastUtils;

/**
 * Hosts create it through newInstance so that type arrives in the arguments; the empty constructor
 * is the one Android uses when it recreates the fragment.
 */
public class ConferenceRoomHomeFragment extends BaseFragment {
    @BindView(R.id.recyc_fcrh)
    public RecyclerView recycFcrh;
    @BindView(R.id.refresh_fcrh)
    public SmartRefreshLayout refresh_fcrh;
    /**
     * Created empty in setupRecycler and fed by both loaders, so it holds rows of one kind at a
     * time.
     */
    public DistMemberAdapter adapter;

    public String type;
    /**
     * Next page to request for each list; each starts at 1 and grows by one only when a response
     * brings at least one item.
     */
    public int diskListPage = 1, watchlistPage = 1;

    public LinearLayoutManager layoutManager;
    /**
     * Makes the list settle on one item at a time after a fling.
     */
    public PagerSnapHelper snapHelper;

    public ConferenceRoomHomeFragment() {
        // Required empty public constructor
    }

    /**
     * Stores both strings under the keys param1 and param2, which onCreate reads back.
     */
    public static ConferenceRoomHomeFragment newInstance(String param1, String param2) {
        ConferenceRoomHomeFragment fragment = new ConferenceRoomHomeFragment();
        Bundle args = new Bundle();
        args.putString("param1", param1);
        args.putString("param2", param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_conference_room_home;
    }

    @Override
    public void initData() {
        setupRecycler();

        // Resetting here makes a repeated initData start from page 1, so the response replaces
        // rows instead of appending to them.
        watchlistPage = 1;
        diskListPage = 1;
        if (StringUtils.isNotEmptyText(type) && type.equals("1"))
            loadWatchlist();
        else
            loadDiskList();

        // Bound after setupRecycler because both listeners call loaders that write to the adapter
        // created there.
        bindRefreshListeners();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments type stays null, which selects the disk list in every branch.
        if (getArguments() != null) {
            type = getArguments().getString("param1");
            String param2 = getArguments().getString("param2");
        }
    }

    public final void setupRecycler() {
        layoutManager = new LinearLayoutManager(getActivity());

        snapHelper = new PagerSnapHelper();
        // SnapHelper.attachToRecyclerView throws IllegalStateException when the RecyclerView
        // already has a fling listener, so clearing it first keeps a repeated setup from crashing.
        recycFcrh.setOnFlingListener(null);
        snapHelper.attachToRecyclerView(recycFcrh);

        adapter = new DistMemberAdapter(null);

        // Inflated without a parent because the adapter places it itself as its empty view.
        View fview = (View) LayoutInflater.from(getContext()).inflate(R.layout.include_list_emptyview, null);

        TextView textView = fview.findViewById(R.id.tv_IvEmptyText);
        TextView empty_addmsg = fview.findViewById(R.id.tv_IvAddmsg);
        // In watchlist mode the empty view offers the add action; otherwise it shows a not-found
        // message and hides that action.
        if (StringUtils.isNotEmptyText(type) && type.equals("1")) {
            empty_addmsg.setVisibility(View.VISIBLE);
            empty_addmsg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Posting event 9023 on the default EventBus is left to the callback handed to
                    // runAfterLogin, so whether and when it is posted depends on that helper.
                    AppHelper.runAfterLogin(getActivity(), 1, new ActionCallback() {
                        @Override
                        public void onAction(Context context, int action) {
                            EventBus.getDefault().post(new EventMsgBaseModel<Object>(9023));
                        }
                    });
                }
            });
        } else {
            textView.setText("没有找到相关数据");
            empty_addmsg.setVisibility(View.GONE);
        }
        adapter.setEmptyView(fview);

        recycFcrh.setLayoutManager(layoutManager);
        // With nested scrolling off, the list does not pass its scroll to an enclosing scrolling
        // parent.
        recycFcrh.setNestedScrollingEnabled(false);
        recycFcrh.setAdapter(adapter);

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                DistListBean.ListBean bean = ConferenceRoomHomeFragment.this.adapter.getItem(position);
            }
        });
    }

    public void bindRefreshListeners() {
        // Load-more leaves the counter alone and asks for the page the last success advanced to:
        // after pages 1 and 2 have arrived, the counter is 3.
        refresh_fcrh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                if (StringUtils.isNotEmptyText(type) && type.equals("1"))
                    loadWatchlist();
                else
                    loadDiskList();
            }
        });

        refresh_fcrh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Closes the header at once; the load callback closes it again when the response
                // arrives.
                refresh_fcrh.closeHeaderOrFooter();
                if (StringUtils.isNotEmptyText(type) && type.equals("1")) {
                    watchlistPage = 1;
                    loadWatchlist();
                } else {
                    diskListPage = 1;
                    loadDiskList();
                }
            }
        });
    }

    /**
     * Posts a JSON body with page watchlistPage and size 5, plus the session token. Any exception
     * thrown while handling the response, such as a null body, is printed and swallowed.
     */
    public final void loadWatchlist() {
        DiskListPostModel postModel = new DiskListPostModel();
        postModel.setPageNumber(watchlistPage);
        postModel.setPageSize(5);
        OkGo.<BaseModel<DistListBean>>post("https://app.example/message/getWatchlist")
                .headers("Authorization", UserSession.getToken())
                .upJson(new Gson().toJson(postModel))
                .execute(new JsonCallback<BaseModel<DistListBean>>(getActivity()) {
            @Override
            public void onResultSuccess(Response<BaseModel<DistListBean>> response) {
                super.onResultSuccess(response);
                try {
                    // Closed first so the spinner stops even if handling the response throws.
                    refresh_fcrh.closeHeaderOrFooter();
                    if (response.body().data != null) {
                        DistListBean bean = response.body().data;
                        // Hands type to the adapter on every response that has data, even when the
                        // list in it is empty.
                        adapter.onTextChanged(type);
                        if (bean.getList() != null && bean.getList().size() > 0) {
                            if (watchlistPage == 1)
                                adapter.setNewData(bean.getList());
                            else
                                adapter.addData(bean.getList());

                            // Advances only after rows arrive. For example, a first load of five
                            // rows moves the counter from 1 to 2.
                            watchlistPage++;
                        } else if (watchlistPage > 1) {
                            ToastUtils.showShort("没有更多数据了");
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Response<BaseModel<DistListBean>> response) {
                super.onError(response);
                // Checked for null because unbind sets refresh_fcrh to null; in onResultSuccess a
                // null would instead be caught by the try.
                if (refresh_fcrh != null)
                    refresh_fcrh.closeHeaderOrFooter();
            }
        });
    }

    /**
     * Same flow as loadWatchlist against the disk list endpoint, reading and advancing
     * diskListPage.
     */
    public final void loadDiskList() {
        DiskListPostModel postModel = new DiskListPostModel();
        postModel.setPageNumber(diskListPage);
        postModel.setPageSize(5);
        OkGo.<BaseModel<DistListBean>>post("https://app.example/message/diskList")
                .headers("Authorization", UserSession.getToken())
                .upJson(new Gson().toJson(postModel))
                .execute(new JsonCallback<BaseModel<DistListBean>>(getActivity()) {
            @Override
            public void onResultSuccess(Response<BaseModel<DistListBean>> response) {
                super.onResultSuccess(response);
                try {
                    refresh_fcrh.closeHeaderOrFooter();
                    if (response.body().data != null) {
                        DistListBean bean = response.body().data;
                        adapter.onTextChanged(type);
                        if (bean.getList() != null && bean.getList().size() > 0) {
                            if (diskListPage == 1)
                                adapter.setNewData(bean.getList());
                            else
                                adapter.addData(bean.getList());

                            diskListPage++;
                        } else if (diskListPage > 1) {
                            ToastUtils.showShort("没有更多数据了");
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Response<BaseModel<DistListBean>> response) {
                super.onError(response);
                if (refresh_fcrh != null)
                    refresh_fcrh.closeHeaderOrFooter();
            }
        });
    }

    /**
     * Runs on the main thread and reacts only to code 9026, reloading the active list from page 1;
     * it ignores every other code.
     */
    @org.greenrobot.eventbus.Subscribe(threadMode = ThreadMode.MAIN)
    public void updateData(EventMsgBaseModel param) {
        if (param.code == 9026) {
            watchlistPage = 1;
            diskListPage = 1;
            if (StringUtils.isNotEmptyText(type) && type.equals("1"))
                loadWatchlist();
            else
                loadDiskList();
        }
    }
}
