/*
 * Binds supply or purchase order entries into item_purchase_order_lay rows. listType picks the
 * status text and which actions show, and viewMode together with listType 2 turns on an order
 * marker next to the time. Each row inflates one item_goods_lay view per goods entry into
 * goods_ll. Taps on the avatar, coordinate text and user name go to the caller's child click
 * listener. The mail icon and confirm-receipt text get their own listeners, which are set again on
 * each bind with the current item.
 */
package app.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welbenex.glny.R;
import com.welbenex.glny.model.OrderDtailBean;
import com.welbenex.glny.model.SupplyOrderBean;

import java.util.List;

import app.helper.AppHelper;
import app.popup.ConfirmTypeDialog;
import app.login.util.DebouncedClickListener;
import app.util.ImageLoader;
import app.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.xuexiang.xui.utils.ResUtils;

public class SupplyOrderAdapter extends BaseQuickAdapter<SupplyOrderBean.ListBean, BaseViewHolder> {

    public final Context context;

    /**
     * A value of 1 shows the item's confirm type name as the status; any other value shows a fixed
     * handled message and also toggles the cancel action.
     */
    public int listType;

    /**
     * Read only together with listType 2, where a value of 2 enables the isShow order marker.
     */
    public int viewMode;

    public SupplyOrderAdapter(Context context, int listType, int viewMode) {
        super(R.layout.item_purchase_order_lay);
        this.context = context;
        this.listType = listType;
        this.viewMode = viewMode;
    }

    @Override
    public void convert(BaseViewHolder helper, SupplyOrderBean.ListBean item) {

        ImageView user_icon = helper.getView(R.id.user_icon);

        TextView order_time_text = helper.getView(R.id.order_time_text);

        LinearLayout goods_ll = helper.getView(R.id.goods_ll);

        helper.addOnClickListener(R.id.user_icon);
        helper.addOnClickListener(R.id.coordinate_text);
        helper.addOnClickListener(R.id.user_name);

        if (this.listType == 1) {

            helper.setText(R.id.offer_status_text, item.getConfirmTypeName());

            // getStatus must not be null here. Status "1" shows the mail and confirm-receipt
            // actions and hides the status text; any other status does the reverse.
            if (item.getStatus().equals("1")) {

                helper.setGone(R.id.mail_icon, true);
                helper.setGone(R.id.confrim_receipt_text, true);
                helper.setGone(R.id.offer_status_text, false);

            } else {
                helper.setGone(R.id.mail_icon, false);
                helper.setGone(R.id.confrim_receipt_text, false);
                helper.setGone(R.id.offer_status_text, true);
            }
        } else {

            // Any other listType shows a fixed handled message; status "1" shows the mail and
            // confirm-receipt actions in its place, as in listType 1.
            helper.setText(R.id.offer_status_text, "对方已处理此意向订单");

            if (item.getStatus().equals("1")) {
                helper.setGone(R.id.cancel_order_text, false);
                helper.setGone(R.id.mail_icon, true);
                helper.setGone(R.id.confrim_receipt_text, true);
                helper.setGone(R.id.offer_status_text, false);
            } else {
                helper.setGone(R.id.cancel_order_text, true);
                helper.setGone(R.id.mail_icon, false);
                helper.setGone(R.id.confrim_receipt_text, false);
                helper.setGone(R.id.offer_status_text, true);
            }
        }

        // Bean fields here may be null; any exception is printed and the rest of this block is
        // skipped, leaving the icon at its default and the goods list empty.
        user_icon.setImageResource(R.mipmap.default_user_icon);
        goods_ll.removeAllViews();
        try {
            helper.setText(R.id.user_name, item.getMemberInfo() == null ? "" : item.getMemberInfo().getUserName());

            if (this.listType == 2 && this.viewMode == 2) {
                // setCompoundDrawables draws with the drawable's own bounds, which is why they are
                // first set to its minimum size. isShow "0" puts the icon at the end of the time
                // text; any other value clears it.
                if ("0".equals(item.getIsShow())) {
                    Drawable top = ResUtils.getResources().getDrawable(R.mipmap.order_icon);
                    top.setBounds(0, 0, top.getMinimumWidth(), top.getMinimumHeight());
                    order_time_text.setCompoundDrawables(null, null, top, null);
                } else {
                    order_time_text.setCompoundDrawables(null, null, null, null);
                }
            }
            order_time_text.setText(item.getPushTimeStr());

            ImageLoader.loadImageWithFallback(context, item.getMemberInfo().getHeadUrl(), user_icon, R.mipmap.default_user_icon);
            goods_ll.removeAllViews();

            if (item.getGoodsList() != null) {

                for (SupplyOrderBean.ListBean.GoodsListBean goodsListBean : item.getGoodsList()) {
                    // Inflated with no parent, so the root layout params in item_goods_lay are
                    // dropped and goods_ll applies its defaults when the view is added.
                    View inflate = LayoutInflater.from(context).inflate(R.layout.item_goods_lay, null);

                    TextView goods_name = inflate.findViewById(R.id.goods_name);
                    TextView price_text = inflate.findViewById(R.id.price_text);
                    TextView country_text = inflate.findViewById(R.id.country_text);
                    TextView goods_now_text = inflate.findViewById(R.id.goods_now_text);
                    TextView supply_code_text = inflate.findViewById(R.id.supply_code_text);
                    TextView warehouse_address = inflate.findViewById(R.id.warehouse_address);
                    TextView stock_text = inflate.findViewById(R.id.stock_text);

                    goods_name.setText(goodsListBean.getGoodsName());
                    price_text.setText(goodsListBean.getPriceStr());
                    country_text.setText(goodsListBean.getCountryName());
                    goods_now_text.setText(goodsListBean.getGoodsNowStr());
                    supply_code_text.setText(goodsListBean.getCopyCodeStr());

                    warehouse_address.setText(goodsListBean.getWarehouseAddress());
                    stock_text.setText(goodsListBean.getStockStr());
                    // The copy code line is shown only when that text is non-empty.
                    if (StringUtils.isNotEmptyText(goodsListBean.getCopyCodeStr())) {
                        supply_code_text.setVisibility(View.VISIBLE);
                    } else {
                        supply_code_text.setVisibility(View.GONE);
                    }
                    goods_ll.addView(inflate);
                    // Runs after the goods view is filled, so the price is measured with its final
                    // text before the name width is limited.
                    adjustWidth(price_text, goods_name);

                }

            }


        } catch (Exception e) {
            e.printStackTrace();
        }

        // Set on every bind, replacing the previous listener, so the click always acts on this
        // row's current item.
        helper.setOnClickListener(R.id.mail_icon, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reads member info at click time; nothing is sent when it is null.
                if (item.getMemberInfo() == null) {
                    return;
                }
                AppHelper.sendLetter(SupplyOrderAdapter.this.mContext, item.getMemberInfo().getUserId(), item.getMemberInfo().getUserName());
            }
        });
        // The confirm types and order id are read when the click fires, so the dialog uses the
        // bean as it is at that moment.
        helper.setOnClickListener(R.id.confrim_receipt_text, new DebouncedClickListener(5000L) {
            @Override
            public void onDebouncedClick(View view) {
                List<OrderDtailBean.ConfirmTypeListBean> confirmTypeList = item.getConfirmTypeList();

                ConfirmTypeDialog confirmTypeDialog = new ConfirmTypeDialog(SupplyOrderAdapter.this.mContext, confirmTypeList, item.getOrderId());
                 confirmTypeDialog.showPopupWindow();

            }
        });
    }

    /**
     * Measures the price view with an UNSPECIFIED spec, where the size 0 is ignored, to get its
     * natural width before layout has run. It then passes that width and 68 to
     * AppHelper.limitTextWidth for the unit view, which in convert is the goods name view.
     */
    public final void adjustWidth(TextView price, TextView unit) {
        //价格宽度
        int wm = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        price.measure(wm, wm);
        int width = price.getMeasuredWidth();
        AppHelper.limitTextWidth(unit, width, 68);

    }
}
