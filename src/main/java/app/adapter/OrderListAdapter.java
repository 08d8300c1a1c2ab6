/*
 * Shows order entries in item_order_list_lay rows with the member's name and company, a goods
 * count, and the goods names as tags in a FlowTagLayout. The inner TagAdapter builds each tag view
 * from item_flow_tag_lay and styles it from the outer darkTheme flag. As a result, one flag
 * switches the style of every tag.
 */
package app.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import com.welbenex.glny.R;
import com.welbenex.glny.model.OrderListBean;
import com.xuexiang.xui.widget.flowlayout.FlowTagLayout;

import java.util.List;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.xuexiang.xui.widget.flowlayout.BaseTagAdapter;

public class OrderListAdapter extends BaseQuickAdapter<OrderListBean.ListBean, BaseViewHolder> {

    public boolean darkTheme;

    public OrderListAdapter(List<OrderListBean.ListBean> data, boolean darkTheme) {
        super(R.layout.item_order_list_lay, data);
        this.darkTheme = darkTheme;
    }

    @Override
    public void convert(BaseViewHolder helper, OrderListBean.ListBean item) {

        FlowTagLayout layout = helper.getView(R.id.linkage_product_classify_layout_flow_tag);

        List<String> mDatas = item.getGoodsNames();

        // A new TagAdapter on each bind gives the tag layout only this item's goods names.
        layout.setAdapter(new TagAdapter(this.mContext));
        layout.addTags(mDatas);
        // getMemberInfo is read without a check, so each item needs member info for the row to
        // bind.
        helper.setText(R.id.name_text, item.getMemberInfo().getUserName());

        helper.setText(R.id.company_text, item.getMemberInfo().getEnterpriseName());

        // For example, goodsCount 4 gives "共4 个意向品类  ".
        helper.setText(R.id.product_counts_text, "共" + item.getGoodsCount() + " 个意向品类  ");
    }

    /**
     * Declared as an inner, non-static class so it can read darkTheme and the outer adapter's
     * context.
     */
    public class TagAdapter extends BaseTagAdapter<String, TextView> {

        public TagAdapter( Context context) {
            super(context);
        }

        @Override
        public void convert( TextView item, String data, int position) {
            item.setText(data);
        }

        @Override
        public TextView newViewHolder( View itemView) {

            // darkTheme picks the text colour and background once, when the tag view is created; a
            // later flag change only affects tag views created after it.
            TextView textView = itemView.findViewById(R.id.item_tag_flow_text);
            if (darkTheme) {
                textView.setTextColor(Color.parseColor("#141922"));
                textView.setBackground(OrderListAdapter.this.mContext.getResources().getDrawable(R.drawable.shape_blue_2196f3_audit));
            } else {
                textView.setTextColor(Color.parseColor("#FFFFFF"));
                textView.setBackground(OrderListAdapter.this.mContext.getResources().getDrawable(R.drawable.shape_32_0097fb));
            }
            return textView;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_flow_tag_lay;
        }
    }
}
