/*
 * Lists CountryBean entries in the shared item_product_type_left row. Each row shows the entry's
 * getCityName() value in tv_iptl, with no selection styling.
 */
package adapter;

import bean.CountryBean;

import com.example.lib_common.R;

import java.util.List;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class CountryAdapter extends BaseQuickAdapter<CountryBean.ListBean, BaseViewHolder> {
    public CountryAdapter(List<CountryBean.ListBean> data) {
        super(R.layout.item_product_type_left, data);
    }

    @Override
    public void convert(BaseViewHolder helper, CountryBean.ListBean item) {
        helper.setText(R.id.tv_iptl, item.getCityName());
    }
}
