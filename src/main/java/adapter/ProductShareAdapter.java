/*
 * Renders share targets as selectable chips. A selected item gets a bordered background, blue text
 * and a checked icon on its left. An unselected item gets a white background, dark text and an
 * unchecked icon.
 */
package adapter;

import android.graphics.drawable.Drawable;
import android.widget.TextView;

import com.example.lib_common.R;

import java.util.List;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import model.ShareListBean;

/**
 * 分享选择弹窗
 */
public class ProductShareAdapter extends BaseQuickAdapter<ShareListBean.ListBean, BaseViewHolder> {
    public ProductShareAdapter(List<ShareListBean.ListBean> data) {
        super(R.layout.item_product_share_select, data);
    }


    @Override
    public void convert(BaseViewHolder helper, ShareListBean.ListBean item) {
        int tvIpss = R.id.tv_ipss;
        TextView tvTitle = helper.getView(tvIpss);
        tvTitle.setText(item.getName());
        if (item.isSelected()) {
            helper.setBackgroundRes(tvIpss, R.drawable.bg_096efc_tou10);
            helper.setTextColor(tvIpss, ContextCompat.getColor(mContext, R.color.blue_3261D2));
            // setCompoundDrawables, unlike its WithIntrinsicBounds variant, draws with the
            // drawable's own bounds. That is why the bounds are set to the minimum width and
            // height before the call.
            Drawable dr = mContext.getResources().getDrawable(R.mipmap.price_check);
            /// 这一步必须要做,否则不会显示.
            dr.setBounds(0, 0, dr.getMinimumWidth(), dr.getMinimumHeight());
            tvTitle.setCompoundDrawables(dr, null, null, null);
        } else {
            // Every branch sets the background, the text colour and the icon, so a recycled row
            // carries no state from a previous item.
            helper.setBackgroundRes(tvIpss, R.color.white);
            helper.setTextColor(tvIpss, ContextCompat.getColor(mContext, R.color.black_333333));
            Drawable dr = mContext.getResources().getDrawable(R.mipmap.price_nomal);
            /// 这一步必须要做,否则不会显示.
            dr.setBounds(0, 0, dr.getMinimumWidth(), dr.getMinimumHeight());
            tvTitle.setCompoundDrawables(dr, null, null, null);
        }
    }
}
