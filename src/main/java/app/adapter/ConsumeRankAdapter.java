/*
 * Binds consumer-ranking rows: a numbered name, the order count with a unit suffix, and the
 * consume amount.
 */
package app.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welbenex.glny.R;
import com.welbenex.glny.model.OperatingAnalyzeBean;

import java.util.List;

public class ConsumeRankAdapter extends BaseQuickAdapter<OperatingAnalyzeBean.ConsumeRankVoListBean, BaseViewHolder> {

    public ConsumeRankAdapter(List<OperatingAnalyzeBean.ConsumeRankVoListBean> data) {
        super(R.layout.item_new_consumer_rankings, data);
    }

    @Override
    public void convert(BaseViewHolder holder, OperatingAnalyzeBean.ConsumeRankVoListBean bean) {
        // The rank is the adapter position plus one, so the row at position 0 reads "1.  "
        // followed by the name.
        int position = holder.getAdapterPosition() + 1;
        holder.setText(R.id.tv_user_name, position + ".  " + bean.getName());
        holder.setText(R.id.tv_order_num, bean.getOrderNum() + " 笔");
        holder.setText(R.id.tv_purchase_price, bean.getConsumeAmount());
    }
}
