/*
 * Binds each market goods entry to one table row: an indicator image that reflects the item's
 * check flag, a name whose text size depends on its length, and seven text columns. Each row has
 * its own horizontal scroll view that follows a shared header scroll view passed in at
 * construction. The header calls every registered listener, and each listener smooth-scrolls its
 * row to the same offset, so all rows stay aligned with the header.
 */
package app.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import bean.DistListBean;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welbenex.glny.R;
import com.stock.sync.sync_slide_lib.ObserverHScrollView;

import app.util.StringUtils;

import java.util.List;

public class MarketGoodsAdapter2 extends BaseQuickAdapter<DistListBean.ListBean.MarketGoodsListBean, BaseViewHolder> {

    /**
     * Shared header scroll view that every newly bound row registers a listener on, so it must be
     * non-null before the first convert call.
     */
    public ObserverHScrollView scrollView;
    public MarketGoodsAdapter2(List<DistListBean.ListBean.MarketGoodsListBean> datas,ObserverHScrollView scrollView) {
        super(R.layout.item_stock_market,datas);
        this.scrollView = scrollView;
    }

    @Override
    public void convert(BaseViewHolder helper, DistListBean.ListBean.MarketGoodsListBean item) {

        ImageView indicator = (ImageView) helper.getView(R.id.iv_header_indicator);

        if(item.isCheck()) {
            indicator.setImageResource(R.mipmap.indicator_black);
        }else{
            indicator.setImageResource(R.mipmap.indicator_grey);
        }

        TextView tv_name = (TextView) helper.getView(R.id.tv_name);

        // Names longer than 7 characters drop to 13 sp. For example, an 8-character name gets 13
        // sp, while a 7-character, empty or null name gets 16 sp.
        if(StringUtils.isNotEmptyText(item.getProductChildClassStr()) && item.getProductChildClassStr().length() > 7){
            tv_name.setTextSize(13);
        }else{
            tv_name.setTextSize(16);
        }

        helper.setText(R.id.tv_first,item.getCountryName());
        helper.setText(R.id.tv_second,item.getFactoryNo());
        helper.setText(R.id.tv_name,item.getProductChildClassStr());

        helper.setText(R.id.tv_third,item.getPriceStr());
        helper.setText(R.id.tv_fourth,item.getStockStr());
        helper.setText(R.id.tv_fifth,item.getStockStatusStr());

        helper.setText(R.id.tv_sixth,item.getSpecsStr());
        helper.setText(R.id.tv_seventh,item.getWarehouseName());

        //行内的横向滚动跟随表头滚动
        ObserverHScrollView rowScroll = (ObserverHScrollView) helper.getView(R.id.scrollview);
        // The tag marks a row view that already follows the header, so a recycled holder that is
        // bound again does not add a second listener. The listener looks the view up through the
        // holder when it fires, so it always moves that holder's current scroll view.
        if (rowScroll.getTag(R.id.scrollview) == null) {
            rowScroll.setTag(R.id.scrollview, Boolean.TRUE);
            scrollView.addOnScrollChangedListener(new ObserverHScrollView.OnScrollChangedListener() {
                @Override
                public void onScrollChanged(int l, int t, int oldl, int oldt) {
                    ((ObserverHScrollView) helper.getView(R.id.scrollview)).smoothScrollTo(l, t);
                }
            });
        }

    }
}
