/*
 * Binds sales and income records: the name, the pay time, the user's avatar, and the sell amount
 * shown with a leading "+ ".
 */
package app.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welbenex.glny.R;
import com.welbenex.glny.model.OperatingStatisticsBean;
import com.xuexiang.xui.widget.imageview.RadiusImageView;

import java.util.List;

import app.util.ImageLoader;

public class SellOrIncomeAdapter extends BaseQuickAdapter<OperatingStatisticsBean.SellOrIncomePageCollectionBoBean.SellOrIncomeCollectionBoListBean, BaseViewHolder> {
    public SellOrIncomeAdapter(List<OperatingStatisticsBean.SellOrIncomePageCollectionBoBean.SellOrIncomeCollectionBoListBean> data) {
        super(R.layout.item_consumer_records, data);

    }

    @Override
    public void convert(BaseViewHolder holder, OperatingStatisticsBean.SellOrIncomePageCollectionBoBean.SellOrIncomeCollectionBoListBean bean) {
        holder.setText(R.id.tv_consumer_name, bean.getName());
        holder.setText(R.id.tv_consumer_time, bean.getPayTimeStr());
        // The "+ " is always added, so a sell amount is always shown as a gain, whatever its
        // value.
        holder.setText(R.id.tv_consumer_price, "+ " + bean.getSellAmount());
        ImageLoader.loadImage(mContext, bean.getUserImg(), (RadiusImageView) holder.getView(R.id.img_consumer));

    }
}
