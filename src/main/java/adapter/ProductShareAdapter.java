package adapter;

import android.graphics.drawable.Drawable;
import android.widget.TextView;

import com.example.lib_common.R;

import java.util.List;

import c.j.b.a_2;

import g.g.a.a.a.b_2;
import g.g.a.a.a.c_2;

import model.ShareListBean;

/**
 * 分享选择弹窗
 */
public class ProductShareAdapter extends b_2<ShareListBean.ListBean, c_2> {
    public ProductShareAdapter(List<ShareListBean.ListBean> data) {
        super(R.layout.item_product_share_select, data);
    }


    @Override
    public void l(c_2 helper, ShareListBean.ListBean item) {
        int tvIpss = R.id.tv_ipss;
        TextView tvTitle = helper.e(tvIpss);
        tvTitle.setText(item.getName());
        if (item.isSelected()) {
            // Background, text color and left icon all follow isSelected, and both branches set
            // all three so recycled rows are fully reset.
            helper.h(tvIpss, R.drawable.bg_096efc_tou10);
            helper.m(tvIpss, a_2.b(w, R.color.blue_3261D2));
            Drawable dr = w.getResources().getDrawable(R.mipmap.price_check);
            /// 这一步必须要做,否则不会显示.
            dr.setBounds(0, 0, dr.getMinimumWidth(), dr.getMinimumHeight());
            tvTitle.setCompoundDrawables(dr, null, null, null);
        } else {
            helper.h(tvIpss, R.color.white);
            helper.m(tvIpss, a_2.b(w, R.color.black_333333));
            Drawable dr = w.getResources().getDrawable(R.mipmap.price_nomal);
            /// 这一步必须要做,否则不会显示.
            dr.setBounds(0, 0, dr.getMinimumWidth(), dr.getMinimumHeight());
            tvTitle.setCompoundDrawables(dr, null, null, null);
        }
    }
}
