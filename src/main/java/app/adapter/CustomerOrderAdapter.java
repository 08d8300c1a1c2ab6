package app.adapter;

import com.welbenex.glny.R;
import com.welbenex.glny.model.GlxsCustomerDetailBean;

import java.util.List;

import g.g.a.a.a.BaseQuickAdapter;
import g.g.a.a.a.BaseViewHolder;

/**
 * Customer order rows: order number, time, purchase type and a count prefixed with "+".
 */
public class CustomerOrderAdapter extends BaseQuickAdapter<GlxsCustomerDetailBean.UserInfoBoOrderInfoListBean, BaseViewHolder> {
    public CustomerOrderAdapter(List<GlxsCustomerDetailBean.UserInfoBoOrderInfoListBean> data) {
        super(R.layout.item_customer_order_lay, data);
    }

    @Override
    public void convert(BaseViewHolder helper, GlxsCustomerDetailBean.UserInfoBoOrderInfoListBean item) {
        helper.l(R.id.order_id,"订单编号："+item.getOrderNo());
        helper.l(R.id.order_time,item.getOrderTime());
        helper.l(R.id.purchase_type,item.getPurchaseType());
        helper.l(R.id.purchase_counts,"+"+item.getPurchaseCount());
    }
}
