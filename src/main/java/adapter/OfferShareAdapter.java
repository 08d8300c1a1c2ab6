package adapter;

import com.example.lib_common.R;

import java.util.List;

import g.g.a.a.a.b_2;
import g.g.a.a.a.c_2;

import model.ShareListPersonPageBean;

/**
 *收到的分享
 */
public class OfferShareAdapter extends b_2<ShareListPersonPageBean.ListBean, c_2> {
    /**
     * One row per received share, showing title-subtitle, city and status.
     */
    public OfferShareAdapter(List<ShareListPersonPageBean.ListBean> data) {
        super(R.layout.item_offer_share, data);
    }


    @Override
    public void l(c_2 helper, ShareListPersonPageBean.ListBean item) {
        // A null title or subtitle appears as the text "null" in the joined string.
        helper.l(R.id.tv_ios_name,item.getTitle()+"-"+item.getSubtitle());
        helper.l(R.id.tv_ios_city,item.getCity());
        helper.l(R.id.tv_ios_status,item.getStatus());
    }
}
