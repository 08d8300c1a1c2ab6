package adapter;

import bean.CountryBean;

import com.example.lib_common.R;

import java.util.List;

import g.g.a.a.a.b_2;
import g.g.a.a.a.c_2;

/**
 * Rows use the shared left-column item layout, showing only the country name.
 */
public class CountryAdapter extends b_2<CountryBean.ListBean, c_2> {
    public CountryAdapter(List<CountryBean.ListBean> data) {
        super(R.layout.item_product_type_left, data);
    }

    @Override
    public void l(c_2 helper, CountryBean.ListBean item) {
        helper.l(R.id.tv_iptl, item.getName());
    }
}
