/*
 * Lists provinces in a left column with selection styling by position. The row at selectedPosition
 * is white with blue text; the others are grey with dark text.
 */
package adapter;

import bean.ProvinceCityBean;

import com.example.lib_common.R;

import java.util.List;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class ProvinceAdapter extends BaseQuickAdapter<ProvinceCityBean.ListBean, BaseViewHolder> {
    /**
     * Defaults to 0, so the first province is highlighted until setSelectedPosition is called.
     */
    public int selectedPosition = 0;

    public ProvinceAdapter(List<ProvinceCityBean.ListBean> data) {
        super(R.layout.item_product_type_left, data);
    }

    @Override
    public void convert(BaseViewHolder helper, ProvinceCityBean.ListBean item) {
        int tvIptl = R.id.tv_iptl;
        helper.setText(tvIptl, item.getProvinceName());
        if (selectedPosition == helper.getAdapterPosition()) {
            helper.setBackgroundColor(tvIptl, ContextCompat.getColor(mContext, R.color.white));
            helper.setTextColor(tvIptl, ContextCompat.getColor(mContext, R.color.blue_0B5EDA));
        } else {
            helper.setBackgroundColor(tvIptl, ContextCompat.getColor(mContext, R.color.gray_F1F2F6));
            helper.setTextColor(tvIptl, ContextCompat.getColor(mContext, R.color.black_121214));
        }
    }

    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
        // A full refresh is needed because two rows change: the previously highlighted one and the
        // new one.
        notifyDataSetChanged();
    }
}
