/*
 * Shows customers in item_customer_management_lay rows with their name, a labelled consumption
 * amount and an avatar loaded through ImageLoader.
 */
package app.adapter;

import com.welbenex.glny.R;
import com.welbenex.glny.model.GlxsCustomerManagementBean;
import com.xuexiang.xui.widget.imageview.RadiusImageView;

import java.util.List;

import app.util.ImageLoader;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class CustomerManagementAdapter extends BaseQuickAdapter<GlxsCustomerManagementBean.GlxsCustomerManagementListBean, BaseViewHolder> {
    public CustomerManagementAdapter(List<GlxsCustomerManagementBean.GlxsCustomerManagementListBean> data) {
        super(R.layout.item_customer_management_lay, data);
    }

    @Override
    public void convert(BaseViewHolder helper, GlxsCustomerManagementBean.GlxsCustomerManagementListBean item) {

        helper.setText(R.id.customer_name,item.getUserName());
        // The amount is appended after the label as is, so 120 gives "消费金额：120".
        helper.setText(R.id.consume,"消费金额："+item.getConsume());

        // The icon view is cast to RadiusImageView, so the layout's icon must be that type or
        // binding throws a ClassCastException.
        ImageLoader.loadImage(this.mContext, item.getImg(), (RadiusImageView) helper.getView(R.id.icon));

    }
}
