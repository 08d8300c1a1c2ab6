/*
 * Binds purchase rows in a swipe-menu layout whose button set depends on the type chosen at
 * construction, with a selection checkbox shown in edit mode. Row and checkbox taps are reported
 * to OnPurchaseActionListener.onRowClick. The warehouse, delete and edit buttons report to
 * onButtonClick with action codes 1, 2 and 3. The listener and the edit flag are plain fields read
 * at bind or click time, so changes reach visible rows only once those rows are bound again.
 */
package app.adapter;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mcxtzhang.swipemenulib.SwipeMenuLayout;
import com.welbenex.glny.R;
import com.welbenex.glny.model.PurchaseBean;

import app.helper.AppHelper;
import app.util.StringUtils;

/**
 *我的采购列表适配器
 */

public class PurchaseAdapter extends BaseQuickAdapter<PurchaseBean.ListBean, BaseViewHolder> {
    public final Context context;

    /**
     * Read in convert. setEditMode only stores the flag, so rows change only once the list is
     * rebound.
     */
    public boolean isEdit;

    /**
     * Picks the button set in convert: 1, 2, 3 or 4. Any other value leaves the buttons and the
     * status icon as the layout or the previous item left them.
     */
    public final int type;

    public void setListener(OnPurchaseActionListener listener) {
        this.listener = listener;
    }

    /**
     * When null, every click bound in bindItemClicks is ignored.
     */
    public OnPurchaseActionListener listener;

    public void setEditMode(boolean isEdit) {
        this.isEdit = isEdit;
    }

    public PurchaseAdapter(Context context, int type) {
        // No data is given here; rows appear once data is set on the adapter.
        super(R.layout.layout_of_my_purchase_list);
        this.type = type;
        this.context = context;
    }

    @Override
    public void convert(BaseViewHolder holder, PurchaseBean.ListBean item) {
        CheckBox checkbox = holder.getView(R.id.select_item_checkbox);
        SwipeMenuLayout itemScrollView = holder.getView(R.id.item_scrollView);
        Button btnHouseOfficeInOut = holder.getView(R.id.btn_house_office_in_out);
        Button btnEditPurchase = holder.getView(R.id.btn_edit_purchase);
        Button btnDeletePurchase = holder.getView(R.id.btn_delete_purchase);
        ImageView ivPurchaseStatus = holder.getView(R.id.iv_purchase_status);
        TextView tvPurchaseTag = holder.getView(R.id.tv_purchase_tag);

        // Swiping is off in edit mode, so a row's menu cannot be opened while the checkbox is in
        // use.
        itemScrollView.setSwipeEnable(!isEdit);

        if (isEdit) {
            checkbox.setVisibility(View.VISIBLE);
        } else {
            checkbox.setVisibility(View.GONE);
        }
        // The checked state is reset from the item on each bind, since holders are reused across
        // items.
        checkbox.setChecked(item.isSelect());

        holder.setText(R.id.qmtv_pro_name, item.getProductChildClassStr());
        holder.setText(R.id.tv_descript_refactor, item.getDescription());
        // Origin line: country and factory number.
        holder.setText(R.id.qmtv_advance_time, item.getCountryName()+"-"+item.getFactoryNo());
        holder.setText(R.id.tv_scrap_yes, item.getStockStatusStr());

        holder.setText(R.id.qtv_purchasetotalquantity, item.getStockStr());
        holder.setText(R.id.qtv_purchasesurplusquantity, item.getSpecsStr());
        holder.setText(R.id.qtv_price, item.getPriceStr());
        // Listeners are set again on each bind so that they capture this row's item.
        bindItemClicks(holder, item, itemScrollView);

        // The stock line is hidden when its text is empty or null.
        if (StringUtils.isNotEmptyText(item.getStockStr())){
            holder.getView(R.id.qtv_purchasetotalquantity).setVisibility(View.VISIBLE);
        }else {
            holder.getView(R.id.qtv_purchasetotalquantity).setVisibility(View.GONE);
        }

        // This runs after the name and description are set, because the name's measured width
        // limits the description.
        matchTextWidth(holder.getView(R.id.qmtv_pro_name), holder.getView(R.id.tv_descript_refactor));

        // Type 1 shows both the warehouse toggle and edit. Its label, background and the status
        // icon follow isUp, where "1" is the only value that counts as in the
        // warehouse.
        if (type == 1) {
            btnHouseOfficeInOut.setVisibility(View.VISIBLE);
            btnDeletePurchase.setVisibility(View.GONE);
            btnEditPurchase.setVisibility(View.VISIBLE);
            btnEditPurchase.setText(context.getString(R.string.edit));
            btnEditPurchase.setBackground(context.getResources().getDrawable(R.drawable.bg_565c6a_c103));
            if ("1".equals(item.getIsUp())) {
                btnHouseOfficeInOut.setText(context.getString(R.string.removed_from_the_warehouse));
                btnHouseOfficeInOut.setBackground(context.getResources().getDrawable(R.drawable.bg_296fed_c103));
            } else {
                btnHouseOfficeInOut.setText(context.getString(R.string.warehousing));
                btnHouseOfficeInOut.setBackground(context.getResources().getDrawable(R.drawable.bg_12fef0_c103));
            }
            // The icon is hidden exactly when isUp is "1", the opposite of the check
            // used in type 2.
            ivPurchaseStatus.setVisibility("1".equals(item.getIsUp()) ? View.GONE : View.VISIBLE);
            ivPurchaseStatus.setImageResource(R.mipmap.icon_office_house);

        } else if (type == 2) {
            // Type 2: items flagged as inserted lose the warehouse button and show the house icon;
            // other items show the button and hide the icon.
            btnHouseOfficeInOut.setVisibility(item.isInsert() ? View.GONE : View.VISIBLE);
            btnDeletePurchase.setVisibility(View.VISIBLE);
            btnEditPurchase.setVisibility(View.VISIBLE);
            btnHouseOfficeInOut.setText(context.getString(R.string.in_and_out_warehouse));
            btnDeletePurchase.setText(context.getString(R.string.delete));
            btnEditPurchase.setText(context.getString(R.string.edit));
            btnHouseOfficeInOut.setBackground(context.getResources().getDrawable(R.drawable.bg_12fef0_c103));
            btnDeletePurchase.setBackground(context.getResources().getDrawable(R.drawable.bg_de4545_c103));
            btnEditPurchase.setBackground(context.getResources().getDrawable(R.drawable.bg_565c6a_c103));
            ivPurchaseStatus.setVisibility(item.isInsert() ? View.VISIBLE : View.GONE);
            ivPurchaseStatus.setImageResource(R.mipmap.icon_house);
        } else if (type == 3) {
            // Type 3 only sets the status icon; the three buttons keep their layout or recycled
            // state.
            ivPurchaseStatus.setVisibility(item.isInsert() ? View.VISIBLE : View.GONE);
            ivPurchaseStatus.setImageResource(R.mipmap.icon_house);
        } else if (type == 4) {
            btnHouseOfficeInOut.setVisibility(View.GONE);
            btnDeletePurchase.setVisibility(View.GONE);
            btnEditPurchase.setVisibility(View.VISIBLE);
            // Type 4 shows only the edit button, relabelled for deleting the sale; its tap is
            // still reported with action code 3.
            btnEditPurchase.setText(context.getString(R.string.delete_sale));
            btnEditPurchase.setBackground(context.getResources().getDrawable(R.drawable.bg_565c6a_c103));
        }

        // 设置标签显示状态
        tvPurchaseTag.setVisibility(item.isTogoodsFlag() ? View.VISIBLE : View.GONE);
    }

    // 绑定各种点击事件
    public final void bindItemClicks(BaseViewHolder holder, PurchaseBean.ListBean item, SwipeMenuLayout itemScrollView) {
        // The position is read at click time with getAdapterPosition, so it follows moves.
        // RecyclerView returns NO_POSITION (-1) if the row is being removed.
        holder.getView(R.id.qcv_content).setOnClickListener(v -> {
            if (listener != null) {
                listener.onRowClick(v, holder.getAdapterPosition(), itemScrollView);
            }
        });

        // The checkbox reports the same row click as the content area; its checked state is not
        // written back to the item here.
        holder.getView(R.id.select_item_checkbox).setOnClickListener(v -> {
            if (listener != null) {
                listener.onRowClick(v, holder.getAdapterPosition(), itemScrollView);
            }
        });

        holder.getView(R.id.btn_house_office_in_out).setOnClickListener(v -> {
            if (listener != null) {
                listener.onButtonClick(v, holder.getAdapterPosition(), 1, item, itemScrollView);
            }
        });

        holder.getView(R.id.btn_delete_purchase).setOnClickListener(v -> {
            if (listener != null) {
                // The swipe menu is closed before the delete action is reported.
                itemScrollView.quickClose();
                listener.onButtonClick(v, holder.getAdapterPosition(), 2, item, itemScrollView);
            }
        });

        holder.getView(R.id.btn_edit_purchase).setOnClickListener(v -> {
            if (listener != null) {
                listener.onButtonClick(v, holder.getAdapterPosition(), 3, item, itemScrollView);
            }
        });
    }

    // 按第一个TextView的宽度限制第二个TextView的宽度
    public final void matchTextWidth(TextView textView1, TextView textView2) {
        // An UNSPECIFIED spec lets the name measure to its full content width, regardless of its
        // parent.
        int spec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        textView1.measure(spec, spec);
        int maxWidth = textView1.getMeasuredWidth();
        // The description is limited to that width; 68 is passed through to
        // AppHelper.limitTextWidth unchanged.
        AppHelper.limitTextWidth(textView2, maxWidth, 68);
    }

    /**
     * 更多操作的监听
     */
    public interface OnPurchaseActionListener {
        /**
         * 整行点击监听方法
         *
         * @param view           点击视图
         * @param position       item下标
         * @param itemScrollView 是侧滑布局
         */
        void onRowClick(View view, int position, SwipeMenuLayout itemScrollView);

        /**
         * 更多操作的监听
         *
         * @param view           点击视图
         * @param position       item下标
         * @param type           操作类型
         * @param customer       当前条目数据
         * @param itemScrollView 是侧滑布局
         */
        void onButtonClick(View view, int position, int type, PurchaseBean.ListBean customer, SwipeMenuLayout itemScrollView);
    }
}
