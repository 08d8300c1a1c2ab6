/*
 * Binds purchase-request rows. One status string, given at construction, applies to every row and
 * decides which status label and action icons appear. Each title gets a small image drawn at its
 * start. The price shows "面议" (negotiable) when the price type is "1", and otherwise the price per
 * unit. Clicks on the menu, update and delete icons go to the item-child click listener.
 */
package app.adapter;

import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ImageSpan;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welbenex.glny.R;
import com.welbenex.glny.model.HomeSupplyBean;

import java.util.List;

import app.util.StringUtils;

public class HomeSupplyAdapter extends BaseQuickAdapter<HomeSupplyBean.ListBean, BaseViewHolder> {
    public String status;
    public HomeSupplyAdapter(List<HomeSupplyBean.ListBean> data, String status) {
        super(R.layout.item_quotation_use, data);
        this.status = status;
    }

    @Override
    public void convert(BaseViewHolder holder, HomeSupplyBean.ListBean bean) {
        // Both views are made visible again before the status branches. Status "1" hides the
        // account time, and a recycled row would otherwise keep it hidden.
        holder.setVisible(R.id.tv_account_time, true);
        holder.setVisible(R.id.tv_product_state, true);
        // Only "0" to "3" are handled, and any other value leaves the status views as they were.
        // Status "2" shows the status label but sets no text or background here, so the label
        // shows what the view already holds.
        if (status.equals("0")) {
            holder.setVisible(R.id.tv_product_status, false);
            holder.setVisible(R.id.img_update, false);
        } else if (status.equals("1")) {
            holder.setVisible(R.id.tv_product_status, true);
            holder.setText(R.id.tv_product_status,"审核中");

            holder.setVisible(R.id.tv_account_time, false);
        } else if (status.equals("2")) {
            holder.setVisible(R.id.tv_product_status, true);
            holder.setVisible(R.id.img_menu_off_up, false);
        } else if (status.equals("3")) {
            holder.setBackgroundRes(R.id.tv_product_status, R.drawable.bg_product_status_edit);
            holder.setVisible(R.id.tv_product_status, true);
            holder.setText(R.id.tv_product_status,"已下架");

            holder.setVisible(R.id.img_menu_off_up, false);
        }
        holder.addOnClickListener(R.id.img_menu_off_up);
        holder.addOnClickListener(R.id.img_update);
        holder.addOnClickListener(R.id.img_menu_del);
        // The three leading spaces make room for the image. The span replaces only the first
        // character (0 to 1) and uses the drawable's minimum size, bottom-aligned, so the title
        // follows after the two remaining spaces.
        String productTitle = "   " + bean.getTitle();
        SpannableString str = new SpannableString(productTitle);
        Drawable d = ContextCompat.getDrawable(mContext, R.drawable.placeholder_dos_small);
        d.setBounds(0, 0, d.getMinimumWidth(), d.getMinimumHeight());
        ImageSpan span = new ImageSpan(d, ImageSpan.ALIGN_BOTTOM);
        str.setSpan(span, 0, 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        ((TextView) holder.getView(R.id.tv_productName)).setText(str);
        holder.setText(R.id.tv_productType, "产品分类：  " + bean.getProductClass());
        holder.setText(R.id.tv_productPlace, "产地要求：  " + bean.getOriginRequire());
        holder.setText(R.id.tv_num, "求购数量：   " + bean.getPurchaseNum() + "  " + bean.getUnit());
        holder.setText(R.id.tv_link_name_and_phone, "联系方式:  " + bean.getContactName() + "   " + bean.getContactPhone());
        holder.setText(R.id.tv_product_desc, bean.getIntentPrice());
        holder.setText(R.id.tv_product_number, "意向价格： ");
        holder.setText(R.id.tv_product_state, "状态要求：   现货");
        holder.setText(R.id.tv_purchase_address, "求购位置：   " + bean.getPurchaseAddress());
        // For example, price type "1" shows "面议". Otherwise price "5" with unit "kg" shows "¥ 5
        // /kg".
        if (StringUtils.isNotEmptyText(bean.getPriceType()) && bean.getPriceType().equals("1")) {
            holder.setText(R.id.tv_intentPrice, "面议");
        } else {
            holder.setText(R.id.tv_intentPrice, "¥ " + bean.getPrice() + " /" + bean.getUnit());
        }
    }
}
