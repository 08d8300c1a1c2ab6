package adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.example.lib_common.R;

import g.g.a.a.a.a_2;
import g.g.a.a.a.c_2;

import model.QuotationClassTypeBean;

/**
 * 报价单2°类目展示
 */
public class ChildStatusAdapter extends a_2<QuotationClassTypeBean.ListBean.ChildListBean, c_2> {
    /**
     * These values are the item types passed to Y, and each item's a() must return one of them to
     * pick a layout.
     */
    public static int TYPE_STATUS = 2;
    public static int TYPE_PLACE = 1;
    public final Context context;

    public ChildStatusAdapter(Context context) {
        // Starts with no data; items are supplied later.
        super(null);
        Y(TYPE_STATUS, R.layout.item_status);
        Y(TYPE_PLACE, R.layout.item_home_page_place);
        this.context = context;
    }


    @Override
    public void l(c_2 helper, QuotationClassTypeBean.ListBean.ChildListBean item) {
        TextView tvType;
        //状态
        if (item.a() == TYPE_STATUS) {
            // Each layout uses a different text view id, so the lookup depends on the item type.
            tvType = helper.e(R.id.tv_name);
        } else {
            //地区
            tvType = helper.e(R.id.tv_place_name);
        }
        tvType.setText(item.getName());
        //已经选择, 颜色区分
        if (item.isSelected()) {
            tvType.setTextColor(context.getResources().getColor(R.color.blue_3261D2));
            // Only the place layout has a select icon; for status rows the lookup is skipped.
            if (item.a() == TYPE_PLACE)
                helper.e(R.id.iv_select_status).setVisibility(View.VISIBLE);
        } else {
            tvType.setTextColor(context.getResources().getColor(R.color.black_333333));
            if (item.a() == TYPE_PLACE)
                helper.e(R.id.iv_select_status).setVisibility(View.GONE);
        }
    }
}
