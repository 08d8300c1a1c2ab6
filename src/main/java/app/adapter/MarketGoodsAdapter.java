/*
 * Binds the goods rows shown inside each DistMemberAdapter card: name, stock type label and price,
 * greyed out when the item's status is 1.
 */
package app.adapter;

import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;

import bean.DistListBean;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welbenex.glny.R;

import java.util.List;

import app.util.StringUtils;

public class MarketGoodsAdapter extends BaseQuickAdapter<DistListBean.ListBean.MarketGoodsListBean, BaseViewHolder> {

    public MarketGoodsAdapter(List<DistListBean.ListBean.MarketGoodsListBean> data) {
        super(R.layout.item_market_goods, data);
    }

    @Override
    public void convert(BaseViewHolder holder, DistListBean.ListBean.MarketGoodsListBean item) {
        LinearLayout linGoods = (LinearLayout) holder.getView(R.id.lin_market_goods);
        // Status 1 gives a grey background and grey name and price. Any other status gives the
        // normal background and dark text. Both branches set all three, so recycled rows take the
        // right style.
        if (item.getStatus() == 1) {
            linGoods.setBackground(mContext.getResources().getDrawable(R.drawable.bg_gray_radius4));
            holder.setTextColor(R.id.tv_market_name, ContextCompat.getColor(mContext, R.color.color_b2b2b2));
            holder.setTextColor(R.id.tv_market_price, ContextCompat.getColor(mContext, R.color.color_b2b2b2));
        } else {
            linGoods.setBackground(mContext.getResources().getDrawable(R.drawable.bg_free_radius4));
            holder.setTextColor(R.id.tv_market_name, ContextCompat.getColor(mContext, R.color.color_101010));
            holder.setTextColor(R.id.tv_market_price, ContextCompat.getColor(mContext, R.color.color_242424));
        }

        holder.setText(R.id.tv_market_name, item.getProductChildClassStr());
        // Stock status "1", "2" and "3" map to 现货 (spot), 期货 (futures) and 半期货. An empty or other
        // value sets no type text, so the view keeps whatever it already shows. The empty check
        // runs before equals in each branch.
        if (StringUtils.isNotEmptyText(item.getStockStatus()) && item.getStockStatus().equals("1")) {
            holder.setText(R.id.tv_market_type, "现货");
        } else if (StringUtils.isNotEmptyText(item.getStockStatus()) && item.getStockStatus().equals("2")) {
            holder.setText(R.id.tv_market_type, "期货");
        } else if (StringUtils.isNotEmptyText(item.getStockStatus()) && item.getStockStatus().equals("3")) {
            holder.setText(R.id.tv_market_type, "半期货");
        }
        holder.setText(R.id.tv_market_price, item.getPriceStr());
    }
}
