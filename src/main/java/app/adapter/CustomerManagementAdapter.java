package app.adapter;

import com.welbenex.glny.R;
import com.welbenex.glny.model.GlxsCustomerManagementBean;
import com.xuexiang.xui.widget.imageview.RadiusImageView;

import java.util.List;

import app.util.ImageLoader;
import g.g.a.a.a.BaseQuickAdapter;
import g.g.a.a.a.BaseViewHolder;

/**
 * Customer rows with name, consumption amount and a rounded avatar.
 */
public class CustomerManagementAdapter extends BaseQuickAdapter<GlxsCustomerManagementBean.GlxsCustomerManagementListBean, BaseViewHolder> {
    public CustomerManagementAdapter(List<GlxsCustomerManagementBean.GlxsCustomerManagementListBean> data) {
        super(R.layout.item_customer_management_lay, data);
    }

    @Override
    public void convert(BaseViewHolder helper, GlxsCustomerManagementBean.GlxsCustomerManagementListBean item) {

        helper.l(R.id.customer_name,item.getCustomerName());
        helper.l(R.id.consume,"消费金额："+item.getConsumeAmount());

        // The avatar view is a RadiusImageView, cast here before the image is loaded into it.
        ImageLoader.loadImage(this.mContext, item.getHeadUrl(), (RadiusImageView) helper.getView(R.id.icon));

    }
}
