/*
 * Lists identities to choose from, each with name, user id and head image, and marks the row at
 * selectedPosition with a selected indicator. setSelectedPosition stores a new index and rebinds
 * every row, so the old mark clears and the new one appears.
 */
package app.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welbenex.glny.R;
import com.welbenex.glny.model.SelectIdentityModel;

import java.util.List;

import app.util.ImageLoader;

public class IdentityAdapter extends BaseQuickAdapter<SelectIdentityModel.IdentityBean, BaseViewHolder> {
    /**
     * Defaults to 0, so the first row is marked before any choice is made.
     */
    public int selectedPosition = 0;

    public IdentityAdapter(List<SelectIdentityModel.IdentityBean> data) {
        super(R.layout.item_select_identity, data);
    }

    @Override
    public void convert(BaseViewHolder helper, SelectIdentityModel.IdentityBean item) {
        ImageView selectIcon = helper.getView(R.id.cb_select);
        ImageView identityHeadImg = helper.getView(R.id.identity_head_img);
        helper.setText(R.id.tv_identity_name, item.getUserName());
        // The id follows a fixed label, e.g. id 1024 shows as "用户ID  1024".
        helper.setText(R.id.tv_identity_id, "用户ID  " + item.getUserId());

    // The comparison uses the holder's adapter position, so the mark follows list order, not item
    // identity.
    if (selectedPosition == helper.getAdapterPosition()) {
            helper.setGone(R.id.iv_selected, true);
        } else {
            helper.setGone(R.id.iv_selected, false);
        }
        ImageLoader.loadImage(mContext, item.getHeadUrl(), selectIcon);
        ImageLoader.loadImage(mContext, item.getHeadUrl(), identityHeadImg);
    }

    public void setSelectedPosition(int position) {
        this.selectedPosition = position;
        notifyDataSetChanged();
    }
}
