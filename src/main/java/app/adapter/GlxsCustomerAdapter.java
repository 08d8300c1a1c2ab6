/*
 * Registers layout_glxs_customer for each row; convert sets nothing, so every row shows the layout
 * exactly as inflated, with no item data.
 */
package app.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welbenex.glny.R;
import com.welbenex.glny.model.GlxsCustomerManagementBean;

import java.util.List;

public class GlxsCustomerAdapter extends BaseQuickAdapter<GlxsCustomerManagementBean.GlxsCustomerManagementListBean, BaseViewHolder> {
    public GlxsCustomerAdapter(@Nullable List<GlxsCustomerManagementBean.GlxsCustomerManagementListBean> data) {
        super(R.layout.layout_glxs_customer, data);
    }

    @Override
    public void convert(BaseViewHolder helper, GlxsCustomerManagementBean.GlxsCustomerManagementListBean item) {


    }
}
