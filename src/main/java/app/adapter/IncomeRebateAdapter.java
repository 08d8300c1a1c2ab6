/*
 * Binds income and rebate rows: a type label, the pay time, and a "+ " amount whose source field
 * is chosen by the type.
 */
package app.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welbenex.glny.R;
import com.welbenex.glny.model.OperatingStatisticsBean;

import java.util.List;

public class IncomeRebateAdapter extends BaseQuickAdapter<OperatingStatisticsBean.SellOrIncomePageCollectionBoBean.IncomeAndRebateBoListBean, BaseViewHolder> {

    public IncomeRebateAdapter(List<OperatingStatisticsBean.SellOrIncomePageCollectionBoBean.IncomeAndRebateBoListBean> data) {
        super(R.layout.item_income_rebate_details, data);

    }

    @Override
    public void convert(BaseViewHolder holder, OperatingStatisticsBean.SellOrIncomePageCollectionBoBean.IncomeAndRebateBoListBean bean) {

        holder.setText(R.id.tv_income_type, bean.getTypeStr());
        holder.setText(R.id.tv_arrival_time, bean.getPayTime());
        // Type 1 shows the profit and type 2 the rebate price. Any other type leaves the amount
        // text as the view already had it.
        if (bean.getType() == 1) {
            holder.setText(R.id.tv_rebate_money, "+ " + bean.getProfitStr());
        } else if (bean.getType() == 2) {
            holder.setText(R.id.tv_rebate_money, "+ " + bean.getRebatePriceStr());
        }

    }
}
