/*
 * Binds a customer row for selection: name, company and an avatar with a default-user fallback
 * image. The transaction-status label and the select checkbox are hidden on every row.
 */
package app.adapter;

import android.content.Context;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welbenex.glny.R;
import com.welbenex.glny.model.SelectCustomerListBean;
import com.xuexiang.xui.widget.imageview.RadiusImageView;

import java.util.List;

import app.util.ImageLoader;

public class SelectCustomerAdapter extends BaseQuickAdapter<SelectCustomerListBean.ListBean, BaseViewHolder> {
    public SelectCustomerAdapter(Context context, List<SelectCustomerListBean.ListBean> data) {
        super(R.layout.layout_select_customer, data);
    }

    @Override
    public void convert(BaseViewHolder helper, SelectCustomerListBean.ListBean item) {
        TextView tvStatus = helper.getView(R.id.tv_select_transaction_status);

        // setGone with false sets the view to gone, so status labels never appear in this list.
        helper.setGone(R.id.tv_select_transaction_status, false);

        helper.setText(R.id.tv_select_customer_name, item.getClientName());
        helper.setText(R.id.tv_select_company_name, item.getClientCompany());
        RadiusImageView imgHead = helper.getView(R.id.riv_select_head);

        ImageLoader.loadImageWithFallback(mContext, item.getClientImg(), imgHead, R.drawable.user_default_ic);
        // The checkbox is hidden the same way on each bind, so no row in this list shows a
        // selection control.
        helper.setGone(R.id.cb_select_customer, false);

    }
}
