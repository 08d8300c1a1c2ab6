/*
 * Shows customer groups, each as a header with the type name and count above a nested vertical
 * list of that group's customers bound by CustomerItemAdapter. Tapping the header toggles the
 * nested list between visible and gone, swaps the header's left icon, and records the new state in
 * expanded.
 */
package app.adapter;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welbenex.glny.R;
import com.welbenex.glny.model.CuntomerListBean;

import java.util.List;

public class CustomerListAdapter extends BaseQuickAdapter<CuntomerListBean.ListBean, BaseViewHolder> {
    /**
     * Whether the most recently toggled group is expanded; each group's own state is read from
     * the visibility of its nested list.
     */
    public boolean expanded;
    public int position;

    public CustomerListAdapter(List<CuntomerListBean.ListBean> data) {
        super(R.layout.layout_customer_list, data);
        this.position = position;
    }

    @Override
    public void convert(BaseViewHolder helper, CuntomerListBean.ListBean item) {
        // The header joins name and count, e.g. type name "VIP" with count 3 gives "VIP( 3 )".
        helper.setText(R.id.tv_customer_type, item.getClientTypeName() + "( " + item.getClientNum() + " )");
        RecyclerView list = helper.getView(R.id.item_recycler);
        TextView title = helper.getView(R.id.tv_customer_type);
        Resources res = mContext.getResources();
        Drawable collapseIcon = res.getDrawable(R.drawable.ic_collapse);
        // Bounds are set next because setCompoundDrawables draws a drawable only within bounds
        // already set on it.
        Drawable expandIcon = res.getDrawable(R.drawable.ic_expand);

        // 展开 icon
        expandIcon.setBounds(0, 0, expandIcon.getMinimumWidth(), expandIcon.getMinimumHeight());
        // 收缩 icon
        collapseIcon.setBounds(0, 0, collapseIcon.getMinimumWidth(), collapseIcon.getMinimumHeight());

        List<CuntomerListBean.ListBean.CustomerBoListBean> customerList = item.getCustomerBoList();
        list.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false));
        // A new nested adapter is built on every bind, so the nested list always holds the current
        // item's customers.
        CustomerItemAdapter customerAdapter = new CustomerItemAdapter(customerList);
        list.setAdapter(customerAdapter);

        helper.setOnClickListener(R.id.tv_customer_type, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The current view visibility decides the toggle rather than a stored flag, so
                // each group toggles on its own state. The first tap's direction depends on the
                // visibility the layout gives the list.
                if (list.getVisibility() != View.VISIBLE){
                    list.setVisibility(View.VISIBLE);
                    title.setCompoundDrawables(collapseIcon, null, null, null);
                }else {
                    list.setVisibility(View.GONE);
                    title.setCompoundDrawables(expandIcon, null, null, null);
                }

                expanded = list.getVisibility() == View.VISIBLE;
            }
        });
    }
}
