/*
 * Shows a customer's orders in item_customer_order_lay rows: a labelled order number, the order
 * time, the goods info and a signed count.
 */
package app.adapter;

import com.welbenex.glny.R;
import com.welbenex.glny.model.GlxsCustomerDetailBean;

import java.util.List;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class CustomerOrderAdapter extends BaseQuickAdapter<GlxsCustomerDetailBean.UserInfoBoOrderInfoListBean, BaseViewHolder> {
    public CustomerOrderAdapter(List<GlxsCustomerDetailBean.UserInfoBoOrderInfoListBean> data) {
        super(R.layout.item_customer_order_lay, data);
    }

    @Override
    public void convert(BaseViewHolder helper, GlxsCustomerDetailBean.UserInfoBoOrderInfoListBean item) {
        helper.setText(R.id.order_id,"订单编号："+item.getOrderId());
        helper.setText(R.id.order_time,item.getOrderTime());
        helper.setText(R.id.purchase_type,item.getGoodsInfo());
        // The count gets a leading plus sign, so nums 3 shows as "+3".
        helper.setText(R.id.purchase_counts,"+"+item.getNums());
    }
}
