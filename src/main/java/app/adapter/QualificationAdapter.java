package app.adapter;

import android.graphics.Color;

import com.welbenex.glny.R;
import com.welbenex.glny.model.QualifiCationBean;

import java.util.List;

/**
 * 资格认证的adapter
 */
public class QualificationAdapter extends g.g.a.a.a.b_2<QualifiCationBean.ListBean, g.g.a.a.a.c_2> {

    public QualificationAdapter( List<QualifiCationBean.ListBean> data ) {
        super(2131493227, data);
    }

    @Override
    public void l(g.g.a.a.a.c_2 holder, QualifiCationBean.ListBean item) {
        holder.l(R.id.tv_qualification_title, item.getTitle());

        if(item.getStatus()==0){
            holder.l(R.id.tv_status,"未认证");
            // Not certified and rejected share the same red colour.
            holder.m(R.id.tv_status,Color.parseColor("#FF3B30"));
        }else if(item.getStatus()==1){
            holder.l(R.id.tv_status,"审核中");
            holder.m(R.id.tv_status,Color.parseColor("#BBBBBB"));
        }else if(item.getStatus()==2){
            holder.l(R.id.tv_status,"审核通过");
            holder.m(R.id.tv_status,Color.parseColor("#121214"));
        }else if(item.getStatus()==3){
            holder.l(R.id.tv_status,"审核拒绝");
            holder.m(R.id.tv_status,Color.parseColor("#FF3B30"));
        }
    }
}
