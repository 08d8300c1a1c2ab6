/*
 * Shows child category entries either as status items or as place rows, choosing the layout from
 * each item's getItemType(). convert picks the name view by type and sets the name. It colours the
 * name blue when the item is selected and dark grey otherwise. Place rows also show or hide a
 * check icon to match.
 */
package adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.example.lib_common.R;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import model.QuotationClassTypeBean;

/**
 * 报价单2°类目展示
 */
public class ChildStatusAdapter extends BaseMultiItemQuickAdapter<QuotationClassTypeBean.ListBean.ChildListBean, BaseViewHolder> {
    /**
     * These values are the item types passed to addItemType, and each item's getItemType() must return one of them to
     * pick a layout.
     */
    public static int TYPE_STATUS = 2;
    public static int TYPE_PLACE = 1;
    public final Context context;

    public ChildStatusAdapter(Context context) {
        // The adapter starts with no data, so items must be supplied through the base adapter
        // afterwards.
        super(null);
        addItemType(TYPE_STATUS, R.layout.item_status);
        addItemType(TYPE_PLACE, R.layout.item_home_page_place);
        this.context = context;
    }


    @Override
    public void convert(BaseViewHolder helper, QuotationClassTypeBean.ListBean.ChildListBean item) {
        TextView tvType;
        //状态
        if (item.getItemType() == TYPE_STATUS) {
            tvType = helper.getView(R.id.tv_name);
        } else {
            //地区
            tvType = helper.getView(R.id.tv_place_name);
        }
        tvType.setText(item.getName());
        //已经选择, 颜色区分
        if (item.isSelect()) {
            tvType.setTextColor(context.getResources().getColor(R.color.blue_3261D2));
            // The check icon is only touched on place rows. It is set in both branches, so a
            // recycled row never keeps an earlier item's state.
            if (item.getItemType() == TYPE_PLACE)
                helper.getView(R.id.iv_select_status).setVisibility(View.VISIBLE);
        } else {
            tvType.setTextColor(context.getResources().getColor(R.color.black_333333));
            if (item.getItemType() == TYPE_PLACE)
                helper.getView(R.id.iv_select_status).setVisibility(View.GONE);
        }
    }
}
