package app.adapter;

import com.welbenex.glny.R;
import com.welbenex.glny.model.PurchaseOrderListBean;

import java.util.List;

import c.j.b.a_2;

/**
 * 采购订单列表Adapter
 */
public class PurchaseOrderAdapter extends g.g.a.a.a.b_2<PurchaseOrderListBean.ShopPurchaseOrderListBoListBean, g.g.a.a.a.c_2> {
    /**
     * 1 to 4 pick the action button style and status colour; any other value leaves those views as
     * they were.
     */
    public int viewType = 1;

    public PurchaseOrderAdapter(List<PurchaseOrderListBean.ShopPurchaseOrderListBoListBean> data, int viewType) {
        super(2131493225, data);
        this.viewType = viewType;
    }

    @Override
    public void l(g.g.a.a.a.c_2 holder, PurchaseOrderListBean.ShopPurchaseOrderListBoListBean item) {
        switch (viewType) {
            case 1:
                // Only case 1 makes the cancel view visible; the other cases do not hide it.
                holder.i(R.id.tv_order_cancel, true);
                holder.h(R.id.tv_order_action, 2131231035);
                holder.m(R.id.tv_order_action, a_2.b(w, com.tencent.qcloud.tim.uikit.R.color.white));
                holder.m(R.id.tv_order_status, a_2.b(w, 2131100054));
                break;
            case 2:
                holder.h(R.id.tv_order_action, 2131231060);
                holder.m(R.id.tv_order_action, a_2.b(w, com.tencent.qcloud.tim.uikit.R.color.white));
                holder.m(R.id.tv_order_status, a_2.b(w, 2131099890));
                // These status texts are overwritten further down by item.getOrderStatus().
                holder.l(R.id.tv_order_action, "确认收货");
                holder.l(R.id.tv_order_status, "待配送");
                break;
            case 3:
                holder.h(R.id.tv_order_action, 2131230960);
                holder.m(R.id.tv_order_action, a_2.b(w, 2131099890));
                holder.m(R.id.tv_order_status, a_2.b(w, 2131099866));
                holder.l(R.id.tv_order_action, "再次购买");
                holder.l(R.id.tv_order_status, "已完成");
                break;
            case 4:
                holder.h(R.id.tv_order_action, 2131230960);
                holder.m(R.id.tv_order_action, a_2.b(w, 2131099890));
                holder.m(R.id.tv_order_status, a_2.b(w, 2131099866));
                holder.l(R.id.tv_order_action, "再次购买");
                holder.l(R.id.tv_order_status, "已取消");
                break;
        }

        // Clicks on both buttons are forwarded to the base adapter's child-click handling.
        holder.c(R.id.tv_order_action);
        holder.c(R.id.tv_order_cancel);

        holder.l(R.id.tv_shop_name, item.getShopName());
        holder.l(R.id.tv_order_reduction, item.getReduction());
        holder.l(R.id.tv_order_goods_num, item.getGoodsNum() + "件");
        holder.l(R.id.tv_order_contacts, item.getContacts());
        // Runs after the switch, so the server status text always replaces the fixed labels set
        // above.
        holder.l(R.id.tv_order_status, item.getOrderStatus());
        holder.l(R.id.tv_order_total_price, "¥ " + item.getTotalPrice());
    }
}
