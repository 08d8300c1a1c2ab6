/*
 * Binds home-page purchase-request rows: a title prefixed with a red dot image, and labeled fields
 * for category, origin, quantity with unit, contact, name and address. The price reads as
 * negotiable when the negotiable flag is "1". The price-label and stock-status lines are fixed
 * text, not item data.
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

public class HomeSupplyAdapter2 extends BaseQuickAdapter<HomeSupplyBean.ListBean, BaseViewHolder> {

    public HomeSupplyAdapter2(@Nullable List<HomeSupplyBean.ListBean> data) {
        super(R.layout.layout_home_supply_item, data);
    }

    @Override
    public void convert(BaseViewHolder helper, HomeSupplyBean.ListBean item) {
        // The three leading spaces give the image span a character to replace. Only index 0 is
        // covered, so two spaces remain as a gap, e.g. "Rice" becomes "   Rice" with the dot drawn
        // over the first space.
        SpannableString ss = new SpannableString("   " + item.getTitle());
        Drawable redDrawable = ContextCompat.getDrawable(mContext, R.drawable.icon_point_red_right);
        // ImageSpan draws the drawable within its bounds, so the bounds are set to its minimum
        // size first.
        redDrawable.setBounds(0, 0, redDrawable.getMinimumWidth(), redDrawable.getMinimumHeight());
        ImageSpan span = new ImageSpan(redDrawable, ImageSpan.ALIGN_BOTTOM);
        ss.setSpan(span, 0, 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        TextView title = helper.getView(R.id.tv_home_supply_title);
        title.setText(ss);

        helper.setText(R.id.tv_home_supply_category, "产品分类:  " + item.getCategoryName());
        helper.setText(R.id.tv_home_demand_land, "产地要求:  " + item.getOrigin());
        // Quantity and unit are joined by two spaces, e.g. 50 and "kg" give "50  kg" after the
        // label.
        helper.setText(R.id.tv_home_supply_count, "求购数量:  " + item.getQuantity() + "  " + item.getUnit());
        helper.setText(R.id.tv_home_supply_contact, "联系方式:  " + item.getContactName() + "   " + item.getContactPhone());
        helper.setText(R.id.tv_home_supply_name, item.getName());
        helper.setText(R.id.tv_home_supply_store_name, "意向价格: ");
        helper.setText(R.id.tv_home_supply_store_position, "状态要求:  现货");
        helper.setText(R.id.tv_home_supply_address, "求购位置:  " + item.getAddress());

        // The emptiness check keeps a null flag from reaching equals. Any flag other than "1"
        // shows "¥ price /unit", e.g. price 20 and unit kg give "¥ 20 /kg".
        if (StringUtils.isNotEmptyText(item.getNegotiable()) && item.getNegotiable().equals("1")){
            helper.setText(R.id.tv_home_supply_price, "面议");
        }else {
            helper.setText(R.id.tv_home_supply_price, "¥ " + item.getPrice() + " /" + item.getUnit());
        }

    }
}
