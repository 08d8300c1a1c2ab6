/*
 * Binds offers on a goods item: bidder name, company, offer time, price, remark and avatar. The
 * speak button opens a private message to the bidder through AppHelper.sendLetter. Tapping the
 * avatar opens the enterprise info screen with the bidder's user id. Neither action here goes
 * through runAfterLogin.
 */
package app.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welbenex.glny.R;
import com.welbenex.glny.activity.mine.EnterpriseInfoActivity;
import com.welbenex.glny.model.OfferListByGoodsBean;
import com.xuexiang.xui.widget.imageview.RadiusImageView;

import java.util.List;

import app.helper.AppHelper;
import app.util.AppUtils;
import app.login.util.DebouncedClickListener;
import app.util.ImageLoader;

public class OfferListAdapter extends BaseQuickAdapter<OfferListByGoodsBean.ListBean, BaseViewHolder> {
    public int marker;
    public OfferListAdapter (List<OfferListByGoodsBean.ListBean> data){
        super(R.layout.item_offer_list, data);

        this.marker = marker;
    }
    @Override
    public void convert(BaseViewHolder helper, OfferListByGoodsBean.ListBean item) {

        helper.setText(R.id.tv_bidName,item.getUserName());
        helper.setText(R.id.tv_bidCompanyName,item.getEnterpriseName());
        helper.setText(R.id.tv_bidTime,item.getOfferTimeStr());
        helper.setText(R.id.tv_budPrice,item.getPrice());
        helper.setText(R.id.tv_bidText,item.getRemark());

        ImageLoader.loadImage(mContext,item.getHeadUrl(),(RadiusImageView) helper.getView(R.id.img_bid_head));
        // Both listeners are set on every bind and capture this item. A recycled row therefore
        // messages or opens the bidder it currently shows.
        helper.setOnClickListener(R.id.bt_bidSpeak, new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                AppHelper.sendLetter(mContext,item.getUserId(),item.getUserName());

            }
        });
        helper.setOnClickListener(R.id.img_bid_head, new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                AppUtils.startActivityWithExtra(mContext, EnterpriseInfoActivity.class,"userId",item.getUserId());

            }
        });


    }
}
