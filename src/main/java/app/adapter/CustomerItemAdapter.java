/*
 * Renders one customer row inside a swipe layout with name, company, avatar and a status label,
 * and wires two actions. The delete button sends a delete request for the customer id, and a tap
 * on the main area opens the customer detail screen with that id. The delete request posts the id
 * as JSON with the session token in the Authorization header. On a successful result it broadcasts
 * an EventBus event with code 9038 and rebinds the list.
 */
package app.adapter;

import android.view.View;
import android.widget.Button;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.mcxtzhang.swipemenulib.SwipeMenuLayout;
import com.welbenex.glny.R;
import com.welbenex.glny.activity.mine.CustomerDetailActivity;
import com.welbenex.glny.model.CuntomerListBean;
import com.welbenex.glny.model.postParmarModel.DeleteCustomerPostModel;

import org.greenrobot.eventbus.EventBus;

import java.util.List;

import app.util.AppUtils;
import app.login.util.DebouncedClickListener;
import app.util.ImageLoader;
import app.http.JsonCallback;
import model.BaseModel;
import model.EventMsgBaseModel;
import app.session2.UserSession;

public class CustomerItemAdapter extends BaseQuickAdapter<CuntomerListBean.ListBean.CustomerBoListBean, BaseViewHolder> {

    public int position;
    public CustomerItemAdapter(List<CuntomerListBean.ListBean.CustomerBoListBean> data) {
        super(R.layout.item_customer_list, data);
        this.position = position;
    }

    @Override
    public void convert(BaseViewHolder helper, CuntomerListBean.ListBean.CustomerBoListBean item) {
        SwipeMenuLayout itemSwipe = helper.getView(R.id.item_swipe);

        Button btnDel = helper.getView(R.id.btn_del);
        helper.setText(R.id.tv_customer_name, item.getClientName());
        helper.setText(R.id.tv_company_name, item.getClientCompany());

        // The default user drawable is passed as the fallback image for the avatar.
        ImageLoader.loadImageWithFallback(mContext, item.getClientImg(), helper.getView(R.id.riv_info_head), R.drawable.user_default_ic);
        // The transaction-status label is visible only when clientState equals 2 and gone for
        // every other state; setGone(id, true) makes the view visible.
        if (item.getClientState() == 2){
            helper.setGone(R.id.tv_transaction_status, true);
        }else {
            helper.setGone(R.id.tv_transaction_status, false);
        }

        // Visibility, label and background are reset on every bind, so a recycled row never shows
        // another row's button state.
        btnDel.setVisibility(View.VISIBLE);
        btnDel.setText("删除");
        btnDel.setBackground(mContext.getResources().getDrawable(R.drawable.bg_oval_main));

        // The listener captures this bind's item, so the id sent is the one the row showed when it
        // was bound.
        btnDel.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                deleteCustomer(item.getId());
            }
        });

        helper.setOnClickListener(R.id.con_main, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The id travels under the extra key "id", which the detail screen must read under
                // the same key.
                AppUtils.startActivityWithExtra(mContext, CustomerDetailActivity.class, "id", item.getId());
            }
        });
    }


    public final void deleteCustomer(String id) {
        DeleteCustomerPostModel model = new DeleteCustomerPostModel();
        model.setId(id);
        // The request body is the model serialized by Gson, and the header carries the current
        // session token.
        OkGo.<BaseModel<CuntomerListBean>>post("https://api.example/customerModule/deleteItem")
                .headers("Authorization", UserSession.getToken())
                .upJson(new Gson().toJson(model))
                .execute(new JsonCallback<BaseModel<CuntomerListBean>>() {
                    @Override
                    public void onResultSuccess(Response<BaseModel<CuntomerListBean>> response) {
                        // The base callback runs first, before this adapter broadcasts the event.
                        super.onResultSuccess(response);
                        try {
                            // Subscribers recognise this event by its code, 9038.
                            EventMsgBaseModel<BaseModel<CuntomerListBean>> msg = new EventMsgBaseModel<>(9038);
                            EventBus.getDefault().post(msg);
                            notifyDataSetChanged();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }
}
