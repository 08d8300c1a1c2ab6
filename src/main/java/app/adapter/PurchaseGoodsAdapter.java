/*
 * Binds purchase goods rows in two layouts, chosen by each item's type. Type 2 rows additionally
 * offer a selection checkbox and a remark control. Every row wires its quantity stepper and row
 * tap to the optional GoodsActionListener, passing the holder position read at event time and the
 * item's goodsRelationId. Quantity and selection are reported through the listener; the adapter
 * never writes them back to the item.
 */
package app.adapter;

import android.view.View;
import android.widget.CheckBox;

import app.util.AppUtils;
import app.util.ImageLoader;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welbenex.glny.R;
import com.welbenex.glny.model.PurchaseGoodsListBean;

import view.AmountView;

/**
 * @description: 采购商品列表适配器
 */
public class PurchaseGoodsAdapter extends BaseMultiItemQuickAdapter<PurchaseGoodsListBean.ListBean,BaseViewHolder>{
    /**
     * May be null, in which case every row event is dropped.
     */
    public GoodsActionListener listener;
    public PurchaseGoodsAdapter(){
        // Starts with no data. Item types 1 and 2 are registered here so each row can be inflated
        // with the layout for its getItemType value.
        super(null);
        addItemType(1, R.layout.item_purchase_goods_list_view);
        addItemType(2, R.layout.item_purchasing_goods_list_view);
    }

    @Override
    public void convert(BaseViewHolder helper, PurchaseGoodsListBean.ListBean item) {
        // A null item leaves the recycled row's views as they were.
        if(item!=null){
            AmountView amountView=helper.getView(R.id.av_quantity);
            helper.setText(R.id.tv_name,item.getGoodsName())
                    .setText(R.id.tv_order_num,item.getMinPurchase()+"件起购")
                    .setText(R.id.tv_unit_price,"单价："+item.getUnitName())
                    .setText(R.id.tv_price,item.getOpriceDeal());

            ImageLoader.loadRoundedImage(mContext, item.getImgStr(), helper.getView(R.id.iv_image), AppUtils.dpToPx(mContext, 8f));
            // The stepper takes its minimum and stock from the item and shows the item's saved
            // cart count. Setting a new listener replaces the one from any earlier bind of this
            // holder.
            amountView.setMinPurchase(item.getMinPurchase());
            amountView.setGoodsStorage(item.getInventory());
            amountView.setAmount(item.getCartSavedCount());
            amountView.setOnAmountClickListener(new AmountView.OnAmountClickListener() {
                @Override
                public void onIncrease(View view, int amount, int beforeAmount) {
                    if(listener!=null){
                        // onIncrease receives the AmountView as its plain View argument, while
                        // onDecrease and onAmountChanged receive it typed as AmountView.
                        listener.onIncrease(amountView,helper.getAdapterPosition(),item.getGoodsRelationId(),amount,beforeAmount);
                    }
                }

                @Override
                public void onDecrease(View view, int amount, int beforeAmount) {
                    if(listener!=null){
                        listener.onDecrease(amountView,helper.getAdapterPosition(),item.getGoodsRelationId(),amount,beforeAmount);
                    }
                }

                @Override
                public void onAmountChanged(View view, int amount, int beforeAmount) {
                    if(listener!=null){
                        listener.onAmountChanged(amountView,helper.getAdapterPosition(),item.getGoodsRelationId(),amount,beforeAmount);
                    }
                }
            });

            helper.getView(R.id.ll_item).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if(listener!=null){
                        listener.onItemClick(view,helper.getAdapterPosition(),item.getGoodsRelationId());
                    }
                }
            });

            if(item.getItemType()==2){
                CheckBox cbIsSelect = helper.getView(R.id.cb_is_select);
                // The checkbox shows the item's current select flag. On tap, the listener gets the
                // opposite of that flag as the requested state; the item itself is not changed
                // here.
                cbIsSelect.setChecked(item.isSelect());
                cbIsSelect.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if(listener!=null){
                            listener.onCheckedChange(view,helper.getAdapterPosition(),item.getGoodsRelationId(),!item.isSelect());
                        }
                    }
                });

                helper.getView(R.id.tv_remark).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if(listener!=null){
                            // Unlike the other callbacks, this one passes item.getId() in the
                            // cartId slot and the stepper's getBeforeAmount value as currentCount.
                            listener.onAmountEdit(view,amountView,helper.getAdapterPosition(),item.getId(),amountView.getBeforeAmount());
                        }
                    }
                });
            }
        }

    }

    public void setListener(GoodsActionListener listener){
        this.listener=listener;
    }
    /**
     * Every position argument is getAdapterPosition read when the event fires, not when the row
     * was bound.
     */
    public interface GoodsActionListener {
        void onIncrease(View view, int position,int cartId, int currentCount, int lastCount);
        void onDecrease(AmountView amountView, int position,int cartId, int currentCount, int lastCount);
        void onAmountEdit(View view,AmountView amountView, int position, int cartId, int currentCount);
        void onCheckedChange(View view, int position,int cartId, boolean isChecked);

        void onItemClick(View view, int position,int cartId);

        void onAmountChanged(AmountView amountView, int position, int cartId, int currentCount, int lastCount);
    }
}
