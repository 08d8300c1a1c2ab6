/*
 * Binds friend-list rows with avatar, name, description and a friend-request button whose look
 * depends on the item's status. Taps on that button are registered with addOnClickListener, so
 * they reach the item-child click listener the caller sets on the adapter.
 */
package app.adapter;

import android.content.Context;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welbenex.glny.R;
import com.welbenex.glny.model.MemberBookListBean;
import com.xuexiang.xui.widget.imageview.RadiusImageView;

import java.util.List;

import app.util.ImageLoader;

public class FriendAddAdapter extends BaseQuickAdapter<MemberBookListBean.BeMemberObjectBean.TypeListBean, BaseViewHolder> {


    public FriendAddAdapter(Context context, List<MemberBookListBean.BeMemberObjectBean.TypeListBean> list) {
        super(R.layout.item_friend_list, list);

    }

    @Override
    public void convert(BaseViewHolder holder, MemberBookListBean.BeMemberObjectBean.TypeListBean item) {
        RadiusImageView imageView = (RadiusImageView) holder.getView(R.id.img_head);
        ImageLoader.loadImageWithFallback(mContext, item.getHeadImg(), imageView, R.drawable.user_defalt);
        // The follow button is always shown and the accept button always hidden here. This resets
        // any state left on a recycled view.
        holder.setVisible(R.id.tv_friend_follow, true);
        holder.setVisible(R.id.tv_accept, false);
        holder.setText(R.id.tv_friend_name, item.getName());
        holder.setText(R.id.tv_desc, item.getDescription());
        // Status 0 gives a highlighted "+好友" button with white text. Any other status gives a grey
        // "已申请" (applied) button. Both branches set background, text and color, so a recycled row
        // never keeps the other state.
        if (item.getStatus() == 0) {
            holder.setBackgroundRes(R.id.tv_friend_follow, com.tencent.qcloud.tim.uikit.R.drawable.bg_1264f0_27b1ff_radiu5);
            holder.setText(R.id.tv_friend_follow, "+好友");
            holder.setTextColor(R.id.tv_friend_follow, ContextCompat.getColor(mContext, com.tencent.qcloud.tim.uikit.R.color.white));
        } else {
            holder.setBackgroundRes(R.id.tv_friend_follow, R.drawable.bg_f5f5f5_radius4);
            holder.setText(R.id.tv_friend_follow, "已申请");
            holder.setTextColor(R.id.tv_friend_follow, ContextCompat.getColor(mContext, R.color.color_808080));
        }
        holder.addOnClickListener(R.id.tv_friend_follow);

    }
}
