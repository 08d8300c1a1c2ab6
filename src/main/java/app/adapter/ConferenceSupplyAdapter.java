/*
 * Binds conference supply entries into item_conference_supply_lay rows and keeps each row's
 * horizontal scroller in step with one shared ObserverHScrollView passed in by the caller. convert
 * fills the text fields from the item and picks the product name size. It then subscribes the
 * row's scroller to the shared one at most once per row view, marking that scroller with a view
 * tag.
 */
package app.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.welbenex.glny.R;
import com.welbenex.glny.model.MyConferenceSupplyBean;
import com.stock.sync.sync_slide_lib.ObserverHScrollView;

import java.util.List;

import app.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class ConferenceSupplyAdapter extends BaseQuickAdapter<MyConferenceSupplyBean.ListBean, BaseViewHolder> {

    /**
     * Shared scroller whose scroll changes every subscribed row copies; each row view that gets
     * bound adds one listener to it.
     */
    public ObserverHScrollView scrollView;

    public ConferenceSupplyAdapter(List<MyConferenceSupplyBean.ListBean> data,ObserverHScrollView scrollView) {
        super(R.layout.item_conference_supply_lay, data);
        this.scrollView = scrollView;
    }

    @Override
    public void convert(BaseViewHolder helper, MyConferenceSupplyBean.ListBean item) {

        ImageView logo_img= ((ImageView)helper.getView(R.id.logo_img));

        logo_img.setVisibility(View.GONE);

        helper.setText(R.id.pick_time, item.getPickTime());

        helper.setText(R.id.add_time, item.getAddTime());

        helper.setText(R.id.product_name_text, item.getProductName());
        TextView name_text= ((TextView)helper.getView(R.id.product_name_text));
        // Names over 7 characters get 13sp and all others 16sp: 8 characters gives 13, exactly 7
        // gives 16. Both branches set a size, so a recycled view never keeps the previous row's
        // size.
        if (StringUtils.isNotEmptyText(item.getProductName()) && item.getProductName().length()>7){
            name_text.setTextSize(13);
        }else {
            name_text.setTextSize(16);
        }

        helper.setText(R.id.product_counts, item.getProductCounts());


        helper.setText(R.id.product_status, item.getProductStatus());

        helper.setText(R.id.product_grade, item.getProductGrade());

        helper.setText(R.id.buying_units, item.getBuyingUnits());

        helper.setText(R.id.main_business, item.getBuyingUnits());

        // Registers a listener with the shared scroll view once per row view, so each row follows the
        // header's scroll position.
        View rowScroll = helper.getView(R.id.buy_horizontal_observerscrollview);
        if (rowScroll.getTag(R.id.buy_horizontal_observerscrollview) == null) {
            rowScroll.setTag(R.id.buy_horizontal_observerscrollview, Boolean.TRUE);
            scrollView.addOnScrollChangedListener(new ObserverHScrollView.OnScrollChangedListener() {

                // The first two arguments are the shared scroller's new position, applied as an
                // absolute position to this row; a row bound after the last scroll only catches up
                // on the next scroll change.
                @Override
                public void onScrollChanged(int dx, int dy, int oldX, int oldY) {
                    ((ObserverHScrollView) helper.getView(R.id.buy_horizontal_observerscrollview)).smoothScrollTo(dx, dy);
                }

            });
        }

    }
}
