package app.adapter;

import android.graphics.Color;

import com.welbenex.glny.R;
import com.welbenex.glny.model.OrderRecordBean;
import com.xuexiang.xui.widget.imageview.RadiusImageView;

import java.util.List;

import g.g.a.a.a.c_2;
import app.util.ImageLoader;

public class OrderRecordAdapter extends g.g.a.a.a.b_2<OrderRecordBean.OrderRecordListVoListBean,c_2> {
    public OrderRecordAdapter(List<OrderRecordBean.OrderRecordListVoListBean> data) {
        super(2131493217, data);

    }
    @Override
    public void l(c_2 helper, OrderRecordBean.OrderRecordListVoListBean item) {
        List<OrderRecordBean.OrderRecordListVoListBean.GoodsDetailListBean> goodsDetailListBeans = item.getGoodsDetailList();
        StringBuffer stringBuffer = new StringBuffer();
        for (OrderRecordBean.OrderRecordListVoListBean.GoodsDetailListBean goodsDetailListBean:goodsDetailListBeans){
            stringBuffer.append(goodsDetailListBean.getGoodsName()+"\n");
        }

        if (item.getState() == 3){
            helper.i(2131298614,true);
            helper.i(R.id.bt_paid,false);
helper.m(R.id.li_money,Color.parseColor("#ff006d3e"));

        }else {

            helper.i(2131298614,false);
            helper.i(R.id.bt_paid,true);
            helper.m(R.id.li_money,Color.parseColor("#909098"));

        }
        helper.l(R.id.li_ordercode,item.getOrderCode());
        helper.l(R.id.li_money,item.getMoney());
        helper.l(2131298614,item.getPayType()); //付款方式设置
        helper.l(2131298620,item.getShipStatus());
        helper.l(R.id.li_pttz,item.getPttz());
        helper.l(2131298622,item.getShipInfo());
        helper.l(R.id.li_peisong,stringBuffer.toString());
        helper.l(R.id.li_num,item.getNum());
        helper.l(2131298619,item.getSpec());
        helper.l(R.id.li_peisong2,item.getNum());
        helper.l(R.id.li_dingdanstatus,item.getOrderStatus());
        helper.l(R.id.li_feiyong,item.getCost());
        helper.l(2131298611,item.getGoodsSpec());
        helper.l(2131298622,item.getShipInfo());
        helper.l(R.id.bt_text1,item.getButtonText());
        helper.l(R.id.tv_date,item.getDate());
        helper.l(R.id.li_discounts,item.getDiscounts());

        ImageLoader.loadImageWithFallback(
                w,
                item.getImageUrl(),
                (RadiusImageView) helper.e(R.id.tx_img),
                2131624111
                );


    }
}
