package adapter;

import bean.ProvinceCityBean;

import com.example.lib_common.R;

import java.util.List;

import g.g.a.a.a.b_2;
import g.g.a.a.a.c_2;

/**
 * Rows use the same left-column layout as provinces, showing only the city name.
 */
public class CityAdapter extends b_2<ProvinceCityBean.ListBean.CityListBean, c_2> {
    public CityAdapter(List<ProvinceCityBean.ListBean.CityListBean> data) {
        super(R.layout.item_product_type_left, data);
    }

    @Override
    public void l(c_2 helper, ProvinceCityBean.ListBean.CityListBean item) {
        helper.l(R.id.tv_iptl, item.getName());
    }
}
