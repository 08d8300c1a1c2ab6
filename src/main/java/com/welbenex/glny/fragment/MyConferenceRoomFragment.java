/*
 * Shows the orders pushed live over a WebSocket for one room and passes room statistics to a
 * RoomStatsListener. onCreate takes the room id from the arguments. initData then builds the list
 * and connects the WebSocketManager for that room, with this fragment receiving its callbacks.
 * Each incoming message is parsed on the UI thread by handleMessage: type "1" appends an order to
 * orderList and reports the new count, while types "2" and "4" forward online and fan figures. An
 * EventBus event with code 9027 takes the order with a matching id out of the list and reposts it
 * as code 9028, which MySolvedFragment collects.
 */
package com.welbenex.glny.fragment;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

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
import org.json.JSONArray;
import org.json.JSONObject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.java_websocket.handshake.ServerHandshake;

import app.util.SocketListener;
import app.util.StringUtils;
import app.util.ToastUtils;
import app.util.WebSocketManager;

public class MyConferenceRoomFragment extends BaseFragment implements SocketListener {
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    public String roomId;

    @BindView(R.id.recyc_fmcr)
    public RecyclerView recycFmcr;
    public OrderListAdapter adapter;

    public List<OrderListBean.ListBean> orderList = new ArrayList<>();

    public RoomStatsListener listener;


    public WebSocketManager socket;


    /**
     * The first argument becomes roomId in onCreate, which initData later hands to the socket as
     * its asset id.
     */
    public static MyConferenceRoomFragment newInstance(String param1, String param2) {
        MyConferenceRoomFragment fragment = new MyConferenceRoomFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * setupViews must run before connecting because handleMessage uses adapter as soon as the
     * first order arrives. The listener and asset id are set before connect so the connection is
     * made for roomId and its callbacks reach this fragment.
     */
    @Override
    public void initData() {
        setupViews();

        socket = WebSocketManager.getInstance();
        socket.setListener(this);
        socket.setAssetId(roomId);
        socket.connect();
    }


    @Override
    public int getLayoutId() {
        return R.layout.fragment_list;
    }

    @Override
    public void onClose(int code, String reason, boolean remote) {
        Log.e("TAG", "lal-close断开服务器连接【状态码： " + code + "，断开原因：" + reason + "】");
    }

    @Override
    public void onOpen(ServerHandshake handshakedata) {
        Log.e("TAG", "lal-open已经连接到服务器【" + handshakedata.getHttpStatusMessage()+"】");
    }

    /**
     * Only logs here. handleMessage moves the parsing onto the UI thread because it changes the
     * adapter and calls the listener.
     */
    @Override
    public void onMessage(final String message) {
        Log.e("TAG", "lal-message" + socket.serverUrl + "获取到服务器信息【" + message + "】");
        handleMessage(message);
    }

    @Override
    public void onError2() {
        Log.e("--TAG", "-失败");
    }

    /**
     * roomId is read here, before initData runs, so setAssetId receives the id passed to
     * newInstance.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            roomId = getArguments().getString(ARG_PARAM1);
            getArguments().getString(ARG_PARAM2);
        }
    }

    /**
     * Closes the connection opened in initData when the fragment is destroyed.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        socket.close();
    }

    /**
     * Expects a JSON object with a string "type" and an object "socketResponseData". Both are read
     * before any branch, so a message lacking either is dropped in the catch. Types other than
     * "1", "2" and "4" are ignored. The listener is called without a null check, so setListener
     * has to be called before such messages arrive.
     */
    public final void handleMessage(final String message) {
        //在主线程中操作
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {

                if (StringUtils.isNotEmptyText(message)) {
                    try {
                        JSONObject entity = new JSONObject(message);
                        String type = entity.getString("type");
                        JSONObject data = entity.getJSONObject("socketResponseData");

                        // Builds one order from "socketResponseData": its count, push time and id,
                        // the nested "memberInfo", a plain "goodsNames" array and a "goodsList"
                        // array of item objects.
                        if (type.equals("1")) {
                            OrderListBean.ListBean bean = new OrderListBean.ListBean();

                            String stock = data.getString("goodsCount");
                            String pushTimeStr = data.getString("pushTimeStr");
                            String orderId = data.getString("orderId");
                            bean.setGoodsCount(stock);
                            bean.setPushTimeStr(pushTimeStr);
                            bean.setOrderId(orderId);

                            JSONObject userInfo = data.getJSONObject("memberInfo");
                            String enterpriseName = userInfo.getString("enterpriseName");
                            String headUrl = userInfo.getString("headUrl");
                            String userId = userInfo.getString("userId");
                            String userName = userInfo.getString("userName");
                            String userNo = userInfo.getString("userNo");
                            OrderListBean.ListBean.MemberInfoBean memberInfoBean = new OrderListBean.ListBean.MemberInfoBean();
                            memberInfoBean.setEnterpriseName(enterpriseName);
                            memberInfoBean.setHeadUrl(headUrl);
                            memberInfoBean.setUserId(userId);
                            memberInfoBean.setUserName(userName);
                            memberInfoBean.setUserNo(userNo);
                            bean.setMemberInfo(memberInfoBean);

                            // Names are copied in array order, and an empty array gives an empty
                            // list.
                            JSONArray goodsNamesjsonArr = data.getJSONArray("goodsNames");
                            List<String> goodsNames = new ArrayList<>();
                            for (int i = 0; i < goodsNamesjsonArr.length(); i++) {
                                String name = goodsNamesjsonArr.getString(i);
                                goodsNames.add(name);
                            }
                            bean.setGoodsNames(goodsNames);

                            List<OrderListBean.ListBean.GoodsListBean> goodsList = new ArrayList<>();
                            JSONArray goodsListjsonArr = data.getJSONArray("goodsList");
                            for (int i = 0; i < goodsListjsonArr.length(); i++) {
                                JSONObject info = goodsListjsonArr.getJSONObject(i);
                                OrderListBean.ListBean.GoodsListBean goodsListBean = new OrderListBean.ListBean.GoodsListBean();

                                String countryId = info.getString("countryId");
                                String countryName = info.getString("countryName");
                                String factoryId = info.getString("factoryId");
                                String factoryName = info.getString("factoryName");
                                String goodsName = info.getString("goodsName");
                                String marketGoodsId = info.getString("marketGoodsId");
                                // This value is not kept, but the call still needs the key, so an
                                // item without "stock" throws and the whole message is skipped.
                                info.getString("stock");
                                String stockStr = info.getString("stockStr");
                                goodsListBean.setCountryId(countryId);
                                goodsListBean.setCountryName(countryName);
                                goodsListBean.setFactoryId(factoryId);
                                goodsListBean.setFactoryName(factoryName);
                                goodsListBean.setGoodsName(goodsName);
                                goodsListBean.setMarketGoodsId(marketGoodsId);
                                // The bean's stock comes from the "stockStr" text rather than
                                // "stock".
                                goodsListBean.setStock(stockStr);
                                goodsList.add(goodsListBean);
                            }
                            bean.setGoodsList(goodsList);
                            // The order is appended only after every field has parsed, so a
                            // malformed order message leaves orderList and the count unchanged.
                            // The whole list is handed to the adapter again, and the count sent is
                            // the list size as text; for example, the third accepted order sends
                            // "3".
                            orderList.add(bean);
                            adapter.setNewData(orderList);
                            listener.updateCount(orderList.size()+"");
                        } else if (type.equals("2")) {
                            // Both values are passed through as strings without parsing.
                            String onlineNum = data.getString("onlineNum");
                            String onlineLeader = data.getString("onlineLeader");
                            listener.updateOnline(onlineNum, onlineLeader);

                        } else if (type.equals("4")) {
                            String fansNumber = data.getString("fansNumber");
                            listener.updateFans(fansNumber);

                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    // A null or empty message does not reach the JSON parsing and only shows a
                    // short toast.
                    ToastUtils.showShort("没得数据");
                }

            }
        });
    }

    /**
     * The adapter starts with no data, so the empty view shows until the first order arrives.
     */
    public final void setupViews() {
        adapter = new OrderListAdapter(null, false);
        recycFmcr.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        recycFmcr.addItemDecoration(new DividerItemDecoration(getActivity(), 0,
                32, ContextCompat.getColor(getActivity(), R.color.color_eee)));
        recycFmcr.setNestedScrollingEnabled(false);

        // The order list header layout is reused as the empty view, with its order number and time
        // labels hidden.
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.header_order_list, null);
        TextView tvOrderNumber = view.findViewById(R.id.tv_order_number);
        TextView tvTime = view.findViewById(R.id.tv_time);

        tvOrderNumber.setVisibility(View.GONE);
        tvTime.setVisibility(View.GONE);
        adapter.setEmptyView(view);

        recycFmcr.setAdapter(adapter);

        // Opening the detail popup needs both the order id and the member's user id from the
        // tapped row.
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                OrderListBean.ListBean bean = MyConferenceRoomFragment.this.adapter.getItem(position);
                new OrderDetailPopup(getActivity(),bean.getOrderId(),bean.getMemberInfo().getUserId()).showPopupWindow();

            }
        });

    }



    /**
     * 接受EventBus传过来的事件
     *
     * @param msg 对应的指定消息
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateData(EventMsgBaseModel msg) {
        // For code 9027, msg.message carries an order id. Each order with that id is removed from
        // the adapter at its index and reposted as code 9028 with the bean as data. For example,
        // if the ids are a, b, c and the message is "b", index 1 is removed and bean b is posted
        // for MySolvedFragment.
        switch (msg.code) {
            case 9027:
               String s = msg.message;
                for (int i = 0; i < orderList.size(); i++) {
                    OrderListBean.ListBean bean=orderList.get(i);
                    String s1 = bean.getOrderId();
                    if (s1.equals(s)){
                        adapter.remove(i);
                        EventMsgBaseModel<Object> msgBaseModel = new EventMsgBaseModel<>(9028);
                        msgBaseModel.data = bean;
                        EventBus.getDefault().post(msgBaseModel);
                    }
                }
                break;

        }
    }

    /**
     * Receives the order count, online and fan updates from handleMessage.
     */
    public void setListener(RoomStatsListener listener) {
        this.listener = listener;
    }

    /**
     * Every figure is delivered as a string exactly as it came from the socket, or as the list
     * size converted to text.
     */
    public interface RoomStatsListener {
        /**
         * 更新下单量
         */
        void updateCount(String s);

        /**
         * 更新在线人数
         */
        void updateOnline(String s, String s1);

        /**
         * 更新粉丝数量
         */
        void updateFans(String s);
    }
}
