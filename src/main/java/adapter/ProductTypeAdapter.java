package adapter;

import bean.ProductTypeBean;

import com.example.lib_common.R;

import java.util.List;

import c.j.b.a_2;

import g.g.a.a.a.b_2;
import g.g.a.a.a.c_2;

/**
 * 商品三级类目左侧adapter
 */
public class ProductTypeAdapter extends b_2<ProductTypeBean.ListBean, c_2> {
    /**
     * Starts at 0: the first category is highlighted by default.
     */
    public int selectedPosition = 0;

    public ProductTypeAdapter(List<ProductTypeBean.ListBean> data) {
        super(R.layout.item_product_type_left, data);
    }

    @Override
    public void l(c_2 helper, ProductTypeBean.ListBean item) {
        //左侧三级类目
        int tvIptl = R.id.tv_iptl;
        helper.l(tvIptl, item.getName());
        // Selected row is white with blue text; the others are gray with dark text.
        if (selectedPosition == helper.getAdapterPosition()) {
            helper.g(tvIptl, a_2.b(w, R.color.white));
            helper.m(tvIptl, a_2.b(w, R.color.blue_0B5EDA));
        } else {
            helper.g(tvIptl, a_2.b(w, R.color.gray_F1F2F6));
            helper.m(tvIptl, a_2.b(w, R.color.black_121214));
        }
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
        // Full refresh so the previously selected row loses its highlight.
        notifyDataSetChanged();
    }
}
