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
        super(2131493196, data);
    }

    @Override
    public void convert(BaseViewHolder holder, HomePageBean.TodayInfoBean item) {
        // Only the row at position 0 shows the top-corner view; the position is read at bind time.
        if (holder.getAdapterPosition() == 0) {
            holder.setGone(R.id.cl_top_corner, true);
        } else {
            holder.setGone(R.id.cl_top_corner, false);
        }
        // Trend 1 means up and 2 means flat; any other value, 0 included, is shown as down.
        if(item.getTrend()==1){
            holder.setBackgroundRes(R.id.iv_day_information_icon,2131624221);
            // E.g. percent 2.5 and amount 30 give "↑2.5%    ↑ ¥30".
            holder.setText(R.id.tv_orderTimePrice,"↑"+item.getChangePercent()+"%    ↑ ¥"+item.getChangeAmount());
            holder.setTextColor(R.id.tv_orderTimePrice, ContextCompat.getColor(mContext,2131100180));
            holder.setTextColor(2131298565, ContextCompat.getColor(mContext,2131100180));
        }else if(item.getTrend()==2){
            holder.setBackgroundRes(R.id.iv_day_information_icon,2131624220);
            holder.setText(R.id.tv_orderTimePrice,"→"+item.getChangePercent()+"%    → ¥"+item.getChangeAmount());
            holder.setTextColor(R.id.tv_orderTimePrice, ContextCompat.getColor(mContext,2131099715));
            holder.setTextColor(2131298565, ContextCompat.getColor(mContext,2131099715));
        }else{
            holder.setBackgroundRes(R.id.iv_day_information_icon,2131624219);
            holder.setText(R.id.tv_orderTimePrice,"↓"+item.getChangePercent()+"%    ↓ ¥"+item.getChangeAmount());
            holder.setTextColor(R.id.tv_orderTimePrice, ContextCompat.getColor(mContext,2131099894));
            holder.setTextColor(2131298565, ContextCompat.getColor(mContext,2131099894));
        }

        holder.setText(2131298564,item.getTitle());
        // E.g. value 4200 and unit 吨 give "¥4200/吨"; this view is coloured to match the trend.
        holder.setText(2131298565,"¥"+item.getValue()+"/"+item.getUnit());
    }
}
