/*
 * Binds category rows with a checkbox. viewType, fixed at construction, picks the label source: 1
 * shows name with the box, 2 shows typeName with the box, and any other value hides the box and
 * shows categoryName. Clicks on the box and on the label reach the hosting screen through the base
 * adapter's child-click listener.
 */
package app.adapter;

import android.view.View;
import android.widget.CheckBox;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welbenex.glny.R;
import com.welbenex.glny.model.InsertSupplyCategoryBean;

public class SupplyCategoryAdapter extends BaseQuickAdapter<InsertSupplyCategoryBean.ListBean, BaseViewHolder> {
    public final int viewType; // 决定显示的名称及勾选框

    public SupplyCategoryAdapter(int viewType) {
        super(R.layout.layout_insert_supply_category);
        this.viewType = viewType;
    }

    @Override
    public void convert(BaseViewHolder helper, InsertSupplyCategoryBean.ListBean item) {
        CheckBox cbCheck = helper.getView(R.id.cb_check);

        if (viewType == 1) {

            cbCheck.setVisibility(View.VISIBLE);
            helper.setText(R.id.tv_category, item.getName());

        } else if (viewType == 2) {

            cbCheck.setVisibility(View.VISIBLE);
            helper.setText(R.id.tv_category, item.getTypeName());

        }else {

            // read-only list (MainCategoriesActivity SHOW_TYPE 3): its rows carry only categoryName
            cbCheck.setVisibility(View.GONE);
            helper.setText(R.id.tv_category, item.getCategoryName());

        }

        // Both views are registered as child-click targets, so toggling is handled by whoever sets
        // the adapter's child-click listener.
        helper.addOnClickListener(R.id.cb_check);
        helper.addOnClickListener(R.id.tv_category);

        // The checked state is set from the item on every bind, so a recycled row never keeps a
        // previous row's check.
        cbCheck.setChecked(item.isCheck());
    }

}
