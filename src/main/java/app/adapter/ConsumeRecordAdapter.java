/*
 * Lists a customer's consumption records, one row per goods entry, with a running number, the
 * order count and the goods count.
 */
package app.adapter;

import com.welbenex.glny.R;
import com.welbenex.glny.model.GlxsCustomerDetailBean;

import java.util.List;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class ConsumeRecordAdapter extends BaseQuickAdapter<GlxsCustomerDetailBean.UserInfoBoConsumeBoListBean, BaseViewHolder> {
    public ConsumeRecordAdapter(List<GlxsCustomerDetailBean.UserInfoBoConsumeBoListBean> data) {
        super(R.layout.item_conume_record_lay, data);
    }

    @Override
    public void convert(BaseViewHolder helper, GlxsCustomerDetailBean.UserInfoBoConsumeBoListBean item) {

        // The number is the row's adapter position plus one, so the first row reads "1.  "
        // followed by the goods name.
        helper.setText(R.id.consume_name,(helper.getAdapterPosition()+1)+".  "+item.getGoodsName());

        helper.setText(R.id.number_of_pens,item.getOrderCounts()+" 笔");

        helper.setText(R.id.amount_consumed,item.getGoodsCounts()+"件");

    }
}
