/*
 * Shows the user's supply listings in item_supply_status_lay rows. One status string for the whole
 * adapter decides which status label, actions and product image show. Each row gets a product name
 * led by an inline icon; labelled type, origin, quantity, contact and warehouse fields; a memo;
 * and either a fixed text for price type "1" or a price per unit. Taps on supply_data, edit_supply
 * and undercarriage go to the caller's child click listener.
 */
package app.adapter;

import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ImageSpan;
import android.widget.TextView;

import com.welbenex.glny.R;
import com.welbenex.glny.model.HomeSupplyBean;

import java.util.List;

import app.util.StringUtils;
import androidx.core.content.ContextCompat;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class SupplyStatusAdapter extends BaseQuickAdapter<HomeSupplyBean.ListBean, BaseViewHolder> {

    /**
     * Must not be null; convert compares it with "0" to "3" for every row, so all rows share one
     * visibility state.
     */
    public String status;

    public SupplyStatusAdapter(List<HomeSupplyBean.ListBean> data, String status) {
        super(R.layout.item_supply_status_lay, data);
        this.status = status;
    }

    @Override
    public void convert(BaseViewHolder helper, HomeSupplyBean.ListBean item) {

        // Made visible first because only status "1" hides it, so other statuses keep it visible
        // on recycled rows.
        helper.setGone(R.id.product_img, true);

        // A status other than "0" to "3" leaves only the image visibility set here.
        if (status.equals("0")){
            helper.setGone(R.id.supply_status, false);
            helper.setGone(R.id.edit_supply, false);

        }else if (status.equals("1")){
            helper.setGone(R.id.supply_status, true);
            helper.setText(R.id.supply_status,"审核中");
            helper.setGone(R.id.product_img, false);
        }else if (status.equals("2")){
            helper.setGone(R.id.supply_status, true);
            helper.setGone(R.id.supply_data, false);

        }else if (status.equals("3")){
            helper.setBackgroundRes(R.id.supply_status, R.drawable.xj);
            helper.setGone(R.id.supply_status, true);
            helper.setText(R.id.supply_status,"已下架");
            helper.setGone(R.id.supply_data, false);
        }

        helper.addOnClickListener(R.id.supply_data);
        helper.addOnClickListener(R.id.edit_supply);
        helper.addOnClickListener(R.id.undercarriage);

        // Three leading spaces are added, and the first is covered by the icon span, leaving two
        // spaces between the icon and the name.
        String product = "   "+item.getProductName();
        SpannableString spannableString = new SpannableString(product);
        Drawable drawable = ContextCompat.getDrawable(this.mContext, R.mipmap.cpm);
        // ImageSpan draws with the drawable's bounds, so they are set to its minimum size before
        // the span is made.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        ImageSpan imageSpan = new ImageSpan(drawable, ImageSpan.ALIGN_BOTTOM);
        spannableString.setSpan(imageSpan, 0, 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

        TextView textView = helper.getView(R.id.product_name);
        textView.setText(spannableString);

        helper.setText(R.id.product_type,"产品分类： "+item.getProductType());
        helper.setText(R.id.product_place,"货物产地：  " +item.getProductPlace());
        helper.setText(R.id.supply_counts,"供应数量：  " + item.getSupplyCount() + " " +item.getUnit());
        helper.setText(R.id.supply_contact,"联系方式:  "+ item.getContactName()  + "   " + item.getContactPhone());
        helper.setText(R.id.meno,item.getMemo());
        helper.setText(R.id.warehouse_location,"仓储位置： "+item.getWarehouseLocation());

        // Price type "1" shows a fixed text; anything else, including an empty type, shows the
        // price and unit, so price 12 with unit kg gives "¥ 12 /kg".
        if (StringUtils.isNotEmptyText(item.getPriceType()) && item.getPriceType().equals("1")){
            helper.setText(R.id.supply_price,"面议");
        }else {
            helper.setText(R.id.supply_price,"¥ "+item.getPrice()+" /"+item.getUnit());
        }

    }
}
