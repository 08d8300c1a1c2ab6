/*
 * Binds today's market rows: the product class, the price per unit, and a weekly change line whose
 * arrow, icon and colors come from weeklyIsUp. The row at adapter position 0 also shows the today
 * marker.
 */
package app.adapter;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welbenex.glny.R;
import com.welbenex.glny.model.TodayMarketBean;

import java.util.List;

/**
 *今日行情列表适配器
 */

public class TodayMarketAdapter extends BaseQuickAdapter<TodayMarketBean.ListBean, BaseViewHolder> {
    public TodayMarketAdapter(List<TodayMarketBean.ListBean> data) {
        super(R.layout.layout_of_today_market_list, data);
    }

    @Override
    public void convert(BaseViewHolder holder, TodayMarketBean.ListBean item) {
        // Both branches set the marker's visibility, so a recycled holder moved to another
        // position shows or hides the marker correctly.
        if (holder.getAdapterPosition() == 0) {
            holder.setGone( R.id.iv_today_show, true);
        } else {
            holder.setGone( R.id.iv_today_show, false);
        }
        // weeklyIsUp 1 is up, 2 is level, and any other value, including 0, is drawn as down. For
        // example, an up item with percentage 2.5 and money 30 reads "↑2.5%    ↑ ¥30".
        if (item.getWeeklyIsUp() == 1) {
            holder.setBackgroundRes(R.id.iv_market_status, R.mipmap.icon_up);
            holder.setText(R.id.qmtv_market_updown, "↑" + item.getWeeklyPercentage() + "%    ↑ ¥" + item.getWeeklyMoney());
            holder.setTextColor( R.id.qmtv_market_updown, ContextCompat.getColor(mContext, R.color.market_text_unit));
            holder.setTextColor( R.id.tv_same_market, ContextCompat.getColor(mContext, R.color.market_text_unit));
        } else if (item.getWeeklyIsUp() == 2) {
            holder.setBackgroundRes(R.id.iv_market_status, R.mipmap.icon_equal);
            holder.setText(R.id.qmtv_market_updown, "→" + item.getWeeklyPercentage() + "%    → ¥" + item.getWeeklyMoney());
            holder.setTextColor( R.id.qmtv_market_updown, ContextCompat.getColor(mContext, R.color.market_down_unit));
            holder.setTextColor( R.id.tv_same_market, ContextCompat.getColor(mContext, R.color.market_down_unit));
        } else {
            holder.setBackgroundRes(R.id.iv_market_status, R.mipmap.icon_down);
            holder.setText(R.id.qmtv_market_updown, "↓" + item.getWeeklyPercentage() + "%    ↓ ¥" + item.getWeeklyMoney());
            holder.setTextColor( R.id.qmtv_market_updown, ContextCompat.getColor(mContext, R.color.market_unit));
            holder.setTextColor( R.id.tv_same_market, ContextCompat.getColor(mContext, R.color.market_unit));
        }
        holder.setText(R.id.qmtv_today_brand_name, item.getProductClassStr());
        // The color comes from the branch above. For price 12 and unit kg, the text reads
        // "¥12/kg".
        holder.setText(R.id.tv_same_market, "¥"+item.getPrice()+"/"+item.getUnit());

    }
}
