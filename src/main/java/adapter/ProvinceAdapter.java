package adapter;

import bean.ProvinceCityBean;

import com.example.lib_common.R;

import java.util.List;

import c.j.b.a_2;

import g.g.a.a.a.b_2;
import g.g.a.a.a.c_2;

public class ProvinceAdapter extends b_2<ProvinceCityBean.ListBean, c_2> {
    /**
     * Starts at 0, so the first province is highlighted until another is chosen.
     */
    public int selectedPosition = 0;

    public ProvinceAdapter(List<ProvinceCityBean.ListBean> data) {
        super(R.layout.item_product_type_left, data);
    }

    @Override
    public void l(c_2 helper, ProvinceCityBean.ListBean item) {
        int tvIptl = R.id.tv_iptl;
        helper.l(tvIptl, item.getName());
        // Compares with the holder's live position; the selected row gets a white background and
        // blue text.
        if (selectedPosition == helper.getAdapterPosition()) {
            helper.g(tvIptl, a_2.b(w, R.color.white));
            helper.m(tvIptl, a_2.b(w, R.color.blue_0B5EDA));
        } else {
            helper.g(tvIptl, a_2.b(w, R.color.gray_F1F2F6));
            helper.m(tvIptl, a_2.b(w, R.color.black_121214));
        }
    }

    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
        // Redraws the whole list so that both the old row and the new row update their colors.
        notifyDataSetChanged();
    }
}
