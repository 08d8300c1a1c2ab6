package app.adapter;

import com.welbenex.glny.R;
import com.welbenex.glny.model.HomePageBean;

import java.util.List;

import c.j.b.a_2;

/**
 * 今日资讯
 */
public class TodayInfoAdapter extends g.g.a.a.a.b_2<HomePageBean.TodayInfoBean, g.g.a.a.a.c_2> {
    public TodayInfoAdapter( List<HomePageBean.TodayInfoBean> data ) {
        super(2131493196, data);
    }

    @Override
    public void l(g.g.a.a.a.c_2 holder, HomePageBean.TodayInfoBean item) {
        // Only the row at position 0 shows the top-corner view; the position is read at bind time.
        if (holder.getAdapterPosition() == 0) {
            holder.i(R.id.cl_top_corner, true);
        } else {
            holder.i(R.id.cl_top_corner, false);
        }
        // Trend 1 means up and 2 means flat; any other value, 0 included, is shown as down.
        if(item.getTrend()==1){
            holder.h(R.id.iv_day_information_icon,2131624221);
            // E.g. percent 2.5 and amount 30 give "↑2.5%    ↑ ¥30".
            holder.l(R.id.tv_orderTimePrice,"↑"+item.getChangePercent()+"%    ↑ ¥"+item.getChangeAmount());
            holder.m(R.id.tv_orderTimePrice, a_2.b(w,2131100180));
            holder.m(2131298565, a_2.b(w,2131100180));
        }else if(item.getTrend()==2){
            holder.h(R.id.iv_day_information_icon,2131624220);
            holder.l(R.id.tv_orderTimePrice,"→"+item.getChangePercent()+"%    → ¥"+item.getChangeAmount());
            holder.m(R.id.tv_orderTimePrice, a_2.b(w,2131099715));
            holder.m(2131298565, a_2.b(w,2131099715));
        }else{
            holder.h(R.id.iv_day_information_icon,2131624219);
            holder.l(R.id.tv_orderTimePrice,"↓"+item.getChangePercent()+"%    ↓ ¥"+item.getChangeAmount());
            holder.m(R.id.tv_orderTimePrice, a_2.b(w,2131099894));
            holder.m(2131298565, a_2.b(w,2131099894));
        }

        holder.l(2131298564,item.getTitle());
        // E.g. value 4200 and unit 吨 give "¥4200/吨"; this view is coloured to match the trend.
        holder.l(2131298565,"¥"+item.getValue()+"/"+item.getUnit());
    }
}
