/*
 * Lists sort options, one row per SupplyDetailSortBean. Selected options show a check icon and a
 * blue name; others hide the icon and use dark text. Both branches set the icon and the colour, so
 * recycled rows carry no leftover state. The data is supplied after construction.
 */
package adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.lib_common.R;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import model.SupplyDetailSortBean;

public class SortAdapter extends BaseQuickAdapter<SupplyDetailSortBean, BaseViewHolder> {
    public final Context context;

    public SortAdapter(Context context) {
        super(R.layout.item_supply_detail_sort);
        this.context = context;
    }

    @Override
    public void convert(BaseViewHolder helper, SupplyDetailSortBean item) {
        TextView tvName=helper.getView(R.id.tv_name);
        ImageView imageView=helper.getView(R.id.iv_select_status);
        helper.setText(R.id.tv_name, item.getName());
        if(item.isSelected()){
            imageView.setVisibility(View.VISIBLE);
            tvName.setTextColor(context.getResources().getColor(R.color.blue_3261D2));
        }else{
            imageView.setVisibility(View.GONE);
            tvName.setTextColor(context.getResources().getColor(R.color.black_333333));
        }
    }
}
