package adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import bean.ProductTypeBean;

import com.example.lib_common.R;

import com.xuexiang.xui.widget.flowlayout.BaseTagAdapter;

/**
 * 商品三级类目右侧adapter
 */
public class ProductTypeChildAdapter extends BaseTagAdapter<ProductTypeBean.ListBean.ListChildBean, TextView> {


    /**
     * This base class takes only a context, with no initial data.
     */
    public ProductTypeChildAdapter(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        // Supplies the row layout; the TextView inside it is found in newViewHolder().
        return R.layout.item_product_type;
    }

    @Override
    public void convert(TextView view, ProductTypeBean.ListBean.ListChildBean data, final int position) {
        view.setText(data.getClassName());
    }

    @Override
    public TextView newViewHolder(View convertView) {
        // The returned view is what convert() receives for binding.
        return convertView.findViewById(R.id.tv_ipt_name);

    }


}
