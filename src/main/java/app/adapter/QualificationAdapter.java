/*
 * Binds qualification entries into item_qualification rows, showing the business name and a status
 * label colored by its code. Code 0 (未认证) and code 3 (审核拒绝) are red, 1 (审核中) is light gray, and 2
 * (审核通过) is near-black.
 */
package app.adapter;

import com.chad.library.adapter.base.BaseViewHolder;

import com.chad.library.adapter.base.BaseQuickAdapter;

import android.graphics.Color;

import com.welbenex.glny.R;
import com.welbenex.glny.model.QualifiCationBean;

import java.util.List;

/**
 * 资格认证的adapter
 */
public class QualificationAdapter extends BaseQuickAdapter<QualifiCationBean.ListBean, BaseViewHolder> {

    public QualificationAdapter( List<QualifiCationBean.ListBean> data ) {
        super(R.layout.item_qualification, data);
    }

    @Override
    public void convert(BaseViewHolder holder, QualifiCationBean.ListBean item) {
        holder.setText(R.id.tv_qualification_title, item.getBusName());

        // Codes outside 0 to 3 leave tv_status untouched, so a recycled row keeps the label and
        // color it had before.
        if(item.getStatus()==0){
            holder.setText(R.id.tv_status,"未认证");
            holder.setTextColor(R.id.tv_status,Color.parseColor("#FF3B30"));
        }else if(item.getStatus()==1){
            holder.setText(R.id.tv_status,"审核中");
            holder.setTextColor(R.id.tv_status,Color.parseColor("#BBBBBB"));
        }else if(item.getStatus()==2){
            holder.setText(R.id.tv_status,"审核通过");
            holder.setTextColor(R.id.tv_status,Color.parseColor("#121214"));
        }else if(item.getStatus()==3){
            holder.setText(R.id.tv_status,"审核拒绝");
            holder.setTextColor(R.id.tv_status,Color.parseColor("#FF3B30"));
        }
    }
}
