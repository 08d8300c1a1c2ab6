/*
 * Lists orders that MyConferenceRoomFragment has handed over after taking them out of its live
 * list. initData builds the RecyclerView and its adapter. Orders arrive only through EventBus
 * events with code 9028, and each one is appended to orderList and shown again. Tapping a row
 * opens the same order detail popup used for live orders.
 */
package com.welbenex.glny.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import androidx.core.content.ContextCompat;

import com.welbenex.glny.R;
import com.welbenex.glny.model.OrderListBean;

import com.chad.library.adapter.base.BaseQuickAdapter;
import app.adapter.OrderListAdapter;
import app.popup.OrderDetailPopup;
import app.ui.DividerItemDecoration;

import java.util.ArrayList;
import java.util.List;

import libbase.BaseFragment;

import model.EventMsgBaseModel;

import org.greenrobot.eventbus.ThreadMode;

import org.greenrobot.eventbus.Subscribe;

import app.util.AppHelper;

public class MySolvedFragment extends BaseFragment {

    @BindView(R.id.recyc_fmcr)
    public RecyclerView recycFmcr;
    public OrderListAdapter adapter;

    public List<OrderListBean.ListBean> orderList = new ArrayList<>();

    @Override
    public void initData() {
        setupViews();
    }

    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    @Override
    public int getLayoutId() {
        return R.layout.fragment_list;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            getArguments().getString(ARG_PARAM1);
            getArguments().getString(ARG_PARAM2);
        }
    }

    /**
     * Same list setup as the live order list, except that the adapter's second argument is true
     * and the empty view comes from AppHelper.createEmptyView.
     */
    public final void setupViews(){
        adapter = new OrderListAdapter(null, true);
        recycFmcr.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        recycFmcr.addItemDecoration(new DividerItemDecoration(getActivity(), 0,
                32, ContextCompat.getColor(getActivity(), R.color.color_eee)));
        recycFmcr.setNestedScrollingEnabled(false);
        recycFmcr.setAdapter(adapter);
        adapter.setEmptyView(AppHelper.createEmptyView(getContext(), true, 0, "", "", false, null));

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The popup needs the order id and the member's user id of the tapped row.
                OrderListBean.ListBean bean = MySolvedFragment.this.adapter.getItem(position);
                new OrderDetailPopup(getActivity(),bean.getOrderId(),bean.getMemberInfo().getUserId()).showPopupWindow();

            }
        });
    }

    /**
     * 更新已解决列表
     * @param msg 对应的指定消息
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateData(EventMsgBaseModel msg) {
        // msg.data must be the OrderListBean.ListBean posted by MyConferenceRoomFragment; any
        // other type fails the cast with ClassCastException. The full list is passed each time, so
        // after the second 9028 event the adapter shows two rows.
        switch (msg.code) {
            case 9028:
                OrderListBean.ListBean listBean = (OrderListBean.ListBean) msg.data;
                orderList.add(listBean);
                adapter.setNewData(orderList);
                break;

        }
    }

}
