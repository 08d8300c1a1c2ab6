/*
 * Shows each goods line of a purchase order detail with its name, unit, price and quantity, and
 * loads its thumbnail. The rows have no click handling.
 */
package app.adapter;

import app.util.ImageLoader;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welbenex.glny.R;
import com.welbenex.glny.model.GlxsPuraseOrderDetailBean;

import java.util.List;

/**
 * @description: 采购单详情适配器
 */
public class PurchaseOrderDetailAdapter extends BaseQuickAdapter<GlxsPuraseOrderDetailBean.ShopPurchaseOrderGoodsInfoBoBean.ShopPurchaseOrderGoodsDetailBoListBean, BaseViewHolder> {
    public PurchaseOrderDetailAdapter(List<GlxsPuraseOrderDetailBean.ShopPurchaseOrderGoodsInfoBoBean.ShopPurchaseOrderGoodsDetailBoListBean> data) {
        super(R.layout.item_purchase_list_view_, data);
    }

    @Override
    public void convert(BaseViewHolder helper, GlxsPuraseOrderDetailBean.ShopPurchaseOrderGoodsInfoBoBean.ShopPurchaseOrderGoodsDetailBoListBean item) {
        // The price gets a "¥ " prefix and the quantity an "X " prefix. Because these are string
        // concatenations, a null from either getter is shown as the text null.
        helper.setText(R.id.tv_goods_name,item.getGoodsName())
                .setText(R.id.tv_book_format,item.getUnitName())
                .setText(R.id.tv_book_price,"¥ "+item.getOPriceStr())
                .setText(R.id.tv_purchase_num,"X "+item.getPurchaseNum());
        // Thumbnail loading is left entirely to ImageLoader, with no fallback image given.
        ImageLoader.loadImage(mContext,item.getThumbStr(),helper.getView(R.id.iv_goods_image));


    }
}
