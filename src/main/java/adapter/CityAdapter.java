/*
 * Lists city names from CityListBean items in the shared item_product_type_left row, setting only
 * the tv_iptl text. Unlike ProvinceAdapter, it keeps no selection highlight.
 */
package adapter;

import bean.ProvinceCityBean;

import com.example.lib_common.R;

import java.util.List;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class CityAdapter extends BaseQuickAdapter<ProvinceCityBean.ListBean.CityListBean, BaseViewHolder> {
    public CityAdapter(List<ProvinceCityBean.ListBean.CityListBean> data) {
        super(R.layout.item_product_type_left, data);
    }

    @Override
    public void convert(BaseViewHolder helper, ProvinceCityBean.ListBean.CityListBean item) {
        helper.setText(R.id.tv_iptl, item.getCityName());
    }
}
