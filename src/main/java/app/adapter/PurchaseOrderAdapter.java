/*
 * Binds purchase orders into item_purchase_order rows. The action and status texts are styled by a
 * viewType fixed per adapter (1 to 4), then the shop name, reduction, item count, contact, status
 * and payable total are filled in. Clicks on the action and cancel texts are registered as child
 * clicks, so they reach the host through the base adapter's child-click listener rather than
 * through this class.
 */
package app.adapter;

import com.chad.library.adapter.base.BaseViewHolder;

import com.chad.library.adapter.base.BaseQuickAdapter;

import com.welbenex.glny.R;
import com.welbenex.glny.model.PurchaseOrderListBean;

import java.util.List;

import androidx.core.content.ContextCompat;

/**
 * 采购订单列表Adapter
 */
public class PurchaseOrderAdapter extends BaseQuickAdapter<PurchaseOrderListBean.ShopPurchaseOrderListBoListBean, BaseViewHolder> {
    /**
     * The constructor overwrites this default. Values outside 1 to 4 skip the styling switch, so
     * rows keep the layout's defaults.
     */
    public int viewType = 1;

    public PurchaseOrderAdapter(List<PurchaseOrderListBean.ShopPurchaseOrderListBoListBean> data, int viewType) {
        super(R.layout.item_purchase_order, data);
        this.viewType = viewType;
    }

    @Override
    public void convert(BaseViewHolder holder, PurchaseOrderListBean.ShopPurchaseOrderListBoListBean item) {
        switch (viewType) {
            case 1:
                // Only case 1 touches tv_order_cancel, and setGone with true makes it visible. The
                // other cases leave it as the layout or an earlier bind set it.
                holder.setGone(R.id.tv_order_cancel, true);
                holder.setBackgroundRes(R.id.tv_order_action, R.drawable.bg_ed6c00_radiu8);
                holder.setTextColor(R.id.tv_order_action, ContextCompat.getColor(mContext, com.tencent.qcloud.tim.uikit.R.color.white));
                holder.setTextColor(R.id.tv_order_status, ContextCompat.getColor(mContext, R.color.order_status_orange));
                break;
            case 2:
                holder.setBackgroundRes(R.id.tv_order_action, R.drawable.bg_green_006d3e_radiu_8);
                holder.setTextColor(R.id.tv_order_action, ContextCompat.getColor(mContext, com.tencent.qcloud.tim.uikit.R.color.white));
                holder.setTextColor(R.id.tv_order_status, ContextCompat.getColor(mContext, R.color.order_action_blue));
                // These status texts are overwritten further down by item.getStatusStr().
                holder.setText(R.id.tv_order_action, "确认收货");
                holder.setText(R.id.tv_order_status, "待配送");
                break;
            case 3:
                holder.setBackgroundRes(R.id.tv_order_action, R.drawable.bg_006d3e_radiu8_bian);
                holder.setTextColor(R.id.tv_order_action, ContextCompat.getColor(mContext, R.color.order_action_blue));
                holder.setTextColor(R.id.tv_order_status, ContextCompat.getColor(mContext, R.color.order_done_gray));
                // As in case 2, the status text set here is replaced below by getStatusStr. Only
                // the action label keeps the text written in this switch.
                holder.setText(R.id.tv_order_action, "再次购买");
                holder.setText(R.id.tv_order_status, "已完成");
                break;
            case 4:
                holder.setBackgroundRes(R.id.tv_order_action, R.drawable.bg_006d3e_radiu8_bian);
                holder.setTextColor(R.id.tv_order_action, ContextCompat.getColor(mContext, R.color.order_action_blue));
                holder.setTextColor(R.id.tv_order_status, ContextCompat.getColor(mContext, R.color.order_done_gray));
                holder.setText(R.id.tv_order_action, "再次购买");
                holder.setText(R.id.tv_order_status, "已取消");
                break;
        }

        // Registered on every bind so that recycled holders still report both child views.
        holder.addOnClickListener(R.id.tv_order_action);
        holder.addOnClickListener(R.id.tv_order_cancel);

        holder.setText(R.id.tv_shop_name, item.getChainName());
        holder.setText(R.id.tv_order_reduction, item.getReduction());
        // The count gets "件" appended, so 3 shows as "3件".
        holder.setText(R.id.tv_order_goods_num, item.getPurchaseTotalNum() + "件");
        holder.setText(R.id.tv_order_contacts, item.getBname());
        holder.setText(R.id.tv_order_status, item.getStatusStr());
        // The total gets a "¥ " prefix with a space: "12.50" shows as "¥ 12.50".
        holder.setText(R.id.tv_order_total_price, "¥ " + item.getPayableTotalAmountStr());
    }
}
