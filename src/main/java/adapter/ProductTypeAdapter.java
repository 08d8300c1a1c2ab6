/*
 * Lists level-three categories in a left column and marks one row as selected by position. The
 * selected row gets a white background and blue text; the others get a grey background and dark
 * text.
 */
package adapter;

import bean.ProductTypeBean;

import com.example.lib_common.R;

import java.util.List;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

/**
 * 商品三级类目左侧adapter
 */
public class ProductTypeAdapter extends BaseQuickAdapter<ProductTypeBean.ListBean, BaseViewHolder> {
    /**
     * Starts at 0, so the first row is highlighted before any choice is made.
     */
    public int selectedPosition = 0;

    public ProductTypeAdapter(List<ProductTypeBean.ListBean> data) {
        super(R.layout.item_product_type_left, data);
    }

    @Override
    public void convert(BaseViewHolder helper, ProductTypeBean.ListBean item) {
        //左侧三级类目
        int tvIptl = R.id.tv_iptl;
        helper.setText(tvIptl, item.getPName());
        if (selectedPosition == helper.getAdapterPosition()) {
            helper.setBackgroundColor(tvIptl, ContextCompat.getColor(mContext, R.color.white));
            helper.setTextColor(tvIptl, ContextCompat.getColor(mContext, R.color.blue_0B5EDA));
        } else {
            helper.setBackgroundColor(tvIptl, ContextCompat.getColor(mContext, R.color.gray_F1F2F6));
            helper.setTextColor(tvIptl, ContextCompat.getColor(mContext, R.color.black_121214));
        }
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
        // Redraws every row so that both the old and the new selected rows repaint. The position
        // is not checked against the list size.
        notifyDataSetChanged();
    }
}
