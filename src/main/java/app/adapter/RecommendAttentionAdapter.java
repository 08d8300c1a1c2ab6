/*
 * Binds recommended accounts to follow, with name, avatar and a right-side image that reflects
 * each bean's select flag.
 */
package app.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welbenex.glny.R;
import com.welbenex.glny.model.RecommednedAttentionBean;
import com.xuexiang.xui.widget.imageview.RadiusImageView;

import java.util.List;

import app.util.ImageLoader;

public class RecommendAttentionAdapter extends BaseQuickAdapter<RecommednedAttentionBean.ListBean, BaseViewHolder> {
    public RecommendAttentionAdapter(List<RecommednedAttentionBean.ListBean> data) {
        super(R.layout.item_recommedned_attention, data);
    }

    @Override
    public void convert(BaseViewHolder helper, RecommednedAttentionBean.ListBean bean) {

        helper.setText(R.id.tv_attention_name, bean.getName());
        ImageLoader.loadImage(mContext, bean.getHeadImg(), (RadiusImageView) helper.getView(R.id.img_user_info));
        // A true flag shows bg_select and false shows bg_select_edit. The adapter never changes
        // the flag itself, so a new image appears only after the bean changes and the list is
        // redrawn.
        if (bean.isSelect()) {
            helper.setImageResource(R.id.img_right, R.drawable.bg_select);
        } else {
            helper.setImageResource(R.id.img_right, R.drawable.bg_select_edit);
        }
    }

    /**
     * Redraws every row through notifyDataSetChanged, whatever position is passed.
     */
    public void refresh(int position) {
        notifyDataSetChanged();
    }
}
