package app.adapter;

import android.widget.TextView;

import com.welbenex.glny.R;
import com.welbenex.glny.model.MyConferenceSupplyBean;
import com.stock.sync.sync_slide_lib.ObserverHScrollView;

import java.util.List;

import app.util.StringUtils;
import g.g.a.a.a.BaseQuickAdapter;
import g.g.a.a.a.BaseViewHolder;

/**
 * Title row version of the conference supply row, following the same shared scroll view.
 */
public class ConferenceSupplyItemAdapter extends BaseQuickAdapter<MyConferenceSupplyBean.ListBean, BaseViewHolder> {

    public ObserverHScrollView scrollView;

    public ConferenceSupplyItemAdapter(List<MyConferenceSupplyBean.ListBean> data , ObserverHScrollView scrollView) {
        super(R.layout.item_title_supply_lay, data);
        this.scrollView = scrollView;
    }

    @Override
    public void convert(BaseViewHolder helper, MyConferenceSupplyBean.ListBean item) {


        helper.l(R.id.pick_time, item.getPickTime());

        helper.l(R.id.add_time, item.getAddTime());

        TextView name_text= ((TextView)helper.getView(R.id.product_name_text));
        // Names over 7 characters use 13 instead of 16; size is set before the text here.
        if (StringUtils.isNotEmptyText(item.getProductName()) && item.getProductName().length()>7){
            name_text.setTextSize(13);
        }else {
            name_text.setTextSize(16);
        }
        helper.l(R.id.product_name_text, item.getProductName());

        helper.l(R.id.product_counts, item.getProductCounts());


        helper.l(R.id.product_status, item.getProductStatus());

        helper.l(R.id.product_grade, item.getProductGrade());

        helper.l(R.id.buying_units, item.getBuyingUnits());

        // Main business also shows getBuyingUnits.
        helper.l(R.id.main_business, item.getBuyingUnits());

        // A listener is added on every bind so this row's scroller tracks the shared one.
        scrollView.a(new ObserverHScrollView.a_2() {

            @Override
            public void a(int dx, int dy, int oldX, int oldY) {
                ((ObserverHScrollView) helper.getView(R.id.buy_horizontal_observerscrollview)).smoothScrollTo(dx, dy);
            }

        });

    }
}
