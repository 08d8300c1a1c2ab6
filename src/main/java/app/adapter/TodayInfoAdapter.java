/*
 * Binds today's market quotes into item_today_info rows: title, value with currency and unit, and
 * a change line whose arrow, icon and color follow the trend code. Trend 1 is shown as a rise in
 * red, 2 as a flat move in gray, and any other value as a drop in green.
 */
package app.adapter;

import com.chad.library.adapter.base.BaseViewHolder;

import com.chad.library.adapter.base.BaseQuickAdapter;

import com.welbenex.glny.R;
import com.welbenex.glny.model.HomePageBean;

import java.util.List;

import androidx.core.content.ContextCompat;

/**
 * 今日资讯
 */
public class TodayInfoAdapter extends BaseQuickAdapter<HomePageBean.TodayInfoBean, BaseViewHolder> {
    public TodayInfoAdapter( List<HomePageBean.TodayInfoBean> data ) {
        super(R.layout.item_today_info, data);
    }

    @Override
    public void convert(BaseViewHolder holder, HomePageBean.TodayInfoBean item) {
        // setGone with true shows cl_top_corner, so only the row at adapter position 0 gets it and
        // every other row hides it.
        if (holder.getAdapterPosition() == 0) {
            holder.setGone(R.id.cl_top_corner, true);
        } else {
            holder.setGone(R.id.cl_top_corner, false);
        }
        if(item.getTrend()==1){
            holder.setBackgroundRes(R.id.iv_day_information_icon,R.mipmap.quotes_rise_red);
            // Percent and amount share one text, for example 1.5 and 20 give "↑1.5%    ↑ ¥20". The
            // arrow is repeated and separated by four spaces.
            holder.setText(R.id.tv_orderTimePrice,"↑"+item.getChangePercent()+"%    ↑ ¥"+item.getChangeAmount());
            holder.setTextColor(R.id.tv_orderTimePrice, ContextCompat.getColor(mContext,R.color.trend_up_red));
            holder.setTextColor(R.id.tv_info_value, ContextCompat.getColor(mContext,R.color.trend_up_red));
        }else if(item.getTrend()==2){
            holder.setBackgroundRes(R.id.iv_day_information_icon,R.mipmap.quotes_rise_blue);
            holder.setText(R.id.tv_orderTimePrice,"→"+item.getChangePercent()+"%    → ¥"+item.getChangeAmount());
            holder.setTextColor(R.id.tv_orderTimePrice, ContextCompat.getColor(mContext,R.color.trend_flat_gray));
            holder.setTextColor(R.id.tv_info_value, ContextCompat.getColor(mContext,R.color.trend_flat_gray));
        }else{
            holder.setBackgroundRes(R.id.iv_day_information_icon,R.mipmap.quotes_drop_green);
            holder.setText(R.id.tv_orderTimePrice,"↓"+item.getChangePercent()+"%    ↓ ¥"+item.getChangeAmount());
            holder.setTextColor(R.id.tv_orderTimePrice, ContextCompat.getColor(mContext,R.color.trend_down_green));
            holder.setTextColor(R.id.tv_info_value, ContextCompat.getColor(mContext,R.color.trend_down_green));
        }

        holder.setText(R.id.tv_info_title,item.getTitle());
        // The value's color was already set by the trend branch above. For example, 3200 and unit
        // 吨 give "¥3200/吨".
        holder.setText(R.id.tv_info_value,"¥"+item.getValue()+"/"+item.getUnit());
    }
}
