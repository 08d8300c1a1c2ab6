package adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.lib_common.R;

import g.g.a.a.a.b_2;
import g.g.a.a.a.c_2;

import model.SupplyDetailSortBean;

public class SortAdapter extends b_2<SupplyDetailSortBean, c_2> {
    public final Context context;

    public SortAdapter(Context context) {
        super(R.layout.item_supply_detail_sort);
        this.context = context;
    }

    @Override
    public void l(c_2 helper, SupplyDetailSortBean item) {
        // Select icon and blue text mark the chosen sort; the else branch resets recycled rows.
        TextView tvName=helper.e(R.id.tv_name);
        ImageView imageView=helper.e(R.id.iv_select_status);
        helper.l(R.id.tv_name, item.getName());
        if(item.isSelected()){
            imageView.setVisibility(View.VISIBLE);
            tvName.setTextColor(context.getResources().getColor(R.color.blue_3261D2));
        }else{
            imageView.setVisibility(View.GONE);
            tvName.setTextColor(context.getResources().getColor(R.color.black_333333));
        }
    }
}
