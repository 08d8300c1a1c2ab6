/*
 * Renders each received share as a row of three texts: the title and subtitle joined with a
 * hyphen, the city, and the status.
 */
package adapter;

import com.example.lib_common.R;

import java.util.List;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import model.ShareListPersonPageBean;

/**
 *收到的分享
 */
public class OfferShareAdapter extends BaseQuickAdapter<ShareListPersonPageBean.ListBean, BaseViewHolder> {
    public OfferShareAdapter(List<ShareListPersonPageBean.ListBean> data) {
        super(R.layout.item_offer_share, data);
    }


    @Override
    public void convert(BaseViewHolder helper, ShareListPersonPageBean.ListBean item) {
        // String concatenation turns a null title or subtitle into the text "null", as in
        // "A-null".
        helper.setText(R.id.tv_ios_name,item.getTitle()+"-"+item.getSubtitle());
        helper.setText(R.id.tv_ios_city,item.getCity());
        helper.setText(R.id.tv_ios_status,item.getStatus());
    }
}
