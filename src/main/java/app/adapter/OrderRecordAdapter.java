/*
 * Binds order record rows. It walks the order's goods to build newline-separated name and spec
 * texts and a total quantity, then picks paid or unpaid styling from the status. It fills many
 * labels, several of them with the same value, and finally loads the buyer image with a default
 * fallback.
 */
package app.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;

import android.graphics.Color;

import com.welbenex.glny.R;
import com.welbenex.glny.model.OrderRecordBean;
import com.xuexiang.xui.widget.imageview.RadiusImageView;

import java.util.List;

import com.chad.library.adapter.base.BaseViewHolder;
import app.util.ImageLoader;

public class OrderRecordAdapter extends BaseQuickAdapter<OrderRecordBean.OrderRecordListVoListBean,BaseViewHolder> {
    public OrderRecordAdapter(List<OrderRecordBean.OrderRecordListVoListBean> data) {
        super(R.layout.item_order_record, data);

    }
    @Override
    public void convert(BaseViewHolder helper, OrderRecordBean.OrderRecordListVoListBean item) {
        List<OrderRecordBean.OrderRecordListVoListBean.GoodsDetailListBean> goodsDetailListBeans = item.getGoodsDetailList();
        // Each good contributes one line ending in "\n", so both texts end with a trailing
        // newline.
        StringBuffer stringBuffer = new StringBuffer();
        StringBuffer specBuffer = new StringBuffer();
        int goodsNum = 0;
        // The goods list must be non-null; an empty list gives empty texts and a quantity of 0.
        for (OrderRecordBean.OrderRecordListVoListBean.GoodsDetailListBean goodsDetailListBean:goodsDetailListBeans){
            stringBuffer.append(goodsDetailListBean.getGoodsName()+"\n");
            specBuffer.append(goodsDetailListBean.getGoodsDetail()+"\n");
            try {
                // Quantities arrive as strings, e.g. goods with "2", "3" and "x" total 5 because
                // the unparsable one is skipped.
                goodsNum += Integer.parseInt(goodsDetailListBean.getNums());
            } catch (Exception e) {
                // nums absent or not a number: not counted
            }
        }

        // Status 3 shows the pay type, hides bt_paid and uses one amount colour; every other
        // status hides the pay type, shows bt_paid and uses a grey.
        if (item.getStatus() == 3){
            helper.setGone(R.id.tv_pay_type,true);
            helper.setGone(R.id.bt_paid,false);
helper.setTextColor(R.id.li_money,Color.parseColor("#ff006d3e"));

        }else {

            helper.setGone(R.id.tv_pay_type,false);
            helper.setGone(R.id.bt_paid,true);
            helper.setTextColor(R.id.li_money,Color.parseColor("#909098"));

        }
        helper.setText(R.id.li_ordercode,item.getOrderId());
        helper.setText(R.id.li_money,item.getPayableAmountStr());
        helper.setText(R.id.tv_pay_type,item.getBuyTypeStr()); //付款方式设置
        helper.setText(R.id.tv_ship_status,item.getStatusStr());
        helper.setText(R.id.li_pttz,item.getProfitStr());
        helper.setText(R.id.tv_ship_info,item.getSubTime());
        // The quantity and the spec text are each set on two views, and the status text on three.
        helper.setText(R.id.li_peisong,stringBuffer.toString());
        helper.setText(R.id.li_num,String.valueOf(goodsNum));
        helper.setText(R.id.tv_spec,specBuffer.toString());
        helper.setText(R.id.li_peisong2,String.valueOf(goodsNum));
        helper.setText(R.id.li_dingdanstatus,item.getStatusStr());
        helper.setText(R.id.li_feiyong,item.getMpriceStr());
        helper.setText(R.id.tv_goods_spec,specBuffer.toString());
        helper.setText(R.id.tv_ship_info,item.getSubTime());
        helper.setText(R.id.bt_text1,item.getStatusStr());
        helper.setText(R.id.tv_date,item.getCreateTime());
        helper.setText(R.id.li_discounts,item.getCouponPriceStr());

        ImageLoader.loadImageWithFallback(
                mContext,
                item.getUserImg(),
                (RadiusImageView) helper.getView(R.id.tx_img),
                R.mipmap.iv_mine_user_default_avatar
                );


    }
}
