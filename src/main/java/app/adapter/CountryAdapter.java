/*
 * Binds country list rows of two kinds, a centered top-region row and a left-aligned group title,
 * each with its own layout registered in the constructor. convert picks the text view by item
 * type, sets the name, and colors it by the item's selected flag. Only group titles also show or
 * hide a marker view.
 */
package app.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welbenex.glny.R;
import com.welbenex.glny.model.CountryBean.ListBean;

public class CountryAdapter extends BaseMultiItemQuickAdapter<ListBean, BaseViewHolder> {
    public final Context context;

    public CountryAdapter(Context context) {
        // Starts with no data; rows are supplied later through the base adapter.
        super(null);
        this.context = context;

        // Each item type must be registered here, or the base adapter has no layout to inflate for
        // it.
        addItemType(ListBean.TEXT_GRAVITY_CENTER, R.layout.item_country_top_region);
        addItemType(ListBean.TEXT_GRAVITY_LEFT, R.layout.item_country_group_title);
    }

    @Override
    public void convert(BaseViewHolder helper, ListBean item) {
        TextView textView;

        if (item.getItemType() == ListBean.TEXT_GRAVITY_CENTER) {
            textView = helper.getView(R.id.tv_top);
        }else {
            textView = helper.getView(R.id.tv_group_title);
        }

        textView.setText(item.getName());

        // Both branches set the color and the marker explicitly, because a recycled holder keeps
        // whatever state its previous row left.
        if (item.isSelect()){
            textView.setTextColor(context.getResources().getColor(R.color.color_E60012));
            if (item.getItemType() == ListBean.TEXT_GRAVITY_LEFT){
                helper.getView(R.id.tv_shape).setVisibility(View.VISIBLE);
            }
        }else {
            textView.setTextColor(context.getResources().getColor(R.color.black));

            if (item.getItemType() == ListBean.TEXT_GRAVITY_LEFT){
                helper.getView(R.id.tv_shape).setVisibility(View.GONE);
            }
        }
    }
}
