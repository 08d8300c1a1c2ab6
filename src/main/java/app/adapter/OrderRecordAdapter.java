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
        super(2131493217, data);

    }
    @Override
    public void convert(BaseViewHolder helper, OrderRecordBean.OrderRecordListVoListBean item) {
        List<OrderRecordBean.OrderRecordListVoListBean.GoodsDetailListBean> goodsDetailListBeans = item.getGoodsDetailList();
        StringBuffer stringBuffer = new StringBuffer();
        for (OrderRecordBean.OrderRecordListVoListBean.GoodsDetailListBean goodsDetailListBean:goodsDetailListBeans){
            stringBuffer.append(goodsDetailListBean.getGoodsName()+"\n");
        }

        if (item.getState() == 3){
            helper.setGone(2131298614,true);
            helper.setGone(R.id.bt_paid,false);
helper.setTextColor(R.id.li_money,Color.parseColor("#ff006d3e"));

        }else {

            helper.setGone(2131298614,false);
            helper.setGone(R.id.bt_paid,true);
            helper.setTextColor(R.id.li_money,Color.parseColor("#909098"));

        }
        helper.setText(R.id.li_ordercode,item.getOrderCode());
        helper.setText(R.id.li_money,item.getMoney());
        helper.setText(2131298614,item.getPayType()); //付款方式设置
        helper.setText(2131298620,item.getShipStatus());
        helper.setText(R.id.li_pttz,item.getPttz());
        helper.setText(2131298622,item.getShipInfo());
        helper.setText(R.id.li_peisong,stringBuffer.toString());
        helper.setText(R.id.li_num,item.getNum());
        helper.setText(2131298619,item.getSpec());
        helper.setText(R.id.li_peisong2,item.getNum());
        helper.setText(R.id.li_dingdanstatus,item.getOrderStatus());
        helper.setText(R.id.li_feiyong,item.getCost());
        helper.setText(2131298611,item.getGoodsSpec());
        helper.setText(2131298622,item.getShipInfo());
        helper.setText(R.id.bt_text1,item.getButtonText());
        helper.setText(R.id.tv_date,item.getDate());
        helper.setText(R.id.li_discounts,item.getDiscounts());

        ImageLoader.loadImageWithFallback(
                mContext,
                item.getImageUrl(),
                (RadiusImageView) helper.getView(R.id.tx_img),
                2131624111
                );


    }
}
