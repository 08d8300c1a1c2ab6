/*
 * Binds scanned-order goods rows for verification: the name, the quantity after "* " and the
 * summed amount after "¥ ". For example, goodsNum 3 and sumAmount 45.50 show "* 3" and "¥ 45.50",
 * with values printed as the getters return them.
 */
package app.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welbenex.glny.R;
import com.welbenex.glny.model.OrderScanCodeBean;

import java.util.List;

/**
 *订单扫码核验数据
 */

public class OrderScanCodeAdapter extends BaseQuickAdapter<OrderScanCodeBean.OrderBoListBean, BaseViewHolder> {
    public OrderScanCodeAdapter(List<OrderScanCodeBean.OrderBoListBean> data) {
        super(R.layout.layout_order_calculator_item, data);
    }

    @Override
    public void convert(BaseViewHolder holder, OrderScanCodeBean.OrderBoListBean item) {
       holder.setText( R.id.tv_order_calculator_goods_name_item,item.getGoodsName());
       holder.setText( R.id.tv_order_calculator_goods_number_item,"* "+item.getGoodsNum());
       holder.setText( R.id.tv_order_calculator_goods_price_item,"¥ "+item.getSumAmount());
    }

}
