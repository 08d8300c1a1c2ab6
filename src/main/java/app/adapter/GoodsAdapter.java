/*
 * Binds each goods entry of an order detail to one row. The name and stock text are shown
 * directly, while origin, status, specification and storage location each follow a fixed label.
 */
package app.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welbenex.glny.R;
import com.welbenex.glny.model.OrderDtailBean;

import java.util.List;

public class GoodsAdapter extends BaseQuickAdapter<OrderDtailBean.GoodsListBean, BaseViewHolder> {

    public GoodsAdapter(@Nullable List<OrderDtailBean.GoodsListBean> data) {
        super(R.layout.layout_goods, data);
    }

    @Override
    public void convert(BaseViewHolder helper, OrderDtailBean.GoodsListBean item) {
        helper.setText(R.id.tv_goods_name, item.getGoodsName());
        helper.setText(R.id.tv_goods_land, "产地： " + item.getProductAddress());
        // Stock text is shown as the model formats it, with no label.
        helper.setText(R.id.tv_goods_num, item.getStockStr());
        helper.setText(R.id.tv_goods_status, "状态： " + item.getStockStatusStr());
        helper.setText(R.id.tv_goods_standard, "规格： " + item.getCopyCodeStr());
        helper.setText(R.id.tv_goods_postion, "库位： " + item.getWarehouseAddress());
    }
}
