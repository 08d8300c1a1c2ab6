/*
 * Shows one order's details fetched from the server and offers an action that depends on the
 * order's status. The constructor registers on the default EventBus, binds views, wires the close
 * and profile taps, sets up the goods list and then loads. The load fills in text, background and
 * button label, builds a ConfirmTypeDialog from the confirm type list, and binds the action
 * button. Registration lasts until dismiss unregisters it, and while registered, an event with
 * code 9027 reloads the details.
 */
package app.popup;

import android.content.Context;
import android.view.View;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.GoodsAdapter;
import app.helper.AppHelper;
import app.util.AppUtils;
import app.util.ImageLoader;

import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.welbenex.glny.R;
import com.welbenex.glny.activity.mine.EnterpriseInfoActivity;
import com.welbenex.glny.model.OrderDtailBean;
import com.welbenex.glny.model.postParmarModel.OrderDetailPostModel;

import app.session2.UserSession;

import java.util.List;

import model.BaseModel;
import model.EventMsgBaseModel;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import app.http.JsonCallback;
import razerdp.basepopup.BasePopupWindow;

public class OrderDetailPopup extends BasePopupWindow {
    public final LinearLayout statusBackground;
    public final TextView actionButton;
    public Context context;
    public ImageView closeButton;
    public TextView nameView;
    public TextView orderTimeText;
    public TextView solveTimeText;
    public TextView countText;
    public TextView titleText;
    public TextView statusText;
    public TextView chatStatusText;
    public ImageView avatarView;
    public RecyclerView goodsList;
    public GoodsAdapter adapter;
    public String orderId;
    public String shopId;
    /**
     * Null until the first successful load. The tap handlers check for null so taps before then do
     * nothing.
     */
    public OrderDtailBean orderDetail;
    /**
     * A ConfirmTypeDialog, rebuilt on every successful load from that load's confirm type list.
     */
    public ConfirmTypeDialog typeAdapter;

    public OrderDetailPopup(Context context, String orderId, String shopId) {
        super(context);
        this.context = context;
        this.orderId = orderId;
        this.shopId = shopId;

        // Guards registration, because EventBus throws when the same subscriber is registered
        // twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        closeButton = (ImageView) findViewById(R.id.id_container);
        nameView = (TextView) findViewById(R.id.id_register);
        orderTimeText = (TextView) findViewById(R.id.id_order_time);
        solveTimeText = (TextView) findViewById(R.id.id_listview);
        countText = (TextView) findViewById(R.id.id_offline_msg);
        titleText = (TextView) findViewById(R.id.id_search_bar);
        statusText = (TextView) findViewById(R.id.id_network_error_reload);
        statusBackground = (LinearLayout) findViewById(R.id.id_gv_common_feature);
        actionButton = (TextView) findViewById(R.id.id_offline_notice);
        chatStatusText = (TextView) findViewById(R.id.id_offline_btn_three);
        avatarView = (ImageView) findViewById(R.id.id_container_chat);
        goodsList = (RecyclerView) findViewById(R.id.id_recycler_view);
        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
               dismiss();
            }
        });
        // The avatar and the name both open the member's profile. Nothing happens before the load
        // finishes or when the order has no member info.
        avatarView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (orderDetail != null) {
                    if(orderDetail.getMemberInfo()!=null){
                        AppUtils.startActivityWithExtra(context, EnterpriseInfoActivity.class, "userId", orderDetail.getMemberInfo().getUserId());
                    }
                }
            }
        });
        nameView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (orderDetail != null) {
                    if(orderDetail.getMemberInfo()!=null){
                        AppUtils.startActivityWithExtra(context, EnterpriseInfoActivity.class, "userId", orderDetail.getMemberInfo().getUserId());
                    }
                }
            }
        });
        initAdapter();
        loadOrderDetail();
    }

    @Override
    public View onCreatePopupView() {
        return createPopupById(R.layout.layout_order_detail_popup);
    }

    public final void initAdapter() {
        // Starts empty; the goods are set on each successful load.
        adapter = new GoodsAdapter(null);
        LinearLayoutManager manager = new LinearLayoutManager(context);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        goodsList.setLayoutManager(manager);
        goodsList.setNestedScrollingEnabled(false);
        goodsList.setAdapter(adapter);
    }

    public final void loadOrderDetail() {
        OrderDetailPostModel orderDetailPostModel = new OrderDetailPostModel();
        orderDetailPostModel.setId(orderId);
        // The type is always "1", and the shop id is sent as the from-member id.
        orderDetailPostModel.setType("1");
        orderDetailPostModel.setFromMemberId(shopId);
        String url = "https://api.example/intention/getOrderDetail";
        OkGo.<BaseModel<OrderDtailBean>>post(url).headers("Authorization", UserSession.getToken()).upJson(new Gson().toJson(orderDetailPostModel)).execute(new JsonCallback<BaseModel<OrderDtailBean>>(context) {
            @Override
            public void onResultSuccess(Response<BaseModel<OrderDtailBean>> response) {
                super.onResultSuccess(response);
                try {
                    if (response.body().data != null) {
                        // Stores the detail before filling the views, so the tap handlers and the
                        // action listener read the latest load.
                        OrderDetailPopup.this.orderDetail=response.body().data;
                        // Views are filled from fields that differ from their names:
                        // chatStatusText gets the confirm time and solveTimeText gets the goods
                        // count. A count of 3 shows "共 3 件".
                        orderTimeText.setText("下单时间： "+orderDetail.getPublishTime());
                        chatStatusText.setText("解决时间： "+orderDetail.getConfirmTime());
                        solveTimeText.setText("共 "+orderDetail.getGoodsCount()+" 件");
                        countText.setText(orderDetail.getGoodsStock());
                        titleText.setText(orderDetail.getConfirmTypeName());
                        statusText.setText(orderDetail.getStatusName());
                        // Status "1" gets the pending background and the button text "解决". Status
                        // "2" gets the success background, shows the status and confirm-time
                        // texts, and sets the button text to "私聊". Any other status keeps the
                        // layout's defaults.
                        if(orderDetail.getStatus().equals("1")){
                            statusBackground.setBackground(context.getResources().getDrawable(R.mipmap.bg_order_detail_status));
                            actionButton.setText("解决");
                        }else if(orderDetail.getStatus().equals("2")){
                            statusBackground.setBackground(context.getResources().getDrawable(R.mipmap.bg_order_detail_success));
                            statusText.setVisibility(View.VISIBLE);
                            chatStatusText.setVisibility(View.VISIBLE);
                            actionButton.setText("私聊");
                        }
                        // Final so the action listener can capture it. It stays tied to this load
                        // even if a later reload replaces orderDetail.
                        final OrderDtailBean.MemberInfoBean memberInfo = orderDetail.getMemberInfo();
                        if (memberInfo != null) {
                            ImageLoader.loadImageWithFallback(context, memberInfo.getHeadUrl(), avatarView, R.mipmap.icon_default_userphoto);
                            nameView.setText(memberInfo.getUserName());
                        }
                        List<OrderDtailBean.GoodsListBean> goodsBeans=orderDetail.getGoodsList();
                        adapter.setNewData(goodsBeans);
                        List<OrderDtailBean.ConfirmTypeListBean> confirmTypeListBeans=orderDetail.getConfirmTypeList();
                        // Built with the order id from the response, not the orderId the popup was
                        // opened with.
                        typeAdapter = new ConfirmTypeDialog(context,confirmTypeListBeans,orderDetail.getOrderId());
                        // Replaces the listener on each load, so before the first successful load,
                        // the button has no listener set by this class.
                        actionButton.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // Checks the status from the current orderDetail when tapped.
                                // Status "1" opens the confirm dialog and closes this popup. Any
                                // other status opens a letter to the member, and only if member
                                // info was present.
                                if(orderDetail.getStatus().equals("1")){
                                    typeAdapter.showPopupWindow();
                                    OrderDetailPopup.this.dismiss();
                                }else if (memberInfo != null) {
                                    AppHelper.sendLetter(context,memberInfo.getUserId(),memberInfo.getUserName());
                                }
                            }
                        });
                    }
                } catch (Exception e) {
                    // Any exception while filling the views is caught and only printed, so a
                    // partly filled popup can remain.
                    e.printStackTrace();
                }
            }
        });
    }

    @Override
    public View getClickToDismissView() {
        return getPopupWindowView();
    }

    @Override
    public Animation initShowAnimation() {
        return null;
    }

    @Override
    public void dismiss() {
        // Unregisters after the base dismiss, so reload events stop reaching this popup once it
        // closes.
        super.dismiss();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateData(EventMsgBaseModel eventMsgBaseModel) {
        if (eventMsgBaseModel.code == 9027) {
            loadOrderDetail();
        }
    }

    @Override
    public View initAnimaView() {
        // Null means no view is singled out for animation.
        return null;
    }
}
