/*
 * Binds conference supply entries into item_title_supply_lay rows with the same fields as the row
 * adapter, and links each row's horizontal scroller to a shared ObserverHScrollView. The product
 * name size is chosen before the text is set. The subscription is made at most once per row view
 * and is tracked by a tag on the row's scroller.
 */
package app.adapter;

import android.widget.TextView;

import com.welbenex.glny.R;
import com.welbenex.glny.model.MyConferenceSupplyBean;
import com.stock.sync.sync_slide_lib.ObserverHScrollView;

import java.util.List;

import app.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class ConferenceSupplyItemAdapter extends BaseQuickAdapter<MyConferenceSupplyBean.ListBean, BaseViewHolder> {

    public ObserverHScrollView scrollView;

    public ConferenceSupplyItemAdapter(List<MyConferenceSupplyBean.ListBean> data , ObserverHScrollView scrollView) {
        super(R.layout.item_title_supply_lay, data);
        this.scrollView = scrollView;
    }

    @Override
    public void convert(BaseViewHolder helper, MyConferenceSupplyBean.ListBean item) {


        helper.setText(R.id.pick_time, item.getPickTime());

        helper.setText(R.id.add_time, item.getAddTime());

        TextView name_text= ((TextView)helper.getView(R.id.product_name_text));
        // More than 7 characters gives 13sp, otherwise 16sp; for example 10 characters gives 13
        // and 7 gives 16.
        if (StringUtils.isNotEmptyText(item.getProductName()) && item.getProductName().length()>7){
            name_text.setTextSize(13);
        }else {
            name_text.setTextSize(16);
        }
        helper.setText(R.id.product_name_text, item.getProductName());

        helper.setText(R.id.product_counts, item.getProductCounts());


        helper.setText(R.id.product_status, item.getProductStatus());

        helper.setText(R.id.product_grade, item.getProductGrade());

        helper.setText(R.id.buying_units, item.getBuyingUnits());

        helper.setText(R.id.main_business, item.getBuyingUnits());

        // A listener is added once per row view so this row's scroller tracks the shared one.
        ObserverHScrollView rowScroll = (ObserverHScrollView) helper.getView(R.id.buy_horizontal_observerscrollview);
        // This check ends convert early for rows already subscribed, so any new field binding must
        // go above it or recycled rows would skip it.
        if (rowScroll.getTag(R.id.buy_horizontal_observerscrollview) != null) {
            return;
        }
        rowScroll.setTag(R.id.buy_horizontal_observerscrollview, Boolean.TRUE);
        scrollView.addOnScrollChangedListener(new ObserverHScrollView.OnScrollChangedListener() {

            // Scrolls this row to the shared scroller's new x and y, so all subscribed rows share
            // one horizontal offset.
            @Override
            public void onScrollChanged(int dx, int dy, int oldX, int oldY) {
                ((ObserverHScrollView) helper.getView(R.id.buy_horizontal_observerscrollview)).smoothScrollTo(dx, dy);
            }

        });

    }
}
