/*
 * Binds supply listing rows: a title prefixed with a yellow dot image, and labeled fields for
 * category, origin, quantity with unit, contact, name and storage address. The price shows as
 * negotiable text when the negotiable flag is "1". The structure matches HomeSupplyAdapter2, with
 * supply labels and its own layout.
 */
package app.adapter;

import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ImageSpan;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welbenex.glny.R;
import com.welbenex.glny.model.HomeSupplyBean;

import java.util.List;

import app.util.StringUtils;

public class SupplyAdapter extends BaseQuickAdapter<HomeSupplyBean.ListBean, BaseViewHolder> {
    public SupplyAdapter(@Nullable List<HomeSupplyBean.ListBean> data) {
        super(R.layout.layout_supply_item, data);
    }

    @Override
    public void convert(BaseViewHolder helper, HomeSupplyBean.ListBean item) {
        // The dot replaces only index 0, e.g. "Wheat" becomes "   Wheat", showing the dot, then
        // two spaces, then the title.
        SpannableString ss = new SpannableString("   " + item.getTitle());
        Drawable drawable = ContextCompat.getDrawable(mContext, R.drawable.icon_point_yellow);
        // Bounds must be set before the span is built, since ImageSpan draws within them.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        ImageSpan span = new ImageSpan(drawable, ImageSpan.ALIGN_BOTTOM);
        ss.setSpan(span, 0, 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

        TextView title = helper.getView(R.id.tv_home_supply_title);
        title.setText(ss);

        helper.setText(R.id.tv_home_supply_category,"产品分类:  " + item.getCategoryName());
        helper.setText(R.id.tv_home_demand_land, "货物产地:  " + item.getOrigin());
        // Quantity and unit are joined by a single space here, e.g. 10 and "t" give "10 t".
        helper.setText(R.id.tv_home_supply_count, "供应数量:  " + item.getQuantity() + " " + item.getUnit());
        helper.setText(R.id.tv_home_supply_contact, "联系方式: " + item.getContactName() + "   " + item.getContactPhone());
        helper.setText(R.id.tv_home_supply_name, item.getName());
        helper.setText(R.id.tv_home_supply_address, "仓储位置:  " + item.getAddress());

        // A null or empty flag falls to the price branch, e.g. price 3.5 and unit "t" give "¥ 3.5
        // /t".
        if (StringUtils.isNotEmptyText(item.getNegotiable()) && item.getNegotiable().equals("1")){
            helper.setText(R.id.tv_home_supply_price, "面议");
        }else {
            helper.setText(R.id.tv_home_supply_price, "¥ " + item.getPrice() + " /" + item.getUnit());
        }
    }
}
